/*
 * Shows an effect image in a full-screen overlay window drawn over other apps, through one
 * process-wide instance. setup must run before start, because start reads the stored context and
 * mode. start removes any earlier overlay that is still attached, builds a frame holding a hidden
 * image that Glide fills, and adds the frame as a non-focusable application overlay. Touches go to
 * a gesture detector. In mode 3 a press centres the image on the touch point and shows it, and a
 * long press removes the whole overlay.
 */
package app.ui.listeners.effect;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brokenscreen.funnyjoke.R;
import com.bumptech.glide.Glide;

public class EffectLauncher {

    private static final EffectLauncher INSTANCE = new EffectLauncher();

    private Context context;
    private int mode;
    private View overlay;

    public static EffectLauncher getInstance() {
        return INSTANCE;
    }

    public EffectLauncher setup(Context context, int mode) {
        // The application context can be held by the singleton without keeping any activity alive.
        this.context = context.getApplicationContext();
        this.mode = mode;
        return this;
    }

    public void start(String link) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // WindowManager throws when asked to remove a view that is not attached. This check skips
        // a layer that a long press already removed.
        if (overlay != null && overlay.isAttachedToWindow()) {
            windowManager.removeView(overlay);
        }
        FrameLayout layer = new FrameLayout(context);
        ImageView effect = new ImageView(context);
        effect.setVisibility(View.INVISIBLE);
        layer.addView(effect, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (link.isEmpty()) {
            Glide.with(context).load(R.drawable.effect_default).into(effect);
        } else {
            Glide.with(context).load(link).into(effect);
        }
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (mode == 3) {
                    effect.setX(e.getX() - effect.getWidth() / 2f);
                    effect.setY(e.getY() - effect.getHeight() / 2f);
                    effect.setVisibility(View.VISIBLE);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                windowManager.removeView(layer);
            }
        });
        layer.setOnTouchListener((view, event) -> detector.onTouchEvent(event));
        windowManager.addView(layer, new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
        // Remembered only after addView succeeds, so the next start removes exactly this layer.
        overlay = layer;
    }
}
