// Stand-in for the maker's framework type com.calnolio.component.control.combobox.ComboBox.
package com.calnolio.component.control.combobox;

import com.calnolio.document.element.component.Component;

public final class ComboBox<T> extends Component {

    private String prompt;

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
