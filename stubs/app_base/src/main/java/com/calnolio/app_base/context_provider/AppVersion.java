// Stand-in for the maker's framework type com.calnolio.app_base.context_provider.AppVersion.
package com.calnolio.app_base.context_provider;

import java.util.Comparator;

/**
 * A version major.minor.maintenance, ordered by major, then minor, then maintenance.
 */
public record AppVersion(int major, int minor, int maintenance) implements Comparable<AppVersion> {

    private static final Comparator<AppVersion> ORDER = Comparator.comparingInt(AppVersion::major)
            .thenComparingInt(AppVersion::minor).thenComparingInt(AppVersion::maintenance);

    public static AppVersion of(int major, int minor, int maintenance) {
        return new AppVersion(major, minor, maintenance);
    }

    @Override
    public int compareTo(AppVersion other) {
        return ORDER.compare(this, other);
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + maintenance;
    }
}
