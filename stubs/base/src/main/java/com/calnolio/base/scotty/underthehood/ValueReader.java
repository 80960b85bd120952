// Stand-in for the maker's framework type com.calnolio.base.scotty.underthehood.ValueReader.
package com.calnolio.base.scotty.underthehood;

import com.calnolio.base.scotty.BeamInfo;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads back what a {@link ValueWriter} wrote, in the same order.
 */
public class ValueReader {

    final DataInputStream in;

    public ValueReader(DataInputStream in) {
        this.in = in;
    }

    public String readString() throws IOException {
        return new String(in.readNBytes(in.readInt()), StandardCharsets.UTF_8);
    }

    public int readInt() throws IOException {
        return in.readInt();
    }

    /** Reads a value written with writeAny, whose tag tells its type. */
    public Object readAny() throws IOException {
        int tag = in.readByte();
        switch (tag) {
            case ValueWriter.NULL: return null;
            case ValueWriter.STRING: return readString();
            case ValueWriter.BOOLEAN: return in.readBoolean();
            case ValueWriter.BYTE: return in.readByte();
            case ValueWriter.INTEGER: return in.readInt();
            case ValueWriter.LONG: return in.readLong();
            case ValueWriter.DOUBLE: return in.readDouble();
            case ValueWriter.BEAMABLE: return readBeamable(Object.class);
            default: throw new IOException("unknown value tag " + tag);
        }
    }

    /**
     * Reads a beamable through the definition registered for its beam id; the element readers read
     * the elements of a generic collection. A null that was written reads as null.
     */
    public <T> T readBeamable(Class<T> type, GenericReader... elementReaders) throws IOException {
        long beamId = in.readLong();
        if (beamId == ValueWriter.NULL_BEAM_ID) {
            return null;
        }
        BeamableDef<?> def = BeamRegistry.def(beamId);
        Object value = def.read(new BeamableObjectReader(this, def, in.readInt(), elementReaders));
        if (!type.isInstance(value)) {
            throw new IOException("expected " + type.getName() + " but read " + value.getClass().getName());
        }
        return type.cast(value);
    }

    /** Reads a beamable that was written without its beam id and data version. */
    public <T> T readBeamableParticle(BeamInfo<T> info) throws IOException {
        BeamableDef<?> def = BeamRegistry.def(info.beamId().value());
        return info.beamClass().cast(def.read(new BeamableObjectReader(this, def, def.version(), new GenericReader[0])));
    }

    /** Reads a value that may have been written as null; the reader gets null's marker itself. */
    public Object readNullable(GenericReader reader) throws IOException {
        return reader.read(this);
    }
}
