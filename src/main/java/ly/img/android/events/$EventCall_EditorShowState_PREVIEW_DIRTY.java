/*
 * Declares the handler $EventSet.callEvent runs on the dispatching thread for
 * EditorShowState.PREVIEW_DIRTY.
 */
package ly.img.android.events;

public interface $EventCall_EditorShowState_PREVIEW_DIRTY<T> {
    void $callEvent_EditorShowState_PREVIEW_DIRTY(T object);
}
