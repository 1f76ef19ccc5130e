/*
 * Declares the handler $EventSet.callEvent runs on the main thread for
 * TransformSettings.STATE_REVERTED.
 */
package ly.img.android.events;

public interface $EventCall_TransformSettings_STATE_REVERTED_MainThread<T> {
    void $callEvent_TransformSettings_STATE_REVERTED_MainThread(T object);
}
