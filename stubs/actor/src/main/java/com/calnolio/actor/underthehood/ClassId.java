// Stand-in for the maker's framework type com.calnolio.actor.underthehood.ClassId.
package com.calnolio.actor.underthehood;

/**
 * The vendor id and class id of an actor API.
 */
public record ClassId(int vendorId, int classId) {

    public static ClassId of(int vendorId, int classId) {
        return new ClassId(vendorId, classId);
    }
}
