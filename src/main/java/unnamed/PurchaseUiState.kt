package unnamed

/** The purchase screen's state: the product being bought and the store's last answer. */
data class PurchaseUiState(val productId: String?, val inProgress: Boolean, val resultCode: Int?) {
    /**
     * No product, not in progress, no result: the state before any request.
     */
    companion object {
        @JvmField
        val DEFAULT = PurchaseUiState(null, false, null)
    }
}
