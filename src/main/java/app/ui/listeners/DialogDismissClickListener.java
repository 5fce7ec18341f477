/*
 * Closes the overlay permission dialog held by its PermissionDialogFactory when the cancel view is
 * clicked, with no other action.
 */
package app.ui.listeners;

import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {
    public final PermissionDialogFactory dialog;

    public DialogDismissClickListener(PermissionDialogFactory dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.permissionDialog.dismiss();
    }
}
