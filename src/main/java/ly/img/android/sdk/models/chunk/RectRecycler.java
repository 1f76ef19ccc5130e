/*
 * Keeps a static, unbounded pool of Rect objects shared by all threads; the class cannot be
 * instantiated.
 */
package ly.img.android.sdk.models.chunk;

import android.graphics.Rect;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A pool of Rect: obtain() one and recycle(Rect) it when done.
 */
public final class RectRecycler {
    private static final Queue<Rect> POOL = new ConcurrentLinkedQueue<>();

    private RectRecycler() {
    }

    public static Rect obtain() {
        Rect rect = POOL.poll();
        // A pooled Rect comes back with its old bounds; an empty pool gives a new Rect.
        return rect != null ? rect : new Rect();
    }

    public static void recycle(Rect rect) {
        // The concurrent queue refuses null, so recycling null throws NullPointerException.
        POOL.add(rect);
    }
}
