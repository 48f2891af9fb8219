/*
 * Runs searches over diary entries and shows the paged results in a list. A search intent, from
 * launch or from onNewIntent, goes through handleIntent to performSearch. performSearch picks a
 * paging source by the query's form: "#" for a tag, "tagId:" for a tag id, or any other text. It
 * stores the pager's LiveData in the view model and passes it to observePaging, which swaps
 * observers and feeds each PagingData to the adapter. The adapter's load state drives the progress
 * bar and empty view, and the menu's SearchView, which may appear before or after the first
 * search, is kept showing the current query.
 */
package com.brasario.diary.ui

import android.app.SearchManager
import android.content.Context
import android.content.Intent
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
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.brasario.diary.data.local.vo.EntryWithDetails as DiaryEntry
import app.search.EntrySearchSourceFactory
import app.search.TagIdSearchSourceFactory
import app.search.TagSearchSourceFactory
import app.ui.SearchBaseActivity
import app.ui.SwitchClickListener
import app.ui.handlers.EntryListAdapter2 as EntryListAdapter
import com.brasario.diary.R
import ui.binding.ListBinding as ActivitySearchBinding
import com.brasario.diary.viewmodels.SearchViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchActivity : SearchBaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Puts "tagId:<id>" in the query so performSearch takes the tag-id branch, while the label
         * travels in "visibleQuery" for display; id "7" and tag "work" give query "tagId:7" shown
         * as "work".
         */
        fun createTagSearchIntent(context: Context, tagId: String, tag: String): Intent {
            val internalQuery = "tagId:$tagId"
            return Intent(context, SearchActivity::class.java)
                .setAction(Intent.ACTION_SEARCH)
                .putExtra(SearchManager.QUERY, internalQuery)
                .putExtra("visibleQuery", tag)
        }

    }

    private val viewModel by viewModels<SearchViewModel>()
    private var searchJob: Job? = null
    lateinit var searchView: SearchView
    private lateinit var binding: ActivitySearchBinding
    private val adapter = EntryListAdapter()
    private var query = ""
    /** The results observed now, whose observers a new search removes. */
    private var observed: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySearchBinding>(
            this,
            R.layout.activity_search
        )
            .apply {

                entryList.adapter = adapter
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }

        // Runs only after binding is assigned, since handleIntent touches binding.progressBar when
        // the intent is not a search.
        viewModel.viewModelScope.launch {
            handleIntent()
        }

        adapter.addLoadStateListener { loadStates ->
            val isLoading = loadStates.refresh is LoadState.Loading
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Show the empty view only once loading has finished without results
            binding.noDataView.visibility =
                if (!isLoading && adapter.itemCount == 0) View.VISIBLE else View.GONE
        }

    }


    private fun observePaging(data: LiveData<PagingData<DiaryEntry>>) {
        // Removing the previous search's observers and cancelling its submit job stops older
        // results from reaching the adapter after a new search starts.
        observed?.removeObservers(this)
        observed = data
        searchJob?.cancel()

        val activity = this
        data.observe(activity) {
            // searchJob holds the latest submit coroutine, which is tied to the activity's
            // lifecycle, so the next observePaging call can cancel it.
            searchJob = activity.lifecycleScope.launch {
                adapter.submitData(it)
            }
        }
    }

    fun performSearch(queryString: String) {
        // Stored even when blank, so onCreateOptionsMenu later shows whatever was asked.
        query = queryString
        if (queryString.isBlank()) {
            // ignore blanks
            return
        }
        var liveData: LiveData<PagingData<DiaryEntry>>

        // Checked before "tagId:", so text containing both is a tag search; substringAfter splits
        // at the first "#", so "my #work" searches tag "work".
        if (queryString.contains("#")) {
            val tag = queryString.substringAfter("#")
            val model = viewModel
            // Pages of 20 with no initial key, cached in the view model's scope so the stream is
            // shared and loaded pages are kept while that scope lives.
            model.results = Pager(PagingConfig(20), null, TagSearchSourceFactory(model, tag))
                .liveData
                .cachedIn(model.viewModelScope)
            model.analytics.logEntries(tag)
            liveData = model.results!!
            observePaging(liveData)
        } else if (queryString.contains("tagId:")) {
            // "tagId:7" yields "7".
            val tagId = queryString.substringAfter("tagId:")
            val model = viewModel
            model.results = Pager(PagingConfig(20), null, TagIdSearchSourceFactory(model, tagId))
                .liveData
                .cachedIn(model.viewModelScope)
            model.analytics.logEntries(tagId)
            liveData = model.results!!
            observePaging(liveData)
            // Show the tag's label instead of the internal tag id query
            query = intent.getStringExtra("visibleQuery") ?: ""
        } else {
            // Any other non-blank text goes to the entry search unchanged.
            val model = viewModel
            model.results = Pager(PagingConfig(20), null, EntrySearchSourceFactory(model, queryString))
                .liveData
                .cachedIn(model.viewModelScope)
            model.analytics.logEntries(queryString)
            liveData = model.results!!
            observePaging(liveData)
        }

        // The menu may not have been created yet
        if (::searchView.isInitialized) {
            // Passing false only sets the text and starts no new search; clearing focus takes it
            // out of the field.
            searchView.setQuery(query, false)
            searchView.clearFocus()
        }
        // Shown at once; the load state listener hides it when the refresh finishes.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the options menu from XML
        val inflater = menuInflater
        inflater.inflate(R.menu.search_activity_options_menu, menu)

        // Get the SearchView and set the searchable configuration
        val mgr = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // Assigning this here is what makes the isInitialized check in performSearch pass.
        searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setSearchableInfo(mgr.getSearchableInfo(componentName))

        // Expand the SearchView if possible using simple search appearance
        searchView.setIconifiedByDefault(false)
        searchView.setIconified(false)
        searchView.setSubmitButtonEnabled(true)
        searchView.suggestionsAdapter = null

        searchView.setOnSearchClickListener(SwitchClickListener(0, this))
        // Restores a query from a search that ran before the menu existed; focus is cleared only
        // if there is one, so an empty box keeps focus for typing.
        searchView.setQuery(query, false)
        if (query.isNotBlank()) {
            searchView.clearFocus()
        }
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleIntent and the visibleQuery lookup read the activity's intent, so it must be
        // replaced with the new one first.
        setIntent(intent)
        viewModel.viewModelScope.launch {
            handleIntent()
        }
    }

    private fun handleIntent() {
        // A non-search intent runs no query and only hides the progress bar.
        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            performSearch(query ?: "")
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Respond to the action bar's Up/Home button
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
