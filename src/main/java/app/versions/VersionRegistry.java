/*
 * Holds a shared set of library versions, with the instance kept in a volatile static field.
 */
package app.versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public final HashSet versions = new HashSet();

    public final Set<LibraryVersionEntry> getVersions() {
        Set<LibraryVersionEntry> unmodifiableSet;
        synchronized (this.versions) {
            // The view is backed by the set, so entries added later also appear in it.
            unmodifiableSet = Collections.unmodifiableSet(this.versions);
        }
        return unmodifiableSet;
    }
}
