/*
 * Ad loader builder whose setters discard their arguments, except setAdEventListener, which keeps
 * the listener in host. Each build() returns a new LightweightSdkStub that holds this builder.
 */
package unnamed;

// Builder used when Google Play services is unavailable; it ignores all configuration.
public final class StubAdapter extends AdLoaderBuilderBinder {
   /**
    * The only state the builder keeps; it is null until setAdEventListener is called and is
    * replaced by each later call.
    */
   public AdEventListener host;

   @Override
   public final void setAdOptionsConfig(AdOptionsConfig config) {
   }

   @Override
   public final void addViewListener(ViewListener listener, SizeConfig size) {
   }

   @Override
   public final void setPublisherConfig(PublisherConfig config) {
   }

   @Override
   public final void setMediaListener(MediaListener listener) {
   }

   @Override
   public final void setVideoConfig(VideoConfig config) {
   }

   @Override
   public final AdLoaderHandle build() {
      // Stubs built from the same builder share it, including its current host value.
      return new LightweightSdkStub(this);
   }

   @Override
   public final void setContentListener(ContentListener listener) {
   }

   @Override
   public final void setUnifiedListener(UnifiedListener listener) {
   }

   @Override
   public final void setManagerConfig(ManagerConfig config) {
   }

   @Override
   public final void setAdEventListener(AdEventListener listener) {
      this.host = listener;
   }

   @Override
   public final void setInstallListener(InstallListener listener) {
   }

   @Override
   public final void addTemplateListeners(String templateId, TemplateListener listener, TemplateClickListener clickListener) {
   }

   @Override
   public final void setNativeListener(NativeListener listener) {
   }
}
