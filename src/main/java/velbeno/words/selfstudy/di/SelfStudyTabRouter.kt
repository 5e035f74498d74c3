/*
 * Qualifier that selects the self-study tab's router, Cicerone and holder.
 */
package velbeno.words.selfstudy.di

import javax.inject.Qualifier

@Qualifier
annotation class SelfStudyTabRouter
