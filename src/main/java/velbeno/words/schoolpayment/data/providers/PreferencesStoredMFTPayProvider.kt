/*
 * Derives the flow type from the stored pre-selection: it loads the school products, takes the one
 * whose id equals preferences.preSelectedProductId or else the first product, and emits that
 * product's flowType.
 */
package velbeno.words.schoolpayment.data.providers

import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.util.ext.toSingle
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences

class PreferencesStoredMFTPayProvider @Inject constructor(
        private val featureRequest: SchoolPaymentFeatureRequest,
        private val preferences: SchoolPaymentPreferences
) : MFTPayProvider{

    override fun loadMobileFlowType(): Single<MobileFlowType> {
            return featureRequest.loadSchoolProductsInfo()
                    .flatMapSingle {
                        // The preference is read when the products arrive, not when the Single is
                        // built. If nothing was stored, the id is -1, so no product matches and
                        // the first one is used.
                        val product = it.products.find { it.id == preferences.preSelectedProductId }
                                ?: it.products.first()
                        product.toSingle()
                    }
                    .map { it.flowType }
    }
}
