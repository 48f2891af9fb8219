package app.di;

/**
 * Keeps only the singleton component; no service bindings are defined here.
 */
public final class ServiceComponentBuilder {
    public final SingletonComponent singletonComponent;

    public ServiceComponentBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
