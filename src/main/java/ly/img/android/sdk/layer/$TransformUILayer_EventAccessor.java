/*
 * Delivers editor-show-state and transform-settings events to a TransformUILayer on the main
 * thread. Edit-mode and stage-overlap events each trigger one layer update. Aspect and rotation
 * events each invalidate the fit rectangle through their own method. Each revert event calls both
 * handlers of its group. add registers the layer, then, for every flag set in initStates, posts
 * the matching handler to the main thread so that a newly added layer reflects the current state.
 */
package ly.img.android.sdk.layer;

import ly.img.android.events.$EventCall_EditorShowState_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_STAGE_OVERLAP_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ASPECT_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ROTATION_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventSet;
import ly.img.android.sdk.utils.ThreadUtils;

@Deprecated
public class $TransformUILayer_EventAccessor extends $EventSet implements $EventCall_EditorShowState_STATE_REVERTED_MainThread<TransformUILayer>, $EventCall_EditorShowState_EDIT_MODE_MainThread<TransformUILayer>, $EventCall_EditorShowState_STAGE_OVERLAP_MainThread<TransformUILayer>, $EventCall_TransformSettings_ASPECT_MainThread<TransformUILayer>, $EventCall_TransformSettings_STATE_REVERTED_MainThread<TransformUILayer>, $EventCall_TransformSettings_ROTATION_MainThread<TransformUILayer> {

    public void $callEvent_EditorShowState_EDIT_MODE_MainThread(final TransformUILayer object) {
        object.onEditModeChanged();
    }

    public void $callEvent_EditorShowState_STAGE_OVERLAP_MainThread(final TransformUILayer object) {
        object.updateStageOverlap();
    }

    /**
     * An editor revert may change both edit mode and stage overlap, so both are refreshed, edit
     * mode first.
     */
    public void $callEvent_EditorShowState_STATE_REVERTED_MainThread(final TransformUILayer object) {
        object.onEditModeChanged();
        object.updateStageOverlap();
    }

    public void $callEvent_TransformSettings_ASPECT_MainThread(final TransformUILayer object) {
        object.onFitRectInvalidAfterAspectChange();
    }

    public void $callEvent_TransformSettings_ROTATION_MainThread(final TransformUILayer object) {
        object.onFitRectInvalidAfterRotation();
    }

    /**
     * A transform revert can reset aspect and rotation together, so the fit rect is invalidated
     * for both causes, aspect first.
     */
    public void $callEvent_TransformSettings_STATE_REVERTED_MainThread(final TransformUILayer object) {
        object.onFitRectInvalidAfterAspectChange();
        object.onFitRectInvalidAfterRotation();
    }

    @Override
    public synchronized void add(Object object) {
        // The cast throws ClassCastException for a non-TransformUILayer argument before super.add
        // sees it.
        final TransformUILayer layer = (TransformUILayer) object;
        super.add(layer);

        // initStates is indexed by event id
        if (initStates[47]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    layer.onEditModeChanged();
                }
            });
        }
        if (initStates[49]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    layer.updateStageOverlap();
                }
            });
        }
        if (initStates[125]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    layer.onFitRectInvalidAfterAspectChange();
                }
            });
        }
        if (initStates[127]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    layer.onFitRectInvalidAfterRotation();
                }
            });
        }

    }
}
