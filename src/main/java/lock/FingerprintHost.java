package lock;

/** Holds the lock screen that a fingerprint success reports to. */
public class FingerprintHost {
    public final TimeoutLockActivity owner;

    public FingerprintHost(TimeoutLockActivity owner) {
        this.owner = owner;
    }
}
