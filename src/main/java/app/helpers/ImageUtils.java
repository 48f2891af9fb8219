/*
 * Handles image files on disk: creates a rotated 350x350 JPEG thumbnail in the app's private
 * thumbnails folder, copies an image into the shared Pictures collection, and deletes an Image's
 * file together with its thumbnail. Exporting uses MediaStore on Android 10 (Q) and later, and a
 * direct file path followed by a media scan on older versions.
 */
package app.helpers;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import kotlin.io.ByteStreamsKt;
import com.brasario.diary.data.local.vo.Image;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.text.StringsKt;

public final class ImageUtils {
    public static void createThumbnail(Context context, File originalFile) throws IOException {
        // extractThumbnail centre-crops and scales to 350x350, and OPTIONS_RECYCLE_INPUT recycles
        // the full-size decoded bitmap, so only the thumbnail stays in memory.
        Bitmap thumbnailBitmap = ThumbnailUtils.extractThumbnail(
                BitmapFactory.decodeFile(originalFile.getAbsolutePath()), 350, 350, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        // decodeFile yields null for a file it cannot decode, and extractThumbnail then returns
        // null too, which is reported here as an IOException.
        if (thumbnailBitmap == null) {
            throw new IOException("Cannot decode image: " + originalFile.getName());
        }

        // Read the orientation tag from the image's EXIF data
        ExifInterface exifInterface = new ExifInterface(originalFile);
        String orientation = exifInterface.getAttribute("Orientation");
        int rotation;
        if (orientation != null) {
            try {
                // A non-numeric tag counts as 0, which the switch treats as no rotation.
                rotation = Integer.parseInt(orientation);
            } catch (NumberFormatException e) {
                rotation = 0;
            }
        } else {
            rotation = 0;
        }
        int rotationAngle = 0;

        // EXIF orientation values: 6 = rotate 90, 3 = rotate 180, 8 = rotate 270
        switch (rotation) {
            case 6:
                rotationAngle = 90;
                break;
            case 3:
                rotationAngle = 180;
                break;
            case 8:
                rotationAngle = 270;
                break;
            default:
                // no rotation required
        }

        if (rotationAngle != 0) {
            int width = thumbnailBitmap.getWidth();
            int height = thumbnailBitmap.getHeight();
            Matrix matrix = new Matrix();
            // Rotating a square about its centre keeps it square, so the 350x350 thumbnail stays
            // 350x350 at any of these angles.
            matrix.setRotate(rotationAngle, width / 2, height / 2);
            thumbnailBitmap = Bitmap.createBitmap(thumbnailBitmap, 0, 0, width, height, matrix, false);
        }

        // Create the thumbnails directory if it doesn't exist
        File thumbnailsDir = new File(context.getFilesDir(), "thumbnails");
        if (!thumbnailsDir.exists()) {
            thumbnailsDir.mkdirs();
        }

        // Save the thumbnail to the thumbnails directory
        String name = originalFile.getName();
        // For example photo.png becomes thumbnails/photo.jpg, and a name with no dot such as photo
        // becomes photo.jpg.
        File thumbnailFile = new File(thumbnailsDir, StringsKt.substringBeforeLast(name, ".", name) + ".jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(thumbnailFile);
            // Quality 90; a failure while writing is caught and ignored, so this step raises no
            // exception to the caller.
            thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
        } catch (Exception e) {
            // do nothing
        } finally {
            if (fos != null) {
                fos.close();
            }
            thumbnailBitmap.recycle();
        }
    }

    /**
     * Copies src byte for byte, while the MIME type recorded is always JPEG whatever the source
     * format.
     */
    public static final void exportToGallery(Application application, File src) throws IOException {
        OutputStream output;
        String pathDestination;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = application.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

            // insert creates the MediaStore row under Pictures; the bytes go through the stream
            // opened on its Uri, and pathDestination stays null so no media scan follows.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            output = resolver.openOutputStream(imageUri);
            pathDestination = null;
        } else {
            String imagesDir = Environment.getExternalStorageDirectory().getAbsolutePath() +
                    File.separator + Environment.DIRECTORY_PICTURES;

            String name = src.getName();
            // For example holiday.jpg splits into holiday and .jpg, while a name without a dot
            // gets a lone dot as its extension.
            String getName = StringsKt.substringBeforeLast(name, ".", name);

            String name2 = src.getName();
            String extension = ".".concat(StringsKt.substringAfterLast(name2, ".", ""));

            File imagesDirFile = new File(imagesDir);
            if (!imagesDirFile.exists()) {
                imagesDirFile.mkdirs();
            }

            File mImageFile = new File(imagesDirFile, getName + extension);

            // When the name is taken, the first free numbered suffix is used, e.g. holiday
            // (1).jpg, then holiday (2).jpg.
            if (mImageFile.exists()) {
                for (int counter = 1; counter < Integer.MAX_VALUE; counter++) {
                    File candidate = new File(imagesDirFile, getName + " (" + counter + ")" + extension);
                    if (!candidate.exists()) {
                        mImageFile = candidate;
                        break;
                    }
                }
            }

            pathDestination = mImageFile.getAbsolutePath();
            output = new FileOutputStream(pathDestination);
        }
        try {
            FileInputStream input = new FileInputStream(src);
            try {
                if (output != null) {
                    byte[] buffer = ByteStreamsKt.readBytes(input);
                    output.write(buffer);
                }
            } finally {
                input.close();
            }

            if (output != null) {
                output.flush();
            }
        } finally {
            if (output != null) {
                output.close();
            }
        }

        // Only the pre-Q branch sets a path, so only files written there are handed to the media
        // scanner.
        if (pathDestination != null) {
            MediaScannerConnection.scanFile(
                    application,
                    new String[]{pathDestination},
                    new String[]{"image/jpg"},
                    null);
        }
    }

    /**
     * Deletes the image file, then its thumbnail if present; any exception here is caught, so
     * failures stay silent.
     */
    public static final void deleteImageFiles(Context context, Image img) {
        try {
            img.getFile(context).delete();

            File thumbnail = img.getThumbnail(context);
            if (thumbnail.exists()) {
                thumbnail.delete();
            }
        } catch (Exception e) {
            // do nothing
        }
    }
}
