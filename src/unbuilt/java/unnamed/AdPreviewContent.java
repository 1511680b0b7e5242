/*
 * Draws the preview screen body as a Compose lambda that takes a composer and change flags. It
 * emits an optional top banner ad and an optional warning banner, then a centred column holding
 * the preview image, an optional divider and a button. Below that comes a bottom area showing a
 * banner ad, a native ad or an empty spacer. The constructor only stores its inputs, and each
 * invoke reads bannerState, warningState and adState afresh to choose what to show. Each
 * conditional branch opens and closes its own replaceable group, with its own key, so the composer
 * can match branches between recompositions.
 */
package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.R;

// Composable content of the preview screen: top banner ad, warning banner, preview image, button and bottom ad
public final class AdPreviewContent extends LambdaImpl implements SuspendTransform {

    /**
     * May be null; then the built-in light preview image is drawn, and the divider check does not
     * count the config as disabled.
     */
    public final AdConfig config;
    public final AdState adState;
    /**
     * Read as a BooleanState: false puts the banner ad at the top, true moves it to the bottom,
     * and any other State type shows neither banner.
     */
    public final State bannerState;
    /**
     * Read as a BooleanState: false shows the warning banner, while true allows the divider under
     * the image instead.
     */
    public final State warningState;
    public final Callable onWarningDismiss;
    /**
     * Only its width is read, to pick the native ad size.
     */
    public final WindowSize windowSize;
    /**
     * Makes the image fill the column height and also forces the large native ad size.
     */
    public final boolean fillHeight;
    public final boolean nativeAdAllowed;
    public final boolean showBanner;
    public final Callable onButtonClick;

