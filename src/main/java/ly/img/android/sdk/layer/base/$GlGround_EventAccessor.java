/*
 * Delivers EditorShowState.IMAGE_RECT to GlGround listeners on the dispatching thread, passing the
 * show state's live image Rect. A layer added after that event gets it replayed.
 */
package ly.img.android.sdk.layer.base;

import ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT;
import ly.img.android.events.$EventSet;

/**
 * Routes the image rect to a GlGround. Every handler here runs on the thread that posts the event.
 */
@Deprecated
public class $GlGround_EventAccessor extends $EventSet implements $EventCall_EditorShowState_IMAGE_RECT<GlGround> {

    public void $callEvent_EditorShowState_IMAGE_RECT(final GlGround object) {
        object.setImageRect(getEditorShowState().getImageRect());
    }

    @Override
    public synchronized void add(Object object) {
        // An object that is not a GlGround fails here with ClassCastException before it is added.
        final GlGround layer = (GlGround) object;
        super.add(layer);

        // initStates is indexed by event id
        if (initStates[46]) {
            // 46 is IMAGE_RECT's id in StateHandler.eventId. The replay runs on the registering
            // thread, inside attachToUI.
            layer.setImageRect(getEditorShowState().getImageRect());
        }

    }
}
