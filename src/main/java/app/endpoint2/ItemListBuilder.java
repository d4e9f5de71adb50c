/*
 * Growable list wrapper that appends single items, or spreads the elements of an array,
 * collection, iterable or iterator into the list. EndpointManager uses one as its endpoint log.
 */
package app.endpoint2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class ItemListBuilder {
   public final ArrayList items;

   public ItemListBuilder() {
      ArrayList list = new ArrayList();
      this.items = list;
   }

   public ItemListBuilder(int capacity) {
      ArrayList list = new ArrayList(capacity);
      this.items = list;
   }

   public final void add(Object item) {
      this.items.add(item);
   }

   /**
    * A null value adds nothing, and an empty array is skipped. An Iterator is drained, so it is
    * exhausted afterwards. Primitive arrays such as int[] are neither Object[] nor Iterable, so
    * they reach the exception, as does any other unsupported type.
    */
   public final void addSpread(Object value) {
      if (value != null) {
         ArrayList items;
         if (value instanceof Object[]) {
            Object[] array = (Object[])value;
            if (array.length > 0) {
               items = this.items;
               // Grows storage once for the whole array instead of once per element.
               items.ensureCapacity(items.size() + array.length);
               Collections.addAll(items, array);
            }
         } else {
            Iterator iterator;
            if (value instanceof Collection) {
               this.items.addAll((Collection)value);
            } else if (value instanceof Iterable) {
               iterator = ((Iterable)value).iterator();

               while(iterator.hasNext()) {
                  this.items.add(iterator.next());
               }
            } else {
               if (!(value instanceof Iterator)) {
                  StringBuilder message = new StringBuilder("Don't know how to spread ");
                  message.append(value.getClass());
                  throw new UnsupportedOperationException(message.toString());
               }

               iterator = (Iterator)value;

               while(iterator.hasNext()) {
                  this.items.add(iterator.next());
               }
            }
         }

      }
   }
}
