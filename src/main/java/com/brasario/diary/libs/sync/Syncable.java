package com.brasario.diary.libs.sync;

/**
 * Contract for local models that can be synchronized with Firebase.
 *
 * <p>Implementations provide an identifier and the time of their last modification.
 */
public interface Syncable extends java.io.Serializable {

    String getId();

    /**
     * Settable so an identifier can be assigned after the object is built.
     */
    void setId(String id);

    long getLastModifiedOnMillis();
}
