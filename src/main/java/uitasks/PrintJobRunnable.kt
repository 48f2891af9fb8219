package uitasks

import android.content.Context
import printing.PrintRunnable

/** PrintRunnable with its arguments in the order the paged viewer passes them. */
class PrintJobRunnable(context: Context, kind: Int, html: String) : Runnable by PrintRunnable(kind, context, html)
