package handlers

import android.view.View
import app.ui.clicks.RichEditorController
import callbacks.EditorScreen

/** Editor clicks: kind 2 is the strikethrough button, kind 3 a tap on the input area (focuses the editor). */
class ViewClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> (target as RichEditorController).apply {
                focusEditor()
                editor?.setStrikeThrough()
                enableEditingItems()
            }
            else -> (target as EditorScreen).editorController().focusEditor()
        }
    }
}
