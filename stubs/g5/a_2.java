// Stand-in for the cloud storage client (not served here): a small working replacement whose
// storage is any plain HTTP server over a folder of clips, at the URL that the system property
// storage.root names (e.g. http://localhost:8000/ for a server on this machine).
package g5;

import android.net.Uri;

public class a_2 {
    private static final a_2 instance = new a_2();

    /** The one storage instance. */
    public static a_2 a() {
        return instance;
    }

    /** The reference to the storage's root. */
    public e_2 c() {
        return new e_2(Uri.parse(System.getProperty("storage.root", "")), this);
    }
}
