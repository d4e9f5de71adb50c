/*
 * Immutable pair of an integer index and the CoroutineHandle stored with it.
 */
package app.animation;

import coroutines.CoroutineHandle;

public final class IndexedEntry {
   public final int index;
   public final CoroutineHandle value;

   public IndexedEntry(int index, CoroutineHandle value) {
      this.index = index;
      this.value = value;
   }
}
