/*
 * Defines the contract an action bar implementation fills in. This covers visibility and
 * animation, title and home-button display, display options, dismissing popups and menus, key
 * shortcuts and menu invalidation. The optional hooks for collapsing, hidden titles, icons, menu
 * keys, action modes and destruction have defaults of false, null or no-op that subclasses may
 * override. The nested layout params add a gravity value to margin layout params for children laid
 * out in the bar.
 */
package app.ui.actionbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.appcompat.R;
import androidx.appcompat.view.ActionMode;

public abstract class ActionBarBase {
    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void stopActionModeCallback();

    public abstract Context getThemedContext();

    public abstract boolean isShowing();




    public abstract void setHomeAsUpEnabled(boolean enabled);



    public abstract void setHomeButtonEnabled(boolean enabled);




    public abstract void refreshTitle();

    public abstract void setWindowTitle(CharSequence title);


    public abstract void setDisplayShowTitle(boolean enabled);






    public abstract int getDisplayOptions();

    /**
     * Defaults report no collapse support, a visible title and no icon until a subclass overrides
     * them.
     */
    public boolean canCollapse() {
        return false;
    }



    public boolean isTitleHidden() {
        return false;
    }



    public boolean hasIcon() {
        return false;
    }



    public void onDestroyed() {
    }





    public abstract void dismissAll();




    public abstract void dismissPopupMenus();













    /**
     * Margin layout params with a gravity field that each constructor sets in its own way.
     */
    public static class ActionBarLayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;

        public ActionBarLayoutParams() {
            // This no-argument form gets a fixed non-zero default gravity, unlike the other
            // constructors, whose fallback is 0.
            super(-2, -2);
            this.gravity = 8388627;
        }

        public ActionBarLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.gravity = 0;
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActionBarLayout);
            // Gravity is read from the first ActionBarLayout attribute and defaults to 0 when
            // absent. The typed array is recycled right after reading.
            this.gravity = typedArray.getInt(0, 0);
            typedArray.recycle();
        }

        public ActionBarLayoutParams(ActionBarLayoutParams source) {
            super(source);
            this.gravity = 0;
            this.gravity = source.gravity;
        }

        /**
         * Generic layout params carry no gravity, so it stays 0.
         */
        public ActionBarLayoutParams(ViewGroup.LayoutParams params) {
            super(params);
            this.gravity = 0;
        }
    }

    public interface VisibilityListener {
        void onVisibilityChanged();
    }

    public boolean onMenuKeyEvent(KeyEvent event) {
        return false;
    }

    public abstract boolean performKeyShortcut(int keyCode, KeyEvent event);

    public abstract void invalidateOptionsMenu();

    /**
     * Callers get null unless a subclass overrides this.
     */
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return null;
    }
}
