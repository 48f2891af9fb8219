/*
 * Re-queries tag suggestions as the user types: after each edit the text is trimmed, and if
 * anything is left, the old suggestion LiveData is unobserved, replaced by a new DAO query for
 * that text, and observed with the activity's keyboardListener.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.brasario.diary.ui.entry.EntryDetailsActivity;
import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

import app.diary.dao.TagDao;
import support.text.StringUtils;

public final class SearchTextWatcher implements TextWatcher {
    public final EntryDetailsActivity activity;

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    public SearchTextWatcher(final EntryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // Null or blank text, for example "   ", leaves the current suggestion query and its
        // observers as they are, while "  work " is queried as "work".
        if (s != null) {
            final CharSequence trim = StringUtils.trim((CharSequence)s);
            if (trim.length() > 0) {
                final EntryDetailsActivity a = activity;
                // Observers must come off the old LiveData before the field is replaced, or the
                // earlier query would keep pushing its results.
                a.getViewModel().tagSuggestions.removeObservers(a);
                final EntryDetailsViewModel viewModel = a.getViewModel();
                final String string = trim.toString();
                (viewModel.tagSuggestions = viewModel.repository.tagRepository.dao
                        .getTagQuery(string)).observe(a, a.keyboardListener);
            }
        }
    }
}
