// Stand-in for the cloud storage client's path helpers (not served here).
package com.google.firebase.storage.internal;

import android.net.Uri;

public class Slashes {

    /** Collapses runs of slashes and drops those at either end. */
    public static String normalizeSlashes(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    /** Percent-encodes each segment, keeping the slashes. */
    public static String preserveSlashEncode(String path) {
        return Uri.encode(path, "/");
    }
}
