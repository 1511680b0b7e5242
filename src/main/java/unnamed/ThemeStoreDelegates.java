/*
 * get hands out one ThemeSettingsStore per file, keyed by the file's path in the app's datastore
 * directory, and builds it on the first request. Each store gets a ProtoSerializer made from
 * defaultValue(fileName), no corruption handler, no migrations and a scope on the IO dispatcher
 * with a supervisor job, so one failed child does not cancel the others. defaultValue picks the
 * message given to the serializer for each known file name.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.DataStoreFile;
import androidx.datastore.core.DataStoreFactory;

import com.dalriro.facemoji.ios.keyboard.theme.AppAdsSetting;
import com.dalriro.facemoji.ios.keyboard.theme.AppSetting;
import com.dalriro.facemoji.ios.keyboard.theme.InAppPurchase;
import com.dalriro.facemoji.ios.keyboard.theme.RewardThemeData;
import com.dalriro.facemoji.ios.keyboard.theme.ThemeSettings;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The app's proto DataStores, one per file and process, as the dataStore() property delegate
 * keeps them; PROPERTIES names the theme settings file.
 */
public class ThemeStoreDelegates {
    public static final ThemeStoreDelegates INSTANCE = new ThemeStoreDelegates();
    public static final String[] PROPERTIES = {"theme_settings.pb"};
    public final Map<String, ThemeSettingsStore> stores = new HashMap<>();

    /**
     * Synchronized so two threads asking for one file get one store; DataStore does not allow two
     * active instances on the same file.
     */
    public synchronized ThemeSettingsStore get(Context context, String fileName) {
        // The application context gives the same path whichever Context asks.
        File file = DataStoreFile.dataStoreFile(context.getApplicationContext(), fileName);
        ThemeSettingsStore store = stores.get(file.getPath());
        if (store == null) {
            ProtoSerializer serializer = new ProtoSerializer(defaultValue(fileName));
            store = new ThemeSettingsStore(DataStoreFactory.INSTANCE.create(serializer, null, CollectionsKt.emptyList(),
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))), () -> file));
            stores.put(file.getPath(), store);
        }
        return store;
    }

    public static com.google.protobuf.MessageLite defaultValue(String fileName) {
        switch (fileName) {
            case "theme_settings.pb":
                return ThemeSettings.getDefaultInstance();
            case "app_setting.pb":
                return AppSetting.getDefaultInstance();
            case "reward_theme_data.pb":
                return RewardThemeData.getDefaultInstance();
            case "in_app_purchase.pb":
                return InAppPurchase.getDefaultInstance();
            case "ad_setting.pb":
                // Only this store starts from a built message with three options set rather than a
                // default instance.
                return com.mobile.ads.AdSetting.newBuilder().setEnableOpenAd().setEnhanceInterTarget().setTimeBetweenShowOpenAd().build();
            // Any other name, app_ads_setting.pb among them, gets the AppAdsSetting default.
            default:
                return AppAdsSetting.getDefaultInstance();
        }
    }
}
