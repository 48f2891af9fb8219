package androidx.activity

import callbacks.EditorScreen

/** Shortened name of the editor's save runnable (kind 5): shows the progress indicator while the entry is saved. */
class l_2(private val kind: Int, private val screen: EditorScreen) : Runnable {
    override fun run() = screen.editorBinding().progressIndicator.show()
}
