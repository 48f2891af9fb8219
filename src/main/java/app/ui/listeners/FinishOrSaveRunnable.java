/*
 * Closes the entry screen once the entry is saved, either at once or after the view model's UI
 * state next turns Saved.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.brasario.diary.ui.entry.EntryDetailsActivity;
import androidx.lifecycle.Observer;
import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

import java.util.Objects;

public final class FinishOrSaveRunnable implements Runnable {
    public final EntryDetailsActivity activity;

    public FinishOrSaveRunnable(final EntryDetailsActivity a) {
        this.activity = a;
    }

    @Override
    public final void run() {
        final EntryDetailsActivity a = activity;
        // If the entry is already Saved, the activity finishes at once with a short toast.
        if (Objects.equals(a.getViewModel().uiState.getValue(), EntryDetailsViewModel.UiState.Saved.INSTANCE)) {
            a.finish();
            Toast.makeText(a, "Saved.", Toast.LENGTH_SHORT).show();
        }
        else {
            // Otherwise the screen waits: SaveResultLambda observes the UI state with the activity
            // as lifecycle owner and finishes the activity only when a Saved state arrives.
            final LiveData liveData = a.getViewModel().uiState;
            final SaveResultLambda saveResultLambda = new SaveResultLambda(a);
            liveData.observe(a, (Observer) saveResultLambda::invoke);
        }
    }

}
