/*
 * Builds o9.b_2 components registered under LibraryVersionEntry, which either hold a fixed
 * LibraryVersion or produce one later through VersionComponentFactory.
 */
package app.versions;

import android.content.Context;

import o9.l_2;

public final class VersionComponents {
    public static o9.b_2<?> createVersionComponent(String libraryName, String version) {
        // Built eagerly, so a null name or version throws here rather than when the component is
        // used.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        o9.b_2.a_2 builder = o9.b_2.a(LibraryVersionEntry.class);
        builder.d = 1;
        builder.e = new o9.a_2(libraryVersion);
        return builder.b();
    }

    public static o9.b_2<?> createVersionComponentWithProvider(String libraryName, VersionNameProvider<Context> nameProvider) {
        o9.b_2.a_2 builder = o9.b_2.a(LibraryVersionEntry.class);
        builder.d = 1;
        // The version is read from the Context at creation time.
        builder.a(new l_2(1, 0, Context.class));
        // The name is checked for null only when the factory runs, because it reaches
        // LibraryVersion only then.
        builder.e = new VersionComponentFactory(libraryName, nameProvider);
        return builder.b();
    }

    public interface VersionNameProvider<T> {
        String getVersionName(Context context);
    }
}
