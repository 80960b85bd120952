// Stand-in for the maker's framework type com.calnolio.base.scotty.underthehood.GenericWriter.
package com.calnolio.base.scotty.underthehood;

import java.io.IOException;

/**
 * Writes one value, such as an element of a generic collection.
 */
@FunctionalInterface
public interface GenericWriter {

    void write(ValueWriter writer, Object value) throws IOException;
}
