// Stand-in for the maker's framework: the agent of the document module's own beamable types.
package com.calnolio.document.scotty;

import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.scotty.underthehood.Types;
import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.document.attribute.WindowBounds;
import com.calnolio.document.locale.TranslatableString;

import java.util.List;

public final class DocumentScottysAgent implements ScottysAgent {

    private static final List<BeamInfo<?>> TYPES = List.of(TranslatableString.BEAM_INFO, WindowBounds.BEAM_INFO);

    @Override
    public long[] getManagedBeamIds() {
        return TYPES.stream().mapToLong(info -> info.beamId().value()).toArray();
    }

    @Override
    public BeamableDef<?> load(long beamId) {
        int[] vendorAndClass = ScottysAgent.splitBeamId(beamId);
        if (vendorAndClass[0] != 2) {
            return null;
        }
        switch (vendorAndClass[1]) {
            case 1: return ScottysAgent.register(TranslatableString.BEAM_INFO, "TranslatableString").field(0, "text", Types.STRING)
                    .read(reader -> TranslatableString.of(reader.position("text").readString()))
                    .write((text, writer) -> writer.writeString(text.toString()));
            case 2: return ScottysAgent.register(WindowBounds.BEAM_INFO, "WindowBounds")
                    .field(0, "x", Types.ANY).field(0, "y", Types.ANY).field(0, "width", Types.ANY).field(0, "height", Types.ANY)
                    .read(reader -> {
                        ValueReader in = reader.position("x");
                        return WindowBounds.of(in.readInt(), in.readInt(), in.readInt(), in.readInt());
                    })
                    .write((bounds, writer) -> writer.writeInt(bounds.x()).writeInt(bounds.y()).writeInt(bounds.width()).writeInt(bounds.height()));
            default: return null;
        }
    }
}
