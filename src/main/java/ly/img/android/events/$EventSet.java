/*
 * Delivers named events by reflection to every listener object of one class. StateHandler creates
 * the set, wires it to itself and its replay flags, and then adds objects. callEvent turns each
 * event name into handler method names and runs every handler it finds, once per object, either
 * inline or on the main thread.
 */
package ly.img.android.events;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ly.img.android.sdk.models.state.EditorShowState;
import ly.img.android.sdk.models.state.manager.StateHandler;
import ly.img.android.sdk.utils.ThreadUtils;

/**
 * The objects of one listening class. Its generated accessor implements an $EventCall interface
 * for each event it routes; callEvent finds the handler by the event's name.
 */
public abstract class $EventSet {
    /**
     * This is the same array StateHandler writes, so flags set by later dispatches are seen here;
     * subclasses read it in add() to replay past events.
     */
    protected boolean[] initStates;
    private StateHandler stateHandler;
    private final List<Object> objects = new CopyOnWriteArrayList<>();

    public void setStateHandler(StateHandler stateHandler, boolean[] initStates) {
        this.stateHandler = stateHandler;
        this.initStates = initStates;
    }

    protected EditorShowState getEditorShowState() {
        return stateHandler.getEditorShowState();
    }

    public synchronized void add(Object object) {
        objects.add(object);
    }

    /**
     * @param event an event such as "TransformSettings.CROP_RECT"
     */
    public void callEvent(String event) {
        // For example, FocusSettings.MODE gives $callEvent_FocusSettings_MODE, and the next lookup
        // adds _MainThread; every dot becomes an underscore.
        String name = "$callEvent_" + event.replace('.', '_');
        // Either lookup may give null. When both are null the event passes this set by, which is
        // why every set can be offered every event.
        Method handler = findHandler(name);
        Method mainThreadHandler = findHandler(name + "_MainThread");
        // The list is copy-on-write, so an object added during delivery is not reached by this
        // event. For each object the plain handler runs first.
        for (final Object object : objects) {
            if (handler != null) {
                call(handler, object);
            }
            if (mainThreadHandler != null) {
                // This runs inline when dispatched on the main thread, so the order of calls is
                // kept. From another thread it is only posted and may run after callEvent has
                // returned.
                ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                    @Override
                    public void run() {
                        call(mainThreadHandler, object);
                    }
                });
            }
        }
    }

    private Method findHandler(String name) {
        try {
            // The bridge method that javac writes for the generic $EventCall interface.
            return getClass().getMethod(name, Object.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private void call(Method handler, Object object) {
        try {
            handler.invoke(this, object);
        } catch (ReflectiveOperationException e) {
            // Any failure, including an exception thrown inside the handler and wrapped in
            // InvocationTargetException, surfaces as an IllegalStateException and stops delivery
            // to the remaining objects.
            throw new IllegalStateException(e);
        }
    }
}
