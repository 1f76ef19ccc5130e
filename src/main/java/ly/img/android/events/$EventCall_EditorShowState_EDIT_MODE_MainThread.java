/*
 * Declares the handler $EventSet.callEvent runs on the main thread for EditorShowState.EDIT_MODE.
 */
package ly.img.android.events;

public interface $EventCall_EditorShowState_EDIT_MODE_MainThread<T> {
    void $callEvent_EditorShowState_EDIT_MODE_MainThread(T object);
}
