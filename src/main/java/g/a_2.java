package g;

import androidx.appcompat.app.ActionBar;

/**
 * The shortened name of appcompat's ActionBar, as the settings screens get it from b0():
 * n = setDisplayHomeAsUpEnabled, o = setDisplayShowHomeEnabled(true), p = setDisplayShowTitleEnabled(false)
 * (the entries toolbar shows its own logo).
 */
public final class a_2 {
    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void n(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void o() {
        actionBar.setDisplayShowHomeEnabled(true);
    }

    public void p() {
        actionBar.setDisplayShowTitleEnabled(false);
    }
}
