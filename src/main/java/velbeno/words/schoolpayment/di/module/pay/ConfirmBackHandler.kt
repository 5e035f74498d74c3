/*
 * Dagger qualifier that sets the confirm screen's FlowBackHandler binding apart from other
 * FlowBackHandler bindings.
 */
package velbeno.words.schoolpayment.di.module.pay

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfirmBackHandler
