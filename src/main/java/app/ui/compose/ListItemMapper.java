/*
 * Maps an integer position to the transform applied to the item stored at that position in the
 * list. The list and transform are captured at construction.
 */
package app.ui.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemMapper extends Lambda implements Function1 {
    public final int index;

    public final Function1 transform;
    public final List items;

    /**
     * The transform argument is stored as a plain Function1.
     */
    public ListItemMapper(ItemTransform transform, List items, int i) {
        super(1);
        this.index = i;
        this.transform = transform;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = this.items;
        Function1 function1 = this.transform;
        // Every index value takes the same path: the argument is unboxed to an int, list.get reads
        // the item, and the transform's result is returned.
        switch (this.index) {
            case 0:
                int intValue = ((Number) obj).intValue();
                switch (this.index) {
                    case 0:
                        // A position outside the list makes list.get throw, as List defines,
                        // before the transform is called.
                        return function1.invoke(list.get(intValue));
                    default:
                        return function1.invoke(list.get(intValue));
                }
            default:
                int intValue2 = ((Number) obj).intValue();
                switch (this.index) {
                    case 0:
                        return function1.invoke(list.get(intValue2));
                    default:
                        return function1.invoke(list.get(intValue2));
                }
        }
    }
}
