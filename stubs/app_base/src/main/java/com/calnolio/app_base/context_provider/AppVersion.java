// Stand-in for the maker's framework type com.calnolio.app_base.context_provider.AppVersion.
package com.calnolio.app_base.context_provider;

import java.util.Comparator;

/**
 * A version major.minor.maintenance, ordered by major, then minor, then maintenance.
 */
public final class AppVersion implements Comparable<AppVersion> {

    private static final Comparator<AppVersion> ORDER = Comparator.comparingInt(AppVersion::major)
            .thenComparingInt(AppVersion::minor).thenComparingInt(AppVersion::maintenance);

    private final int major;
    private final int minor;
    private final int maintenance;

    private AppVersion(int major, int minor, int maintenance) {
        this.major = major;
        this.minor = minor;
        this.maintenance = maintenance;
    }

    public static AppVersion of(int major, int minor, int maintenance) {
        return new AppVersion(major, minor, maintenance);
    }

    public int major() {
        return major;
    }

    public int minor() {
        return minor;
    }

    public int maintenance() {
        return maintenance;
    }

    @Override
    public int compareTo(AppVersion other) {
        return ORDER.compare(this, other);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppVersion && compareTo((AppVersion) o) == 0;
    }

    @Override
    public int hashCode() {
        return (major * 31 + minor) * 31 + maintenance;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + maintenance;
    }
}
