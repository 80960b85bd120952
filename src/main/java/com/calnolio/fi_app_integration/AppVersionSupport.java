/*
 * Derives an AppVersion from a module's build metadata. It first reads the Implementation-Version
 * of the package of a given object's class, and otherwise reads the manifest in the jar that class
 * was loaded from. Only the leading major.minor.maintenance numbers are used, and every failure
 * along the way ends in 0.0.1.
 */
package com.calnolio.fi_app_integration;

import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.base.superjava.EnhancedBySuperJava;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.CodeSource;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;

@EnhancedBySuperJava
public final class AppVersionSupport {

    /**
     * Needs three dot-separated numbers at the start and allows any suffix: "2.3.4-SNAPSHOT" gives
     * 2, 3 and 4, while "2.3" does not match and falls back to the default.
     */
    private static final Pattern VERSION_PATTERN = Pattern.compile("([0-9]+)\\.([0-9]+)\\.([0-9]+)[^0-9]*.*");
    private static final AppVersion DEFAULT_VERSION = AppVersion.of(0, 0, 1);

    private AppVersionSupport() {
    }

    public static AppVersion getAppVersion(Object objectOfTheModule) {
        String version = findImplementationVersion(objectOfTheModule);
        if (version != null) {
            return getAppVersionFromString(version);
        }
        return DEFAULT_VERSION;
    }

    public static AppVersion getAppVersionFromString(@Nullable String version) {
        if (version != null) {
            Matcher matcher = VERSION_PATTERN.matcher(version);
            if (matcher.matches()) {
                try {
                    int major = Integer.parseInt(matcher.group(1));
                    int minor = Integer.parseInt(matcher.group(2));
                    int maintenance = Integer.parseInt(matcher.group(3));
                    return AppVersion.of(major, minor, maintenance);
                } catch (NumberFormatException e) {
                    return DEFAULT_VERSION;
                }
            }
        }
        return DEFAULT_VERSION;
    }

    private static @Nullable String findImplementationVersion(Object module) {
        // Package metadata is checked first; the jar is opened directly only when that metadata is
        // absent.
        String version = module.getClass().getPackage().getImplementationVersion();
        if (version != null) {
            return version;
        }
        CodeSource codeSource = module.getClass().getProtectionDomain().getCodeSource();
        if (codeSource == null) {
            return null;
        }
        URL codeSourceLocation = codeSource.getLocation();
        if (codeSourceLocation == null) {
            return null;
        }
        // A code source that is a directory or an unreadable file makes the JarFile constructor
        // throw, and that ends in null, as does a location that is not a valid URI.
        try (JarFile jarfile = new JarFile(new File(codeSourceLocation.toURI()))) {
            Manifest manifest = jarfile.getManifest();
            if (manifest == null) {
                return null;
            }
            return manifest
                    .getMainAttributes()
                    .getValue(Attributes.Name.IMPLEMENTATION_VERSION.toString());
        } catch (IOException | URISyntaxException e) {
            return null;
        }
    }
}
