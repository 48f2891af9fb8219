/*
 * Runs the screen that edits one diary entry: its title, rich-text content, date, feeling, star,
 * password, tags and images. onCreate builds the view binding, copies shared text into the entry,
 * wires the editor toolbar and listeners, and creates the feeling and emoji popups, while the
 * entry itself lives in EntryDetailsViewModel and is read and written directly through its entry
 * and note fields. Edits set entry.isChanged, and leaving by back or home runs handleExit, which
 * finishes at once or asks whether to save or discard. saveEntry checks the date and emptiness,
 * launches the view model's save on the IO dispatcher and schedules the finish, while picked
 * images are copied into app storage, recorded on the note and shown through the images observer.
 * binding, the adapters and both popups are assigned in onCreate, so every other method depends on
 * onCreate having run first.
 */
package com.brasario.diary.ui.entry

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.activity.a0_2
import androidx.activity.l_2
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.activity.y_2
import androidx.activity.z_2
import jp.wasabeef.richeditor.exec
import jp.wasabeef.richeditor.d
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.s_2
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager

import ui.binding.EmojiPickerDialogBinding
import ui.binding.FragmentEntryDetailsBinding

import com.google.android.material.card.MaterialCardView
import com.brasario.diary.R
import com.brasario.diary.data.local.vo.Image
import com.brasario.diary.ui.ImageViewerActivity
import com.brasario.diary.ui.dialogs.PickFeelingEmojiDialog
import com.brasario.diary.ui.dialogs.PickImageFromDialog
import com.brasario.diary.ui.dialogs.entry.DeleteEntryDialog
import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel

import listeners.DecorationChangeListener
import listeners.EditorItemClickListener
import listeners.ItemActionClickListener

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Calendar

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.ui.listeners.ConfirmDiscardListener
import app.ui.listeners.DeleteImageListener
import app.ui.listeners.EntryDetailsDismissListener as EmojiPopupDismissListener
import app.ui.listeners.EnterKeyListener
import app.ui.listeners.TitleFocusDismissListener as EntryDetailsDismissListener
import app.ui.listeners.EntryDetailsHiltActivity
import app.ui.listeners.FeelingOrStarClickListener
import app.ui.listeners.EmojiSelectCallback as FeelingSelectCallback
import app.ui.listeners.FinishOrSaveRunnable
import app.ui.listeners.FocusRefreshListener
import app.ui.listeners.GestureTouchListener
import app.ui.listeners.ImagesObserver
import app.ui.listeners.ItemClickCallback
import app.ui.listeners.MultiResultCallback as MediaPickedCallback
import app.ui.listeners.RemovePasswordListener
import app.ui.listeners.SaveAndFinishListener
import app.ui.listeners.ScrollRunnable
import app.ui.listeners.SearchTextWatcher
import app.ui.listeners.SoftInputFocusListener
import app.ui.listeners.SwitchClickListener
import app.ui.listeners.HashTagRemoveCallback as TagChipClickListener
import app.ui.listeners.NoteSubmitListener as TagEditorActionListener
import app.ui.listeners.TagChipClickListener as TagSuggestionClickListener

import app.ui.adapters.ImageSlideAdapter
import app.ui.adapters.TagAdapter
import app.ui.adapters.TagChipAdapter

import callbacks.FeelingPickedListener
import callbacks.ImagePickedListener
import callbacks.ImageSourceListener
import callbacks.EditorScreen

import extensions.dpToPx
import extensions.showKeyboard
import extensions.showToast

import handlers.ViewClickHandler
import watchers.EditorTextChangeListener

import app.helpers.AdManager
import app.helpers.DateUtils
import diary.feelings.Feeling
import diary.feelings.FeelingRegistry
import app.ui.handlers.ActionClickListener
import app.ui.handlers.MultiClickListener
import app.ui.clicks.CalendarClickListener
import app.ui.clicks.EditorClickListener
import app.ui.clicks.NavigationClickListener
import app.ui.clicks.RichEditorController
import app.ui.clicks.ToolbarClickListener
import app.ui.DialogActionClickListener
import dialogs.AlertDialogBuilder

/**
 * Besides handling clicks and picker results itself, the activity serves as an EditorScreen,
 * giving helper classes its binding, view model, toolbar controller and save action through the
 * overrides below.
 */
