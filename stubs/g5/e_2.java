// Stand-in for the cloud storage client's reference to an object (not served here).
package g5;

import android.net.Uri;

public class e_2 {
    /** The object's URL. */
    public final Uri o;
    /** The storage it lies in. */
    public final a_2 p;

    public e_2(Uri o, a_2 p) {
        this.o = o;
        this.p = p;
    }
}
