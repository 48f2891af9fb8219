/*
 * Holds the views of an entry preview layout and the EntryWithDetails item currently shown. How a
 * new item reaches the views is left to the subclass through setItem. The view fields are assigned
 * once in the constructor. mItem is public and mutable, but writing it directly skips the dirty
 * flag and rebind that EntryPreviewBindingImpl.setItem performs.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.wasabeef.richeditor.RichEditor;
import com.brasario.diary.data.local.vo.EntryWithDetails;

public abstract class EntryPreviewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView dayText;

  public final TextView titleText;

  public final ImageView starIcon;

  public final ViewPager imagePager;

  public final TextView monthText;

  public final RichEditor contentEditor;

  public final NestedScrollView scrollView;

  public final View separator;

  public final FrameLayout slideContainer;

  public final TabLayout tabLayout;

  public final HorizontalScrollView tagContainer;

  public final RecyclerView tagList;

  public final TextView yearText;

  /**
   * This holds the last value given to setItem; it is null until then.
   */
  public EntryWithDetails mItem;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views arrive already cast and in this parameter order. The subclass decides which
   * binding-array slot each one comes from.
   */
  public EntryPreviewBinding(Object _bindingComponent, View _root,
      TextView dayText, TextView titleText, ImageView starIcon, ViewPager imagePager,
      TextView monthText, RichEditor contentEditor, NestedScrollView scrollView, View separator,
      FrameLayout slideContainer, TabLayout tabLayout, HorizontalScrollView tagContainer,
      RecyclerView tagList, TextView yearText) {
    // No fields are observed. The item is a plain variable, not LiveData, so changes inside it
    // reach the views only after setItem or invalidateAll.
    super(_bindingComponent, _root, 0);
    this.dayText = dayText;
    this.titleText = titleText;
    this.starIcon = starIcon;
    this.imagePager = imagePager;
    this.monthText = monthText;
    this.contentEditor = contentEditor;
    this.scrollView = scrollView;
    this.separator = separator;
    this.slideContainer = slideContainer;
    this.tabLayout = tabLayout;
    this.tagContainer = tagContainer;
    this.tagList = tagList;
    this.yearText = yearText;
  }

  public abstract void setItem(EntryWithDetails item);
}
