package actions;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Click handler whose kind picks the action; kind 1 ends the onboarding whose page (target) was
 * clicked.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((Fragment) target).requireActivity().finish();
                break;
            default:
                throw new AssertionError(kind);
        }
    }
}
