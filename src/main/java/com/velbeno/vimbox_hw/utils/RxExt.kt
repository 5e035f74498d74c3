/*
 * Lets `disposables += disposable` add a subscription to the composite.
 */
package com.velbeno.vimbox_hw.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
