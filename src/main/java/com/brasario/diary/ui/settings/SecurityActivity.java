/*
 * Hosts the security settings screen. onCreate sets the layout, places a SecurityFragment in
 * R.id.frame and makes the layout's toolbar the action bar. When a preference asks to open a
 * fragment, onPreferenceStartFragment creates the named class through the fragment factory, gives
 * it the preference's extras and target, and commits it into the same frame. Up navigation is
 * routed to back handling.
 */
package com.brasario.diary.ui.settings;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.brasario.diary.R;
import com.brasario.diary.ui.fragments.SecurityFragment;

import settingsui.BaseSecurityActivity;

import zd.k_2;

public final class SecurityActivity extends BaseSecurityActivity
        implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    @Override
    public final boolean onSupportNavigateUp() {
        // Up goes through back handling, so a fragment added to the back stack here is dismissed
        // before the activity closes.
        onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_security);
        FragmentManager childFragmentManager = X();
        androidx.fragment.app.a_2 aVar = new androidx.fragment.app.a_2(childFragmentManager);
        aVar.e(R.id.frame, new SecurityFragment());
        aVar.g();
        e0((Toolbar) findViewById(R.id.toolbar));
        b0();
        g.a_2 supportActionBar = b0();
        k_2.b(supportActionBar);
        supportActionBar.o();
        g.a_2 supportActionBar2 = b0();
        k_2.b(supportActionBar2);
        supportActionBar2.n(true);
    }

    @Override
    public final boolean onPreferenceStartFragment(PreferenceFragmentCompat preferenceFragmentCompat,
                        Preference preference) {
        k_2.e(preference, "pref");
        // With androidx Preference, getExtras creates the bundle when none exists, so the bundle
        // read below is not null.
        if (preference.peekExtras() == null) {
            preference.getExtras();
        }
        Bundle bundle = preference.getExtras();
        k_2.d(bundle, "pref.extras");
        String fragmentName = preference.getFragment();
        Fragment a;
        if (fragmentName != null) {
            FragmentFactory factory = X().getFragmentFactory();
            getClassLoader();
            // The class named by the preference is loaded with this activity's class loader
            // through the manager's FragmentFactory.
            a = factory.instantiate(getClassLoader(), fragmentName);
        } else {
            a = null;
        }
        if (a != null) {
            a.setArguments(bundle);
        }
        if (a != null) {
            // The target lets the opened fragment reach the preference screen that started it.
            a.setTargetFragment(preferenceFragmentCompat, 0);
        }
        if (a != null) {
            FragmentManager childFragmentManager = X();
            androidx.fragment.app.a_2 aVar = new androidx.fragment.app.a_2(childFragmentManager);
            aVar.e(R.id.frame, a);
            aVar.c(null);
            aVar.g();
        }
        // Returning true tells the preference framework that the request was handled, even when no
        // fragment name was given and nothing opened.
        return true;
    }
}
