// Stand-in for the maker's framework type com.calnolio.fi_app_ui.components.factory.OptionGroupBuilder.
package com.calnolio.fi_app_ui.components.factory;

import com.calnolio.component.control.button.OptionGroup;

public final class OptionGroupBuilder<E> {

    private final OptionGroup<E> group;

    public OptionGroupBuilder(OptionGroup<E> group) {
        this.group = group;
    }
}
