// Stand-in for the maker's framework type com.calnolio.component.control.button.OptionGroup.
package com.calnolio.component.control.button;

import com.calnolio.base.collection.solo.WObject;
import com.calnolio.document.element.component.Component;

/**
 * A group of options of which one is selected.
 */
public final class OptionGroup<E> extends Component {

    public enum Style {
        VERTICAL, HORIZONTAL
    }

    public final WObject<E> selected;

    private final Style style;

    public OptionGroup(Style style, E selected) {
        this.style = style;
        this.selected = WObject.of(selected);
    }
}
