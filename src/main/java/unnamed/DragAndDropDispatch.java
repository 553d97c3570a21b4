/*
 * Static drag-and-drop handlers for the started, entered, moved, exited, dropped and ended events.
 * Each handler takes a target and an event and ignores both, so calling any of them has no effect.
 */
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropTarget;

public abstract class DragAndDropDispatch {
    public static void onDropped(DragAndDropTarget dragAndDropTarget, DragAndDropEvent dragAndDropEvent) {
    }

    public static void onEnded(DragAndDropTarget dragAndDropTarget, DragAndDropEvent dragAndDropEvent) {
    }

    public static void onEntered(DragAndDropTarget dragAndDropTarget, DragAndDropEvent dragAndDropEvent) {
    }

    public static void onExited(DragAndDropTarget dragAndDropTarget, DragAndDropEvent dragAndDropEvent) {
    }

    public static void onMoved(DragAndDropTarget dragAndDropTarget, DragAndDropEvent dragAndDropEvent) {
    }

    public static void onStarted(DragAndDropTarget dragAndDropTarget, DragAndDropEvent dragAndDropEvent) {
    }
}
