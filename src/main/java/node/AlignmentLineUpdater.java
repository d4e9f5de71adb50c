package node;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.NodeCoordinator;

import java.util.Map;

import runtime.LibraryAccess;

/**
 * Compose-ui's AlignmentLines members that its recalculate() lambda calls and that are private or
 * protected there (addAlignmentLine, getAlignmentLinesMap, getPositionFor); ActionLambda's merged
 * branch 6 is that lambda, so it reaches them here under their real names.
 */
public final class AlignmentLineUpdater {
    /**
     * Static helpers only; never instantiated.
     */
    private AlignmentLineUpdater() {
    }

    /** AlignmentLines.addAlignmentLine(line, position, coordinator). */
    public static void update(AlignmentLines lines, AlignmentLine line, int position, NodeCoordinator coordinator) {
        // The name and parameter types must match the compose-ui member exactly. A rename or
        // signature change there shows up only when this runs.
        LibraryAccess.call(lines, "addAlignmentLine",
                new Class[]{AlignmentLine.class, int.class, NodeCoordinator.class}, line, position, coordinator);
    }

    /** AlignmentLines.getAlignmentLinesMap(coordinator): the lines the coordinator itself provides. */
    public static Map getAlignmentLines(AlignmentLines lines, NodeCoordinator coordinator) {
        // A raw Map; its key and value types are not checked here.
        return (Map) LibraryAccess.call(lines, "getAlignmentLinesMap", new Class[]{NodeCoordinator.class}, coordinator);
    }

    /** AlignmentLines.getPositionFor(coordinator, line). */
    public static int getPosition(AlignmentLines lines, NodeCoordinator coordinator, AlignmentLine line) {
        // Unboxing the Integer throws NullPointerException if the call returns null.
        return (Integer) LibraryAccess.call(lines, "getPositionFor",
                new Class[]{NodeCoordinator.class, AlignmentLine.class}, coordinator, line);
    }
}
