/*
 * Each click undoes the last change in the controller's editor.
 */
package listeners

import android.view.View
import app.ui.clicks.RichEditorController

/** The formatting bar's undo button (kind 1). */
class EditorItemClickListener(private val kind: Int, private val controller: RichEditorController) : View.OnClickListener {
    override fun onClick(v: View) {
        // With no editor set, the click does nothing.
        controller.editor?.undo()
    }
}
