// Stand-in for the focus layer, whose own drawing this code does not hold: each handler asks for a
// render.
package ly.img.android.sdk.layer;

import android.content.Context;

import ly.img.android.sdk.layer.base.GlGround;

public class FocusUILayer extends GlGround {

    public FocusUILayer(Context context) {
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

    protected void onEditorModeChange() {
        render();
    }

    protected void onFocusModeChanged() {
        render();
    }

    protected void onFocusIntensityChanged() {
        render();
    }
}
