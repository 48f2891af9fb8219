/*
 * Constraint-layout helper view that keeps a progress value and two boolean flags read from XML
 * attributes. Setting the progress also rebuilds a View array from the ids held by the superclass,
 * looking each one up in the parent ConstraintLayout, and shares that array as helperViews.
 * Attribute parsing runs through the i override, which lets the superclass read its attributes
 * first.
 */
package widget.motion;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.Styleable;

public final class MotionHelper extends androidx.constraintlayout.widget.a_2 implements MotionHost.Listener {

    public boolean flagFirst;
    public boolean flagSecond;
    public float progress;
    public View[] helperViews;

    protected MotionHelper() {
        super(null);
    }

    public float getProgress() {
        return this.progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        int i = 0;
        if (this.z > 0) {
            // When any ids are held, the parent must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout parent = (ConstraintLayout) this.getParent();
            View[] viewArray = this.E;

            // Reallocates only when the array is missing or its length differs from z, so repeated
            // calls with the same count reuse one array.
            if (viewArray == null || viewArray.length != this.z) {
                this.E = new View[this.z];
            }

            // Resolve the referenced views by their ids.
            for (int index = 0; index < this.z; ++index) {
                int id = this.y[index];
                this.E[index] = parent.y_3.get(id);
            }

            // Assigns the same array rather than a copy, so helperViews and E share their entries.
            this.helperViews = this.E;

            for (; i < this.z; ++i) {
                View view = this.helperViews[i];
            }
        } else {
            ViewGroup parent = (ViewGroup) this.getParent();
            int childCount = parent.getChildCount();

            for (; i < childCount; ++i) {
                boolean isHelper = parent.getChildAt(i) instanceof MotionHelper;
            }
        }

    }

    @Override
    public final void i(AttributeSet attrs) {
        // Superclass attributes are handled first, before this class reads its own flags.
        super.i(attrs);
        if (attrs != null) {
            Context context = this.getContext();

            TypedArray a = context.obtainStyledAttributes(attrs, Styleable.MotionHelper);
            int N = a.getIndexCount();

            for(int i = 0; i < N; ++i) {
                int attr = a.getIndex(i);
                // Index 1 sets flagFirst and index 0 sets flagSecond; each passes its current
                // value as the fallback, so an attribute that cannot be read as a boolean leaves
                // the flag unchanged.
                if (attr == 1) {
                    this.flagFirst = a.getBoolean(attr, this.flagFirst);
                } else if (attr == 0) {
                    this.flagSecond = a.getBoolean(attr, this.flagSecond);
                }
            }

            // Returns the TypedArray to the framework; it must not be read after this call.
            a.recycle();
        }

    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

}
