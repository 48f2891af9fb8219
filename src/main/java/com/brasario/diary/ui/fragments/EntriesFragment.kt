/*
 * Shows a paged, searchable list of diary entries with multi-select delete, and keeps the empty,
 * loading and list views in step with the data. The layout is built by hand in W, which fills
 * binding. j0 then attaches the EntryAdapter, assembles the selection tracker and loads the full
 * list. The options menu built in V adds sort toggles and a search field. Every data source,
 * whether the whole list or a search result, goes through observeEntries, which drops the previous
 * LiveData observers and collection job before collecting the new paging data. adapterObserver
 * then picks which of the three views is visible, using loadPending to tell the full list from a
 * search result.
 */
package com.brasario.diary.ui.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.a0_2
import androidx.activity.z_2
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.t_2
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.ads.ag
import com.google.android.gms.internal.ads.le_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.brasario.diary.R
import com.brasario.diary.viewmodels.EntryListViewModel
import app.ui.dialogs.DialogClickListener
import app.ui.handlers.EntryAdapter
import app.ui.EntryActionClickListener
import d0.a_2
import dialogs.AlertDialogBuilder
import paging.EntryPagingSources
import ui.listeners.EntriesFragmentArgs
import ui.listeners.EntryTouchResolver
import ui.listeners.NoOpClickListener
import ui.listeners.ActionRunnable as SortChangeRunnable
import app.ui.clicks.NavigationClickListener
import ui.binding.LottieFragmentBinding
import z1.c0
import z1.e0_2
import z1.j0_2
import z1.k0_2
import z1.l0_2
import z1.l_2
import z1.m0_2
import z1.n0_2
import z1.o0_2
import z1.o_2
import z1.p_2
import z1.q
import z1.q0_2
import z1.s0_2
import z1.w_2

class EntriesFragment : Hilt_EntriesFragment() {

    /**
     * Set only in W once every required view is found; everything else that touches views assumes
     * W has already run.
     */
    lateinit var binding: LottieFragmentBinding

    /**
     * Scoped to the activity, so the stored entries and searchEntries LiveData outlive this
     * fragment and are still there when it is recreated.
     */
    private val entryViewModel by activityViewModels<EntryListViewModel>()
    val viewModel get() = entryViewModel
    /**
     * Created in j0; adapterObserver and Y both read it, so neither may run before j0.
     */
    lateinit var adapter: EntryAdapter

    /** True while the full, unfiltered list is shown. */
    var loadPending: Boolean = false

    /** Sort order flag used for initial creation and toggles. */
    var sortAscending: Boolean = false

    /** When set, the empty-list prompt is not shown. */
    var suppressEmptyState: Boolean = false

    /**
     * Parsed again on each access; a missing arguments bundle is replaced by an empty Bundle so
     * parsing never receives null.
     */
    private val args: EntriesFragmentArgs get() = EntriesFragmentArgs.fromBundle(arguments ?: Bundle())

    /**
     * The coroutine collecting the current PagingData; it is cancelled whenever a new source is
     * observed, so two sources never feed the adapter at once.
     */
    var collectJob: kotlinx.coroutines.Job? = null

    /**
     * Assigned near the end of j0, after the touch listeners are wired;
     * ActionModeCallback.onDestroyActionMode depends on it.
     */
    lateinit var selectionTracker: n0_2<String>

    /**
     * Null when no action mode is open; Y calls c() on it only when it is non-null.
     */
    @JvmField var actionMode: k.a_2? = null

    /** Observer to toggle empty/loading states when list changes. */
    val adapterObserver: () -> Unit = {
        if (adapter.c() == 0) {
            // An empty full list (loadPending true) shows the add-entry prompt, while an empty
            // search result shows noDataView. When suppressEmptyState is set, an empty full list
            // leaves every view as it was.
            if (loadPending) {
                if (!suppressEmptyState) {
                    binding.noDataView.visibility = View.GONE
                    setAddEntryPromptVisible(true)
                    binding.entries.visibility = View.GONE
                }
            } else {
                binding.noDataView.visibility = View.VISIBLE
                setAddEntryPromptVisible(false)
                binding.entries.visibility = View.GONE
            }
        } else {
            binding.noDataView.visibility = View.GONE
            setAddEntryPromptVisible(false)
            binding.entries.visibility = View.VISIBLE
        }
    }

