package app.di;

import com.brasario.diary.MainActivity;

public final class ContextAvailableListener implements d.b_2 {
    public final InjectableActivity activity;

    public ContextAvailableListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The activity's own flag limits injection to once per activity instance.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityCallback) activity.g()).accept((MainActivity) activity);
        }
    }
}
