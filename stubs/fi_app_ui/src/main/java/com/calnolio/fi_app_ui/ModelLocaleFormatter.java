// Stand-in for the maker's framework type com.calnolio.fi_app_ui.ModelLocaleFormatter.
package com.calnolio.fi_app_ui;

import com.calnolio.document.locale.Locale;

public final class ModelLocaleFormatter {

    private final Locale locale;

    public ModelLocaleFormatter(Locale locale) {
        this.locale = locale;
    }
}
