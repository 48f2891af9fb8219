/*
 * Asks for confirmation before an entry is deleted: Yes calls onOptionSelected on the host, and No
 * only closes the dialog. The host context must implement DialogOnClickOptionListener, which
 * onAttach checks.
 */
package com.brasario.diary.ui.dialogs.entry;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ic.AlertDialogBuilder;

import sc.DialogOnClickOptionListener;

public class DeleteEntryDialog extends DialogFragment {

    /**
     * Set in onAttach; Yes skips the callback while it is still null.
     */
    public DialogOnClickOptionListener listener = null;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            listener = (DialogOnClickOptionListener) getContext();
        } catch (Exception e) {
            // Any cast failure is rethrown with a message naming the context that lacks the
            // interface.
            throw new ClassCastException(context.toString() + " must implement DialogOnClickOptionListener");
        }
    }

    @NonNull @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final var builder = new AlertDialogBuilder(getContext());
        builder.setTitle("Delete entry");
        builder.setMessage("Do you want to delete this entry?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {@Override
        public void onClick(DialogInterface d, int w)  {
            if (listener != null) listener.onOptionSelected();
            }});
        // The dialog still closes, because an alert dialog dismisses itself after any button
        // click.
        builder.setNegativeButton("No", new NoOpClickListener());
        return builder.create();
    }
}
