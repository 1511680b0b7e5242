package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.mobile.ads.AdSetting;

/** Builder for {@link AdSetting}; each setter goes through the message's static apply bridge. */
public final class AdSettingBuilder extends GeneratedMessageLite.Builder<AdSetting, AdSettingBuilder> implements MessageLiteOrBuilder {
    /**
     * Starts from the given instance; each setter copies it on first write, so that instance
     * itself is left unchanged.
     */
    public AdSettingBuilder(AdSetting defaultInstance) {
        super(defaultInstance);
    }

    public AdSettingBuilder setDelayBetweenRequestAd(int value) {
        // copyOnWrite must come first, so a message already built from this builder does not
        // change under its holder.
        copyOnWrite();
        AdSetting.applyDelayBetweenRequestAd(instance, value);
        return this;
    }

    public AdSettingBuilder setEnableUmpSdk(boolean value) {
        copyOnWrite();
        AdSetting.applyEnableUmpSdk(instance, value);
        return this;
    }

    public AdSettingBuilder setShowAdNoteOnBanner(boolean value) {
        copyOnWrite();
        AdSetting.applyShowAdNoteOnBanner(instance, value);
        return this;
    }

    /** Sets the open-ad interval to 30000 (the message's only bridge for this field). */
    public AdSettingBuilder setTimeBetweenShowOpenAd() {
        copyOnWrite();
        AdSetting.applyTimeBetweenShowOpenAd(instance);
        return this;
    }

    /**
     * Kind 5 of AdRepositoryQuery reads this value back.
     */
    public AdSettingBuilder setTimeBetweenShowFullAd(int value) {
        copyOnWrite();
        AdSetting.applyTimeBetweenShowFullAd(instance, value);
        return this;
    }

    /** Sets enable_open_ad to true (the message's only bridge for this field). */
    public AdSettingBuilder setEnableOpenAd() {
        copyOnWrite();
        AdSetting.applyDefaultEnableOpenAd(instance);
        return this;
    }

    public AdSettingBuilder setOnlyShowAdIfFlowComplete(boolean value) {
        copyOnWrite();
        AdSetting.applyOnlyShowAdIfFlowComplete(instance, value);
        return this;
    }

    /** Sets enhance_inter_on_first_use to false (the message's only bridge for this field). */
    public AdSettingBuilder clearEnhanceInterOnFirstUse() {
        copyOnWrite();
        AdSetting.resetEnhanceInterOnFirstUse(instance);
        return this;
    }

    /**
     * Kind 7 of AdRepositoryQuery reads this value back as the count shown.
     */
    public AdSettingBuilder setEnhanceInterProgress(int value) {
        copyOnWrite();
        AdSetting.applyEnhanceInterProgress(instance, value);
        return this;
    }

    /** Sets enhance_inter_target to 6 (the message's only bridge for this field). */
    public AdSettingBuilder setEnhanceInterTarget() {
        copyOnWrite();
        AdSetting.applyDefaultEnhanceInterTarget(instance);
        return this;
    }

    /** Sets enhance_inter_gap_millis to 0 (the message's only bridge for this field). */
    public AdSettingBuilder clearEnhanceInterGapMillis() {
        copyOnWrite();
        AdSetting.resetEnhanceInterGapMillis(instance);
        return this;
    }

    /**
     * Takes a long, unlike the other numeric setters here, which take int.
     */
    public AdSettingBuilder setNativeAdAutoRefresh(long value) {
        copyOnWrite();
        AdSetting.applyNativeAdAutoRefresh(instance, value);
        return this;
    }
}
