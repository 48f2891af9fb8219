/*
 * Shows one diary entry read-only. The view model's entryLive is watched by two observers: a
 * PagedEntryBinder fills the views, and a lambda keeps the favorite menu icon in step with the
 * starred flag. Toolbar menu items star, share, delete, edit, print or go back, while star,
 * feeling and image clicks come back through listener callbacks on this activity. Feeling changes
 * and confirmed deletes run as actions in the view model's scope on the IO dispatcher. Before
 * closing with a fade, finish shows an interstitial ad if one is loaded.
 */
package com.brasario.diary.ui.entry

import app.ui.adapters.ImageSlideAdapter
import app.ui.adapters.TagChipAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.activity.y_2
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.DeleteConfirmListener
import callbacks.FeelingPickListener
import app.ui.adapters.TagChipAdapter.TagClickListener
import app.ui.clicks.ToolbarClickListener
import com.brasario.diary.R
import com.brasario.diary.data.local.vo.Image
import com.brasario.diary.ui.ImageViewerActivity
import com.brasario.diary.ui.SearchActivity
import com.brasario.diary.ui.dialogs.entry.DeleteEntryDialog
import com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.EntryViewerBinding
import com.brasario.diary.data.local.vo.HashTag
import com.brasario.diary.data.local.vo.EntryWithDetails
import diary.feelings.Feeling
import app.helpers.AdManager
import app.helpers.Analytics
import javax.inject.Inject
import fendevex.DeleteEntryAction
import fendevex.UpdateEntryViewerAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.ValueNotifier
import printing.EntryPrinter
import uitasks.PrintJobRunnable
import app.ui.listeners.HiltViewerBase
import app.ui.listeners.PagedEntryBinder
import app.ui.listeners.SwitchClickListener

@AndroidEntryPoint
class EntryViewerPagedActivity : HiltViewerBase(), View.OnClickListener, FeelingPickListener, DeleteConfirmListener {

    val viewModel: EntryViewerViewModel by viewModels()
    /**
     * The same list instance is also handed to TagChipAdapter, so the adapter and both names share
     * one list.
     */
    private val tags: ArrayList<HashTag> = ArrayList()
    // The binder refills this list under its other name.
    @JvmField val hashTags: ArrayList<HashTag> = tags
    /**
     * Null until onCreateOptionsMenu runs, so icon updates from entries that arrive earlier do
     * nothing; the menu callback then applies the current value itself.
     */
    private var favoriteMenuItem: MenuItem? = null

    @Inject
    lateinit var analytics: Analytics
    lateinit var binding: EntryViewerBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EntryViewerBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        val adapter: ImageSlideAdapter
        var layoutManager: RecyclerView.LayoutManager

        binding.contentEditor.setBackgroundColor(Color.TRANSPARENT)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val feelingListener = ToolbarClickListener(2, this)
        binding.feelingIcon.setOnClickListener(feelingListener)
        val starListener = SwitchClickListener(1, this)
        binding.starIcon.setOnClickListener(starListener)

        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        title = ""

        adapter = ImageSlideAdapter(supportFragmentManager, emptyList(), false)
        binding.imagePager.adapter = adapter
        // The tabs follow the pager's pages, so they track whatever images the adapter holds,
        // starting from none.
        binding.tabLayout.setupWithViewPager(binding.imagePager)

        // With reverseLayout set to true, a horizontal list starts from the right end, so the
        // first tag is drawn rightmost.
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        binding.tagList.layoutManager = layoutManager
        val tagAdapter = TagChipAdapter(tags, object : TagClickListener {
            override fun onTagClick(tag: HashTag, view: View) {
                // The label gets a leading hash sign, so a category named work is passed as #work.
                startActivity(SearchActivity.createTagSearchIntent(this@EntryViewerPagedActivity, tag.id!!, "#" + tag.categoryName))
            }
        })
        binding.tagList.adapter = tagAdapter

        // Here the editor only displays content.
        binding.contentEditor.setInputEnabled(false)

