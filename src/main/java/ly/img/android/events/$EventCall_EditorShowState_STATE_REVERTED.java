/*
 * Declares the handler $EventSet.callEvent runs on the dispatching thread for
 * EditorShowState.STATE_REVERTED.
 */
package ly.img.android.events;

public interface $EventCall_EditorShowState_STATE_REVERTED<T> {
    void $callEvent_EditorShowState_STATE_REVERTED(T object);
}
