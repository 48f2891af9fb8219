/*
 * Kotlin function object that receives each UI state value and closes the entry screen with a
 * "Saved." message once the state is Saved; every other state is ignored.
 */
package app.ui.listeners;

import com.brasario.diary.ui.entry.EntryDetailsActivity;
import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveResultLambda extends Lambda implements Function1 {
    public final EntryDetailsActivity activity;

    public SaveResultLambda(final EntryDetailsActivity activity) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object uiState) {
        if ((EntryDetailsViewModel.UiState)uiState instanceof EntryDetailsViewModel.UiState.Saved) {
            final EntryDetailsActivity a = activity;
            a.finish();
            a.showMessage("Saved.");
        }
        // Function1 must return a value, so Unit is returned for every state.
        Unit result = Unit.INSTANCE;
        return result;
    }
}
