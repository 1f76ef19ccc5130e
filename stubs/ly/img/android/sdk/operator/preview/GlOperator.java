// Stand-in for the GPU operator chain: it renders into a frame buffer of its size.
package ly.img.android.sdk.operator.preview;

import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.sdk.models.state.manager.StateHandler;

public class GlOperator {
    private final GlFrameBufferTexture frameBuffer;

    public GlOperator(StateHandler stateHandler, int width, int height) {
        frameBuffer = new GlFrameBufferTexture(width, height);
    }

    public void setGlOperation(Class<?>... operations) {
    }

    public void setCallback(Callback callback) {
    }

    public GlFrameBufferTexture render(GlFrameBufferTexture target, boolean preview) {
        return frameBuffer;
    }

    public interface Callback {
        void onResultDirty();
    }
}
