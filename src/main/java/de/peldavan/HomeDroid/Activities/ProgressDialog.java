/*
 * Wraps an AlertDialog around a spinner-and-message layout that the user cannot cancel; only
 * dismiss closes it.
 */
package de.peldavan.HomeDroid.Activities;

import android.app.Activity;
import android.app.AlertDialog;

import de.peldavan.HomeDroid.databinding.CustomProgressDialogBinding;

/**
 * A small dialog with a spinner and a message, which the user cannot dismiss.
 */
public class ProgressDialog {

    private final CustomProgressDialogBinding binding;
    private final AlertDialog dialog;

    public ProgressDialog(Activity activity) {
        binding = CustomProgressDialogBinding.inflate(activity.getLayoutInflater());
        // setCancelable(false) stops the back button and touches outside from closing the dialog.
        dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(false).create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setMessage(String message) {
        // Works before or after show, since the view is bound in the constructor.
        binding.progressBarText.setText(message);
    }
}
