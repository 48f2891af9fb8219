package app.versions;

/**
 * Gives the joined "name/version" string of the registered libraries.
 */
public interface VersionSource {
    String getVersionString();
}
