/*
 * View binding for the feeling emoji picker dialog. inflate builds the layout without a parent,
 * checks that the arrow and emoji list views are present, and wraps the root and the list; getRoot
 * returns that root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.le_2;
import com.brasario.diary.R;
import com.brasario.diary.R;

import m2.a_2;

public final class EmojiPickerDialogBinding implements a_2 {
  public final RelativeLayout rootView;

  public final RecyclerView emojiList;

  public EmojiPickerDialogBinding(final RelativeLayout rootView,
      final RecyclerView emojiList) {
    this.rootView = rootView;
    this.emojiList = emojiList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static EmojiPickerDialogBinding inflate(final LayoutInflater inflater) {
    final View root = inflater.inflate(R.layout.dialog_pick_feeling_emoji, null, false);
    // id of the view that is checked next; named in the error if it is missing
    int id = R.id.arrow;
    // The arrow is only checked for presence; the binding keeps the root and the list.
    final ImageView arrow = (ImageView) le_2.e(root, R.id.arrow);
    if (arrow != null) {
      id = R.id.emojis;
      final RecyclerView emojis = (RecyclerView) le_2.e(root, R.id.emojis);
      if (emojis != null) {
        // The root must be a RelativeLayout, or the cast throws ClassCastException.
        return new EmojiPickerDialogBinding((RelativeLayout) root, emojis);
      }
    }
    // id still names the lookup that returned null, for example R.id.emojis when the arrow was
    // found but the list was not.
    final String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
