/*
 * Qualifier that marks an injected Long as the practice id.
 */
package velbeno.words.selfstudy_practice.di

import javax.inject.Qualifier

@Qualifier
annotation class PracticeId
