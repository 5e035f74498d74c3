/*
 * Dagger scope that ties bindings to one self-study tab subcomponent.
 */
package velbeno.words.selfstudy.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SelfStudyTabFlowScope
