// Stand-in for the maker's framework type com.calnolio.base.scotty.underthehood.BeamableDef.
package com.calnolio.base.scotty.underthehood;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * How a beamable type is written and read: its fields in order, each with the data version that
 * added it, and its read and write functions.
 */
public final class BeamableDef<T> {

    @FunctionalInterface
    public interface Reading<T> {
        T read(BeamableObjectReader reader) throws IOException;
    }

    @FunctionalInterface
    public interface Writing<T> {
        void write(T instance, ValueWriter writer) throws IOException;
    }

    record Field(int since, String name, Type type) {
    }

    final BeamInfo<T> info;
    private final String name;
    private final List<Field> fields = new ArrayList<>();
    private BeamId superClass;
    private Reading<T> reading;
    private Writing<T> writing;

    BeamableDef(BeamInfo<T> info, String name) {
        this.info = info;
        this.name = name;
    }

    public BeamableDef<T> superClass(BeamId superClass) {
        this.superClass = superClass;
        return this;
    }

    public BeamableDef<T> field(int since, String name, Type type) {
        fields.add(new Field(since, name, type));
        return this;
    }

    public BeamableDef<T> read(Reading<T> reading) {
        this.reading = reading;
        return this;
    }

    public BeamableDef<T> write(Writing<T> writing) {
        this.writing = writing;
        return this;
    }

    /** The data version written now: the newest version that added a field. */
    int version() {
        return fields.stream().mapToInt(Field::since).max().orElse(0);
    }

    List<Field> fields() {
        return fields;
    }

    Object read(BeamableObjectReader reader) throws IOException {
        return reading.read(reader);
    }

    void write(Object instance, ValueWriter writer) throws IOException {
        writing.write(info.beamClass().cast(instance), writer);
    }

    @Override
    public String toString() {
        return name + (superClass == null ? "" : " extends " + superClass) + " " + fields;
    }
}
