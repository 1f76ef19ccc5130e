/*
 * Central event hub. Each concrete listener class gets one $EventSet, built by reflection from the
 * nearest accessor class. dispatch records the event's replay flag, if it has an id, and then
 * offers the event to every set. The flags array is shared with every set, so late listeners can
 * catch up.
 */
package ly.img.android.sdk.models.state.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ly.img.android.events.$EventSet;
import ly.img.android.sdk.models.state.EditorShowState;

/**
 * Holds the editor's show state and hands each event, dispatched by name, to the event set of
 * every listening class.
 */
public class StateHandler {
    // Indexed by event id: which events have happened, so that a later listener gets them replayed.
    private final boolean[] initStates = new boolean[132];
    /**
     * Keyed by concrete class, so two subclasses of one layer get separate sets even when they use
     * the same accessor.
     */
    private final Map<Class<?>, $EventSet> eventSets = new ConcurrentHashMap<>();
    private final EditorShowState editorShowState = new EditorShowState(this);

    public EditorShowState getEditorShowState() {
        return editorShowState;
    }

    /**
     * Adds the object to the event set of its class, made from the $Name_EventAccessor beside the
     * class or, where it has none, beside its nearest superclass.
     */
    public void registerSettingsEventListener(Object object) {
        // A set is made only once per class. If making it throws, nothing is stored, and the next
        // registration tries again. $EventSet.add keeps duplicates, so registering one object
        // twice runs its handlers twice.
        eventSets.computeIfAbsent(object.getClass(), this::createEventSet).add(object);
    }

    public void dispatch(String event) {
        int id = eventId(event);
        if (id >= 0) {
            // Events without an id, such as any STATE_REVERTED or PREVIEW_RENDERED, leave no flag
            // and are never replayed.
            initStates[id] = true;
        }
        // Every set sees every event, and sets without a matching handler ignore it. The order of
        // sets follows the concurrent map and is not fixed.
        for ($EventSet eventSet : eventSets.values()) {
            eventSet.callEvent(event);
        }
    }

    private $EventSet createEventSet(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                // For example, FrameGlLayer in ly.img.android.sdk.layer looks for
                // ly.img.android.sdk.layer.$FrameGlLayer_EventAccessor.
                String accessor = c.getPackageName() + ".$" + c.getSimpleName() + "_EventAccessor";
                $EventSet eventSet = ($EventSet) Class.forName(accessor).getDeclaredConstructor().newInstance();
                // The set is wired before it is returned, so its add() can already read the flags
                // and the show state.
                eventSet.setStateHandler(this, initStates);
                return eventSet;
            } catch (ClassNotFoundException e) {
                // none beside this class, try its superclass
            } catch (ReflectiveOperationException e) {
                // Other failures, such as a missing no-argument constructor, end the search
                // instead of moving on to the superclass.
                throw new IllegalStateException(e);
            }
        }
        // Reached once the chain up to java.lang.Object holds no accessor; registering a plain
        // Object ends here.
        throw new IllegalArgumentException("No event accessor for " + type.getName());
    }

    private static int eventId(String event) {
        // Ids are fixed slots in initStates, all below its length of 132; any name not listed
        // gives -1.
        switch (event) {
            case "EditorShowState.IMAGE_RECT": return 46;
            case "EditorShowState.EDIT_MODE": return 47;
            case "EditorShowState.STAGE_OVERLAP": return 49;
            case "EditorShowState.PREVIEW_DIRTY": return 54;
            case "FocusSettings.MODE": return 64;
            case "FocusSettings.INTENSITY": return 67;
            case "FrameSettings.FRAME_CONFIG": return 70;
            case "FrameSettings.FRAME_SCALE": return 71;
            case "FrameSettings.PREVIEW_DIRTY": return 72;
            case "TransformSettings.ASPECT": return 125;
            case "TransformSettings.CROP_RECT": return 126;
            case "TransformSettings.ROTATION": return 127;
            case "TransformSettings.CROP_RECT_TRANSLATE": return 131;
            default: return -1;
        }
    }
}
