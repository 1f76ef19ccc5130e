/*
 * Declares the handler $EventSet.callEvent runs on the main thread for
 * EditorShowState.STAGE_OVERLAP.
 */
package ly.img.android.events;

public interface $EventCall_EditorShowState_STAGE_OVERLAP_MainThread<T> {
    void $callEvent_EditorShowState_STAGE_OVERLAP_MainThread(T object);
}
