// Stand-in for the maker's framework: the host's entry to write a Beamable to bytes and back.
package com.calnolio.base.scotty;

import com.calnolio.base.collection.list.IByteList;
import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Scotty {

    private Scotty() {
    }

    public static IByteList write(Beamable beamable) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ValueWriter(new DataOutputStream(bytes)).writeBeamable(beamable);
        return IByteList.of(bytes.toByteArray());
    }

    public static <T> T read(IByteList data, Class<T> type) throws IOException {
        return new ValueReader(new DataInputStream(new ByteArrayInputStream(data.toArray()))).readBeamable(type);
    }
}
