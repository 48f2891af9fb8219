/*
 * Shows one diary entry read-only and drives every action on it from the toolbar menu and the
 * on-screen buttons. onCreate inflates the binding, wires the image pager, tag chips and
 * navigation buttons, and observes the view model's entryLive, nextEntry and prevEntry so the
 * screen redraws whenever the loaded entry changes. Menu actions read the current entryLive value
 * and either change the entry through the view model (star, feeling, delete), build a printable
 * HTML page, or open another screen through resultLauncher, so results come back to
 * EntryViewerResultCallback. The favourite icon is refreshed both from the observer and from
 * onCreateOptionsMenu, because either one can run first.
 */
package com.brasario.diary.ui.entry

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.a0_2
import androidx.activity.result.e_2
import androidx.activity.result.a
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.activity.y_2
import androidx.activity.z_2
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.ui.adapters.ImageSlideAdapter
import app.ui.adapters.TagChipAdapter
import callbacks.DeleteEntryListener
import callbacks.FeelingListener
import app.ui.adapters.TagChipAdapter.TagClickListener
import app.ui.handlers.MultiClickListener
import com.brasario.diary.R
import com.brasario.diary.data.local.vo.Image
import com.brasario.diary.ui.ImageViewerActivity
import com.brasario.diary.ui.SearchActivity
import com.brasario.diary.ui.dialogs.entry.DeleteEntryDialog
import com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel
import contracts.StartForResultContract
import coroutines.DispatcherProvider
import ui.binding.EntryViewerBinding
import com.brasario.diary.data.local.vo.EntryWithDetails
import com.brasario.diary.data.local.vo.HashTag
import app.ui.listeners.EntryViewerBinder
import app.ui.listeners.EntryViewerResultCallback
import app.ui.listeners.HiltDetailsBase
import app.ui.listeners.NoOpViewerClickListener
import diary.feelings.Feeling
import handlers.EditClickListener
import app.helpers.AdManager
import app.helpers.Analytics
import app.helpers.DateUtils
import jp.wasabeef.richeditor.RichEditor
import app.ui.EntryActionClickListener
import app.ui.clicks.NavigationClickListener
import notifiers.ValueNotifier
import printing.PrintRunnable
import fendevex.DeleteEntryAction
import fendevex.UpdateEntryViewerAction

/**
 * Also the target of DeleteEntryDialog (onDeleteConfirmed) and of feeling picking
 * (onFeelingSelected), and the click handler for image and delete views.
 */
class EntryViewerActivity() : HiltDetailsBase(), View.OnClickListener, DeleteEntryListener, FeelingListener {

    /**
     * Callers start the viewer only through this intent, which sets the "View_Existing_Note"
     * action and puts the id under "extra_note_id"; a null noteId is stored as-is.
     */
    object IntentFactory {
        @JvmStatic
        fun createViewIntent(context: Context, noteId: String?): Intent {
            return Intent(context, EntryViewerActivity::class.java)
                .setAction("View_Existing_Note")
                .putExtra("extra_note_id", noteId)
        }
    }

    fun getBinding(): EntryViewerBinding {
        return binding
    }

    /**
     * Same value as the viewModel property, exposed under the getViewModel name for Java.
     */
    fun getViewModel(): EntryViewerViewModel {
        return viewModelDelegate.value
    }

