/*
 * Declares the handler $EventSet.callEvent runs on the dispatching thread for
 * FrameSettings.FRAME_SCALE.
 */
package ly.img.android.events;

public interface $EventCall_FrameSettings_FRAME_SCALE<T> {
    void $callEvent_FrameSettings_FRAME_SCALE(T object);
}
