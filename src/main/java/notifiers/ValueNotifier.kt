/*
 * Shows the message as a short toast on the given context; @JvmStatic lets Java call
 * ValueNotifier.show directly.
 */
package notifiers

import android.content.Context
import android.widget.Toast

/** Shows a short message. */
object ValueNotifier {
    @JvmStatic
    fun show(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
