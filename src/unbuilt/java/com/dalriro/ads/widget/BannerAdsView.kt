/*
 * Shows a Google Mobile Ads banner inside an inflated frame, set up entirely from XML attributes
 * in the constructor. setUp reads the size, alert position and ad unit id, inflates the layout and
 * reserves enough height for the ad plus its decoration. It then creates an AdView, places it in
 * binding.b and requests an ad at once. The lifecycle overrides and detach handler find that
 * AdView through its generated id to resume, pause or destroy it.
 */
package com.dalriro.ads.widget

import adtracking.BannerTracker
import analytics.Analytics
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.v_2
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import colorutil.ColorUtils
import com.dalriro.facemoji.ios.keyboard.theme.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import contextutil.ContextUtils

/**
 * The resume, pause and destroy callbacks run only after this view is added as an observer to some
 * Lifecycle.
 */
class BannerAdsView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs),
    DefaultLifecycleObserver {
    private val adSizeValue: AdSize by lazy { adSize ?: AdSize.BANNER }
    private var adSize: AdSize? = null
    private lateinit var binding: v_2

    lateinit var adsView: AdView

    private var adsViewId: Int = -1
    private var alerPosition: BannerAlertPosition = BannerAlertPosition.BOTTOM
    private var adUnitId: String = ""
    init {
        setUp(context, attrs)
    }

    private fun setUp(context: Context, attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerAdsView)
        adSize = when (typedArray.getString(0)) {
            "MEDIUM_RECTANGLE" -> AdSize.MEDIUM_RECTANGLE
            else -> null
        }
        // The attribute holds the position's ordinal; unknown values fall back to BOTTOM
        val position = typedArray.getInteger(1, 1)
        alerPosition = BannerAlertPosition.values().firstOrNull { it.ordinal == position }
            ?: BannerAlertPosition.BOTTOM
        adUnitId = typedArray.getString(2).orEmpty()
        typedArray.recycle()
        LayoutInflater.from(context).inflate(R.layout.view_banner_ads, this)
        binding = v_2.bind(this)

        // Reserves ad height, two vertical margins, two borders and one description row; a
        // standard 50dp banner at density 2 contributes 100px.
        minimumHeight = adSizeValue.getHeightInPixels(context) +
            (2 * resources.getDimensionPixelSize(R.dimen.banner_margin_top_bottom)) +
            2 * resources.getDimensionPixelSize(R.dimen.banner_ads_border_width) +
            resources.getDimensionPixelSize(R.dimen.ad_desc_height) * 1

        if (adsViewId != -1 && findViewById<View>(adsViewId) != null) {
            Analytics.logEvent(context, "duplicate_ads_view")
        }

        // The AdView gets the Activity context when one can be found, otherwise the given context.
        val contextWrapped = ContextUtils.findActivityContext(context) ?: context
        // Only one alert view shows; any position other than TOP or BOTTOM hides both.
        binding.f.visibility = if (alerPosition == BannerAlertPosition.TOP) VISIBLE else GONE
        binding.e.visibility = if (alerPosition == BannerAlertPosition.BOTTOM) VISIBLE else GONE

        adsView = AdView(contextWrapped).apply {
            // An empty attribute falls back to the fixed placeholder id.
            this.adUnitId = this@BannerAdsView.adUnitId.ifEmpty { "YOUR_BANNER_AD_UNIT_ID" }
            this.setAdSize(adSizeValue)
            this.setAdListener(object : AdListener() {})
        }.apply {
            // A generated id lets the lifecycle callbacks find this AdView later with
            // findViewById.
            if (adsViewId == -1) adsViewId = View.generateViewId()
            id = adsViewId
        }
        binding.b.addView(adsView)

        adsView.apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = resources.getDimensionPixelSize(R.dimen.banner_ads_border_width)
            }

            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = resources.getDimensionPixelSize(R.dimen.banner_ads_border_width)
            }

            // This cast succeeds only if binding.b gives its children FrameLayout.LayoutParams.
            val params = this.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.CENTER
            this.layoutParams = params
        }

        // The ad is requested during construction, before the view is attached.
        val adRequest = AdRequest.Builder().build()
        adsView.loadAd(adRequest)

        setBackgroundColor(ColorUtils.getColor(context, R.color.gray300))

        BannerTracker.update(context)
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        // If the AdView is no longer a child, the lookup returns null and the call is skipped.
        findViewById<AdView>(adsViewId)?.resume()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
        findViewById<AdView>(adsViewId)?.pause()
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        findViewById<AdView>(adsViewId)?.destroy()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Detaching destroys the banner, then refreshes BannerTracker as setUp does after loading.
        findViewById<AdView>(adsViewId)?.destroy()

        BannerTracker.update(context)

        super.onDetachedFromWindow()
    }

}
