/*
 * Protobuf-lite builder for the reward message; the three setters can be chained, and build()
 * hands back the message they wrote.
 */
package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.RewardThemeData;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder for {@link RewardThemeData}; each setter goes through the message's static apply bridge. */
public final class RewardThemeDataBuilder extends GeneratedMessageLite.Builder<RewardThemeData, RewardThemeDataBuilder> implements MessageLiteOrBuilder {
    /**
     * Starts from the given message; its fields are copied only on the first write.
     */
    public RewardThemeDataBuilder(RewardThemeData defaultInstance) {
        super(defaultInstance);
    }

    public RewardThemeDataBuilder setLastRewardThemeEpoch(long value) {
        // copyOnWrite gives the builder its own instance first, so a message already built from it
        // keeps its old value.
        copyOnWrite();
        RewardThemeData.applyLastRewardThemeEpoch(instance, value);
        return this;
    }

    public RewardThemeDataBuilder setLastRewardThemeTime(long value) {
        copyOnWrite();
        RewardThemeData.applyLastRewardThemeTime(instance, value);
        return this;
    }

    public RewardThemeDataBuilder setRetryValidationEpochCount(int value) {
        copyOnWrite();
        RewardThemeData.applyRetryValidationEpochCount(instance, value);
        return this;
    }
}
