// Stand-in for the maker's framework type com.calnolio.document.element.component.Component.
package com.calnolio.document.element.component;

import com.calnolio.document.attribute.RunStyle;
import com.calnolio.document.element.Element;

/**
 * An element that the user sees or works with; it may carry a label.
 */
public abstract class Component extends Element {

    private String label;
    private RunStyle labelStyle = RunStyle.NORMAL;

    public void setLabel(String label, RunStyle style) {
        this.label = label;
        this.labelStyle = style;
    }
}
