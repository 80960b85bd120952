// Stand-in for the maker's framework type com.calnolio.fi_app_ui.format.NumberFormatSetting.
package com.calnolio.fi_app_ui.format;

public final class NumberFormatSetting {

    private final int decimals;

    public NumberFormatSetting(int decimals) {
        this.decimals = decimals;
    }
}
