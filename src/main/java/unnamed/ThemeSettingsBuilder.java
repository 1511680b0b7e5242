package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.ThemeSettings;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder for {@link ThemeSettings}; each setter goes through the message's static apply bridge. */
public final class ThemeSettingsBuilder extends GeneratedMessageLite.Builder<ThemeSettings, ThemeSettingsBuilder> implements MessageLiteOrBuilder {
    public ThemeSettingsBuilder(ThemeSettings defaultInstance) {
        super(defaultInstance);
    }

    public ThemeSettingsBuilder setEnableBottomBar(boolean value) {
        // copyOnWrite first, so the change lands in the builder's own copy and no built message
        // changes.
        copyOnWrite();
        ThemeSettings.applyEnableBottomBar(instance, value);
        return this;
    }
}
