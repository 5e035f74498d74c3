/*
 * View contract for the error screen; it adds no methods to MvpView.
 */
package velbeno.words.selfstudy.ui.loading.error

import moxy.MvpView

interface ConnectionErrorView : MvpView