class EntryDetailsActivity : EntryDetailsHiltActivity(), ImagePickedListener,
     View.OnClickListener, FeelingPickedListener,
    ImageSourceListener, EditorScreen {
    /**
     * Assigned first thing in onCreate; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEntryDetailsBinding
    /**
     * Created lazily on first access and scoped to this activity, so the same instance and its
     * entry survive configuration changes.
     */
    val viewModel: EntryDetailsViewModel by viewModels()
    lateinit var editorActionsViewHolder: RichEditorController
    lateinit var feelingPopupWindow: PopupWindow
    lateinit var emojiPopupWindow: PopupWindow
    lateinit var imageSlideAdapter: ImageSlideAdapter
    lateinit var taglistAdapter: TagChipAdapter
    lateinit var tagSuggAdapter: TagAdapter
    /**
     * Holds the most recent confirmed single tap on the content editor, recorded by the gesture
     * detector built in onCreate.
     */
    @JvmField var lastTouchEvent: MotionEvent? = null
    /**
     * Read by the single-tap handler: when true and the editor's HTML is empty, a tap focuses the
     * editor and resets this to false, so it acts once.
     */
    @JvmField var needsEditorFocus = false
    /**
     * Set true when an image copy starts and reset to false only when that copy fails.
     */
    var isImportingImage = false
    /** Set when an image is added: ImagesObserver then shows the last image once. */
    @JvmField var scrollToLastImage = false
    /** tagSuggAdapter under the name TagSuggestionsObserver reads. */
    lateinit var tagSuggestionAdapter: TagAdapter
    /** Fills the tag suggestions from the query SearchTextWatcher starts. */
    @JvmField val keyboardListener = app.ui.listeners.TagSuggestionsObserver(this)

    /**
     * Content equal to this string counts as empty when onCreate decides whether to show the
     * placeholder card.
     */
    val emptyContentHtml = "<br>"

    init {
        PickFeelingEmojiDialog()
    }

    /**
     * Registered on the rich editor in onCreate so that formatting changes at the caret reach this
     * activity.
     */
    val decorationListener = DecorationChangeListener(this@EntryDetailsActivity)

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns it
     * the pixel size of 60 dp.
     */
    var editorMinHeight: Int by Delegates.notNull()

    /**
     * Observes viewModel.images from onCreate, and saveImageFromUri attaches it again if the
     * LiveData has lost all observers.
     */
    val imagesObserver = ImagesObserver(this@EntryDetailsActivity)

    /**
     * registerForActivityResult has to run before the activity is started, so it is done in a
     * field initializer; GetMultipleContents returns a list of content Uris to the callback, which
     * is launched by launchImagePicker.
     */
    val pickImageLauncher = registerForActivityResult(
        GetMultipleContents(), MediaPickedCallback(this@EntryDetailsActivity, 0) as androidx.activity.result.ActivityResultCallback<List<Uri>>)

    /**
     * These four stay null until onCreateOptionsMenu finds them in the inflated menu.
     */
    var miStarIt: MenuItem? = null
    var miUnstarIt: MenuItem? = null
    var miSetPassword: MenuItem? = null
    var miRemovePassword: MenuItem? = null

    /** The name the other screens give the companion; Java calls newDateIntent on it directly. */
    interface IntentFactory {
        companion object {
            /**
             * Builds the same intent as newNoteIntent, so both entry points open a blank entry on
             * the given day.
             */
            @JvmStatic fun newDateIntent(context: Context, calendar: Calendar) = EntryDetailsActivity.newNoteIntent(context, calendar)
        }
    }

    /**
     * The two kinds of intents are told apart only by their action string: "View_Existing_Note"
     * carries the id under "extra_note_id", while "write_note_with_selected_date" carries the day
     * under "date".
     */
    companion object : IntentFactory {
        /**
         * The id is put as given, so a null noteId gives an intent with the extra present but
         * null.
         */
        fun existingNoteIntent(context: Context, noteId: String?): Intent =
            Intent(context, EntryDetailsActivity::class.java)
                .setAction("View_Existing_Note")
                .putExtra("extra_note_id", noteId)

        /**
         * The date travels as the string DateUtils.formatMillis makes from the calendar's
         * millisecond time, not as a Calendar.
         */
        fun newNoteIntent(context: Context, calendar: Calendar): Intent =
            Intent(context, EntryDetailsActivity::class.java)
                .setAction("write_note_with_selected_date")
                .putExtra("date", DateUtils.formatMillis(calendar.timeInMillis))

        // The names the other screens call these by.
        fun newIntent(context: Context, calendar: Calendar) = newNoteIntent(context, calendar)
        /**
         * createIntent and newViewIntent both return exactly what existingNoteIntent builds.
         */
        fun createIntent(context: Context, noteId: String?) = existingNoteIntent(context, noteId)
        fun newViewIntent(context: Context, noteId: String?) = existingNoteIntent(context, noteId)
    }

    /** Leaves without saving: a new entry already stored (adding a tag stores it) is removed again. */
    fun discardChanges() {
        // The same rule handleExit applies when nothing changed: delete only when deleteOnExit is
        // set and the entry is not new, then finish either way.
        if (viewModel.deleteOnExit && !viewModel.entry.isNew()) viewModel.delete()
        finish()
    }

    /** Closes the keyboard before the feeling popup shows. */
    fun prepareFeelingPopup() = hideKeyboard()

    /**
     * Same as saveImageFromUri; from is only recorded with the analytics event.
     */
    fun addImage(uri: Uri, from: String) = saveImageFromUri(uri, from)

    /** The save button's handler under the shared click listener's name (its case 3). */
    fun onActionClick() = saveEntry()

    /**
     * binding and editorActionsViewHolder are lateinit, so these accessors throw if a helper calls
     * them before onCreate.
     */
    override fun editorBinding() = binding
    override fun editorViewModel() = viewModel
    override fun editorController() = editorActionsViewHolder
    override fun saveEditedEntry() = saveEntry()

//region Setup Activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView below attaches the root to the window.
        binding = FragmentEntryDetailsBinding.inflate(layoutInflater, null, false)
        binding.richEditor.setEditorFontSize(16)
        binding.richEditor.setBackgroundColor(Color.TRANSPARENT)
        binding.richEditor.d()
        // 40 dp in pixels, the slack subtracted from the editor's height in the layout listener
        // that follows the caret.
        val minHeight = resources.dpToPx(40f)
        // Gives the layout's data-binding expressions access to the view model.
        binding.viewModel = viewModel
        setContentView(binding.getRoot())
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty title leaves the toolbar showing only the up arrow and the menu.
        title = ""

        // The controller wraps the formatting toolbar's binding; its editor field is set a little
        // further down, before any toolbar button can be clicked.
        editorActionsViewHolder = RichEditorController(binding.editActions)

        // Text shared from another app becomes the entry's title and content
        if (intent.action == Intent.ACTION_SEND && intent.type != null) {
            if (intent.type!!.startsWith("text/")) {
                val subject: String = intent.getStringExtra(Intent.EXTRA_SUBJECT) ?: ""
                val title: String = intent.getStringExtra(Intent.EXTRA_TITLE) ?: ""
                val email: String = intent.getStringExtra(Intent.EXTRA_EMAIL) ?: ""
                val text: String = intent.getStringExtra(Intent.EXTRA_TEXT) ?: ""
                viewModel.entry.title = subject + title
                viewModel.entry.content = text + email
            }
        }

        val today = DateUtils.formatMillis(Calendar.getInstance().timeInMillis)
        // Only new entries get today's date when theirs is null or empty, and only here are the
        // day, month and year labels filled.
        if (viewModel.entry.isNew()) {
            if (viewModel.entry.date.isNullOrEmpty()) viewModel.entry.date = today
            updateDateLabels()
        }

        binding.titleDate.setOnClickListener(CalendarClickListener(1, this@EntryDetailsActivity))

        binding.titleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, st: Int, c: Int, a: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Comparing first keeps isChanged false when the field is set to text that already
                // equals the title, such as when the stored title is put into it.
                if (s.toString() != viewModel.entry.title) {
                    viewModel.entry.title = s.toString()
                    viewModel.entry.isChanged = true
                }
            }
        })

        binding.titleInput.setOnKeyListener(EnterKeyListener(this@EntryDetailsActivity))

        val contentEditor = binding.richEditor
        // onSingleTapConfirmed fires only once the tap cannot be the start of a double tap, so a
        // double tap does not focus an empty editor.
        val gestureDetector = GestureDetector(this@EntryDetailsActivity, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    lastTouchEvent = e

                    //? when Editor placeholder text is tapped
                    if (contentEditor.html.isNullOrEmpty() && needsEditorFocus) {
                        focusEditor()
                        needsEditorFocus = false
                    }

                    return super.onSingleTapConfirmed(e)
                }
            })

        contentEditor.setOnTouchListener(GestureTouchListener(gestureDetector))

        contentEditor.setOnFocusChangeListener(SoftInputFocusListener(this@EntryDetailsActivity))
        binding.titleInput.setOnFocusChangeListener(FocusRefreshListener(this@EntryDetailsActivity))

        editorMinHeight = resources.dpToPx(60f)

        // Keeps the caret in view while the editor grows
        binding.richEditor.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (!binding.richEditor.hasFocus()) return@addOnLayoutChangeListener
            if (bottom == oldBottom) return@addOnLayoutChangeListener
            // The editor's top offset is the sum of its two containers' tops, each relative to its
            // own parent.
            val editorTop = binding.editorContainer.top + binding.inputContainer.top
            // Example: containers at 120 and 80 give a top of 200; with a height of 900 and 100 px
            // of slack, 1000 exceeds a 950 px scroll view, so a 60 px growth scrolls by 60.
            if (binding.richEditor.height + editorTop - minHeight > binding.scrollView.height) {
                binding.scrollView.scrollBy(0, bottom - oldBottom)
            }
        }
        // When the scroll view's bottom moves up, the ScrollRunnable is posted to the editor so it
        // runs after the current layout pass has finished.
        binding.scrollView.addOnLayoutChangeListener { v, l, t, right, bottom, ol, ot, or, ob ->
            if (bottom < ob) {
                binding.richEditor.post(ScrollRunnable(this@EntryDetailsActivity, 1))
            }
        }
        binding.inputContainer.setOnClickListener(ViewClickHandler(3, this@EntryDetailsActivity))

        //? Set Editor Actions
        editorActionsViewHolder.also {
            it.editor = binding.richEditor
            it.binding.also { tbdg ->
                tbdg.boldButton.setOnClickListener(EditorClickListener(0, editorActionsViewHolder))
                tbdg.italicButton.setOnClickListener(DialogActionClickListener(1, editorActionsViewHolder))
                tbdg.undoButton.setOnClickListener(EditorItemClickListener(1, editorActionsViewHolder))
                tbdg.redoButton.setOnClickListener(ItemActionClickListener(1, editorActionsViewHolder))
                tbdg.strikeButton.setOnClickListener(ViewClickHandler(2, editorActionsViewHolder))
                tbdg.alignLeftButton.setOnClickListener(NavigationClickListener(0, editorActionsViewHolder))
                tbdg.alignCenterButton.setOnClickListener(MultiClickListener(1, editorActionsViewHolder))
                tbdg.alignRightButton.setOnClickListener(CalendarClickListener(0, editorActionsViewHolder))
                tbdg.bulletListButton.setOnClickListener(ToolbarClickListener(0, editorActionsViewHolder))
            }
        }

        // Center the toolbar content when it is narrower than the toolbar
        val editActionsRoot = binding.editActions.root
        if (ViewCompat.isLaidOut(editActionsRoot) &&
            !editActionsRoot.isLayoutRequested) {
            val editActions = binding.editActions
            // Only content narrower than the toolbar is centered; wider content keeps its own
            // gravity.
            if (editActions.toolbarContent.width < editActions.root.width) {
                editActions.toolbarContent.layoutParams =
                    (editActions.toolbarContent.layoutParams as FrameLayout.LayoutParams).apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
            }
        } else {
            editActionsRoot.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed before the layout params change, so the layout that change triggers
                    // does not run this listener again.
                    v.removeOnLayoutChangeListener(this)
                    val editActions = binding.editActions
                    if (editActions.toolbarContent.width < editActions.root.width) {
                        editActions.toolbarContent.layoutParams =
                            (editActions.toolbarContent.layoutParams as FrameLayout.LayoutParams).apply {
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                    }
                }
            })
        }
        binding.editActions.imageButton.setOnClickListener(NavigationClickListener(1, this@EntryDetailsActivity))
        binding.editActions.emojiButton.setOnClickListener(ActionClickListener(1, this@EntryDetailsActivity))

        // Placeholder follows the alignment of the stored content
        val content = viewModel.entry.content
        if (content.isNullOrEmpty() || content == emptyContentHtml) {
            binding.imagePosCard.visibility = View.VISIBLE
        } else {
            if (content.startsWith("<div style=\"text-align:")) {
                val a = when {
                    content.startsWith("<div style=\"text-align: center") -> Gravity.CENTER_HORIZONTAL
                    content.startsWith("<div style=\"text-align: right;") -> Gravity.RIGHT
                    else -> Gravity.LEFT
                }
                binding.titleInput.gravity = a
                binding.imagePosCard.foregroundGravity = a
                binding.imagePosCard.visibility = if (content.length <= 44 &&
                    (content.contains(";\"><br></") || content.contains(";\">&nbsp;</"))) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            } else {
                binding.imagePosCard.visibility = View.INVISIBLE
            }
        }
        // Outside an aligned wrapper, the placeholder card ends up visible only when the content is
        // empty or exactly "<br>".
        // The alignment branch above still decides the gravity of the title and the card.
        if (content.isNullOrEmpty() || !content.startsWith("<div style=\"text-align:"))
            binding.imagePosCard.visibility = if (content.isNullOrEmpty() || content == emptyContentHtml) View.VISIBLE else View.INVISIBLE

        binding.richEditor.setOnTextChangeListener(EditorTextChangeListener(this@EntryDetailsActivity))

        binding.richEditor.setOnDecorationChangeListener(decorationListener)

        // The star icon and the feeling icon share one listener class and differ by case, 1 for
        // the star and 0 for the feeling.
        binding.favoriteIcon.setOnClickListener(FeelingOrStarClickListener(this@EntryDetailsActivity, 1))

        //? Feeling Picker
        val emojiPickerDialogBinding = EmojiPickerDialogBinding.inflate(layoutInflater)
        val layoutManager = GridLayoutManager(this@EntryDetailsActivity, 5)
        emojiPickerDialogBinding.emojiList.layoutManager = layoutManager
        val root = emojiPickerDialogBinding.root
        PopupWindow(root).also {
            it.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                emojiPickerDialogBinding.emojiList.adapter =
                    PickFeelingEmojiDialog.FeelingEmojiAdapter(FeelingSelectCallback(this@EntryDetailsActivity, this))
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The popup takes focus, so it receives key events while showing; a touch outside
                // it dismisses it.
                isFocusable = true
                isOutsideTouchable = true
                isTouchable = true
                setOnDismissListener(EntryDetailsDismissListener(this@EntryDetailsActivity))
            }
            feelingPopupWindow = it
        }

        //? Emoji Picker
        val emojiPickerLayout = layoutInflater.inflate(R.layout.bottom_sheet_emoji_picker, null, false)
        // findChildViewById returns null when the view is missing, and the throw then names the
        // missing resource.
        val emojiPicker = ViewBindings.findChildViewById<EmojiPickerView>(emojiPickerLayout, R.id.emoji_picker)
            ?: throw NullPointerException(
                "Missing required view with ID: " + emojiPickerLayout.resources.getResourceName(R.id.emoji_picker)
            )
        // The layout's root must be a MaterialCardView, or this cast throws ClassCastException.
        val emojiPickerCard = emojiPickerLayout as MaterialCardView
        emojiPicker.setOnEmojiPickedListener(s_2(this@EntryDetailsActivity, 1))
        // This popup stays non-focusable, so the back key reaches the activity, where
        // onBackPressed dismisses it; it spans the full width.
        PopupWindow(emojiPickerCard).also {
            it.apply {
                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                isOutsideTouchable = true
                isTouchable = true
                setOnDismissListener(EmojiPopupDismissListener())
            }
            emojiPopupWindow = it
        }

        binding.feelingIcon.setOnClickListener(FeelingOrStarClickListener(this@EntryDetailsActivity, 0))
        // The icon always comes from the registry entry for the stored feeling id, so the shown
        // icon follows the entry when the screen opens.
        binding.feelingIcon.setImageResource(
            FeelingRegistry
                .getFeelingById(viewModel.entry.feelingId)
                .drawableId
        )

        // The slider pages are built from the note's image list, the same list saveImageFromUri
        // later appends to.
        imageSlideAdapter =
            ImageSlideAdapter(supportFragmentManager, viewModel.note.images, true)
        binding.imageSlideViewPager.adapter = imageSlideAdapter
        binding.imageTabs.setupWithViewPager(binding.imageSlideViewPager)
        binding.imageSlideViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The label counts from one: selecting page index 0 of 3 shows "1/3".
                binding.categoryText.text = "${position + 1}/${imageSlideAdapter.count}"
            }
        })
        // With no images the whole image area is hidden from the start.
        if (viewModel.note.images.isNullOrEmpty()) binding.imageView.visibility = View.GONE
        //? Date Group
        binding.dateGroup.setOnClickListener(SwitchClickListener(0,
            this@EntryDetailsActivity
        ))

        binding.editActions.tagButton.setOnClickListener(MultiClickListener(2, this@EntryDetailsActivity))

        // With reverseLayout true the horizontal chip row is laid out from its end side.
        binding.tagList.layoutManager =
            LinearLayoutManager(this@EntryDetailsActivity, LinearLayoutManager.HORIZONTAL, true)
        // Built over the note's hashTags list; editMode, set by showTagInput and cleared by
        // addTagFromInput, changes how the chips are drawn.
        taglistAdapter = TagChipAdapter(
            viewModel.note.hashTags,
            TagChipClickListener(this@EntryDetailsActivity),
            true,
            ItemClickCallback(this@EntryDetailsActivity)
        )
        binding.tagList.adapter = taglistAdapter
        binding.tagLayout.visibility = if (viewModel.note.hashTags.isNotEmpty()) View.VISIBLE else View.GONE

        binding.saveButton.setOnClickListener(ItemActionClickListener(3, this@EntryDetailsActivity))
        // The suggestions start from the current hashTags value, or an empty list if the LiveData
        // holds none yet.
        tagSuggAdapter = TagAdapter(this@EntryDetailsActivity, viewModel.hashTags.value ?: ArrayList())
        tagSuggestionAdapter = tagSuggAdapter
        // The tag field handles picking a suggestion, the keyboard's action key and typed text,
        // which SearchTextWatcher uses to query suggestions.
        binding.actvAddTag.also {
            it.setDropDownBackgroundResource(R.drawable.dialog_background_round_padded)
            it.setAdapter(tagSuggAdapter)
            it.setOnItemClickListener(TagSuggestionClickListener(this@EntryDetailsActivity))
            it.setOnEditorActionListener(TagEditorActionListener(this@EntryDetailsActivity))
            it.addTextChangedListener(SearchTextWatcher(this@EntryDetailsActivity))
        }

        // Bound to this activity's lifecycle, so updates arrive only while the screen is started
        // and the observer is dropped on destroy.
        viewModel.images.observe(
            this@EntryDetailsActivity,
            imagesObserver
        )

        // With ADJUST_PAN the window is shifted rather than resized when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        AdManager.loadInterstitialAd(this@EntryDetailsActivity)

        // For a new entry the ScrollRunnable is posted to the root so it runs after the first
        // layout.
        if (viewModel.entry.isNew()) binding.root.post(ScrollRunnable(this@EntryDetailsActivity, 0))
    }
