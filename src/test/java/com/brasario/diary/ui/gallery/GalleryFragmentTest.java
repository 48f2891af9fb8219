/*
 * Checks the gallery tab and its image viewer under Robolectric, using two stored images of one
 * entry taken in different months. The grid is checked first: month headers, newest month first,
 * and header rows spanning the full width. Tapping an image opens the viewer, where one sequence
 * exercises the toolbar's save, share and delete actions against that same May image. Each action
 * is checked through a platform side effect: a MediaStore row, a started chooser intent, and the
 * viewer's shrunken list.
 */
package com.brasario.diary.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasario.diary.AppTestSupport;
import com.brasario.diary.MainActivity;
import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.Image;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.nio.file.Files;

import model.GalleryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The gallery tab shows the entries' images by month; one opens, is saved, shared and deleted. */
@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {

  /**
   * Builds a file-type Image whose date goes into two of its fields. It writes three bytes to the
   * image's own file path so the file exists on disk, then inserts the record on the io path.
   */
  private static Image image(Entry entry, String fileName, String date) throws Exception {
    Image image = new Image(entry.id, date, null, fileName, Image.URI_TYPE_FILE, date, false, false);
    Files.write(image.getFile(AppTestSupport.repository().context).toPath(), new byte[] {1, 2, 3});
    AppTestSupport.io(() -> {
      AppTestSupport.repository().imageStore.insert(image);
      return null;
    });
    return image;
  }

  @Test
  public void showsImagesByMonthAndOpensSavesSharesAndDeletesOne() throws Exception {
    Entry entry = AppTestSupport.entry("Trip", "by the sea", "2024-05-10");
    Image may = image(entry, "may.jpg", "2024-05-10");
    image(entry, "march.jpg", "2024-03-02");

    MainActivity main = AppTestSupport.startMain();
    ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.galleryFragment);
    AppTestSupport.idle();
    RecyclerView grid = main.findViewById(R.id.list);
    // Four children means a header and an image for each month, in order: May header, May image,
    // March header, March image.
    AppTestSupport.waitUntil(() -> grid.getChildCount() == 4);
    assertEquals("May 2024", ((TextView) grid.getChildAt(0).findViewById(R.id.month_title)).getText().toString());
    assertEquals("Mar 2024", ((TextView) grid.getChildAt(2).findViewById(R.id.month_title)).getText().toString());
    GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
    // The March header at position 2 spans every column, while the image at position 3 takes a
    // single span.
    assertEquals(((GridLayoutManager) grid.getLayoutManager()).getSpanCount(), spans.getSpanSize(2));
    assertEquals(1, spans.getSpanSize(3));

    // Child 1 is the May image, so the viewer is expected to open on may.jpg.
    grid.getChildAt(1).performClick();
    AppTestSupport.idle();
    NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
    Fragment viewer = host.getChildFragmentManager().getPrimaryNavigationFragment();
    assertTrue(viewer instanceof ImageViewerFragment);
    AppTestSupport.waitUntil(() -> ((ImageViewerFragment) viewer).getCurrentImageFile() != null);
    assertEquals(may.getFile(main), ((ImageViewerFragment) viewer).getCurrentImageFile());

    Toolbar toolbar = main.findViewById(R.id.toolbar);
    // Saving copies the image into the shared MediaStore images collection, so the first row found
    // there must be named after the original file.
    toolbar.getMenu().performIdentifierAction(R.id.mi_download, 0);
    try (Cursor saved = main.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        new String[] {MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
      assertTrue(saved.moveToFirst());
      assertEquals("may.jpg", saved.getString(0));
    }
    assertEquals("Image saved successfully!", ShadowToast.getTextOfLatestToast());

    toolbar.getMenu().performIdentifierAction(R.id.mi_share, 0);
    // Sharing starts a chooser. The real ACTION_SEND intent sits inside it as EXTRA_INTENT, and
    // its stream is a content URI built from the file name.
    Intent chooser = shadowOf(main).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("content://com.brasario.diary.provider/images/may.jpg",
        ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).toString());

    // Deleting asks for confirmation first, and only the positive button removes the image.
    toolbar.getMenu().performIdentifierAction(R.id.mi_delete, 0);
    AppTestSupport.idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The viewer's list drops to two items, and the item at position 1 must be the remaining March
    // image.
    AppTestSupport.waitUntil(() -> ((ImageViewerFragment) viewer).getAdapter().getItemCount() == 2);
    assertEquals("march.jpg", ((GalleryItem.ImageItem) ((ImageViewerFragment) viewer).getAdapter().peek(1)).image.getImageFileName());
  }
}
