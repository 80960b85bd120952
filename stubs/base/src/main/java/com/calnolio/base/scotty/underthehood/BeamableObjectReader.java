// Stand-in for the maker's framework type com.calnolio.base.scotty.underthehood.BeamableObjectReader.
package com.calnolio.base.scotty.underthehood;

import com.calnolio.base.scotty.BeamInfo;

import java.io.IOException;
import java.util.List;

/**
 * Hands the stored data of one beamable object to its reading constructor.
 */
public final class BeamableObjectReader {

    private final ValueReader in;
    private final BeamableDef<?> def;
    private final int version;
    private final GenericReader[] elementReaders;

    BeamableObjectReader(ValueReader in, BeamableDef<?> def, int version, GenericReader[] elementReaders) {
        this.in = in;
        this.def = def;
        this.version = version;
        this.elementReaders = elementReaders;
    }

    /** A reader that starts at the given registered field and goes through the fields in order. */
    public ValueReader position(String field) {
        List<BeamableDef.Field> fields = def.fields();
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).name().equals(field)) {
                return new FieldReader(in, def, version, i);
            }
        }
        throw new IllegalArgumentException(def + " has no field " + field);
    }

    public <T> void validate(T object, BeamInfo<T> info) {
        if (info != def.info) {
            throw new IllegalStateException(object.getClass().getName() + " was read as " + def);
        }
        info.validate(object);
    }

    /** The reader given for the collection's element i, or readAny. */
    public GenericReader elementReader(int i) {
        return i < elementReaders.length ? elementReaders[i] : ValueReader::readAny;
    }

    /**
     * Reads field after field; a field added in a newer version than the stored data is not in the
     * data and reads as its default.
     */
    private static final class FieldReader extends ValueReader {

        private final ValueReader raw;
        private final BeamableDef<?> def;
        private final int version;
        private int next;

        private FieldReader(ValueReader raw, BeamableDef<?> def, int version, int next) {
            super(raw.in);
            this.raw = raw;
            this.def = def;
            this.version = version;
            this.next = next;
        }

        @FunctionalInterface
        private interface Read<T> {
            T read() throws IOException;
        }

        @SuppressWarnings("unchecked")
        private <T> T field(Read<T> read) throws IOException {
            if (next < def.fields().size()) {
                BeamableDef.Field field = def.fields().get(next++);
                if (field.since() > version) {
                    GenericReader added = def.info.addedDefault(field.name());
                    if (added == null) {
                        throw new IOException("field " + field.name() + " (" + field.type() + ") of " + def + " is not in data of version " + version);
                    }
                    return (T) added.read(this);
                }
            }
            return read.read();
        }

        @Override
        public String readString() throws IOException {
            return field(raw::readString);
        }

        @Override
        public int readInt() throws IOException {
            return field(raw::readInt);
        }

        @Override
        public Object readAny() throws IOException {
            return field(raw::readAny);
        }

        @Override
        public <T> T readBeamable(Class<T> type, GenericReader... elementReaders) throws IOException {
            return field(() -> raw.readBeamable(type, elementReaders));
        }

        @Override
        public <T> T readBeamableParticle(BeamInfo<T> info) throws IOException {
            return field(() -> raw.readBeamableParticle(info));
        }

        @Override
        public Object readNullable(GenericReader reader) throws IOException {
            return field(() -> raw.readNullable(reader));
        }
    }
}
