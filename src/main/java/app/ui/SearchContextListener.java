/*
 * On the first context-available callback, marks the search activity injected and calls
 * injectSearchActivity on its generated component; later callbacks return early. The component
 * must be a SearchEntryPoint and the activity a SearchActivity, or the casts throw.
 */
package app.ui;

import com.brasario.diary.ui.SearchActivity;

import contextaware.ContextListener;

public final class SearchContextListener implements ContextListener {
    public final SearchBaseActivity activity;

    public SearchContextListener(SearchBaseActivity searchBaseActivity) {
        this.activity = searchBaseActivity;
    }

    @Override
    public final void onContextAvailable() {
        SearchBaseActivity searchBaseActivity = this.activity;
        if (searchBaseActivity.injected) {
            return;
        }
        searchBaseActivity.injected = true;
        SearchEntryPoint entryPoint = (SearchEntryPoint) searchBaseActivity.generatedComponent();
        SearchActivity searchActivity = (SearchActivity) searchBaseActivity;
        entryPoint.injectSearchActivity();
    }
}
