/*
 * Declares the handler $EventSet.callEvent runs on the main thread for
 * EditorShowState.STATE_REVERTED.
 */
package ly.img.android.events;

public interface $EventCall_EditorShowState_STATE_REVERTED_MainThread<T> {
    void $callEvent_EditorShowState_STATE_REVERTED_MainThread(T object);
}
