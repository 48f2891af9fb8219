package app.ui.actionbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * The app's base activity (AppCompatActivity), also read as h_2 and under the BaseActivity names of
 * other packages; X() is the support fragment manager.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public final FragmentManager X() {
        return getSupportFragmentManager();
    }
}
