/*
 * Forwards editor-preview and transform events to a PictureGlLayer and inherits further event
 * wiring from $GlGround_EventAccessor. Preview-dirty events and editor reverts force a preview
 * render. Crop-rect changes and transform reverts update the visible area. add lets the superclass
 * register the layer first, then synchronously replays these two handlers for flags set in
 * initStates.
 */
package ly.img.android.sdk.layer;

import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT;
import ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED;
import ly.img.android.sdk.layer.base.$GlGround_EventAccessor;

@Deprecated
public class $PictureGlLayer_EventAccessor extends $GlGround_EventAccessor implements $EventCall_TransformSettings_STATE_REVERTED<PictureGlLayer>, $EventCall_EditorShowState_PREVIEW_DIRTY<PictureGlLayer>, $EventCall_TransformSettings_CROP_RECT<PictureGlLayer>, $EventCall_EditorShowState_STATE_REVERTED<PictureGlLayer> {

    public void $callEvent_EditorShowState_PREVIEW_DIRTY(final PictureGlLayer object) {
        object.previewForceRendering();
    }

    public void $callEvent_EditorShowState_STATE_REVERTED(final PictureGlLayer object) {
        object.previewForceRendering();
    }

    public void $callEvent_TransformSettings_CROP_RECT(final PictureGlLayer object) {
        object.onVisibleAreaChanged();
    }

    public void $callEvent_TransformSettings_STATE_REVERTED(final PictureGlLayer object) {
        object.onVisibleAreaChanged();
    }

    @Override
    public synchronized void add(Object object) {
        final PictureGlLayer layer = (PictureGlLayer) object;
        // super.add runs before the checks below, so the layer is registered, and any superclass
        // add handling is done, before these replays happen.
        super.add(layer);

        // initStates is indexed by event id
        if (initStates[126]) {
            layer.onVisibleAreaChanged();
        }
        if (initStates[54]) {
            layer.previewForceRendering();
        }

    }
}
