// Stand-in for the ads SDK's entry point (the SDK is not served here).
package z1;

import android.content.Context;

public class l_2 {

    /** Initialises the SDK: the stand-in has nothing to set up and reports so at once. */
    public static void a(Context context, d2.b_2 listener) {
        listener.a(new d2.a_2());
    }
}