    public AdPreviewContent(AdConfig config, AdState adState, State bannerState,
                             State warningState, Callable onWarningDismiss,
                             WindowSize windowSize, boolean fillHeight,
                             boolean nativeAdAllowed, boolean showBanner,
                             Callable onButtonClick) {
        // The 2 matches the two parameters invoke receives: the composer and the change flags.
        super(2);
        this.config = config;
        this.adState = adState;
        this.bannerState = bannerState;
        this.warningState = warningState;
        this.onWarningDismiss = onWarningDismiss;
        this.windowSize = windowSize;
        this.fillHeight = fillHeight;
        this.nativeAdAllowed = nativeAdAllowed;
        this.showBanner = showBanner;
        this.onButtonClick = onButtonClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // When the low two bits of the change flags equal 2 and the composer reports it may skip,
        // nothing is emitted and the earlier output stays; any other flag value, such as 0 or 3,
        // runs the body.
        if ((((Number) p2).intValue() & 3) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Outer group around the whole body, closed just before the return, so every branch
            // inside must balance its own start and end.
            $composer.startReplaceableGroup(1324547355);

            // Resolve image resource
            int imageRes = this.config != null
                    ? this.config.drawable
                    : R.drawable.preview_ios_light;
            // The painter is resolved before any branch, so this call runs on every pass no matter
            // which ad paths are taken.
            Painter painter = PainterKt.painterResource(imageRes, (Composer) $composer);

            boolean isAdLoaded = this.adState.isLoaded();
            // Kept for the bottom area, where it reaches NativeAd only if it is a NativeState.
            State nativeAdUnit = this.adState.state;

            ModifierCompanion modifier = ModifierCompanion.INSTANCE;

            // Banner ad (top)
            if (isAdLoaded) {
                // A banner state of any other type becomes null here and falls to the zero-height
                // spacer, just like a true value.
                BooleanState bannerBool = (this.bannerState instanceof BooleanState)
                        ? (BooleanState) this.bannerState : null;
                if (bannerBool != null && !((Boolean) bannerBool.value).booleanValue()) {
                    $composer.startReplaceableGroup(1324633627);
                    Modifier padded = PaddingKt.padding(modifier, 0.0f, 4.0f, 0.0f, 4.0f, 5);
                    Modifier bannerMod = ModifierKt.testTag(padded, "bannerAd");
                    AdViewKt.AdBanner(bannerMod, "YOUR_BANNER_AD_UNIT_ID",
                            null, true, (Composer) $composer, 3126, 20);
                    $composer.endReplaceableGroup(false);
                } else {
                    // Same key as the not-loaded branch below, since both emit the same tagged
                    // zero-height spacer.
                    $composer.startReplaceableGroup(-2035467449);
                    // The zero-height spacer keeps a node tagged bannerAd in the tree even when no
                    // banner is drawn.
                    SpacerKt.Spacer((Composer) $composer, SizeKt.height(ModifierKt.testTag(modifier, "bannerAd"), 0.0f));
                    $composer.endReplaceableGroup(false);
                }
            } else {
                $composer.startReplaceableGroup(-2035467449);
                SpacerKt.Spacer((Composer) $composer,
                        SizeKt.height(ModifierKt.testTag(modifier, "bannerAd"), 0.0f));
                $composer.endReplaceableGroup(false);
            }

            // Warning banner
            BooleanState warningBool = (this.warningState instanceof BooleanState)
                    ? (BooleanState) this.warningState : null;
            if (warningBool != null && !((Boolean) warningBool.value).booleanValue()) {
                $composer.startReplaceableGroup(-2035458299);
                Modifier warningMod = ModifierKt.testTag(modifier, "warningBanner");
                Callable onDismiss = this.onWarningDismiss;
                // The dismiss wrapper is rebuilt only when onWarningDismiss changed or nothing is
                // remembered yet; otherwise WarningBanner gets the same instance across
                // recompositions.
                boolean changedDismiss = $composer.changed(onDismiss);
                Object dismissFn = $composer.rememberedValue();
                if (changedDismiss || dismissFn == ComposerCompanion.Empty) {
                    dismissFn = new WarningDismissFunction(0, onDismiss);
                    $composer.updateRememberedValue(dismissFn);
                }
                ComposeKt.WarningBanner(warningMod, (Callable) dismissFn, (Composer) $composer, 6, 0);
                $composer.endReplaceableGroup(false);
            } else {
                // An empty group keeps the group sequence parallel to the branch that shows the
                // banner.
                $composer.startReplaceableGroup(1325443440);
                $composer.endReplaceableGroup(false);
            }

            // Preview image column
            Modifier imageModRaw = ModifierKt.testTag(modifier, "previewImage");
            HorizontalAlignment centerAlignment = Alignment.CenterHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacerKt.topArrangement,
                    centerAlignment, (Composer) $composer, 54);
            // Column layout node: start a node, create it on first insertion or reuse the existing
            // one, then push the measure policy, composition locals, key hash and modifier into
            // it; the image, divider and button that follow are emitted after this start.
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materializedModifier = ComposeKt.materializeModifier(
                    (Composer) $composer, imageModRaw);
            NodeFactory constructorLambda = ComposeUiNode.Constructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructorLambda);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updater.set((Composer) $composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeUiNode.SetLocalMap;
            Updater.set((Composer) $composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
            Updater.setCompositeKeyHash((Composer) $composer, keyHash, setCompositeKeyHash);
            NodeCallback applyKeyHash = ComposeUiNode.ApplyCompositeKeyHash;
            Updater.apply((Composer) $composer, applyKeyHash);
            NodeSetter setModifier = ComposeUiNode.SetModifier;
            Updater.set((Composer) $composer, setModifier, materializedModifier);

            // Image inside column
            Modifier imageInnerMod = modifier;
            if (this.fillHeight) {
                // This replaces the plain modifier rather than extending it.
                imageInnerMod = new FillHeightModifier(1.0f, false);
            }
            ImageKt.Image(painter, null, imageInnerMod,
                    null, ContentScale.Fit, 0.0f, (Composer) $composer, 24632, 104);

            // Divider, shown while the warning state is true
            boolean configNotEnabled = this.config != null && !this.config.enabled;
            if (configNotEnabled || this.showBanner) {
                BooleanState warnBool2 = (this.warningState instanceof BooleanState)
                        ? (BooleanState) this.warningState : null;
                if (warnBool2 != null && ((Boolean) warnBool2.value).booleanValue()) {
                    $composer.startReplaceableGroup(-1248803671);
                    Modifier divMod = PaddingKt.padding(
                            new HorizontalAlignModifier(centerAlignment), 6.0f, 2.0f, 6.0f, 0.0f, 8);
                    Updater.Divider(divMod, (Composer) $composer, 0);
                    $composer.endReplaceableGroup(false);
                } else {
                    $composer.startReplaceableGroup(-57961158);
                    $composer.endReplaceableGroup(false);
                }
            } else {
                $composer.startReplaceableGroup(-57961158);
                $composer.endReplaceableGroup(false);
            }

            // Button
            Modifier btnModRaw = SizeKt.width(modifier, 320.0f);
            Modifier btnPadded = PaddingKt.padding(btnModRaw, 12.0f, 4.0f, 12.0f, 0.0f, 8);
            Modifier btnAligned = btnPadded.then(new HorizontalAlignModifier(centerAlignment));
            Modifier btnSized = SizeKt.height(btnAligned, 42.0f);
            // A radius of 21 is half the 42 height, so both ends of the button are fully rounded.
            RoundedCornerShape btnShape = RoundedCornerShapeKt.RoundedCornerShape(21.0f);

            // The label lambda captures warningState, config and showBanner under a fixed key, so
            // the composer can reuse it between passes.
            ComposableLambda content = ComposableLambdaKt.composableLambda(1686531704,
                    new ButtonContent(
                            this.warningState,
                            this.config,
                            this.showBanner),
                    (Composer) $composer);

            ButtonKt.Button(this.onButtonClick, btnSized, false,
                    btnShape, null, null, null, content, (Composer) $composer,
                    805306368, 500);
            // Closes the column opened above before the bottom area begins.
            $composer.endReplaceableGroup(true);

            // Bottom ad
            BooleanState bottomBanner = (this.bannerState instanceof BooleanState)
                    ? (BooleanState) this.bannerState : null;
            // The bottom banner needs the banner state to be true and the ad to be loaded; when
            // the state is true but no ad has loaded, the native or spacer branch runs instead.
            if (bottomBanner != null && ((Boolean) bottomBanner.value).booleanValue() && this.adState.isLoaded()) {
                $composer.startReplaceableGroup(1329375728);
                Modifier bottomRaw = ModifierKt.testTag(
                        BackgroundKt.background(modifier, Color.Transparent, Shape.Default),
                        "bottom_ad");
                // Box layout node, built the same way as the column but with a top-start box
                // policy; the banner inside aligns itself to the bottom centre.
                MeasurePolicy bottomPolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
                int bottomHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap bottomLocals = $composer.currentCompositionLocalMap();
                Modifier bottomMat = ComposeKt.materializeModifier((Composer) $composer, bottomRaw);

                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(constructorLambda);
                } else {
                    $composer.useNode();
                }
                Updater.set((Composer) $composer, setMeasurePolicy, bottomPolicy);
                Updater.set((Composer) $composer, setLocalMap, bottomLocals);
                InlineHelpers.updateCompositeKeyHash(bottomHash, (Composer) $composer, setCompositeKeyHash,
                        (Composer) $composer, applyKeyHash);
                Updater.set((Composer) $composer, setModifier, bottomMat);

                // Bottom banner ad
                Modifier bottomPad = PaddingKt.padding(modifier, 0.0f, 0.0f, 0.0f, 6.0f, 7);
                Modifier bottomFill = bottomPad.then(SizeKt.FillMaxWidth);
                Modifier bottomAlignCenter = VariantHelper.boxScope.align(bottomFill, Alignment.BottomCenter);
                AdViewKt.AdBanner(bottomAlignCenter,
                        "YOUR_BOTTOM_AD_UNIT_ID",
                        "bottom", false, (Composer) $composer, 3504, 16);
                $composer.endReplaceableGroup(true);
                $composer.endReplaceableGroup(false);
            } else if (adState.hasNative() && nativeAdUnit instanceof NativeState) {
                $composer.startReplaceableGroup(1330229561);
                Modifier nativeModRaw = ModifierKt.testTag(modifier, "bottom_ad_native");
                Modifier nativePadded = PaddingKt.padding(nativeModRaw, 6.0f);
                // The large size is chosen when the window is at least 600 wide, the image fills
                // the height, or native ads are not allowed; for example, width 480 with
                // fillHeight false and nativeAdAllowed true gives the small size, while width 720
                // gives the large one.
                AdViewKt.NativeAd(nativeAdUnit, nativePadded,
                        windowSize.width >= 600 || fillHeight || !nativeAdAllowed
                                ? LargeNativeAdSize.INSTANCE : SmallNativeAdSize.INSTANCE,
                        (Composer) $composer, 48);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(-2035284744);
                SpacerKt.Spacer((Composer) $composer,
                        SizeKt.height(ModifierKt.testTag(modifier, "bottom_ad"), 0.0f));
                $composer.endReplaceableGroup(false);
            }

            $composer.endReplaceableGroup(false);
        }
        return Unit.INSTANCE;
    }
}
