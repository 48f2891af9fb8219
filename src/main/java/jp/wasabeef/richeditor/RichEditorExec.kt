package jp.wasabeef.richeditor

/**
 * RichEditor's protected exec (run JavaScript in the editor), open to the screens that send their
 * own RE.* commands; this file sits in the library's package, where exec is visible.
 */
fun RichEditor.exec(trigger: String) = this.exec(trigger)

/** exec under its shortened name. */
fun RichEditor.c(trigger: String) = this.exec(trigger)

/** clearFocusEditor under its shortened name. */
fun RichEditor.d() = clearFocusEditor()
