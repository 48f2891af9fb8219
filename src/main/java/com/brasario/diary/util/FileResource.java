/*
 * Immutable value describing a file: its Uri, filename, byte size, a type stored as an int, its
 * MIME type and an optional path, which can be passed through an Android Parcel. The constructor
 * rejects a null uri, filename or mimeType, but path may be null. equals and hashCode cover all
 * six fields. writeToParcel writes the fields in a fixed order, sending the type as a name from
 * ResourceTypes.nameOf. FileResourceCreator reads them back in that same order and turns the name
 * back into an int with ResourceTypes.valueOf, so the two sequences must change together.
 */
package com.brasario.diary.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.ResourceTypes;

import enums.IntHashes;

import hashing.HashHelper;

import runtime.Intrinsics;

public final class FileResource implements Parcelable {

    /**
     * Android finds the unmarshalling factory through a static field that must be called CREATOR.
     */
    public static final Parcelable.Creator<FileResource> CREATOR = new FileResourceCreator();

    public final Uri uri;

    public final String filename;

    public final long size;

    // enum value kept as an int
    public final int type;

    public final String mimeType;

    /**
     * path is the only field the constructor does not check, so it may be null. equals handles a
     * null path through areEqual, and hashCode counts it as 0.
     */
    public final String path;

    public FileResource(Uri uri, String filename, long size, int type, String mimeType, String path) {
        Intrinsics.checkParameter(uri, "uri");
        Intrinsics.checkParameter(filename, "filename");
        HashHelper.checkParameter(type, "type");
        Intrinsics.checkParameter(mimeType, "mimeType");
        this.uri = uri;
        this.filename = filename;
        this.size = size;
        this.type = type;
        this.mimeType = mimeType;
        this.path = path;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcelled contents hold no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileResource)) {
            return false;
        }
        FileResource fileResource = (FileResource) other;
        if (!Intrinsics.areEqual(this.uri, fileResource.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, fileResource.filename)) {
            return false;
        }
        if (this.size != fileResource.size) {
            return false;
        }
        if (this.type != fileResource.type) {
            return false;
        }
        if (Intrinsics.areEqual(this.mimeType, fileResource.mimeType) && Intrinsics.areEqual(this.path, fileResource.path)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with the multiplier 31 in the same order that equals compares them, so
        // objects that are equal get equal hashes.
        int result = this.uri.hashCode() * 31;
        int withFilename = HashHelper.combine(this.filename, result, 31);
        long size = this.size;
        // The long size is reduced to an int by xoring its high and low halves. For example,
        // 0x1_0000_0002 gives 1 ^ 2 = 3.
        int withType = (IntHashes.hashOf(this.type) + (withFilename + (int) (size ^ size >>> 32)) * 31) * 31;
        int withMimeType = HashHelper.combine(this.mimeType, withType, 31);
        String path = this.path;
        return withMimeType + (path == null ? 0 : path.hashCode());
    }

    @Override
    public final String toString() {
        Uri uri = this.uri;
        String filename = this.filename;
        long size = this.size;
        // The type is shown through ResourceTypes.describe rather than as its raw int.
        String typeName = ResourceTypes.describe(this.type);
        String mimeType = this.mimeType;
        String path = this.path;
        StringBuilder builder = new StringBuilder("FileResource(uri=");
        builder.append(uri);
        builder.append(", filename=");
        builder.append(filename);
        builder.append(", size=");
        builder.append(size);
        builder.append(", type=");
        builder.append(typeName);
        builder.append(", mimeType=");
        builder.append(mimeType);
        builder.append(", path=");
        builder.append(path);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkParameter(out, "out");
        // The write order here must match the read order in createFromParcel exactly, because a
        // Parcel has no field names.
        out.writeParcelable(this.uri, flags);
        out.writeString(this.filename);
        out.writeLong(this.size);
        // The type is stored as a string name, not an int, and createFromParcel maps it back with
        // ResourceTypes.valueOf.
        out.writeString(ResourceTypes.nameOf(this.type));
        out.writeString(this.mimeType);
        out.writeString(this.path);
    }

    public static final class FileResourceCreator implements Parcelable.Creator<FileResource> {

        @Override
        public final FileResource createFromParcel(Parcel parcel) {
            Intrinsics.checkParameter(parcel, "parcel");
            // FileResource's class loader is passed so that the Uri can be unmarshalled.
            Uri uri = (Uri) parcel.readParcelable(FileResource.class.getClassLoader());
            String filename = parcel.readString();
            long size = parcel.readLong();
            int type = ResourceTypes.valueOf(parcel.readString());
            String mimeType = parcel.readString();
            // path is the last value read, which matches its position as the last value written.
            return new FileResource(uri, filename, size, type, mimeType, parcel.readString());
        }

        @Override
        public final FileResource[] newArray(int size) {
            return new FileResource[size];
        }
    }
}
