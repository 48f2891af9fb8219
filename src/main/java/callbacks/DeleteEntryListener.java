package callbacks;

import sc.DialogOnClickOptionListener;

/** The viewer's side of DeleteEntryDialog: a confirmed delete arrives as onDeleteConfirmed. */
public interface DeleteEntryListener extends DialogOnClickOptionListener {
    void onDeleteConfirmed();

    @Override
    default void onOptionSelected() {
        onDeleteConfirmed();
    }
}
