/*
 * Starts the app as a device would under Robolectric, then reports what the launcher activity
 * shows. start makes the content providers, resolves the launcher activity through the package
 * manager, sets it up, lets posted work run, draws the decor view into a bitmap and prints its
 * Compose texts. nodes walks the view tree and gathers semantics nodes from every Compose root;
 * screenText and click both read from it.
 */
package com.dalriro.facemoji.ios.keyboard.theme;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The README's start command (not one of the tests): Robolectric creates the Application from the
 * manifest, then the launcher activity (create, start, resume); the screen goes to
 * target/screen.png and its text to the output.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Providers first, so startup work they begin has happened before the activity is created.
        startProviders();
        System.out.println("Application created: " + app.getClass().getName() + ", dependencies injected: " + app.isInitialized);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Filtered by package, so only this app's launchers are listed; get(0) throws when the
        // manifest declares none.
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        Class<? extends Activity> launcher;
        try {
            // The name comes from the manifest, so the class may be absent from the build; that
            // case ends the run without failing it.
            launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Stopped after Application.onCreate: the launcher activity " + e.getMessage() + " is not built yet.");
            return;
        }
        Activity activity = Robolectric.buildActivity(launcher).setup().get();
        settle();
        View root = activity.getWindow().getDecorView();
        // Sized to the laid-out decor view; createBitmap throws if either side is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative path: target must already exist in the working directory.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(launcher.getSimpleName() + " shows (saved in target/screen.png):");
        for (String text : screenText(root)) {
            System.out.println("  " + text);
        }
    }

    /**
     * Creates the manifest's content providers, which Android creates as the process starts and
     * Robolectric only on first use (androidx.startup's among them, which starts the process lifecycle).
     */
    public static void startProviders() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            // Acquiring a client makes the resolver create the provider; the client is closed at
            // once, since only the creation is wanted.
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    /** Lets the app's background work finish and the main looper run what it posts. */
    public static void settle() throws InterruptedException {
        // Ten rounds of 50 ms, about half a second, give background threads time to post before
        // each idle.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Clicks the Compose node that shows [text]. */
    public static void click(View view, String text) {
        for (SemanticsNode node : nodes(view)) {
            List<?> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            AccessibilityAction<Function0<Boolean>> onClick = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            // The text list's toString must equal [text], so only a node with one text part equal
            // to text matches: [Buy] matches "Buy", [Buy, Now] does not.
            if (texts != null && onClick != null && texts.toString().equals("[" + text + "]")) {
                // The first match in tree order is clicked; the action's Boolean result is
                // ignored.
                onClick.getAction().invoke();
                return;
            }
        }
        throw new AssertionError("Nothing to click shows " + text);
    }

    private static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        // A Compose root yields its whole semantics tree, so its child views are not visited.
        if (view instanceof RootForTest) {
            // Merging is on, so texts of merged children appear on their parent node.
            nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), true, false));
        } else if (view instanceof ViewGroup) {
            // Depth first over children in index order, so texts keep view order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                nodes.addAll(nodes(((ViewGroup) view).getChildAt(i)));
            }
        }
        return nodes;
    }

    /** The texts a screen's Compose content shows, in order. */
    public static List<String> screenText(View view) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(view)) {
            List<?> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text != null) {
                for (Object part : text) {
                    texts.add(part.toString());
                }
            }
        }
        return texts;
    }
}
