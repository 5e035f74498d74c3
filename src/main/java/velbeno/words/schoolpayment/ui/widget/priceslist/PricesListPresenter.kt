/*
 * Drives the prices list widget. Inputs from the payment flow start loading, fetch prices for a
 * product option, or ask for the current choice, and each change becomes a PricesListWidgetState
 * rendered through the base presenter. A load shows five placeholders and cancels any earlier
 * request. It then picks the selected price from the stored preference, the flow's preselected id,
 * the recommendation or the first item, and writes that id back to preferences. Loads, selections,
 * errors and scroll requests go out through the output subject, and LoadingStarted sets the flow's
 * preselected id used by later loads.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist

import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.schoolpayment.data.model.network.RecommendationInfo
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.data.model.network.SchoolPricePlaceholder
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.data.model.ui.SchoolPricesInfo
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences
import velbeno.words.schoolpayment.domain.prices.GetPricesUseCase
import velbeno.words.schoolpayment.ui.flow.preSelectedPrice as flowPreSelectedPrice
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetPresenter
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics

/**
 * Delay in milliseconds before a retried load starts; other loads use no delay.
 */
private const val DEFAULT_LOAD_DELAY = 500L

@InjectViewState
@FragmentScope
class PricesListPresenter @Inject constructor(
    inputSubject: PricesListInputSubject,
    private val outputSubject: PricesListOutputSubject,
    private val pricesUseCase: GetPricesUseCase,
    private val preferences: SchoolPaymentPreferences,
    private val schoolPaymentAnalytics: SchoolPaymentAnalytics
) : BaseWidgetPresenter<PricesListView, PricesListWidgetState, PricesListInput>(inputSubject) {

    /**
     * Five placeholder items, indexes 0 to 4, shown in the Loading state.
     */
    private val pricesPlaceholders = listOf(
        SchoolPricePlaceholder(0),
        SchoolPricePlaceholder(1),
        SchoolPricePlaceholder(2),
        SchoolPricePlaceholder(3),
        SchoolPricePlaceholder(4)
    )

    /**
     * Price id chosen by the payment flow; -1 means none, and it changes only on LoadingStarted.
     */
    private var preSelectedPrice = -1

    /**
     * Prefers the flow's preselected id and falls back to the stored preference, the reverse of
     * the order used inside loadPrices.
     */
    private val selectedPriceId
        get() =  if (preSelectedPrice == -1) {
            preferences.selectedPrice
        } else {
            preSelectedPrice}

    private var loadPricesDisposable = Disposables.empty()

    override var currentState: PricesListWidgetState = PricesListWidgetState.Initial

    override fun onNewInput(input: PricesListInput) {
        when (input) {
            is PricesListInput.LoadingStarted -> {
                preSelectedPrice = input.paymentFlow.flowPreSelectedPrice
                updateAndRenderState(PricesListWidgetState.Loading(pricesPlaceholders))
            }
            is PricesListInput.LoadPrices -> loadPrices(input.priceOption)
            is PricesListInput.ReloadPrices -> {
                // Clearing the stored choice makes the reload fall back to the flow's preselected
                // id, then the recommendation.
                preferences.selectedPrice = -1
                loadPrices(input.priceOption)
            }
            is PricesListInput.ProvideSelectedPrice -> (currentState as? PricesListWidgetState.PricesList)?.lastSelectedPrice.let {
                outputSubject.onProvideSelectedPrice(it)
            }
            else -> Unit
        }
    }

    /**
     * Вызывается, когда пользователь выбирает другой тариф (не нажимает по уже выбранному)
     */
    fun onPriceClicked(price: SchoolPrice) {
        // Acts only once prices are shown; clicking the already selected price sends no analytics
        // and no output.
        val currentState = currentState as? PricesListWidgetState.PricesList ?: return
        if (currentState.lastSelectedPrice == price) {
            return
        }

        schoolPaymentAnalytics.slaChoosedPackage()
        preferences.selectedPrice = price.positionId
        outputSubject.onPriceSelected(price)
        updateAndRenderState(currentState.copy(lastSelectedPrice = price))
    }

    fun scrollToSelectedPrice(yPosition: Int) {
        outputSubject.onScrollToSelectedPrice(yPosition)
    }

    /**
     * Retry works only from Failed, reusing the option that failed and waiting DEFAULT_LOAD_DELAY
     * first.
     */
    fun onRetryClicked() {
        val currentState = currentState as? PricesListWidgetState.Failed ?: return
        loadPrices(currentState.selectedOption, DEFAULT_LOAD_DELAY)
    }

    private fun loadPrices(priceOption: ProductOption, delay: Long = 0L) {
        updateAndRenderState(PricesListWidgetState.Loading(pricesPlaceholders))

        // Disposing the previous request first keeps an earlier, slower response from overwriting
        // the new state.
        loadPricesDisposable.dispose()
        loadPricesDisposable = pricesUseCase.getPricesByOption(priceOption)
            .delay(delay, TimeUnit.MILLISECONDS)
            .subscribeToSilence {
                onValue { _, info ->
                    schoolPaymentAnalytics.slaPricesetLoadingCompleted(SlaResult.Success)

                    val prices = info.prices
                    // Here the stored choice wins, and -1 falls back to the flow's preselected id.
                    val selectedPriceId = preferences.selectedPrice.takeIf {
                        it != -1} ?: preSelectedPrice
                    val lastSelectedPrice = findPriceOrDefault(
                        prices,
                        selectedPriceId,
                        info.recommendation
                    )
                    // The state gets the getter's id, while lastSelectedPrice comes from the local
                    // lookup, so the two can differ.
                    updateAndRenderState(PricesListWidgetState.PricesList(prices,
                        this@PricesListPresenter.selectedPriceId, lastSelectedPrice))
                    // Saving the resolved id makes later loads start from it.
                    preferences.selectedPrice = lastSelectedPrice.positionId

                    outputSubject.onPricesLoaded(
                        lastSelectedPrice,
                        info.promoCodeActivation,
                        hasBonusTalks(info)
                    )
                }
                // Keeping the option in Failed lets onRetryClicked repeat the same request.
                onError { _, error ->
                    outputSubject.onLoadPricesError(error)
                    updateAndRenderState(PricesListWidgetState.Failed(priceOption))
                }
            }
    }

    private fun findPriceOrDefault(
        prices: List<SchoolPrice>,
        priceId: Int,
        recommendation: RecommendationInfo?
    ): SchoolPrice {
        // Example: for ids 10, 20 and 30, with priceId -1 and popular 20, the result is 20; with
        // no popular match it is 10; an empty list makes first() throw.
        return prices.find { it.positionId == priceId }
            ?: prices.find { it.positionId == recommendation?.popularPositionId }
            ?: prices.first()
    }

    private fun hasBonusTalks(pricesInfo: SchoolPricesInfo): Boolean {
        // True if at least one price has a positive talksBonus.
        return pricesInfo.prices.any { it.talksBonus > 0 }
    }
}
