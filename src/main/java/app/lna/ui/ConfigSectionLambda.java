/*
 * Holds seven slot arguments, a shape, an index and a changed mask, and on each call passes them
 * all to one ScreenContentHelper entry point along with the given composer. kind 0 goes to
 * screenA, kind 1 to screenD, and any other value to screenC. The int given to invoke is not
 * passed on. Each call instead uses the stored changedFlags with bit 0 set, run through i0.u_2.p.
 */
package app.lna.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ConfigSectionLambda extends Lambda implements Function2 {

    public final Function2 actionSlot;
    public final v.d1_2 shape;
    public final int index;
    public final Function2 footerSlot;
    public final int changedFlags;
    public final Function3 contentSlot;
    public final Function2 titleSlot;
    public final Function2 iconSlot;
    /**
     * 0 selects screenA, 1 selects screenD, and every other value selects screenC.
     */
    public final int kind;

    /**
     * Every branch calls the same typed invoke, so only the typed method depends on kind. The
     * result is always Unit.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        Object context = o;
        int i = ((Number) o2).intValue();
        Unit sequence = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.invoke((i0.o_2) context, i);
                return sequence;
            case 1:
                this.invoke((i0.o_2) context, i);
                return sequence;
            default:
                this.invoke((i0.o_2) context, i);
                return sequence;
        }
    }

    /**
     * The i argument is not read here. Setting bit 0 of changedFlags turns 4 into 5 and leaves 5
     * as 5 before i0.u_2.p.
     */
    public final void invoke(i0.o_2 c, int i) {
        switch (this.kind) {
            case 0:
                ScreenContentHelper.screenA(
                        this.index,
                        this.titleSlot,
                        this.contentSlot,
                        this.actionSlot,
                        this.footerSlot,
                        this.shape,
                        this.iconSlot,
                        c,
                        i0.u_2.p(this.changedFlags | 1));
                return;
            case 1:
                ScreenContentHelper.screenD(
                        this.index,
                        this.titleSlot,
                        this.contentSlot,
                        this.actionSlot,
                        this.footerSlot,
                        this.shape,
                        this.iconSlot,
                        c,
                        i0.u_2.p(this.changedFlags | 1));
                return;
            default:
                ScreenContentHelper.screenC(
                        this.index,
                        this.titleSlot,
                        this.contentSlot,
                        this.actionSlot,
                        this.footerSlot,
                        this.shape,
                        this.iconSlot,
                        c,
                        i0.u_2.p(this.changedFlags | 1));
                return;
        }
    }

    /**
     * The parameter order matches the positional order in every helper call below. Several slots
     * share the Function2 type, so swapping two of them would still compile and pass them in
     * swapped positions.
     */
    public ConfigSectionLambda(
            final int index,
            final Function2 titleSlot,
            final Function3 contentSlot,
            final Function2 actionSlot,
            final Function2 footerSlot,
            final v.d1_2 shape,
            final Function2 iconSlot,
            final int changedFlags,
            final int kind) {
        super(2);
        this.kind = kind;
        this.index = index;
        this.titleSlot = titleSlot;
        this.contentSlot = contentSlot;
        this.actionSlot = actionSlot;
        this.footerSlot = footerSlot;
        this.shape = shape;
        this.iconSlot = iconSlot;
        this.changedFlags = changedFlags;
    }
}
