/*
 * Stores up to five captured values and two flag words and, by $id, replays one of three
 * composable calls with them. Each call gets bit 0 of $changed set through i0.u_2.p and
 * $changedBits as is. Each constructor fixes its id and spreads its arguments over the fields in
 * an order that invoke undoes, so every call receives its arguments in constructor order.
 */
package app.lna;

import java.util.List;

import kotlin.jvm.functions.Function1;

import o2.u_2;

import ta.a0_2;

public final class SectionLambda extends gb.l_2 implements fb.m_2 {
    public final int $changed;
    public final int $changedBits;
    public final Object $first;
    public final int $id;
    public final ta.e_2 $third;
    public final Object $fourth;
    public final Object $fifth;
    public final Object $second;

    /**
     * Id 0: onClick goes to $third and modifier to $second; case 0 passes first, third, second,
     * fourth, fifth to restore this order.
     */
    public SectionLambda(u_2 options, fb.a_2 onClick, u0.q_2 modifier, b_2 content, Function1 callback, int changed, int changedBits) {
        this.$id = 0;
        this.$first = options;
        this.$third = onClick;
        this.$second = modifier;
        this.$fourth = content;
        this.$fifth = callback;
        this.$changed = changed;
        this.$changedBits = changedBits;
        super(2);
    }

    /**
     * Id 1: the callbacks are spread over $fifth, $first, $third and $fourth, and case 1 reads
     * fifth, second, first, third, fourth to rebuild the constructor's order.
     */
    public SectionLambda(Function1 firstCallback, u0.q_2 modifier, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, int changed, int changedBits) {
        this.$id = 1;
        this.$fifth = firstCallback;
        this.$second = modifier;
        this.$first = secondCallback;
        this.$third = thirdCallback;
        this.$fourth = fourthCallback;
        this.$changed = changed;
        this.$changedBits = changedBits;
        super(2);
    }

    /**
     * Id 2 stores values in field order and is served by the default case, which also takes any id
     * other than 0 and 1.
     */
    public SectionLambda(String text, String secondText, fb.a_2 onClick, Integer number, List items, int changed, int changedBits) {
        this.$id = 2;
        this.$first = text;
        this.$second = secondText;
        this.$third = onClick;
        this.$fourth = number;
        this.$fifth = items;
        this.$changed = changed;
        this.$changedBits = changedBits;
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$id) {
            case 0:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
            case 1:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
            default:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
        }
    }

    public final void invoke(i0.o_2 composer, int changed) {
        int id = this.$id;
        int changedFlags = this.$changed;
        Object fifth = this.$fifth;
        Object fourth = this.$fourth;
        ta.e_2 third = this.$third;
        Object second = this.$second;
        Object first = this.$first;
        switch (id) {
            case 0:
                // E.g. $changed 4 is passed as 4 | 1 = 5 through i0.u_2.p.
                s_2.d((u_2) first, (fb.a_2) third, (u0.q_2) second, (b_2) fourth, (Function1) fifth, composer, i0.u_2.p(changedFlags | 1), this.$changedBits);
                return;
            case 1:
                androidx.compose.ui.viewinterop.a_2.b((Function1) fifth, (u0.q_2) second, (Function1) first, (Function1) third, (Function1) fourth, composer, i0.u_2.p(changedFlags | 1), this.$changedBits);
                return;
            default:
                h4.c_2.M((String) first, (String) second, (fb.a_2) third, (Integer) fourth, (List) fifth, composer, i0.u_2.p(changedFlags | 1), this.$changedBits);
                return;
        }
    }
}
