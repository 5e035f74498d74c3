/*
 * Adapter for holders that hold an Rx subscription. On each bind, it removes the holder's previous
 * disposable from a shared CompositeDisposable, binds, and then adds the holder's current
 * disposable. Clearing the container when the adapter detaches from its RecyclerView ends every
 * tracked subscription at once.
 */
package velbeno.words.core.ui.recycler.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import velbeno.words.core.ui.recycler.viewholders.BaseVH

/**
 * ViewHolder's adapter, supported reactive functional.
 * Clears subscriptions when detached from RecyclerView.
 */
abstract class RxAdapter<T, D> : MultiViewBaseAdapter() {

    /**
     * Collects the subscriptions of all bound RxVH holders.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onBindViewHolder(holder: BaseVH<*>, position: Int, payloads: List<Any>) {
        (holder as? RxVH<*, *>)?.let {
            // remove also disposes the subscription, so a recycled holder stops its old
            // subscription before it is rebound.
            it.disposable?.let { compositeDisposable.remove(it) }
        }

        super.onBindViewHolder(holder, position, payloads)

        (holder as? RxVH<*, *>)?.let {
            // Read after binding, so the disposable created by bind is the one that is tracked.
            it.disposable?.let { compositeDisposable.add(it) }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // clear disposes all the subscriptions, but the container stays usable if the adapter is
        // attached again.
        compositeDisposable.clear()
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH<*> {
        return super.onCreateViewHolder(parent, viewType)
    }
}
