/*
 * Debounces calls onto the main looper. With 60 ms, setTimeOut(a) at 0 ms and setTimeOut(b) at 30
 * ms give a single onTimeOut(b) at 90 ms.
 */
package ly.img.android.sdk.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * One timer on the main looper: each setTimeOut starts it again, and only the last object given
 * reaches the callback.
 */
public class TimeOutObject<T> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback<T> callback;
    private volatile T object;
    private final Runnable timeOut = new Runnable() {
        @Override
        public void run() {
            // This runs on the main thread and reads callback only then, so setCallback must come
            // before the timer fires or this throws NullPointerException.
            callback.onTimeOut(object);
        }
    };

    public TimeOutObject<T> setCallback(Callback<T> callback) {
        this.callback = callback;
        return this;
    }

    public synchronized void setTimeOut(int millis, T object) {
        this.object = object;
        // Removing first keeps at most one run pending.
        handler.removeCallbacks(timeOut);
        handler.postDelayed(timeOut, millis);
    }

    public interface Callback<T> {
        void onTimeOut(T object);
    }
}
