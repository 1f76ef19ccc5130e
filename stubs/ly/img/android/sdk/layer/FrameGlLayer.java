// Stand-in for the frame layer, whose own drawing this code does not hold: each handler asks for a
// render.
package ly.img.android.sdk.layer;

import android.content.Context;

import ly.img.android.sdk.layer.base.GlGround;
import ly.img.android.sdk.models.state.EditorShowState;

public class FrameGlLayer extends GlGround {

    public FrameGlLayer(Context context) {
        super(context);
    }

    @Override
    public void glSetup() {
    }

    @Override
    public void onDrawLayer() {
    }

    @Override
    public boolean isRelativeToCrop() {
        return false;
    }

    protected void onMenuStateChanged() {
        render();
    }

    protected void setImageRect(EditorShowState showState) {
        render();
    }

    protected void onConfigChangeEvent() {
        render();
    }

    protected void onSettingsChangeEvent() {
        render();
    }

    protected void onCropSettingsChanged() {
        render();
    }
}
