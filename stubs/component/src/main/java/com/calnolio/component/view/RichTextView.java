// Stand-in for the maker's framework type com.calnolio.component.view.RichTextView.
package com.calnolio.component.view;

import com.calnolio.document.element.component.Component;

public final class RichTextView extends Component {

    private final String text;

    public RichTextView(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }
}
