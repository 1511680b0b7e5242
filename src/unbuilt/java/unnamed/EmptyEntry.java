/*
 * Stateless singleton entry whose serializer is created lazily by IndexedFactory(8) and reused on
 * every later serializer() call.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

@SerializableType
public final class EmptyEntry implements SerializableEntry {
   public static final EmptyEntry INSTANCE = new EmptyEntry();
   public static final Lazy serializerLazy = LazyKt.lazy(LazyMode.PUBLICATION, new IndexedFactory(8));

   public final EntrySerializer serializer() {
      return (EntrySerializer)serializerLazy.getValue();
   }
}
