/*
 * One click handler shared by three screens, with kind choosing how target is used. Kind 0
 * searches for the SearchView's current query, and kind 1 clicks the security-question dialog's
 * submit button. Any other value forwards the click to the full-image fragment's listener, then
 * passes a new Bundle, the fragment and "image_click" to p_2.l.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import checks.NullChecks;

import com.google.android.gms.internal.ads.p_2;
import com.brasario.diary.ui.SearchActivity;
import com.brasario.diary.ui.dialogs.SetSecurityQuestionDialog;
import com.brasario.diary.ui.fragments.FullImageFragment;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        // target must be the type that kind selects, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                SearchActivity searchActivity = (SearchActivity) obj;
                SearchView searchView = searchActivity.searchView;
                if (searchView != null) {
                    searchActivity.performSearch(searchView.getQuery().toString());
                    return;
                } else {
                    // A searchView that is not yet set throws through
                    // NullChecks.throwUninitialized.
                    NullChecks.throwUninitialized("searchView");
                    throw null;
                }
            case 1:
                SetSecurityQuestionDialog setSecurityQuestionDialog = (SetSecurityQuestionDialog) obj;
                setSecurityQuestionDialog.getBinding().submitButton.performClick();
                return;
            default:
                FullImageFragment fullImageFragment = (FullImageFragment) obj;
                View.OnClickListener onClickListener = fullImageFragment.clickListener;
                // A null fragment listener is skipped, but p_2.l still runs.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                p_2.l(new Bundle(), fullImageFragment, "image_click");
                return;
        }
    }
}
