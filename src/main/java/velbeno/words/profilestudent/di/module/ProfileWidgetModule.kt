/*
 * Empty module installed by WidgetModule's injectors; bindings added here reach both widget
 * providers.
 */
package velbeno.words.profilestudent.di.module

import dagger.Module

@Module
interface ProfileWidgetModule
