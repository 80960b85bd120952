// Stand-in for the maker's framework type com.calnolio.component.control.message.MessageStrip.
package com.calnolio.component.control.message;

import com.calnolio.base.collection.solo.WBoolean;
import com.calnolio.document.element.component.Component;

/**
 * A message of some severity, in plain or rich text, that can be hidden.
 */
public final class MessageStrip extends Component {

    public enum Type {
        INFORMATION, WARNING, ERROR
    }

    public final WBoolean visible = WBoolean.of(true);

    private final Type type;
    private final String text;
    private final boolean rich;

    public MessageStrip(Type type, String text, boolean rich) {
        this.type = type;
        this.text = text;
        this.rich = rich;
    }

    public String text() {
        return text;
    }
}
