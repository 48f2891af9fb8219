/*
 * Binds a formatting toolbar. The static bind method checks a fixed list of view IDs one at a time
 * through le_2.e. When every result is non-null, it builds a binding that keeps fifteen of those
 * views plus the root, cast to HorizontalScrollView, which getRoot returns. The first ID whose
 * lookup returns null ends the sequence, and bind throws a NullPointerException naming that ID's
 * resource.
 */
package ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.le_2;
import com.brasario.diary.R;

public final class EditorToolbarBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootScroll;

  /**
   * tagButton and imageButton are ImageViews while every other button is an ImageButton, and bind
   * casts each lookup result to match.
   */
  @NonNull
  public final ImageView tagButton;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageButton alignCenterButton;

  @NonNull
  public final ImageButton alignLeftButton;

  @NonNull
  public final ImageButton alignRightButton;

  @NonNull
  public final ImageButton boldButton;

  @NonNull
  public final ImageButton emojiButton;

  @NonNull
  public final ImageButton headingButton;

  @NonNull
  public final ImageButton bulletListButton;

  @NonNull
  public final ImageButton italicButton;

  @NonNull
  public final ImageButton redoButton;

  @NonNull
  public final ImageButton strikeButton;

  @NonNull
  public final ImageButton underlineButton;

  @NonNull
  public final ImageButton undoButton;

  @NonNull
  public final LinearLayout toolbarContent;

  /**
   * Stores the views exactly as given; bind is the path that checks each one for null first.
   */
  public EditorToolbarBinding(@NonNull HorizontalScrollView rootScroll,
      @NonNull ImageView tagButton, @NonNull ImageView imageButton,
      @NonNull ImageButton alignCenterButton, @NonNull ImageButton alignLeftButton,
      @NonNull ImageButton alignRightButton, @NonNull ImageButton boldButton,
      @NonNull ImageButton emojiButton, @NonNull ImageButton headingButton,
      @NonNull ImageButton bulletListButton, @NonNull ImageButton italicButton,
      @NonNull ImageButton redoButton, @NonNull ImageButton strikeButton,
      @NonNull ImageButton underlineButton, @NonNull ImageButton undoButton,
      @NonNull LinearLayout toolbarContent) {
    this.rootScroll = rootScroll;
    this.tagButton = tagButton;
    this.imageButton = imageButton;
    this.alignCenterButton = alignCenterButton;
    this.alignLeftButton = alignLeftButton;
    this.alignRightButton = alignRightButton;
    this.boldButton = boldButton;
    this.emojiButton = emojiButton;
    this.headingButton = headingButton;
    this.bulletListButton = bulletListButton;
    this.italicButton = italicButton;
    this.redoButton = redoButton;
    this.strikeButton = strikeButton;
    this.underlineButton = underlineButton;
    this.undoButton = undoButton;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScroll;
  }

  /**
   * rootView must itself be the HorizontalScrollView, because the final step casts it; any other
   * root type throws ClassCastException only after every ID lookup has succeeded.
   */
  @NonNull
  public static EditorToolbarBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so whichever check breaks out, the error
    // path names that exact ID.
    int id;
    // Labelled block: each null check breaks here to the throw below and skips construction. The
    // block ends in a return, so the throw is reached only through a break.
    missingId: {
      id = R.id.action_add_hash_tag;
      ImageView tagButton = (ImageView) le_2.e(rootView, id);
      if (tagButton == null) {
        break missingId;
      }

      id = R.id.action_add_image;
      ImageView imageButton = (ImageView) le_2.e(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.action_align_center;
      ImageButton alignCenterButton = (ImageButton) le_2.e(rootView, id);
      if (alignCenterButton == null) {
        break missingId;
      }

      id = R.id.action_align_left;
      ImageButton alignLeftButton = (ImageButton) le_2.e(rootView, id);
      if (alignLeftButton == null) {
        break missingId;
      }

      id = R.id.action_align_right;
      ImageButton alignRightButton = (ImageButton) le_2.e(rootView, id);
      if (alignRightButton == null) {
        break missingId;
      }

      id = R.id.action_bold;
      ImageButton boldButton = (ImageButton) le_2.e(rootView, id);
      if (boldButton == null) {
        break missingId;
      }

      // Required like every other ID here: if this lookup returns null, bind throws even though
      // the earlier views were found.
      id = R.id.action_clear_format;
      ImageButton actionClearFormat = (ImageButton) le_2.e(rootView, id);
      if (actionClearFormat == null) {
        break missingId;
      }

      id = R.id.action_emoji;
      ImageButton emojiButton = (ImageButton) le_2.e(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      // headingButton takes the action_heading1 view; the action_heading2 to action_heading6
      // lookups that follow are checked the same way.
      id = R.id.action_heading1;
      ImageButton headingButton = (ImageButton) le_2.e(rootView, id);
      if (headingButton == null) {
        break missingId;
      }

      id = R.id.action_heading2;
      ImageButton actionHeading2 = (ImageButton) le_2.e(rootView, id);
      if (actionHeading2 == null) {
        break missingId;
      }

      id = R.id.action_heading3;
      ImageButton actionHeading3 = (ImageButton) le_2.e(rootView, id);
      if (actionHeading3 == null) {
        break missingId;
      }

      id = R.id.action_heading4;
      ImageButton actionHeading4 = (ImageButton) le_2.e(rootView, id);
      if (actionHeading4 == null) {
        break missingId;
      }

      id = R.id.action_heading5;
      ImageButton actionHeading5 = (ImageButton) le_2.e(rootView, id);
      if (actionHeading5 == null) {
        break missingId;
      }

      id = R.id.action_heading6;
      ImageButton actionHeading6 = (ImageButton) le_2.e(rootView, id);
      if (actionHeading6 == null) {
        break missingId;
      }

      id = R.id.action_insert_bullets;
      ImageButton bulletListButton = (ImageButton) le_2.e(rootView, id);
      if (bulletListButton == null) {
        break missingId;
      }

      id = R.id.action_insert_link;
      ImageButton actionInsertLink = (ImageButton) le_2.e(rootView, id);
      if (actionInsertLink == null) {
        break missingId;
      }

      id = R.id.action_insert_numbers;
      ImageButton actionInsertNumbers = (ImageButton) le_2.e(rootView, id);
      if (actionInsertNumbers == null) {
        break missingId;
      }

      id = R.id.action_italic;
      ImageButton italicButton = (ImageButton) le_2.e(rootView, id);
      if (italicButton == null) {
        break missingId;
      }

      id = R.id.action_redo;
      ImageButton redoButton = (ImageButton) le_2.e(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.action_strikethrough;
      ImageButton strikeButton = (ImageButton) le_2.e(rootView, id);
      if (strikeButton == null) {
        break missingId;
      }

      id = R.id.action_subscript;
      ImageButton actionSubscript = (ImageButton) le_2.e(rootView, id);
      if (actionSubscript == null) {
        break missingId;
      }

      id = R.id.action_superscript;
      ImageButton actionSuperscript = (ImageButton) le_2.e(rootView, id);
      if (actionSuperscript == null) {
        break missingId;
      }

      id = R.id.action_underline;
      ImageButton underlineButton = (ImageButton) le_2.e(rootView, id);
      if (underlineButton == null) {
        break missingId;
      }

      id = R.id.action_undo;
      ImageButton undoButton = (ImageButton) le_2.e(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      // The actions container is checked last, so a missing container is reported only after all
      // the button IDs were found.
      id = R.id.actions;
      LinearLayout toolbarContent = (LinearLayout) le_2.e(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most are ImageButtons, so
      // swapping two of them would still compile but would bind the wrong view.
      return new EditorToolbarBinding((HorizontalScrollView) rootView, tagButton,
          imageButton, alignCenterButton, alignLeftButton, alignRightButton, boldButton,
          emojiButton, headingButton, bulletListButton, italicButton, redoButton, strikeButton,
          underlineButton, undoButton, toolbarContent);
    }
    // getResourceName turns the numeric ID into its resource name for the message; it throws
    // Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with action_emoji absent, id still equals R.id.action_emoji here, so the message
    // ends with that ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
