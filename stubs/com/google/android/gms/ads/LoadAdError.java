// Stand-in for the ads SDK's error from loading an ad (the SDK is not served here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
