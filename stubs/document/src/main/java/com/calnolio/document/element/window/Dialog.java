// Stand-in for the maker's framework type com.calnolio.document.element.window.Dialog.
package com.calnolio.document.element.window;

import com.calnolio.base.collection.solo.WObject;
import com.calnolio.document.attribute.WindowBounds;
import com.calnolio.document.element.Element;
import com.calnolio.document.element.component.Component;

/**
 * A dialog window showing one component, or none.
 */
public class Dialog extends Element {

    public final WObject<WindowBounds> bounds = WObject.of(WindowBounds.NONE);

    private final String name;
    private final Component content;

    public Dialog(String id, Component content) {
        this.name = id;
        this.content = content;
    }
}
