/*
 * Bundles many small unrelated tasks behind one Callable. The constructor stores a kind code with
 * a target and an argument, and run switches on that code, casting the two objects to the types
 * the chosen task needs. Cases 0 through 23 each do one job, such as forwarding a value, storing a
 * callback, opening a store page, scanning a slot table or building a serial descriptor. Any other
 * code, negatives included, reaches the default event bridge. Most tasks return Unit.INSTANCE; a
 * few return a computed value instead. The second constructor fixes the kind at 20 and ignores its
 * FilterChain parameter.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.dalriro.facemoji.ios.keyboard.theme.R;
import com.dalriro.facemoji.ios.keyboard.theme.ui.purchase.PurchaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.internal.JsonException;

public final class TaskDispatcher implements Callable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public TaskDispatcher(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * The chain argument is not stored; only the result box and the consumer are kept for case 20.
     */
    public TaskDispatcher(FilterChain chain, ResultBox resultBox, DataConsumer consumer) {
        this.kind = 20;
        this.target = resultBox;
        this.arg = consumer;
    }

    @Override
    public final Object run() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.arg;
        Object receiver = this.target;
        switch (i) {
            case 0:
                ((ValueConsumer) receiver).accept(argument);
                return unit;
            case 1:
                // The content of the source state is wrapped in a ValueCommand and submitted with
                // the default arguments selected by the final 6.
                CommandTarget.submitWithDefaults((CommandTarget) receiver, new ValueCommand(((SourceState) argument).content), null, 6);
                return unit;
            case 2:
                ValueHandler updateHandler = (ValueHandler) receiver;
                UpdateEvent update = (UpdateEvent) argument;
                // A null handler makes this task a no-op that still returns Unit.
                if (updateHandler != null) {
                    updateHandler.handle(update);
                }
                return unit;
            case 3:
                PromoBannerModel bannerModel = (PromoBannerModel) receiver;
                Context context = (Context) argument;
                // The repository's last show time is set to the current time plus 10000 ms before
                // the store is opened.
                InterstitialAdRepository bannerAdRepository = bannerModel.ads.interstitialRepository;
                bannerAdRepository.getClass();
                Log.d("InterstitialAdRepo", "setLastShowTimeToCurrent: ");
                bannerAdRepository.lastShowTime = System.currentTimeMillis() + 10000;
                // Three intents are tried in turn: the https store page, then a market URI, then a
                // plain http store page. Each ActivityNotFoundException moves to the next one; a
                // failure on the last one propagates to the caller.
                try {
                    Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp&referrer=theme_id%3D3%26type%3D6");
                    context.getClass();
                    storeUri.getClass();
                    Intent intent = new Intent("android.intent.action.VIEW", storeUri);
                    intent.setFlags(337641472);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException notFound) {
                    context.getClass();
                    Uri marketUri = Uri.parse("market://details?id=".concat("com.example.partnerapp"));
                    Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
                    marketIntent.addFlags(1208483840);
                    try {
                        context.startActivity(marketIntent);
                    } catch (ActivityNotFoundException marketNotFound) {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.example.partnerapp")));
                    }
                }
                return unit;
            case 4:
                ((CallbackHolder) receiver).callback = (Callable) argument;
                return unit;
            case 5:
                ShapeNode shapeNode = (ShapeNode) receiver;
                LayoutScope layoutScope = (LayoutScope) argument;
                // The outline is rebuilt from the current draw size and layout direction, with the
                // scope passed as the third argument, so it follows the latest layout.
                shapeNode.outline = shapeNode.shape.createOutline(layoutScope.drawContext.size(), layoutScope.getLayoutDirection(), layoutScope);
                return unit;
            case 6:
                FilterChain chain = (FilterChain) receiver;
                StyledValue fallback = (StyledValue) argument;
                // With no chain, or a chain whose value stays null, the fallback argument is
                // returned.
                if (chain != null) {
                    FilterList filters = chain.filters;
                    if (!filters.isEmpty()) {
                        // Filters run in list order on one context seeded with the chain's current
                        // value, and the result is written back. A later run therefore starts from
                        // the already filtered value. With an empty list the stored value is
                        // returned unchanged.
                        FilterContext filterContext = new FilterContext(chain.current);
                        int size = filters.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            ((ValueHandler) filters.get(i2)).handle(filterContext);
                        }
                        chain.current = filterContext.value;
                    }
                    StyledValue current = chain.current;
                    if (current != null) {
                        return current;
                    }
                }
                return fallback;
            case 7:
                CompositionCore core = ((ObserverHolder) receiver).owner;
                SlotTable table = core.slotTable;
                SlotReader reader = table.openReader();
                SlotPosition position = null;
                try {
                    // Groups are scanned in order, and matches use identity (==), either on the
                    // object itself or on the value inside a WrappedValue. A node match ends the
                    // scan through the plain break, and a slot match ends it through the labeled
                    // break.
                    int group = 0;
                    // find the first node or slot that holds the argument, directly or wrapped
                    search:
                    while (group < table.groupsSize) {
                        if (reader.isNode(group)) {
                            Object node = reader.node(group);
                            WrappedValue wrappedNode = node instanceof WrappedValue ? (WrappedValue) node : null;
                            if (node == argument || (wrappedNode != null ? wrappedNode.value : null) == argument) {
                                position = new SlotPosition(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int slotStart = GroupLayout.slotAnchor(groups, group);
                        int next = group + 1;
                        // The slot count runs from this group's anchor to the next group's anchor,
                        // read from the groups array at five ints per group, or to slotsSize for
                        // the last group. Example: anchors 10 and 13 give 3 slots.
                        int slotCount = (next < reader.groupsSize ? groups[(next * 5) + 4] : reader.slotsSize) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = reader.slotAt(group, slot);
                            WrappedValue wrappedSlot = slotValue instanceof WrappedValue ? (WrappedValue) slotValue : null;
                            if (slotValue == argument || (wrappedSlot != null ? wrappedSlot.value : null) == argument) {
                                position = new SlotPosition(group, Integer.valueOf(slot));
                                break search;
                            }
                        }
                        group = next;
                    }
                } finally {
                    // Closing in finally releases the reader even when a lookup throws.
                    reader.close();
                }
                List resultPath;
                if (position != null) {
                    int positionGroup = position.group;
                    Integer positionSlot = position.slot;
                    SlotReader pathReader = table.openReader();
                    ArrayList path;
                    try {
                        path = SlotPaths.pathTo(pathReader, positionGroup, positionSlot);
                    } finally {
                        pathReader.close();
                    }
                    // The path to the match is read with a second reader, and the owner's trailing
                    // entry is appended. When nothing matches, the path is the empty list.
                    resultPath = ListUtils.plus(path, core.trailingEntry());
                } else {
                    resultPath = EmptyList.INSTANCE;
                }
                return new PathResult(resultPath);
            case 8:
                EnumValuesSerializer serializer = (EnumValuesSerializer) receiver;
                String serialName = (String) argument;
                // The descriptor gets one element per enum constant, in declaration order, named
                // by name() and added with flag false.
                GeneratedDescriptor descriptor = new EnumValuesDescriptor(serializer.values.length, serialName);
                for (Enum entry : serializer.values) {
                    descriptor.addElement(entry.name(), false);
                }
                return descriptor;
            case 9:
                ((ObjectHolder) receiver).value = ValueMapper.map((SourceValue) argument, DefaultMapping.INSTANCE);
                return unit;
            case 10:
                ((ValueHandler) receiver).handle((HandlerEvent) argument);
                return unit;
            case 11:
                Descriptor serialDescriptor = (Descriptor) receiver;
                JsonConfig jsonConfig = (JsonConfig) argument;
                Map<String, Integer> alternativeNames = new LinkedHashMap<>();
                // Builds a map from each alternative name to the index of the element that
                // declares it. Insertion order is kept by the LinkedHashMap.
                JsonNaming.prepare(jsonConfig, serialDescriptor);
                int elementCount = serialDescriptor.elementsCount();
                for (int index = 0; index < elementCount; index++) {
                    Iterable annotations = serialDescriptor.elementAnnotations(index);
                    ArrayList nameAnnotations = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonAlternativeNames) {
                            nameAnnotations.add(annotation);
                        }
                    }
                    // Names are read only when an element carries exactly one JsonAlternativeNames
                    // annotation; zero or several skip that element.
                    JsonAlternativeNames namesAnnotation = (JsonAlternativeNames) (nameAnnotations.size() == 1 ? nameAnnotations.get(0) : null);
                    if (namesAnnotation != null) {
                        String[] names = namesAnnotation.names();
                        if (names != null) {
                            for (String name : names) {
                                String entryKind = Checks.areEqual(serialDescriptor.kind(), SerialKinds.ENUM) ? "enum value" : "property";
                                // A name already in the map, whether from another element or
                                // repeated on the same one, throws a JsonException that names both
                                // elements. The label is "enum value" for ENUM descriptors and
                                // "property" otherwise.
                                if (alternativeNames.containsKey(name)) {
                                    throw new JsonException("The suggested name '" + name + "' for " + entryKind + ' ' + serialDescriptor.elementName(index) + " is already one of the names for " + entryKind + ' ' + serialDescriptor.elementName(((Number) MapAccess.getValue(name, alternativeNames)).intValue()) + " in " + serialDescriptor);
                                }
                                alternativeNames.put(name, Integer.valueOf(index));
                            }
                        }
                    }
                }
                // With no alternative names at all, the shared empty map is returned instead of
                // the new map.
                return !alternativeNames.isEmpty() ? alternativeNames : EmptyMap.INSTANCE;
            case 12:
                LazyValue lazyInfo = (LazyValue) receiver;
                LayoutOwner layoutOwner = (LayoutOwner) argument;
                LayoutInfo layoutInfo = (LayoutInfo) lazyInfo.getValue();
                // The lazy layout info is resolved first, then paired with the owner and with a
                // binding built from the density read through the owner's config provider.
                return new LayoutResult(layoutOwner, layoutInfo, new InfoBinding((DensitySource) ((StateValue) layoutOwner.config.provider).getValue(), layoutInfo));
            case 13:
                ScopeDescriptor scopeDescriptor = (ScopeDescriptor) receiver;
                ScopeArgs scopeArgs = (ScopeArgs) argument;
                // The entry is built with an empty map in the middle position.
                return new ScopedEntry(scopeDescriptor, EmptyMap.INSTANCE, scopeArgs);
            case 14:
                CounterHolder counterHolder = (CounterHolder) receiver;
                Releasable releasable = (Releasable) argument;
                // The argument is released only when the counter reads 0 at this moment; any other
                // value does nothing.
                if (((AtomicCounter) counterHolder.counter).get() == 0) {
                    releasable.release();
                }
                return unit;
            case 15:
                String descriptorName = (String) receiver;
                OutputSpec outputSpec = (OutputSpec) argument;
                // A primary-kind descriptor with no type parameters is built, and its builder
                // action of kind 20 carries the output spec.
                return CoreUtils.buildSerialDescriptor(descriptorName, DescriptorKinds.PRIMARY, new Descriptor[0], new BuilderAction(20, outputSpec));
            case 16:
                ((TransformHolder) receiver).transform = (SuspendTransform) argument;
                return unit;
            case 17:
                Callable onDismiss = (Callable) receiver;
                ((StateHolder) argument).setValue(Boolean.FALSE);
                onDismiss.run();
                return unit;
            case 18:
                HashedSet hashedSet = (HashedSet) receiver;
                ValueRecorder recorder = (ValueRecorder) argument;
                long[] metadata = hashedSet.metadata;
                Object[] elements = hashedSet.elements;
                // metadata.length - 2 is the last block to visit; with fewer than two words the
                // loop is skipped.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    // each metadata word covers 8 slots; a low byte below 0x80 marks a full slot
                    for (int block = 0; block <= lastIndex; block++) {
                        long word = metadata[block];
                        // A word for which this mask test equals the constant is skipped without
                        // visiting its slots.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // The count is 8 for every block before lastIndex and 7 for the last
                            // block. Example: with block 0 and lastIndex 0, block - lastIndex is
                            // 0, its complement is -1, shifting right by 31 gives 1, and 8 - 1 =
                            // 7.
                            int count = 8 - ((~(block - lastIndex)) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                if ((255 & word) < 128) {
                                    // The element index is block times 8 plus the slot. Example:
                                    // block 2, slot 3 reads elements[19].
                                    recorder.record(elements[(block << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // Only the last block yields a count other than 8, so visiting it ends
                            // the task; the next check covers a skipped last block.
                            if (count != 8) {
                                return unit;
                            }
                        }
                        if (block == lastIndex) {
                            return unit;
                        }
                    }
                }
                return unit;
            case 19:
                Context dialogContext = (Context) receiver;
                ((StateHolder) argument).setValue(Boolean.FALSE);
                try {
                    Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp&referrer=theme_id%3D3%26type%3D6");
                    dialogContext.getClass();
                    storeUri.getClass();
                    Intent intent = new Intent("android.intent.action.VIEW", storeUri);
                    intent.setFlags(337641472);
                    dialogContext.startActivity(intent);
                } catch (ActivityNotFoundException notFound) {
                    dialogContext.getClass();
                    Uri marketUri = Uri.parse("market://details?id=".concat("com.example.partnerapp"));
                    Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
                    marketIntent.addFlags(1208483840);
                    try {
                        dialogContext.startActivity(marketIntent);
                    } catch (ActivityNotFoundException marketNotFound) {
                        dialogContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.example.partnerapp")));
                    }
                }
                return unit;
            case 20:
                ResultBox resultBox = (ResultBox) receiver;
                DataConsumer consumer = (DataConsumer) argument;
                // Only a LoadedState result reaches the consumer; other states and a null result
                // are ignored. An IllegalArgumentException thrown by the consumer is swallowed.
                LoadState loadState = (LoadState) resultBox.result;
                if (loadState instanceof LoadedState) {
                    try {
                        consumer.accept(((LoadedState) loadState).data);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return unit;
            case 21:
                SkuLoader skuLoader = (SkuLoader) receiver;
                // Each SKU from the in_app_sku string array gets its own coroutine, launched with
                // the sign-in helper in the order the array lists them. The lone getClass() calls
                // only force a NullPointerException on null values.
                String[] stringArray = ((Context) argument).getResources().getStringArray(R.array.in_app_sku);
                stringArray.getClass();
                Iterable skus = ArrayUtils.asIterable(stringArray);
                skuLoader.getClass();
                Iterator it = skus.iterator();
                while (it.hasNext()) {
                    String sku = (String) it.next();
                    SignInHelper signInHelper = skuLoader.signInHelper;
                    signInHelper.getClass();
                    sku.getClass();
                    CoreUtils.launch(new LaunchedCoroutine(signInHelper, sku, null, 7));
                }
                return unit;
            case 22:
                PremiumPromptModel promptModel = (PremiumPromptModel) receiver;
                Context purchaseContext = (Context) argument;
                Intent purchaseIntent = new Intent(purchaseContext, PurchaseActivity.class);
                // The purchase screen is opened with select_premium set to false.
                purchaseIntent.putExtra("select_premium", false);
                ActivityLauncher launcher = promptModel.launcherHolder.launcher;
                // Without a registered launcher nothing opens, and the problem goes to
                // Errors.reportIllegalState.
                if (launcher != null) {
                    launcher.launch(purchaseIntent);
                } else {
                    Errors.reportIllegalState("Launcher has not been initialized");
                }
                return unit;
            case 23:
                PromoDialogModel dialogModel = (PromoDialogModel) receiver;
                Context previewContext = (Context) argument;
                InterstitialAdRepository previewAdRepository = dialogModel.ads.interstitialRepository;
                previewAdRepository.getClass();
                Log.d("InterstitialAdRepo", "setLastShowTimeToCurrent: ");
                // This case matches case 3, except that the first ActivityNotFoundException's
                // stack trace is printed before the fallbacks run.
                previewAdRepository.lastShowTime = System.currentTimeMillis() + 10000;
                try {
                    Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp&referrer=theme_id%3D3%26type%3D6");
                    previewContext.getClass();
                    storeUri.getClass();
                    Intent intent = new Intent("android.intent.action.VIEW", storeUri);
                    intent.setFlags(337641472);
                    previewContext.startActivity(intent);
                } catch (ActivityNotFoundException notFound) {
                    notFound.printStackTrace();
                    previewContext.getClass();
                    Uri marketUri = Uri.parse("market://details?id=".concat("com.example.partnerapp"));
                    Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
                    marketIntent.addFlags(1208483840);
                    try {
                        previewContext.startActivity(marketIntent);
                    } catch (ActivityNotFoundException marketNotFound) {
                        previewContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.example.partnerapp")));
                    }
                }
                return unit;
            default:
                // The event goes to the bridge's listener unchanged.
                EventBridge bridge = (EventBridge) receiver;
                ((BridgeListener) bridge.listener).onEvent((BridgeEvent) argument);
                return unit;
        }
    }
}
