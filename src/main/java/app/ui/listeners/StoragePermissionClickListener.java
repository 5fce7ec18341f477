/*
 * On a click, asks the system for read access to external storage with request code 1, then
 * dismisses the permission dialog held by the given factory.
 */
package app.ui.listeners;

import android.Manifest;
import android.view.View;

public class StoragePermissionClickListener implements View.OnClickListener {
    public final StoragePermissionDialogFactory dialog;

    public StoragePermissionClickListener(StoragePermissionDialogFactory dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        dialog.permissionDialog.dismiss();
    }
}
