/*
 * Two icon functions share one argument scheme. Each builds change bits for painter or vector,
 * description, modifier and tint, and fills in the default modifier and tint. vectorIcon turns its
 * vector into a painter through gb.j_2.v and delegates to painterIcon. painterIcon remembers a
 * color filter and a semantics block, picks a size modifier from the painter's intrinsic size, and
 * emits one node that draws the painter. Both finish by storing an LnaErrorLambda (kind 1 from
 * painterIcon, kind 0 from vectorIcon) with their original arguments on a non-null scope from
 * impl.t().
 */
package app.lna.ui;

import kotlin.jvm.functions.Function1;

public abstract class LnaIcons {

    /**
     * Built once from h0.f_2.a and used when the painter reports no usable intrinsic size.
     */
    public static final u0.q_2 fillModifier;

    static {
        u0.n_2 companion = u0.n_2.b;
        float iconSize = h0.f_2.a;
        fillModifier = androidx.compose.foundation.layout.d_2.e(companion, h0.f_2.a);
    }

    /**
     * Bits 1, 2, 4 and 8 of defaults mark painter, description, modifier and tint as defaulted.
     * changed packs one field per parameter: 0x6, 0x30, 0x180 and 0xc00.
     */
    public static final void painterIcon(f1.b_2 painter, String contentDescription, u0.q_2 modifier, long tint, i0.o_2 composer, int changed, int defaults) {
        i0.s_2 impl = (i0.s_2) composer;
        impl.X(-2142239481);
        int dirty;
        // A defaulted painter sets both bits (6). If the caller left the field clear, impl.i picks
        // 4 or 2. Otherwise the caller's bits are kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (impl.i(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= impl.g(contentDescription) ? 32 : 16;
        }

