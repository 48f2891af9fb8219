package ui.listeners;

/**
 * One-shot notice that some work has finished. It carries no result.
 */
public interface Callback
{
    void onComplete();

    /** Injects the fragment that casts its component to this type (Hilt_*Fragment). */
    void inject();
}
