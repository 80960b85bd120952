// Stand-in for the maker's framework type com.calnolio.component.container.base.TabPane.
package com.calnolio.component.container.base;

import com.calnolio.base.collection.list.IList;
import com.calnolio.base.collection.solo.WInt;
import com.calnolio.document.element.component.Component;

/**
 * Shows one of its pages at a time, chosen by its tab.
 */
public final class TabPane extends Component {

    public final WInt selectedIndex = WInt.of(0);

    private final IList<Page> pages;

    public TabPane(Page... pages) {
        this.pages = IList.of(pages);
    }

    public static final class Page {

        private final String title;
        private final Component content;

        public Page(String title, Component content) {
            this.title = title;
            this.content = content;
        }
    }
}
