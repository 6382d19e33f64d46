// Stand-in for the cloud storage client's path helpers (not served here).
package e;

import android.net.Uri;

public class a_2 {

    /** Collapses runs of slashes and drops those at either end. */
    public static String a(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    /** Percent-encodes each segment, keeping the slashes. */
    public static String b(String path) {
        return Uri.encode(path, "/");
    }
}
