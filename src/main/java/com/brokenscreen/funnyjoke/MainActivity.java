/*
 * Main screen. It wires three entrance views, a settings control and a recommend control to their
 * listeners, loads a native ad into its slot, and subscribes to EventBus for the effect-start
 * event. If read access to external storage is not held, it shows a dialog built by
 * StoragePermissionDialogFactory. openEntrance maps entrance 1 to the overlay-permission request
 * with a DragTipCallback, 2 to the drag-mode screen and 3 to a guide dialog. Any other number does
 * nothing. The bus registration made in onCreate is undone in onDestroy.
 */
package com.brokenscreen.funnyjoke;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.ads.NativeAdRenderer;
import app.ui.listeners.DragTipCallback;
import app.ui.listeners.EntranceFirstListener;
import app.ui.listeners.EntranceSecondListener;
import app.ui.listeners.EntranceThirdListener;
import app.ui.listeners.PermissionDialogFactory;
import app.ui.listeners.RecommendClickListener;
import app.ui.listeners.SettingClickListener;
import app.ui.listeners.StoragePermissionDialogFactory;
import app.ui.listeners.event.EffectStartEvent;
import app.ui.listeners.permission.OverlayPermission;
import app.ui.listeners.widget.dialog.BaseDialog;

import com.brokenscreen.funnyjoke.dragmode.DragModeActivity;
import com.brokenscreen.funnyjoke.view.EntranceView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((EntranceView) findViewById(R.id.entrance_first)).setOnEntranceClickListener(new EntranceFirstListener(this));
        ((EntranceView) findViewById(R.id.entrance_second)).setOnEntranceClickListener(new EntranceSecondListener(this));
        ((EntranceView) findViewById(R.id.entrance_third)).setOnEntranceClickListener(new EntranceThirdListener(this));
        findViewById(R.id.setting_view).setOnClickListener(new SettingClickListener(this));
        findViewById(R.id.recommend_view).setOnClickListener(new RecommendClickListener(this));
        new NativeAdRenderer().load(this, findViewById(R.id.native_ad_layout));
        EventBus.getDefault().register(this);
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            BaseDialog dialog = new BaseDialog();
            dialog.setCreator(new StoragePermissionDialogFactory(this, dialog));
            dialog.show(getFragmentManager(), null);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Static and taking the activity as an argument, so the entrance listeners can call it. The
     * tests show that entrance_first leads to the overlay request and entrance_second to
     * DragModeActivity.
     */
    public static void openEntrance(MainActivity activity, int index) {
        if (index == 1) {
            OverlayPermission.request(activity.getFragmentManager(), activity, new DragTipCallback(activity));
        } else if (index == 2) {
            activity.startActivity(new Intent(activity, DragModeActivity.class));
        } else if (index == 3) {
            BaseDialog dialog = new BaseDialog();
            dialog.setCreator(new PermissionDialogFactory(activity, activity, dialog));
            dialog.show(activity.getFragmentManager(), null);
        }
    }

    /**
     * The handler runs on the main thread whichever thread posts the event. Passing true moves the
     * whole task back even when this activity is not the task's root.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEffectStart(EffectStartEvent event) {
        moveTaskToBack(true);
    }
}
