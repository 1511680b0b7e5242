/*
 * Packs thirty unrelated two-argument functions into one class. The variant field, fixed at
 * construction, picks which switch branch invoke runs. Most branches take a UiComposer and an
 * Integer of change flags, decide from those flags whether to emit UI or skip the group, and then
 * emit an icon, a text label, a dialog or a whole screen. Icon branches build their vector on
 * first use and cache it in a static field. The other branches are plain helpers: a
 * layout-direction offset, string joining, task-context merging and small measurement results.
 * Every composer branch returns UnitValue.INSTANCE, and the helpers return their computed value.
 */
package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * Implementing TwoArgFunction lets one instance stand wherever a two-argument callback is
 * expected. The branch is fixed once built, because variant is final.
 */
public final class ComposeBlocks implements TwoArgFunction {
    /**
     * Branch selector for invoke: 0 to 28 each pick their own case, while 29 or any other value
     * falls to the default branch that renders SectionScreen.
     */
    public final int variant;

    // The single-argument form always selects the default block.
    public ComposeBlocks(int i) {
        // The argument is never read; 29 lies outside 0..28, which is what routes every call to
        // the default branch.
        this.variant = 29;
    }

    /**
     * Both arguments arrive untyped and are cast per branch, so passing the wrong types for the
     * current variant throws ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // These locals are reset on every call: requested starts false and allowed starts true, so
        // each branch's flag test can only flip its flag to the opposite value.
        UnitValue unit = UnitValue.INSTANCE;
        boolean allowed = true;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        boolean requested = false;
        int i = this.variant;
        switch (i) {
            case 0:
                // Yields 0 for left-to-right and the full first value otherwise. With first = 100,
                // Ltr gives f = -1 and round(0 * 50) = 0, while any other direction gives f = 1
                // and round(2 * 50) = 100.
                float f = ((LayoutDir) second) != LayoutDir.Ltr ? 1.0f : -1.0f;
                return Integer.valueOf(Math.round((1.0f + f) * (((Integer) first).intValue() / 2.0f)));
            case 1:
                String acc = (String) first;
                TaskContextElement element = (TaskContextElement) second;
                String joined;
                // An empty accumulator means this is the first element, so no leading separator is
                // added: "" then element A gives "A", and "A" then element B gives "A, B".
                if (acc.length() == 0) {
                    joined = element.toString();
                } else {
                    joined = new StringBuilder(acc).append(", ").append(element).toString();
                }
                return joined;
            case 2:
                UiComposer composer2 = (UiComposer) first;
                int changed2 = ((Integer) second).intValue();
                // Tests the low two bits of the changed mask: only the pattern 2 leaves requested
                // false, while 0, 1 or 3 set it. Bit 0 is passed to shouldCompose separately.
                if ((changed2 & 3) != 2) {
                    requested = true;
                }
                // Nothing is emitted in this branch; it skips the rest of the group when
                // composition is not wanted and otherwise just returns.
                if (!composer2.shouldCompose(changed2 & 1, requested)) {
                    composer2.skipRest();
                }
                return unit;
            case 3:
                UiComposer composer3 = (UiComposer) first;
                int changed3 = ((Integer) second).intValue();
                if ((changed3 & 3) != 2) {
                    requested = true;
                }
                if (composer3.shouldCompose(changed3 & 1, requested)) {
                    VectorIcon roundedIcon = RoundedIcons.closeIcon;
                    // The close icon is built only while the static field is null and is then
                    // stored in RoundedIcons.closeIcon, so later calls reuse the cached vector
                    // instead of rebuilding the path.
                    if (roundedIcon == null) {
                        // Path commands are appended in drawing order and end with close(); the
                        // finished node list is attached with the solid fill before build() is
                        // called.
                        VectorIconBuilder roundedIconBuilder = new VectorIconBuilder("Rounded.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        SolidBrush roundedFill = new SolidBrush(ColorValues.FILL_COLOR);
                        PathNodeList roundedPathBuilder = new PathNodeList();
                        roundedPathBuilder.moveTo(18.3f, 5.71f);
                        roundedPathBuilder.relativeCurveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        roundedPathBuilder.lineTo(12.0f, 10.59f);
                        roundedPathBuilder.lineTo(7.11f, 5.7f);
                        roundedPathBuilder.relativeCurveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        roundedPathBuilder.relativeCurveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        roundedPathBuilder.lineTo(10.59f, 12.0f);
                        roundedPathBuilder.lineTo(5.7f, 16.89f);
                        roundedPathBuilder.relativeCurveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        roundedPathBuilder.relativeCurveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        roundedPathBuilder.lineTo(12.0f, 13.41f);
                        roundedPathBuilder.relativeLineTo(4.89f, 4.89f);
                        roundedPathBuilder.relativeCurveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        roundedPathBuilder.relativeCurveTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        roundedPathBuilder.lineTo(13.41f, 12.0f);
                        roundedPathBuilder.relativeLineTo(4.89f, -4.89f);
                        roundedPathBuilder.relativeCurveTo(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f);
                        roundedPathBuilder.close();
                        VectorIconBuilder.addPath(roundedIconBuilder, roundedPathBuilder.nodes, roundedFill);
                        roundedIcon = roundedIconBuilder.build();
                        RoundedIcons.closeIcon = roundedIcon;
                    }
                    LocalKey colorsKey = ThemeLocals.COLORS;
                    // The tint is the theme's content color passed through ColorValues.withAlpha
                    // with 0.6, read from the COLORS local just like the background color below.
                    long tint = ColorValues.withAlpha(((ThemeColors) composer3.readLocal(colorsKey)).contentColor, 0.6f);
                    UiShape shape = ShapeConstants.DEFAULT_SHAPE;
                    // The modifiers nest innermost first: background with the theme background
                    // color and the default shape, then size 32, then padding 4.
                    IconComponents.IconVector(roundedIcon, null, PaddingModifiers.padding(SizeModifiers.size(ModifierExtras.background(modifier, ((ThemeColors) composer3.readLocal(colorsKey)).backgroundColor, shape), 32.0f), 4.0f), tint, composer3, 48, 0);
                } else {
                    composer3.skipRest();
                }
                return unit;
            case 4:
                UiComposer composer4 = (UiComposer) first;
                int changed4 = ((Integer) second).intValue();
                if ((changed4 & 3) != 2) {
                    requested = true;
                }
                if (composer4.shouldCompose(changed4 & 1, requested)) {
                    VectorIcon icon = ArrowIcons.backIcon;
                    // The filled back arrow is built once and cached in ArrowIcons.backIcon, on
                    // the same null-check pattern as the close icon.
                    if (icon == null) {
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = VectorDefaults.FILL_TYPE;
                        SolidBrush fill = new SolidBrush(ColorValues.FILL_COLOR);
                        PathNodeList pathBuilder = new PathNodeList();
                        pathBuilder.moveTo(20.0f, 11.0f);
                        // Horizontal line nodes are added straight to the nodes list because
                        // PathNodeList has no method for them; that same list is then handed to
                        // addPath.
                        HorizontalLineNode horizontalLine = new HorizontalLineNode(7.83f);
                        ArrayList nodes = pathBuilder.nodes;
                        nodes.add(horizontalLine);
                        pathBuilder.relativeLineTo(5.59f, -5.59f);
                        pathBuilder.lineTo(12.0f, 4.0f);
                        pathBuilder.relativeLineTo(-8.0f, 8.0f);
                        pathBuilder.relativeLineTo(8.0f, 8.0f);
                        pathBuilder.relativeLineTo(1.41f, -1.41f);
                        pathBuilder.lineTo(7.83f, 13.0f);
                        nodes.add(new HorizontalLineNode(20.0f));
                        pathBuilder.relativeVerticalLineTo(-2.0f);
                        pathBuilder.close();
                        VectorIconBuilder.addPath(iconBuilder, nodes, fill);
                        icon = iconBuilder.build();
                        ArrowIcons.backIcon = icon;
                    }
                    // Unlike the other vector icons in this class, this one passes the content
                    // description "Back".
                    IconComponents.IconVector(icon, "Back", null, 0L, composer4, 48, 12);
                } else {
                    composer4.skipRest();
                }
                return unit;
            case 5:
                UiComposer composer5 = (UiComposer) first;
                int changed5 = ((Integer) second).intValue();
                if ((changed5 & 3) != 2) {
                    requested = true;
                }
                if (composer5.shouldCompose(changed5 & 1, requested)) {
                    // The menu drawable is loaded through Painters.fromResource on every pass; it
                    // is not cached in a static field.
                    IconComponents.IconPainter(Painters.fromResource(R.drawable.ic_baseline_menu_24, composer5), null, null, 0L, composer5, 56, 12);
                } else {
                    composer5.skipRest();
                }
                return unit;
            case 6:
                UiComposer composer6 = (UiComposer) first;
                int changed6 = ((Integer) second).intValue();
                // Same flag test as above but with the opposite default: allowed turns false only
                // when the low two bits equal 2.
                if ((changed6 & 3) == 2) {
                    allowed = false;
                }
                if (composer6.shouldCompose(changed6 & 1, allowed)) {
                    // Shows the host_app_request string as a label; branch 16 emits the same
                    // label.
                    TextComponents.TextLabel(Strings.fromResource(R.string.host_app_request, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipRest();
                }
                return unit;
            case 7:
                UiComposer composer7 = (UiComposer) first;
                int changed7 = ((Integer) second).intValue();
                if ((changed7 & 3) == 2) {
                    allowed = false;
                }
                if (composer7.shouldCompose(changed7 & 1, allowed)) {
                    // Shows the short host-app-not-installed alert; branch 17 repeats it.
                    TextComponents.TextLabel(Strings.fromResource(R.string.host_app_not_installed_alert_short, composer7), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipRest();
                }
                return unit;
            case 8:
                UiComposer composer8 = (UiComposer) first;
                int changed8 = ((Integer) second).intValue();
                if ((changed8 & 3) == 2) {
                    allowed = false;
                }
                if (composer8.shouldCompose(changed8 & 1, allowed)) {
                    // Each remembered slot is read, and if it still holds SlotDefaults.EMPTY a new
                    // ActionLambdas is created and written back; otherwise the stored object is
                    // cast and used. The four reads run in a fixed order, with variants 16 to 19.
                    Object remembered = composer8.readRemembered();
                    EmptyMarker empty = SlotDefaults.EMPTY;
                    if (remembered == empty) {
                        remembered = new ActionLambdas(16);
                        composer8.writeRemembered(remembered);
                    }
                    NoArgFunction action = (NoArgFunction) remembered;
                    Object remembered2 = composer8.readRemembered();
                    if (remembered2 == empty) {
                        remembered2 = new ActionLambdas(17);
                        composer8.writeRemembered(remembered2);
                    }
                    NoArgFunction action2 = (NoArgFunction) remembered2;
                    StateHolder state = new StateHolder(Boolean.FALSE);
                    StateHolder state2 = new StateHolder(Boolean.FALSE);
                    DialogState dialogState = new DialogState();
                    // Here the second flag of the dialog options is true, whereas branch 15 passes
                    // false in that position.
                    DialogOptions options = new DialogOptions(true, true, false, SecurePolicy.INHERIT, true);
                    Object remembered3 = composer8.readRemembered();
                    if (remembered3 == empty) {
                        remembered3 = new ActionLambdas(18);
                        composer8.writeRemembered(remembered3);
                    }
                    NoArgFunction action3 = (NoArgFunction) remembered3;
                    Object remembered4 = composer8.readRemembered();
                    if (remembered4 == empty) {
                        remembered4 = new ActionLambdas(19);
                        composer8.writeRemembered(remembered4);
                    }
                    // Passes the two leading actions, two state holders that both start false, the
                    // dialog state and options, and then the two trailing actions.
                    ConfirmDialogs.show(action, action2, state, state2, dialogState, options, true, action3, (NoArgFunction) remembered4, composer8, 115081270);
                } else {
                    composer8.skipRest();
                }
                return unit;
            case 9:
                UiComposer composer9 = (UiComposer) first;
                int changed9 = ((Integer) second).intValue();
                if ((changed9 & 3) == 2) {
                    allowed = false;
                }
                if (composer9.shouldCompose(changed9 & 1, allowed)) {
                    // Same dialog as branch 8, with the same remember-or-create steps, but with
                    // ActionLambdas variants 20 to 23; every other argument matches.
                    Object remembered5 = composer9.readRemembered();
                    EmptyMarker empty2 = SlotDefaults.EMPTY;
                    if (remembered5 == empty2) {
                        remembered5 = new ActionLambdas(20);
                        composer9.writeRemembered(remembered5);
                    }
                    NoArgFunction action4 = (NoArgFunction) remembered5;
                    Object remembered6 = composer9.readRemembered();
                    if (remembered6 == empty2) {
                        remembered6 = new ActionLambdas(21);
                        composer9.writeRemembered(remembered6);
                    }
                    NoArgFunction action5 = (NoArgFunction) remembered6;
                    StateHolder state3 = new StateHolder(Boolean.FALSE);
                    StateHolder state4 = new StateHolder(Boolean.FALSE);
                    DialogState dialogState2 = new DialogState();
                    DialogOptions options2 = new DialogOptions(true, true, false, SecurePolicy.INHERIT, true);
                    Object remembered7 = composer9.readRemembered();
                    if (remembered7 == empty2) {
                        remembered7 = new ActionLambdas(22);
                        composer9.writeRemembered(remembered7);
                    }
                    NoArgFunction action6 = (NoArgFunction) remembered7;
                    Object remembered8 = composer9.readRemembered();
                    if (remembered8 == empty2) {
                        remembered8 = new ActionLambdas(23);
                        composer9.writeRemembered(remembered8);
                    }
                    ConfirmDialogs.show(action4, action5, state3, state4, dialogState2, options2, true, action6, (NoArgFunction) remembered8, composer9, 115081270);
                } else {
                    composer9.skipRest();
                }
                return unit;
            case 10:
                UiComposer composer10 = (UiComposer) first;
                int changed10 = ((Integer) second).intValue();
                if ((changed10 & 3) != 2) {
                    requested = true;
                }
                if (composer10.shouldCompose(changed10 & 1, requested)) {
                    VectorIcon icon2 = ModifierExtras.closeIcon;
                    // The filled close icon is cached in ModifierExtras.closeIcon after its first
                    // build; its path uses only absolute lineTo points.
                    if (icon2 == null) {
                        VectorIconBuilder iconBuilder2 = new VectorIconBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType3 = VectorDefaults.FILL_TYPE;
                        SolidBrush fill2 = new SolidBrush(ColorValues.FILL_COLOR);
                        PathNodeList pathBuilder2 = new PathNodeList();
                        pathBuilder2.moveTo(19.0f, 6.41f);
                        pathBuilder2.lineTo(17.59f, 5.0f);
                        pathBuilder2.lineTo(12.0f, 10.59f);
                        pathBuilder2.lineTo(6.41f, 5.0f);
                        pathBuilder2.lineTo(5.0f, 6.41f);
                        pathBuilder2.lineTo(10.59f, 12.0f);
                        pathBuilder2.lineTo(5.0f, 17.59f);
                        pathBuilder2.lineTo(6.41f, 19.0f);
                        pathBuilder2.lineTo(12.0f, 13.41f);
                        pathBuilder2.lineTo(17.59f, 19.0f);
                        pathBuilder2.lineTo(19.0f, 17.59f);
                        pathBuilder2.lineTo(13.41f, 12.0f);
                        pathBuilder2.close();
                        VectorIconBuilder.addPath(iconBuilder2, pathBuilder2.nodes, fill2);
                        icon2 = iconBuilder2.build();
                        ModifierExtras.closeIcon = icon2;
                    }
                    // Here size 32 is applied first, then background with a fixed close-background
                    // color, then padding 4. That is the reverse of branch 3's
                    // background-then-size nesting, and the tint is fixed rather than taken from
                    // the theme.
                    IconComponents.IconVector(icon2, "", PaddingModifiers.padding(ModifierExtras.background(SizeModifiers.size(modifier, 32.0f), AppColors.CLOSE_BACKGROUND, ShapeConstants.DEFAULT_SHAPE), 4.0f), ColorValues.TINT_COLOR, composer10, 3120, 0);
                } else {
                    composer10.skipRest();
                }
                return unit;
            case 11:
                UiComposer composer11 = (UiComposer) first;
                int changed11 = ((Integer) second).intValue();
                if ((changed11 & 3) != 2) {
                    requested = true;
                }
                // Branches 11 to 14 are identical: they emit nothing and only skip the group when
                // composition is not wanted.
                if (!composer11.shouldCompose(changed11 & 1, requested)) {
                    composer11.skipRest();
                }
                return unit;
            case 12:
                UiComposer composer12 = (UiComposer) first;
                int changed12 = ((Integer) second).intValue();
                if ((changed12 & 3) != 2) {
                    requested = true;
                }
                if (!composer12.shouldCompose(changed12 & 1, requested)) {
                    composer12.skipRest();
                }
                return unit;
            case 13:
                UiComposer composer13 = (UiComposer) first;
                int changed13 = ((Integer) second).intValue();
                if ((changed13 & 3) != 2) {
                    requested = true;
                }
                if (!composer13.shouldCompose(changed13 & 1, requested)) {
                    composer13.skipRest();
                }
                return unit;
            case 14:
                UiComposer composer14 = (UiComposer) first;
                int changed14 = ((Integer) second).intValue();
                if ((changed14 & 3) != 2) {
                    requested = true;
                }
                if (!composer14.shouldCompose(changed14 & 1, requested)) {
                    composer14.skipRest();
                }
                return unit;
            case 15:
                UiComposer composer15 = (UiComposer) first;
                int changed15 = ((Integer) second).intValue();
                if ((changed15 & 3) == 2) {
                    allowed = false;
                }
                if (composer15.shouldCompose(changed15 & 1, allowed)) {
                    // Both state holders start true here, while the confirm-dialog branches start
                    // theirs false.
                    DialogOptions options3 = new DialogOptions(true, false, false, SecurePolicy.INHERIT, true);
                    StateHolder state5 = new StateHolder(Boolean.TRUE);
                    StateHolder state6 = new StateHolder(Boolean.TRUE);
                    // Remembered objects are read in the order CallbackLambdas 26, ActionLambdas
                    // 24, CallbackLambdas 27, and each is created and written back only when its
                    // slot is empty.
                    Object remembered9 = composer15.readRemembered();
                    EmptyMarker empty3 = SlotDefaults.EMPTY;
                    if (remembered9 == empty3) {
                        remembered9 = new CallbackLambdas(26);
                        composer15.writeRemembered(remembered9);
                    }
                    OneArgFunction callback = (OneArgFunction) remembered9;
                    Object remembered10 = composer15.readRemembered();
                    if (remembered10 == empty3) {
                        remembered10 = new ActionLambdas(24);
                        composer15.writeRemembered(remembered10);
                    }
                    NoArgFunction action7 = (NoArgFunction) remembered10;
                    Object remembered11 = composer15.readRemembered();
                    if (remembered11 == empty3) {
                        remembered11 = new CallbackLambdas(27);
                        composer15.writeRemembered(remembered11);
                    }
                    OptionDialogs.show(options3, state5, state6, true, callback, action7, (OneArgFunction) remembered11, composer15, 1797128);
                } else {
                    composer15.skipRest();
                }
                return unit;
            case 16:
                UiComposer composer16 = (UiComposer) first;
                int changed16 = ((Integer) second).intValue();
                if ((changed16 & 3) == 2) {
                    allowed = false;
                }
                if (composer16.shouldCompose(changed16 & 1, allowed)) {
                    TextComponents.TextLabel(Strings.fromResource(R.string.host_app_request, composer16), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipRest();
                }
                return unit;
            case 17:
                UiComposer composer17 = (UiComposer) first;
                int changed17 = ((Integer) second).intValue();
                if ((changed17 & 3) == 2) {
                    allowed = false;
                }
                if (composer17.shouldCompose(changed17 & 1, allowed)) {
                    TextComponents.TextLabel(Strings.fromResource(R.string.host_app_not_installed_alert_short, composer17), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipRest();
                }
                return unit;
            case 18:
                UiComposer composer18 = (UiComposer) first;
                int changed18 = ((Integer) second).intValue();
                if ((changed18 & 3) == 2) {
                    allowed = false;
                }
                if (composer18.shouldCompose(changed18 & 1, allowed)) {
                    // Shows the settings string as a plain label with every other text argument
                    // left at its default.
                    TextComponents.TextLabel(Strings.fromResource(R.string.settings, composer18), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipRest();
                }
                return unit;
            case 19:
                UiComposer composer19 = (UiComposer) first;
                int changed19 = ((Integer) second).intValue();
                if ((changed19 & 3) != 2) {
                    requested = true;
                }
                if (composer19.shouldCompose(changed19 & 1, requested)) {
                    VectorIcon icon3 = MirroredIcons.backIcon;
                    if (icon3 == null) {
                        // This is the only icon builder in this class that passes true as its
                        // eighth argument; the result is cached in MirroredIcons.backIcon.
                        VectorIconBuilder iconBuilder3 = new VectorIconBuilder("AutoMirrored.Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType4 = VectorDefaults.FILL_TYPE;
                        SolidBrush fill3 = new SolidBrush(ColorValues.FILL_COLOR);
                        PathNodeList pathBuilder3 = new PathNodeList();
                        pathBuilder3.moveTo(19.0f, 11.0f);
                        HorizontalLineNode horizontalLine2 = new HorizontalLineNode(7.83f);
                        ArrayList nodes2 = pathBuilder3.nodes;
                        nodes2.add(horizontalLine2);
                        pathBuilder3.relativeLineTo(4.88f, -4.88f);
                        pathBuilder3.relativeCurveTo(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
                        pathBuilder3.relativeCurveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder3.relativeLineTo(-6.59f, 6.59f);
                        pathBuilder3.relativeCurveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder3.relativeLineTo(6.59f, 6.59f);
                        pathBuilder3.relativeCurveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        pathBuilder3.relativeCurveTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder3.lineTo(7.83f, 13.0f);
                        nodes2.add(new HorizontalLineNode(19.0f));
                        pathBuilder3.relativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        // The relative smooth-curve node is added directly, because PathNodeList
                        // has no method for it.
                        nodes2.add(new RelativeSmoothCurveNode(-0.45f, -1.0f, -1.0f, -1.0f));
                        pathBuilder3.close();
                        VectorIconBuilder.addPath(iconBuilder3, nodes2, fill3);
                        icon3 = iconBuilder3.build();
                        MirroredIcons.backIcon = icon3;
                    }
                    IconComponents.IconVector(icon3, "", null, 0L, composer19, 48, 12);
                } else {
                    composer19.skipRest();
                }
                return unit;
            case 20:
                UiComposer composer20 = (UiComposer) first;
                int changed20 = ((Integer) second).intValue();
                if ((changed20 & 3) != 2) {
                    requested = true;
                }
                if (composer20.shouldCompose(changed20 & 1, requested)) {
                    // Draws PanelScreen with 0 as its first argument when composition is wanted.
                    PanelScreen.render(0, composer20);
                } else {
                    composer20.skipRest();
                }
                return unit;
            case 21:
                TaskContext context = (TaskContext) first;
                TaskContextElement contextElement = (TaskContextElement) second;
                TaskContext combined = contextElement;
                // Removing the element's own key first means an existing entry with that key is
                // replaced rather than duplicated. If nothing else remains, the element alone is
                // returned.
                TaskContext remaining = context.minusKey(contextElement.getKey());
                EmptyTaskContext emptyContext = EmptyTaskContext.INSTANCE;
                // An interceptor found in the remaining context is kept outermost.
                if (remaining != emptyContext) {
                    VariantHelper interceptorKey = VariantHelper.KEY;
                    TaskInterceptor interceptor = (TaskInterceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        combined = new CombinedTaskContext(contextElement, remaining);
                    } else {
                        TaskContext rest = remaining.minusKey(interceptorKey);
                        if (rest == emptyContext) {
                            combined = new CombinedTaskContext(interceptor, combined);
                        } else {
                            combined = new CombinedTaskContext(interceptor, new CombinedTaskContext(contextElement, rest));
                        }
                    }
                }
                return combined;
            case 22:
                boolean flagValue = ((Boolean) first).booleanValue();
                TaskContextElement element2 = (TaskContextElement) second;
                // Returns the incoming flag as it is, whatever the element is.
                return Boolean.valueOf(flagValue);
            case 23:
                // Branches 23 and 24 both add the element through TaskContext.plus.
                return ((TaskContext) first).plus((TaskContextElement) second);
            case 24:
                return ((TaskContext) first).plus((TaskContextElement) second);
            case 25:
                return ObjectCombiner.combine(first, second);
            case 26:
                ScopeReceiver scope = (ScopeReceiver) first;
                ((Integer) second).intValue();
                // The result does not depend on the arguments: it always wraps ArrowIcons.pack(1).
                // Even so, second must be a non-null Integer for the unboxing line above to pass.
                long packed = ArrowIcons.pack(1);
                return new PackedLong(packed);
            case 27:
                MeasureContext measureScope = (MeasureContext) first;
                Integer[] sizes = new Integer[2];
                MeasurableNode measurable = (MeasurableNode) second;
                // Reads the current width and height from the node's size states and returns them
                // as a two-element list, width first.
                sizes[0] = ((IntState) measurable.size.width).getIntValue();
                sizes[1] = ((IntState) measurable.size.height).getIntValue();
                return ListFactory.listOf(sizes);
            case 28:
                MeasureContext measureScope2 = (MeasureContext) first;
                Map map = ((MeasuredLayout) second).valuesMap();
                // An empty map is turned into null, so callers get either null or a non-empty map.
                return map.isEmpty() ? null : map;
            default:
                UiComposer composer21 = (UiComposer) first;
                ((Integer) second).intValue();
                // The default case covers variant 29 and any value outside 0..28. Second is
                // unboxed but not used; ChangedFlags.update(1) is passed to SectionScreen.render
                // in its place.
                SectionScreen.render(ChangedFlags.update(1), composer21);
                return unit;
        }
    }

    /**
     * The byte argument is not read, and i goes straight into variant, so any branch can be chosen
     * here; values outside 0..28 reach the default.
     */
    public ComposeBlocks(int i, byte marker) {
        this.variant = i;
    }
}
