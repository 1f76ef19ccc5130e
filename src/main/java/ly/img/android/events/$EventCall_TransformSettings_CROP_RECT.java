/*
 * Declares the handler $EventSet.callEvent runs on the dispatching thread for
 * TransformSettings.CROP_RECT.
 */
package ly.img.android.events;

public interface $EventCall_TransformSettings_CROP_RECT<T> {
    void $callEvent_TransformSettings_CROP_RECT(T object);
}
