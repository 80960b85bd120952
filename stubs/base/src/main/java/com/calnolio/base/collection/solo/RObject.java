// Stand-in for the maker's framework type com.calnolio.base.collection.solo.RObject.
package com.calnolio.base.collection.solo;

import java.util.function.Consumer;

/**
 * A value that can be read and listened to.
 */
public interface RObject<T> {

    T get();

    void onChanged(Consumer<ObjectChangeEvent<T>> listener);

    void offChanged(Consumer<ObjectChangeEvent<T>> listener);
}
