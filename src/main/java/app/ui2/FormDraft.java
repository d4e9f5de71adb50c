/*
 * A plain mutable holder of six fields with no behavior; callers read and write them directly.
 */
package app.ui2;

public final class FormDraft {
    public long size;
    public Object value;
    public z1.k0_2 style;
    public e2.r_2 font;
    public l2.k_2 layoutDirection;
    public l2.b_2 density;
}
