/*
 * Fragment base that builds a feed screen from pluggable widgets shown in one RecyclerView. On
 * view creation it clears earlier registrations, lets subclasses attach a header and widgets, then
 * wires the recycler and pull-to-refresh. Each widget is registered twice, as a delegate adapter
 * on the injected adapter and as a data producer on the presenter, so clearUnwidgets resets both
 * together on creation and destruction. The presenter pushes lists through bindValues.
 */
package velbeno.words.feed.ui.feedblock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject
import javax.inject.Provider

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.data.model.LazyMutable
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.progress.PullToRefreshProgressIndicator
import velbeno.words.core.ui.unwidget.DelegateAdapterUnwidget
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.feed.R

/**
 * feed block template
 */
abstract class FeedBlockScreenAbs : MoxyBaseFragment<FeedBlockPresenter>(), FeedBlockView {

    @Inject
    lateinit var adapter: FeedUnwidgetAdapter

    /**
     * The initializer calls requireView, so the first read must happen while the view exists;
     * onDestroyView sets it to null.
     */
    private var refreshProgressIndicator: PullToRefreshProgressIndicator? by LazyMutable { PullToRefreshProgressIndicator(requireView().findViewById(R.id.refresh_layout)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter and presenter outlive the view, so clearing first keeps a recreated view
        // from registering the same widgets twice.
        clearUnwidgets()
        attachHeaderHolder(view)
        configureWidgets()
        view.findViewById<RecyclerView>(R.id.recycler).run {
            // With no item animator, list updates from bindValues are applied without animations.
            itemAnimator = null
            adapter = this@FeedBlockScreenAbs.adapter
        }

        view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.apply {
            setOnRefreshListener {
                presenter.onRefreshRequested()
            }
        }
    }

    open fun getAppbarHeader(): Int = -1

    abstract fun attachHeaderHolder(view: View)

    abstract fun configureWidgets()

    /**
     * Makes this fragment the widget's progress holder and registers it with the adapter and
     * presenter; the casts throw ClassCastException if the widget or its producer is not of the
     * expected type.
     */
    protected open fun attachWidget(partProvider: Provider<out Unwidget<*>>) {
        partProvider.get().apply {
            progressIndicatorHolder = this@FeedBlockScreenAbs
            adapter.registerDelegateAdapter(this as DelegateAdapterUnwidget)
            presenter.addDataProducer(producer as UnwidgetProducer)
        }
    }

    override fun onDestroyView() {
        // Drops the indicator that wraps the destroyed refresh layout.
        refreshProgressIndicator = null

        clearUnwidgets()
        // Unsetting the adapter stops the long-lived adapter from keeping the old RecyclerView
        // attached.
        view?.findViewById<RecyclerView>(R.id.recycler)?.apply {
            this.adapter = null
        }

        super.onDestroyView()
    }

    override fun bindValues(list: List<Any>) {
        // to avoid scroll restore after recycler.adapter
        val recycler = view?.findViewById<RecyclerView>(R.id.recycler)
        val layoutMng = recycler?.layoutManager
        // Saving before setItems and restoring after keeps the scroll position, so a user at item
        // 20 stays there when new items arrive.
        val recyclerState = layoutMng?.onSaveInstanceState()

        adapter.setItems(list)

        layoutMng?.onRestoreInstanceState(recyclerState)
        // Attaches the adapter only if the recycler has none at this point.
        if (recycler?.adapter == null) {
            recycler?.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    protected fun clearUnwidgets() {
        adapter.clearDelegateAdapter()
        presenter.clearDataProducers()
    }

    override fun getProgressIndicatorByKey(key: String): ProgressIndicator? {
        // Only "DEFAULT_PULL_TO_REFRESH" maps to the swipe indicator; any other key goes to the
        // parent lookup.
        return when(key) {
            "DEFAULT_PULL_TO_REFRESH" -> refreshProgressIndicator
            else -> super.getProgressIndicatorByKey(key)
        }
    }

    protected open fun appBarLayout(): AppBarLayout? = null
}
