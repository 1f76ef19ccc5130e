/*
 * Declares the handler $EventSet.callEvent runs on the main thread for TransformSettings.ASPECT.
 */
package ly.img.android.events;

public interface $EventCall_TransformSettings_ASPECT_MainThread<T> {
    void $callEvent_TransformSettings_ASPECT_MainThread(T object);
}
