/*
 * Declares the handler $EventSet.callEvent runs on the dispatching thread for
 * EditorShowState.IMAGE_RECT.
 */
package ly.img.android.events;

public interface $EventCall_EditorShowState_IMAGE_RECT<T> {
    void $callEvent_EditorShowState_IMAGE_RECT(T object);
}
