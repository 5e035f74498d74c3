/*
 * Holds the contact form's fields, validates phone and e-mail, sends the lesson request, then
 * stores the returned auth on the existing account or in a new one. The view writes the fields,
 * and the predefined values prefill them from the login. Results leave as out commands: onboarding
 * on success, sign-in when the phone is taken.
 */
package velbeno.words.leadgeneration.ui.firstlesson.adult

import javax.inject.Inject
import moxy.InjectViewState
import retrofit2.HttpException
import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.util.validation.EmailValidator
import velbeno.words.core.util.validation.PhoneValidator
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.leadgeneration.domain.StudyRequestUseCase
import velbeno.words.leadgeneration.ui.products.ProductType
import velbeno.words.leadgeneration.ui.products.isAdult
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics

/**
 * The parent's or adult's contacts for the first lesson: phone, name and e-mail, then the request.
 */
@InjectViewState
class AdultFirstLessonPresenter @Inject constructor(
    private val productType: ProductType,
    private val useCase: StudyRequestUseCase,
    private val emailValidator: EmailValidator,
    private val phoneValidator: PhoneValidator,
    private val accountManager: UserAccountManager,
    private val segmentAnalytics: LeadGenerationAnalytics,
    private val featureRequest: LeadGenerationFeatureRequest
) : OutMvpBasePresenter<AdultFirstLessonView, FirstLessonOutCmd>() {

    /**
     * Written by the view as the user types; read by isContinueEnabled and requestLesson.
     */
    var phone = ""
    var name = ""
    var email = ""

    /** The login the user signed in with, when it is a phone or an e-mail. */
    val predefinedPhone: String
        get() = accountManager.login?.takeIf { phoneValidator.isValid(it) }.orEmpty()
    /**
     * Works like predefinedPhone for an e-mail login. A login that is valid as neither gives empty
     * strings for both.
     */
    val predefinedEmail: String
        get() = accountManager.login?.takeIf { emailValidator.isValid(it) }.orEmpty()

    /**
     * Checks only that the fields are not blank; their formats are checked on submit.
     */
    val isContinueEnabled: Boolean
        get() = phone.isNotBlank() && name.isNotBlank() && email.isNotBlank()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.initToolbar(productType.isAdult)
        if (productType.isAdult) segmentAnalytics.onAdultsOrderOpen() else segmentAnalytics.onKidsOrderSecondStepOpen()
    }

    /**
     * Phone is validated before e-mail, so with both wrong only the phone error shows. Name is not
     * validated here.
     */
    fun requestLesson() {
        when {
            !phoneValidator.isValid(phone) -> viewState.showIncorrectPhoneError()
            !emailValidator.isValid(email) -> viewState.showIncorrectEmailError()
            else -> {
                segmentAnalytics.slaOnRequestLessonClick(productType)
                // hasAccount is checked once the request succeeds. A user with an account gets its
                // info updated, and anyone else gets a new account from the e-mail and the auth.
                val request = useCase.requestLesson(productType, name, phone, email)
                    .flatMapCompletable { auth ->
                        if (accountManager.hasAccount()) featureRequest.updateUserInfo(auth)
                        else featureRequest.createAccount(email, auth)
                    }
                // Progress and other errors go through subscribeToLoad. On success the view is
                // notified before the navigation command.
                subscribeToLoad(request) {
                    onComplete { view ->
                        view.onRequestSuccess()
                        out(OpenOnboarding)
                    }
                    // Only a 409 leads anywhere. Other HTTP codes and non-HTTP failures get no
                    // extra handling here.
                    onError { _, throwable ->
                        // 409: an account with this phone exists already.
                        if ((throwable as? HttpException)?.code() == 409) out(ShowErrorDialog(phone))
                    }
                }
            }
        }
    }
}
