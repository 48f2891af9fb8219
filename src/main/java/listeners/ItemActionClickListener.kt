package listeners

import android.view.View
import app.ui.clicks.RichEditorController
import callbacks.EditorScreen

/** Kind 1: the formatting bar's redo button; kind 3: the editor's save button. */
class ItemActionClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1) (target as RichEditorController).editor?.redo()
        else (target as EditorScreen).saveEditedEntry()
    }
}
