/*
 * Declares the handler $EventSet.callEvent runs on the dispatching thread for
 * FrameSettings.FRAME_CONFIG.
 */
package ly.img.android.events;

public interface $EventCall_FrameSettings_FRAME_CONFIG<T> {
    void $callEvent_FrameSettings_FRAME_CONFIG(T object);
}
