/*
 * Bundles several unrelated interface implementations in one class: typeface building, path
 * parsing, a retrying file lock, helper creation, JSON settings parsing, hit-test forwarding, a
 * node reset walk and stack-trace trimming. None of these read the class's state; the one field,
 * kind, is fixed by whichever constructor runs and only affects toString. Both font overrides
 * route through the static createTypeface, and parsePath fills a TextBuffer before handing it to
 * PathParser. Several interface members are empty or return constants.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface

import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONException
import org.json.JSONObject

class AppSettingsHelper : HelperFactory, FontFactory, EventHandler, ScrollableNode, TraceSink,
    Tracer, SettingsParser, ProcessHook {

    // Variant tag; toString() reports some of its values by name
    @JvmField
    val kind: Int

    /**
     * The no-argument constructor fixes kind at 14, and the EventSource one fixes it at 3 whatever
     * source is passed.
     */
    constructor() {
        kind = 14
        StateHolder(0)
        HashMap<Any?, Any?>()
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(source: EventSource) {
        kind = 3
        CopyOnWriteArrayList<Any?>()
    }

    companion object {
        @JvmStatic
        fun createTypeface(
            fontFamilyName: String?,
            fontWeight: FontWeightValue,
            fontStyle: Int,
        ): Typeface {
            // Only a fully default request (normal style, default weight and a null or empty
            // family name) returns the shared Typeface.DEFAULT. Anything else builds a new
            // typeface from a base family with the requested weight.
            return if (fontStyle == Typeface.NORMAL && fontWeight == FontWeightValue.Default &&
                (fontFamilyName == null || fontFamilyName.isEmpty())) {
                Typeface.DEFAULT
            } else {
                val base = if (fontFamilyName == null) Typeface.DEFAULT else {
                    Typeface.create(fontFamilyName, Typeface.NORMAL)
                }
                // Italic is requested only when fontStyle is exactly 1; the weight always comes
                // from fontWeight.weight.
                Typeface.create(base, fontWeight.weight, fontStyle == 1)
            }
        }

        @JvmStatic
        fun parsePath(text: String, normalize: Boolean): FilePath {
            PathParser.separator
            val buffer = TextBuffer()
            // The whole string is written from offset 0, so the parser sees the full text.
            buffer.writeText(0, text.length, text)
            return PathParser.toPath(buffer, normalize)
        }
    }

    /**
     * Takes an exclusive lock over the whole file, retrying only while the failure message reports
     * a deadlock. The delay doubles from 10 ms: 10, 20, 40 up to 40960 ms is 13 waits, about 82 s
     * in all. 81920 exceeds the 60000 cap and ends the loop.
     */
    @Throws(IOException::class)
    suspend fun lockFile(stream: FileOutputStream): FileLock {
        var waitTime: Long = 10L // start with 10ms
        val maxWaitTime: Long = 60000L // max wait time 60000ms

        while (waitTime <= maxWaitTime) {
            try {
                return stream.channel.lock(0L, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                // The match is on message text, so any other IOException, or a deadlock reported
                // with different wording, is rethrown at once.
                if (e.message?.contains("Resource deadlock would occur") == true) {
                    delay(waitTime)
                    waitTime *= 2 // double the wait time for the next iteration
                } else {
                    throw e
                }
            }
        }

        // One last attempt follows the back-off without a catch, so a lasting deadlock error
        // reaches the caller.
        return stream.channel.lock(0L, Long.MAX_VALUE, false)
    }

    override fun reset() {
    }

    /**
     * The configuration values are unpacked by casts, so a missing or wrongly typed context, name
     * or callback throws before HelperImpl is built.
     */
    override fun createInstance(
        configuration: HelperConfiguration,
    ): Helper {
        val context = configuration.context as Context
        val name = configuration.name as String
        val callback = configuration.callback as HelperCallback
        val config = configuration.flag

        return HelperImpl(
            context,
            name,
            callback,
            config,
        )
    }

    /**
     * Fixed answers: 16 lines and no name.
     */
    override val maxLines: Int
        get() = 16

    override val name: String?
        get() = null

    /**
     * Optional keys fall back to defaults: cache 3600 s, upload rate 10.0 per minute, backoff base
     * 1.2 and a 60 s step. The features object is required, and getJSONObject throws JSONException
     * without it.
     */
    @Throws(JSONException::class)
    override fun parseSettings(
        nw: AppSettingsHelper,
        `object`: JSONObject,
    ): AppSettings {
        `object`.optInt("settings_version", 0)
        val cacheDuration = `object`.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute =
            `object`.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = `object`.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDuration =
            `object`.optInt("on_demand_backoff_step_duration_seconds", 60)

        // Without a session object, the fallback reads an empty JSONObject, so the event limit is
        // 8. The second argument is 2 on both paths.
        val pegasusSessionData = if (`object`.has("session")) {
            `object`.getJSONObject("session").run {
                SessionSettings(
                    optInt("max_custom_exception_events", 8),
                    2,
                )
            }
        } else {
            SessionSettings(
                JSONObject().optInt(
                    "max_custom_exception_events",
                    8,
                ),
                2,
            )
        }

        val featureFlagData = `object`.getJSONObject(
            "features",
        ).run {
            FeatureFlags(
                optBoolean("collect_reports", true),
                optBoolean("collect_anrs", false),
                optBoolean("collect_build_ids", false),
            )
        }

        // An explicit expires_at is used as given. Otherwise expiry is now plus cacheDuration
        // seconds, so the default 3600 gives now + 3,600,000 ms.
        val expiresAtMillis = if (`object`.has("expires_at")) `object`.optLong(
            "expires_at",
        ) else {
            System.currentTimeMillis() + 1000L * cacheDuration
        }

        return AppSettings(
            expiresAtMillis,
            pegasusSessionData,
            featureFlagData,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDuration,
        )
    }

    override fun drawContent(
        coordinates: NodeCoordinates,
        position: Long,
        results: HitResults,
        index: Int,
        flag: Boolean,
    ) {
        coordinates.hitTestAt(position, results, index, flag)
    }

    /**
     * The subscriber state plays no part; each call returns a new SimpleFlow.
     */
    override fun createFlow(bm: SubscriberState): FlowSource<*> {
        return SimpleFlow(7, ShareCommand.START)
    }

    // Walks the node and its delegates, resetting every reset-aware node found
    override fun notifyNodes(start: UiNode?): Boolean {
        // Iterative depth-first walk. A node with exactly one matching delegate is followed
        // directly, while several matches go onto a lazily created buffer. The only exit is when
        // no node is left, so the result is always false.
        var node = start
        var stack: NodeBuffer? = null
        while (true) {
            var count = 0
            if (node == null) {
                return false
            }
            // A ResetAwareNode is reset, and its delegates are not visited.
            if (node is ResetAwareNode) {
                node.onReset()
            } else if ((node.kindSet and 0x10) != 0 && node is DelegatingUiNode) {
                var child = node.delegate
                while (child != null) {
                    // Only delegates carrying the 0x10 kind bit count. With matching delegates A,
                    // B and C, node first becomes A. On B, both A and B are pushed and node is
                    // cleared. Then C is pushed.
                    if ((child.kindSet and 0x10) != 0) {
                        if (++count == 1) {
                            node = child
                        } else {
                            if (stack == null) {
                                stack = NodeBuffer(arrayOfNulls<UiNode>(16))
                            }
                            if (node != null) {
                                stack.add(node)
                                node = null
                            }
                            stack.add(child)
                        }
                    }
                    child = child.next
                }
                // With exactly one match, node already holds that delegate, so the walk goes on
                // without touching the stack.
                if (count == 1) {
                    continue
                }
            }
            // With zero or several matches, the next node comes from the stack.
            node = popNode(stack)
        }
    }

    override fun createFont(fontWeight: FontWeightValue, fontStyle: Int): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    override fun createTypefaceFor(
        fontFamily: FontFamilyValue,
        fontWeight: FontWeightValue,
        fontStyle: Int,
    ): Typeface {
        // The requested family is not consulted; every call builds from sans-serif.
        return createTypeface("sans-serif", fontWeight, fontStyle)
    }

    override fun recordTiming(s: String, l: Long) = Unit

    override fun handleEvent(i: Int, o: Any?) = Unit

    override fun flush() {
    }

    override fun trimStackTrace(trace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces over 1024 frames keep the first 512 and the last 512. For example, 1500 frames
        // keep indices 0–511 and 988–1499. Shorter traces are returned as the same array.
        if (trace.size <= 1024) {
            return trace
        }
        val start = 512
        val end = trace.size - 512

        val result = arrayOfNulls<StackTraceElement>(1024)

        trace.copyInto(result, 0, 0, 512)
        trace.copyInto(result, start, end, trace.size)

        // The cast holds because both copies together fill all 1024 slots.
        @Suppress("UNCHECKED_CAST")
        return result as Array<StackTraceElement>
    }

    override fun isEnabled(coordinates: NodeCoordinates): Boolean {
        return true
    }

    override fun toString(): String {
        return when (kind) {
            24 -> "SharingStarted.Eagerly"
            26 -> "ReusedSlotId"
            else -> super.toString()
        }
    }
}
