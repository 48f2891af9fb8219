package lockscreen;

/** The PIN screen (lock.TimeoutLockActivity) under the name the lock activities extend. */
public abstract class TimeoutLockActivity extends lock.TimeoutLockActivity {
}
