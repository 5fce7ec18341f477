/*
 * Runs after overlay permission is granted from the main screen. It starts the effect launcher,
 * tries to send the user to the home screen and then posts an EffectStartEvent.
 */
package app.ui.listeners;

import android.widget.Toast;

import app.ui.listeners.callback.PermissionCallback;
import app.ui.listeners.effect.EffectLauncher;
import app.ui.listeners.event.EffectStartEvent;
import app.ui.listeners.permission.OverlayPermission;

import com.brokenscreen.funnyjoke.MainActivity;
import com.brokenscreen.funnyjoke.R;

import org.greenrobot.eventbus.EventBus;

public class DragTipCallback implements PermissionCallback {

    public final MainActivity activity;

    public DragTipCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        EffectLauncher.getInstance().setup(activity, 3).start("");
        // If going home throws any exception, the drag tip string is shown as a short toast
        // instead; the event below is posted in either case.
        try {
            OverlayPermission.goHome(activity);
        } catch (Exception e) {
            Toast.makeText(activity, activity.getResources().getString(R.string.drag_tip), Toast.LENGTH_SHORT).show();
        }
        EventBus.getDefault().post(new EffectStartEvent());
    }
}
