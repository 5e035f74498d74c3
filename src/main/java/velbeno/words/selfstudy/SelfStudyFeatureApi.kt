/*
 * Declares what the self-study feature exposes to the rest of the app: a Completable for analytics
 * and a provider of its unwidget.
 */
package velbeno.words.selfstudy

import io.reactivex.Completable

import javax.inject.Provider

import velbeno.words.core.ui.unwidget.Unwidget

/**
 * Фасад для самообучения
 */
interface SelfStudyFeatureApi {

    val analyticsObservable: Completable

    val selfStudyUnwidget: Provider<out Unwidget<*>>

}
