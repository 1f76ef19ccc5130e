/*
 * Declares the handler $EventSet.callEvent runs on the dispatching thread for
 * FrameSettings.STATE_REVERTED.
 */
package ly.img.android.events;

public interface $EventCall_FrameSettings_STATE_REVERTED<T> {
    void $callEvent_FrameSettings_STATE_REVERTED(T object);
}
