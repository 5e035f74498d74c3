/*
 * Runs the user's own profile screen. On first attach it loads the profile. Saving sends name,
 * surname and bio together with an optional new avatar. The picked avatar Uri sits in
 * selectedImage between avatarChoose and saveUserInfo, so the upload only happens if a pick comes
 * before the save. Settings and interest editing are handed to featureRequest and the router.
 */
package velbeno.words.punchsocial.ui.meprofile

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.punchsocial.PunchSocialMFR
import velbeno.words.punchsocial.domain.user.GetMyUserInfoUseCase
import velbeno.words.punchsocial.domain.user.UpdateAvatarUseCase
import velbeno.words.punchsocial.domain.user.UpdatePunchUserInfoUseCase
import velbeno.words.punchsocial.ui.profile.ProfileInfoSubs

@InjectViewState
@FragmentScope
class PunchMeProfilePresenter @Inject constructor(
        private val myProfileInfo: GetMyUserInfoUseCase,
        private val updateProfileInfo: UpdatePunchUserInfoUseCase,
        private val uploadAvatarUseCase: UpdateAvatarUseCase,
        private val featureRequest: PunchSocialMFR
) : MoxyBasePresenter<PunchMeProfileView>() {

    // Avatar picked by the user, uploaded on save
    private var selectedImage: Uri? = null

    override fun onFirstViewAttach() {
        subscribeUI(myProfileInfo(), ProfileInfoSubs())
    }

    fun onClickSettings() {
        featureRequest.openSettingsScreen()
    }

    fun onClickEdit() {
        router.navigateTo(PunchProfileEditScreen)
    }

    fun saveUserInfo(name: String, surname: String, bio: String) {
        val infoCompletable = updateProfileInfo(name = name, surname = surname, bio = bio)
        // mergeWith waits for both the info update and the upload, and fails if either fails. With
        // no picked image, Completable.complete() leaves only the info update. selectedImage is
        // cleared only when the upload completes, so a failed save keeps the pick for a retry.
        val avatarCompletable = selectedImage?.let {
            uploadAvatarUseCase(it)
                    .ignoreElement()
                    .doOnComplete { selectedImage = null }
        } ?: Completable.complete()

        val resultCompletable = infoCompletable
                .mergeWith(avatarCompletable)

        // router.exit() runs only after the merged save completes, so a failed save keeps the user
        // on this screen.
        subscribeUI(resultCompletable, object : LoadSubscriber<PunchMeProfileView, Unit>("DEFAULT_MODAL_WAIT_DIALOG") {
            override fun onComplete(view: PunchMeProfileView) {
                router.exit()
            }
        })
    }

    fun avatarChoose(data: Uri?) {
        // A null pick still overwrites selectedImage, dropping any earlier choice. fromCallable
        // waits until subscription to resolve the path, and the result only swaps the image
        // through updateImageOnly.
        selectedImage = data
        data?.let { uri ->
            val single = Single.fromCallable { uploadAvatarUseCase.getAvatarRealPath(uri) }
            subscribeToSilence(single) {
                onValue { _, view, path -> view.updateImageOnly(path) }
            }
        }
    }

    fun onClickEditInterest() {
        router.navigateTo(featureRequest.getAddScreen(false))
    }
}
