/*
 * Declares the views of the entry viewer screen and the EntryViewerViewModel they are bound to,
 * with inflate factories for activity_entry_viewer. The constructor stores each view once, and
 * five of them a second time under alias fields, so both names refer to the same object. The view
 * model is supplied through the abstract setViewModel and read back with getViewModel.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brasario.diary.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel;

import jp.wasabeef.richeditor.RichEditor;

public abstract class EntryViewerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView dayText;

  public final TextView weekdayText;

  public final ImageView editIcon;

  public final TextView titleText;

  public final ImageView starIcon;

  public final ImageView feelingIcon;

  public final TextView imagePosText;

  public final MaterialCardView imagePosCard;

  public final ViewPager imagePager;

  public final TextView monthText;

  public final MaterialButton nextButton;

  public final MaterialButton previousButton;

  public final RichEditor contentEditor;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollView;

  public final View separator;

  public final FrameLayout slideContainer;

  public final TabLayout tabLayout;

  public final HorizontalScrollView tagContainer;

  public final RecyclerView tagList;

  public final MaterialToolbar toolbar;

  public final TextView yearText;

  /** The same views under the names the paged viewer's binder reads. */
  public final TextView titleView;
  public final RichEditor contentView;
  public final RecyclerView tagRecyclerView;
  public final FrameLayout imageContainer;
  public final ImageView feelingImage;

  /**
   * Set it through setViewModel so that a rebind is scheduled. Assigning it directly leaves the
   * views unchanged until some other trigger causes a pass.
   */
  public EntryViewerViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The subclass supplies each argument from a fixed slot of its binding array. Adding or
   * reordering a view means changing this signature and the subclass's casts together.
   */
  public EntryViewerBinding(Object _bindingComponent, View _root,
      TextView dayText, TextView weekdayText, ImageView editIcon, TextView titleText,
      ImageView starIcon, ImageView feelingIcon, TextView imagePosText,
      MaterialCardView imagePosCard, ViewPager imagePager, TextView monthText,
      MaterialButton nextButton, MaterialButton previousButton, RichEditor contentEditor,
      ConstraintLayout rootLayout, NestedScrollView scrollView, View separator,
      FrameLayout slideContainer, TabLayout tabLayout, HorizontalScrollView tagContainer,
      RecyclerView tagList, MaterialToolbar toolbar, TextView yearText) {
    // This passes 1 where the other bindings pass 0. EntryViewerBindingImpl.onFieldChange reacts to
    // localFieldId 0 only.
    super(_bindingComponent, _root, 1);
    this.dayText = dayText;
    this.weekdayText = weekdayText;
    this.editIcon = editIcon;
    this.titleText = titleText;
    this.starIcon = starIcon;
    this.feelingIcon = feelingIcon;
    this.imagePosText = imagePosText;
    this.imagePosCard = imagePosCard;
    this.imagePager = imagePager;
    this.monthText = monthText;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.contentEditor = contentEditor;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.separator = separator;
    this.slideContainer = slideContainer;
    this.tabLayout = tabLayout;
    this.tagContainer = tagContainer;
    this.tagList = tagList;
    this.toolbar = toolbar;
    this.yearText = yearText;
    // The aliases reuse the constructor arguments: titleView is titleText, contentView is
    // contentEditor, tagRecyclerView is tagList, imageContainer is slideContainer and feelingImage
    // is feelingIcon.
    this.titleView = titleText;
    this.contentView = contentEditor;
    this.tagRecyclerView = tagList;
    this.imageContainer = slideContainer;
    this.feelingImage = feelingIcon;
  }

  public abstract void setViewModel(EntryViewerViewModel viewModel);

  /**
   * Returns the current mViewModel, which is null until one is set.
   */
  public EntryViewerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a null parent, the layout params declared on the root in XML are not created.
   */
  public static EntryViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The data-binding runtime chooses the implementation class for activity_entry_viewer. The null
   * argument supplies no custom binding component.
   */
  public static EntryViewerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_entry_viewer, root, attachToRoot, null);
  }
}
