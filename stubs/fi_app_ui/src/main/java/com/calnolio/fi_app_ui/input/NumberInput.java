// Stand-in for the maker's framework type com.calnolio.fi_app_ui.input.NumberInput.
package com.calnolio.fi_app_ui.input;

import com.calnolio.base.collection.solo.WDouble;
import com.calnolio.document.element.component.Component;
import com.calnolio.fi_app_ui.format.NumberFormatSetting;

/**
 * An input of a number in the given format; ntid is its text id.
 */
public final class NumberInput extends Component {

    private final WDouble value;
    private final NumberFormatSetting format;
    private final String ntid;

    public NumberInput(WDouble value, NumberFormatSetting format, String ntid) {
        this.value = value;
        this.format = format;
        this.ntid = ntid;
    }

    public WDouble value() {
        return value;
    }
}
