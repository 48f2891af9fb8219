/*
 * Writes an 800×600 JPEG into the app's files directory and runs AddImageAction on it directly.
 * The test then checks that the action returns Unit and leaves a 350×350 thumbnail. The thumbnail
 * has the same file name and sits in a thumbnails folder next to the image.
 */
package fendevex;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes the bitmap's JPEG encoding and later decoding real, so the decoded
 * thumbnail has true pixel dimensions.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddImageActionTest {

    @Test
    public void addedImageGetsItsThumbnail() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File image = new File(context.getFilesDir(), "1700000000000.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // Both of the action's trailing constructor arguments and both invoke arguments are null.
        Object result = new AddImageAction(context, image, null, null).invoke(null, null);

        assertEquals(Unit.INSTANCE, result);
        Bitmap thumbnail = BitmapFactory.decodeFile(new File(context.getFilesDir(), "thumbnails/1700000000000.jpg").getPath());
        // The 800×600 source comes out as a 350-pixel square.
        assertEquals(350, thumbnail.getWidth());
        assertEquals(350, thumbnail.getHeight());
    }
}
