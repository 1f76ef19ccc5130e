// Stand-in for the crop and rotation layer, whose own drawing this code does not hold: each
// handler asks for a render.
package ly.img.android.sdk.layer;

import android.content.Context;

import ly.img.android.sdk.layer.base.GlGround;

public class TransformUILayer extends GlGround {

    public TransformUILayer(Context context) {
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

    protected void onEditModeChanged() {
        render();
    }

    protected void updateStageOverlap() {
        render();
    }

    protected void onFitRectInvalidAfterAspectChange() {
        render();
    }

    protected void onFitRectInvalidAfterRotation() {
        render();
    }
}
