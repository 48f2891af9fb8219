package androidx.activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * A shortened name with two uses: N0 is set once an entry is saved for the first time (MainActivity
 * then asks for a rating once); g is lifecycle's ViewModelKt.viewModelScope.
 */
public final class z_2 {
    public static boolean N0;

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
