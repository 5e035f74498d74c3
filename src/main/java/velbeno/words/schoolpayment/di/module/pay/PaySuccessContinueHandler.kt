package velbeno.words.schoolpayment.di.module.pay

import javax.inject.Qualifier

/**
 * Qualifies the ContinueHandler built for the pay success screen so it stays apart from other
 * ContinueHandler bindings.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PaySuccessContinueHandler
