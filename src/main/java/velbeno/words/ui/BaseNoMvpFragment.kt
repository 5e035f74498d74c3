/*
 * Fragment base with Any? as view type and a generic presenter, exposing an injected router to
 * subclasses.
 */
package velbeno.words.ui

import javax.inject.Inject

import velbeno.mvp_base.BaseFragment
import velbeno.mvp_base.BaseNoMvpPresenter
import velbeno.words.core.navigation.MvpRouter

open class BaseNoMvpFragment : BaseFragment<Any?, BaseNoMvpPresenter>() {
    @Inject
    lateinit var mainRouter: MvpRouter
}
