/*
 * Declares the handler $EventSet.callEvent runs on the main thread for FocusSettings.MODE.
 */
package ly.img.android.events;

public interface $EventCall_FocusSettings_MODE_MainThread<T> {
    void $callEvent_FocusSettings_MODE_MainThread(T object);
}