//endregion

//region MenuOptions
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The star items are found before updateStarIcon runs; the password items are only cached
        // here.
        menuInflater.inflate(R.menu.note_options, menu)
        miStarIt = menu.findItem(R.id.mi_star_it)
        miUnstarIt = menu.findItem(R.id.mi_unstar_it)
        updateStarIcon()
        miSetPassword = menu.findItem(R.id.mi_set_password)
        miRemovePassword = menu.findItem(R.id.mi_remove_password)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Branches that handle the item inline return from the method; only the add-image and
        // delete items yield a dialog, shown below.
        val fragment: DialogFragment = when (item.itemId) {
            android.R.id.home -> {
                handleExit()
                return true
            }
            R.id.mi_add_image -> PickImageFromDialog()
            R.id.mi_delete -> DeleteEntryDialog()
            R.id.mi_hash_tag -> {
                // The item toggles tag editing: it opens the input when closed and commits the
                // typed tag when open.
                if (!taglistAdapter.editMode) showTagInput() else addTagFromInput()
                return true
            }
            // Print and voice are consumed with no action.
            R.id.mi_print, R.id.mi_voice -> return true
            R.id.mi_remove_password -> {
                // The negative button has no listener, so CANCEL only closes the dialog; REMOVE
                // runs RemovePasswordListener.
                AlertDialog.Builder(this)
                    .setTitle("Remove password")
                    .setMessage("Do you want to remove password from this note?")
                    .setPositiveButton("REMOVE", RemovePasswordListener(this))
                    .setNegativeButton("CANCEL", null)
                    .show()
                return true
            }
            R.id.mi_save -> {
                saveEntry()
                return true
            }
            R.id.mi_share -> {
                y_2.z(this, viewModel.entry)
                return true
            }
            R.id.mi_star_it -> {
                // The icon is refreshed right after the view model changes the starred flag.
                viewModel.setStarred(true)
                updateStarIcon()
                return true
            }
            R.id.mi_unstar_it -> {
                viewModel.setStarred(false)
                updateStarIcon()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
        fragment.show(supportFragmentManager, null)
        return true
    }
//endregion

//region Dialog Listeners
    override fun onDeleteConfirmed() { viewModel.delete(); finish() }
//endregion

//region Entry Menu Actions
    fun handleExit() {
        // A new entry that isNoteEmpty reports as empty counts as unchanged whatever isChanged
        // says, so typing a title and erasing it again leaves without a prompt.
        val unchanged = if (viewModel.entry.isNew() && viewModel.entry.isNoteEmpty()) true else !viewModel.entry.isChanged
        if (unchanged) {
            if (viewModel.deleteOnExit && !viewModel.entry.isNew()) {
                viewModel.delete()
            }
            finish()
        } else {
            // Discard goes to ConfirmDiscardListener and save to SaveAndFinishListener; the dialog
            // can also be cancelled, which keeps the user on this screen.
            AlertDialogBuilder(this)
                .setTitle(R.string.title_dialog_save_changes)
                .setMessage(R.string.msg_save_modified_entry)
                .setNegativeButton(R.string.discard, ConfirmDiscardListener(this))
                .setCancelable(true)
                .setPositiveButton(R.string.save, SaveAndFinishListener(this))
                .create()
                .show()
        }
    }

    /**
     * Checks run in order: a null date stops with a toast and nothing saved; a new entry with
     * blank or null title and content and no images is discarded with a toast. An existing entry
     * is saved even when blank.
     */
    fun saveEntry() {
        hideKeyboard()

        val titleStripped = viewModel.entry.title?.isBlank() ?: true
        val contentStripped = viewModel.entry.content?.isBlank() ?: true
        // A LiveData with no value yet counts as having no images.
        val imagesEmpty = viewModel.images.value?.isEmpty() ?: true

        if (viewModel.entry.date == null) {
            Toast.makeText(this, "Please select a date.", Toast.LENGTH_SHORT).show()
            return
        }
        if (titleStripped && contentStripped && imagesEmpty && viewModel.entry.isNew()) {
            showToast(getString(R.string.msg_note_empty_discarded))
            finish()
            return
        }
        binding.root.post(l_2(5, this))
        // The screen is finished or saved by FinishOrSaveRunnable 500 ms later, while the view
        // model's save runs on the IO dispatcher.
        binding.root.postDelayed(FinishOrSaveRunnable(this), 500L)
        val model = viewModel
        model.viewModelScope.launch(Dispatchers.IO) { model.saveEntry(true) }
        // The result is set to RESULT_OK before the save coroutine has finished.
        setResult(RESULT_OK)
        z_2.N0 = true
    }

    override fun launchImagePicker() {
        // The picker is limited to images; the chosen Uris go to the callback registered with
        // pickImageLauncher.
        pickImageLauncher.launch("image/*")
    }

    override fun onImageResult(result: ActivityResult, from: String) {
        // Cancelled or failed results are ignored.
        if (result.resultCode == RESULT_OK) {
            binding.progressIndicator.show()
            result.data?.let {
                saveImageFromUri(it.data!!, from)
            }
            binding.progressIndicator.hide()
        }
    }

    /**
     * notifyDataSetChanged redraws every chip for edit mode; the row is made visible and scrolled
     * to the start before focus and keyboard go to the tag field.
     */
    fun showTagInput() {
        binding.createTagLayout.visibility = View.VISIBLE
        taglistAdapter.editMode = true
        taglistAdapter.notifyDataSetChanged()
        binding.tagLayout.visibility = View.VISIBLE
        binding.tagLayout.scrollTo(0, 0)
        binding.actvAddTag.requestFocus()
        binding.actvAddTag.showKeyboard()
    }
//endregion

//region Entry Listeners
    fun addTagFromInput() {
        // Does nothing outside edit mode; otherwise the input closes whether or not a tag was
        // added.
        if (!taglistAdapter.editMode) return
        // Surrounding spaces are trimmed, so "  trip " adds "trip" and blank input adds nothing.
        val text = binding.actvAddTag.text.toString().trim()
        if (text.isNotBlank()) {
            val model = viewModel
            model.viewModelScope.launch(Dispatchers.IO) { model.createAndAddHashTagSuspend(text) }
            binding.actvAddTag.setText(null)
        }
        binding.createTagLayout.visibility = View.GONE
        taglistAdapter.editMode = false
        taglistAdapter.notifyDataSetChanged()
        // The row is hidden when the note's tag list is empty at this point.
        if (viewModel.note.hashTags.isEmpty()) binding.tagLayout.visibility = View.GONE
    }

    /**
     * Handles clicks on a slider page's views: the image opens the full-screen viewer at the
     * current page, and the delete button asks for confirmation first.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.image -> {
                val images = viewModel.note.images as ArrayList<Image>
                val position = binding.imageSlideViewPager.currentItem
                val intent = Intent(this, ImageViewerActivity::class.java)
                    .putExtra("images", images)
                    .putExtra("position", position)
                startActivity(intent)
            }
            R.id.delete -> {
                AlertDialogBuilder(this@EntryDetailsActivity)
                    .setTitle("Delete image")
                    .setMessage("Do you want to delete this image?")
                    .setPositiveButton("YES", DeleteImageListener(this@EntryDetailsActivity))
                    .setNegativeButton("NO", null)
                    .show()
            }
        }
    }

    /**
     * The feeling id is always set in memory, but it is written to storage at once only for an
     * entry that already exists; a new entry keeps it until it is saved.
     */
    override fun onFeelingPicked(feeling: Feeling) {
        val model = viewModel
        model.entry.feelingId = feeling.id
        if (!model.entry.isNew()) {
            model.viewModelScope.launch(Dispatchers.IO) { model.updateEntryDetails() }
        }
        binding.feelingIcon.setImageResource(feeling.drawableId)
    }

    /**
     * The interstitial is shown only if one is loaded, and isExistingNote is read before
     * finishing; the fade transition, which must follow finish directly, applies only to existing
     * notes.
     */
    override fun finish() {
        AdManager.interstitialAd?.show(this)
        val existingNote = viewModel.entry.isExistingNote()
        super.finish()
        if (existingNote) {
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }

    /**
     * Back closes the first open layer in this order: the feeling popup, the emoji popup, the tag
     * input, and only then the exit flow.
     */
    override fun onBackPressed() {
        when {
            feelingPopupWindow.isShowing -> feelingPopupWindow.dismiss()
            emojiPopupWindow.isShowing -> emojiPopupWindow.dismiss()
            taglistAdapter.editMode -> addTagFromInput()
            else -> handleExit()
        }
    }

    /**
     * The keyboard is closed using the root view's window token, with no flags.
     */
    fun hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            binding.root.windowToken,
            0
        )
    }
