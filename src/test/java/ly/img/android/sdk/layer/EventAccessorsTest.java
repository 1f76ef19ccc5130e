/*
 * Uses Robolectric to check that StateHandler delivers each event to the right handlers of the
 * focus, transform and frame layers. Each layer is an anonymous subclass whose handlers only log a
 * name into calls, and each test compares that log with the expected order. The test thread is the
 * main looper thread, so _MainThread handlers run inline, while delayed work needs idleFor.
 */
package ly.img.android.sdk.layer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ly.img.android.sdk.models.state.EditorShowState;
import ly.img.android.sdk.models.state.manager.StateHandler;

@RunWith(RobolectricTestRunner.class)
public class EventAccessorsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so every test starts with a fresh StateHandler and
     * no replay flags.
     */
    private final StateHandler stateHandler = new StateHandler();
    private final List<String> calls = new ArrayList<>();

    private void dispatch(String... events) {
        for (String event : events) {
            stateHandler.dispatch(event);
        }
    }

    private static void idleFor(long millis) {
        // Advances the paused main looper's clock by millis and runs whatever falls due; delayed
        // posts fire only here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void attachFocusLayer() {
        // Registration keys on this anonymous class, and its handlers come from the accessor found
        // up its superclass chain.
        new FocusUILayer(context) {
            @Override
            protected void onEditorModeChange() {
                calls.add("editorMode");
            }

            @Override
            protected void onFocusModeChanged() {
                calls.add("mode");
            }

            @Override
            protected void onFocusIntensityChanged() {
                calls.add("intensity");
            }
        }.attachToUI(stateHandler);
    }

    private void attachTransformLayer() {
        new TransformUILayer(context) {
            @Override
            protected void onEditModeChanged() {
                calls.add("editMode");
            }

            @Override
            protected void updateStageOverlap() {
                calls.add("overlap");
            }

            @Override
            protected void onFitRectInvalidAfterAspectChange() {
                calls.add("aspect");
            }

            @Override
            protected void onFitRectInvalidAfterRotation() {
                calls.add("rotation");
            }
        }.attachToUI(stateHandler);
    }

    private void attachFrameLayer() {
        new FrameGlLayer(context) {
            @Override
            protected void onMenuStateChanged() {
                calls.add("menu");
            }

            @Override
            protected void setImageRect(EditorShowState showState) {
                calls.add("imageRect");
            }

            @Override
            protected void onConfigChangeEvent() {
                calls.add("config");
            }

            @Override
            protected void onSettingsChangeEvent() {
                calls.add("settings");
            }

            @Override
            protected void onCropSettingsChanged() {
                calls.add("crop");
            }
        }.attachToUI(stateHandler);
    }

    @Test
    public void focusEventsReachFocusUILayer() {
        attachFocusLayer();
        dispatch("FocusSettings.MODE", "FocusSettings.INTENSITY", "FocusSettings.STATE_REVERTED",
                "EditorShowState.EDIT_MODE", "EditorShowState.STATE_REVERTED");
        // Each revert is expected to call its class's handlers again: FocusSettings.STATE_REVERTED
        // gives mode and intensity, and EditorShowState.STATE_REVERTED gives editorMode.
        assertEquals(List.of("mode", "intensity", "mode", "intensity", "editorMode", "editorMode"), calls);
    }

    @Test
    public void transformEventsReachTransformUILayer() {
        attachTransformLayer();
        dispatch("EditorShowState.EDIT_MODE", "EditorShowState.STAGE_OVERLAP", "EditorShowState.STATE_REVERTED",
                "TransformSettings.ASPECT", "TransformSettings.ROTATION", "TransformSettings.STATE_REVERTED");
        // EditorShowState.STATE_REVERTED is expected to give editMode and overlap, and
        // TransformSettings.STATE_REVERTED to give aspect and rotation.
        assertEquals(List.of("editMode", "overlap", "editMode", "overlap",
                "aspect", "rotation", "aspect", "rotation"), calls);
    }

    @Test
    public void frameEventsReachFrameGlLayer() {
        attachFrameLayer();
        dispatch("FrameSettings.FRAME_CONFIG", "FrameSettings.FRAME_SCALE", "FrameSettings.PREVIEW_DIRTY",
                "FrameSettings.STATE_REVERTED", "TransformSettings.ASPECT", "TransformSettings.CROP_RECT",
                "TransformSettings.CROP_RECT_TRANSLATE", "TransformSettings.STATE_REVERTED",
                "EditorShowState.IMAGE_RECT", "EditorShowState.STATE_REVERTED");
        // Only menu waits on the main looper, for 60 ms as the next test shows, so it ends the
        // list; the other thirteen calls ran inline.
        idleFor(60);
        assertEquals(List.of("config", "settings", "settings", "settings", "config", "crop", "crop", "settings",
                "crop", "crop", "settings", "imageRect", "imageRect", "menu"), calls);
    }

    @Test
    public void editModeReachesFrameGlLayerOnce60msAfterTheLast() {
        attachFrameLayer();
        dispatch("EditorShowState.EDIT_MODE");
        idleFor(30);
        // This second EDIT_MODE at 30 ms restarts the wait, so nothing has come by 89 ms and a
        // single menu arrives at 90 ms.
        dispatch("EditorShowState.EDIT_MODE");
        idleFor(59);
        assertEquals(List.of(), calls);
        idleFor(1);
        assertEquals(List.of("menu"), calls);
    }

    @Test
    public void aLayerRegisteredAfterAnEventGetsItReplayed() {
        // CROP_RECT's id leads to two handlers; a revert has no id and is not replayed.
        dispatch("TransformSettings.CROP_RECT", "FrameSettings.STATE_REVERTED");
        // The replay happens inside attachToUI on this thread, so calls is filled without idling
        // the looper.
        attachFrameLayer();
        assertEquals(List.of("crop", "settings"), calls);
    }

    @Test
    public void mainThreadHandlersRunOnTheMainThreadForEventsFromAWorker() throws InterruptedException {
        attachTransformLayer();
        // Dispatched from a thread that is not the main one, the _MainThread handler is queued on
        // the main looper instead of run.
        Thread worker = new Thread(() -> stateHandler.dispatch("EditorShowState.EDIT_MODE"));
        worker.start();
        // join ensures the post has happened before the first check.
        worker.join();
        assertEquals(List.of(), calls);
        // idle runs the queued handler on the test's main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("editMode"), calls);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aClassWithNoAccessorCannotListen() {
        // Object's superclass chain holds no accessor, so createEventSet throws.
        stateHandler.registerSettingsEventListener(new Object());
    }
}
