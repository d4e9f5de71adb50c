package k4;

import androidx.navigation.AnimBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged navigation-runtime lambdas without captures (NavController.handleDeepLink's
 * navOptions), under an obfuscated name; each static instance is one lambda:
 * x  anim { enter = 0; exit = 0 } (the deep-linked destination appears without animation);
 * y  popUpTo(...) { saveState = true } (a sibling graph keeps its saved state);
 * A  the step of NavGraph.findStartDestination(): a graph leads to its start destination, any
 *    other destination ends the sequence.
 */
public final class b_2 implements Function1<Object, Object> {
    /**
     * These lambdas capture nothing, so one shared instance of each serves every call.
     */
    public static final b_2 x = new b_2(0);
    public static final b_2 y = new b_2(1);
    public static final b_2 A = new b_2(2);

    public final int kind;

    private b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        switch (kind) {
            case 0: {
                AnimBuilder anim = (AnimBuilder) receiver;
                // 0 means no animation resource, so enter and exit are instant.
                anim.setEnter(0);
                anim.setExit(0);
                return Unit.INSTANCE;
            }
            case 1:
                ((PopUpToBuilder) receiver).setSaveState(true);
                return Unit.INSTANCE;
            // Any kind other than 0 and 1 lands here, A included.
            default: {
                NavDestination destination = (NavDestination) receiver;
                if (destination instanceof NavGraph) {
                    NavGraph graph = (NavGraph) destination;
                    // findNode can return null when the start id is not in the graph, which also
                    // ends the walk.
                    return graph.findNode(graph.getStartDestinationId());
                }
                // A destination that is not a graph ends the walk.
                return null;
            }
        }
    }
}
