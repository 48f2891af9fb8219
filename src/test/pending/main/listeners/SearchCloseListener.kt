package listeners

import androidx.appcompat.widget.SearchView
import com.brasario.diary.ui.FavoriteEntriesActivity

/** Closing the favourites' search shows all favourites again. */
class SearchCloseListener(private val activity: FavoriteEntriesActivity) : SearchView.OnCloseListener {
    override fun onClose(): Boolean {
        activity.observeEntries(activity.viewModel.favoritesFLow)
        return false
    }
}
