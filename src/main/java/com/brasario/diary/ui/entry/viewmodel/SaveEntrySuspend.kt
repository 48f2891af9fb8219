/*
 * Saves the editor's entry, and can wait for its image uploads before confirming the images and
 * posting Saved. A new entry is inserted with a create event, while an existing one is written
 * only when isChanged is set. Both change flags are then cleared.
 */
package com.brasario.diary.ui.entry.viewmodel

import kotlinx.coroutines.job

class SaveEntrySuspend(
    private val model: com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel,
    private val uploadImages: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java listeners launch, as a suspend lambda with its (unused) completion. */
    constructor(model: EntryDetailsViewModel, uploadImages: Boolean, completion: kotlin.coroutines.Continuation<*>?) : this(model, uploadImages)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        if (model.entry.isNew()) {
            model.createEntry()
            model.analytics.firebaseAnalytics.logEvent("entry_create", null)
        } else if (model.entry.isChanged) {
            model.repository.entryStore.save(model.entry)
            if (model.dateChanged)
                // Image rows carry the entry's date, so they are rewritten only after a date
                // change.
                model.repository.imageStore.z.updateImagesDate(model.entry.id, model.entry.date)
        }
        model.entry.isChanged = false
        model.dateChanged = false

        if (!uploadImages) return

        // Wait for the uploads that are still running before finishing the save.
        val uploads = model.uploadQueue.coroutineContext.job
        if (uploads.children.count() != 0) {
            // Only jobs still active on the upload queue's SupervisorJob are joined.
            uploads.children.forEach { if (it.isActive) it.join() }
        }
        model.repository.imageStore.z.run {
            // Runs after every join, so images from those uploads are confirmed too.
            confirmImages(model.entry.id)
            model.uiState.postValue(com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel.UiState.Saved)
        }
    }

}
