package listeners

import app.ui.clicks.RichEditorController
import callbacks.EditorScreen
import jp.wasabeef.richeditor.RichEditor

/** Marks the formatting bar's buttons of the styles active at the caret in the editor colour; the others get the plain tint. */
class DecorationChangeListener(private val screen: EditorScreen) : RichEditor.OnDecorationStateListener {
    override fun onStateChangeListener(text: String?, types: List<RichEditor.Type>) {
        val controller = screen.editorController()
        val bar = controller.binding
        mapOf(
            RichEditor.Type.BOLD to bar.boldButton, RichEditor.Type.ITALIC to bar.italicButton,
            RichEditor.Type.UNDERLINE to bar.underlineButton, RichEditor.Type.STRIKETHROUGH to bar.strikeButton,
            RichEditor.Type.UNORDEREDLIST to bar.bulletListButton, RichEditor.Type.JUSTIFYLEFT to bar.alignLeftButton,
            RichEditor.Type.JUSTIFYCENTER to bar.alignCenterButton, RichEditor.Type.JUSTIFYRIGHT to bar.alignRightButton
        ).forEach { (type, button) ->
            if (type in types) button.setColorFilter(controller.editorColor) else RichEditorController.tintButton(button)
        }
    }
}
