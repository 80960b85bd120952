// Stand-in for the maker's framework type com.calnolio.base.scotty.underthehood.ValueWriter.
package com.calnolio.base.scotty.underthehood;

import com.calnolio.base.scotty.Beamable;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes values to a stream; a beamable goes out as its beam id, its data version and its fields.
 */
public class ValueWriter {

    static final long NULL_BEAM_ID = 0;
    static final int NULL = 0;
    static final int STRING = 1;
    static final int BOOLEAN = 2;
    static final int BYTE = 3;
    static final int INTEGER = 4;
    static final int LONG = 5;
    static final int DOUBLE = 6;
    static final int BEAMABLE = 7;

    private final DataOutputStream out;
    private final GenericWriter[] elementWriters;

    public ValueWriter(DataOutputStream out) {
        this(out, new GenericWriter[0]);
    }

    private ValueWriter(DataOutputStream out, GenericWriter[] elementWriters) {
        this.out = out;
        this.elementWriters = elementWriters;
    }

    public ValueWriter writeString(String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
        return this;
    }

    public ValueWriter writeInt(int value) throws IOException {
        out.writeInt(value);
        return this;
    }

    /** Writes a simple value or a beamable with a tag that tells its type. */
    public ValueWriter writeAny(Object value) throws IOException {
        if (value == null) {
            out.writeByte(NULL);
        } else if (value instanceof String) {
            out.writeByte(STRING);
            writeString((String) value);
        } else if (value instanceof Boolean) {
            out.writeByte(BOOLEAN);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Byte) {
            out.writeByte(BYTE);
            out.writeByte((Byte) value);
        } else if (value instanceof Integer) {
            out.writeByte(INTEGER);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Double) {
            out.writeByte(DOUBLE);
            out.writeDouble((Double) value);
        } else if (value instanceof Beamable) {
            out.writeByte(BEAMABLE);
            writeBeamable((Beamable) value);
        } else {
            throw new IOException("can't write a " + value.getClass().getName());
        }
        return this;
    }

    /**
     * Writes a beamable, or null's marker, through the definition registered for its beam id; the
     * element writers write the elements of a generic collection.
     */
    public ValueWriter writeBeamable(Beamable value, GenericWriter... elementWriters) throws IOException {
        if (value == null) {
            out.writeLong(NULL_BEAM_ID);
            return this;
        }
        long beamId = value.beamId().value();
        BeamableDef<?> def = BeamRegistry.def(beamId);
        out.writeLong(beamId);
        out.writeInt(def.version());
        def.write(value, new ValueWriter(out, elementWriters));
        return this;
    }

    /** Writes a beamable's fields alone, without its beam id and data version. */
    public ValueWriter writeBeamableParticle(Beamable value) throws IOException {
        BeamRegistry.def(value.beamId().value()).write(value, new ValueWriter(out));
        return this;
    }

    /** The writer given for the collection's element i, or writeAny. */
    public GenericWriter elementWriter(int i) {
        return i < elementWriters.length ? elementWriters[i] : ValueWriter::writeAny;
    }
}
