// Stand-in for the ads SDK's interstitial load callback (the SDK is not served here).
package h2;

public abstract class b_2 {

    /** The load failed. */
    public abstract void a(z1.j_2 loadAdError);

    /** The load succeeded with this interstitial. */
    public abstract void b(Object interstitialAd);
}
