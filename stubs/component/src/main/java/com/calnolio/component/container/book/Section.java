// Stand-in for the maker's framework type com.calnolio.component.container.book.Section.
package com.calnolio.component.container.book;

import com.calnolio.base.collection.list.IList;
import com.calnolio.document.attribute.RunStyle;
import com.calnolio.document.element.component.Component;

/**
 * A labelled section of components; the label is the component's label.
 */
public final class Section extends Component {

    private final IList<Component> content;

    public Section(String label, Component... content) {
        setLabel(label, RunStyle.NORMAL);
        this.content = IList.of(content);
    }
}
