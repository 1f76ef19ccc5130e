/*
 * Routes focus-settings and editor-show-state events to a FocusUILayer, with each callback
 * forwarding to one or two layer methods on the main thread. A focus-settings revert refreshes
 * both mode and intensity, while edit-mode changes and editor-state reverts both lead to
 * onEditorModeChange. When a layer is registered through add, flags already set in initStates
 * replay the matching handlers so that a late-joining layer catches up. Each replay is handed to
 * ThreadUtils.runOnMainThread.
 */
package ly.img.android.sdk.layer;

import ly.img.android.events.$EventCall_EditorShowState_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_INTENSITY_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_MODE_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventSet;
import ly.img.android.sdk.utils.ThreadUtils;

@Deprecated
public class $FocusUILayer_EventAccessor extends $EventSet implements $EventCall_FocusSettings_MODE_MainThread<FocusUILayer>, $EventCall_EditorShowState_STATE_REVERTED_MainThread<FocusUILayer>, $EventCall_FocusSettings_STATE_REVERTED_MainThread<FocusUILayer>, $EventCall_FocusSettings_INTENSITY_MainThread<FocusUILayer>, $EventCall_EditorShowState_EDIT_MODE_MainThread<FocusUILayer> {

    public void $callEvent_EditorShowState_EDIT_MODE_MainThread(final FocusUILayer object) {
        object.onEditorModeChange();
    }

    public void $callEvent_EditorShowState_STATE_REVERTED_MainThread(final FocusUILayer object) {
        object.onEditorModeChange();
    }

    public void $callEvent_FocusSettings_INTENSITY_MainThread(final FocusUILayer object) {
        object.onFocusIntensityChanged();
    }

    public void $callEvent_FocusSettings_MODE_MainThread(final FocusUILayer object) {
        object.onFocusModeChanged();
    }

    /**
     * A revert can change mode and intensity together, so both handlers run, mode first.
     */
    public void $callEvent_FocusSettings_STATE_REVERTED_MainThread(final FocusUILayer object) {
        object.onFocusModeChanged();
        object.onFocusIntensityChanged();
    }

    @Override
    public synchronized void add(Object object) {
        // The cast throws ClassCastException for anything that is not a FocusUILayer, and it does
        // so before super.add stores the layer.
        final FocusUILayer layer = (FocusUILayer) object;
        super.add(layer);

        // initStates is indexed by event id
        if (initStates[64]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    layer.onFocusModeChanged();
                }
            });
        }
        if (initStates[67]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    layer.onFocusIntensityChanged();
                }
            });
        }
        if (initStates[47]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    layer.onEditorModeChange();
                }
            });
        }

    }
}