    /**
     * Constructed with true, so it takes part in back handling as soon as W registers it with the
     * dispatcher.
     */
    val backCallback = object : androidx.activity.p_2(true) {
        override fun a() {
            val confettiContainer = binding.adFrame
            // A first back press while the confetti frame is showing only hides it and stops all
            // three animations; the next press reaches finish().
            if (confettiContainer.visibility == View.VISIBLE) {
                confettiContainer.visibility = View.GONE
                binding.adConfetti.apply {
                    cancelAnimation()
                }
                binding.adConfetti3.apply {
                    cancelAnimation()
                }
                binding.adConfetti4.apply {
                    cancelAnimation()
                }
            } else {
                n0().finish()
            }
        }
    }

    fun setAddEntryPromptVisible(visible: Boolean) {
        binding.noDataAddNewEntryLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Reflect current sort direction to menu icons based on state. */
    fun updateSortIcons(sortIsAscending: Boolean) {
        try {
            val item: MenuItem?
            if (sortIsAscending) {
                sortDescItem?.let { q0.o_2.a(it, ColorStateList.valueOf(0)) }
                item = sortAscItem
            } else {
                sortAscItem?.let { q0.o_2.a(it, ColorStateList.valueOf(0)) }
                item = sortDescItem
            }
            item?.let {
                q0.o_2.a(it, ColorStateList.valueOf(Color.parseColor("#000000")))
            }
        } catch (e: Exception) {
            p9.e_2.a().b(e)
        }
    }
    /**
     * Held from V so that the tint can be changed later without looking up the menu again; both
     * stay null until V runs.
     */
    var sortAscItem: MenuItem? = null
    var sortDescItem: MenuItem? = null

    /** Load all entries in the current sort order. */
    fun loadEntries() {
        // The order matters: observeEntries reads the old model.entries to detach its observers,
        // so model.entries is replaced only afterwards.
        val model = viewModel
        val ascending = sortAscending
        val entries = model.liveWholeEntryPagingList(ascending)
        observeEntries(entries)
        model.entries = entries
        // Set after observeEntries, which resets it to false. Only this path ends with true, which
        // marks the full list; a search leaves it false.
        loadPending = true
    }

    /** Show the given data, dropping the earlier observers and collection. */
    fun observeEntries(entries: LiveData<androidx.paging.PagingData<EntryPagingSources>>) {
        // Observers on both the full list and any search result are removed, whichever one is
        // showing, before the new source is attached.
        viewModel.entries?.removeObservers(I())
        viewModel.searchEntries?.removeObservers(I())
        collectJob?.cancel(null)
        // Each new PagingData emission starts its own collection job, replacing the reference held
        // in collectJob.
        entries.observe(I()) { pagingData ->
            collectJob = ag.B(this).launch { collectEntriesPaging(pagingData) }
        }
        loadPending = false
    }

    inner class ActionModeCallback : androidx.appcompat.view.ActionMode.Callback {
        /**
         * Both colors are resolved once, when the callback is constructed, and reused on every
         * create and destroy.
         */
        val actionModeColor = e0.a_2.b(this@EntriesFragment.p0(), R.color.action_mode_bg)
        val defaultStatusBarColor = e0.a_2.b(this@EntriesFragment.p0(), R.color.home_background)

        override fun onCreateActionMode(mode: androidx.appcompat.view.ActionMode?, menu: Menu?): Boolean {
            a1.a_2.u(this@EntriesFragment).menuInflater.inflate(R.menu.delete_only_menu, menu)
            a1.a_2.u(this@EntriesFragment).window.statusBarColor = actionModeColor
            return true
        }

        /**
         * Returns false, so the menu inflated in onCreateActionMode is not changed again.
         */
        override fun onPrepareActionMode(mode: androidx.appcompat.view.ActionMode?, menu: Menu?): Boolean = false

        override fun onActionItemClicked(mode: androidx.appcompat.view.ActionMode?, item: MenuItem): Boolean {
            // Only the delete item opens a confirmation; "Yes" passes this fragment and the mode
            // to DialogClickListener with the value 1, and "No" does nothing.
            if (item.itemId == R.id.action_delete) {
                val alertBuilder = AlertDialogBuilder(this@EntriesFragment.p0())
                val params = alertBuilder.a
                params.d = "Delete entries"
                params.f = "These entries will be deleted permanently. Do you want to continue?"
                alertBuilder.h("Yes", DialogClickListener(this@EntriesFragment, mode, 1))
                alertBuilder.g("No", NoOpClickListener())
                alertBuilder.a().show()
            }
            // Logged for every action item click, delete or not, and whether or not the dialog is
            // later confirmed.
            viewModel.analytics.tracker.a(null, "multi_select_op")
            return true
        }

        override fun onDestroyActionMode(mode: androidx.appcompat.view.ActionMode?) {
            // Calls b() on the tracker and then restores the status bar color set in
            // onCreateActionMode.
            selectionTracker.b()
            a1.a_2.u(this@EntriesFragment).window.statusBarColor = defaultStatusBarColor
        }
    }

    override fun V(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.entry_list_option_menu, menu)
        // Icons in the overflow menu are forced visible only when the menu is a MenuBuilder; other
        // Menu types keep their default.
        if (menu is androidx.appcompat.view.menu.MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }

        // Keep direct references so we can colorize on toggle.
        sortAscItem = menu.findItem(R.id.action_sort_asc)
        sortDescItem = menu.findItem(R.id.action_sort_desc)
        // Applies the current sort direction at once, so a menu built again keeps showing the
        // active order.
        updateSortIcons(sortAscending)

        val searchItem = menu.findItem(R.id.search)
        val searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null or blank query starts no search and leaves the progress bar alone, but
                // the keyboard below is still hidden. A leading "#" searches by tag name and a
                // leading "tagId:" by tag id. For example "#work" calls searchTagName("work") and
                // "tagId:42" calls searchTagId("42"); any other text goes to search.
                if (query != null) {
                    if (!query.isBlank()) {
                        if (query.startsWith("#")) {
                            val trimmed = query.removePrefix("#")
                            val model = viewModel
                            val results = model.searchTagName(trimmed)
                            model.analytics.setVisibleQuery(trimmed)
                            observeEntries(results)
                            model.searchEntries = results
                        } else if (query.startsWith("tagId:")) {
                            val tagId = query.removePrefix("tagId:")
                            val model = viewModel
                            val results = model.searchTagId(tagId)
                            model.analytics.setVisibleQuery(tagId)
                            observeEntries(results)
                            model.searchEntries = results
                            n0().intent.getStringExtra("visibleQuery")
                        } else {
                            val model = viewModel
                            val results = model.search(query)
                            model.analytics.setVisibleQuery(query)
                            observeEntries(results)
                            model.searchEntries = results
                        }
                        // Made visible here and hidden by the loadStateFlow collector set up in j0
                        // once refresh is no longer Loading.
                        binding.progressBar.visibility = View.VISIBLE
                    }
                }
                // Hide the soft keyboard
                val view: View = searchView
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean = false
        })

        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            // While the search field is open every other item, including both sort toggles, is
            // hidden; collapsing makes them all visible again.
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                for (i in 0 until menu.size()) {
                    val menuItem = menu.getItem(i)
                    if (menuItem != item) {
                        menuItem.isVisible = false
                    }
                }
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                for (i in 0 until menu.size()) {
                    val menuItem = menu.getItem(i)
                    if (menuItem != item) {
                        menuItem.isVisible = true
                    }
                }
                // A query passed in the arguments: pop back instead of showing the full list
                if (args.searchQuery != null) {
                    a0_2.p(this@EntriesFragment).l(R.id.action_pop_entriesFragment, Bundle(), null, null)
                    return false
                }
                // Otherwise, reload all entries to show global list
                if (!loadPending) {
                    loadEntries()
                }
                return true
            }
        })

        // Preload the query passed in the arguments
        if (args.searchQuery != null) {
            searchItem.expandActionView()
            searchView.setQuery(args.searchQuery, true)
            searchView.clearFocus()
        }
    }

    override fun W(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_entries, group, false)
        // missingId always holds the id being looked up, so the exception names the first view
        // that is absent. If fab is missing, for example, missingId is R.id.fab and its resource
        // name ends up in the message.
        var missingId = R.id.ad_confetti
        val adConfetti = le_2.e(view, R.id.ad_confetti) as LottieAnimationView?
        if (adConfetti != null) {
            missingId = R.id.ad_confetti3
            val adConfetti3 = le_2.e(view, R.id.ad_confetti3) as LottieAnimationView?
            if (adConfetti3 != null) {
                missingId = R.id.ad_confetti4
                val adConfetti4 = le_2.e(view, R.id.ad_confetti4) as LottieAnimationView?
                if (adConfetti4 != null) {
                    missingId = R.id.ad_frame
                    val adFrame = le_2.e(view, R.id.ad_frame) as FrameLayout?
                    if (adFrame != null) {
                        missingId = R.id.appbar
                        // appbar, imageView3 and logo must be present but are not passed to
                        // LottieFragmentBinding.
                        if ((le_2.e(view, R.id.appbar) as AppBarLayout?) != null) {
                            missingId = R.id.entries
                            val entries = le_2.e(view, R.id.entries) as androidx.recyclerview.widget.RecyclerView?
                            if (entries != null) {
                                missingId = R.id.fab
                                val fab = le_2.e(view, R.id.fab) as FloatingActionButton?
                                if (fab != null) {
                                    missingId = R.id.get_started_btn
                                    val getStartedBtn = le_2.e(view, R.id.get_started_btn) as MaterialButton?
                                    if (getStartedBtn != null) {
                                        missingId = R.id.imageView3
                                        if ((le_2.e(view, R.id.imageView3) as ImageView?) != null) {
                                            missingId = R.id.logo
                                            if ((le_2.e(view, R.id.logo) as TextView?) != null) {
                                                missingId = R.id.nav_host_fragment
                                                val navHostFragment = le_2.e(view, R.id.nav_host_fragment) as FrameLayout?
                                                if (navHostFragment != null) {
                                                    missingId = R.id.noDataAddNewEntryLayout
                                                    val noDataAddNewEntryLayout = le_2.e(view, R.id.noDataAddNewEntryLayout) as ConstraintLayout?
                                                    if (noDataAddNewEntryLayout != null) {
                                                        missingId = R.id.noDataView
                                                        val noDataView = le_2.e(view, R.id.noDataView) as LinearLayout?
                                                        if (noDataView != null) {
                                                            missingId = R.id.progressBar
                                                            val progressBar = le_2.e(view, R.id.progressBar) as CircularProgressIndicator?
                                                            if (progressBar != null) {
                                                                missingId = R.id.toolbar
                                                                val toolbar = le_2.e(view, R.id.toolbar) as MaterialToolbar?
                                                                if (toolbar != null) {
                                                                    missingId = R.id.write_card
                                                                    val writeCard = le_2.e(view, R.id.write_card) as MaterialCardView?
                                                                    if (writeCard != null) {
                                                                        binding = LottieFragmentBinding(
                                                                            view as CoordinatorLayout, adConfetti,
                                                                            adConfetti3, adConfetti4, adFrame, entries, fab,
                                                                            getStartedBtn, navHostFragment,
                                                                            noDataAddNewEntryLayout, noDataView,
                                                                            progressBar, toolbar, writeCard
                                                                        )
                                                                        a0_2.p(this)
                                                                        // intercept system back
                                                                        n0().onBackPressedDispatcher.addCallback(I(), backCallback)
                                                                        return binding.root
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Handle toggling between ascending and descending order.
     * The change is posted to the list view.
     */
    override fun c0(item: MenuItem): Boolean {
        // Each toggle acts only when it changes the direction. For example, pressing ascending
        // twice posts one SortChangeRunnable and the second press only returns true. Posting to
        // the entries view runs the change after the current UI work has finished.
        when (item.itemId) {
            R.id.action_sort_asc -> {
                if (!sortAscending) {
                    sortAscending = true
                    binding.entries.post(SortChangeRunnable(0, this))
                }
            }
            R.id.action_sort_desc -> {
                if (sortAscending) {
                    sortAscending = false
                    binding.entries.post(SortChangeRunnable(0, this))
                }
            }
            // The search item is consumed here with no action; its behaviour comes from the expand
            // and query listeners set in V.
            R.id.search -> {
            }
            else -> return false
        }
        return true
    }

    /**
     * Builds the adapter, progress handling, selection tracker, initial load and click listeners,
     * in that order.
     */
    override fun j0(view: View, bundle: Bundle?) {
        adapter = EntryAdapter()
        n0()
        binding.entries.adapter = adapter
        ag.B(I()).launch { adapter.loadStateFlow.collect { if (it.refresh !is androidx.paging.LoadState.Loading) binding.progressBar.visibility = View.GONE } }
        // Runs adapterObserver after every page update, so the empty-state views follow each
        // change in the data. Y removes it.
        adapter.addOnPagesUpdatedListener(adapterObserver)

        // Build the selection tracker for the entry list
        val builder = n0_2.a_2<String>(binding.entries, adapter.keyProvider, EntryTouchResolver(this), o0_2.a_2())
        val predicate = builder.f
        val selectionId = builder.d
        val keyProvider = builder.h
        val storage = builder.e
        val tracker = z1.g_2(selectionId, keyProvider, predicate, storage)
        val recyclerView = builder.a
        val scrollRunnable = t_2(recyclerView, 1)
        val trackedAdapter = builder.b
        z1.k_2(scrollRunnable, keyProvider, tracker, trackedAdapter)
        trackedAdapter.registerAdapterDataObserver(tracker.f)
        val scroller = s0_2(s0_2.a_2(recyclerView))
        val gestureRouter = p_2<GestureDetector.SimpleOnGestureListener>()
        val gestureDetector = GestureDetector(builder.c, gestureRouter)
        val monitor = builder.g
        val gestureHelper = q(tracker, predicate, q.a_2(recyclerView), scroller, monitor)
        val eventRouter = l_2()
        val detectorWrapper = o_2(gestureDetector)
        val dragRouter = l_2()
        val dragListener = z1.j_2()
        val dragHandler = z1.h_2(dragListener)
        dragRouter.e(1, dragHandler)
        // RecyclerView hands touch events to its item touch listeners in the order they were
        // added, so eventRouter sees each event before detectorWrapper and dragRouter.
        recyclerView.addOnItemTouchListener(eventRouter)
        recyclerView.addOnItemTouchListener(detectorWrapper)
        recyclerView.addOnItemTouchListener(dragRouter)
        val resetManager = e0_2<String>()
        val resetObserver = resetManager.c
        // Asserts through ag.n that the manager has an observer before it is added to the tracker;
        // every helper created above is then passed to resetManager.a.
        ag.n(resetObserver != null)
        tracker.b.add(resetObserver)
        eventRouter.e(0, resetManager.b)
        resetManager.a(tracker)
        resetManager.a(builder.g.b)
        resetManager.a(gestureHelper)
        resetManager.a(detectorWrapper)
        resetManager.a(eventRouter)
        resetManager.a(dragRouter)
        resetManager.a(dragListener)
        resetManager.a(dragHandler)
        // Each of these three builder fields keeps an existing value and falls back to a new
        // default only when it is null.
        builder.l = builder.l ?: j0_2()
        builder.k = builder.k ?: k0_2()
        builder.m = builder.m ?: l0_2()
        val touchHandler = q0_2(
            tracker, builder.h, builder.i, predicate, a_2(2, gestureHelper),
            builder.l, builder.k, builder.j, m0_2(builder), z1.i0_2(0, dragListener)
        )
        val toolTypeHandlers = gestureRouter.y
        // Tool types in builder.p get the touch handler and gestureHelper; those in builder.q get
        // the mouse handler instead.
        for (toolType in builder.p) {
            toolTypeHandlers.g(toolType, touchHandler)
            eventRouter.e(toolType, gestureHelper)
        }
        val mouseHandler = w_2(tracker, builder.h, builder.i, builder.m, builder.k, builder.j)
        for (toolType in builder.q) {
            toolTypeHandlers.g(toolType, mouseHandler)
        }
        // The band helper is created and registered with resetManager only when keyProvider.a is
        // 0; otherwise null is passed to the handler built on the next lines.
        val bandHelper = if (keyProvider.a == 0) {
            val bandHost = z1.f_2(recyclerView, builder.o, builder.h, predicate)
            val helper = z1.d_2(bandHost, scroller, builder.h, tracker, builder.n, builder.j, builder.g)
            resetManager.a(helper)
            helper
        } else {
            null
        }
        eventRouter.e(3, c0(builder.i, builder.l, bandHelper))
        selectionTracker = tracker

        // The adapter shares the same tracker, and SelectionObserver is added to its observer list
        // so that selection changes reach this fragment.
        adapter.selection = selectionTracker
        (selectionTracker as z1.g_2<String>).b.add(SelectionObserver(this))

        // Load all entries unless a search query was passed in
        if (args.searchQuery?.isNotEmpty() != true) {
            loadEntries()
        }

        // The write card and the get-started button share the same action code 5.
        binding.writeCard.setOnClickListener(EntryActionClickListener(5, this))
        binding.getStartedBtn.setOnClickListener(EntryActionClickListener(5, this))

        val activity = a1.a_2.u(this)
        activity.e0(binding.toolbar)
        activity.b0()?.p()

        binding.fab.setOnClickListener(
            NavigationClickListener(3, this),
        )
    }

    override fun U(bundle: Bundle?) {
        super.U(bundle)
        // handle menu events the standard Fragment way
        t0()
    }

    /**
     * Ends any open action mode and detaches adapterObserver before calling super, so no page
     * update reaches the views after this point.
     */
    override fun Y() {
        actionMode?.c()
        adapter.removeOnPagesUpdatedListener(adapterObserver)
        super.Y()
    }
}
