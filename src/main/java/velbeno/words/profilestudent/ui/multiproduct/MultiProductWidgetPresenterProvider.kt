/*
 * Keeps one bundle of four presenters per product id: the first lookup for an id asks each
 * provider once and stores the bundle, and later lookups for that id return that same bundle.
 */
package velbeno.words.profilestudent.ui.multiproduct

import javax.inject.Inject
import javax.inject.Provider

import velbeno.words.profilestudent.ui.multiproduct.action.MultiProductActionPresenter
import velbeno.words.profilestudent.ui.multiproduct.info.MultiProductInfoPresenter
import velbeno.words.profilestudent.ui.multiproduct.payment.PaymentFooterPresenter
import velbeno.words.profilestudent.ui.multiproduct.talks.TalksInfoPresenter

class MultiProductWidgetPresenterProvider @Inject constructor(
        private val infoPresenterProvider: Provider<MultiProductInfoPresenter>,
        private val actionPresenterProvider: Provider<MultiProductActionPresenter>,
        private val paymentPresenterProvider: Provider<PaymentFooterPresenter>,
        private val talksInfoPresenterProvider: Provider<TalksInfoPresenter>
){

    /**
     * Keyed by product id; nothing in this class removes entries, so each bundle stays for the
     * life of this object.
     */
    private val presentersStore = hashMapOf<Long, WidgetDependencies>()

    /**
     * Synchronized so two threads asking for the same new id cannot each build a bundle and end up
     * with different presenters.
     */
    @Synchronized
    fun findDependenciesForProduct(productId: Long): WidgetDependencies {
        var presenters = presentersStore[productId]
        // Example: lookups for ids 7, 7, 9 build two bundles, and both lookups for 7 get the same
        // one.
        if (presenters == null) {
           presenters = WidgetDependencies(
                   infoPresenterProvider.get(),
                   actionPresenterProvider.get(),
                   paymentPresenterProvider.get(),
                   talksInfoPresenterProvider.get())

            presentersStore[productId] = presenters
        }

        return presenters
    }
}
