/*
 * Qualifier that tags the paywall router, Cicerone, navigator holder and flow controller bindings.
 */
package velbeno.words.schoolpayment.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PaywallRouter
