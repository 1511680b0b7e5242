package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.RewardThemeData;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder for {@link RewardThemeData}; each setter goes through the message's static apply bridge. */
public final class ProtoWrapper extends GeneratedMessageLite.Builder<RewardThemeData, ProtoWrapper> implements MessageLiteOrBuilder {
    public ProtoWrapper(RewardThemeData defaultInstance) {
        super(defaultInstance);
    }

    public ProtoWrapper setLastRewardThemeEpoch(long value) {
        copyOnWrite();
        RewardThemeData.applyLastRewardThemeEpoch(instance, value);
        return this;
    }

    public ProtoWrapper setLastRewardThemeTime(long value) {
        copyOnWrite();
        RewardThemeData.applyLastRewardThemeTime(instance, value);
        return this;
    }

    public ProtoWrapper setRetryValidationEpochCount(int value) {
        copyOnWrite();
        RewardThemeData.applyRetryValidationEpochCount(instance, value);
        return this;
    }
}
