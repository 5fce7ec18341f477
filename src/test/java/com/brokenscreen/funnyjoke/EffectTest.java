/*
 * Drives the effect flows end to end under Robolectric with native graphics. It covers the first
 * entrance's overlay-permission path, the overlay's touch and long-press handling, the drag tip
 * shown when no home screen resolves, and choosing and starting an effect from the drag-mode
 * gallery. Overlays are found by filtering the shadow window manager's views for the
 * application-overlay type. The main looper is idled by hand after clicks so that posted work
 * runs.
 */
package com.brokenscreen.funnyjoke;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import app.ui.listeners.effect.EffectLauncher;

import com.brokenscreen.funnyjoke.dragmode.DragModeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a newly set-up
     * MainActivity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /** The launcher is a singleton: drop the overlay of an earlier test's app. */
    @Before
    public void forgetEarlierOverlay() throws Exception {
        // overlay is private and has no setter, hence reflection.
        Field overlay = EffectLauncher.class.getDeclaredField("overlay");
        overlay.setAccessible(true);
        overlay.set(EffectLauncher.getInstance(), null);
    }

    private static List<View> overlays() {
        WindowManager windowManager = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class);
        // Keeps only overlay-type windows, so the activity's own window is not counted.
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().stream()
                .filter(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                .collect(Collectors.toList());
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int centreColour(ImageView view) throws InterruptedException {
        // Glide loads off the main thread, so this polls up to 250 times at 20 ms each, about 5 s.
        // It idles between tries so the loaded image gets delivered to the view.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        // Drawing into a fixed 96 by 96 bitmap and reading the pixel at its centre (48, 48) makes
        // the result independent of the view's size.
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        view.getDrawable().setBounds(0, 0, 96, 96);
        view.getDrawable().draw(new Canvas(bitmap));
        return bitmap.getPixel(48, 48);
    }

    private void startDefaultEffect() {
        activity.findViewById(R.id.entrance_first).performClick();
        idle();
    }

    @Test
    public void effectWaitsForPermissionFromSettings() {
        ShadowSettings.setCanDrawOverlays(false);
        startDefaultEffect();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        assertEquals("package:com.brokenscreen.funnyjoke", request.intent.getDataString());
        // A cancelled result with the permission still off must add no overlay.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertTrue(overlays().isEmpty());
        // On the second attempt the permission is switched on before the result arrives, as if
        // granted in settings. The fragment's check then passes and exactly one overlay appears.
        startDefaultEffect();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(1, overlays().size());
    }

    @Test
    public void grantedEffectGoesHomeShowsWhereTouchedAndLongPressRemovesIt() {
        ShadowSettings.setCanDrawOverlays(true);
        startDefaultEffect();
        // With the permission already held, the callback runs at once. The test expects the home
        // screen to open and the effect-start event to move the task back.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertEquals(1, overlays().size());
        ViewGroup overlay = (ViewGroup) overlays().get(0);
        View effect = overlay.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A press at (100, 200) must centre the image there. onDown only does that in mode 3, so
        // the first entrance must launch in that mode. The 0.5 px tolerance covers the halved
        // size.
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        assertEquals(View.VISIBLE, effect.getVisibility());
        assertEquals(100, effect.getX() + effect.getWidth() / 2f, 0.5);
        assertEquals(200, effect.getY() + effect.getHeight() / 2f, 0.5);
        // Two seconds of looper time pass the long-press timeout while the press is still down, so
        // the long press removes the overlay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(overlays().isEmpty());
    }

    @Test
    public void dragTipShowsWhenHomeCannotOpen() {
        ShadowSettings.setCanDrawOverlays(true);
        // checkActivities makes startActivity throw when nothing resolves an intent, here the home
        // intent. The test then expects the drag tip toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        startDefaultEffect();
        assertEquals(activity.getString(R.string.drag_tip), ShadowToast.getTextOfLatestToast());
    }

    private DragModeActivity openDragMode() {
        activity.findViewById(R.id.entrance_second).performClick();
        // The intent MainActivity recorded is given to a new DragModeActivity, which is run
        // through its full setup.
        return Robolectric.buildActivity(DragModeActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void selectedEffectStartsWithItsImage() throws Exception {
        DragModeActivity dragMode = openDragMode();
        RecyclerView gallery = dragMode.findViewById(R.id.effect_rv);
        // The first item's image must show the expected centre colour, and the first layout pass
        // must already have selected item 0.
        assertEquals(Color.rgb(229, 57, 53), centreColour((ImageView) gallery.getChildAt(0)));
        assertEquals(0, DragModeActivity.getSelectedIndex(dragMode));
        gallery.smoothScrollToPosition(1);
        // Idling two seconds lets the smooth scroll and the snap finish. The scroll state then
        // returns to idle and reports item 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, DragModeActivity.getSelectedIndex(dragMode));
        ShadowSettings.setCanDrawOverlays(true);
        // Started with item 1 selected, the overlay must show item 1's image rather than the
        // default one.
        dragMode.findViewById(R.id.start_tv).performClick();
        assertEquals(Color.rgb(67, 160, 71), centreColour((ImageView) ((ViewGroup) overlays().get(0)).getChildAt(0)));
        assertEquals("Try to Touch", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void startWithoutSelectionAsksNothing() {
        DragModeActivity dragMode = openDragMode();
        // -1 equals RecyclerView.NO_POSITION, the state before any selection.
        DragModeActivity.setSelectedIndex(dragMode, -1);
        ShadowSettings.setCanDrawOverlays(true);
        dragMode.findViewById(R.id.start_tv).performClick();
        assertTrue(overlays().isEmpty());
    }
}
