/*
 * Qualifier marking the Int position id read for the installment screen.
 */
package velbeno.words.schoolpayment.di.module.installment

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PositionId
