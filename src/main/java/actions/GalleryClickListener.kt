package actions

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher

/** The image source dialog's gallery row (kind 1): opens the gallery's image picker through the dialog's launcher. */
class GalleryClickListener(private val dialog: Any, private val kind: Int, private val launcher: ActivityResultLauncher<Intent>) : View.OnClickListener {
    override fun onClick(v: View) = launcher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
}
