/*
 * Shows a paged list of diary entries and lets a search submission replace it with results by tag
 * name, by tag ID or by free text. Every source goes through observeEntries: the view model's
 * favoritesFLow at startup and from showAllEntries, or a Pager built on submit. observeEntries
 * drops the previous source's observers and feeds each PagingData emission into the one shared
 * adapter. The adapter's listeners then switch the progress bar and the empty view.
 */
package com.brasario.diary.ui

import android.app.SearchManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.ui.FavoriteEntriesBaseActivity
import com.brasario.diary.R
import com.brasario.diary.viewmodels.FavoriteEntriesViewModel
import ui.binding.EntryListBinding2
import app.ui.handlers.EntryListAdapter2
import he.g_2
import he.j_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.SearchCloseListener
import com.brasario.diary.data.local.vo.EntryWithDetails
import vc.FavoriteEntriesByTagIdTask
import vc.FavoriteEntriesByTagNameTask
import vc.FavoriteEntriesSearchTask

class FavoriteEntriesActivity : FavoriteEntriesBaseActivity(), SearchCloseListener.Screen {
	private lateinit var binding: EntryListBinding2
	private lateinit var searchView: SearchView
	/**
	 * This holds the coroutine that submits the latest page data, so a new source can cancel it.
	 */
	private var collectJob: Job? = null
	val viewModel: FavoriteEntriesViewModel by viewModels()
	/** The entries observed now, whose observers a new search removes. */
	private var observed: LiveData<*>? = null

	private val pagingAdapter = EntryListAdapter2()

	fun observeEntries(data: LiveData<PagingData<EntryWithDetails>>) {
		// Removing the old source's observers stops its late emissions from overwriting the new
		// list.
		observed?.removeObservers(this@FavoriteEntriesActivity)
		observed = data
		viewModel.favoritesFLow.removeObservers(this)

		// Cancel existing collection job
		collectJob?.cancel()
		// Each emission starts a coroutine in lifecycleScope, so submission stops when the
		// activity is destroyed.
		data.observe(this@FavoriteEntriesActivity) { pagingData ->
			collectJob = lifecycleScope.launch {
				pagingAdapter.submitData(pagingData)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView<EntryListBinding2>(this, R.layout.activity_favorite_entries)
		val recyclerView = binding.entryList

		recyclerView.adapter = pagingAdapter

		// Setup toolbar
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		// Setup pagination loading states
		pagingAdapter.addLoadStateListener { loadState ->
			binding.progressBar.visibility =
				if (loadState.refresh is LoadState.Loading) View.VISIBLE else View.GONE
		}

		// Show the empty view while the list has no items
		pagingAdapter.addOnPagesUpdatedListener {
			// This is checked after each page update, so a search with no matches shows
			// noDataView.
			binding.noDataView.visibility = if (pagingAdapter.itemCount == 0) View.VISIBLE else View.GONE
		}

		val entriesGenerator = viewModel.favoritesFLow

		observeEntries(entriesGenerator)
	}

	override fun showAllEntries() = observeEntries(viewModel.favoritesFLow)

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		// Inflate the options menu from XML
		val inflater = menuInflater
		inflater.inflate(R.menu.search_activity_options_menu, menu)

		// Get the SearchView and set the searchable configuration
		val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
		val menuItem = menu.findItem(R.id.action_search)

		// searchView is only initialised here, once the options menu is created.
		this@FavoriteEntriesActivity.searchView = menuItem.actionView as SearchView
		this@FavoriteEntriesActivity.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
			override fun onQueryTextSubmit(query: String?): Boolean {
				val queryTemp = query ?: return false

				if (g_2.O(queryTemp)) {
					return false
				} else if (j_2.R(queryTemp, "#")) {
					val tag = j_2.b0(queryTemp, "#")
					// Each submit builds a new Pager with a page size of 20 and no initial key.
					// cachedIn ties its cache to the view model's scope, and entriesFlow keeps a
					// reference to it there.
					val entries = Pager(PagingConfig(20), null, FavoriteEntriesByTagNameTask(viewModel, tag) as () -> PagingSource<Int, EntryWithDetails>)
						.liveData.cachedIn(viewModel.viewModelScope)
					viewModel.entriesFlow = entries
					observeEntries(entries)
				} else if (j_2.R(queryTemp, "tagId:")) {
					val tagId = j_2.b0(queryTemp, "tagId:")
					// Search for the entries with the given tag ID and display results
					val entries = Pager(PagingConfig(20), null, FavoriteEntriesByTagIdTask(viewModel, tagId) as () -> PagingSource<Int, EntryWithDetails>)
						.liveData.cachedIn(viewModel.viewModelScope)
					viewModel.entriesFlow = entries
					observeEntries(entries)
					intent.getStringExtra("visibleQuery")
				} else {
					// Perform a regular search for entries matching the query
					val entries = Pager(PagingConfig(20), null, FavoriteEntriesSearchTask(viewModel, queryTemp) as () -> PagingSource<Int, EntryWithDetails>)
						.liveData.cachedIn(viewModel.viewModelScope)
					viewModel.entriesFlow = entries
					observeEntries(entries)
				}
				// The spinner is shown at once and is hidden by the load-state listener when the
				// refresh finishes.
				binding.progressBar.visibility = View.VISIBLE
				// Returning false lets SearchView also run its default submit action.
				return false
			}

			// Typing does not search; only a submitted query does.
			override fun onQueryTextChange(newText: String?) = false
		})

		this@FavoriteEntriesActivity.searchView.setOnCloseListener(
			SearchCloseListener(this)
		)

		// Returning true makes the inflated menu visible.
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			// The Up arrow finishes this activity instead of navigating to a parent screen.
			android.R.id.home -> {
				finish()
				return true
			}
		}
		return super.onOptionsItemSelected(item)
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
