/*
 * Builds a version string. The set given at construction is joined once into versionString, and
 * each call appends the entries the registry holds at that moment, if there are any.
 */
package app.versions;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class VersionReporter implements VersionSource {
    public final String versionString;
    public final VersionRegistry registry;

    @Override // app.versions.VersionSource
    public final String getVersionString() {
        VersionRegistry versionRegistry = this.registry;
        Set<LibraryVersionEntry> unmodifiableSet;
        synchronized (versionRegistry.versions) {
            unmodifiableSet = Collections.unmodifiableSet(versionRegistry.versions);
        }
        Set<LibraryVersionEntry> versions = unmodifiableSet;
        // An empty registry returns the fixed part alone, with no trailing space.
        if (versions.isEmpty()) {
            return versionString;
        }
        String libraryString = joinVersions(registry.getVersions());
        return versionString + " " + libraryString;
    }



    public VersionReporter(Set<LibraryVersionEntry> versions, VersionRegistry registry) {
        this.versionString = joinVersions(versions);
        this.registry = registry;
    }

    /**
     * Joins entries as name/version, separated by single spaces and with none at the end, in the
     * set's iteration order; for example, a/1 and b/2 give "a/1 b/2", and an empty set gives "".
     */
    public static String joinVersions(Set<LibraryVersionEntry> versions) {
        StringBuilder libraryBuilder = new StringBuilder();
        Iterator<LibraryVersionEntry> iter = versions.iterator();
        while (iter.hasNext()) {
            LibraryVersionEntry version = iter.next();
            libraryBuilder.append(version.getLibraryName()).append('/').append(version.getVersion());
            if (iter.hasNext()) {
                libraryBuilder.append(' ');
            }
        }
        return libraryBuilder.toString();
    }
}
