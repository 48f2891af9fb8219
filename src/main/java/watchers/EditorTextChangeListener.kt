package watchers

import android.view.View
import callbacks.EditorScreen
import jp.wasabeef.richeditor.RichEditor

/**
 * Keeps the entry's content in step with the editor and marks it changed; the placeholder card shows
 * while the text is empty or the editor's lone line break.
 */
class EditorTextChangeListener(private val screen: EditorScreen) : RichEditor.OnTextChangeListener {
    override fun onTextChange(text: String?) {
        val entry = screen.editorViewModel().entry
        if (text != entry.content) {
            entry.content = text
            entry.isChanged = true
        }
        screen.editorBinding().imagePosCard.visibility = if (text.isNullOrEmpty() || text == "<br>") View.VISIBLE else View.INVISIBLE
    }
}
