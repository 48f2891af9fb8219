/*
 * Handles the confirm button of the add-tag dialog. It reads the text field inside the binding's
 * tagInputLayout and trims it. A non-blank name becomes a new HashTag stamped with the current
 * time and is passed to a HashTagCreateTask, started through a0_2.z on z_2.g of the fragment's
 * view model. A missing or blank name only shows an error toast.
 */
package ui.listeners;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

import androidx.activity.a0_2;
import androidx.activity.z_2;

import ui.binding.RootBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.brasario.diary.ui.fragments.HashTagsFragment;
import com.brasario.diary.viewmodels.HashTagsViewModel;

import messages.Toasts;
import strings.StringChecks;
import strings.StringTransforms;
import vc.HashTagCreateTask;
import com.brasario.diary.data.local.vo.HashTag;

public final class AddTagClickListener implements DialogInterface.OnClickListener
{
    public final RootBinding binding;
    public final HashTagsFragment fragment;

    public AddTagClickListener(RootBinding binding, HashTagsFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        EditText editText = ((TextInputLayout) binding.tagInputLayout).getEditText();
        Editable text;
        String input;
        String tagName;
        // If the field, its Editable or its string is null, tagName stays null and the error
        // branch runs.
        if (editText != null && (text = editText.getText()) != null && (input = text.toString()) != null)
        {
            tagName = StringTransforms.trim(input).toString();
        }
        else
        {
            tagName = null;
        }
        // Example: input "  " trims to an empty string, which is blank, so the error toast is
        // shown and nothing is saved.
        if (tagName != null && !StringChecks.isBlank(tagName))
        {
            HashTagsViewModel model = fragment.getViewModel();
            HashTag tag = new HashTag(tagName);
            // createdOn holds milliseconds since the epoch.
            tag.createdOn = System.currentTimeMillis();
            a0_2.z(z_2.g(model), null, 0, new HashTagCreateTask(model, tag, null), 3);
            Toasts.show(fragment.p0(), "Tag saved successfully.");
            // Only the success path dismisses the dialog explicitly.
            dialog.dismiss();
        }
        else
        {
            Toasts.show(fragment.p0(), "Tag name can't be empty.");
        }
    }
}
