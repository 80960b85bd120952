// Stand-in for the maker's framework type com.calnolio.document.attribute.WindowBounds.
package com.calnolio.document.attribute;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * Position and size of a window.
 */
public final class WindowBounds implements Beamable {

    public static final BeamInfo<WindowBounds> BEAM_INFO = BeamInfo.of(WindowBounds.class, 2, 2);
    public static final WindowBounds NONE = new WindowBounds(0, 0, 0, 0);

    public final int x;
    public final int y;
    public final int width;
    public final int height;

    private WindowBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static WindowBounds of(int x, int y, int width, int height) {
        return new WindowBounds(x, y, width, height);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WindowBounds)) {
            return false;
        }
        WindowBounds other = (WindowBounds) o;
        return x == other.x && y == other.y && width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return ((x * 31 + y) * 31 + width) * 31 + height;
    }

    @Override
    public String toString() {
        return "WindowBounds[x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + "]";
    }
}
