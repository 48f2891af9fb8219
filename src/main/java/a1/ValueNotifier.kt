package a1

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import display.DisplayUnits

/** The fragments' view helpers: the host activity as an AppCompatActivity, and dp to pixels. */
object ValueNotifier {
    @JvmStatic
    fun requireAppCompatActivity(fragment: Fragment): AppCompatActivity = fragment.requireActivity() as AppCompatActivity

    @JvmStatic
    fun dpToPx(resources: Resources, dp: Float): Int = DisplayUnits.toPixels(resources, dp)
}
