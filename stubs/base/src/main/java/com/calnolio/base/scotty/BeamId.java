// Stand-in for the maker's framework type com.calnolio.base.scotty.BeamId.
package com.calnolio.base.scotty;

/**
 * Vendor id and class id of a beamable type; as one long the vendor id takes the upper 32 bits.
 */
public record BeamId(int vendorId, int classId) {

    public long value() {
        return ((long) vendorId << 32) | (classId & 0xffffffffL);
    }
}
