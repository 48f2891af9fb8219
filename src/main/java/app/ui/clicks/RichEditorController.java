/*
 * Keeps the rich editor that toolbar click handlers drive, along with the steps they wrap around
 * each formatting script: focusEditor before it and enableEditingItems after it. The editor field
 * is assigned from outside and may be null, so each method that touches it checks for null first.
 */
package app.ui.clicks;

import android.graphics.Color;
import android.widget.ImageButton;

import util.ValueNotifier;

import ui.binding.EditorToolbarBinding;

import jp.wasabeef.richeditor.RichEditor;

public final class RichEditorController {
    /**
     * Stays null until a caller assigns it; the handlers read it directly.
     */
    public RichEditor editor;
    public final EditorToolbarBinding binding;
    public final int editorColor;

    public final void enableEditingItems() {
        RichEditor richEditor = this.editor;
        if (richEditor != null) {
            richEditor.loadUrl("javascript:RE.enabledEditingItems()");
        }
    }

    // Gives the editor input focus if it does not have it yet.
    public final void focusEditor() {
        RichEditor richEditor = this.editor;
        boolean z = false;
        // A null editor counts as not focused, but the inner null check then makes the method do
        // nothing.
        if (richEditor != null ? richEditor.isFocused() : false) {
            z = true;
        }
        if (!z) {
            RichEditor richEditor2 = this.editor;
            if (richEditor2 != null) {
                richEditor2.setInputEnabled(Boolean.TRUE);
                // Focus is set both on the page, through the script, and on the view, through
                // requestFocus; the keyboard is then shown for the editor.
                richEditor2.loadUrl("javascript:RE.clearAndFocusEditor();");
                richEditor2.requestFocus();
                richEditor2.loadUrl("javascript:RE.focus();");
                ValueNotifier.showKeyboard(richEditor2);
            }
        }
    }

    /** The steps around each formatting command under the names the shared click listener calls. */
    public final void beforeCommand() {
        focusEditor();
    }

    public final void afterCommand() {
        enableEditingItems();
    }

    public RichEditorController(EditorToolbarBinding binding) {
        this.binding = binding;
        this.editorColor = Color.parseColor("#4C4C67");
    }

    public static void tintButton(ImageButton imageButton) {
        imageButton.setColorFilter(-7829368);
    }
}
