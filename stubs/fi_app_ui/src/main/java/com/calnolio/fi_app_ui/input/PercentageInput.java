// Stand-in for the maker's framework type com.calnolio.fi_app_ui.input.PercentageInput.
package com.calnolio.fi_app_ui.input;

import com.calnolio.base.collection.solo.WDouble;
import com.calnolio.document.element.component.Component;
import com.calnolio.fi_app_ui.format.NumberFormatSetting;

/**
 * An input of a percentage, changed in steps; ntid is its text id.
 */
public final class PercentageInput extends Component {

    private final WDouble value;
    private final double step;
    private final NumberFormatSetting format;
    private final boolean currency;
    private final String ntid;

    public PercentageInput(WDouble value, double step, NumberFormatSetting format, boolean currency, String ntid) {
        this.value = value;
        this.step = step;
        this.format = format;
        this.currency = currency;
        this.ntid = ntid;
    }

    public WDouble value() {
        return value;
    }
}
