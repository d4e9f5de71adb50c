/*
 * Supplies the content of a top app bar scope as a three-argument composable lambda that draws the
 * captured item list through DeviceUtils.renderItems. invoke unboxes the changed mask and
 * delegates to content. Both variant values take identical paths, so variant only picks between
 * two copies of the same code.
 */
package app.ui.compose;

import composer.Composer;
import composer.ComposerImpl;
import core.Unit;
import device.DeviceUtils;
import functions.ComposableFunction3;
import internal.Intrinsics;
import internal.LambdaBase;
import java.util.List;
import scope.TopBarScope;

public final class TopBarContent extends LambdaBase implements ComposableFunction3 {
    public final int variant;
    public final List items;

    public TopBarContent(int variant, List items) {
        super(3);
        this.variant = variant;
        this.items = items;
    }

    /**
     * Checks the receiver scope for null, then draws unless (changed & 81) == 16 and the composer
     * is skipping. In that case skipCurrentGroup keeps the previous output.
     */
    public final void content(TopBarScope topBarScope, Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(topBarScope, "$this$CenterAlignedTopAppBar");
                if ((changed & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    DeviceUtils.renderItems(this.items, composer, 8);
                } else {
                    ((ComposerImpl) composer).skipCurrentGroup();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(topBarScope, "$this$CenterAlignedTopAppBar");
                if ((changed & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    DeviceUtils.renderItems(this.items, composer, 8);
                } else {
                    ((ComposerImpl) composer).skipCurrentGroup();
                }
                return;
        }
    }

    /**
     * Casts its arguments to scope, composer and a boxed Number before delegating; a wrong type
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                content((TopBarScope) scope, (Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                content((TopBarScope) scope, (Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
