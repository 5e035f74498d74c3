/*
 * Drives the installment details screen by loading the installment for the injected position uuid
 * and rendering it as one ordered list of items. On first attach it stores the product as
 * preselected, puts the price list and payment option widgets into loading state and gives the pay
 * button a default product option, then starts the load. Both success and failure become an
 * InstallmentInfoView.Model, so the view always gets something to render. After the view is ready,
 * prepareOutputs answers pay button requests with the same default option and the use case's
 * price.
 */
package velbeno.words.schoolpayment.ui.installment.info

import javax.inject.Inject
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.AndroidResourceAdapter
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.network.AvailableInstallment
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences
import velbeno.words.schoolpayment.di.module.installment.PositionId
import velbeno.words.schoolpayment.di.module.installment.PositionUuid
import velbeno.words.schoolpayment.domain.installment.AvailableInstallmentUseCase
import velbeno.words.schoolpayment.domain.installment.toSchoolPrice
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.installment.faq.InstallmentFAQScreen
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesPresenter
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInput
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutput
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputSubject
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsInputSubject
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListInputSubject
import velbeno.words.schoolpayment.ui.installment.info.schedule.table.PaymentTableTitle
import velbeno.words.schoolpayment.ui.installment.info.schedule.table.PaymentTableTotal
import velbeno.words.schoolpayment.util.ext.asAmountString
import velbeno.words.schoolpayment.util.ext.mapToPaymentItem

class InstallmentInfoPresenter @Inject constructor(
  paymentFlow: PaymentFlow,
  @PositionUuid private val positionUuid: String,
  @PositionId private val positionId: Int,
  private val router: MvpRouter,
  private val availableInstallmentUseCase: AvailableInstallmentUseCase,
  private val androidResourceAdapter: AndroidResourceAdapter,
  private val payButtonOutSubject: PayButtonOutputSubject,
  private val paymentOptionsInputSubject: PaymentOptionsInputSubject,
  private val pricesListInputSubject: PricesListInputSubject,
  private val preferences: SchoolPaymentPreferences
) : CommonPricesPresenter<InstallmentInfoView>(paymentFlow) {

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()

    // Saved before any loading starts, so the preference already holds this product while the
    // widgets load.
    preferences.preSelectedProductId = paymentFlow.productId

    pricesListInputSubject.onLoadStarted(paymentFlow)
    paymentOptionsInputSubject.onLoadStarted()
    // The pay button gets its product option here, before the installment is known; prepareOutputs
    // returns the same option when asked for it again.
    payButtonInputSubject.onSingleProduct(ProductOption.DefaultOption(MobileFlowType.NotSupport(""), paymentFlow.productId))

    retryLoad()
  }

  fun retryLoad() {
    // Each subscription first renders an empty model with its boolean flag set; the success
    // mapping and the error mapping both clear that flag again.
    val load = availableInstallmentUseCase(positionUuid)
      .doOnSubscribe { viewState.render(InstallmentInfoView.Model(null, true, emptyList())) }
      .doOnSuccess { installment ->
        installment.toSchoolPrice()?.let {
          // Runs only when toSchoolPrice returns non-null; payment options are then requested with
          // that price's positionId rather than the injected positionId.
          preferences.scheduleId = installment.scheduleId
          paymentOptionsInputSubject.onLoadPaymentOptionsForInstallPlay(it.positionId)
        }
      }
      .map { installment -> installment.mapToUi(androidResourceAdapter) }
      .doOnError { it.printStackTrace() }
      .onErrorReturn { throwable -> throwable.mapToUi() }

    // onErrorReturn turns every failure into a model that carries the throwable, so the stream
    // ends with a value; calling retryLoad again starts a new request.
    subscribeToSilence(load) {
      onValue { view, value ->
        view.render(value)
      }
    }
  }

  override fun prepareOutputs() {
    payButtonInputSubject.bindSource(payButtonOutSubject.outputsObservable) {
      // Any pay button output other than the two requests handled here is answered with
      // PayButtonInput.Unknown.
      when (it) {
        is PayButtonOutput.ProvideSelectedProductOption -> PayButtonInput.SelectedProductOption(
          ProductOption.DefaultOption(MobileFlowType.NotSupport(""), paymentFlow.productId)
        )
        is PayButtonOutput.ProvideSelectedPrice -> PayButtonInput.SelectedPrice(availableInstallmentUseCase.getPriceForPay())
        else -> PayButtonInput.Unknown
      }
    }
  }

  fun clickFAQ() {
    router.openDialog(InstallmentFAQScreen)
  }
}

/**
 * The order of this list is the on-screen order: header, title, description, two conditions,
 * section heading, payment table, FAQ. The table is a title row, then one row per schedule entry,
 * then a total row with totalPrice and totalLessonsCount.
 */
private fun AvailableInstallment.mapToUi(resourceAdapter: AndroidResourceAdapter): InstallmentInfoView.Model =
  InstallmentInfoView.Model(
    null,
    false,
    listOf(
      InstallmentCrossItem,
      InstallmentInfoTitleItem(lessonCount = totalLessonsCount),
      InstallmentInfoDescriptionItem(monthCount = periodInMonths, lessonPrice = monthlyPrice.value),
      InstallmentInfoConditionItem(title = R.string.installment_info_condition_title_1, description = R.string.installment_info_condition_description_1),
      InstallmentInfoConditionItem(title = R.string.installment_info_condition_title_2, description = R.string.installment_info_condition_description_2),
      InstallmentInfoSectionItem(title = R.string.installment_info_payment_section_title),
      InstallmentTable(sequenceOf<Any>(PaymentTableTitle)
        .plus(toUiSequence(resourceAdapter))
        .plus(
          PaymentTableTotal(
            amount = totalPrice.asAmountString(),
            lessonsCount = totalLessonsCount
          )
        )
        .toList()
      ),
      InstallmentInfoFAQItem
    )
  )

/**
 * An error model has the throwable, a false flag and no items.
 */
private fun Throwable.mapToUi(): InstallmentInfoView.Model =
  InstallmentInfoView.Model(this, false, emptyList())

/**
 * Rows are numbered from 1, so a schedule with three entries yields rows 1, 2 and 3.
 */
private fun AvailableInstallment.toUiSequence(androidResourceAdapter: AndroidResourceAdapter): Sequence<Any> =
  schedule.asSequence()
    .mapIndexed { index, installmentSchedule -> installmentSchedule.mapToPaymentItem(index + 1, androidResourceAdapter) }
