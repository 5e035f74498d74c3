package velbeno.words.profilestudent.ui.multiproduct.talks.delegate

/**
 * Decides what a tap on the Talks info block of a product does.
 */
interface TalksInfoPresenterDelegate {

    /**
     * The default body does nothing, for products that show no Talks block.
     */
    fun onTalksClicked(productId: Long) {
    }
}
