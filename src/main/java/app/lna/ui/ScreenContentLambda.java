/*
 * Ignores the changed int it receives and calls ScreenContentHelper.screenB with its ten stored
 * values and the composer. It also passes the stored changed mask with bit 0 set through i0.u_2.p,
 * and the stored defaults mask unchanged. It always returns Unit.
 */
package app.lna.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ScreenContentLambda extends Lambda implements Function2 {

    public final u0.q_2 value;
    public final Function2 action;
    public final Function2 kind;
    public final Function2 flags;
    public final Function2 target;
    public final int label;
    public final long color;
    public final long modifier;
    public final v.d1_2 selected;
    public final Function3 shape;
    /**
     * Despite its name, holds the constructor's changed mask. Each call ORs 1 into it before
     * i0.u_2.p.
     */
    public final int containerColor;
    /**
     * Despite its name, holds the constructor's defaults mask, forwarded unchanged as screenB's
     * last argument.
     */
    public final int contentColor;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        i0.o_2 composer = (i0.o_2) composerArg;
        ((Number) changedArg).intValue();
        ScreenContentHelper.screenB(this.value,
                this.action,
                this.kind,
                this.flags,
                this.target,
                this.label,
                this.color,
                this.modifier,
                this.selected,
                this.shape,
                composer,
                i0.u_2.p(this.containerColor | 1),
                this.contentColor);
        return Unit.INSTANCE;
    }

    /**
     * The order matches the screenB call. The Function2 and long parameters repeat types, so a
     * swapped order would still compile.
     */
    public ScreenContentLambda(final u0.q_2 value, final Function2 action, final Function2 kind, final Function2 flags, final Function2 target, final int label, final long color, final long modifier, final v.d1_2 selected, final Function3 shape, final int changed, final int defaults) {
        super(2);
        this.value = value;
        this.action = action;
        this.kind = kind;
        this.flags = flags;
        this.target = target;
        this.label = label;
        this.color = color;
        this.modifier = modifier;
        this.selected = selected;
        this.shape = shape;
        this.containerColor = changed;
        this.contentColor = defaults;
    }
}
