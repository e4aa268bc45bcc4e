/*
 * Holds a SQL string with a fixed number of parameter slots, fills them through typed setters, and
 * runs the query on the q51 database. Each setter stores a binding object at its index, and i
 * later applies every binding, in index order, to a rf3 statement. d gets a cursor from the
 * database, maps it through the transformer and closes it on success and on failure. f always
 * throws UnsupportedOperationException, and close does nothing.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;

public final class PreparedStatement implements sf3, pc {
   public final ArrayList bindings;
   public final String sql;
   public final q51 database;

   public PreparedStatement(String sql, q51 database, int argCount) {
      database.getClass();
      this.sql = sql;
      this.database = database;
      // The list is pre-filled with nulls so set(index, ...) works for every index below argCount;
      // an index at or beyond argCount throws IndexOutOfBoundsException.
      ArrayList list = new ArrayList(argCount);

      for (int index = 0; index < argCount; ++index) {
         list.add(null);
      }

      this.bindings = list;
   }

   @Override
   public void c(String value, int index) {
      // c takes the value before the index, while g and h take the index first.
      wb binding = new wb(value, index, (byte) 0);
      this.bindings.set(index, binding);
   }

   @Override
   public void close() {
   }

   @Override
   public Object d(k61 transformer) {
      try {
         Cursor cursor = this.database.k(this);
         Object result;
         try {
            // The transformer receives the cursor wrapped in i9 and must return an hq2, whose
            // getValue becomes the result.
            result = ((hq2) transformer.h(new i9(cursor))).getValue();
         } catch (Throwable failure) {
            // The cursor is closed before the failure propagates.
            try {
               throw failure;
            } finally {
               uz1.o(cursor, failure);
            }
         }
         // On success the cursor is closed only after the value has been read from it.
         cursor.close();
         return result;
      } catch (Throwable thrown) {
         // Any failure, checked ones included, reaches the caller as the same throwable rather
         // than wrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public String e() {
      return this.sql;
   }

   @Override
   public long f() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void g(int index, Long value) {
      vb binding = new vb(value, index, (byte) 1);
      this.bindings.set(index, binding);
   }

   @Override
   public void h(int index, Boolean value) {
      vb binding = new vb(value, index, (byte) 0);
      this.bindings.set(index, binding);
   }

   @Override
   public void i(rf3 statement) {
      // Slots that were never set are still null, so the loop throws NullPointerException when it
      // reaches one.
      Iterator iterator = this.bindings.iterator();

      while (iterator.hasNext()) {
         ((k61) iterator.next()).h(statement);
      }
   }

   @Override
   public String toString() {
      return this.sql;
   }

   // Rethrows any throwable unchanged, checked or not.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked generic cast lets a checked throwable leave without a throws clause; the
      // declared RuntimeException is never returned and only lets callers write throw.
      throw (T) thrown;
   }
}
