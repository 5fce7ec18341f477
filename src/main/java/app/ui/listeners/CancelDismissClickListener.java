/*
 * Closes the storage permission dialog held by its StoragePermissionDialogFactory when the cancel
 * view is clicked, with no other action.
 */
package app.ui.listeners;

import android.view.View;

public class CancelDismissClickListener implements View.OnClickListener {
    public final StoragePermissionDialogFactory dialog;

    public CancelDismissClickListener(StoragePermissionDialogFactory dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.permissionDialog.dismiss();
    }
}
