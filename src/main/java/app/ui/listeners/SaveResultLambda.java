package app.ui.listeners;

import com.brasario.diary.ui.entry.EntryDetailsActivity;
import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

import support.core.NoValue;
import support.functions.UnaryFunction;
import support.jvm.FunctionBase;

/**
 * Observer body for uiState, created with arity 1.
 */
public final class SaveResultLambda extends FunctionBase implements UnaryFunction {
    public final EntryDetailsActivity activity;

    public SaveResultLambda(final EntryDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object uiState) {
        // Null and non-Saved states are ignored, and the observer stays registered, so a later
        // Saved still finishes the activity.
        if ((EntryDetailsViewModel.UiState)uiState instanceof EntryDetailsViewModel.UiState.Saved) {
            final EntryDetailsActivity a = activity;
            a.finish();
            a.showMessage("Saved.");
        }
        // A value must be returned, so NoValue is returned.
        NoValue result = NoValue.INSTANCE;
        return result;
    }
}
