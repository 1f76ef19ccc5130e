/*
 * Base for a stage layer driven by a GLSurfaceView. attachToUI hooks the layer to a StateHandler's
 * show state and event delivery. The surface callbacks size the shared stage and set up GL, and
 * onDrawFrame draws only when render() has been asked since the last draw. The expected order is
 * attachToUI, the two surface callbacks, then frames; onSurfaceChanged before attaching fails
 * because stage is still null.
 */
package ly.img.android.sdk.layer.base;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import ly.img.android.sdk.models.state.EditorShowState;
import ly.img.android.sdk.models.state.manager.StateHandler;

/**
 * A layer of the stage, drawn by a GL surface: it draws on the next frame after render() is asked.
 */
public abstract class GlGround implements GLSurfaceView.Renderer {
    protected Rect stage;
    protected Matrix transformation = new Matrix();
    protected EditorShowState showState;
    private StateHandler stateHandler;
    /**
     * Set by render() from any thread and cleared by the GL thread, so many requests between two
     * frames give one draw.
     */
    private final AtomicBoolean renderAsked = new AtomicBoolean();

    public GlGround(Context context) {
    }

    public void attachToUI(StateHandler stateHandler) {
        onAttachedToUI(stateHandler);
    }

    protected void onAttachedToUI(StateHandler stateHandler) {
        // Fields are set before registering because registering may at once replay IMAGE_RECT into
        // setImageRect, which reaches render().
        this.stateHandler = stateHandler;
        showState = stateHandler.getEditorShowState();
        stage = showState.getStage();
        stateHandler.registerSettingsEventListener(this);
    }

    public StateHandler getStateHandler() {
        return stateHandler;
    }

    public abstract void glSetup();

    public abstract void onDrawLayer();

    public abstract boolean isRelativeToCrop();

    public void setImageRect(Rect imageRect) {
        render();
    }

    public void render() {
        renderAsked.set(true);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // stage is the show state's own Rect, so every layer's surface size lands in one shared
        // object; the last call wins.
        stage.set(0, 0, width, height);
        glSetup();
        render();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // A render() asked while onDrawLayer runs is kept for the next frame, because the flag was
        // already cleared.
        if (renderAsked.getAndSet(false)) {
            onDrawLayer();
        }
    }
}
