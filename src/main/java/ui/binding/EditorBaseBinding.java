/*
 * Holds the editor screen's eleven views for DiaryEditorBinding, which picks them from its
 * mapBindings slots and writes its values into them. The fields are final and set only in the
 * constructor. Passing 0 to ViewDataBinding declares no observable local fields.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Base data binding for the diary editor layout; holds the views that
 * {@link DiaryEditorBinding} binds.
 */
public abstract class EditorBaseBinding extends ViewDataBinding {

  public final TextView titleView;

  public final EditText bodyEdit;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final RichEditor editorView;

  public final RichEditor contentEditor;

  public final ConstraintLayout editorContainer;

  /**
   * divider and frameContainer come from id lookups (separator and slideContainer) in
   * DiaryEditorBinding, which writes no values to them.
   */
  public final View divider;

  public final FrameLayout frameContainer;

  /**
   * DiaryEditorBinding sets this tab row to visibility 8 (View.GONE) on each pass that writes
   * views.
   */
  public final TabLayout tabs;

  public final TextView footerView;

  public EditorBaseBinding(
      final Object context,
      final View rootView,
      final TextView titleView,
      final EditText bodyEdit,
      final ImageView iconView,
      final TextView subtitleView,
      final RichEditor editorView,
      final RichEditor contentEditor,
      final ConstraintLayout editorContainer,
      final View divider,
      final FrameLayout frameContainer,
      final TabLayout tabs,
      final TextView footerView) {
    super(context, rootView, 0x0);
    this.titleView = titleView;
    this.bodyEdit = bodyEdit;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.editorView = editorView;
    this.contentEditor = contentEditor;
    this.editorContainer = editorContainer;
    this.divider = divider;
    this.frameContainer = frameContainer;
    this.tabs = tabs;
    this.footerView = footerView;
  }
}
