/*
 * Runtime-retained javax.inject qualifier that separates StoryArg-tagged bindings from unqualified
 * ones of one type.
 */
package velbeno.words.selfstudy_practice.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class StoryArg