    /**
     * Assigned in onCreate; touching it before then throws UninitializedPropertyAccessException.
     */
    @get:JvmName("bindingRef") lateinit var binding: EntryViewerBinding
    /**
     * Copied from the view model in onCreate, so the same instance serves every event logged here.
     */
    private lateinit var analytics: Analytics
    /** The view model for the other classes' Kotlin (Java calls getViewModel). */
    @get:JvmName("viewModelRef") val viewModel: EntryViewerViewModel get() = viewModelDelegate.value
    /**
     * Null until onCreateOptionsMenu runs, and every icon update checks for that.
     */
    private var favoriteMenuItem: MenuItem? = null
    /**
     * Lazy delegate: the view model is created on first access to .value and kept across
     * configuration changes.
     */
    private val viewModelDelegate = viewModels<EntryViewerViewModel>()
    /**
     * Backing list shared with TagChipAdapter, so changes to it show up in that adapter's list.
     */
    private val tags: ArrayList<HashTag> = ArrayList()
    // The binder refills this list under its other name.
    @JvmField val hashTags: ArrayList<HashTag> = tags
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; both the edit screen and the image viewer are launched through
     * it.
     */
    private val resultLauncher: e_2 = registerForActivityResult(StartForResultContract(), EntryViewerResultCallback(this) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before anything else in onCreate, since every later step reads a
        // view from it.
        this.binding = EntryViewerBinding.inflate(layoutInflater)
        setContentView(this.binding.root)
        val contentEditor: RichEditor = this.binding.contentEditor
        contentEditor.setEditorFontSize(16)
        contentEditor.setBackgroundColor(Color.TRANSPARENT)
        // With a lifecycle owner set, LiveData expressions in the layout update by themselves and
        // stop once this activity is destroyed.
        this.binding.setLifecycleOwner(this)
        this.binding.setViewModel(getViewModel())
        this.analytics = getViewModel().analytics
        this.binding.feelingIcon.setOnClickListener(NoOpViewerClickListener())
        this.binding.starIcon.setOnClickListener(EntryActionClickListener(4, this))
        this.binding.editIcon.setOnClickListener(EditClickListener(4, this))
        val toolbar = this.binding.toolbar
        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        // Clears the default title so the toolbar shows only its own views.
        setTitle("")
        // Starts with no images; the adapter gets its real contents later, after entryLive emits.
        val imageSlideAdapter = ImageSlideAdapter(supportFragmentManager, emptyList(), false)
        this.binding.imagePager.setAdapter(imageSlideAdapter)
        this.binding.tabLayout.setupWithViewPager(this.binding.imagePager)
        // Keeps the position label in step with the pager, e.g. selecting page index 1 of 3 images
        // writes "2/3".
        this.binding.imagePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(i: Int) {
                val sb: StringBuilder = StringBuilder()
                sb.append((i + 1))
                sb.append('/')
                val adapter = binding.imagePager.getAdapter()
                sb.append(if (adapter != null) adapter.count else null)
                val toString: String = sb.toString()
                binding.imagePosText.setText(toString)
            }
        })
        // The third argument reverses the layout, so the tag chips are laid out from the far end.
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(this, 0, true)
        this.binding.tagList.setLayoutManager(linearLayoutManager)
        val tags: ArrayList<HashTag> = this.tags
        // Tapping a chip opens a search for that tag, shown as "#" plus its category name; tag.id
        // must be non-null or !! throws.
        val tagAdapter = TagChipAdapter(tags, object : TagClickListener {
            override fun onTagClick(tag: HashTag, view: View) {
                val tagSearchIntent: Intent = SearchActivity.createTagSearchIntent(
                    this@EntryViewerActivity,
                    tag.id!!,
                    "#" + tag.categoryName
                )
                this@EntryViewerActivity.startActivity(tagSearchIntent)
            }
        })
        this.binding.tagList.setAdapter(tagAdapter)
        // Makes the rich editor display-only, so the entry text can be read but not typed into.
        this.binding.contentEditor.setInputEnabled(false)
        val entryLive: LiveData<EntryWithDetails?> = getViewModel().entryLive
        val binder = EntryViewerBinder(this)
        // Each emission, including null, rebinds all views and resets the star icon; the icon step
        // does nothing until the menu exists.
        entryLive.observe(this) { value ->
            binder.invoke(value)
            updateFavoriteIcon(value)
        }
        // Both buttons start activated and are switched off below once the view model reports no
        // neighbouring entry.
        this.binding.nextButton.setActivated(true)
        this.binding.previousButton.setActivated(true)
        val navClickListener = NavigationClickListener(2, this)
        this.binding.nextButton.setOnClickListener(navClickListener)
        val delClickListener = MultiClickListener(3, this)
        this.binding.previousButton.setOnClickListener(delClickListener)
        // A null neighbour deactivates the button, e.g. the first entry has a null prevEntry, so
        // previousButton is not activated.
        getViewModel().nextEntry.observe(this) { value -> binding.nextButton.setActivated(value != null) }
        getViewModel().prevEntry.observe(this) { value -> binding.previousButton.setActivated(value != null) }
        AdManager.loadInterstitial(this)
        // A null bundle means a fresh start rather than a recreation (such as after rotation), so
        // the event is sent once per opening.
        if (savedInstanceState == null) {
            getViewModel().analytics.firebaseAnalytics.a(null, "entry_open")
        }
    }

    /**
     * Called after the user confirms in DeleteEntryDialog.
     */
    override fun onDeleteConfirmed() {
        val model = getViewModel()
        // The action holds the view model, is passed along with DispatcherProvider.io, and
        // finish() follows straight after it is handed off.
        val entryAction = DeleteEntryAction(model, null)
        a0_2.z(z_2.g(model), DispatcherProvider.io, 0, entryAction, 2)
        finish()
        this.analytics.firebaseAnalytics.a(null, "entry_delete")
    }

    /**
     * The chosen feeling is written straight into the loaded entry before UpdateEntryViewerAction
     * runs; with no entry loaded that write is skipped but the update and icon change still
     * happen.
     */
    override fun onFeelingSelected(feeling: Feeling) {
        val model = getViewModel()
        val entry = model.getEntry()
        if (entry != null) {
            entry.feelingId = feeling.id
        }
        val updateEntryViewerAction = UpdateEntryViewerAction(model, null)
        a0_2.z(z_2.g(model), DispatcherProvider.io, 0, updateEntryViewerAction, 2)
        // feeling.drawableId must be non-null, or !! throws here.
        this.binding.feelingIcon.setImageResource(feeling.drawableId!!)
    }

    /**
     * Every way out of the viewer, including delete, comes through here, so the interstitial is
     * shown whenever AdManager has one loaded.
     */
    override fun finish() {
        val interstitialAd = AdManager.interstitialAd
        if (interstitialAd != null) {
            interstitialAd.show(this)
        }
        super.finish()
        // Called right after super.finish(), which is where Android applies an overridden exit
        // transition.
        overridePendingTransition(17432576, 17432577)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.entry_viewer_menu, menu)
        this.favoriteMenuItem = menu.findItem(R.id.mi_fav)
        // Covers the case where entryLive emitted before the menu existed, when the observer's
        // icon update had nothing to change.
        updateFavoriteIcon(getViewModel().entryLive.value)
        return true
    }

    /**
     * Filled star only when the entry is loaded and starred; a null wrapper or null entry shows
     * the outline.
     */
    private fun updateFavoriteIcon(entryWithDetails: EntryWithDetails?) {
        favoriteMenuItem?.setIcon(
            if (entryWithDetails?.entry?.starred == true) R.drawable.ic_fav else R.drawable.ic_fav_outline
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // Up arrow acts like the back button, so it also goes through finish() and its
            // interstitial.
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.mi_delete -> {
                val deleteEntryDialog: DeleteEntryDialog = DeleteEntryDialog()
                deleteEntryDialog.show(supportFragmentManager, null)
            }
            R.id.mi_edit -> {
                // With no entry loaded, id stays null and the edit screen is opened with a null
                // id.
                val entryWithDetails: EntryWithDetails? =
                    getViewModel().entryLive.value as EntryWithDetails?
                var id: String? = null
                if (entryWithDetails != null) {
                    val entry = entryWithDetails.entry
                    if (entry != null) {
                        id = entry.id
                    }
                }
                this.resultLauncher.a(EntryDetailsActivity.createIntent(this, id))
            }
            R.id.mi_fav -> {
                // Treated as unstarred when no entry is loaded, so the first tap then stars.
                val z: Boolean
                val entryWithDetails2: EntryWithDetails? =
                    getViewModel().entryLive.value as EntryWithDetails?
                if (entryWithDetails2 != null) {
                    val entry2 = entryWithDetails2.entry
                    if (entry2 != null) {
                        z = entry2.starred
                    } else {
                        z = false
                    }
                } else {
                    z = false
                }
                // Flips the current state and sets the icon at once instead of waiting for
                // entryLive, e.g. starred true becomes setStarred(false) with the outline icon.
                if (z) {
                    getViewModel().setStarred(false)
                    val menuItem2 = this.favoriteMenuItem
                    if (menuItem2 != null) {
                        menuItem2.setIcon(R.drawable.ic_fav_outline)
                    }
                } else {
                    getViewModel().setStarred(true)
                    val menuItem3 = this.favoriteMenuItem
                    if (menuItem3 != null) {
                        menuItem3.setIcon(R.drawable.ic_fav)
                    }
                }
            }
            R.id.mi_print -> {
                // Printing needs a loaded entry; while entryLive is still null the tap does nothing.
                val entryWithDetails3 = (getViewModel().entryLive.value as EntryWithDetails?) ?: return true
                // Build a printable HTML page from the entry's date, images, title and content
                val localStringBuilder: StringBuilder = StringBuilder()
                // The @page rule sets the printed page margins.
                localStringBuilder.append("<html><head><style>@page {margin-left: 6mm;margin-right: 6mm;margin-top: 7mm;margin-bottom: 7mm;}</style></head><body>")
                localStringBuilder.append(
                    DateUtils.reformatDate(
                        entryWithDetails3.entry.date,
                        "d MMM yyyy"
                    )
                )
                localStringBuilder.append("<br>")
                // Each image becomes a 150px square tile whose background is the image file's URI,
                // set next to each other with 5px apart.
                if (entryWithDetails3.images.isNotEmpty()) {
                    localStringBuilder.append("<br>")
                    val iterator: Iterator<Any?> = entryWithDetails3.images.iterator()
                    while (iterator.hasNext()) {
                        val str: Any? = iterator.next()
                        localStringBuilder.append("<div style=\"background-image: url(" + Uri.fromFile(
                            (str as Image).getFile(
                                this
                            )
                        ) + ");background-size: cover;height: 150px;width: 150px;background-position: center;background-repeat: no-repeat;display: inline-block;margin-right: 5px;\"></div>")
                    }
                }
                val sb: StringBuilder = localStringBuilder
                // A null title still writes an empty h4, so the content block always follows a
                // heading element.
                sb.append("<h4>" + (if (entryWithDetails3.entry
                        .title != null
                ) entryWithDetails3.entry.title else "") + "</h4>")
                // The content string goes in as raw HTML, since the rich editor's text is already
                // markup.
                localStringBuilder.append(
                    if (entryWithDetails3.entry.content != null) entryWithDetails3.entry
                        .content else ""
                )
                localStringBuilder.append("<br><br></body></html>")
                // Printing runs on the UI thread with the finished HTML string.
                runOnUiThread(PrintRunnable(1, this, localStringBuilder.toString()))
                this.analytics.firebaseAnalytics.a(null, "save_as_pdf")
            }
            R.id.mi_share -> {
                // entryLive may still be null, and then a null entry is passed on.
                val entryWithDetails4: EntryWithDetails? =
                    getViewModel().entryLive.value as EntryWithDetails?
                y_2.z(this, entryWithDetails4?.entry)
                this.analytics.firebaseAnalytics.a(null, "share")
            }
            else -> {
                // Unhandled items go to the superclass; every branch above returns true to mark
                // the item as handled.
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onClick(view: View?) {
        // A tap on an image opens the full-screen viewer at the page the pager is showing.
        if (view?.id == R.id.image) {
            val entryWithDetails = getViewModel().entryLive.value as EntryWithDetails?
            val images: List<Image>?
            if (entryWithDetails != null) {
                images = entryWithDetails.images
            } else {
                images = null
            }
            // The extra is put as a Serializable list, so the value must be an ArrayList and not
            // any other List.
            val imageList = images as ArrayList<Image>
            val currentItem: Int = getBinding().imagePager.getCurrentItem()
            val intent: Intent = Intent(this, ImageViewerActivity::class.java)
                .putExtra("images", imageList)
                .putExtra("position", currentItem)
            // Launched through resultLauncher, so whatever the viewer sends back reaches
            // EntryViewerResultCallback.
            resultLauncher.a(intent)
            return
        }
        // Any view id other than image or delete is ignored.
        if (view?.getId() == R.id.delete) {
            ValueNotifier.show(this, "Delete was clicked.")
        }
    }

    companion object {
        /**
         * COMPANION is defined as the same value as NO_ID, both zero.
         */
        const val NO_ID: Int = 0
        const val COMPANION: Int = NO_ID
    }

}
