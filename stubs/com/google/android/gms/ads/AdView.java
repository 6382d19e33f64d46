// Stand-in for the ads SDK's banner view (the SDK is not served here): a plain view that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in has no banner to show. */
    public void loadAd(AdRequest request) {
    }
}
