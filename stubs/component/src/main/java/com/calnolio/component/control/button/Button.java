// Stand-in for the maker's framework type com.calnolio.component.control.button.Button.
package com.calnolio.component.control.button;

import com.calnolio.document.element.component.Component;

public final class Button extends Component {

    public enum Type {
        PRIMARY, SECONDARY
    }

    private final Type type;
    private final String text;

    public Button(Type type, String text) {
        this.type = type;
        this.text = text;
    }

    public String text() {
        return text;
    }
}
