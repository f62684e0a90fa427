/*
 * Turns a keyset into one wrapped primitive. Each enabled entry's output prefix comes from its
 * key, which must be a PrefixedKey or LegacyKey; any other key class raises
 * GeneralSecurityException. The entry's primitive is grouped under that prefix in a hash map.
 * Prefixes must be 0 or 5 bytes long, otherwise an error is reported and wrap returns null. After
 * the loop the primary entry's primitive is fetched and a new EmptyPrimitive is returned.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class KeyProtoWrapper implements PrimitiveWrapper<KeyProto, KeyProto> {
   public static final KeyProtoWrapper INSTANCE = new KeyProtoWrapper();
   public static final KeyManagerEntry entry = new KeyManagerEntry(LegacyKey.class, KeyProto.class, new WrapperFactory());

   @Override
   public final Class<KeyProto> getPrimitiveClass() {
      return KeyProto.class;
   }

   @Override
   public final Object wrap(KeysetView keyset, Annotations annotations, PrimitiveGetter primitiveGetter) throws GeneralSecurityException {
      Keyset keysetImpl = (Keyset)keyset;
      HashMap prefixMap = new HashMap();

      for(int index = 0; index < keysetImpl.entries.size(); ++index) {
         Keyset.Entry keyEntry = keysetImpl.getEntry(index);
         // Entries that are not enabled get no prefix lookup and no primitive.
         if (keyEntry.status.equals(KeyStatus.ENABLED)) {
            PrefixBytes outputPrefix;
            label60: {
               RowBinder key = keyEntry.getKey();
               if (key instanceof PrefixedKey) {
                  outputPrefix = ((PrefixedKey)key).getOutputPrefix();
                  break label60;
               }

               if (key instanceof LegacyKey) {
                  outputPrefix = ((LegacyKey)key).getOutputPrefix();
                  break label60;
               }

               // The message names the key class and its parameters, so the failing key can be
               // identified.
               StringBuilder message = new StringBuilder();
               message.append("Cannot get output prefix for key of class ");
               message.append(key.getClass().getName());
               message.append(" with parameters ");
               message.append(key.getParameters());
               throw new GeneralSecurityException(message.toString());
            }

            // The primitive is fetched before the prefix length is checked, so a getter failure
            // surfaces first.
            KeyProto primitive = (KeyProto)primitiveGetter.getPrimitive(keyEntry);
            PrefixedEntry prefixedEntry = new PrefixedEntry(primitive);
            byte[] prefix = outputPrefix.data;
            // A 5-byte prefix and an empty prefix both pass; a 4-byte prefix reaches reportError.
            if (prefix.length != 0 && prefix.length != 5) {
               RangeAppender.reportError("PrefixMap only supports 0 and 5 byte prefixes");
               return null;
            }

            Object entries;
            // Entries with equal prefixes share one list in keyset order, which relies on
            // PrefixBytes equality because prefixes are the map keys.
            if (prefixMap.containsKey(outputPrefix)) {
               entries = (List)prefixMap.get(outputPrefix);
            } else {
               entries = new ArrayList();
               prefixMap.put(outputPrefix, entries);
            }

            ((List)entries).add(prefixedEntry);
         }
      }

      if (!annotations.entries.isEmpty()) {
         AddKeyProcedure.INSTANCE.get().getClass();
      }

      KeyProto primaryPrimitive = (KeyProto)primitiveGetter.getPrimitive(keysetImpl.getPrimaryEntry());
      keysetImpl.getPrimaryEntry();
      Object monitoringLogger = MonitoringUtil.DEFAULT_LOGGER;
      return new EmptyPrimitive();
   }

   @Override
   public final Class<KeyProto> getInputPrimitiveClass() {
      return KeyProto.class;
   }

   public static final class PrefixedEntry {
      public final KeyProto primitive;

      public PrefixedEntry(KeyProto primitive) {
         this.primitive = primitive;
      }
   }

   public static final class EmptyPrimitive implements KeyProto {
   }
}
