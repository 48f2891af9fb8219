/*
 * Shows a grid of gallery items paged from the activity-scoped shared view model. Column count and
 * cell size are derived from screen width when the view is created, then the adapter, grid layout
 * and span lookup are built together. Two adapter listeners toggle the empty view and progress
 * bar; they are added in onViewCreated and removed in onDestroyView.
 */
package com.brasario.diary.ui.gallery

import a1.ValueNotifier
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import ui.binding.EntryListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import gallery.ui.GridGalleryAdapter

@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment() {

    private lateinit var binding: EntryListBinding
    lateinit var adapter2: GridGalleryAdapter
    private val viewModel: SharedGalleryViewModel by activityViewModels()
    private val emptyStateListener: () -> Unit = {
        binding.noDataView.visibility = if (adapter2.itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * Shows the bar only while a refresh loads, not during append or prepend loads.
     */
    private val progressListener: (CombinedLoadStates) -> Unit = {
        binding.progressBar.visibility =
            if (it.refresh is LoadState.Loading) View.VISIBLE else View.GONE
    }
    private var spanCount = 3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EntryListBinding.inflate(inflater, container, false)

        ValueNotifier.requireAppCompatActivity(this).run {
            setSupportActionBar(binding.toolbar)
            binding.toolbar.setNavigationIcon(null)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Both listeners capture binding, so they are removed before the view goes away.
        adapter2.removeOnPagesUpdatedListener(emptyStateListener)
        adapter2.removeLoadStateListener(progressListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val screen: Int = resources.displayMetrics.widthPixels
        val padding: Int = (screen - ValueNotifier.dpToPx(resources, 20f))

        // With a 1080 px screen and dpToPx giving 3 px per dp: padding is 1020, spanCount is 1020
        // / 300 = 3, and imageSize is (1020 - 18) / 3 = 334, by integer division.
        spanCount = (padding / ValueNotifier.dpToPx(resources, 100f))
        val imageSize = ((padding - ValueNotifier.dpToPx(resources, spanCount.toFloat() * 2f)) / spanCount)

        adapter2 = GridGalleryAdapter(imageSize, spanCount)

        val manager = GridLayoutManager(requireContext(), spanCount)
        binding.list.layoutManager = manager
        manager.spanSizeLookup = adapter2.spanSizeLookup

        adapter2.addLoadStateListener(progressListener)
        adapter2.addOnPagesUpdatedListener(emptyStateListener)
        binding.list.adapter = adapter2
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingFlow.collect {
                adapter2.submitData(it)
            }
        }
    }

}
