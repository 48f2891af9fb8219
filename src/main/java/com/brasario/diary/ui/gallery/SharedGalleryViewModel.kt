package com.brasario.diary.ui.gallery

import a1.a_2
import androidx.activity.a0_2
import androidx.activity.z_2
import androidx.lifecycle.ViewModel
import com.brasario.diary.data.local.vo.Image
import items.ListItem
import kotlinx.coroutines.flow.map
import le.c0
import repository.EntryRepository
import v1.a1_2
import v1.x1_2
import v1.y1

class SharedGalleryViewModel(private val repo: EntryRepository) : ViewModel() {


    val pagingImages: c0<y1<ListItem>> = a_2.k(
        a1_2(
            config = x1_2(30),
            pagingSourceFactory = {
                repo.database.entryDao.getAllImagesPagerSource()
            }
        ).f.map { pagingData ->
            a0_2.w(
                // Maps [Image] entity objects to [ListItem.ImageItem]s.
                a0_2.C(pagingData) { image: Image ->
                    ListItem.ImageItem(image)
                }
            ) { before: ListItem.ImageItem?, after: ListItem.ImageItem? ->
                // Inserts [ListItem.SeparatorItem] headers between image items
                // belonging to different months.
                if (before == null) {
                    // At the head of the list, insert a separator before the first item.
                    after?.item?.getDate()?.let {
                        ListItem.SeparatorItem(it)
                    }
                } else {
                    // If we're between items, insert a separator if they're in different months.
                    after?.let {
                        // Only the first seven characters of each date are compared, so items
                        // sharing that prefix get no separator between them. A date shorter than
                        // seven characters makes substring throw.
                        val beforeDate: String = before.item.getDate().substring(0, 7)
                        val afterDate: String = after.item.getDate().substring(0, 7)
                        if (beforeDate != afterDate)
                            // The separator carries the full date of the item after it, not the
                            // seven-character prefix used for the comparison.
                            ListItem.SeparatorItem(after.item.getDate())
                        else
                            null
                    }
                }
            }
        },
        z_2.g(
            this
        )
    )
}
