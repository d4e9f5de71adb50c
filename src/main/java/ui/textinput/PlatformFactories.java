/*
 * Exposes the shared View-to-ViewTextInputHost factory as a constant.
 */
package ui.textinput;

public abstract class PlatformFactories
{
    public static final AdapterFactory FACTORY = AdapterFactory.ADAPTER_CTOR;
}
