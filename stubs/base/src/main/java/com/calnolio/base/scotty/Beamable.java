// Stand-in for the maker's framework type com.calnolio.base.scotty.Beamable.
package com.calnolio.base.scotty;

/**
 * A value that the serialization can write and read back; its beam id names its registered
 * definition.
 */
public interface Beamable {

    BeamId beamId();
}
