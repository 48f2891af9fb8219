package app.di;

/**
 * Retained-level builder; each b() call returns a new ActivityComponentBuilder bound to this same
 * instance.
 */
public final class ActivityRetainedComponentBuilder extends ComponentBuilderBase  {
    public ld.a_2 lifecycleProvider;
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponentBuilder self = this;

    public ActivityRetainedComponentBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.lifecycleProvider = kd.a_2.a(new DefaultComponentProvider<>());
    }

    @Override
    public dd.a_2 a() {
        // Unchecked cast of whatever the provider returns; a result that is not a dd.a_2 throws
        // ClassCastException here.
        return (dd.a_2) lifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder b() {
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    public static final class DefaultComponentProvider<T> implements ld.a_2<T> {
        @Override
        public T get() {
            return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
        }
    }

}
