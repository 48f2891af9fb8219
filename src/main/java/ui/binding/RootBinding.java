/*
 * Holds a root container and two child views, and getRoot returns the container. layoutType sets
 * the cast in getRoot: 0 casts the container to RelativeLayout, and any other value to
 * ConstraintLayout. A mismatched container throws ClassCastException only when getRoot is called.
 * inflate builds the type 1 form from new_hash_tag_layout, with the TextInputLayout as firstView
 * and its EditText as secondView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import com.google.android.gms.internal.ads.le_2;
import com.brasario.diary.R;

public final class RootBinding implements m2.a_2 {
    public final int layoutType;
    public final ViewGroup container;
    public final View firstView;
    public final View secondView;
    /** firstView under the name the add-tag save click reads. */
    public final View tagInputLayout;

    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                RelativeLayout view0 = (RelativeLayout) container;
                return view0;
            default:
                ConstraintLayout view1 = (ConstraintLayout) container;
                return view1;
        }
    }

    public RootBinding(final ViewGroup container, final View firstView, final View secondView, final int layoutType) {
        this.layoutType = layoutType;
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
        this.tagInputLayout = firstView;
    }

    /** The new-tag field of new_hash_tag_layout (layout type 1). */
    public TextInputLayout getCategoryNameTil() {
        return (TextInputLayout) firstView;
    }

    public static RootBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must add the returned root
        // to a view hierarchy itself.
        View root = inflater.inflate(R.layout.new_hash_tag_layout, null, false);
        TextInputLayout categoryNameTil = le_2.e(root, R.id.categoryNameTil);
        // A missing categoryNameTil stops inflation with a NullPointerException naming the
        // resource, so no binding with a null field is ever built.
        if (categoryNameTil == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.categoryNameTil)));
        }
        // secondView is null if the TextInputLayout has no EditText, because getEditText returns
        // null in that case.
        return new RootBinding((ConstraintLayout) root, categoryNameTil, categoryNameTil.getEditText(), 1);
    }
}
