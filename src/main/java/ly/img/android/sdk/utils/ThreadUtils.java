/*
 * Runs work on the Android main thread; $EventSet uses it for _MainThread handlers.
 */
package ly.img.android.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    private ThreadUtils() {
    }

    /**
     * Runs the runnable at once on the main thread, or posts it to the main looper from any other.
     */
    public static void runOnMainThread(MainThreadRunnable runnable) {
        // A thread without a looper also takes the posting branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * A marker type with no members; runOnMainThread accepts only its subclasses.
     */
    public abstract static class MainThreadRunnable implements Runnable {
    }
}
