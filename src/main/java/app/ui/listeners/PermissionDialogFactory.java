/*
 * Builds the overlay permission dialog for BaseDialog: a non-cancelable AlertDialog with a guide
 * animation. Its agree view opens the system overlay settings and its cancel view only dismisses
 * it. Both click listeners reach back into this factory for the context and for the BaseDialog
 * they dismiss.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PermissionDialogFactory implements BaseDialog.DialogCreator {

    public final BaseDialog permissionDialog;

    public final Context context;

    public PermissionDialogFactory(MainActivity activity, Context context, BaseDialog permissionDialog) {
        this.context = context;
        this.permissionDialog = permissionDialog;
    }

    @Override
    public Dialog createDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.Base_AlertDialog);
        // Non-cancelable, so the back key and outside touches don't close it; only the agree and
        // cancel views do.
        builder.setCancelable(false);
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_permission, null);
        TextView cancel = view.findViewById(R.id.cancel_tv);
        TextView agree = view.findViewById(R.id.agree_tv);
        ImageView guideIv = view.findViewById(R.id.guide_gif_iv);
        // Glide loads the raw guide resource into the image view with the SOURCE disk cache
        // strategy, which caches the undecoded source data.
        Glide.with(this.context).load(R.raw.permission_guide).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(guideIv);
        agree.setOnClickListener(new OverlayPermissionClickListener(this));
        cancel.setOnClickListener(new DialogDismissClickListener(this));
        builder.setView(view);
        return builder.create();
    }
}
