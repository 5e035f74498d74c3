/*
 * Loads the billing data on first attach and keeps the tariff list and the selected tariff. It
 * cycles the selection and starts a purchase or a restore. Every request runs on the io scheduler,
 * and its result arrives on the main thread. All subscriptions sit in one CompositeDisposable,
 * which is disposed in onDestroy.
 */
package velbeno.words.paywall.ui.main

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.paywall.R
import velbeno.words.paywall.data.model.InAppBillingData
import velbeno.words.paywall.data.model.Tariff
import velbeno.words.paywall.domain.GetInAppBillingDataUseCase

/**
 * The paywall: the subscriptions on sale, choosing one, buying it and restoring a bought one.
 */
@InjectViewState
class PaywallMainPresenter @Inject constructor(
    private val getInAppBillingDataUseCase: GetInAppBillingDataUseCase
) : MvpBasePresenter<PaywallMainView>() {

    /**
     * After onDestroy disposes it, RxJava disposes anything added later at once, so late callbacks
     * never reach the view.
     */
    private val disposables = CompositeDisposable()
    /**
     * Null until a load succeeds; until then, tariff switching does nothing.
     */
    private var data: InAppBillingData? = null
    /**
     * Reset to the first tariff on every successful load, so reloading drops the user's earlier
     * choice.
     */
    private var selected: Tariff? = null

    /**
     * Runs once per presenter; views that attach later get the last state replayed by the view
     * state instead of a new load.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        load()
    }

    /**
     * Earlier loads are not cancelled, so when several overlap, the last one to finish decides the
     * shown tariffs.
     */
    fun load() {
        viewState.showLoading()
        disposables.add(
            getInAppBillingDataUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    data = it
                    // Null when no tariffs are on sale, which leaves confirm disabled in the
                    // fragment.
                    selected = it.tariffs.firstOrNull()
                    viewState.showTariffs(it.tariffs, selected, it.hasSubscription)
                }, { viewState.showLoadingError(it as? Exception ?: RuntimeException(it)) })
        )
    }

    /**
     * Moves the choice to the next tariff on sale.
     */
    fun onShowTariffsClick() {
        val current = data ?: return
        if (current.tariffs.isEmpty()) return
        val index = current.tariffs.indexOf(selected)
        // Example with 3 tariffs: a selection at index 2 gives (2+1)%3 = 0 and wraps to the first;
        // a selection that is not in the list gives indexOf -1 and so index 0.
        selected = current.tariffs[(index + 1) % current.tariffs.size]
        viewState.showTariffs(current.tariffs, selected, current.hasSubscription)
    }

    /**
     * Does nothing without a selection. Success shows the done message and closes the screen; any
     * error, whatever its cause, shows the not-paid message.
     */
    fun onConfirmClick() {
        val tariff = selected ?: return
        disposables.add(
            getInAppBillingDataUseCase.buy(tariff.productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showMessage(R.string.paywall_purchase_done)
                    viewState.close()
                }, { viewState.showMessage(R.string.paywall_purchase_not_paid) })
        )
    }

    /**
     * The boolean from restore picks the message, and an error is reported the same as nothing
     * restored.
     */
    fun onRestoreClick() {
        disposables.add(
            getInAppBillingDataUseCase.restore()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ restored ->
                    viewState.showMessage(if (restored) R.string.paywall_restore_done else R.string.paywall_restore_nothing)
                }, { viewState.showMessage(R.string.paywall_restore_nothing) })
        )
    }

    /**
     * Disposing first stops pending requests from calling the view state during teardown.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
