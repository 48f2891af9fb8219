/*
 * Shows the about screen. It inflates the layout and confirms that the app bar, logo, toolbar and
 * version views exist, failing with the missing view's resource name otherwise. It then installs
 * the toolbar as the action bar and fills in the version text. Selecting the home item navigates
 * back.
 */
package com.brasario.diary.ui.settings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.le_2;
import com.google.android.material.appbar.AppBarLayout;
import com.brasario.diary.R;

import androidx.appcompat.app.ActionBar;

import app.ui.actionbar.BaseActivity;

import ui.binding.ToolbarBinding;

import checks.NullChecks;

public final class AboutActivity extends BaseActivity {
    public ToolbarBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // i10 always holds the id currently being checked, so the exception at the end names the
        // first missing view; for example, a missing logo leaves i10 = R.id.logo and the message
        // carries that resource name.
        int i10 = R.id.appbar;
        // The app bar and logo are only checked for presence; neither is kept in the binding.
        if (((AppBarLayout) le_2.e(inflate, R.id.appbar)) != null) {
            i10 = R.id.logo;
            if (((ImageView) le_2.e(inflate, R.id.logo)) != null) {
                i10 = R.id.toolbar;
                Toolbar toolbar = (Toolbar) le_2.e(inflate, R.id.toolbar);
                if (toolbar != null) {
                    i10 = R.id.version;
                    TextView textView = (TextView) le_2.e(inflate, R.id.version);
                    if (textView != null) {
                        // The root view is cast to ConstraintLayout, so a layout with a different
                        // root type fails here with a ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new ToolbarBinding(constraintLayout, toolbar, textView);
                        setContentView(constraintLayout);
                        ToolbarBinding toolbarBinding = this.binding;
                        if (toolbarBinding == null) {
                            NullChecks.throwUninitializedProperty("binding");
                            // throw null stops execution from continuing with a null binding even
                            // if the helper call returns.
                            throw null;
                        }
                        setSupportActionBar(toolbarBinding.toolbar);
                        ActionBar actionBar = getSupportActionBar();
                        // getSupportActionBar may return null, so the home button is enabled only
                        // when an action bar exists.
                        if (actionBar != null) {
                            actionBar.setHomeButtonEnabled(true);
                        }
                        ToolbarBinding toolbarBinding2 = this.binding;
                        if (toolbarBinding2 != null) {
                            // titleView is the version TextView passed into the binding above, so
                            // this sets the displayed version label.
                            toolbarBinding2.titleView.setText("v 2.7.3");
                            return;
                        } else {
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        NullChecks.requireParameter(menuItem, "item");
        // android.R.id.home
        if (menuItem.getItemId() == android.R.id.home) {
            // The home item triggers back navigation, but the result returned below still comes
            // from super, not from this branch.
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
