// Stand-in for the maker's framework type com.calnolio.document.locale.TranslatableString.
package com.calnolio.document.locale;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * An English text that is translated when shown; equal when the text is equal.
 */
public record TranslatableString(String englishText) implements Beamable {

    public static final BeamInfo<TranslatableString> BEAM_INFO = BeamInfo.of(TranslatableString.class, 2, 1);

    public static TranslatableString of(String englishText) {
        return new TranslatableString(englishText);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public String toString() {
        return englishText;
    }
}
