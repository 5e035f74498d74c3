/*
 * Qualifier marking the String position uuid read for the installment screen.
 */
package velbeno.words.schoolpayment.di.module.installment

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PositionUuid
