package androidx.fragment.app

import androidx.core.util.Consumer
import androidx.emoji2.emojipicker.EmojiViewItem
import callbacks.EditorScreen
import jp.wasabeef.richeditor.exec

/** Shortened name of the editor's emoji listener (kind 1): inserts the picked emoji into the title when it has focus, else into the text. */
class s_2(private val screen: EditorScreen, private val kind: Int) : Consumer<EmojiViewItem> {
    override fun accept(item: EmojiViewItem) {
        val title = screen.editorBinding().titleInput
        if (title.hasFocus()) title.text.replace(title.selectionStart.coerceAtLeast(0), title.selectionEnd.coerceAtLeast(0), item.emoji)
        else screen.editorBinding().richEditor.exec("javascript:RE.prepareInsert();RE.insertHTML('${item.emoji}');")
    }
}
