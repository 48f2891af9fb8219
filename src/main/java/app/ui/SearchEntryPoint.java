/*
 * Injection method that the listener calls on the search activity's generated component.
 */
package app.ui;

public interface SearchEntryPoint {
    void injectSearchActivity();
}
