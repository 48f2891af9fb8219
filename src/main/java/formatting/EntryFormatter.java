/*
 * Builds one printable HTML document as a string for an entry: a page style with narrow margins,
 * the entry's date reformatted to "d MMM yyyy", a row of image tiles, the title as a heading, then
 * the stored content.
 */
package formatting;

import android.content.Context;
import android.net.Uri;

import com.brasario.diary.data.local.vo.EntryWithDetails;
import com.brasario.diary.data.local.vo.Image;

import app.helpers.DateUtils;

/**
 * One entry as printable HTML, as the entry viewer prints it: the date, the images as tiles, the
 * title and the content (the editor's HTML).
 */
public final class EntryFormatter {
    public static String format(Context context, EntryWithDetails details) {
        StringBuilder html = new StringBuilder("<html><head><style>@page {margin-left: 6mm;margin-right: 6mm;margin-top: 7mm;margin-bottom: 7mm;}</style></head><body>");
        html.append(DateUtils.reformatDate(details.entry.date, "d MMM yyyy")).append("<br>");
        // With no images, neither the extra break nor any tiles are written, so the title follows
        // the date line directly.
        if (!details.images.isEmpty()) {
            html.append("<br>");
            for (Image image : details.images) {
                // Each image becomes a 150x150 div whose CSS background is the image file's file
                // URI, cropped to cover the tile; inline-block puts tiles side by side.
                html.append("<div style=\"background-image: url(").append(Uri.fromFile(image.getFile(context)))
                        .append(");background-size: cover;height: 150px;width: 150px;background-position: center;background-repeat: no-repeat;display: inline-block;margin-right: 5px;\"></div>");
            }
        }
        // A null title gives an empty heading and a null content adds nothing, rather than the
        // text "null"; content is appended unescaped, so its markup renders.
        html.append("<h4>").append(details.entry.title != null ? details.entry.title : "").append("</h4>");
        html.append(details.entry.content != null ? details.entry.content : "");
        return html.append("<br><br></body></html>").toString();
    }
}
