// Stand-in for the maker's framework: the agent of the base module's own beamable types.
package com.calnolio.base.scotty.underthehood;

import com.calnolio.base.collection.list.IList;
import com.calnolio.base.collection.map.IMap;
import com.calnolio.base.collection.map.RMap;
import com.calnolio.base.collection.map.WMap;
import com.calnolio.base.collection.set.ISet;
import com.calnolio.base.collection.solo.IBoolean;
import com.calnolio.base.collection.solo.IInt;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.string.Name;
import com.calnolio.base.time.MonthOfYearInterval;

import java.io.IOException;
import java.time.YearMonth;
import java.util.List;

/**
 * Collections write their size and then each element with the element writers given to
 * writeBeamable, or with writeAny; they read back the same way.
 */
public final class BaseScottysAgent implements ScottysAgent {

    private static final List<BeamInfo<?>> TYPES = List.of(IList.BEAM_INFO, IMap.BEAM_INFO, WMap.BEAM_INFO, ISet.BEAM_INFO,
            Name.BEAM_INFO, MonthOfYearInterval.BEAM_INFO, IBoolean.BEAM_INFO, IInt.BEAM_INFO);

    @Override
    public long[] getManagedBeamIds() {
        return TYPES.stream().mapToLong(info -> info.beamId().value()).toArray();
    }

    @Override
    public BeamableDef<?> load(long beamId) {
        int[] vendorAndClass = ScottysAgent.splitBeamId(beamId);
        if (vendorAndClass[0] != 1) {
            return null;
        }
        switch (vendorAndClass[1]) {
            case 1: return ScottysAgent.register(IList.BEAM_INFO, "IList").field(0, "elements", Types.ANY)
                    .read(reader -> IList.of(readElements(reader)))
                    .write((list, writer) -> writeElements(list, list.size(), writer));
            case 2: return ScottysAgent.register(IMap.BEAM_INFO, "IMap").field(0, "entries", Types.ANY)
                    .read(reader -> IMap.copyOf(readEntries(reader)))
                    .write(BaseScottysAgent::writeEntries);
            case 3: return ScottysAgent.register(WMap.BEAM_INFO, "WMap").field(0, "entries", Types.ANY)
                    .read(BaseScottysAgent::readEntries)
                    .write(BaseScottysAgent::writeEntries);
            case 4: return ScottysAgent.register(ISet.BEAM_INFO, "ISet").field(0, "elements", Types.ANY)
                    .read(reader -> ISet.of(readElements(reader)))
                    .write((set, writer) -> writeElements(set, set.size(), writer));
            case 5: return ScottysAgent.register(Name.BEAM_INFO, "Name").field(0, "value", Types.STRING)
                    .read(reader -> Name.of(reader.position("value").readString()))
                    .write((name, writer) -> writer.writeString(name.toString()));
            case 6: return ScottysAgent.register(MonthOfYearInterval.BEAM_INFO, "MonthOfYearInterval")
                    .field(0, "from", Types.STRING).field(0, "to", Types.STRING)
                    .read(reader -> {
                        ValueReader in = reader.position("from");
                        return MonthOfYearInterval.of(YearMonth.parse(in.readString()), YearMonth.parse(in.readString()));
                    })
                    .write((interval, writer) -> writer.writeString(interval.from().toString()).writeString(interval.to().toString()));
            case 7: return ScottysAgent.register(IBoolean.BEAM_INFO, "IBoolean").field(0, "value", Types.ANY)
                    .read(reader -> IBoolean.of((Boolean) reader.position("value").readAny()))
                    .write((value, writer) -> writer.writeAny(value.isTrue()));
            case 8: return ScottysAgent.register(IInt.BEAM_INFO, "IInt").field(0, "value", Types.ANY)
                    .read(reader -> IInt.of(reader.position("value").readInt()))
                    .write((value, writer) -> writer.writeInt(value.get()));
            default: return null;
        }
    }

    private static Object[] readElements(BeamableObjectReader reader) throws IOException {
        ValueReader in = reader.position("elements");
        Object[] elements = new Object[in.readInt()];
        for (int i = 0; i < elements.length; i++) {
            elements[i] = reader.elementReader(0).read(in);
        }
        return elements;
    }

    private static void writeElements(Iterable<?> elements, int size, ValueWriter writer) throws IOException {
        writer.writeInt(size);
        for (Object element : elements) {
            writer.elementWriter(0).write(writer, element);
        }
    }

    private static WMap<Object, Object> readEntries(BeamableObjectReader reader) throws IOException {
        ValueReader in = reader.position("entries");
        WMap<Object, Object> entries = WMap.of();
        for (int i = in.readInt(); i > 0; i--) {
            entries.inject(reader.elementReader(0).read(in), reader.elementReader(1).read(in));
        }
        return entries;
    }

    private static void writeEntries(RMap<?, ?> map, ValueWriter writer) throws IOException {
        writer.writeInt(map.size());
        for (RMap.Entry<?, ?> entry : map) {
            writer.elementWriter(0).write(writer, entry.key());
            writer.elementWriter(1).write(writer, entry.value());
        }
    }
}
