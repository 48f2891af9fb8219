package extensions

import android.content.Context
import android.content.res.Resources
import android.view.View
import util.ValueNotifier

/** The editor's extension names for the shared helpers in util.ValueNotifier. */
fun Resources.dpToPx(dp: Float): Int = ValueNotifier.dpToPx(this, dp)

fun View.showKeyboard() = ValueNotifier.showKeyboard(this)

fun Context.showToast(message: String) = ValueNotifier.showToast(this, message)
