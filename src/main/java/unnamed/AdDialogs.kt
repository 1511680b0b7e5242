package unnamed

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

/** The dialog shown for a moment before an interstitial. */
class LoadingDialog(activity: Activity) : Dialog(activity) {
    init {
        setContentView(TextView(activity).apply { text = "Loading ad…"; setPadding(48, 48, 48, 48) })
        // Back presses and outside taps do not close it, so it stays until something calls
        // dismiss.
        setCancelable(false)
    }
}

/** Kind 3: closes the loading dialog and shows the interstitial, unless the activity is gone. */
class DelayedTask(
    @JvmField val activity: Activity,
    @JvmField val dialog: Dialog,
    @JvmField val ad: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        // The dialog is dismissed before the finishing check, so it is closed even when the
        // activity is going away.
        dialog.dismiss()
        if (!activity.isFinishing) {
            (ad as InterstitialAd).show(activity)
        }
    }
}
