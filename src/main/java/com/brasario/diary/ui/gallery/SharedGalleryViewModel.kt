package com.brasario.diary.ui.gallery

import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.brasario.diary.data.local.vo.Image
import model.GalleryItem as ListItem
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import repository.EntryRepository
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

class SharedGalleryViewModel(private val repo: EntryRepository) : ViewModel() {


    val pagingFlow: Flow<PagingData<ListItem>> = (
        Pager(
            config = PagingConfig(30),
            pagingSourceFactory = {
                repo.imageStore.dao.getAllImagesPagerSource()
            }
        ).flow.map { pagingData ->
            (
                // Maps [Image] entity objects to [ListItem.ImageItem]s.
                pagingData.map { image: Image ->
                    ListItem.ImageItem(image)
                }
            ).insertSeparators<ListItem.ImageItem, ListItem> { before: ListItem.ImageItem?, after: ListItem.ImageItem? ->
                // Inserts [ListItem.SeparatorItem] headers between image items
                // belonging to different months.
                if (before == null) {
                    // At the head of the list, insert a separator before the first item.
                    after?.image?.date?.let {
                        ListItem.SeparatorItem(it)
                    }
                } else {
                    // If we're between items, insert a separator if they're in different months.
                    after?.let {
                        // Only the first seven characters of each date are compared, so items
                        // sharing that prefix get no separator between them. A date shorter than
                        // seven characters makes substring throw.
                        val beforeDate: String = before.image.date.substring(0, 7)
                        val afterDate: String = after.image.date.substring(0, 7)
                        if (beforeDate != afterDate)
                            // The separator carries the full date of the item after it, not the
                            // seven-character prefix used for the comparison.
                            ListItem.SeparatorItem(after.image.date)
                        else
                            null
                    }
                }
            }
        }
    ).cachedIn(viewModelScope)
}
