/*
 * Ad loader returned by StubAdapter that loads nothing. Every load logs that Google Play services
 * is missing or outdated and posts an IndexedTask(12) for this stub to the main-thread handler.
 * The query methods report no adapter, no response and not loading.
 */
package unnamed;

public final class LightweightSdkStub extends AdLoaderBinder {
   public final StubAdapter owner;

   public LightweightSdkStub(StubAdapter owner) {
      this.owner = owner;
   }

   @Override
   public final void loadAd(AdRequestInfo request) {
      this.loadAds(request, 1);
   }

   @Override
   public final String getAdapterName() {
      return null;
   }

   @Override
   public final String getResponseId() {
      return null;
   }

   @Override
   public final boolean isLoading() {
      return false;
   }

   @Override
   public final void loadAds(AdRequestInfo request, int count) {
      CommonUtils.logError("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
      MainThread.handler.post(new IndexedTask(12, this));
   }
}
