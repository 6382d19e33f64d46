// Stand-in for the cloud storage client's scheduler (not served here).
package g5;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class g_2 {
    /** Runs storage requests off the main thread. */
    public static final Executor c = Executors.newCachedThreadPool();
}
