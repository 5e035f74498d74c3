/*
 * Qualifier that tells the flow-local payment router apart from the unqualified MvpRouter.
 */
package velbeno.words.schoolpayment.di.module.flow

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class PaymentRouter
