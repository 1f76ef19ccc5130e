/*
 * Declares the handler $EventSet.callEvent runs on the main thread for TransformSettings.ROTATION.
 */
package ly.img.android.events;

public interface $EventCall_TransformSettings_ROTATION_MainThread<T> {
    void $callEvent_TransformSettings_ROTATION_MainThread(T object);
}
