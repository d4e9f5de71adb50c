/*
 * Functions of one argument that do no work: each casts its argument according to id and returns
 * Unit. Id 0 expects a Number, id 1 a List, and any other id an ImeAction. The three shared
 * instances cover these ids, and passing an argument of the wrong type throws ClassCastException.
 */
package ui.textinput;

import java.util.List;

import kotlin.jvm.functions.Function1;

import base.Unit;
import input.ImeAction;
import runtime.LambdaBase;

public final class UnitFunction extends LambdaBase implements Function1 {
    public static final UnitFunction IGNORE_LONG = new UnitFunction(0);
    public static final UnitFunction IGNORE_LIST = new UnitFunction(1);
    public static final UnitFunction IGNORE_IME_ACTION = new UnitFunction(2);
    public final int id;

    public UnitFunction(int id) {
        // This declares an arity of one to the lambda base.
        super(1);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                ((Number) obj).longValue();
                return unit;
            case 1:
                List list = (List) obj;
                return unit;
            default:
                int action = ((ImeAction) obj).value;
                return unit;
        }
    }
}
