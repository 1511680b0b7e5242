/*
 * A protobuf-lite style message holding one repeated list of ItemEntry values. A single default
 * instance is created and registered when the class loads, and builders come from it.
 * dynamicMethod answers the runtime's requests for metadata, new instances, builders, the default
 * instance and a shared parser. The static helpers change the list in place, first copying it when
 * the current list is not mutable.
 */
package unnamed;

public final class GeneratedMessageLiteItems extends ProtoLiteMessage {
    private static final GeneratedMessageLiteItems DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Starts as the shared ProtoArrayList.EMPTY; addItem swaps in a mutable copy before its first
     * add.
     */
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        GeneratedMessageLiteItems generatedMessageLiteItems = new GeneratedMessageLiteItems();
        DEFAULT_INSTANCE = generatedMessageLiteItems;
        ProtoLiteMessage.registerDefaultInstance(GeneratedMessageLiteItems.class, generatedMessageLiteItems);
    }

    public static ItemsBuilder newBuilder() {
        return (ItemsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addItem(GeneratedMessageLiteItems generatedMessageLiteItems, ItemEntry itemEntry) {
        ProtoList protoList = generatedMessageLiteItems.items;
        if (!((BaseProtoList) protoList).mutable) {
            int size = protoList.size();
            // The copy's capacity is twice the current size: 3 items give capacity 6, and an empty
            // list gives capacity 0.
            protoList = protoList.copyWithCapacity(size + size);
            generatedMessageLiteItems.items = protoList;
        }
        protoList.add(itemEntry);
    }

    public static void clearItems(GeneratedMessageLiteItems generatedMessageLiteItems) {
        // Resets to the shared empty list instead of clearing in place, so the next addItem copies
        // again.
        generatedMessageLiteItems.items = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i, ProtoLiteMessage protoLiteMessage) {
        int x = MethodKinds.ordinalOf(i);
        if (x != 0) {
            if (x != 2) {
                if (x != 3) {
                    if (x != 4) {
                        if (x != 5) {
                            // The parser is built lazily with double-checked locking: the volatile
                            // PARSER is read outside the lock and again inside it, so at most one
                            // parser is ever stored.
                            if (x == 6) {
                                MessageParser messageParser = PARSER;
                                if (messageParser == null) {
                                    synchronized (GeneratedMessageLiteItems.class) {
                                        messageParser = PARSER;
                                        if (messageParser == null) {
                                            messageParser = new DefaultMessageParser();
                                            PARSER = messageParser;
                                        }
                                    }
                                }
                                return messageParser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ItemsBuilder(DEFAULT_INSTANCE);
                }
                return new GeneratedMessageLiteItems();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ItemEntry.class});
        }
        return (byte) 1;
    }

    public final int getItemsCount() {
        return this.items.size();
    }
}
