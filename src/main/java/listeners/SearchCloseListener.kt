package listeners

import androidx.appcompat.widget.SearchView

/** Closing a search shows the screen's whole list again; false keeps SearchView's own close handling (clear and collapse). */
class SearchCloseListener(private val screen: Screen) : SearchView.OnCloseListener {
    /** A screen whose search closes back to its whole list. */
    interface Screen {
        fun showAllEntries()
    }

    override fun onClose(): Boolean {
        screen.showAllEntries()
        return false
    }
}
