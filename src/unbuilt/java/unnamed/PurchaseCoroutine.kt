package unnamed

suspend fun PurchaseCoroutine(billingClient: PurchaseRepository, caseId: Int): Any? {
    return when (caseId) {
        0 -> {
            // Case 0 collects the remove-ads product; any other caseId collects the
            // premium-content product.
            val product = billingClient.productFlow("iap_remove_ads")
            collectFlow(product, ProductCollector(billingClient, null, 0))
            Unit
        }
        else -> {
            val product = billingClient.productFlow("iap_premium_content")
            collectFlow(product, ProductCollector(billingClient, null, 1))
            Unit
        }
    }
}
