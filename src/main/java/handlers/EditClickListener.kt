package handlers

import android.app.Activity
import android.view.View
import androidx.appcompat.view.menu.ActionMenuItem
import com.brasario.diary.R

/** The viewer's edit button: runs its Edit menu item (kind is the shared listener's case). */
class EditClickListener(private val kind: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onOptionsItemSelected(ActionMenuItem(activity, 0, R.id.mi_edit, 0, 0, null))
    }
}
