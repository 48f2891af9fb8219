/*
 * Builds three generated data bindings straight from inflated layouts. Each binding must find its
 * layout's views by id and attach itself to the root view. A shared helper then checks the pending
 * state: pending right after construction, cleared by executePendingBindings, and pending again
 * after invalidateAll.
 */
package ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.brasario.diary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Data bindings built the way the mapper builds them: the layout's tagged views land in the
 * binding's slots, the root knows its binding, and the first pass runs on executePendingBindings.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingsTest {
  /**
   * The app theme on the context lets layouts that use theme attributes inflate under Robolectric.
   */
  private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
      ApplicationProvider.getApplicationContext(), R.style.Theme_MyApp_NoActionBar));

  @Test
  public void layoutsBindTheirTaggedAndNamedViews() {
    View nav = inflater.inflate(R.layout.item_nav, null);
    ItemBindingImpl item = new ItemBindingImpl(null, nav);
    assertEquals(R.id.title, item.titleView.getId());
    assertEquals(R.id.icon, item.iconView.getId());
    assertRebinds(item, nav);

    View more = inflater.inflate(R.layout.fragment_more, null);
    AboutBindingImpl about = new AboutBindingImpl(null, more);
    assertEquals(R.id.version, about.versionView.getId());
    // rootLayout is the inflated root view itself, not a child of it.
    assertSame(more, about.rootLayout);
    assertRebinds(about, more);

    View search = inflater.inflate(R.layout.activity_search, null);
    ListBindingImpl list = new ListBindingImpl(null, search);
    assertEquals(R.id.entryList, list.entryList.getId());
    assertRebinds(list, search);
  }

  /**
   * The calls run in this order because each assertion depends on the step before it. A new
   * binding must already be pending, and invalidateAll can only be seen to set the flag after the
   * first pass has cleared it.
   */
  private static void assertRebinds(ViewDataBinding binding, View root) {
    assertSame(binding, DataBindingUtil.getBinding(root));
    assertTrue(binding.hasPendingBindings());
    binding.executePendingBindings();
    assertFalse(binding.hasPendingBindings());
    binding.invalidateAll();
    assertTrue(binding.hasPendingBindings());
  }
}
