/*
 * Drives the four layers against one StateHandler. It attaches each layer and feeds it the surface
 * callbacks, then changes the image rect and dispatches two events. After each step it prints
 * which layers drew on the next frame; nothing is asserted.
 */
package ly.img.android.sdk.layer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ly.img.android.sdk.layer.base.GlGround;
import ly.img.android.sdk.models.state.layer.PictureLayerSettings;
import ly.img.android.sdk.models.state.manager.StateHandler;

/**
 * The library's start, run by `mvn -B test -Dtest=LayerExample`: it does the host's part for the
 * four layers, calling them as a GL surface would, and prints what came back.
 */
@RunWith(RobolectricTestRunner.class)
public class LayerExample {
    /**
     * Each overridden onDrawLayer appends its name, and drawFrame prints and clears the text, so
     * each printed line shows one frame.
     */
    private final StringBuilder drawn = new StringBuilder();

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        StateHandler stateHandler = new StateHandler();
        PictureGlLayer picture = new PictureGlLayer(context, new PictureLayerSettings()) {
            @Override
            public void onDrawLayer() {
                super.onDrawLayer();
                drawn.append(" picture");
            }
        };
        GlGround[] layers = {picture, new FocusUILayer(context) {
            @Override
            public void onDrawLayer() {
                drawn.append(" focus");
            }
        }, new TransformUILayer(context) {
            @Override
            public void onDrawLayer() {
                drawn.append(" transform");
            }
        }, new FrameGlLayer(context) {
            @Override
            public void onDrawLayer() {
                drawn.append(" frame");
            }
        }};
        for (GlGround layer : layers) {
            // Attaching must come first, because onSurfaceChanged writes into the stage Rect that
            // attaching fetches; all layers share that Rect, sized 800x600.
            layer.attachToUI(stateHandler);
            layer.onSurfaceCreated(null, null);
            layer.onSurfaceChanged(null, 800, 600);
        }
        drawFrame("surface 800x600", layers);

        // The dispatch inside setImageRect delivers IMAGE_RECT inline before renderOffscreen runs.
        stateHandler.getEditorShowState().setImageRect(new Rect(100, -50, 700, 500));
        // On the 800x600 stage the visible part is (100, 0, 700, 500); PictureGlLayerTest expects
        // this same call to give 600 by 500.
        Bitmap bitmap = picture.renderOffscreen();
        System.out.println("renderOffscreen: " + bitmap.getWidth() + "x" + bitmap.getHeight());
        drawFrame("image rect (100, -50, 700, 500)", layers);

        for (String event : new String[] {"FocusSettings.MODE", "FrameSettings.FRAME_CONFIG"}) {
            stateHandler.dispatch(event);
            drawFrame(event, layers);
        }
    }

    private void drawFrame(String after, GlGround... layers) {
        // Idling first runs main-looper tasks already due, so render requests they make count for
        // this frame.
        shadowOf(Looper.getMainLooper()).idle();
        for (GlGround layer : layers) {
            // A layer draws only if render() was asked since its last frame; the others add
            // nothing.
            layer.onDrawFrame(null);
        }
        System.out.println(after + " -> drew:" + drawn);
        drawn.setLength(0);
    }
}
