/*
 * Draws the purchase screen in Compose from three state flows: the view model's premium flag and
 * latest purchase state, and the repository's product list. Each buy button emits a purchase
 * request carrying the activity and that product's id, an answer line reports the last result, and
 * Close goes through the back dispatcher so a registered back callback handles it.
 */
@file:JvmName("PurchaseScreen")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dalriro.facemoji.ios.keyboard.theme.ui.billing.PurchaseViewModel
import com.dalriro.facemoji.ios.keyboard.theme.ui.purchase.PurchaseActivity

/** The purchase screen: the products for sale with their prices, a buy button each, and the premium state. */
@Composable
fun render(viewModel: PurchaseViewModel, activity: PurchaseActivity) {
    val premium by viewModel.isPremium.collectAsState()
    val state by viewModel.purchaseState.collectAsState()
    val products by viewModel.repository.products.collectAsState()
    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp)) {
        // Only a true value reads as owned; false or null shows not owned.
        BasicText(if (premium == true) "Premium: owned" else "Premium: not owned")
        for (product in products) {
            Row(Modifier.padding(vertical = 8.dp)) {
                // A product without a formatted price shows "price unavailable" in place of null.
                BasicText("${product.productId}  ${product.formattedPrice ?: "price unavailable"}", Modifier.padding(end = 16.dp))
                BasicText(
                    "Buy",
                    Modifier.background(Color(0xFF1565C0.toInt())).clickable { viewModel.purchaseRequests.tryEmit(PurchaseRequest(activity, product.productId)) }.padding(8.dp),
                    androidx.compose.ui.text.TextStyle(color = Color.White),
                )
            }
        }
        val answer = state as PurchaseUiState
        // No answer line appears until a purchase state carries a result code; BillingClient.OK
        // reads as bought, and any other code as not paid.
        if (answer.resultCode != null) {
            BasicText(if (answer.resultCode == BillingClient.OK) "${answer.productId}: bought" else "${answer.productId}: not paid")
        }
        BasicText("Close", Modifier.background(Color.LightGray).clickable { activity.onBackPressedDispatcher.onBackPressed() }.padding(8.dp))
    }
}
