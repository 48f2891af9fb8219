/*
 * Creates a LibraryVersion on demand: b takes the object returned by container.a(Context.class),
 * asks nameProvider for the version name with it, and pairs that name with the fixed library name.
 */
package app.versions;

import android.content.Context;

import o9.w_2;

public final class VersionComponentFactory implements o9.e_2 {
    public final String libraryName;
    public final VersionComponents.VersionNameProvider nameProvider;

    @Override // o9.e_2
    public final Object b(w_2 container) {
        String libraryName = this.libraryName;
        VersionComponents.VersionNameProvider nameProvider = this.nameProvider;
        Context context = container.a(Context.class);
        // A null name, or a null version from the provider, makes the LibraryVersion constructor
        // throw NullPointerException.
        return new LibraryVersion(libraryName, nameProvider.getVersionName(context));
    }

    public VersionComponentFactory(String libraryName, VersionComponents.VersionNameProvider nameProvider) {
        this.libraryName = libraryName;
        this.nameProvider = nameProvider;
    }

    
}
