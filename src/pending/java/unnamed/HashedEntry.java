/*
 * Pairs a Descriptor, holding key and value wire types plus a default value, with a value.
 * hashEntry adds the element size of the key as field 1 to the element size of the value as field
 * 2, both from FieldSizes.
 */
package unnamed;

public final class HashedEntry<K, V> {

   public final Descriptor<K, V> descriptor;
   public final V value;


   /**
    * The same object becomes the descriptor's default and this entry's value.
    */
   public HashedEntry(WireType keyType, WireType valueType, Object value) {
      this.descriptor = new Descriptor<>(keyType, valueType, value);
      this.value = (V) value;
   }

   public static <K, V> int hashEntry(Descriptor<K, V> descriptor, K key, V value) {
      int keySize = FieldSizes.elementSize(descriptor.keyType, 1, key);
      WireType valueType = descriptor.valueType;
      return FieldSizes.elementSize(valueType, 2, value) + keySize;
   }

   public static final class Descriptor<K, V> {

      public final WireType keyType;
      public final WireType valueType;
      public final V defaultValue;


      public Descriptor(WireType keyType, WireType valueType, Object defaultValue) {
         this.keyType = keyType;
         this.valueType = valueType;
         this.defaultValue = (V) defaultValue;
      }
   }
}
