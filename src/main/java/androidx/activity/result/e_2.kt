package androidx.activity.result

import android.content.Intent

/** The shortened name of ActivityResultLauncher<Intent>: a = launch. */
typealias e_2 = ActivityResultLauncher<Intent>

fun ActivityResultLauncher<Intent>.a(input: Intent) = launch(input)
