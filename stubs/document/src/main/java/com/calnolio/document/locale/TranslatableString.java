// Stand-in for the maker's framework type com.calnolio.document.locale.TranslatableString.
package com.calnolio.document.locale;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * An English text that is translated when shown; equal when the text is equal.
 */
public final class TranslatableString implements Beamable {

    public static final BeamInfo<TranslatableString> BEAM_INFO = BeamInfo.of(TranslatableString.class, 2, 1);

    private final String englishText;

    private TranslatableString(String englishText) {
        this.englishText = englishText;
    }

    public static TranslatableString of(String englishText) {
        return new TranslatableString(englishText);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TranslatableString && englishText.equals(((TranslatableString) o).englishText);
    }

    @Override
    public int hashCode() {
        return englishText.hashCode();
    }

    @Override
    public String toString() {
        return englishText;
    }
}
