/*
 * Shows a paged list of hash tags with their occurrence counts, and lets the user search, add and
 * delete tags or open a tag search from a row. The ViewModel exposes LiveData of PagingData:
 * either the full list (hashTags) or a query result (tagsFlow). Each emission launches a coroutine
 * that calls submitData on TagAdapter, and tagsJob holds that coroutine so it is cancelled before
 * another source is attached. The adapter's load state drives the empty view, and closing the
 * search view returns to the full list.
 */
package com.brasario.diary.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.paging.cachedIn
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brasario.diary.R
import com.brasario.diary.ui.SearchActivity
import com.brasario.diary.viewmodels.HashTagsViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.ListSearchBinding
import ui.binding.RootBinding
import ui.binding.SwitchableLayoutBinding
import dialogs.AlertDialogBuilder
import com.brasario.diary.data.local.vo.HashTag
import com.brasario.diary.data.local.vo.HashTagRecord
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.ItemActionListener
import java.util.Calendar

/**
 * Fragment to show the list of Hash tags
 */
@AndroidEntryPoint
class HashTagsFragment : Hilt_HashTagsFragment() {

    // viewModels() of fragment-ktx 1.3 hands Hilt's factory no creation extras.
    val viewModel: HashTagsViewModel by androidx.lifecycle.ViewModelLazy(HashTagsViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    /**
     * Assigned in onCreateView; being lateinit, any read before that throws.
     */
    lateinit var binding: ListSearchBinding

    /**
     * Built with the fragment, but its listeners only call requireContext and viewModel when
     * clicked. A row tap opens a tag search with the tag id and the category name prefixed by "#".
     */
    val adapter = TagAdapter(
        onMoreClick = ItemActionListener { hashTag -> startActivity(SearchActivity.createTagSearchIntent(requireContext(), hashTag.tag.id!!, "#${hashTag.tag.categoryName}")) },
        onTagDelete = ItemActionListener { hashTag -> viewModel.delete(hashTag) }
    )

    /**
     * The coroutine currently feeding the adapter; cancelling it stops the old source before a new
     * one is submitted.
     */
    private var tagsJob: Job? = null

    /** tagsJob under the name the paging launcher sets. */
    var collectJob: Job? by this::tagsJob

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_hash_tags, container, false)
        // Binds the inflated layout, so fragment_hash_tags must contain the views
        // ListSearchBinding expects.
        binding = ListSearchBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = binding.toolbar
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        // Links the toolbar to the nav controller so its up button navigates back.
        NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(this))
        binding.run {
            tagList.adapter = adapter
            // Runs after the adapter is attached, so the first page of the full list has a target.
            observeViewModel()

            closeButton.setOnClickListener { NavHostFragment.findNavController(this@HashTagsFragment).navigateUp() }
            saveButton.setOnClickListener {
                // The title is taken as typed and passed straight to saveTag.
                val tagTitle = categoryNameTil.editText?.text.toString()
                val newTag = HashTag(tagTitle).apply {
                    // Stamps the tag with the current epoch time in milliseconds.
                    createdOn = Calendar.getInstance().timeInMillis
                }
                viewModel.saveTag(newTag)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                adapter.loadStateFlow.collectLatest {
                    // The empty view appears only after a refresh has finished with zero items, so
                    // it stays hidden while loading or after an error; collectLatest drops states
                    // that are already outdated.
                    noDataView.isVisible = it.refresh is LoadState.NotLoading && adapter.itemCount == 0
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.hash_tags_activity_options_menu, menu)
        (menu.findItem(R.id.action_search).actionView as SearchView).run {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    if (query != null) {
                        // The query's paging data is cached in viewModelScope so it can be
                        // collected again without reloading.
                        val queryLiveData = viewModel.lookup(query).cachedIn(viewModel.viewModelScope)
                        // Both earlier sources are detached so only the query results reach the
                        // adapter.
                        viewModel.tagsFlow?.removeObservers(viewLifecycleOwner)
                        viewModel.hashTags.removeObservers(viewLifecycleOwner)
                        // Stored so observeViewModel can later remove this observer.
                        viewModel.tagsFlow = queryLiveData
                        // Cancel the previous job
                        tagsJob?.cancel()
                        queryLiveData.observe(viewLifecycleOwner) {
                            // submitData suspends while this generation is shown, so the job is
                            // kept to be cancelled later.
                            tagsJob = lifecycleScope.launch { adapter.submitData(it) }
                        }
                    }
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(windowToken, 0)
                    // Returning true marks the submit as handled, so SearchView skips its default
                    // action.
                    return true
                }

                // Typing alone does not filter; only a submitted query does.
                override fun onQueryTextChange(newText: String?): Boolean = false
            })
            setOnCloseListener {
                // Switches the adapter back to the full tag list.
                observeViewModel()
                // Returning false lets SearchView go on with its default close handling.
                false
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add_hash_tag -> {
                // The dialog's layout binding is passed to AddTagClickListener, which reads it
                // when ADD is tapped.
                val newHashTagLayoutBinding = RootBinding.inflate(layoutInflater)
                AlertDialogBuilder(requireContext()).run {
                    setTitle("Create new tag")
                    setView(newHashTagLayoutBinding.root)
                    setPositiveButton("ADD", ui.listeners.AddTagClickListener(newHashTagLayoutBinding, this@HashTagsFragment))
                    setNegativeButton("CANCEL") { dialog, _ -> dialog.dismiss() }
                    show()
                }
                // Consumes the add item; any other item returns false so default handling runs.
                true
            }

            else -> false
        }
    }

    /**
     * Detaches both sources and cancels the running job before re-observing. Without this,
     * repeated calls would stack observers that feed the adapter at the same time.
     */
    private fun observeViewModel() {
        viewModel.tagsFlow?.removeObservers(viewLifecycleOwner)
        tagsJob?.cancel()
        viewModel.hashTags.removeObservers(viewLifecycleOwner)
        viewModel.hashTags.observe(viewLifecycleOwner) {
            tagsJob = lifecycleScope.launch { adapter.submitData(it) }
        }
    }

    /**
     * Paging adapter for tag rows. Taps go to onMoreClick, and the context-menu Delete goes to
     * onTagDelete.
     */
    class TagAdapter(@JvmField val onMoreClick: ItemActionListener<HashTagRecord>, private val onTagDelete: ItemActionListener<HashTagRecord>) : PagingDataAdapter<HashTagRecord, TagAdapter.TagViewHolder>(DIFF_CALLBACK) {
        /** onMoreClick under the name the row click reads. */
        @JvmField val listener: ItemActionListener<HashTagRecord> = onMoreClick

        /** getItem for the Java row listeners. */
        fun m(position: Int): HashTagRecord? = getItem(position)

        override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
            val hashTag = getItem(position)
            holder.binding.run {
                // Safe calls keep binding from throwing while a row has no item yet.
                tagTitle.text = "#${hashTag?.tag?.categoryName}"
                // For example, a count of 3 is shown as "(3)".
                occurrenceCount.text = "(${hashTag?.occurrenceCount?.toString()})"
                root.setOnClickListener { onMoreClick.onItemAction(hashTag!!) }
                // The menu it opens gets its Delete entry from the listener set on itemView below.
                more.setOnClickListener { view ->
                    view.showContextMenu()
                }
                holder.itemView.setOnCreateContextMenuListener { menu: ContextMenu, _, _ ->
                    val mnuDelete =
                        menu.add(Menu.NONE, 101, 0, "Delete")
                    // The item is looked up by bindingAdapterPosition when clicked, so it matches
                    // the row's current position, not the one it was bound at.
                    mnuDelete.setOnMenuItemClickListener { _ ->
                        val hashTag = getItem(holder.bindingAdapterPosition)
                        onTagDelete.onItemAction(hashTag!!)
                        true
                    }
                }
            }
        }

        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HashTagRecord>() {
                // Rows are matched by tag id, and their content is compared by name and count, so
                // a changed count rebinds only that row.
                override fun areItemsTheSame(oldItem: HashTagRecord, newItem: HashTagRecord): Boolean =
                    oldItem.tag.id == newItem.tag.id

                override fun areContentsTheSame(oldItem: HashTagRecord, newItem: HashTagRecord): Boolean =
                    oldItem.tag.categoryName == newItem.tag.categoryName && oldItem.occurrenceCount == newItem.occurrenceCount
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_hash_tag, parent, false)
            // Each row inflates item_hash_tag and binds it through SwitchableLayoutBinding.
            return TagViewHolder(SwitchableLayoutBinding.bind(view))
        }

        /**
         * Keeps the row binding for onBindViewHolder to fill.
         */
        class TagViewHolder(val binding: SwitchableLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
