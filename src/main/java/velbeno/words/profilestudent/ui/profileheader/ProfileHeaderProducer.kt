package velbeno.words.profilestudent.ui.profileheader

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.debug.CoreDebugSettings
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.profilestudent.ProfileStudentFeatureRequest
import velbeno.words.profilestudent.domain.CheckIfCanShowSettingsUseCase
import velbeno.words.profilestudent.domain.HeaderData

/**
 * The profile's header: the user's name, and the edit button when the social profile may be
 * edited (always with debug data).
 */
class ProfileHeaderProducer @Inject constructor(
    private val checkIfCanShowSettingsUseCase: CheckIfCanShowSettingsUseCase,
    private val coreDebugSettings: CoreDebugSettings,
    private val profileStudentFeatureRequest: ProfileStudentFeatureRequest
) : UnwidgetProducer {

    override fun observeData(): Observable<List<Any>> =
        checkIfCanShowSettingsUseCase.createCacheObservable()
            .map<List<Any>> { header ->
                listOf(if (coreDebugSettings.useDebugData) header.copy(needShowEdit = true) else header)
            }
            .startWith(emptyList<Any>())

    fun onEditClicked() {
        profileStudentFeatureRequest.openMeJoinedProfile()
    }

    fun onSettingsClicked() {
        profileStudentFeatureRequest.openSettingsScreen()
    }

    /** The header of a user who never synced the profile carries no name: nothing to show. */
    fun isEmpty(header: HeaderData) = header.userDataMobile.fullName().isEmpty()
}
