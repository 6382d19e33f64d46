// Stand-in for the ads SDK's full-screen content callback (the SDK is not served here).
package z1;

public abstract class k_2 {

    /** The full-screen ad was closed. */
    public abstract void a();

    /** The full-screen ad could not be shown. */
    public abstract void b(j_2 adError);
}
