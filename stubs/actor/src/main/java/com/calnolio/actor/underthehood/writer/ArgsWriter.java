// Stand-in for the maker's framework type com.calnolio.actor.underthehood.writer.ArgsWriter.
package com.calnolio.actor.underthehood.writer;

import com.calnolio.base.scotty.underthehood.ValueWriter;

import java.io.DataOutputStream;

/**
 * Writes the arguments of a call.
 */
public final class ArgsWriter extends ValueWriter {

    public ArgsWriter(DataOutputStream out) {
        super(out);
    }
}
