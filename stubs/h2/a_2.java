// Stand-in for the ads SDK's interstitial (the SDK is not served here): every load succeeds but for
// an empty ad unit id, and showing one closes it at once.
package h2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class a_2 {
    private z1.k_2 callback;

    /** Loads an interstitial and calls back on the main thread. */
    public static void a(Context context, String adUnitId, z1.e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadCallback.a(new z1.j_2("No ad unit id"));
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    public void b(z1.k_2 callback) {
        this.callback = callback;
    }

    /** Shows the interstitial over the activity; the stand-in closes it at once. */
    public void d(Activity activity) {
        if (activity == null) {
            callback.b(new z1.j_2("No activity to show the ad in"));
        } else {
            callback.a();
        }
    }
}
