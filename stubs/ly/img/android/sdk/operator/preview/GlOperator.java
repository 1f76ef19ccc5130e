// Stand-in for the GPU operator chain: it keeps its operations and renders into a frame buffer of
// its size.
package ly.img.android.sdk.operator.preview;

import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.sdk.models.state.manager.StateHandler;

public class GlOperator {
    private final GlFrameBufferTexture frameBuffer;
    private Class<?>[] operations;
    private Callback callback;

    public GlOperator(StateHandler stateHandler, int width, int height) {
        frameBuffer = new GlFrameBufferTexture(width, height);
    }

    public void setGlOperation(Class<?>... operations) {
        this.operations = operations;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public GlFrameBufferTexture render(GlFrameBufferTexture target, boolean preview) {
        return frameBuffer;
    }

    public interface Callback {
        void onResultDirty();
    }
}
