/*
 * Holds the premium request flow shared by product screens: it decides whether the user is
 * corporate, sends the premium product request and builds the dialogs around it. Callers take the
 * Single from requestPremium and subscribe with requestSubscriber, which on success either runs
 * the caller's callback or opens the success dialog.
 */
package velbeno.words.leadgeneration.ui.products

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import io.reactivex.Single

import velbeno.uikit.widget.bottomsheet.buildSingleActionDialog
import velbeno.words.core.data.debug.CoreDebugSettings
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.bottomsheet.singleaction.SingleActionScreen
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.ui.subscribers.ViewSubscriber
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.network.AddProductResponse
import velbeno.words.leadgeneration.domain.RequestProductUseCase

class PremiumDelegate(
    internal val router: MvpRouter,
    private val productUseCase: RequestProductUseCase,
    private val context: Context,
    private val debugPanelSettings: CoreDebugSettings,
    private val featureRequest: LeadGenerationFeatureRequest
) {

    /**
     * True for corporate school products, and true for every user while the debug panel's
     * useDebugData flag is set.
     */
    fun isCorporate() =
        featureRequest.getSchoolProductsInfo().isCorporate() ||
            debugPanelSettings.useDebugData

    fun requestSubscriber(callback: () -> Unit): ViewSubscriber<ProductDescriptionView, AddProductResponse> =
        object: LoadSubscriber<ProductDescriptionView, AddProductResponse>() {
            override fun onSuccess(item: AddProductResponse) {
                super.onSuccess(item)
                // When the response reports that the education service was created, only the
                // callback runs; otherwise the dialog from buildSuccessDialog is opened and the
                // callback is skipped.
                if (item.educationServiceWasCreated) {
                    callback.invoke()
                } else {
                    router.openDialog(buildSuccessDialog())
                }
            }
        }

    fun buildSuccessDialog() =
        SingleActionScreen(
            buildSingleActionDialog {
                 imageInt = R.drawable.ic_mobile_emoji
                 dialogTitleId = R.string.onboarding_beforecall_title
                 dialogSubtitleId = R.string.premium_dialog_description
                 buttonTitleId = R.string.await_for_call
                 dismissListener = { router.back() }
            }
        )

    fun buildConfirmationDialog(onConfirm: () -> Unit) =
        ActionCorporateScreen(
            buildSingleActionDialog {
                imageInt = R.drawable.ic_emoji_bubble
                dialogTitleId = R.string.premium_corporate_title
                dialogSubtitleId = R.string.premium_corporate_description
                buttonTitleId = R.string.talks_time_action
                // ActionCorporateScreen attaches actionListener to the link text, not to the
                // button, so onConfirm runs only when that text is tapped.
                actionListener = onConfirm
            },
            getAdditionalLink()
        )

    /**
     * Each call asks the use case for a Single for the Premium mobile flow type.
     */
    fun requestPremium(): Single<AddProductResponse> = productUseCase(MobileFlowType.Premium())

    /**
     * Builds the info text, a newline, the link and a final period, with only the link coloured in
     * the brand text colour. Example: if the info text has 10 characters, start is 11 after the
     * newline; a 4-character link gives the span 11..15, and the period appended at 15 stays
     * outside it because SPAN_INCLUSIVE_EXCLUSIVE does not extend the span at its end.
     */
    private fun getAdditionalLink() =
        SpannableStringBuilder()
            .append(context.getString(R.string.premium_corporate_additional_info))
            .append("\n")
            .apply {
                val start = length
                append(context.getString(R.string.premium_corporate_additional_info_link))
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.uikit__text_brand),
                    ),
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            .append(".")
}
