/*
 * View holder that, on each bind, cancels any earlier load, subscribes to getData for the current
 * item via async(), and passes every emitted value to the subclass's onDataReady; errors are only
 * logged.
 */
package velbeno.words.core.ui.recycler.adapters

import android.view.View
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ext.async
import timber.log.Timber

abstract class RxVH<T, D>(view: View, private val getData: (T.() -> Observable<D>)) : BaseVH<T>(view) {

    var disposable: Disposable? = null

    private fun updateData(onDataReady: D.() -> Unit) {
        // Keeps an earlier item's data from reaching a recycled holder.
        disposable?.dispose()
        disposable = getData(getItem()!!).async().subscribe({
            onDataReady(it)
        }, {
            Timber.e(it, "Error fetching data")
        })
    }

    override fun bind(item: T, position: Int, payloads: MutableSet<String>) {
        updateData { onDataReady() }
    }

    abstract fun D.onDataReady()
}
