// Stand-in for the maker's framework type com.calnolio.base.scotty.underthehood.GenericReader.
package com.calnolio.base.scotty.underthehood;

import java.io.IOException;

/**
 * Reads one value, such as an element of a generic collection.
 */
@FunctionalInterface
public interface GenericReader {

    Object read(ValueReader reader) throws IOException;
}
