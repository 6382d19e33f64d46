// Stand-in for the ads SDK's ad error (the SDK is not served here).
package z1;

public class j_2 {
    /** The error's message. */
    public final String b;

    public j_2(String message) {
        b = message;
    }
}
