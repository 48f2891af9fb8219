/*
 * An immutable pair of library name and version with value equality. Both strings are checked for
 * null at construction, so equals, hashCode and toString can use them without checks. equals
 * compares through the getters against any LibraryVersionEntry, so another subtype holding the
 * same two strings counts as equal.
 */
package app.versions;

public final class LibraryVersion extends LibraryVersionEntry {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override // app.versions.LibraryVersionEntry
    public final String getLibraryName() {
        return libraryName;
    }

    @Override // app.versions.LibraryVersionEntry
    public final String getVersion() {
        return version;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return sb.append(this.version).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersionEntry) {
            LibraryVersionEntry libraryVersionEntry = (LibraryVersionEntry) o;
            // Example: ("core", "1.0") equals any entry that reports those two strings, while
            // ("core", "1.1") does not.
            if (!this.libraryName.equals(libraryVersionEntry.getLibraryName()) || !this.version.equals(libraryVersionEntry.getVersion())) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash with 1000003 before the XOR with the version hash, so equal name and
        // version pairs always give the same result.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

}
