/*
 * Uses Robolectric to check PictureGlLayer's redraw rules and its offscreen copy. The StateHandler
 * subclass records every dispatched name before passing it on. @Before attaches the layer and
 * sizes its surface to 800x600, which leaves one render pending.
 */
package ly.img.android.sdk.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ly.img.android.sdk.models.state.layer.PictureLayerSettings;
import ly.img.android.sdk.models.state.manager.StateHandler;

@RunWith(RobolectricTestRunner.class)
public class PictureGlLayerTest {
    private final List<String> dispatched = new ArrayList<>();
    /**
     * EditorShowState is built with this handler, so its setImageRect and glPreviewRendered
     * dispatches are recorded too.
     */
    private final StateHandler stateHandler = new StateHandler() {
        @Override
        public void dispatch(String event) {
            dispatched.add(event);
            super.dispatch(event);
        }
    };
    private int draws;
    private final PictureGlLayer layer = new PictureGlLayer(RuntimeEnvironment.getApplication(), new PictureLayerSettings()) {
        @Override
        public void onDrawLayer() {
            super.onDrawLayer();
            draws++;
        }
    };

    @Before
    public void attachAndSize() {
        layer.attachToUI(stateHandler);
        layer.onSurfaceCreated(null, null);
        layer.onSurfaceChanged(null, 800, 600);
    }

    @Test
    public void drawsOncePerRenderAskedFor() {
        // Only the one pending render exists, so two frames give one draw.
        layer.onDrawFrame(null);
        layer.onDrawFrame(null);
        assertEquals(1, draws);
        layer.render();
        layer.onDrawFrame(null);
        assertEquals(2, draws);
    }

    @Test
    public void pictureEventsRenderAgain() {
        // This frame uses the pending render. The tally is 1 here, plus one for each of the four
        // picture events, plus one for the image rect, giving 6.
        layer.onDrawFrame(null);
        String[] events = {"EditorShowState.PREVIEW_DIRTY", "EditorShowState.STATE_REVERTED",
                "TransformSettings.CROP_RECT", "TransformSettings.STATE_REVERTED", "FocusSettings.MODE"};
        for (String event : events) {
            stateHandler.dispatch(event);
            layer.onDrawFrame(null);
        }
        // IMAGE_RECT asks for a render; PREVIEW_RENDERED is expected only from the draw that
        // follows.
        stateHandler.getEditorShowState().setImageRect(new Rect(0, 0, 10, 10));
        assertFalse(dispatched.contains("EditorShowState.PREVIEW_RENDERED"));
        layer.onDrawFrame(null);
        assertTrue(dispatched.contains("EditorShowState.PREVIEW_RENDERED"));
        // FocusSettings.MODE is not the picture's event
        assertEquals(6, draws);
    }

    @Test
    public void renderOffscreenCopiesTheVisiblePartOfTheImage() {
        stateHandler.getEditorShowState().setImageRect(new Rect(100, -50, 700, 500));
        // The 800x600 stage and the image rect (100, -50, 700, 500) meet in (100, 0, 700, 500),
        // which is 600 by 500.
        Bitmap bitmap = layer.renderOffscreen();
        assertEquals(600, bitmap.getWidth());
        assertEquals(500, bitmap.getHeight());
    }
}
