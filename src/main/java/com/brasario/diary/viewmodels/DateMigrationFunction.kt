/*
 * Walks every entry date that the image DAO returns, creates a thumbnail for each image of that
 * entry, and then clears that date's images before moving on to the next date. The result is
 * SUCCESS whenever the loop finishes. Exceptions thrown by the DAO or by thumbnail creation
 * propagate to the caller rather than turning into a failure outcome.
 */
package com.brasario.diary.viewmodels

import android.content.Context
import android.util.Log
import com.brasario.diary.DiaryApp
import app.helpers.ImageUtils
import com.brasario.diary.data.local.vo.Image
import app.coroutines.l0_2

class DateMigrationFunction(private val viewModel: MainActivityViewModel) {

    suspend fun run(): MainActivityViewModel.Action.Outcome {
        val context: Context = DiaryApp.AppContextProvider.appContext
        val db = viewModel.repo.imageStore.dao
        val dates = db.getAllEntries() as List<String>
        Log.d("Migration", "date length: " + dates.size)
        // Nothing to migrate is done, or the caller would retry every 30 s forever.
        if (dates.isEmpty()) {
            return MainActivityViewModel.Action.Outcome.SUCCESS;
        }
        for (entryDate in dates) {
            Log.d("Migration", "starting date: $entryDate")
            val images = db.getImagesByEntryId(entryDate) as List<Image>
            for (entryImage in images) {
                ImageUtils.createThumbnail(
                    context,
                    entryImage.getFile(context)
                )
            }

            //set the date to done
            run {
                // Runs only after every thumbnail for this date has been created, so an exception
                // inside createThumbnail leaves this date uncleared.
                db.clearImages(entryDate)
                Log.d("Migration", "marked $entryDate as done")
                l0_2.a(300L)

            }
        }
        return MainActivityViewModel.Action.Outcome.SUCCESS
    }

}
