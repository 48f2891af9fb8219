package gallery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Image;

import java.util.Arrays;

import model.GalleryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.binding.ListItemGalleryDateBinding;

/** J15: the gallery grid shows images by month and a tap opens the image viewer at that image. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GalleryGridTest {
  private static Image image(String fileName, String date) {
    return new Image("entry", date, null, fileName, Image.URI_TYPE_FILE, date, false, false);
  }

  private static GridGalleryAdapter gridOf(AppCompatActivity activity, GalleryItem... items) {
    GridGalleryAdapter adapter = new GridGalleryAdapter(120, 3);
    adapter.submitData(activity.getLifecycle(), PagingData.from(Arrays.asList(items)));
    shadowOf(Looper.getMainLooper()).idle();
    return adapter;
  }

  @Test
  public void monthHeadersSpanTheRowAndImagesTakeOneCell() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    activity.setTheme(R.style.Theme_MyApp_NoActionBar);
    Image march = image("b.jpg", "2023-03-02");
    GridGalleryAdapter adapter = gridOf(activity, new GalleryItem.SeparatorItem("2023-03-02"),
        new GalleryItem.ImageItem(march), new GalleryItem.SeparatorItem("2023-01-05"),
        new GalleryItem.ImageItem(image("a.jpg", "2023-01-05")));

    assertEquals(4, adapter.getItemCount());
    assertEquals(3, adapter.getItemViewType(0));
    assertEquals(2, adapter.getItemViewType(1));
    assertEquals(1, adapter.getItemViewType(2));
    assertEquals(3, adapter.spanSizeLookup.getSpanSize(2));
    assertEquals(1, adapter.spanSizeLookup.getSpanSize(3));

    FrameLayout parent = new FrameLayout(activity);
    RecyclerView.ViewHolder header = adapter.onCreateViewHolder(parent, 1);
    adapter.onBindViewHolder(header, 2);
    ListItemGalleryDateBinding headerBinding = ((GridGalleryAdapter.HeaderViewHolder) header).binding;
    assertEquals("Jan 2023", headerBinding.monthTitle.getText().toString());

    RecyclerView.ViewHolder cell = adapter.onCreateViewHolder(parent, 2);
    assertEquals(120, cell.itemView.getLayoutParams().height);
  }

  @Test
  public void tappingAnImageOpensTheViewerWithItsPosition() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    activity.setTheme(R.style.Theme_MyApp_NoActionBar);
    Image march = image("b.jpg", "2023-03-02");
    GridGalleryAdapter adapter = gridOf(activity, new GalleryItem.SeparatorItem("2023-03-02"),
        new GalleryItem.ImageItem(march));

    NavController navController = new NavController(activity);
    RecordingNavigator fragments = new RecordingNavigator("fragment");
    navController.getNavigatorProvider().addNavigator("fragment", fragments);
    navController.getNavigatorProvider().addNavigator("dialog", new RecordingNavigator("dialog"));
    navController.setGraph(R.xml.nav_graph);
    navController.navigate(R.id.galleryFragment);
    FrameLayout parent = new FrameLayout(activity);
    Navigation.setViewNavController(parent, navController);

    RecyclerView.ViewHolder cell = adapter.onCreateViewHolder(parent, 2);
    parent.addView(cell.itemView);
    adapter.onBindViewHolder(cell, 1);
    cell.itemView.performClick();

    assertEquals(R.id.imageViewerFragment, navController.getCurrentDestination().getId());
    assertEquals(1, fragments.lastArgs.getInt("gallery_image_position"));
    assertSame(march, fragments.lastArgs.getSerializable("current_image"));
  }

  /** Stands in for the fragment navigator: keeps the destination and arguments of each navigation. */
  static final class RecordingNavigator extends Navigator<NavDestination> {
    final String name;
    Bundle lastArgs;

    RecordingNavigator(String name) {
      this.name = name;
    }

    @Override
    public NavDestination createDestination() {
      return new NavDestination(name);
    }

    @Override
    public NavDestination navigate(NavDestination destination, Bundle args, NavOptions navOptions, Navigator.Extras extras) {
      lastArgs = args;
      return destination;
    }

    @Override
    public boolean popBackStack() {
      return true;
    }
  }
}
