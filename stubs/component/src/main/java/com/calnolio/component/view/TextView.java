// Stand-in for the maker's framework type com.calnolio.component.view.TextView.
package com.calnolio.component.view;

import com.calnolio.document.element.component.Component;

public final class TextView extends Component {

    private final String text;

    public TextView(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }
}
