/*
 * Reads the installment position's uuid and id from InstallmentInfoFragment's arguments under
 * "key_position_uuid" and "key_position_id". It exposes them under the PositionUuid and PositionId
 * qualifiers so the plain String and Int don't clash with other bindings; both are unscoped.
 */
package velbeno.words.schoolpayment.di.module.installment

import dagger.Module
import dagger.Provides
import velbeno.words.core.util.ext.getIntParam
import velbeno.words.core.util.ext.getStringParam
import velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoFragment

@Module
class InstallmentInfoModule {

    @Provides
    @PositionUuid
    fun provideProductPositionUuid(fragment: InstallmentInfoFragment): String {
        return fragment.getStringParam("key_position_uuid")
    }

    @Provides
    @PositionId
    fun provideProductPositionId(fragment: InstallmentInfoFragment): Int {
        return fragment.getIntParam("key_position_id")
    }
}
