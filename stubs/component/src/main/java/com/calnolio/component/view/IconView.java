// Stand-in for the maker's framework type com.calnolio.component.view.IconView.
package com.calnolio.component.view;

import com.calnolio.document.element.component.Component;

/**
 * An icon that runs its action when clicked.
 */
public final class IconView extends Component {

    private final Runnable action;

    public IconView(Runnable action) {
        this.action = action;
    }

    public void click() {
        action.run();
    }
}
