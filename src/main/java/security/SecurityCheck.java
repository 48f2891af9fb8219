package security;

/** The app lock's state as the security settings read it (lock.InactivityTimer). */
public interface SecurityCheck {
    boolean isSecurityEnabled();
}
