package app.di;

import com.brasario.diary.DiaryApp;

public abstract class DiaryAppBase extends q1.b_2 implements jd.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    });

    public boolean injected = false;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), and the flag stops a repeated onCreate from
        // injecting a second time.
        if (!injected) {
            injected = true;
            ((DiaryAppInjector) g()).inject((DiaryApp) this);
        }
        super.onCreate();
    }

    @Override
    public final Object g() {
        return componentManager.g();
    }

}
