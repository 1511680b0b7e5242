/*
 * Holder that never reports empty and returns the DataValue given at construction.
 */
package unnamed;

public final class ValueWrapper implements ValueHolder {
   public final DataValue value;

   public ValueWrapper(DataValue value) {
      this.value = value;
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }

   @Override
   public final DataValue getValue() {
      return this.value;
   }
}
