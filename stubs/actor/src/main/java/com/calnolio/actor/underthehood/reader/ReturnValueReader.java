// Stand-in for the maker's framework type com.calnolio.actor.underthehood.reader.ReturnValueReader.
package com.calnolio.actor.underthehood.reader;

import com.calnolio.base.scotty.underthehood.ValueReader;

import java.io.DataInputStream;

/**
 * Reads the return value of a call.
 */
public final class ReturnValueReader extends ValueReader {

    public ReturnValueReader(DataInputStream in) {
        super(in);
    }
}
