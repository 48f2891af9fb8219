package com.brasario.diary.ui.entry.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.brasario.diary.data.local.vo.Image

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EntryDetailsViewModel(
    state: SavedStateHandle,
    @JvmField val repository: repository.EntryRepository,
    @JvmField val analytics: app.helpers.Analytics
) : androidx.lifecycle.ViewModel() {
    var noteId: String? = null
    @JvmField var dateChanged = false
    lateinit var note: com.brasario.diary.data.local.vo.EntryWithDetails
    var hashTags: LiveData<List<com.brasario.diary.data.local.vo.HashTag>> = MutableLiveData()
    @JvmField var isNewEntry = false
    val images: LiveData<List<Image>>
    /**
     * SupervisorJob keeps one failed upload from cancelling the others in uploadQueue;
     * SaveEntrySuspend waits on its children.
     */
    val scope = Dispatchers.IO + SupervisorJob()
    val uploadQueue = CoroutineScope(scope)
    /** uploadQueue under the editor's name. */
    val uploadScope get() = uploadQueue
    /** The tag suggestions for the text typed in the tag field (SearchTextWatcher sets the query). */
    @JvmField var tagSuggestions: LiveData<List<com.brasario.diary.data.local.vo.HashTag>> = hashTags

    /** A new entry stored early (adding a tag stores it) is removed again when left unchanged. */
    val deleteOnExit get() = isNewEntry

    /** Makes the thumbnail of an image added to the entry (the work of fendevex.AddImageAction). */
    fun uploadSuspend(context: android.content.Context, file: java.io.File) = app.helpers.ImageUtils.createThumbnail(context, file)

    lateinit var entry: com.brasario.diary.data.local.vo.Entry

    init {
        noteId = state.get("extra_note_id")
        val date = state.get<String?>("date")
        // A saved-state id loads that entry (the !! throws if none exists); otherwise a new
        // unsaved entry gets a fresh id.
        noteId?.let {
            val data = repository.entryStore.dao.findEntryById(it)!!
            note = data
            entry = data.entry
        } ?: run {
            //new
            isNewEntry = true
            note = com.brasario.diary.data.local.vo.EntryWithDetails()
            entry = note.entry
            date?.let { it1 -> entry.date = it1 }
            entry.setNew(true)
            noteId = entry.id
        }
        // noteId is set on both branches above, so the !! holds here.
        val imagesQuery = repository.imageStore.z.getEntryQuery(noteId!!)
        images = imagesQuery
    }

    /** note under the name the editor's Java listeners read (the same object, set just above). */
    @JvmField val entryDetails = note

    fun addHashTag(tag: com.brasario.diary.data.local.vo.HashTag) {
        viewModelScope.launch(Dispatchers.IO) {
            // The link refers to entry.id, so a new entry is stored first.
            if (entry.isNew())
                createEntry()
            repository.hashTagLinks.insert(com.brasario.diary.data.local.vo.EntryHashTagLink(entry.id, tag.id))
        }
        // The in-memory list changes at once, before the insert runs.
        note.hashTags.add(tag)
        analytics.firebaseAnalytics.logEvent("hashtag_add", null)
    }

    fun setStarred(starred: Boolean) {
        entry.starred = starred
        // A new entry keeps the flag in memory until it is first saved.
        if (!entry.isNew())
            viewModelScope.launch(Dispatchers.IO) { updateEntryDetails() }
        starred.let {
            if (it)
                analytics.firebaseAnalytics.logEvent("fav_set", null)
            else
                analytics.firebaseAnalytics.logEvent("fav_undo", null)
        }
    }

    /** Saves the entry (see SaveEntrySuspend); with uploadImages it waits for the uploads and confirms the images. */
    suspend fun saveEntry(uploadImages: Boolean) = SaveEntrySuspend(this, uploadImages).invoke()

    /** Finds the tag of this name or stores a new one, then adds it to the entry. */
    @Suppress("UNCHECKED_CAST")
    suspend fun createAndAddHashTagSuspend(name: String) =
        withContext(Dispatchers.IO, fendevex.CreateAndAddHashTagAction(this, name, null) as suspend CoroutineScope.() -> Any?)

    /** Stores the row of an image added to the entry; the row refers to entry.id, so a new entry is stored first. */
    suspend fun addImageSuspend(image: Image) {
        if (entry.isNew())
            createEntry()
        repository.imageStore.insert(image)
    }

    suspend fun createEntry() {
        withContext(Dispatchers.IO) {
            repository.entryStore.save(entry)
        }
    }

    fun updateEntryDetails() {
        viewModelScope.launch(Dispatchers.IO) { repository.entryStore.save(entry) }
    }

    fun delete() {
        viewModelScope.launch(Dispatchers.IO) {
            if (entry.isNew()) return@launch
            images.value?.let {
                note.images = it.toMutableList()
            }
            repository.deleteEntry(note)
        }
    }

    sealed class UiState() {
        object Idle : UiState()
        object Saved : UiState()
    }

    @JvmField val uiState = MutableLiveData<UiState>(UiState.Idle)
}
