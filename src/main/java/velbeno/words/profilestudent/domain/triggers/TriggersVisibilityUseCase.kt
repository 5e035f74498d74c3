/*
 * Keeps a visibility flag for each product and trigger key pair in TriggersPreferences.
 * hideTrigger turns a flag off, onProductsUpdated turns it back on once a balance rises above 2,
 * and isTriggerVisible treats a pair with no stored entry as visible.
 */
package velbeno.words.profilestudent.domain.triggers

import io.reactivex.Observable
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.profilestudent.data.model.domain.TriggerVisibilityInfo
import velbeno.words.profilestudent.data.preferences.TriggersPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TriggersVisibilityUseCase @Inject constructor(
    private val prefs: TriggersPreferences,
) {

    operator fun invoke(): Observable<List<TriggerVisibilityInfo>> {
        return prefs.observeVisibility()
    }

    fun hideTrigger(productId: Long, key: String) {
        update(productId, key, { it.copy(isVisible = false) })
    }

    fun isTriggerVisible(productId: Long, key: String): Boolean {
        val visibilityInfo = prefs.visibility.firstOrNull { it.productId == productId && it.triggerKey == key }
        return visibilityInfo?.isVisible ?: true // если ещё ни разу трегер не появлялся, он по умолчанию видимый
    }

    fun onProductsUpdated(products: List<ProductInfo>) {
        products
                .filter { it.balance.count > 2 }
                .forEach {
                    // Balances above 2 are outside the mapper's low-balance range, so a dismissed
                    // balance trigger can appear again if the balance later drops.
                    showTrigger(it.id, if (it.isTalks) "TalksEmptyBalance" else "ProductLowBalance")
                }
    }

    private fun showTrigger(productId: Long, key: String) {
        update(productId, key, { it.copy(isVisible = true) })
    }

    private fun update(productId: Long, key: String, action: (TriggerVisibilityInfo) -> TriggerVisibilityInfo) {
        val condition: (TriggerVisibilityInfo) -> Boolean = { it.productId == productId && it.triggerKey == key }
        // An existing entry for the pair is replaced by the action applied to it; otherwise the
        // action is applied to a new TriggerVisibilityInfo(productId, key). For example, hiding
        // product 5 with no entry stores that new entry copied with isVisible = false, and the
        // whole list is written back as a set.
        prefs.visibility = prefs.visibility.toMutableList()
                .apply {
                    find(condition)?.let { currentInfo ->
                        this.removeAll(condition)
                        this.add(action(currentInfo))
                    } ?: kotlin.run {
                        this.add(action(TriggerVisibilityInfo(productId, key)))
                    }
                }.toSet()
    }
}
