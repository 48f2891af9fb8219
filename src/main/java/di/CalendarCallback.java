package di;

/** The calendar screen's injector in the Hilt graph (CalendarFragment_GeneratedInjector). */
public interface CalendarCallback {
    void inject();
}
