package a1

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import display.DisplayUnits

/** The fragments' view helpers: the host activity as an AppCompatActivity, a toast, and dp to pixels. */
object ValueNotifier {
    @JvmStatic
    fun requireAppCompatActivity(fragment: Fragment): AppCompatActivity = fragment.requireActivity() as AppCompatActivity

    @JvmStatic
    fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun dpToPx(resources: Resources, dp: Float): Int = DisplayUnits.toPixels(resources, dp)
}
