// Stand-in for the maker's framework type com.calnolio.base.collection.solo.RInt.
package com.calnolio.base.collection.solo;

public interface RInt {

    int get();
}
