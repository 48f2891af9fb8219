/*
 * Maps layout resource ids and root-view tags to data binding classes for the data binding
 * runtime. Two static tables are filled once at class load: layoutIds turns each of nineteen
 * R.layout ids into a local index from 1 to 19, and tagLayoutIds turns a root tag string back into
 * its R.layout id. getDataBinder looks up the local index, checks that the root view's tag equals
 * the expected "layout/<name>_0" string, and constructs the binding for that layout.
 * convertBrIdToString names four BR ids, and collectDependencies adds the mapper from the base
 * adapters library.
 */
package com.brasario.diary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.AboutBindingImpl;
import ui.binding.ActivityMainBindingImpl;
import ui.binding.AdCardBindingImpl;
import ui.binding.DeleteCategoryBinding;
import ui.binding.DiaryEditorBinding;
import ui.binding.DiaryItemCardAltBinding;
import ui.binding.DiaryItemCardBinding;
import ui.binding.DiaryItemCardPlainBinding;
import ui.binding.DrawingBinding;
import ui.binding.EntryListBindingImpl;
import ui.binding.EntryListBindingImpl2;
import ui.binding.EntryPreviewBindingImpl;
import ui.binding.EntryViewerBindingImpl;
import ui.binding.FragmentEntryDetailsBindingImpl;
import ui.binding.ItemBindingImpl;
import ui.binding.ListBindingImpl;
import binding.ListItemEntryBinding;
import ui.binding.MainBindingImpl;
import ui.binding.NumberPickerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout id to the local index used by the switch in getDataBinder, and the capacity
   * of 19 matches the number of entries. A key that is not in the table reads back as 0, which
   * getDataBinder treats as a layout this mapper does not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(19);

  static {
    // These indices must stay equal to the case labels in getDataBinder. Adding a layout means
    // adding a put here, a matching case there and a tag entry in tagLayoutIds.
    layoutIds.put(com.brasario.diary.R.layout.activity_drawing, 1);
    layoutIds.put(com.brasario.diary.R.layout.activity_entry_details, 2);
    layoutIds.put(com.brasario.diary.R.layout.activity_entry_details_backup2, 3);
    layoutIds.put(com.brasario.diary.R.layout.activity_entry_viewer, 4);
    layoutIds.put(com.brasario.diary.R.layout.activity_entry_viewer_backup, 5);
    layoutIds.put(com.brasario.diary.R.layout.activity_entry_viewer_paged, 6);
    layoutIds.put(com.brasario.diary.R.layout.activity_favorite_entries, 7);
    layoutIds.put(com.brasario.diary.R.layout.activity_search, 8);
    layoutIds.put(com.brasario.diary.R.layout.dialog_calendar_date_picker, 9);
    layoutIds.put(com.brasario.diary.R.layout.fragment_entry, 10);
    layoutIds.put(com.brasario.diary.R.layout.fragment_gallery, 11);
    layoutIds.put(com.brasario.diary.R.layout.fragment_more, 12);
    layoutIds.put(com.brasario.diary.R.layout.item_nav, 13);
    layoutIds.put(com.brasario.diary.R.layout.item_tag_chip, 14);
    layoutIds.put(com.brasario.diary.R.layout.item_tag_chip2, 15);
    layoutIds.put(com.brasario.diary.R.layout.list_item_entry, 16);
    layoutIds.put(com.brasario.diary.R.layout.list_item_entry2_backup, 17);
    layoutIds.put(com.brasario.diary.R.layout.list_item_entry_backup, 18);
    layoutIds.put(com.brasario.diary.R.layout.list_item_small_ad, 19);
  }

  /** Keys are the root tags "layout/<name>_0", values the R.layout ids, for getLayoutId. */
  private static final HashMap<String, Integer> tagLayoutIds = new HashMap<>();

  static {
    // Each key is the same string that the matching case in getDataBinder compares against the
    // view tag, so the two must change together.
    tagLayoutIds.put("layout/activity_drawing_0", com.brasario.diary.R.layout.activity_drawing);
    tagLayoutIds.put("layout/activity_entry_details_0", com.brasario.diary.R.layout.activity_entry_details);
    tagLayoutIds.put("layout/activity_entry_details_backup2_0", com.brasario.diary.R.layout.activity_entry_details_backup2);
    tagLayoutIds.put("layout/activity_entry_viewer_0", com.brasario.diary.R.layout.activity_entry_viewer);
    tagLayoutIds.put("layout/activity_entry_viewer_backup_0", com.brasario.diary.R.layout.activity_entry_viewer_backup);
    tagLayoutIds.put("layout/activity_entry_viewer_paged_0", com.brasario.diary.R.layout.activity_entry_viewer_paged);
    tagLayoutIds.put("layout/activity_favorite_entries_0", com.brasario.diary.R.layout.activity_favorite_entries);
    tagLayoutIds.put("layout/activity_search_0", com.brasario.diary.R.layout.activity_search);
    tagLayoutIds.put("layout/dialog_calendar_date_picker_0", com.brasario.diary.R.layout.dialog_calendar_date_picker);
    tagLayoutIds.put("layout/fragment_entry_0", com.brasario.diary.R.layout.fragment_entry);
    tagLayoutIds.put("layout/fragment_gallery_0", com.brasario.diary.R.layout.fragment_gallery);
    tagLayoutIds.put("layout/fragment_more_0", com.brasario.diary.R.layout.fragment_more);
    tagLayoutIds.put("layout/item_nav_0", com.brasario.diary.R.layout.item_nav);
    tagLayoutIds.put("layout/item_tag_chip_0", com.brasario.diary.R.layout.item_tag_chip);
    tagLayoutIds.put("layout/item_tag_chip2_0", com.brasario.diary.R.layout.item_tag_chip2);
    tagLayoutIds.put("layout/list_item_entry_0", com.brasario.diary.R.layout.list_item_entry);
    tagLayoutIds.put("layout/list_item_entry2_backup_0", com.brasario.diary.R.layout.list_item_entry2_backup);
    tagLayoutIds.put("layout/list_item_entry_backup_0", com.brasario.diary.R.layout.list_item_entry_backup);
    tagLayoutIds.put("layout/list_item_small_ad_0", com.brasario.diary.R.layout.list_item_small_ad);
  }

  /**
   * The component is passed unchanged, together with the root view, into whichever binding
   * constructor is chosen.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_nav yields 13 and selects the ItemBindingImpl case. An id that is
    // not in the table yields 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies the layout. For a known layout, a null tag throws rather
      // than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its own layout. Any other tag, such as one
      // belonging to a different layout, throws IllegalArgumentException with the received tag in
      // the message.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison instead of throwing ClassCastException.
          if ("layout/activity_drawing_0".equals(tag)) {
            return new DrawingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawing is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_entry_details_0".equals(tag)) {
            return new FragmentEntryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entry_details is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_entry_details_backup2_0".equals(tag)) {
            return new DiaryEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entry_details_backup2 is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_entry_viewer_0".equals(tag)) {
            return new EntryViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entry_viewer is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_entry_viewer_backup_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entry_viewer_backup is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_entry_viewer_paged_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entry_viewer_paged is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_favorite_entries_0".equals(tag)) {
            return new EntryListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_entries is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_calendar_date_picker_0".equals(tag)) {
            return new NumberPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar_date_picker is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_entry_0".equals(tag)) {
            return new EntryPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entry is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new EntryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new AboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_nav_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_tag_chip_0".equals(tag)) {
            return new DiaryItemCardPlainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_chip is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_tag_chip2_0".equals(tag)) {
            return new DeleteCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_chip2 is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/list_item_entry_0".equals(tag)) {
            return new ListItemEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_entry is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/list_item_entry2_backup_0".equals(tag)) {
            return new DiaryItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_entry2_backup is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/list_item_entry_backup_0".equals(tag)) {
            return new DiaryItemCardAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_entry_backup is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/list_item_small_ad_0".equals(tag)) {
            return new AdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_small_ad is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from layoutIds. Its values are exactly 1 to 19, and every
    // one of those cases either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is always in range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout this only checks that the first view has a tag. No binding is built here,
    // so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value that stands for no layout.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/list_item_small_ad_0" returns R.layout.list_item_small_ad.
    // "layout/list_item_small_ad_1" is not in the map and returns 0, and the null check keeps the
    // unboxing from throwing.
    Integer layoutId = tagLayoutIds.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The BR fields must be compile-time constants to serve as case labels here. Any id other than
    // these four returns null.
    switch (localId) {
      case BR._all: return "_all";
      case BR.category: return "category";
      case BR.viewModel: return "viewModel";
      case BR.item: return "item";
      default: return null;
    }
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's own mapper is listed so that the data binding runtime also consults it for
    // layouts and ids this class does not cover.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
