/*
 * Connects transform, frame-settings and editor-show-state events to a FrameGlLayer. Most handlers
 * call the layer directly on the thread that dispatches the event. Main-thread edit-mode changes
 * and editor reverts instead go through a TimeOutObject, which calls onMenuStateChanged after a
 * timeout of 60. Several events share a handler; for example, crop-rect changes and transform
 * reverts both refresh crop state and settings. add registers the layer and replays handlers whose
 * flags in initStates are set. Only the menu-state replay goes through the main thread; the rest
 * run on the caller of add.
 */
package ly.img.android.sdk.layer;

import ly.img.android.events.$EventCall_EditorShowState_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_CONFIG;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_SCALE;
import ly.img.android.events.$EventCall_FrameSettings_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_FrameSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_TransformSettings_ASPECT;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_TRANSLATE;
import ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED;
import ly.img.android.events.$EventSet;
import ly.img.android.sdk.utils.ThreadUtils;
import ly.img.android.sdk.utils.TimeOutObject;

@Deprecated
public class $FrameGlLayer_EventAccessor extends $EventSet implements $EventCall_TransformSettings_CROP_RECT<FrameGlLayer>, $EventCall_TransformSettings_CROP_RECT_TRANSLATE<FrameGlLayer>, $EventCall_FrameSettings_FRAME_SCALE<FrameGlLayer>, $EventCall_EditorShowState_EDIT_MODE_MainThread<FrameGlLayer>, $EventCall_FrameSettings_FRAME_CONFIG<FrameGlLayer>, $EventCall_EditorShowState_IMAGE_RECT<FrameGlLayer>, $EventCall_TransformSettings_STATE_REVERTED<FrameGlLayer>, $EventCall_EditorShowState_STATE_REVERTED_MainThread<FrameGlLayer>, $EventCall_EditorShowState_STATE_REVERTED<FrameGlLayer>, $EventCall_TransformSettings_ASPECT<FrameGlLayer>, $EventCall_FrameSettings_PREVIEW_DIRTY<FrameGlLayer>, $EventCall_FrameSettings_STATE_REVERTED<FrameGlLayer> {
    /**
     * This single TimeOutObject is shared by every layer passed to this accessor. Its callback
     * receives the layer handed to setTimeOut and calls that layer's onMenuStateChanged.
     */
    private TimeOutObject<FrameGlLayer> onMenuStateChanged = new TimeOutObject<FrameGlLayer>().setCallback(new TimeOutObject.Callback<FrameGlLayer>() {
        @Override
        public void onTimeOut(FrameGlLayer object) {
            object.onMenuStateChanged();
        }
    });

    public void $callEvent_EditorShowState_EDIT_MODE_MainThread(final FrameGlLayer object) {
        onMenuStateChanged.setTimeOut(60, object);
    }

    public void $callEvent_EditorShowState_IMAGE_RECT(final FrameGlLayer object) {
        // setImageRect receives the EditorShowState held by the event set, not a rectangle
        // computed here. The non-main-thread editor revert below takes the same path.
        object.setImageRect(getEditorShowState());
    }

    public void $callEvent_EditorShowState_STATE_REVERTED(final FrameGlLayer object) {
        object.setImageRect(getEditorShowState());
    }

    public void $callEvent_EditorShowState_STATE_REVERTED_MainThread(final FrameGlLayer object) {
        onMenuStateChanged.setTimeOut(60, object);
    }

    public void $callEvent_FrameSettings_FRAME_CONFIG(final FrameGlLayer object) {
        object.onConfigChangeEvent();
    }

    public void $callEvent_FrameSettings_FRAME_SCALE(final FrameGlLayer object) {
        object.onSettingsChangeEvent();
    }

    public void $callEvent_FrameSettings_PREVIEW_DIRTY(final FrameGlLayer object) {
        object.onSettingsChangeEvent();
    }

    /**
     * A frame revert can change both settings and config, so both are refreshed, settings first.
     */
    public void $callEvent_FrameSettings_STATE_REVERTED(final FrameGlLayer object) {
        object.onSettingsChangeEvent();
        object.onConfigChangeEvent();
    }

    public void $callEvent_TransformSettings_ASPECT(final FrameGlLayer object) {
        object.onCropSettingsChanged();
    }

    /**
     * Unlike ASPECT and CROP_RECT_TRANSLATE, a crop-rect change also refreshes settings as well as
     * crop state.
     */
    public void $callEvent_TransformSettings_CROP_RECT(final FrameGlLayer object) {
        object.onCropSettingsChanged();
        object.onSettingsChangeEvent();
    }

    public void $callEvent_TransformSettings_CROP_RECT_TRANSLATE(final FrameGlLayer object) {
        object.onCropSettingsChanged();
    }

    public void $callEvent_TransformSettings_STATE_REVERTED(final FrameGlLayer object) {
        object.onCropSettingsChanged();
        object.onSettingsChangeEvent();
    }

    @Override
    public synchronized void add(Object object) {
        final FrameGlLayer layer = (FrameGlLayer) object;
        super.add(layer);

        // initStates is indexed by event id
        if (initStates[47]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    onMenuStateChanged.setTimeOut(60, layer);
                }
            });
        }
        // Flags are OR-ed so that a handler shared by several events runs once during replay. For
        // example, with flags 125 and 126 both set, onCropSettingsChanged is still called a single
        // time. Flag 126 also appears in the check at onSettingsChangeEvent, so that one flag
        // triggers both calls.
        if (initStates[125] || initStates[126] || initStates[131]) {
            layer.onCropSettingsChanged();
        }
        if (initStates[46]) {
            layer.setImageRect(getEditorShowState());
        }
        if (initStates[71] || initStates[72] || initStates[126]) {
            layer.onSettingsChangeEvent();
        }
        if (initStates[70]) {
            layer.onConfigChangeEvent();
        }

    }
}
