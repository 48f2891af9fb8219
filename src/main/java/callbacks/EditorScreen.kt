package callbacks

import app.ui.clicks.RichEditorController
import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel
import ui.binding.FragmentEntryDetailsBinding

/** The entry editor as its listeners (listeners, handlers, watchers, the shortened-name lambdas) see it. */
interface EditorScreen {
    fun editorBinding(): FragmentEntryDetailsBinding
    fun editorViewModel(): EntryDetailsViewModel
    fun editorController(): RichEditorController
    fun saveEditedEntry()
}
