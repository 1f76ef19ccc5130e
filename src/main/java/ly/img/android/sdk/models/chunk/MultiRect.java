/*
 * Pools RectF instances in one static, unbounded queue shared by all threads; getRounded hands out
 * integer copies from RectRecycler's pool.
 */
package ly.img.android.sdk.models.chunk;

import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A RectF from a pool: obtain() one and recycle() it when done.
 */
public class MultiRect extends RectF {
    private static final Queue<MultiRect> POOL = new ConcurrentLinkedQueue<>();

    public static MultiRect obtain() {
        // A reused rect keeps its last coordinates, so set it before reading. Recycle each rect
        // only once and stop using it afterwards.
        MultiRect rect = POOL.poll();
        return rect != null ? rect : new MultiRect();
    }

    public void recycle() {
        POOL.add(this);
    }

    /**
     * @return the rounded bounds in a Rect from RectRecycler.
     */
    public Rect getRounded() {
        // Each side rounds to the nearest integer, so (0.4, 1.6, 10.2, 20.7) gives (0, 2, 10, 21).
        // Return the result with RectRecycler.recycle.
        Rect rounded = RectRecycler.obtain();
        round(rounded);
        return rounded;
    }
}
