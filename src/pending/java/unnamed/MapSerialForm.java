/*
 * Externalizable form of a map. writeExternal emits a zero flag byte, the entry count and then
 * each key and value. readExternal checks both headers and rebuilds the map through a builder.
 * readResolve then returns that map in place of the holder during deserialization.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Map;

public final class MapSerialForm implements Externalizable {
   private static final long serialVersionUID = 0L;
   public Map<?, ?> map;

   public MapSerialForm() {
      // Externalizable needs this no-argument constructor for reading. The empty map is held until
      // readExternal replaces it.
      this.map = EmptyMap.INSTANCE;
   }

   private final Object readResolve() {
      return this.map;
   }

   @Override
   public final void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
      input.getClass();
      byte flags = input.readByte();
      // Any nonzero flag byte is rejected; a stream written with flag 1 fails with
      // InvalidObjectException before any count is read.
      if (flags != 0) {
         throw new InvalidObjectException(MessageFormatter.format(flags, "Unsupported flags value: "));
      } else {
         int size = input.readInt();
         // A negative count such as -1 is rejected before any entry is read, and a count of 0
         // reads no entries.
         if (size < 0) {
            throw new InvalidObjectException(Messages.format("Illegal size value: ", size, '.'));
         } else {
            MapBuilder builder = new MapBuilder<>(size);

            for(int index = 0; index < size; ++index) {
               Object key = input.readObject();
               builder.put(key, input.readObject());
            }
            this.map = builder.build();
         }
      }
   }

   @Override
   public final void writeExternal(ObjectOutput output) throws IOException {
      output.getClass();
      output.writeByte(0);
      output.writeInt(this.map.size());
      for (Map.Entry<?, ?> entry : this.map.entrySet()) {
         output.writeObject(entry.getKey());
         output.writeObject(entry.getValue());
      }
   }

   public MapSerialForm(int i) {}
}
