/*
 * An immutable holder for one TextInputState reference.
 */
package ui.textinput;

public final class TextInputHolder
{
    public final TextInputState state;

    public TextInputHolder(TextInputState state)
    {
        this.state = state;
    }
}
