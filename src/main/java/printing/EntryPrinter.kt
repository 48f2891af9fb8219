package printing

import android.content.Context
import android.net.Uri
import app.helpers.DateUtils
import com.brasario.diary.data.local.vo.EntryWithDetails

/** Builds the printable page of an entry: its date, its images as 150 px tiles, its title and its HTML text (as the viewer prints it). */
object EntryPrinter {
    @JvmStatic
    fun buildHtml(context: Context, details: EntryWithDetails): String {
        val page = StringBuilder("<html><head><style>@page {margin-left: 6mm;margin-right: 6mm;margin-top: 7mm;margin-bottom: 7mm;}</style></head><body>")
        page.append(DateUtils.reformatDate(details.entry.date, "d MMM yyyy")).append("<br>")
        if (details.images.isNotEmpty()) page.append("<br>")
        for (image in details.images) {
            page.append("<div style=\"background-image: url(" + Uri.fromFile(image.getFile(context)) + ");background-size: cover;height: 150px;width: 150px;background-position: center;background-repeat: no-repeat;display: inline-block;margin-right: 5px;\"></div>")
        }
        page.append("<h4>" + (details.entry.title ?: "") + "</h4>").append(details.entry.content ?: "")
        return page.append("<br><br></body></html>").toString()
    }
}
