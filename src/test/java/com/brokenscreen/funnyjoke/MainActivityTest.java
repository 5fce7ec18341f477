/*
 * Checks MainActivity's controls, its two permission dialogs and its native ad slot under
 * Robolectric. Each test starts from a newly set-up activity and its NativeAdLayout slot. Because
 * no storage permission is granted, onCreate has already shown the storage dialog. The ad tests
 * clear the slot and drive NativeAdLoadListener directly, using NativeBannerAd objects whose
 * loadAd posts onAdLoaded to the main looper.
 */
package com.brokenscreen.funnyjoke;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.NativeAdLoadListener;
import app.ads.NativeAdRenderer;

import com.brokenscreen.funnyjoke.setting.SettingActivity;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.jyj.component.recommend.RecommendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final NativeAdLayout slot = activity.findViewById(R.id.native_ad_layout);

    private String clickAndGetStarted(int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity consumes the recorded intent, so each start is seen once.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void controlsOpenTheirScreens() {
        assertEquals(SettingActivity.class.getName(), clickAndGetStarted(R.id.setting_view));
        assertEquals(RecommendActivity.class.getName(), clickAndGetStarted(R.id.recommend_view));
    }

    @Test
    public void storageDialogShowsWhileNotGranted() {
        // This is the storage dialog shown by onCreate. Its guide_gif_iv is hidden here, while the
        // guide dialog shows it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.guide_gif_iv).getVisibility());
        dialog.findViewById(R.id.cancel_tv).performClick();
        assertFalse(dialog.isShowing());
        // Cancel dismisses the dialog without requesting any permission.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // The permission is still not granted, so a second activity shows a new dialog. Agree then
        // requests storage read access from that activity.
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.agree_tv).performClick();
        assertFalse(dialog.isShowing());
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE}, shadowOf(again).getLastRequestedPermission().requestedPermissions);
    }

    private Dialog openGuide() {
        activity.findViewById(R.id.entrance_third).performClick();
        // DialogFragment.show commits a fragment transaction, so the looper is idled before the
        // dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void guideDialogOpensOverlaySettingsOrCloses() {
        Dialog dialog = openGuide();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.guide_gif_iv).getVisibility());
        dialog.findViewById(R.id.cancel_tv).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling the guide starts no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog = openGuide();
        dialog.findViewById(R.id.agree_tv).performClick();
        assertFalse(dialog.isShowing());
        // Agree opens the overlay-permission settings screen.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private String text(int id) {
        return ((TextView) slot.findViewById(id)).getText().toString();
    }

    @Test
    public void slotRendersLoadedAd() {
        // The ad loaded during setup is expected to fill the slot already. Its call-to-action
        // stays invisible because a default NativeBannerAd has an empty callToAction, so
        // hasCallToAction is false.
        assertTrue(((ViewGroup) slot.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);
        assertEquals(View.INVISIBLE, slot.findViewById(R.id.native_ad_call_to_action).getVisibility());
        // Emptied so the second render can be checked on its own.
        slot.removeAllViews();
        NativeBannerAd ad = new NativeBannerAd(activity, "test");
        ad.advertiserName = "Advertiser";
        ad.socialContext = "Liked";
        ad.sponsoredTranslation = "Sponsored";
        ad.callToAction = "Install";
        ad.setAdListener(new NativeAdLoadListener(new NativeAdRenderer(), ad, activity, slot));
        // loadAd only posts onAdLoaded, so idling the looper delivers it.
        ad.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Advertiser Liked Sponsored Install", text(R.id.native_ad_title) + " " + text(R.id.native_ad_social_context)
                + " " + text(R.id.native_ad_sponsored_label) + " " + text(R.id.native_ad_call_to_action));
        assertEquals(View.VISIBLE, slot.findViewById(R.id.native_ad_call_to_action).getVisibility());
        // Cleared so that only the two clicks count; the test expects one NativeAd log entry for
        // each.
        ShadowLog.clear();
        slot.findViewById(R.id.native_ad_title).performClick();
        slot.findViewById(R.id.native_ad_call_to_action).performClick();
        assertEquals(2, ShadowLog.getLogsForTag("NativeAd").size());
    }

    @Test
    public void otherAdOrErrorRendersNothing() {
        slot.removeAllViews();
        NativeAdLoadListener listener = new NativeAdLoadListener(new NativeAdRenderer(), new NativeBannerAd(activity, "a"), activity, slot);
        // An ad other than the one the listener was built with, a null ad, and an error must all
        // leave the slot empty.
        listener.onAdLoaded(new NativeBannerAd(activity, "b"));
        listener.onAdLoaded(null);
        listener.onError(null, new AdError("no fill"));
        assertEquals(0, slot.getChildCount());
    }
}