//endregion

    fun updateStarIcon() {
        a0_2.x(binding.favoriteIcon, viewModel.entry.starred)
    }

    fun updateDateLabels() {
        // A missing date is set to today without setting isChanged.
        if (viewModel.entry.date == null) {
            viewModel.entry.date = DateUtils.formatMillis(Calendar.getInstance().timeInMillis)
        }
        val date = viewModel.entry.date
        // The labels show the two-digit day, the short month name and the four-digit year of the
        // stored date.
        binding.dayText.text = DateUtils.formatDate(date, "dd")
        binding.monthText.text = DateUtils.formatDate(date, "MMM")
        binding.yearText.text = DateUtils.formatDate(date, "yyyy")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A result of 0 is a granted permission. A request that returns no results was
        // interrupted and counts as not granted.
        val allGranted =
            grantResults.isNotEmpty() && grantResults.all { it == 0 }
        if (allGranted) {
            // Code 100 opens the image dialog for the gallery and 101 for the camera; other codes
            // and denied requests show nothing, and super runs in every case.
            when (requestCode) {
                100 -> PickImageFromDialog().also {
                    it.source = "gallery"
                    it.show(supportFragmentManager, null)
                }
                101 -> PickImageFromDialog().also {
                    it.source = "camera"
                    it.show(supportFragmentManager, null)
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun focusEditor() {
        // Input is turned on first, then the editor's script clears and focuses its content before
        // the keyboard is shown.
        binding.richEditor.setInputEnabled(true)
        binding.richEditor.exec("javascript:RE.clearAndFocusEditor();")
        binding.richEditor.apply {
            // Inside apply this call resolves to the editor's own focusEditor, the nearest
            // receiver, not to this method.
            focusEditor()
        }
        binding.richEditor.showKeyboard()
    }

    /**
     * Both flags are set before the copy so the images observer shows the new last image once the
     * list updates.
     */
    fun saveImageFromUri(uri: Uri, from: String) {
        isImportingImage = true
        scrollToLastImage = true
        val model = viewModel
        val context = applicationContext
        // Images live in "imageDir" under the app's internal files directory and are named by the
        // current time in milliseconds plus ".jpg".
        val imagesDir = File(context.filesDir, "imageDir")
        if (!imagesDir.exists()) imagesDir.mkdirs()
        val name = "${System.currentTimeMillis()}.jpg"
        val imageFile = File(imagesDir, name)
        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri)
            fos = FileOutputStream(imageFile)
            // The whole stream is read into memory and then written in one call.
            fos.write(inputStream!!.readBytes())
            fos.flush()
        } catch (e: Exception) {
            // A failed copy records no image
            imageFile.delete()
            isImportingImage = false
            scrollToLastImage = false
            Toast.makeText(this, "Could not add the image.", Toast.LENGTH_SHORT).show()
            return
        } finally {
            inputStream?.close()
            fos?.close()
        }

        val note = model.note
        // An entry not yet saved has no id, so the image falls back to the view model's noteId.
        val image = Image(
            entryId = note.entry.id ?: model.noteId,
            imageFileName = imageFile.name,
            uriType = "file"
        )
        // The record is stored on the IO dispatcher and added to the in-memory list at once, and
        // the upload runs on the view model's uploadScope.
        model.viewModelScope.launch(Dispatchers.IO) { model.addImageSuspend(image) }
        note.images.add(image)
        model.uploadScope.launch { model.uploadSuspend(context, imageFile) }
        // The bundle always holds "from" by the time it is logged, so the non-empty branch passes
        // it.
        val params = Bundle(0)
        params.putString("from", from)
        model.analytics.tracker.logEvent(if (!params.isEmpty) params else null, "image_add")

        // The observer is added again only if the LiveData has none, which avoids observing twice;
        // isChanged makes leaving ask whether to save.
        if (!viewModel.images.hasObservers())
            viewModel.images.observe(this, imagesObserver)
        viewModel.entry.isChanged = true
    }
}
