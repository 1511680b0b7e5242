/*
 * Packs ten small suspend-lambda bodies into one class, with stateId choosing the body. invoke
 * builds a fresh instance through create, which copies stateId and stores the first argument in
 * payload, then runs invokeSuspend on that instance at once. invokeSuspend rethrows a failed
 * result token and then works on payload: it copies settings or reward data with one field
 * changed, tests a status, or writes a log line. Cases 1 and 6 return Unit from invoke whatever
 * the body produced, and the rest return the body's result.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.dalriro.facemoji.ios.keyboard.theme.AppSetting;
import com.dalriro.facemoji.ios.keyboard.theme.RewardThemeData;

public final class StateSuspendLambda extends CoroutineImpl implements SuspendFunction2 {

    /**
     * Selects the body; it is fixed at construction and reused by create for the copy.
     */
    public final int stateId;
    /**
     * Set by create to the first invoke argument and cast per case in invokeSuspend.
     */
    public Object payload;

    public StateSuspendLambda(int arity, Continuation completion, int stateId) {
        super(arity, completion);
        this.stateId = stateId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts p1 to the type its body expects, so a mismatched argument fails here
        // with ClassCastException rather than inside the body.
        switch (this.stateId) {
            case 0:
                return ((StateSuspendLambda)
                        create((Continuation) p2, (AppSetting) p1))
                        .invokeSuspend(Unit.INSTANCE);
            case 1: {
                HostAppStatus hostApp = (HostAppStatus) p1;
                ((StateSuspendLambda) create((Continuation) p2, hostApp)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2:
                return ((StateSuspendLambda)
                        create((Continuation) p2, (StatusValue) p1))
                        .invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StateSuspendLambda)
                        create((Continuation) p2, (RewardThemeData) p1))
                        .invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((StateSuspendLambda)
                        create((Continuation) p2, (RewardThemeData) p1))
                        .invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((StateSuspendLambda)
                        create((Continuation) p2, (RunState) p1))
                        .invokeSuspend(Unit.INSTANCE);
            case 6: {
                String message = (String) p1;
                ((StateSuspendLambda) create((Continuation) p2, message)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7:
                return ((StateSuspendLambda)
                        create((Continuation) p2, (RewardThemeData) p1))
                        .invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((StateSuspendLambda)
                        create((Continuation) p2, (RewardThemeData) p1))
                        .invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateSuspendLambda)
                        create((Continuation) p2, (StartPhase) p1))
                        .invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        // Every copy gets arity 2 and its own payload; the receiver is left untouched, so one
        // instance can be invoked repeatedly.
        switch (this.stateId) {
            case 0: {
                StateSuspendLambda instance = new StateSuspendLambda(2, completion, 0);
                instance.payload = obj;
                return instance;
            }
            case 1: {
                StateSuspendLambda instance = new StateSuspendLambda(2, completion, 1);
                instance.payload = obj;
                return instance;
            }
            case 2: {
                StateSuspendLambda instance = new StateSuspendLambda(2, completion, 2);
                instance.payload = obj;
                return instance;
            }
            case 3: {
                StateSuspendLambda instance = new StateSuspendLambda(2, completion, 3);
                instance.payload = obj;
                return instance;
            }
            case 4: {
                StateSuspendLambda instance = new StateSuspendLambda(2, completion, 4);
                instance.payload = obj;
                return instance;
            }
            case 5: {
                StateSuspendLambda instance = new StateSuspendLambda(2, completion, 5);
                instance.payload = obj;
                return instance;
            }
            case 6: {
                StateSuspendLambda instance = new StateSuspendLambda(2, completion, 6);
                instance.payload = obj;
                return instance;
            }
            case 7: {
                StateSuspendLambda instance = new StateSuspendLambda(2, completion, 7);
                instance.payload = obj;
                return instance;
            }
            case 8: {
                StateSuspendLambda instance = new StateSuspendLambda(2, completion, 8);
                instance.payload = obj;
                return instance;
            }
            default: {
                // Any id outside 0–8, negatives included, maps to 9, which invokeSuspend handles
                // in its default branch.
                StateSuspendLambda instance = new StateSuspendLambda(2, completion, 9);
                instance.payload = obj;
                return instance;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object token) {
        switch (this.stateId) {
            case 0: {
                // throwOnFailure comes first in every case, so a failed resume token propagates
                // before payload is touched.
                ResultChecks.throwOnFailure(token);
                AppSetting current = (AppSetting) this.payload;
                // The setter writes through builder.instance, so copyOnWrite precedes every such
                // write, including the second one in case 3.
                AppSettingBuilder builder = (AppSettingBuilder) current.toBuilder();
                builder.copyOnWrite();
                AppSetting.applyHasLogInstallSource((AppSetting) builder.instance, true);
                // Returns a new AppSetting with hasLogInstallSource set to true.
                return builder.build();
            }
            case 1:
                ResultChecks.throwOnFailure(token);
                HostAppStatus hostApp = (HostAppStatus) this.payload;
                // Debug logging only; the status is rendered through its toString.
                Log.d("debugScreen", "hasInstallHostApp: " + hostApp);
                return Unit.INSTANCE;
            case 2:
                ResultChecks.throwOnFailure(token);
                StatusValue key = (StatusValue) this.payload;
                // Returns true for every status except IdleStatus.
                return Boolean.valueOf(!(key instanceof IdleStatus));
            case 3: {
                ResultChecks.throwOnFailure(token);
                RewardThemeData data = (RewardThemeData) this.payload;
                long elapsed = SystemClock.elapsedRealtime();
                EpochClock server = ClockHolder.epochClock;
                // When no epochClock is configured, serverTime is null, is logged as null, and is
                // stored as 0 below.
                Long serverTime = server != null ? server.currentEpochTime() : null;
                Log.d("debugTime", "onRewardThemeRewarded: elapsed=" + elapsed);
                Log.d("debugTime", "onRewardThemeRewarded: epochTime=" + serverTime);
                RewardThemeDataBuilder builder = (RewardThemeDataBuilder) data.toBuilder();
                builder.copyOnWrite();
                RewardThemeData.setRewardElapsedRealtime((RewardThemeData) builder.instance, elapsed);
                // elapsed is milliseconds since boot from SystemClock, stored beside the epoch
                // value or 0.
                long epochValue = serverTime != null ? serverTime.longValue() : 0L;
                builder.copyOnWrite();
                RewardThemeData.setRewardEpochTime((RewardThemeData) builder.instance, epochValue);
                return builder.build();
            }
            case 4: {
                ResultChecks.throwOnFailure(token);
                RewardThemeData data = (RewardThemeData) this.payload;
                RewardThemeDataBuilder builder = (RewardThemeDataBuilder) data.toBuilder();
                builder.copyOnWrite();
                // Resets only the elapsed-realtime stamp written in case 3, setting it to 0.
                RewardThemeData.setRewardElapsedRealtime((RewardThemeData) builder.instance, 0L);
                return builder.build();
            }
            case 5:
                ResultChecks.throwOnFailure(token);
                RunState state = (RunState) this.payload;
                // True only once the state is ShutDown.
                return Boolean.valueOf(state == RunState.ShutDown);
            case 6:
                ResultChecks.throwOnFailure(token);
                String errorMessage = (String) this.payload;
                // Logs the message at error level and returns Unit; invoke discards the result
                // anyway.
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + errorMessage);
                return Unit.INSTANCE;
            case 7: {
                ResultChecks.throwOnFailure(token);
                RewardThemeData data = (RewardThemeData) this.payload;
                RewardThemeDataBuilder builder = (RewardThemeDataBuilder) data.toBuilder();
                // Reads the count from the original payload, so 2 becomes 3 in the built copy.
                int retryCount = data.getRetryValidationEpochCount() + 1;
                builder.copyOnWrite();
                RewardThemeData.setRetryValidationEpochCount((RewardThemeData) builder.instance, retryCount);
                return builder.build();
            }
            case 8: {
                ResultChecks.throwOnFailure(token);
                RewardThemeData data = (RewardThemeData) this.payload;
                RewardThemeDataBuilder builder = (RewardThemeDataBuilder) data.toBuilder();
                builder.copyOnWrite();
                // Resets the count that case 7 increments back to 0.
                RewardThemeData.setRetryValidationEpochCount((RewardThemeData) builder.instance, 0);
                return builder.build();
            }
            default:
                ResultChecks.throwOnFailure(token);
                StartPhase history = (StartPhase) this.payload;
                // True for any phase other than START, null included.
                return Boolean.valueOf(history != StartPhase.START);
        }
    }
}
