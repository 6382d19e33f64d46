// Stand-in for the cloud storage client's scheduler (not served here).
package com.google.firebase.storage;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class StorageTaskScheduler {
    /** Runs storage requests off the main thread. */
    public static final Executor COMMAND_POOL_EXECUTOR = Executors.newCachedThreadPool();
}
