/*
 * Renders a dialog's content as a composable lambda. A full-size box holds a column containing an
 * app header row; tappable rate, privacy policy and upgrade rows; an optional privacy options row;
 * a divider; and a row of status icons. The box also holds a text button that calls
 * onUpgradeClick. Each layout node follows the same sequence: start, create or reuse, then set the
 * policy, locals, key, update hook and modifier, closed by endGroup(true). Click handlers are
 * cached in the composer's remembered slots, and the conditional parts sit in keyed groups so the
 * slot order stays stable across recompositions.
 */
package unnamed;

import android.content.Context;

import com.dalriro.facemoji.ios.keyboard.theme.R;

/**
 * Captured inputs: context feeds the action tasks, onDismiss backs the upgrade row's click,
 * onUpgradeClick backs the bottom button, and the three flags gate the optional row and icons.
 */
public final class PaywallContent implements ThreeArgFunction {
    public final Context $context;
    public final OneArgFunction $onDismiss;
    public final NoArgFunction $onUpgradeClick;
    public final boolean $showPrivacyOptions;
    public final boolean $showAdsRemoved;
    public final boolean $showPremium;

    public PaywallContent(NoArgFunction noArgFunction, Context context, OneArgFunction oneArgFunction, boolean z, NoArgFunction noArgFunction2, boolean z2, boolean z3) {
        this.$onUpgradeClick = noArgFunction;
        this.$context = context;
        this.$onDismiss = oneArgFunction;
        this.$showPrivacyOptions = z;
        this.$showAdsRemoved = z2;
        this.$showPremium = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DialogContentScope scope = (DialogContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // When both scope bits (mask 6) are clear, this call works them out itself: 4 if the
        // composer reports the scope changed, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        int i = intValue & 1;
        // The second argument is false only when, among bits 1, 2 and 16, exactly 2 and 16 are
        // set, as with flags 18. Bit 1 is passed separately as the first argument.
        if (composer.shouldRender(i, (intValue & 19) != 18)) {
            // Copied to locals so that the remembered handlers below capture the values, not this
            // object.
            final OneArgFunction onDismiss = this.$onDismiss;
            final NoArgFunction onUpgradeClick = this.$onUpgradeClick;
            final Context context = this.$context;
            final boolean z = this.$showPrivacyOptions;
            SizeModifier fullSize = SizeModifiers.fullSize;
            // The outer box starts from fullSize combined with the dialog scope.
            UiModifier m = ModifierOps.scoped(fullSize, scope);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.BOX_DEFAULT, false);
            // Each node reads the composer's current key hash and locals before startNode, then
            // materializes its modifier against the composer.
            int hashCode = Long.hashCode(composer.groupKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier m2 = ModifierFactory.materialize(composer, m);
            NodeOps.COMPANION.getClass();
            NodeFactory nodeFactory = NodeSetters.factory;
            composer.startNode();
            // When the composer is inserting, a new node is created; otherwise the existing node
            // is reused and only updated by the setters that follow.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeSetter setPolicy = NodeSetters.setPolicy;
            // The setters run in a fixed order: policy, locals, key hash, update hook, then
            // modifier. The later nodes repeat this order, with NodeHelpers.setKeyAndUpdate
            // covering the middle two.
            NodeWriter.set(composer, setPolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeWriter.set(composer, setLocals, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeWriter.setKey(composer, keyHash, setKeyHash);
            NodeUpdater applyUpdate = NodeSetters.applyUpdate;
            NodeWriter.update(composer, applyUpdate);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeWriter.set(composer, setModifier, m2);
            VariantHelper variantHelper = VariantHelper.INSTANCE;
            // Column modifier: full size with a single nonzero padding value of 28.
            UiModifier F = ModifierOps.paddingMasked(fullSize, 0.0f, 28.0f, 0.0f, 0.0f, 13);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.columnArrangement, Alignments.COLUMN_DEFAULT, composer, 0);
            int hashCode2 = Long.hashCode(composer.groupKeyHash);
            LocalValues locals2 = composer.currentLocals();
            UiModifier m3 = ModifierFactory.materialize(composer, F);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeWriter.set(composer, setPolicy, columnPolicy);
            NodeWriter.set(composer, setLocals, locals2);
            NodeHelpers.setKeyAndUpdate(hashCode2, composer, setKeyHash, composer, applyUpdate);
            NodeWriter.set(composer, setModifier, m3);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier F2 = ModifierOps.padding(base, 12.0f);
            HorizontalSpacing rowArrangement = Arrangements.rowArrangement;
            VerticalAlign rowAlign = Alignments.ROW_DEFAULT;
            RowPolicy a = RowLayouts.rowPolicy(rowArrangement, rowAlign, composer, 0);
            int hashCode3 = Long.hashCode(composer.groupKeyHash);
            LocalValues locals3 = composer.currentLocals();
            UiModifier m4 = ModifierFactory.materialize(composer, F2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeWriter.set(composer, setPolicy, a);
            NodeWriter.set(composer, setLocals, locals3);
            NodeHelpers.setKeyAndUpdate(hashCode3, composer, setKeyHash, composer, applyUpdate);
            NodeWriter.set(composer, setModifier, m4);
            // Header row: a 60-unit app icon clipped to Shapes.ROUND, followed by the app name
            // padded by 12.
            Images.image(PainterLoader.load(R.drawable.ic_app_icon, composer), null, CoreUtils.clip(SizeModifiers.size(base, 60.0f).then(new PlainModifier()), Shapes.ROUND), null, null, 0.0f, composer, 56, 120);
            Texts.text(StringLoader.load(R.string.app_name, composer), ModifierOps.padding(new PlainModifier(), 12.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeValues.typography(composer).bodyStyle, composer, 0, 0, 131068);
            // Closes the header row; every startNode here is matched by one endGroup(true).
            composer.endGroup(true);
            String v = StringLoader.load(R.string.rate, composer);
            TypeStyle typeStyle = ThemeValues.typography(composer).bodyStyle;
            UiModifier d7 = ModifierOps.paddingEach(base, 12.0f, 12.0f, 12.0f, 0.0f);
            SizeModifier fullWidth = SizeModifiers.fullWidth;
            UiModifier c3 = CoreUtils.clip(d7.then(fullWidth), Shapes.rounded(6.0f));
            // The rate handler is rebuilt only when context changed or the slot still holds
            // SlotDefaults.EMPTY. Otherwise the stored instance is reused, so clickable receives
            // the same handler across recompositions.
            boolean f = composer.changedRef(context);
            Object L = composer.rememberedValue();
            SentinelValue emptySlot = SlotDefaults.EMPTY;
            if (f || L == emptySlot) {
                L = new ThemeActionTask(context, 0);
                composer.storeRememberedValue(L);
            }
            // Rate entry: rounded full-width text with three paddings of 12; clicking it runs the
            // remembered ThemeActionTask(context, 0).
            Texts.text(v, ModifierOps.padding(Backgrounds.background(ModifierOps.clickable(c3, (NoArgFunction) L), ThemeValues.colors(composer).rowBackground, Shapes.rounded(6.0f)), 12.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, typeStyle, composer, 0, 0, 131068);
            String v2 = StringLoader.load(R.string.privacy_policy, composer);
            TypeStyle typeStyle2 = ThemeValues.typography(composer).bodyStyle;
            UiModifier f2 = CoreUtils.clip(ModifierOps.paddingEach(base, 12.0f, 12.0f, 12.0f, 0.0f).then(fullWidth), Shapes.rounded(6.0f));
            boolean f3 = composer.changedRef(context);
            // Remembered slots are read in call order, so these remember blocks must keep their
            // sequence. The privacy policy handler uses task 1.
            Object L2 = composer.rememberedValue();
            if (f3 || L2 == emptySlot) {
                L2 = new ThemeActionTask(context, 1);
                composer.storeRememberedValue(L2);
            }
            Texts.text(v2, ModifierOps.padding(Backgrounds.background(ModifierOps.clickable(f2, (NoArgFunction) L2), ThemeValues.colors(composer).rowBackground, Shapes.rounded(6.0f)), 12.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, typeStyle2, composer, 0, 0, 131068);
            UiModifier f4 = CoreUtils.clip(ModifierOps.paddingEach(base, 12.0f, 12.0f, 12.0f, 0.0f).then(fullWidth), Shapes.rounded(6.0f));
            // This cache is invalidated by a change to onDismiss instead of context.
            boolean f5 = composer.changed(onDismiss);
            Object L3 = composer.rememberedValue();
            if (f5 || L3 == emptySlot) {
                L3 = new Status0(2, onDismiss);
                composer.storeRememberedValue(L3);
            }
            // Upgrade row: a clickable rounded row whose handler is the Status0 remembered above;
            // it holds the upgrade text and the premium icon.
            UiModifier j = Backgrounds.background(ModifierOps.clickable(f4, (NoArgFunction) L3), ThemeValues.colors(composer).rowBackground, Shapes.rounded(6.0f));
            RowPolicy a2 = RowLayouts.rowPolicy(rowArrangement, rowAlign, composer, 0);
            int hashCode4 = Long.hashCode(composer.groupKeyHash);
            LocalValues locals4 = composer.currentLocals();
            UiModifier m5 = ModifierFactory.materialize(composer, j);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeWriter.set(composer, setPolicy, a2);
            NodeWriter.set(composer, setLocals, locals4);
            NodeHelpers.setKeyAndUpdate(hashCode4, composer, setKeyHash, composer, applyUpdate);
            NodeWriter.set(composer, setModifier, m5);
            String s2 = StringLoader.load(R.string.upgrade_premium, composer);
            TypeStyle typeStyle3 = ThemeValues.typography(composer).bodyStyle;
            PlainModifier plainModifier = new PlainModifier();
            long accentBackground = Palette.accentBackground;
            OutlineShape rectangle = ShapeDefaults.RECTANGLE;
            // The text sits on the accent background with a rectangle shape, and three of its four
            // padding values are 12.
            Texts.text(s2, ModifierOps.paddingMasked(Backgrounds.background(plainModifier, accentBackground, rectangle), 12.0f, 12.0f, 0.0f, 12.0f, 4), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, typeStyle3, composer, 0, 0, 131068);
            ImagePainter premiumPainter = PainterLoader.load(R.drawable.ic_premium, composer);
            UiModifier d13 = ModifierOps.paddingMasked(SizeModifiers.size(base, 36.0f).then(new PlainModifier()), 12.0f, 0.0f, 0.0f, 0.0f, 14);
            long iconTint = Palette.iconTint;
            // Premium icon, 36 units, tinted with Palette.iconTint and with an empty content
            // description.
            IconViews.icon(premiumPainter, "", d13, iconTint, composer, 3128, 0);
            // Closes the upgrade row.
            composer.endGroup(true);
            // The privacy options row exists only when showPrivacyOptions is true. Each branch
            // opens a group with its own key, so the slots after it line up either way.
            if (z) {
                composer.startGroup(-1779189096);
                UiModifier f6 = CoreUtils.clip(ModifierOps.padding(base, 12.0f).then(fullWidth), Shapes.rounded(6.0f));
                boolean f7 = composer.changedRef(context);
                Object L4 = composer.rememberedValue();
                if (f7 || L4 == emptySlot) {
                    // Task 2 is remembered inside the group, so its slot exists only while the row
                    // is shown.
                    L4 = new ThemeActionTask(context, 2);
                    composer.storeRememberedValue(L4);
                }
                UiModifier j2 = Backgrounds.background(ModifierOps.clickable(f6, (NoArgFunction) L4), ThemeValues.colors(composer).rowBackground, Shapes.rounded(6.0f));
                RowPolicy a3 = RowLayouts.rowPolicy(rowArrangement, rowAlign, composer, 0);
                int hashCode5 = Long.hashCode(composer.groupKeyHash);
                LocalValues locals5 = composer.currentLocals();
                UiModifier m6 = ModifierFactory.materialize(composer, j2);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.reuseNode();
                }
                NodeWriter.set(composer, setPolicy, a3);
                NodeWriter.set(composer, setLocals, locals5);
                NodeHelpers.setKeyAndUpdate(hashCode5, composer, setKeyHash, composer, applyUpdate);
                NodeWriter.set(composer, setModifier, m6);
                String s3 = StringLoader.load(R.string.privacy_options, composer);
                TypeStyle typeStyle4 = ThemeValues.typography(composer).bodyStyle;
                Texts.text(s3, ModifierOps.paddingMasked(Backgrounds.background(new PlainModifier(), accentBackground, rectangle), 12.0f, 12.0f, 0.0f, 12.0f, 4), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, typeStyle4, composer, 0, 0, 131068);
                composer.endGroup(true);
                // endGroup(true) closes the row node, and endGroup(false) closes the keyed group
                // around it.
                composer.endGroup(false);
            } else {
                composer.startGroup(681124583);
                composer.endGroup(false);
            }
            // Divider: a full-width, 1-unit-high box padded by 12 and filled with
            // ColorPalette.DIVIDER.
            BoxLayouts.box(Backgrounds.background(SizeModifiers.height(ModifierOps.padding(fullWidth, 12.0f), 1.0f), ColorPalette.DIVIDER, rectangle), composer, 0);
            UiModifier d14 = ModifierOps.padding(base, 12.0f);
            HorizontalAlign iconRowAlign = Alignments.ICON_ROW_ALIGN;
            // Status icon row, padded by 12 and aligned with ICON_ROW_ALIGN.
            UiModifier d15 = d14.then(new AlignElement(iconRowAlign));
            RowPolicy a4 = RowLayouts.rowPolicy(rowArrangement, rowAlign, composer, 0);
            int hashCode6 = Long.hashCode(composer.groupKeyHash);
            LocalValues locals6 = composer.currentLocals();
            UiModifier m7 = ModifierFactory.materialize(composer, d15);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeWriter.set(composer, setPolicy, a4);
            NodeWriter.set(composer, setLocals, locals6);
            NodeHelpers.setKeyAndUpdate(hashCode6, composer, setKeyHash, composer, applyUpdate);
            NodeWriter.set(composer, setModifier, m7);
            // The ads-removed and premium icons each sit in their own keyed group, with an empty
            // group for the hidden case, so the slot layout keeps one shape.
            if (this.$showAdsRemoved) {
                composer.startGroup(-425749930);
                IconViews.icon(PainterLoader.load(R.drawable.ic_ads_removed, composer), "", SizeModifiers.size(base, 24.0f).then(new PlainModifier()), iconTint, composer, 3128, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-312985565);
                composer.endGroup(false);
            }
            // A 12-wide spacer always separates the two icon slots, even when both icons are
            // hidden.
            Arrangements.spacer(composer, SizeModifiers.width(base, 12.0f));
            if (this.$showPremium) {
                composer.startGroup(-425733806);
                IconViews.icon(PainterLoader.load(R.drawable.ic_premium, composer), "", SizeModifiers.size(base, 24.0f).then(new PlainModifier()), iconTint, composer, 3128, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-312489565);
                composer.endGroup(false);
            }
            // Closes the icon row; the empty group that follows keeps a fixed slot at this
            // position.
            composer.endGroup(true);
            composer.startGroup(682675079);
            composer.endGroup(false);
            // Closes the column, leaving the box open for the button.
            composer.endGroup(true);
            // The button is positioned by attachHandler with BUTTON_ALIGN and padded by 8. It
            // calls onUpgradeClick and uses ButtonContents.DEFAULT as its content.
            UiModifier d17 = ModifierOps.padding(variantHelper.attachHandler(base, Alignments.BUTTON_ALIGN), 8.0f);
            ComposableContent buttonContent = ButtonContents.DEFAULT;
            Buttons.textButton(onUpgradeClick, d17, false, null, null, buttonContent, composer, 1572864, 60);
            // Closes the outer box.
            composer.endGroup(true);
        } else {
            // When rendering is not needed, the composer skips this group and keeps what it
            // emitted before.
            composer.skipGroup();
        }
        // Returns the unit value; the lambda's real output is the emitted nodes.
        return UnitValue.INSTANCE;
    }
}
