package z1;

import android.view.HapticFeedbackConstants;

/** The long-press haptic feedback on the builder's list. */
public final class m0_2 implements Runnable {
    final n0_2.a_2<?> builder;

    public m0_2(n0_2.a_2<?> builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.a.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }
}
