/*
 * Derives three animated floats and two animated colors from an InputState and passes them to
 * content.e. It first folds argument-change bits into dirty. If the bit test and c.A() both pass,
 * it calls c.P() and nothing else. Otherwise it builds one transition from state and sets up every
 * animation on it, with start values mapped from b() and end values from d's value. Both paths end
 * by storing a ConfigProvider with the same arguments in the scope from c.t(), when that scope is
 * not null.
 */
package app.lna.ui;

public final class TextFieldIndicator {
    public static final TextFieldIndicator instance = new TextFieldIndicator();

    public final void drawIndicator(
            InputState state,
            long color1,
            long color2,
            fb.n_2 lineWidth,
            boolean hasIcons,
            fb.r_2 content,
            i0.o_2 composer,
            int index
    ) {
        // A composer that is not an i0.s_2 throws ClassCastException here, before any other call.
        i0.s_2 c = (i0.s_2) composer;

        c.X(-995111872);

        // change flags for the arguments; index itself is passed on unchanged
        int dirty;
        // Each argument owns three bits: state 1–3, color1 4–6, color2 7–9, lineWidth 10–12,
        // hasIcons 13–15, content 16–18. If index already sets either lower bit of a slot, that
        // slot comes from index. Otherwise the query sets the slot's middle bit when it returns
        // true and its lowest bit when it returns false.
        if ((index & 6) == 0) {
            dirty = (c.g(state) ? 4 : 2) | index;
        } else {
            dirty = index;
        }

        if ((index & 48) == 0) {
            dirty |= c.f(color1) ? 32 : 16;
        }

        if ((index & 384) == 0) {
            dirty |= c.f(color2) ? 256 : 128;
        }

        if ((index & 3072) == 0) {
            dirty |= c.i(lineWidth) ? 2048 : 1024;
        }

        if ((index & 24576) == 0) {
            dirty |= c.h(hasIcons) ? 16384 : 8192;
        }

        if ((196608 & index) == 0) {
            dirty |= c.i(content) ? 131072 : 65536;
        }

        // 74899 keeps bit 0 and each slot's lowest bit, and 74898 requires all six lowest bits set
        // with bit 0 clear. Example: index 0 with every query false gives 2|16|128|1024|8192|65536
        // = 74898. c.A() runs only when this test passes.
        if ((74899 & dirty) == 74898 && c.A()) {
            c.P();
        } else {
            // Only the state slot, dirty & 14, is forwarded, with 48 added. Every animation below
            // takes its start state from transition.b() and its end state from transition.d.
            q.x1_2 transition = q.z1_2.c(state, "TextFieldInputState", c, dirty & 14 | 48);

            // first float animation
            SpecFactory heightSpec = SpecFactory.spec1;
            // In each animation block every c.W call is matched by a later c.r(false), nested in
            // reverse order, so keep them paired when editing.
            c.W(-1338768149);
            q.c2_2 spatialPair = q.d2_2.a;

            c.W(-142660079);
            InputState currentState = (InputState) transition.b();
            c.W(240378898);
            float heightCurrent;
            // Ordinals 0, 1 and 2 give 1, 0 and 1, and any larger ordinal throws r4.c_2. The
            // end-value switch below must keep the same mapping.
            switch (currentState.ordinal()) {
                case 0:
                    heightCurrent = 1.0f;
                    break;
                case 1:
                    heightCurrent = 0.0f;
                    break;
                case 2:
                    heightCurrent = 1.0f;
                    break;
                default:
                    throw new r4.c_2(4);
            }
            c.r(false);
            Float initial1 = heightCurrent;

            i0.e3_2 endState = transition.d;
            InputState endInput = (InputState) endState.getValue();
            c.W(240378898);
            float heightEnd;
            switch (endInput.ordinal()) {
                case 0:
                    heightEnd = 1.0f;
                    break;
                case 1:
                    heightEnd = 0.0f;
                    break;
                case 2:
                    heightEnd = 1.0f;
                    break;
                default:
                    throw new r4.c_2(4);
            }
            c.r(false);

            // Start and end use the same mapping, so they are equal whenever both states match.
            // The spec is built from transition.e() with flag 0, as in every animation here except
            // the lineWidth one.
            q.s1_2 heightAnimation =
                    q.z1_2.b(transition, initial1, heightEnd, (q.f0_2) heightSpec.g(transition.e(), c, 0), spatialPair, c, 196608);
            c.r(false);
            c.r(false);

            // second float animation
            SpecFactory widthSpec = SpecFactory.spec2;
            c.W(-1338768149);
            c.W(-142660079);
            InputState currentState1 = (InputState) transition.b();
            c.W(2067512179);
            float widthCurrent;
            // Ordinal 0 gives 1, ordinal 2 gives 0, and ordinal 1 gives 0 only when hasIcons is
            // true. Example: with hasIcons false, ordinals 0 and 1 both give 1.
            switch (currentState1.ordinal()) {
                case 0:
                    widthCurrent = 1.0f;
                    break;
                case 1:
                    widthCurrent = hasIcons ? 0.0f : 1.0f;
                    break;
                case 2:
                    widthCurrent = 0.0f;
                    break;
                default:
                    throw new r4.c_2(4);
            }
            c.r(false);
            Float initial2 = widthCurrent;

            InputState endInput1 = (InputState) endState.getValue();
            c.W(2067512179);
            float widthEnd;
            switch (endInput1.ordinal()) {
                case 0:
                    widthEnd = 1.0f;
                    break;
                case 1:
                    widthEnd = hasIcons ? 0.0f : 1.0f;
                    break;
                case 2:
                    widthEnd = 0.0f;
                    break;
                default:
                    throw new r4.c_2(4);
            }
            c.r(false);

            q.s1_2 widthAnimation =
                    q.z1_2.b(transition, initial2, widthEnd, (q.f0_2) widthSpec.g(transition.e(), c, 0), spatialPair, c, 196608);
            c.r(false);
            c.r(false);

            // third float animation
            SpecFactory colorSpec2 = SpecFactory.spec3;
            c.W(-1338768149);
            c.W(-142660079);
            InputState inputForColor1 = (InputState) transition.b();
            c.W(5829913);
            float perceptualCurrent;
            // Same as the width mapping except that ordinal 2 gives 1, so only ordinal 1 with
            // hasIcons true yields 0.
            switch (inputForColor1.ordinal()) {
                case 0:
                    perceptualCurrent = 1.0f;
                    break;
                case 1:
                    perceptualCurrent = hasIcons ? 0.0f : 1.0f;
                    break;
                case 2:
                    perceptualCurrent = 1.0f;
                    break;
                default:
                    throw new r4.c_2(4);
            }
            c.r(false);
            Float initial3 = perceptualCurrent;

            InputState endInput2 = (InputState) endState.getValue();
            c.W(5829913);
            float perceptualEnd;
            switch (endInput2.ordinal()) {
                case 0:
                case 2:
                    perceptualEnd = 1.0f;
                    break;
                case 1:
                    perceptualEnd = hasIcons ? 0.0f : 1.0f;
                    break;
                default:
                    throw new r4.c_2(4);
            }
            c.r(false);

            q.s1_2 perceptualAnimation =
                    q.z1_2.b(transition, initial3, perceptualEnd, (q.f0_2) colorSpec2.g(transition.e(), c, 0), spatialPair, c, 196608);
            c.r(false);
            c.r(false);

            // first color animation, picks color1 or color2 by state
            SpecFactory colorSpec1 = SpecFactory.spec4;
            c.W(-1939694975);
            InputState endInput3 = (InputState) endState.getValue();
            c.W(-1468066062);
            int[] switchMap = InputStateSwitchMap.$SwitchMap$g0$InputState;
            long color1Value;
            // Only states whose InputStateSwitchMap entry is 1 pick color1; any other entry picks
            // color2.
            switch (switchMap[endInput3.ordinal()]) {
                case 1:
                    color1Value = color1;
                    break;
                default:
                    color1Value = color2;
                    break;
            }
            c.r(false);

            // the converter is remembered per color space
            c1.d_2 cs1 = b1.v_2.f(color1Value);
            c.W(1157296644);
            boolean csChanged = c.g(cs1);
            Object cached = c.K();
            p.c0_2 colorToVector = p.c0_2.v;
            k6.e_2 cacheable = i0.n_2.r;
            // A converter is built through p.c0_2.v and stored with c.f0 when c.g returns true for
            // cs1 or c.K returns the object i0.n_2.r. Otherwise the value from c.K is reused.
            if (csChanged || cached == cacheable) {
                q.c2_2 converter = (q.c2_2) colorToVector.invoke(cs1);
                cached = converter;
                c.f0(converter);
            }
            c.r(false);

            q.c2_2 converter1 = (q.c2_2) cached;
            c.W(-142660079);
            InputState inputForMain1 = (InputState) transition.b();
            c.W(-1468066062);
            long mainColor1;
            switch (switchMap[inputForMain1.ordinal()]) {
                case 1:
                    mainColor1 = color1;
                    break;
                default:
                    mainColor1 = color2;
                    break;
            }
            c.r(false);
            b1.v_2 initialColor1 = new b1.v_2(mainColor1);

            InputState endInput4 = (InputState) endState.getValue();
            c.W(-1468066062);
            long mainColor2;
            switch (switchMap[endInput4.ordinal()]) {
                case 1:
                    mainColor2 = color1;
                    break;
                default:
                    mainColor2 = color2;
                    break;
            }
            c.r(false);
            b1.v_2 endColor1 = new b1.v_2(mainColor2);

            q.s1_2 color1Animation =
                    q.z1_2.b(transition, initialColor1, endColor1, (q.f0_2) colorSpec1.g(transition.e(), c, 0), converter1, c, 229376);
            c.r(false);
            c.r(false);

            // second color animation, colors come from lineWidth
            SpecFactory colorSpec3 = SpecFactory.spec5;
            // Keeps only lineWidth's slot and adds 384. Example: slot 2048 gives flags 2432, and
            // flags >> 6 & 112 moves the slot to bits 4–6, so lineWidth.g receives 32.
            int flags = dirty & 7168 | 384;
            c.W(-1939694975);
            long adjustedColor2 = ((b1.v_2) lineWidth.g(endState.getValue(), c, flags >> 6 & 112)).a_3;

            c1.d_2 cs2 = b1.v_2.f(adjustedColor2);
            c.W(1157296644);
            boolean csChanged2 = c.g(cs2);
            Object cached2 = c.K();
            if (csChanged2 || cached2 == cacheable) {
                q.c2_2 converter2 = (q.c2_2) colorToVector.invoke(cs2);
                cached2 = converter2;
                c.f0(converter2);
            }
            c.r(false);

            q.c2_2 converter3 = (q.c2_2) cached2;
            int shiftedFlags = flags << 3;
            // flags & 14 and shiftedFlags & 896 are always 0, leaving 64, 3072 from the 384, and
            // the lineWidth slot moved to bits 13–15. Example: slot 2048 gives 64|3072|16384 =
            // 19520.
            int animFlags = flags & 14 | 64 | shiftedFlags & 896 | shiftedFlags & 7168 | shiftedFlags & 57344;
            c.W(-142660079);

            Object currentKey = transition.b();
            // key1 moves the slot back to bits 4–6 (19520 gives 32, as above). key3 reads bits 7–9
            // of animFlags, which are always clear, so it is 0.
            int key1 = (animFlags >> 9) & 112;
            int key3 = (animFlags >> 3) & 112;
            // Only bits 6, 10 and 11 of animFlags survive these shifts, so animateMask is always
            // 32768|196608 = 229376, the value color1Animation passes.
            int animateMask = animFlags & 14 | (animFlags << 9) & 57344 | (animFlags << 6) & 458752;

            // Both ends come from lineWidth.g, called with the start state and then the end state,
            // so lineWidth supplies the color for each state.
            q.s1_2 color2Animation =
                    q.z1_2.b(
                            transition,
                            lineWidth.g(currentKey, c, key1),
                            lineWidth.g(endState.getValue(), c, key1),
                            (q.f0_2) colorSpec3.g(transition.e(), c, key3),
                            converter3,
                            c,
                            animateMask
                    );
            c.r(false);
            c.r(false);

            // Values are read only after all five animations exist. content.e takes them in the
            // order height, color1, color2, width, third float.
            Float heightValue = ((Number) heightAnimation.y.getValue()).floatValue();
            long color1Unwrapped = ((b1.v_2) color1Animation.y.getValue()).a_3;
            b1.v_2 color1Result = new b1.v_2(color1Unwrapped);

            long color2Unwrapped = ((b1.v_2) color2Animation.y.getValue()).a_3;
            b1.v_2 color2Result = new b1.v_2(color2Unwrapped);

            Float widthValue = ((Number) widthAnimation.y.getValue()).floatValue();
            Float perceptualValue = ((Number) perceptualAnimation.y.getValue()).floatValue();

            // dirty & 458752 passes only content's own slot, bits 16–18.
            content.e(heightValue, color1Result, color2Result, widthValue, perceptualValue, c, dirty & 458752);
        }

        // Runs after both the skip path and the full path. The stored ConfigProvider gets the
        // caller's original index, not dirty.
        i0.c2_2 scope = c.t();
        if (scope != null) {
            scope.d =
                    new ConfigProvider(this, state, color1, color2, lineWidth, hasIcons, content, index);
        }
    }
}
