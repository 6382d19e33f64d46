package app.sounds;

/**
 * Once the shown interstitial is closed, or can't be shown, the fragment loads the next one.
 */
public class FullScreenCallback extends z1.k_2 {
    private final SoundsFragment fragment;

    public FullScreenCallback(SoundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.interstitialAd = null;
        fragment.loadInterstitialAd();
    }

    @Override
    public void b(z1.j_2 adError) {
        a();
    }
}
