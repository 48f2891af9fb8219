/*
 * Application base that owns the app-wide component manager and injects DiaryApp once in onCreate,
 * before the rest of Application startup. The manager's supplier builds a SingletonComponent from
 * an ApplicationContextModule that wraps this application.
 */
package app.di;

import android.app.Application;

import com.brasario.diary.DiaryApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DiaryAppBase extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonComponent(new ApplicationContextModule(DiaryAppBase.this));
        }
    });

    public boolean injected = false;

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so DiaryApp's analytics field is set before the
        // superclass startup runs; the flag keeps a second onCreate from injecting again.
        if (!injected) {
            injected = true;
            ((DiaryAppInjector) generatedComponent()).inject((DiaryApp) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        // Returns the manager's component, which is built through the supplier above.
        return componentManager.generatedComponent();
    }

}
