package app.di;

import androidx.lifecycle.z0_2;

import app.ui.actionbar.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements jd.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        U(new ContextAvailableListener(this));
    }

    @Override
    public final Object g() {
        // Double-checked creation: the field is volatile and only set under componentManagerLock,
        // so concurrent callers all get one manager.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return activityComponentManager.g();
    }

    @Override
    public final z0_2.b_2 u() {
        return hd.a_2.a(this, super.u());
    }
}
