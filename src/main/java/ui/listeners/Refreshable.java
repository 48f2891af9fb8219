package ui.listeners;

/**
 * Something that reloads its shown data on request.
 */
public interface Refreshable
{
    void refresh();

    /** Injects the fragment that casts its component to this type (Hilt_*Fragment). */
    void inject();
}
