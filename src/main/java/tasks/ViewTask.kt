package tasks

import android.view.View
import util.ValueNotifier

/** A delayed task on a view (kind 2): brings up the soft keyboard for it. */
class ViewTask(private val kind: Int, private val view: View) : Runnable {
    override fun run() = ValueNotifier.showKeyboard(view)
}
