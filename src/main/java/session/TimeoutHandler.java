package session;

/**
 * The listener the timeout activities hand their pause, resume and user interaction to
 * (lock.InactivityTimer).
 */
public interface TimeoutHandler {
}
