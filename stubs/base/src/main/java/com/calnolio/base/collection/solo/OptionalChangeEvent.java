// Stand-in for the maker's framework type com.calnolio.base.collection.solo.OptionalChangeEvent.
package com.calnolio.base.collection.solo;

/**
 * Tells a listener the value after a change.
 */
public record OptionalChangeEvent<T>(T newValueOrNull) {
}
