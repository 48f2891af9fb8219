/*
 * Tests SelectionAdapter's handling of positions over a list of strings in which rows beginning
 * with "#" cannot be selected. A helper builds the adapter, submits the strings as paging data
 * under a lifecycle that is always resumed, and idles the main looper so the rows are present
 * before any assertion. The tests then feed successive positions to updateSelection and check
 * where the selection lands. They also read a position beyond the list and check the result is
 * null and that missingPositions holds one entry afterwards.
 */
package app.ui.handlers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n_2;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gallery's selection steps over rows that can't be selected (the month headers). */
@RunWith(RobolectricTestRunner.class)
public class SelectionAdapterTest {
  /** Rows named "#..." are headers, the others images. */
  static final class Rows extends SelectionAdapter<String, RecyclerView.ViewHolder> {
    Rows() {
      // Both overridden checks compare the two strings with equals.
      super(new n_2.e_2<String>() {
        @Override
        public boolean a(String oldItem, String newItem) {
          return oldItem.equals(newItem);
        }

        @Override
        public boolean b(String oldItem, String newItem) {
          return oldItem.equals(newItem);
        }
      });
    }

    @Override
    public boolean isSelectable(String item) {
      // Header rows such as "#Jan" are the only items reported as not selectable.
      return !item.startsWith("#");
    }

    @Override
    public RecyclerView.ViewHolder h(ViewGroup parent, int viewType) {
      return null;
    }
  }

  private Rows rows(String... items) {
    LifecycleOwner owner = new LifecycleOwner() {
      // createUnsafe builds a registry without main-thread checks, and getLifecycle moves it to
      // RESUMED on every call, so submitData always sees an active lifecycle.
      final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

      @Override
      public Lifecycle getLifecycle() {
        registry.setCurrentState(Lifecycle.State.RESUMED);
        return registry;
      }
    };
    Rows adapter = new Rows();
    adapter.submitData(owner.getLifecycle(), PagingData.from(Arrays.asList(items)));
    // Paging data is applied through the main looper, so idling it here makes the rows present
    // before the tests read them.
    shadowOf(Looper.getMainLooper()).idle();
    return adapter;
  }

  @Test
  public void forwardDragSkipsTheHeaderBetweenTwoMonths() {
    Rows adapter = rows("#Jan", "a", "b", "#Feb", "c");
    assertEquals(5, adapter.c());
    // In ("#Jan", "a", "b", "#Feb", "c") positions 1 and 2 are images, so each is expected back
    // unchanged.
    assertEquals(1, adapter.updateSelection(1));
    assertEquals(2, adapter.updateSelection(2));
    // the drag reaches row 3, the February header: the selection lands on "c" beyond it
    assertEquals(4, adapter.updateSelection(3));
  }

  @Test
  public void jumpWalksEachRowAndPositionsPastTheEndGiveNull() {
    Rows adapter = rows("a", "#Feb", "b", "c");
    adapter.updateSelection(0);
    // a jump from 0 to 2 walks 1 (the header, offset +1) then 2
    assertEquals(3, adapter.updateSelection(2));
    // Position 9 lies beyond the four rows; the test expects null there and exactly one entry in
    // missingPositions afterwards.
    assertEquals(null, adapter.getItemAt(9));
    assertEquals(1, adapter.missingPositions.size());
  }
}
