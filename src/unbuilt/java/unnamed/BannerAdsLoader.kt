/*
 * Tries each placement in order on the main dispatcher until one yields Success, then mounts that
 * ad in the host layout's binding. The variant decides which banner view class the layout is cast
 * to. A successful ad replaces any earlier tagged banner, takes a view id stored on the layout,
 * and is centred with border-width margins. A Failure hides the ad area.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.dalriro.facemoji.ios.keyboard.theme.R
import com.mobile.ads.widget.BannerAdsView2
import com.mobile.ads.widget.BannerAdsViewRefactor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class BannerAdsLoader(
    private val placements: List<String>,
    private val layout: FrameLayout,
    private val context: Context,
    private val adConfig: BannerAdConfig,
    private val adUnitId: String,
    private val delayMillis: Long,
    private val variant: Int
) {
    suspend operator fun invoke() {
        val binding: BannerAdsBinding

        // A variant that does not match the layout's real class throws ClassCastException here.
        if (variant == 0) {
            val v = layout as BannerAdsView2
            binding = v.binding
        } else {
            val v = layout as BannerAdsViewRefactor
            binding = v.binding
        }

        // Stays Pending when placements is empty, so the method then returns below without
        // changing any visibility.
        var lastResult: AdResult = AdResult.Pending

        run loop@{
            // Example: with placements a, b and c, if a fails and b succeeds, one delay runs and c
            // is never tried.
            placements.forEachIndexed { index, placement ->
                val result = withContext(
                    Dispatchers.Main,
                    CollapsibleBannerLoader(
                        context = context,
                        adUnitId = adUnitId,
                        placement = placement,
                        size = adConfig,
                        variant = variant
                    )
                )

                lastResult = result
                if (result is Success) return@loop

                // Chờ trước khi thử placement kế tiếp
                if (index < placements.size - 1) {
                    delay(delayMillis)
                }
            }
        }

        // Only a Failure hides the containers, while any other non-Success result leaves the
        // current views as they are.
        if (lastResult !is Success) {
            if (lastResult is Failure) {
                binding.placeholderContainer.visibility = View.GONE
                binding.adLayout.visibility = View.GONE
            }
            return
        }

        val adView = (lastResult as Success).adView as BannerAdView

        // id giữ ổn định theo instance
        var viewId = if (variant == 0) (layout as BannerAdsView2).adViewId
        else (layout as BannerAdsViewRefactor).adViewId

        // A value of -1 means no id has been stored yet, and the generated id is saved on the
        // layout so later runs give the new ad view the same id.
        if (viewId == -1) {
            viewId = View.generateViewId()
            if (variant == 0) {
                (layout as BannerAdsView2).adViewId = viewId
            } else {
                (layout as BannerAdsViewRefactor).adViewId = viewId
            }
        }

        adView.id = viewId
        adView.tag = "BannerAdView"

        with(binding) {
            // Removing the previously tagged view stops repeated runs from stacking banners in the
            // container.
            adContainer.findViewWithTag<View>("BannerAdView")?.let {
                adContainer.removeView(it)
            }
            adContainer.addView(adView)

            adView.layoutParams = (adView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = adView.resources.getDimensionPixelSize(R.dimen.banner_ads_border_width)
            }

            adView.layoutParams = (adView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = adView.resources.getDimensionPixelSize(R.dimen.banner_ads_border_width)
            }

            // This cast relies on the container having given the ad view FrameLayout layout params
            // when it was added.
            val params = adView.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.CENTER
            adView.layoutParams = params

            if (variant == 0) {
                adView.adListener = AdLoadListener()
            }

            (adLayout as LinearLayoutCompat).visibility = View.VISIBLE
            (placeholderContainer as FrameLayout).visibility = View.GONE
        }
    }
}
