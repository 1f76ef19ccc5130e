/*
 * Declares the handler $EventSet.callEvent runs on the dispatching thread for
 * TransformSettings.ASPECT.
 */
package ly.img.android.events;

public interface $EventCall_TransformSettings_ASPECT<T> {
    void $callEvent_TransformSettings_ASPECT(T object);
}
