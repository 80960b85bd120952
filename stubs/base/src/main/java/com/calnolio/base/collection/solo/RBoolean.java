// Stand-in for the maker's framework type com.calnolio.base.collection.solo.RBoolean.
package com.calnolio.base.collection.solo;

public interface RBoolean {

    boolean isTrue();
}
