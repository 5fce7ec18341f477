/*
 * On the agree click, opens the system screen for the draw-over-other-apps permission through the
 * dialog's context, then dismisses the dialog that offered it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public class OverlayPermissionClickListener implements View.OnClickListener {
    public final PermissionDialogFactory dialog;

    public OverlayPermissionClickListener(PermissionDialogFactory dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        dialog.context.startActivity(intent);
        dialog.permissionDialog.dismiss();
    }
}
