/*
 * Replaces the tag suggestion adapter's contents with each new list of suggestions delivered by
 * LiveData.
 */
package app.ui.listeners;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.brasario.diary.ui.entry.EntryDetailsActivity;

import java.util.Collection;
import java.util.List;

public final class TagSuggestionsObserver implements Observer {
    public final EntryDetailsActivity activity;

    public TagSuggestionsObserver(EntryDetailsActivity a) {
        this.activity = a;
    }

    @Override
    public final void onChanged(Object obj) {
        List t = (List) obj;
        EntryDetailsActivity.IntentFactory companion = EntryDetailsActivity.Companion;
        EntryDetailsActivity a = activity;

        ArrayAdapter adapter = a.tagSuggestionAdapter;
        // Clearing before addAll makes each delivery a full replacement, so suggestions from an
        // earlier query do not linger, and notifyDataSetChanged then refreshes the list shown.
        adapter.clear();
        ArrayAdapter adapter2 = a.tagSuggestionAdapter;
        adapter2.addAll((Collection) t);
        ArrayAdapter adapter3 = a.tagSuggestionAdapter;
        adapter3.notifyDataSetChanged();
    }
}
