// Stand-in for the ads SDK's banner view (the SDK is not served here): a plain view that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request: the stand-in has none to show. */
    public void a(z1.e_2 request) {
    }
}
