// Stand-in for the maker's framework type com.calnolio.component.control.button.CheckBox.
package com.calnolio.component.control.button;

import com.calnolio.base.collection.solo.WBoolean;
import com.calnolio.document.element.component.Component;

public final class CheckBox extends Component {

    public final WBoolean selected;

    private final String text;

    public CheckBox(String text, boolean checked) {
        this.text = text;
        this.selected = WBoolean.of(checked);
    }

    public String text() {
        return text;
    }
}
