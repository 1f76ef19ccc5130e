/*
 * Declares the handler $EventSet.callEvent runs on the dispatching thread for
 * FrameSettings.PREVIEW_DIRTY.
 */
package ly.img.android.events;

public interface $EventCall_FrameSettings_PREVIEW_DIRTY<T> {
    void $callEvent_FrameSettings_PREVIEW_DIRTY(T object);
}
