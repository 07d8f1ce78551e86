/*
 * Keeps a single shared instance whose Handler is bound to the main Looper; postDelayed queues a
 * task to run on the main thread after the given number of milliseconds.
 */
package utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks later on the main thread.
 */
public class TaskExecutor {
    private static final TaskExecutor instance = new TaskExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static TaskExecutor getInstance() {
        return instance;
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
