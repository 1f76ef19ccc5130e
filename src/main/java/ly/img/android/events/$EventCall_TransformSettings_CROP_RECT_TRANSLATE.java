/*
 * Declares the handler $EventSet.callEvent runs on the dispatching thread for
 * TransformSettings.CROP_RECT_TRANSLATE.
 */
package ly.img.android.events;

public interface $EventCall_TransformSettings_CROP_RECT_TRANSLATE<T> {
    void $callEvent_TransformSettings_CROP_RECT_TRANSLATE(T object);
}
