/*
 * Builds the storage permission dialog for BaseDialog from the same layout as the overlay dialog,
 * with the guide image hidden and the tip text replaced. Its agree view gets a
 * StoragePermissionClickListener and its cancel view a CancelDismissClickListener. Both listeners
 * hold this factory, which gives them the activity and the dialog.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listeners.widget.dialog.BaseDialog;

import com.brokenscreen.funnyjoke.MainActivity;
import com.brokenscreen.funnyjoke.R;

public class StoragePermissionDialogFactory implements BaseDialog.DialogCreator {

    public final BaseDialog permissionDialog;

    public final MainActivity activity;

    public StoragePermissionDialogFactory(MainActivity activity, BaseDialog permissionDialog) {
        this.activity = activity;
        this.permissionDialog = permissionDialog;
    }

    @Override
    public Dialog createDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Base_AlertDialog);
        // Non-cancelable like the overlay dialog, so only the agree and cancel views close it.
        builder.setCancelable(false);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_permission, null);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        TextView permissionTv = view.findViewById(R.id.agree_tv);
        ImageView guideIv = view.findViewById(R.id.guide_gif_iv);
        // No image is loaded here, and GONE also removes the space the guide image would take.
        guideIv.setVisibility(View.GONE);
        TextView permissionTipTv = view.findViewById(R.id.permission_tip_tv);
        permissionTipTv.setText("We need you grant us to get the permission of reading storage so that you can save effects to local.");
        permissionTv.setOnClickListener(new StoragePermissionClickListener(this));
        cancelTv.setOnClickListener(new CancelDismissClickListener(this));
        builder.setView(view);
        return builder.create();
    }
}
