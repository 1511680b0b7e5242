/*
 * Holds four suspend blocks chosen by variant. Variants 0 to 2 take a settings message as receiver
 * and, through the message's builder, return a rebuilt copy with one int field set to intValue.
 * Variants 0 and 1 use different setters on AdSetting, and variant 2 works on AppAdsSetting.
 * Variant 3 takes a scope and keeps waiting for a frame on the context's frame clock until the
 * scope is no longer active. Every invoke goes through create, which copies the variant and
 * intValue into a new instance with the argument as receiver, and then runs invokeSuspend.
 */
package unnamed

import com.dalriro.facemoji.ios.keyboard.theme.AppAdsSetting
import com.mobile.ads.AdSetting

class SettingUpdateCoroutine : SuspendBlock, BiSuspendFunction {
    /**
     * For variants 0 to 2 this is the message being updated; for variant 3 it is the ScopeHandle.
     * create sets it, and variant 3 stores it again before each frame wait.
     */
    @JvmField
    var receiver: Any? = null

    @JvmField
    val variant: Int

    // new setting value for variants 0-2, resume state for variant 3
    @JvmField
    var intValue: Int = 0

    constructor(i: Int, continuation: ContinuationHandle?, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.intValue = i
    }

    /**
     * Variant 3 constructor. intValue starts at 0, the first-run label, and create passes 2 as the
     * arity.
     */
    constructor(arity: Int, continuation: ContinuationHandle?) : super(arity, continuation) {
        this.variant = 3
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (this.variant) {
            0 -> {
                val setting = obj as AdSetting?
                return (create(obj2 as ContinuationHandle?, setting) as SettingUpdateCoroutine).invokeSuspend(unit)
            }
            1 -> {
                val setting = obj as AdSetting?
                return (create(obj2 as ContinuationHandle?, setting) as SettingUpdateCoroutine).invokeSuspend(unit)
            }
            2 -> {
                val setting = obj as AppAdsSetting?
                return (create(obj2 as ContinuationHandle?, setting) as SettingUpdateCoroutine).invokeSuspend(unit)
            }
            else -> {
                val scope = obj as ScopeHandle?
                return (create(obj2 as ContinuationHandle?, scope) as SettingUpdateCoroutine).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: ContinuationHandle?, obj: Any?): ContinuationHandle {
        when (this.variant) {
            0 -> {
                val coroutine = SettingUpdateCoroutine(this.intValue, completion, 0)
                coroutine.receiver = obj
                return coroutine
            }
            1 -> {
                val coroutine = SettingUpdateCoroutine(this.intValue, completion, 1)
                coroutine.receiver = obj
                return coroutine
            }
            2 -> {
                val coroutine = SettingUpdateCoroutine(this.intValue, completion, 2)
                coroutine.receiver = obj
                return coroutine
            }
            else -> {
                val coroutine = SettingUpdateCoroutine(2, completion)
                coroutine.receiver = obj
                return coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.variant) {
            0 -> {
                // Variants 0 to 2 never suspend: they check the incoming result and return the
                // built message directly.
                val message: com.google.protobuf.j0 = this.receiver as AdSetting
                ResultChecks.throwOnFailure(result)
                val builder: MessageBuilder = message.toBuilder() as AdSettingBuilder
                val value = this.intValue
                // The setter writes into builder.instance after copyOnWrite, and build returns the
                // resulting message. The receiver itself is only read, through toBuilder.
                builder.copyOnWrite()
                AdSetting.setPrimaryInt(builder.instance as AdSetting, value)
                return builder.build()
            }
            1 -> {
                val message: com.google.protobuf.j0 = this.receiver as AdSetting
                ResultChecks.throwOnFailure(result)
                val builder: MessageBuilder = message.toBuilder() as AdSettingBuilder
                val value = this.intValue
                builder.copyOnWrite()
                AdSetting.setSecondaryInt(builder.instance as AdSetting, value)
                return builder.build()
            }
            2 -> {
                val message: com.google.protobuf.j0 = this.receiver as AppAdsSetting
                ResultChecks.throwOnFailure(result)
                val builder: MessageBuilder = message.toBuilder() as AppAdsSettingBuilder
                val value = this.intValue
                builder.copyOnWrite()
                AppAdsSetting.setIntField(builder.instance as AppAdsSetting, value)
                return builder.build()
            }
            else -> {
                // For variant 3, intValue serves as the resume label: 0 on the first run and 1
                // after a frame wait has suspended.
                val label = this.intValue
                val scope: ScopeHandle
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = this.receiver as ScopeHandle
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = this.receiver as ScopeHandle
                }
                // waits for frames while the scope is still active
                var outcome: Any?
                while (true) {
                    // The loop ends with Unit once the scope's context is no longer active. A
                    // frame result that does not suspend simply starts the next check.
                    if (!ContextChecks.isActive(scope.currentContext())) {
                        outcome = UnitValue.INSTANCE
                        break
                    }
                    val callback = FrameCallback(15)
                    // Scope and label 1 are stored before withFrame, so a resumed call finds the
                    // receiver again and takes the label-1 path.
                    this.receiver = scope
                    this.intValue = 1
                    val context: ContextHandle = this.callContext
                    val frameResult = FrameClocks.of(context).withFrame(callback, this)
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (frameResult === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
        }
    }
}
