/*
 * Drives the impersonation screen. On first attach it marks impersonation as pending, then shows
 * the family members, either the ones passed in or ones fetched here, and waits for the user to
 * pick one. Picking calls the impersonate use case, and both success and failure emit
 * FinishImpersonationOutCmd. Logout emits LogoutOutCmd whether or not the logout call succeeds.
 */
package velbeno.words.auth.ui.impersonation

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.auth.AuthModuleFeatureRequest
import velbeno.words.auth.data.preferences.AuthUserPreferences
import velbeno.words.auth.domain.LogoutUseCase
import velbeno.words.auth.domain.account.VelbenoAccountManager
import velbeno.words.auth.domain.impersonation.BaseFamilySubscriber
import velbeno.words.auth.domain.impersonation.GetFamilyUseCase
import velbeno.words.auth.domain.impersonation.ImpersonateUseCase
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.data.model.ApplicationType
import velbeno.words.core.data.model.auth.FamilyRelative
import velbeno.words.core.data.model.auth.FamilyResponse
import velbeno.words.core.ui.subscribers.LoadSubscriber
import timber.log.Timber

@InjectViewState
class ImpersonationPresenter @Inject constructor(private val logoutUseCase: LogoutUseCase,
                                                 private val familyResponse: FamilyResponse?,
                                                 private val impersonateUseCase: ImpersonateUseCase,
                                                 private val getFamilyUseCase: GetFamilyUseCase,
                                                 private val authUserPreferences: AuthUserPreferences,
                                                 private val velbenoAccountManager: VelbenoAccountManager,
                                                 private val appMainData: AppMainData,
                                                 private val authModuleFeatureRequest: AuthModuleFeatureRequest) : OutMvpBasePresenter<ImpersonationView, ImpersonalizationOutCmd>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The flag is set before any loading, and in this file only the family-load error path
        // clears it again.
        authUserPreferences.needToImpersonate = true
        // A null response means no family was passed to the screen, so it is fetched here;
        // otherwise the passed response is shown at once with no request.
        if (familyResponse == null) {
            // The first callback gives up by clearing the flag and finishing the screen; the
            // second gets the loaded family.
            subscribeUI(getFamilyUseCase(), BaseFamilySubscriber({
                authUserPreferences.needToImpersonate = false
                out.invoke(FinishImpersonationOutCmd)
            }, {
                onDataLoaded(it)
            }))
        } else {
            onDataLoaded(familyResponse)
        }
    }

    fun onLogout() {
        // Both outcomes emit LogoutOutCmd, so a failed logout is only logged and the user still
        // leaves the screen.
        logoutUseCase().subscribeToLoad {
            onValue { _, _ ->
                out(LogoutOutCmd)
            }
            onError { _, throwable ->
                Timber.e(throwable, "can't logout from account")
                out(LogoutOutCmd)
            }
        }
    }

    fun onChooseAccount(account: FamilyRelative) {
        // The use case yields Unit, so completion alone signals success.
        subscribeUI(impersonateUseCase(account.id), object : LoadSubscriber<ImpersonationView, Unit>() {

            override fun onComplete(view: ImpersonationView) {
                super.onComplete(view)
                out.invoke(FinishImpersonationOutCmd)
            }

            override fun onError(view: ImpersonationView, throwable: Throwable) {
                super.onError(view, throwable)
                hideProgress()
                Timber.e(throwable, "can't  account")
                // A failure also finishes the screen with the same command as success, after
                // hiding progress and logging.
                out.invoke(FinishImpersonationOutCmd)
            }
        })
    }

    // The parents application lists only adult family members
    private fun filterFamilyMembersIfNeeded(members: List<FamilyRelative>) =
            when (appMainData.applicationType) {
                is ApplicationType.SkysmartParents -> members.filterNot { it.isKid }
                else -> members
            }


    private fun onDataLoaded(response: FamilyResponse) {
        // The view gets the filtered list, but the kid check sees every member, so a kid hidden
        // from the parents list is still found.
        viewState.updateData(filterFamilyMembersIfNeeded(response.members))
        checkKidLoggedInParentApplication(response.members)
    }

    // Warns when the signed-in user is a kid and the app provides an error for that case
    private fun checkKidLoggedInParentApplication(members: List<FamilyRelative>) {
            // The toast is skipped when there is no signed-in id, when no member matches, or when
            // no error resource is provided. Ids are compared as strings, so member id 42 matches
            // a stored userId of "42".
            velbenoAccountManager.userId?.let {userId ->
                members
                        .firstOrNull { it.id.toString() == userId }
                        ?.let {relative ->
                            authModuleFeatureRequest.provideKidLoginInParentAppError()?.let {errorMessageId ->
                                if (relative.isKid) viewState.showToast(errorMessageId)
                            }
                        }
            }
    }
}
