/*
 * Declares the handler $EventSet.callEvent runs on the main thread for
 * FocusSettings.STATE_REVERTED.
 */
package ly.img.android.events;

public interface $EventCall_FocusSettings_STATE_REVERTED_MainThread<T> {
    void $callEvent_FocusSettings_STATE_REVERTED_MainThread(T object);
}
