/*
 * Decides whether the price board shows the premium or regular widget by asking the API for the
 * room's service type. It also routes pay-button clicks to an ancestor fragment that can open the
 * payment screen. attachView reads the room hash from the activity, wires the view's retry and pay
 * callbacks, then calls updateData. A successful answer is cached, so later retries redraw without
 * a new request, and onDestroy unhooks the callbacks and disposes any pending request.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.price_board

import androidx.fragment.app.Fragment

import com.velbeno.vimbox_hw.VimboxHwFeatureRequest
import com.velbeno.vimbox_hw.data.VimboxApi
import com.velbeno.vimbox_hw.ui.renderer.VimPresenter
import com.velbeno.vimbox_hw.ui.renderer.vm.VMrktPriceBoard

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import velbeno.words.core.util.ext.async

class PriceBoardPresenter @Inject constructor(
    private val api: VimboxApi,
    private val featureRequest: VimboxHwFeatureRequest,
) : VimPresenter<PriceBoardView, VMrktPriceBoard>() {

    private var roomHash: String? = null
    /**
     * Null means the type is unknown: either it has not loaded yet or the last request failed.
     */
    private var isPremiumCache: Boolean? = null
    private var loadDisposable: Disposable? = null

    override fun attachView(view: PriceBoardView, viewModel: VMrktPriceBoard, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)

        // Stays null when the activity is gone or is not an IRoomHashHolder, and then updateData
        // never sends a request.
        roomHash = fragment.lifecycleActivity?.let { activity ->
            (activity as? IRoomHashHolder)?.extractRoomHash()
        }

        view.onRetryClickCallback = {
            updateData()
        }

        view.onOpenPaymentClicked = {
            openPayment()
        }

        updateData()
    }

    override fun onDestroy() {
        view?.onRetryClickCallback = null
        view?.onOpenPaymentClicked = null
        loadDisposable?.dispose()
        loadDisposable = null
        super.onDestroy()
    }

    private fun openPayment() {
        val paymentFragment = fragment?.parentFragmentManager?.fragmentFactory?.let { factory ->
            featureRequest.paymentScreen.createFragment(factory)
        }

        // Only the fragment three levels up is checked; if it is not an IOpenPaymentScreen, the
        // click does nothing.
        val openPaymentScreen = fragment?.parentFragment?.parentFragment
            ?.parentFragment as? IOpenPaymentScreen

        if (openPaymentScreen != null && paymentFragment != null) {
            openPaymentScreen.openPayment(paymentFragment)
        }
    }

    private fun updateData() {
        if (isPremiumCache != null) {
            updateView()
        } else {
            roomHash?.let { roomHash ->
                loadDisposable?.dispose()
                loadDisposable = api.getMobileServiceType(roomHash)
                    .async()
                    .subscribe(
                        { response ->
                            isPremiumCache = response.isPremium
                            updateView()
                        },
                        {
                            // Stays null so that the next retry sends a fresh request instead of
                            // redrawing.
                            isPremiumCache = null
                            view?.stateError()
                        }
                    )
            }
        }
    }

    private fun updateView() {
        when (isPremiumCache) {
            true -> view?.statePremium()
            false -> view?.stateRegular()
            else -> Unit
        }
    }
}
