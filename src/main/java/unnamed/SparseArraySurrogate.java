/*
 * Holds a keys list and a values list for serialization, described by a static descriptor that
 * declares both fields. The first constructor stores the lists directly; the second also takes a
 * bitmask of the fields present and accepts only one that has both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@n53
public final class SparseArraySurrogate<T> {
   public static final wb3 Companion = new wb3();
   /**
    * Only the keys position has a serializer built here; null stands at the values position.
    */
   public static final so1[] childSerializers = new so1[]{yg0.H(ds1.PUBLICATION, new g23((byte) 8)), null};
   public static final xl2 descriptor;
   public final List keys;
   public final List values;

   public SparseArraySurrogate(ArrayList keys, ArrayList values) {
      super();
      this.keys = keys;
      this.values = values;
   }

   public SparseArraySurrogate(int mask, List keys, List values) {
      // Both "keys" and "values" must have been present.
      if (3 != (mask & 3)) {
         hz.R(mask, 3, descriptor);
         throw null;
      } else {
         this.keys = keys;
         this.values = values;
      }
   }

   static {
      xl2 surrogateDescriptor = new xl2("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", (Object) null, 2);
      surrogateDescriptor.l("keys", false);
      surrogateDescriptor.l("values", false);
      descriptor = surrogateDescriptor;
   }
}
