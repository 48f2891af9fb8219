package ui.listeners;

/**
 * Something that reloads its shown data on request.
 */
public interface Refreshable
{
    void refresh();
}
