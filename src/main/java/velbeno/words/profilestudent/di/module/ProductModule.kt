/*
 * Supplies the product id Long for the reschedule start and transfer fragments from their argument
 * bundles, with qualifiers keeping the two bindings apart.
 */
package velbeno.words.profilestudent.di.module

import dagger.Module
import dagger.Provides
import velbeno.words.profilestudent.ui.multiproduct.reschedule.start.RescheduleStartFragment
import velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer.RescheduleTransferFragment

@Module
class ProductModule {

    @Provides
    @StartProductId
    fun productIdStartArg(fragment: RescheduleStartFragment): Long {
        // With no arguments the result is -1L. With arguments that lack "key_product",
        // Bundle.getLong returns 0L, not -1L.
        return fragment.arguments?.getLong("key_product") ?: -1L
    }

    /**
     * The separate qualifier lets this Long binding exist beside the start id without a duplicate
     * binding.
     */
    @Provides
    @TransferProductId
    fun productIdTransferArg(fragment: RescheduleTransferFragment): Long {
        return fragment.arguments?.getLong("key_product") ?: -1L
    }

}