        // Both observers run on each new value while the activity is at least started.
        viewModel.entryLive.observe(this, PagedEntryBinder(this))
        viewModel.entryLive.observe(this) { updateFavoriteIcon(it) }

        AdManager.AdLoader.loadInterstitial(this)
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.entry_viewer_menu, menu)
        favoriteMenuItem = menu.findItem(R.id.mi_fav)
        // Catches an entry that arrived while favoriteMenuItem was still null.
        updateFavoriteIcon(viewModel.entryLive.value)
        return true
    }

    /**
     * The filled icon is used only when starred is exactly true; a null entry or null starred
     * shows the outline.
     */
    private fun updateFavoriteIcon(entryWithDetails: EntryWithDetails?) {
        favoriteMenuItem?.setIcon(
            if (entryWithDetails?.entry?.starred == true) R.drawable.ic_fav else R.drawable.ic_fav_outline
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.mi_fav -> {
                // A null entry counts as not starred, so a tap stars it. The icon is set here at
                // once rather than waiting for the observer.
                val isStarred = viewModel.entryLive.value?.entry?.starred == true
                if (isStarred) {
                    viewModel.starEntry(false)
                    favoriteMenuItem?.setIcon(R.drawable.ic_fav_outline)
                } else {
                    viewModel.starEntry(true)
                    favoriteMenuItem?.setIcon(R.drawable.ic_fav)
                }
            }
            R.id.mi_share -> y_2.z(this, viewModel.entryLive.value?.entry)
            R.id.mi_delete -> DeleteEntryDialog().show(supportFragmentManager, null)
            R.id.mi_edit -> startActivity(EntryDetailsActivity.newViewIntent(this, viewModel.entryLive.value?.entry?.id))
            android.R.id.home -> onBackPressed()
            R.id.mi_print -> {
                // With no entry loaded, it returns true and prints nothing.
                val builder = EntryPrinter.buildHtml(this, viewModel.entryLive.value ?: return true)
                runOnUiThread(PrintJobRunnable(this, 4, builder))
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Shows a loaded interstitial before the normal finish. The fade is set after super.finish so
     * that it applies to this exit.
     */
    override fun finish() {
        val interstitialAd = AdManager.interstitialAd
        if (interstitialAd != null) {
            interstitialAd.show(this)
        }
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onClick(view: View?) {
        // A null view maps to 0, which matches no case and is ignored.
        val id: Int = if (view == null) 0 else view.id

        when (id) {
            R.id.image -> {
                val images = viewModel.entryLive.value?.images as ArrayList<Image>
                // The viewer opens at the page the pager currently shows.
                val position = binding.imagePager.currentItem
                val imageIntent = Intent(this, ImageViewerActivity::class.java)
                        .putExtra("images", images)
                        .putExtra("position", position)
                startActivity(imageIntent)
            }

            R.id.delete -> ValueNotifier.showMessage(this, "Delete was clicked.")
        }
    }

    override fun onFeelingSelected(feeling: Feeling) {
        // The feeling is written onto the cached entry before the update action is launched. If
        // viewModel.entry is null, the assignment is skipped but the action still launches. The
        // icon changes at once on the main thread.
        viewModel.entry?.feelingId = feeling.id
        viewModel.viewModelScope.launch(Dispatchers.IO, block = UpdateEntryViewerAction(viewModel, null) as suspend CoroutineScope.() -> Unit)
        binding.feelingIcon.setImageResource(feeling.drawableId!!)
    }

    override fun onDeleteConfirmed() {
        // The delete is launched before finish, which also gives a loaded interstitial its chance
        // to show.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = DeleteEntryAction(viewModel, null) as suspend CoroutineScope.() -> Unit)
        finish()
        analytics.firebaseAnalytics.a(null, "entry_delete")
    }

    companion object {
        /** SwitchClickListener's star case reads it (no intent flags). */
        const val NO_FLAGS = 0
    }
}
