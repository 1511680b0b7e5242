/*
 * Draws an icon: IconVector turns a vector image into a painter via VectorPainters.rememberPainter
 * and hands off to IconPainter. IconPainter resolves defaults, remembers a tint filter and a
 * description semantics modifier, picks a size, and emits an empty box painted with the painter.
 * Both functions pack per-argument change state into a dirty int and read defaults from the zero
 * mask. Both skip their body when the composer allows, and both attach an IconRecomposeLambda to
 * the restart scope so the call can be replayed.
 */
package unnamed;

public abstract class IconComponents {
    /**
     * Size modifier used when the painter's intrinsic size is unusable; built once from
     * IconSize.DEFAULT.
     */
    public static final UiModifier defaultModifier = SizeModifiers.sized(EmptyUiModifier.INSTANCE, IconSize.DEFAULT);

    public static final void IconVector(VectorImage imageVector, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed, int zero) {
        composer.startRestartGroup(-126890956);
        // Each argument owns a 3-bit slot in the dirty int: a changed() hit writes the upper value
        // (4, 32, 256, 2048) and a miss writes the lower one (2, 16, 128, 1024); slots the caller
        // already filled through changed are left as given.
        int changedFlags = (composer.changed(imageVector) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            changedFlags |= composer.changed(contentDescription) ? 32 : 16;
        }
        // Bit 4 of zero marks modifier as defaulted and bit 8 marks tint as defaulted; a defaulted
        // argument's slot is filled without asking the composer.
        int modifierDefault = zero & 4;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changedFlags | 0x180;
        } else {
            dirty = changedFlags | (composer.changed(modifier) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (zero & 8) == 0 && composer.changedLong(tint) ? 2048 : 1024;
        }
        UiModifier effectiveModifier;
        // The second argument is false only when every slot holds its lower bit and bit 0 is
        // clear; for example, all four arguments unchanged gives 2|16|128|1024 = 1170.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults keeps the passed values as already resolved;
            // -7169 is ~0x1c00 and wipes the tint slot when tint was defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((zero & 8) != 0) {
                    dirty &= -7169;
                }
                effectiveModifier = modifier;
            } else {
                effectiveModifier = modifierDefault != 0 ? EmptyUiModifier.INSTANCE : modifier;
                if ((zero & 8) != 0) {
                    tint = ((UiColor) composer.consume(ContentColorLocals.CONTENT_COLOR)).value;
                    dirty &= -7169;
                }
            }
            composer.endDefaults();
            UiPainter painter = VectorPainters.rememberPainter(imageVector, composer);
            // Passes the contentDescription, modifier and tint bits on.
            IconPainter(painter, contentDescription, effectiveModifier, tint, composer, (dirty & 0x70) | (dirty & 0x380) | (dirty & 0x1c00), 0);
        } else {
            composer.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        // The restart scope replays this call with the same arguments; the final 0 here, versus 1
        // in IconPainter, selects which function is rerun.
        RestartScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateBlock = new IconRecomposeLambda(imageVector, contentDescription, effectiveModifier, tint, changed, zero, 0);
        }
    }

    public static final void IconPainter(UiPainter painter, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed, int zero) {
        UiModifier effectiveModifier;
        composer.startRestartGroup(-2142239481);
        int dirty;
        // The painter is compared by instance, and only when the caller left its slot empty.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        int modifierDefault = zero & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            effectiveModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            effectiveModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            effectiveModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (zero & 8) == 0 && composer.changedLong(tint) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // sizeModifier starts empty and first serves as the base for the semantics modifier;
            // the size fallback replaces it only after that modifier is built, so the description
            // never carries the default size.
            UiModifier sizeModifier = EmptyUiModifier.INSTANCE;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((zero & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    effectiveModifier = sizeModifier;
                }
                if ((zero & 8) != 0) {
                    tint = ((UiColor) composer.consume(ContentColorLocals.CONTENT_COLOR)).value;
                    dirty &= -7169;
                }
            }
            composer.endDefaults();
            // Tracing the tint slot: 2048 forces true; 1024 gives 1024^3072 = 2048, which is not
            // above 2048, so the result is false; an empty slot gives 3072 and falls through to
            // changedLong.
            boolean shouldTint = ((dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changedLong(tint)) || (dirty & 0xc00) == 2048;
            Object cachedFilter = composer.rememberedValue();
            EmptyValue emptyMarker = ComposerMarkers.EMPTY;
            if (shouldTint || cachedFilter == emptyMarker) {
                // An unspecified tint yields a null filter, so the painter is drawn untinted; the
                // result stays remembered until the tint is flagged changed.
                if (PackedValues.areEqual(tint, UiColor.UNSPECIFIED)) {
                    cachedFilter = null;
                } else {
                    cachedFilter = new TintFilter(5, tint);
                }
                composer.updateRememberedValue(cachedFilter);
            }
            TintFilter filterAfterState = (TintFilter) cachedFilter;
            UiModifier after;
            if (contentDescription != null) {
                composer.startReplaceGroup(-537002883);
                boolean shouldDescribe = (dirty & 0x70) == 32;
                Object descriptionModifier = composer.rememberedValue();
                if (shouldDescribe || descriptionModifier == emptyMarker) {
                    descriptionModifier = new SemanticsLambda(1, contentDescription);
                    composer.updateRememberedValue(descriptionModifier);
                }
                after = SemanticsModifiers.semantics(sizeModifier, false, (UnaryFunction) descriptionModifier);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-536844101);
                composer.endReplaceGroup(false);
                after = sizeModifier;
            }
            // Falls back to the default size when the painter has no usable intrinsic size.
            if (!PackedSizes.isSame(painter.intrinsicSize(), 9205357640488583168L)) {
                long intrinsicSize = painter.intrinsicSize();
                // The packed size holds two floats in its high and low 32 bits, and the default
                // size is used only when both are infinite.
                if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL)))) {
                    sizeModifier = defaultModifier;
                }
            } else {
                sizeModifier = defaultModifier;
            }
            UiModifier paintModifier = PaintModifiers.paint(effectiveModifier.then(sizeModifier), painter, null, ContentScales.DEFAULT, 0.0F, filterAfterState, 22);
            BoxLayouts.emptyBox(paintModifier.then(after), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateBlock = new IconRecomposeLambda(painter, contentDescription, effectiveModifier, tint, changed, zero, 1);
        }
    }
}
