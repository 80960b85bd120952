// Stand-in for the maker's framework type com.calnolio.document.attribute.WindowBounds.
package com.calnolio.document.attribute;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * Position and size of a window.
 */
public record WindowBounds(int x, int y, int width, int height) implements Beamable {

    public static final BeamInfo<WindowBounds> BEAM_INFO = BeamInfo.of(WindowBounds.class, 2, 2);

    public static final WindowBounds NONE = new WindowBounds(0, 0, 0, 0);

    public static WindowBounds of(int x, int y, int width, int height) {
        return new WindowBounds(x, y, width, height);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }
}
