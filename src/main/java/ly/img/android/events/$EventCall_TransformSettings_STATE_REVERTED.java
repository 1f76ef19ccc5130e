/*
 * Declares the handler $EventSet.callEvent runs on the dispatching thread for
 * TransformSettings.STATE_REVERTED.
 */
package ly.img.android.events;

public interface $EventCall_TransformSettings_STATE_REVERTED<T> {
    void $callEvent_TransformSettings_STATE_REVERTED(T object);
}
