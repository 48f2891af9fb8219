package app.ui.actionbar;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

/**
 * The app's base activity (AppCompatActivity), also read as h_2 and under the BaseActivity names of
 * other packages; X() is the support fragment manager.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public BaseActivity() {
        // Hilt's view-model factory takes the SavedStateHandle from the creation extras, which this
        // activity library (1.2) does not hand out yet: they are given as activity 1.5 gives them.
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, getApplication());
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, getIntent().getExtras());
        }
        return extras;
    }

    /** The support action bar under its shortened name, or null when there is none. */
    public final g.a_2 b0() {
        return getSupportActionBar() == null ? null : new g.a_2(getSupportActionBar());
    }

    /** The delegate under its shortened name (a0), whose A starts a support action mode. */
    public final BaseActivity a0() {
        return this;
    }

    public final k.a_2 A(androidx.appcompat.view.ActionMode.Callback callback) {
        androidx.appcompat.view.ActionMode mode = startSupportActionMode(callback);
        return mode == null ? null : new k.a_2(mode);
    }

    public final void e0(androidx.appcompat.widget.Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final FragmentManager X() {
        return getSupportFragmentManager();
    }

    /** Shows a short message (a toast). */
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