        int modifierDefault = defaults & 4;
        u0.q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= impl.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }

        // The tint field becomes 2048 only when tint is not defaulted and impl.f(tint) is true,
        // and 1024 otherwise.
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && impl.f(tint) ? 2048 : 1024;
        }

        // 0x493 masks the low bit of each field plus bit 0. 1170 is 0x492, which is the lower
        // value in every field (0x2, 0x10, 0x80, 0x400) with bit 0 clear. So dirty = 0x492
        // together with impl.A() true ends in impl.P() with no drawing.
        if ((dirty & 0x493) == 1170 && impl.A()) {
            impl.P();
        } else {
            com.garnelix.companion_app.R();
            // Starts as the empty modifier; becomes the default size when the painter has no usable size.
            u0.q_2 sizeModifier = u0.n_2.b;
            // With bit 0 of changed set and impl.z() false, defaults are not recomputed. The tint
            // field is still cleared when tint is defaulted.
            if ((changed & 1) != 0 && !impl.z()) {
                impl.P();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = sizeModifier;
                }

                // A defaulted tint is read from ContentColorLocal.key. Clearing its field makes
                // the filter check below fall back to impl.f.
                if ((defaults & 8) != 0) {
                    tint = ((b1.v_2) impl.l(ContentColorLocal.key)).a_3;
                    dirty &= ~0x1c00;
                }
            }

            impl.s();
            impl.W(69356724);
            // Worked cases: a field of 2048 hits the second clause and gives 1. A cleared field
            // gives 0 ^ 0xc00 = 3072 > 2048, so impl.f decides. A field of 1024 gives 1024 ^ 3072
            // = 2048, which is not greater, so the result is 0.
            int tintChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && impl.f(tint) || (dirty & 0xc00) == 2048 ? 1 : 0;
            Object rememberedFilter = impl.K();
            k6.e_2 empty = i0.n_2.r;
            if (tintChanged != 0 || rememberedFilter == empty) {
                // When b1.v_2.c finds tint equal to b1.v_2.h, null is remembered. Otherwise a
                // b1.n_2 is built from tint and 5.
                rememberedFilter = b1.v_2.c(tint, b1.v_2.h) ? null : new b1.n_2(tint, 5, b1.o_2.a.a(tint, 5));
                impl.f0(rememberedFilter);
            }

            b1.n_2 colorFilter = (b1.n_2) rememberedFilter;
            impl.r(false);
            impl.W(69356847);
            u0.q_2 semanticsModifier;
            // A null description leaves semanticsModifier as the empty modifier and remembers no
            // block.
            if (contentDescription != null) {
                impl.W(69356912);
                // The block is rebuilt only when the description field is 32 or impl.K() returns
                // the sentinel.
                int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object rememberedBlock = impl.K();
                if (descriptionChanged != 0 || rememberedBlock == empty) {
                    rememberedBlock = new ContentDescriptionLambda(contentDescription, 1);
                    impl.f0(rememberedBlock);
                }

                Function1 function = (Function1) rememberedBlock;
                impl.r(false);
                semanticsModifier = x1.k_2.a(sizeModifier, false, function);
            } else {
                semanticsModifier = sizeModifier;
            }

            impl.r(false);
            // sizeModifier becomes fillModifier when painter.d() equals the constant in this
            // check, or when both its dimensions are infinite. In every other case it stays empty.
            if (!a1.f_2.a(painter.d(), 9205357640488583168L)) {
                long intrinsicSize = painter.d();
                if (Float.isInfinite(a1.f_2.d(intrinsicSize)) && Float.isInfinite(a1.f_2.b(intrinsicSize))) {
                    sizeModifier = fillModifier;
                }
            } else {
                sizeModifier = fillModifier;
            }

            // The chain order is actualModifier, then sizeModifier, then the painter draw modifier
            // with colorFilter and mask 22, then semanticsModifier.
            v.n_2.a(androidx.compose.ui.draw.a_2.g(actualModifier.l(sizeModifier), painter, null, p1.m_2.a, 0.0F, colorFilter, 22).l(semanticsModifier), impl, 0);
        }

        i0.c2_2 scope = impl.t();
        if (scope != null) {
            // Stores the original changed and defaults masks, not dirty, together with the
            // resolved modifier and tint.
            scope.d = new LnaErrorLambda(painter, contentDescription, actualModifier, tint, changed, defaults, 1);
        }

    }

    /**
     * Uses the same bit scheme as painterIcon, except that the vector field is decided by impl.g
     * instead of impl.i.
     */
    public static final void vectorIcon(g1.f_2 imageVector, String contentDescription, u0.q_2 modifier, long tint, i0.o_2 composer, int changed, int defaults) {
        i0.s_2 impl = (i0.s_2) composer;
        impl.X(-126890956);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (impl.g(imageVector) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= impl.g(contentDescription) ? 32 : 16;
        }

        int modifierDefault = defaults & 4;
        u0.q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= impl.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }

        if ((changed & 0xc00) == 0) {
            int tintBits;
            if ((defaults & 8) == 0 && impl.f(tint)) {
                tintBits = 2048;
            } else {
                tintBits = 1024;
            }

            dirty |= tintBits;
        }

        if ((dirty & 0x493) == 1170 && impl.A()) {
            impl.P();
        } else {
            com.garnelix.companion_app.R();
            if ((changed & 1) != 0 && !impl.z()) {
                impl.P();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = u0.n_2.b;
                }

                if ((defaults & 8) != 0) {
                    tint = ((b1.v_2) impl.l(ContentColorLocal.key)).a_3;
                    dirty &= ~0x1c00;
                }
            }

            impl.s();
            // Passes the dirty fields for description, modifier and tint, ORs in 8, and sets
            // defaults to 0 because modifier and tint are already resolved here.
            LnaIcons.painterIcon(gb.j_2.v(imageVector, impl), contentDescription, actualModifier, tint, impl, dirty & 0x70 | 8 | dirty & 0x380 | dirty & 0x1c00, 0);
        }

        i0.c2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new LnaErrorLambda(imageVector, contentDescription, actualModifier, tint, changed, defaults, 0);
        }
    }
}
