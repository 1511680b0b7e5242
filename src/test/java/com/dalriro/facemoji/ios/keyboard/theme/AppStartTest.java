/*
 * Robolectric test that creates the manifest's Application and checks that it reports itself
 * initialized and that its six injected fields are non-null.
 */
package com.dalriro.facemoji.ios.keyboard.theme;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsWithItsDependenciesInjected() {
        // The cast throws if the manifest's Application class is not App.
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(app.isInitialized);
        assertNotNull(app.openAdsManager);
        assertNotNull(app.analyticsTracker);
        assertNotNull(app.subThemeRepository);
        assertNotNull(app.remoteConfig);
        assertNotNull(app.analyticsHelper);
        assertNotNull(app.billingManager);
    }
}
