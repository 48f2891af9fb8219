/*
 * Checks generated view bindings through their static bind and inflate methods. Each field must
 * hold the view with the expected id from the inflated layout. Calling bind on a layout that lacks
 * a required view must throw a NullPointerException naming the first missing id. Several binding
 * classes are paired with layouts of other names, so these checks pin down which layout each
 * binding reads.
 */
package ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import com.brasario.diary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** View bindings built through the static inflate/bind their callers use. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
  private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
      ApplicationProvider.getApplicationContext(), R.style.Theme_MyApp_NoActionBar));

  @Test
  public void staticInflateAndBindHoldTheLayoutsViews() {
    EditorToolbarBinding toolbar = EditorToolbarBinding.bind(inflater.inflate(R.layout.edit_actions, null));
    assertEquals(R.id.action_add_hash_tag, toolbar.tagButton.getId());
    assertEquals(R.id.action_heading1, toolbar.headingButton.getId());
    // boldButton sits inside toolbarContent, so the binding reaches nested views and not only the
    // root's direct children.
    assertSame(toolbar.toolbarContent, toolbar.boldButton.getParent());

    View hashTags = inflater.inflate(R.layout.fragment_hash_tags, null);
    ListSearchBinding list = ListSearchBinding.bind(hashTags);
    assertSame(hashTags, list.getRoot());
    assertEquals(R.id.saveButton, list.saveButton.getId());
    // categoryNameTil must wrap an EditText, which getEditText returns once that child is
    // attached.
    assertTrue(list.categoryNameTil.getEditText() != null);

    SwitchableLayoutBinding row = SwitchableLayoutBinding.bind(inflater.inflate(R.layout.item_hash_tag, null));
    assertEquals(R.id.tagTitle, row.tagTitle.getId());
    assertEquals(R.id.occurrenceCount, row.occurrenceCount.getId());

    // RootBinding exposes its view through a getter instead of a public field.
    RootBinding newTag = RootBinding.inflate(inflater);
    assertEquals(R.id.categoryNameTil, newTag.getCategoryNameTil().getId());

    ImagePairBinding emoji = ImagePairBinding.bind(inflater.inflate(R.layout.item_feeling_emoji, null));
    // The emoji row's root is itself the secondImage view, so getRoot and the field return the
    // same object.
    assertSame(emoji.getRoot(), emoji.secondImage);
    assertEquals(R.id.emojis, EmojiPickerDialogBinding.inflate(inflater).emojiList.getId());
    assertEquals(R.id.image, FullImageItemBinding.inflate(inflater, new FrameLayout(inflater.getContext())).image.getId());
  }

  @Test
  public void bindNamesTheFirstMissingView() {
    View wrongLayout = inflater.inflate(R.layout.item_hash_tag, null);
    // item_hash_tag has no categoryNameTil, so bind stops at that view and names it by its full
    // resource name, package:id/name.
    NullPointerException missing = assertThrows(NullPointerException.class, () -> ListSearchBinding.bind(wrongLayout));
    assertEquals("Missing required view with ID: com.brasario.diary:id/categoryNameTil", missing.getMessage());
  }
}
