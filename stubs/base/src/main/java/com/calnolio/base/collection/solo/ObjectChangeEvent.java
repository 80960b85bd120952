// Stand-in for the maker's framework type com.calnolio.base.collection.solo.ObjectChangeEvent.
package com.calnolio.base.collection.solo;

/**
 * Tells a listener the value after a change.
 */
public record ObjectChangeEvent<T>(T newValue) {
}
