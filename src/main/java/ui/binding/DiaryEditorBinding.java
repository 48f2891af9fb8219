/*
 * Data binding for the diary editor screen, which fills the shared views from EditorBaseBinding
 * and writes them in executeBindings. The public constructor has mapBindings collect 32 view
 * slots. The private one casts those slots into the base fields, clears their binding tags,
 * registers itself on the root and marks a full bind as pending. No variable is accepted, so every
 * pass writes the same values: date texts from DateUtils.reformatDate with a null input, empty
 * editors and a hidden tab row. Dirty bits are read and cleared under the object's lock.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.brasario.diary.R;

import jp.wasabeef.richeditor.RichEditor;

import app.helpers.DateUtils;

public final class DiaryEditorBinding extends EditorBaseBinding {

  /**
   * Maps layout ids to slots 9 to 31 of the mapBindings array; slots 0 through 8 are not in this
   * map and are the ones the private constructor casts into the base fields.
   */
  public static final SparseIntArray idToViewIndex = new SparseIntArray();

  /**
   * The constructor body overwrites this start value with 0x2 before it requests the first bind.
   */
  public long dirtyFlags = -1L;

  static {
    idToViewIndex.put(R.id.edit_actions, 9);
    idToViewIndex.put(R.id.nested_coordinator_layout, 10);
    idToViewIndex.put(R.id.appbar, 11);
    idToViewIndex.put(R.id.toolbar, 12);
    idToViewIndex.put(R.id.scroll_view, 13);
    idToViewIndex.put(R.id.dateGroup, 14);
    idToViewIndex.put(R.id.separator, 15);
    idToViewIndex.put(R.id.linearLayout, 16);
    idToViewIndex.put(R.id.feelingIcon, 17);
    idToViewIndex.put(R.id.slideContainer, 18);
    idToViewIndex.put(R.id.imageSlideViewPager, 19);
    idToViewIndex.put(R.id.imagePosCard, 20);
    idToViewIndex.put(R.id.imagePos, 21);
    idToViewIndex.put(R.id.tagLayout, 22);
    idToViewIndex.put(R.id.createTagLayout, 23);
    idToViewIndex.put(R.id.actvAddTag, 24);
    idToViewIndex.put(R.id.closeCreateTag, 25);
    idToViewIndex.put(R.id.tagList, 26);
    idToViewIndex.put(R.id.inputContainer, 27);
    idToViewIndex.put(R.id.editor2Layout, 28);
    idToViewIndex.put(R.id.toolbar2, 29);
    idToViewIndex.put(R.id.done, 30);
    idToViewIndex.put(R.id.close_button, 31);
  }

  public DiaryEditorBinding(final androidx.databinding.DataBindingComponent context, final View rootView) {
    // 32 is the slot count, one more than the highest index (31) in idToViewIndex.
    this(context, rootView, mapBindings(context, rootView, 32, null, idToViewIndex));
  }

  private DiaryEditorBinding(final androidx.databinding.DataBindingComponent context, final View rootView,
      final Object[] views) {
    // Slot order for the base fields: 2 title, 6 body edit, 1 icon, 3 subtitle, 7 and 8 the two
    // RichEditors, 0 the root ConstraintLayout, 15 separator, 18 slide container, 5 tabs, 4
    // footer. A view of the wrong type in any slot fails here with ClassCastException.
    super(
        context, rootView,
        (TextView) views[2],
        (EditText) views[6],
        (ImageView) views[1],
        (TextView) views[3],
        (RichEditor) views[7],
        (RichEditor) views[8],
        (ConstraintLayout) views[0],
        (View) views[15],
        (FrameLayout) views[18],
        (TabLayout) views[5],
        (TextView) views[4]);
    // Slot 9 (edit_actions) is bound only when the layout contains it; the returned binding is not
    // kept.
    final Object editActions = views[9];
    if (editActions != null) {
      EditorToolbarBinding.bind((View) editActions);
    }
    // Only the views from slots 0 through 8 have their tags cleared; divider and frameContainer
    // come from id lookups and keep their tags.
    this.titleView.setTag(null);
    this.bodyEdit.setTag(null);
    this.iconView.setTag(null);
    this.subtitleView.setTag(null);
    this.editorView.setTag(null);
    this.contentEditor.setTag(null);
    this.editorContainer.setTag(null);
    this.tabs.setTag(null);
    this.footerView.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be found again from the
    // view.
    rootView.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 0x2 makes the first executeBindings() pass take the date branch and write every view.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    // Copying and zeroing the flags under the lock means a flag raised during this pass is kept
    // for the next pass instead of being lost.
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0x0L;
    }
    // This class only ever stores 0x2 or 0. Example: after the constructor dirty is 0x2, and 0x2 &
    // 0x3 = 0x2, so the date strings are built and the tabs get visibility 8 (View.GONE).
    final long flagsB = dirty & 0x3L;
    String day;
    String year;
    String month;
    int tabsVisibility;
    if (flagsB != 0x0L) {
      day = DateUtils.reformatDate(null, "dd");
      year = DateUtils.reformatDate(null, "yyyy");
      month = DateUtils.reformatDate(null, "MMM");
      if (flagsB != 0x0L) {
        dirty |= 0x8L;
      }
      tabsVisibility = 0x8;
    } else {
      day = null;
      year = null;
      month = null;
      tabsVisibility = 0x0;
    }
    // Same mask as the branch above, so views are written only when the date branch ran; ORing 0x8
    // into dirty leaves the low bits unchanged.
    if ((dirty & 0x3L) != 0x0L) {
      z0.a_2.a(this.titleView, day);
      z0.a_2.a(this.bodyEdit, (String) null);
      androidx.activity.a0_2.x(this.iconView, false);
      z0.a_2.a(this.subtitleView, month);
      androidx.activity.a0_2.v(this.editorView, null);
      androidx.activity.a0_2.v(this.contentEditor, null);
      this.tabs.setVisibility(tabsVisibility);
      z0.a_2.a(this.footerView, year);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // True from construction or invalidateAll until the next executeBindings clears the flags.
    synchronized (this) {
      return this.dirtyFlags != 0x0L;
    }
  }

  @Override
  protected final boolean onFieldChange(final int propertyId, final Object subject,
      final int changeCode) {
    // The base passes 0 local fields to ViewDataBinding, so no observed field exists and no change
    // is handled.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Resetting to 0x2 makes the next pass repeat the full write of the first bind.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so every id is rejected.
    return false;
  }
}
