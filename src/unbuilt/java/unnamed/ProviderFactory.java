/*
 * Creates application objects for a dependency container, one kind per index. Each get() call
 * switches on the index, reads the application context from container.appModule and pulls
 * collaborators from the container's other providers, so one lookup can trigger several others.
 * Apart from the analytics and billing manager cases, which reuse static instances, get() keeps
 * nothing itself, and any sharing between callers depends on how the container wraps these
 * providers. An unknown index throws AssertionError.
 */
package unnamed;

import android.content.Context;

import com.dalriro.facemoji.ios.keyboard.theme.R;
import com.dalriro.facemoji.ios.keyboard.theme.data.AppDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public final class ProviderFactory implements InstanceProvider {
   /**
    * Supplies the context and every provider the cases read.
    */
   public final AppComponent container;
   /**
    * Selects the case in get() and stays fixed for the lifetime of this factory.
    */
   public final int index;

   public ProviderFactory(AppComponent container, int index) {
      this.container = container;
      this.index = index;
   }

   @Override
   public final Object get() {
      int index = this.index;
      switch(index) {
      // Content repository built from local storage, media and remote repositories obtained
      // through the container's providers.
      case 0: {
         LocalStorage storage = (LocalStorage)this.container.localStorageProvider.get();
         MediaRepository mediaRepository = (MediaRepository)this.container.mediaRepositoryProvider.get();
         RemoteRepository remoteRepository = (RemoteRepository)this.container.remoteRepositoryProvider.get();
         return new ContentRepository(storage, mediaRepository, remoteRepository);
      }
      case 1: {
         Context context = this.container.appModule.context;
         return new LocalStorage(context);
      }
      case 2: {
         AppComponent component = this.container;
         Context context = component.appModule.context;
         LocalStorage storage = (LocalStorage)component.localStorageProvider.get();
         return new MediaRepository(context, storage);
      }
      case 3: {
         // The remote repository gets a RequestFactory created here on each call, not one taken
         // from the container.
         RequestFactory requestFactory = new RequestFactory(7);
         Context context = this.container.appModule.context;
         return new RemoteRepository(requestFactory, context);
      }
      // Home repository takes six collaborators in its constructor's order: context, media,
      // remote, preferences, storage and content repository.
      case 4: {
         AppComponent component = this.container;
         Context context = component.appModule.context;
         MediaRepository mediaRepository = (MediaRepository)component.mediaRepositoryProvider.get();
         RemoteRepository remoteRepository = (RemoteRepository)this.container.remoteRepositoryProvider.get();
         AppPreferences preferences = (AppPreferences)this.container.preferencesProvider.get();
         LocalStorage storage = (LocalStorage)this.container.localStorageProvider.get();
         ContentRepository contentRepository = (ContentRepository)this.container.contentRepositoryProvider.get();
         return new HomeRepository(context, mediaRepository, remoteRepository, preferences, storage, contentRepository);
      }
      case 5: {
         Context context = this.container.appModule.context;
         return new AppPreferences(context);
      }
      case 6: {
         AppComponent component = this.container;
         Context context = component.appModule.context;
         ThemeStore themeStore = (ThemeStore)component.themeStoreProvider.get();
         return new ThemeInstaller(context, themeStore);
      }
      // Theme store combines two DAOs, a downloader and an importer, each from its own container
      // provider.
      case 7: {
         AppComponent component = this.container;
         Context context = component.appModule.context;
         SubThemeDao subThemeDao = (SubThemeDao)component.subThemeDaoProvider.get();
         ThemeDao themeDao = (ThemeDao)this.container.themeDaoProvider.get();
         FileDownloader downloader = (FileDownloader)this.container.downloaderProvider.get();
         ThemeImporter importer = (ThemeImporter)this.container.importerProvider.get();
         return new ThemeStore(context, subThemeDao, themeDao, downloader, importer);
      }
      case 8: {
         AppComponent component = this.container;
         ScriptBridge module = component.databaseModule;
         AppDatabase database = (AppDatabase)component.databaseProvider.get();
         // The getClass calls null-check the module and database before the DAO is read, and the
         // DAO then goes through FileUtils.checkNotNull.
         module.getClass();
         database.getClass();
         SubThemeDao dao = database.getSubThemeDao();
         FileUtils.checkNotNull(dao);
         return dao;
      }
      case 9: {
         AppComponent component = this.container;
         ScriptBridge module = component.databaseModule;
         Context context = component.appModule.context;
         module.getClass();
         // Each call here runs a fresh builder on settings.db, so reuse depends on the container
         // caching the database provider.
         return (AppDatabase)Builders.databaseBuilder(context, AppDatabase.class, "settings.db").build();
      }
      case 10: {
         AppComponent component = this.container;
         ScriptBridge module = component.databaseModule;
         AppDatabase database = (AppDatabase)component.databaseProvider.get();
         module.getClass();
         database.getClass();
         ThemeDao dao = database.getThemeDao();
         FileUtils.checkNotNull(dao);
         return dao;
      }
      case 11: {
         Context context = this.container.appModule.context;
         return new FileDownloader(context);
      }
      case 12: {
         Context context = this.container.appModule.context;
         SettingsSerializer serializer = new SettingsSerializer(0);
         MigrationSet migrations = MigrationSet.DEFAULT;
         // The one SettingsSerializer instance is shared by the dispatcher and the file storage.
         SettingsDispatcher dispatcher = new SettingsDispatcher(serializer);
         IndexedHandler handler = new IndexedHandler(11, dispatcher);
         ThemeActionTask fileProducer = new ThemeActionTask(context, 3);
         TaskDispatcher io = DispatcherPool.io;
         JobHandle job = Builders.newJob();
         // The store's scope combines the IO dispatcher with a fresh job that belongs only to it.
         CoroutineScopeHandle scope = CommonUtils.createScope(ContextUtils.combine(io, job));
         FileStorage storage = new FileStorage(serializer, StorageFunctions.DEFAULT_COORDINATOR, fileProducer);
         // The store receives exactly one migration entry, built on MigrationSet.DEFAULT.
         List migrationList = ListUtils.listOf(new MigrationEntry(migrations, null, 20));
         return new SettingsStore(storage, migrationList, handler, scope);
      }
      case 13: {
         Context context = this.container.appModule.context;
         return new ShareHelper(context);
      }
      case 14: {
         // Double-checked creation. The second null check, inside AnalyticsHolder.lock, keeps two
         // racing threads from both assigning an instance, and the unlocked first check skips the
         // lock once one is set.
         if (AnalyticsHolder.analytics == null) {
            synchronized(AnalyticsHolder.lock) {
               if (AnalyticsHolder.analytics == null) {
                  AppInstance app = AppInstance.getDefault();
                  app.checkAlive();
                  AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.context);
               }
            }
         }

         FirebaseAnalytics analytics = AnalyticsHolder.analytics;
         // getClass null-checks the instance before it is returned.
         analytics.getClass();
         return analytics;
      }
      case 15: {
         AppComponent component = this.container;
         Context context = component.appModule.context;
         BillingManager billingManager = (BillingManager)component.billingManagerProvider.get();
         PurchaseStore purchaseStore = (PurchaseStore)this.container.purchaseStoreProvider.get();
         ThemeStore themeStore = (ThemeStore)this.container.themeStoreProvider.get();
         String[] inAppSkus = (String[])this.container.inAppSkusProvider.get();
         String[] subsSkus = (String[])this.container.subsSkusProvider.get();
         String[] premiumSkus = (String[])this.container.premiumSkusProvider.get();
         RemoteConfig remoteConfig = (RemoteConfig)this.container.remoteConfigProvider.get();
         // The remote config is wrapped in a TaggedWrapper created per call, and all three SKU
         // arrays come from their providers.
         TaggedWrapper wrapper = new TaggedWrapper(remoteConfig);
         return new BillingRepository(context, billingManager, purchaseStore, themeStore, inAppSkus, subsSkus, premiumSkus, wrapper);
      }
      case 16: {
         AppComponent component = this.container;
         Context context = component.appModule.context;
         String[] inAppSkus = (String[])component.inAppSkusProvider.get();
         String[] subsSkus = (String[])this.container.subsSkusProvider.get();
         // Both SKU arrays are null-checked before the lock, even when an existing instance will
         // be returned.
         inAppSkus.getClass();
         subsSkus.getClass();
         LockObject lock = BillingManager.LOCK;
         BillingManager manager = BillingManager.instance;
         // Only the first successful creation uses these arguments. Once BillingManager.instance
         // is set, later calls return it and ignore the context and SKU arrays passed here.
         if (manager == null) {
            BillingManager created;
            synchronized(lock) {
               created = BillingManager.instance;
               if (created == null) {
                  created = new BillingManager(context, inAppSkus, subsSkus);
                  BillingManager.instance = created;
               }
            }

            return created;
         }

         return manager;
      }
      case 17: {
         // The three SKU cases read string arrays from resources on each call and null-check them.
         String[] skus = this.container.appModule.context.getResources().getStringArray(R.array.in_app_sku);
         skus.getClass();
         return skus;
      }
      case 18: {
         String[] skus = this.container.appModule.context.getResources().getStringArray(R.array.subs_sku);
         skus.getClass();
         return skus;
      }
      case 19: {
         Context context = this.container.appModule.context;
         return new PurchaseStore(context);
      }
      case 20: {
         String[] skus = this.container.appModule.context.getResources().getStringArray(R.array.premium_sku);
         skus.getClass();
         return skus;
      }
      case 21:
         return RemoteConfig.getInstance();
      default:
         // The AssertionError message is the unknown index.
         throw new AssertionError(index);
      }
   }
}
