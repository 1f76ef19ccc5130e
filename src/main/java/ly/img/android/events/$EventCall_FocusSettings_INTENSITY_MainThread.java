/*
 * Declares the handler $EventSet.callEvent runs on the main thread for FocusSettings.INTENSITY.
 */
package ly.img.android.events;

public interface $EventCall_FocusSettings_INTENSITY_MainThread<T> {
    void $callEvent_FocusSettings_INTENSITY_MainThread(T object);
}
