/*
 * Handles the start button on the drag mode screen. It plays a short shrink animation on the start
 * text and, when an effect is selected, asks for overlay permission and hands control to
 * TouchEffectCallback.
 */
package app.dragmode;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import app.ui.listeners.permission.OverlayPermission;

import com.brokenscreen.funnyjoke.dragmode.DragModeActivity;

public class DragModeClickListener implements View.OnClickListener {
    public final DragModeActivity activity;

    public DragModeClickListener(DragModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TextView startView = DragModeActivity.getStartTextView(activity);
        // Scales both axes together from 1.2 back to 1.0 over 300 ms with a linear interpolator;
        // this runs on every click, even when nothing follows it.
        ObjectAnimator scaleXBigger = ObjectAnimator.ofFloat(startView, "scaleX", 1.2f, 1.0f);
        ObjectAnimator scaleYBigger = ObjectAnimator.ofFloat(startView, "scaleY", 1.2f, 1.0f);
        AnimatorSet bigger = new AnimatorSet();
        bigger.playTogether(scaleXBigger, scaleYBigger);
        bigger.setInterpolator(new LinearInterpolator());
        bigger.setDuration(300);
        bigger.start();
        // Returns when no item is selected (NO_POSITION) or the effect list is empty, so no
        // permission request is made without a usable selection.
        if (DragModeActivity.getSelectedIndex(activity) == RecyclerView.NO_POSITION || activity.effectList.isEmpty()) {
            return;
        }

        OverlayPermission.request(activity.getFragmentManager(), activity, new TouchEffectCallback(this));
    }
}
