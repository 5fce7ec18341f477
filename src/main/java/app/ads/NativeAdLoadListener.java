/*
 * Receives callbacks for one native banner ad and passes the loaded ad back to its renderer for
 * display. Every callback also reports to AdLog: load errors and media downloads go through
 * AdLog.failure, and the other callbacks go through AdLog.event.
 */
package app.ads;

import android.content.Context;

import app.text.TextUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public class NativeAdLoadListener implements NativeAdListener {
    public final NativeAdRenderer renderer;
    public final NativeBannerAd nativeAd;
    public final Context context;
    public final NativeAdLayout adLayout;

    @Override
    public void onError(Ad ad, AdError adError) {
        TextUtil.newBuilder("Native ad failed to load: ").append(adError.getErrorMessage()).toString();
        AdLog.failure();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdLog.event();
        // Renders only when the callback is for the very instance this listener was created with,
        // compared by reference, so a null or different ad never reaches the layout.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        renderer.render(context, adLayout, nativeAd);
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdLog.event();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AdLog.event();
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        AdLog.failure();
    }

    public NativeAdLoadListener(NativeAdRenderer renderer, NativeBannerAd nativeAd, Context context, NativeAdLayout adLayout) {
        this.renderer = renderer;
        this.nativeAd = nativeAd;
        this.context = context;
        this.adLayout = adLayout;
    }
}
