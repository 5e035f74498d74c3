/*
 * Turns a student's school products into the profile triggers to show. An empty product list
 * yields a single StudyingRequested trigger. Otherwise each product maps to one trigger, chosen by
 * the first matching rule in mapProductsToInfo. Products that match no rule become Unknown, and
 * map removes them before returning.
 */
package velbeno.words.profilestudent.domain.triggers

import dagger.Reusable
import velbeno.words.core.data.model.userschoolinfo.MultiProductStatus
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.profilestudent.data.model.domain.TriggerInfo
import javax.inject.Inject

@Reusable
class TriggerInfoMapper @Inject constructor() {

    fun map(products: List<ProductInfo>): List<TriggerInfo> {
        return if (products.isEmpty()) {
            listOf(TriggerInfo.StudyingRequested)
        } else {
            mapProductsToInfo(products)
        }.filterNot { it is TriggerInfo.Unknown }
    }

    private fun mapProductsToInfo(products: List<ProductInfo>): List<TriggerInfo> {
        return products.map { product ->
            when {
                // Rules are checked top to bottom, so an overdue credit wins over every status,
                // Talks products included; a missing payment delay becomes 0.
                product.credit?.overdue == true -> TriggerInfo.OverdueCredit(
                        product.flowType,
                        product.id,
                        product.credit?.paymentAvailableAfterOverdueInDays ?: 0)
                // Talks products stop here whatever their status: they yield TalksEmptyBalance at
                // zero balance and Unknown otherwise.
                product.isTalks -> mapTalksProduct(product)
                product.status == MultiProductStatus.BeforeCall -> TriggerInfo.IntoLessonRequested(product.flowType, product.id)
                product.status == MultiProductStatus.NeedEnglishLevel -> TriggerInfo.NeedEnglishLevel(product.flowType, product.id)
                // An AfterCall product with no nextLessonTime matches no later rule, so it ends as
                // Unknown and is dropped.
                product.status == MultiProductStatus.AfterCall && product.nextLessonTime != null -> TriggerInfo.IntoLessonScheduled(product.flowType, product.id, product.nextLessonTime!!)
                product.status == MultiProductStatus.AfterTrial -> TriggerInfo.LookingForTeacher(product.flowType, product.id)
                // The range is inclusive: balances 0, 1 and 2 give ProductLowBalance, while a
                // balance of 3 gives Unknown.
                product.status == MultiProductStatus.RegularLessons && product.balance.count in 0..2 -> TriggerInfo.ProductLowBalance(product.flowType, product.id, product.balance.count)
                product.isTalks && product.balance.count == 0 -> TriggerInfo.TalksEmptyBalance(product.id)
                else -> TriggerInfo.Unknown
            }
        }
    }

    private fun mapTalksProduct(productInfo: ProductInfo): TriggerInfo {
        return if (productInfo.isTalks && productInfo.balance.count == 0) {
            TriggerInfo.TalksEmptyBalance(productInfo.id)
        } else {
            TriggerInfo.Unknown
        }
    }
}
