/*
 * Holds the stage and image rects that all layers share and reports changes through its
 * StateHandler, so listeners' plain handlers run inline inside the setter.
 */
package ly.img.android.sdk.models.state;

import android.graphics.Matrix;
import android.graphics.Rect;

import ly.img.android.sdk.models.chunk.MultiRect;
import ly.img.android.sdk.models.state.manager.StateHandler;

/**
 * What the editor shows: the stage, the size of the GL surface, and where the image lies on it.
 */
public class EditorShowState {
    private final StateHandler stateHandler;
    /**
     * These are live objects: the getters hand out these Rects, and GlGround writes its surface
     * size straight into stage.
     */
    private final Rect stage = new Rect();
    private final Rect imageRect = new Rect();

    public EditorShowState(StateHandler stateHandler) {
        this.stateHandler = stateHandler;
    }

    public Rect getStage() {
        return stage;
    }

    public Rect getImageRect() {
        return imageRect;
    }

    public void setImageRect(Rect imageRect) {
        // The values are copied before the dispatch, so handlers read the new rect and the caller
        // may reuse its own.
        this.imageRect.set(imageRect);
        stateHandler.dispatch("EditorShowState.IMAGE_RECT");
    }

    /**
     * Sets dest to the image rect as the transformation maps it, cut to the stage; empty where
     * they don't meet.
     */
    public MultiRect getVisibleImageRegion(Matrix transformation, MultiRect dest) {
        dest.set(imageRect);
        transformation.mapRect(dest);
        // With imageRect (100, -50, 700, 500), an identity matrix and an 800x600 stage, dest ends
        // as (100, 0, 700, 500), which is 600 by 500.
        if (!dest.intersect(stage.left, stage.top, stage.right, stage.bottom)) {
            // intersect leaves dest unchanged when the two miss, so it must be emptied here.
            dest.setEmpty();
        }
        return dest;
    }

    public void glPreviewRendered() {
        // This event has no id, so it is never replayed to later listeners.
        stateHandler.dispatch("EditorShowState.PREVIEW_RENDERED");
    }
}
