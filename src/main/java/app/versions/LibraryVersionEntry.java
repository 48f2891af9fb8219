package app.versions;

/**
 * A library name and its version, as LibraryVersion holds them.
 */
public abstract class LibraryVersionEntry {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
