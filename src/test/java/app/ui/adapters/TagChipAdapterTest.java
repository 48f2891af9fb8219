/*
 * Builds a TagChipAdapter with one tag, creates and binds its first row by hand through bind, then
 * taps the row's views. The viewer form hides delete and sends a title tap to the click listener.
 * The editor form, in selection mode, shows delete, sends the title tap to the fourth constructor
 * argument and the delete tap to the click listener, which is why clicked stays empty until delete
 * is tapped.
 */
package app.ui.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.HashTag;

import app.ui.clicks.ItemViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.binding.ModelBinding;

/** The tag chips of the editor and the viewer: name shown, title tap and delete tap. */
@RunWith(RobolectricTestRunner.class)
public class TagChipAdapterTest {
  /**
   * The parent's context carries an AppCompat light theme for the rows the adapter inflates.
   */
  private final FrameLayout parent = new FrameLayout(new ContextThemeWrapper(
      ApplicationProvider.getApplicationContext(), R.style.Theme_AppCompat_Light));
  private final HashTag work = new HashTag("work");
  private final List<HashTag> clicked = new ArrayList<>();
  private final TagChipAdapter.TagClickListener record = (tag, view) -> clicked.add(tag);

  private ModelBinding bind(TagChipAdapter adapter) {
    RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
    adapter.onBindViewHolder(holder, 0);
    ModelBinding binding = (ModelBinding) ((ItemViewHolder) holder).binding;
    // Data-binding updates are queued; executing them now puts the bound values into the views
    // before the test reads them.
    binding.executePendingBindings();
    return binding;
  }

  @Test
  public void viewerChipShowsTheNameAndOpensTheTag() {
    ModelBinding binding = bind(new TagChipAdapter(Arrays.asList(work), record));
    assertEquals(View.GONE, binding.delete.getVisibility());
    binding.titleView.performClick();
    assertEquals(Arrays.asList(work), clicked);
    assertEquals("#work", binding.titleView.getText().toString());
  }

  @Test
  public void editorChipTitleGoesToTheClickListenerAndDeleteToTheCallback() {
    List<HashTag> titleTaps = new ArrayList<>();
    TagChipAdapter adapter = new TagChipAdapter(Arrays.asList(work), record, true, (tag, view) -> titleTaps.add(tag));
    // selectionMode is set before bind so the row is bound with it already on.
    adapter.selectionMode = true;
    ModelBinding binding = bind(adapter);
    assertEquals(View.VISIBLE, binding.delete.getVisibility());
    binding.titleView.performClick();
    assertSame(work, titleTaps.get(0));
    assertEquals(0, clicked.size());
    binding.delete.performClick();
    assertEquals(Arrays.asList(work), clicked);
  }
}
