/*
 * Lets bindings set a value and follow its changes through a single listener.
 */
package com.calnolio.fi_app_integration.preferences;

import com.calnolio.base.superjava.EnhancedBySuperJava;

import java.util.function.Consumer;

@EnhancedBySuperJava
public interface ValueHolder<T> {

    void setChangeListener(Consumer<T> listener);

    void clearChangeListener();

    void setValue(T value);
}
