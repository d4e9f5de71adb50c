/*
 * Single no-argument notification hook, which Transport declares that it implements.
 */
package app.endpoint2;

public interface Callback {
   void onChanged();
}
