/*
 * Returns the long given at construction from every call to a(), so the value never varies.
 */
package app.ui2;

public final class ConstantColor implements e0.m_2 {
    public final long value;

    public ConstantColor(long v) {
        this.value = v;
    }

    @Override
    public final long a() {
        return this.value;
    }
}
