/*
 * Drops the fragment's interstitial and asks the fragment to load another whenever the shown ad
 * ends, whether it was closed or never shown. This way a used ad is cleared before a new one is
 * requested.
 */
package app.sounds;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Once the shown interstitial is closed, or can't be shown, the fragment loads the next one.
 */
public class FullScreenCallback extends FullScreenContentCallback {
    private final SoundsFragment fragment;

    public FullScreenCallback(SoundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        fragment.interstitialAd = null;
        fragment.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show is treated as a dismissal, so the same ad is never offered again.
        onAdDismissedFullScreenContent();
    }
}
