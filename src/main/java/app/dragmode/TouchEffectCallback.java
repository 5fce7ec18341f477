/*
 * Runs after overlay permission is granted from DragModeClickListener. It starts the effect for
 * the selected item, shows a "Try to Touch" toast and posts an EffectStartEvent on the default
 * EventBus.
 */
package app.dragmode;

import android.widget.Toast;

import app.ui.listeners.callback.PermissionCallback;
import app.ui.listeners.effect.EffectLauncher;
import app.ui.listeners.event.EffectStartEvent;

import com.brokenscreen.funnyjoke.dragmode.DragModeActivity;

import org.greenrobot.eventbus.EventBus;

public class TouchEffectCallback implements PermissionCallback {
    public final DragModeClickListener listener;

    public TouchEffectCallback(DragModeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted() {
        // The selected index is read when permission is granted, not at click time, so it reflects
        // any selection change made in between.
        EffectLauncher.getInstance().setup(listener.activity, 3).start(listener.activity.effectList.get(DragModeActivity.getSelectedIndex(listener.activity)).getLink());
        Toast.makeText(listener.activity.getApplicationContext(), "Try to Touch", Toast.LENGTH_LONG).show();
        EventBus.getDefault().post(new EffectStartEvent());
    }
}
