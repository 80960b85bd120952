// Stand-in for the maker's framework type com.calnolio.base.collection.solo.IntChangeEvent.
package com.calnolio.base.collection.solo;

/**
 * Tells a listener the value after a change.
 */
public record IntChangeEvent(int newValue) {
}
