package androidx.activity

import android.app.Activity
import android.widget.Toast

/** Shortened name of the export's runnable (kind 2), run on the UI thread once the file is written: tells the user. */
class k_2(private val kind: Int, private val activity: Activity) : Runnable {
    override fun run() = Toast.makeText(activity, "Export saved.", Toast.LENGTH_SHORT).show()
}
