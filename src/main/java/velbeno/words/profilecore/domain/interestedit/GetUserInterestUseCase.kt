/*
 * Holds the interest choice in memory while it is edited. observeCurrentList loads the user's
 * interests from the server and resets both the working selection and the saved snapshot. Toggles
 * change only the working set, needSave compares it with the snapshot, and save writes the
 * preferences and returns the server request. needSave means something only after a load has set
 * the snapshot.
 */
package velbeno.words.profilecore.domain.interestedit

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.core.data.model.GoalsModel
import velbeno.words.core.data.model.NonPicture
import velbeno.words.core.data.model.RequirementModel
import velbeno.words.core.data.network.asValue
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.profilecore.data.model.network.ApiUpdateCatalogInterestBody
import velbeno.words.profilecore.data.network.ProfileCoreApi
import velbeno.words.profilecore.data.preferences.CoreProfilePreferences
import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage

/**
 * The user's interests: the catalog to choose from, the ones chosen, and saving a new choice.
 */
class GetUserInterestUseCase @Inject constructor(
    private val profileCoreApi: ProfileCoreApi,
    private val punchUserPref: CoreProfilePreferences,
    private val userAcc: UserAccountManager
) : UserRequirementStorage {

    /**
     * The working selection; changed by changeSelection and clear and replaced on each load.
     */
    private val selectedInterests: MutableSet<Int> = mutableSetOf()
    /**
     * The selection as last loaded from the server; the baseline for needSave.
     */
    private var initInterests: Set<Int> = emptySet()

    /**
     * The catalog to choose from. Example: an interest with title "Music" and no titleEn gets
     * "Music" for both titles.
     */
    override fun getAll(): Single<List<RequirementModel>> =
        profileCoreApi.getInterests()
            .map { result -> result.interests.map { GoalsModel(it.id, it.title, it.titleEn ?: it.title, NonPicture) } }

    /**
     * Each successful load replaces the working selection, so unsaved toggles are lost.
     */
    override fun observeCurrentList(): Observable<List<RequirementModel>> =
        profileCoreApi.getUserInterests(userAcc.userIdInt)
            .asValue()
            .map { list -> list.map { GoalsModel(it.id, it.title, it.titleEn ?: it.title, NonPicture) } }
            .doOnSuccess { list ->
                selectedInterests.clear()
                selectedInterests.addAll(list.map { it.id })
                // toSet copies the set, so later toggles do not change the baseline.
                initInterests = selectedInterests.toSet()
            }
            .toObservable()
            .map { it }

    /**
     * The snapshot is kept, so after clearing a non-empty selection needSave turns true.
     */
    override fun clear() {
        selectedInterests.clear()
    }

    override fun selectedIds(): List<Int> = selectedInterests.toList()

    /**
     * The preferences are written when save is called, before the returned Completable is
     * subscribed, and they stay written even if the request fails.
     */
    override fun save(): Completable {
        val ids = selectedInterests.toList()
        // isInterestFill is true only when at least one id is chosen; hasInterestsUseCase reads
        // this flag.
        punchUserPref.profileInformation.let { data ->
            data.set(data.get().copy(isInterestFill = ids.isNotEmpty()))
        }
        punchUserPref.needInitInterest = false
        return profileCoreApi.setCatalogInterests(ApiUpdateCatalogInterestBody(ids))
    }

    override fun isSelected(id: Int): Boolean = selectedInterests.contains(id)

    override fun isGoals(): Boolean = false

    /**
     * remove returns false when the id is absent, and then the id is added. Example: with {3}, id
     * 3 gives {} and id 5 gives {3, 5}.
     */
    override fun changeSelection(id: Int) {
        if (!selectedInterests.remove(id)) {
            selectedInterests.add(id)
        }
    }

    /**
     * Set equality ignores order: {1, 2} against {2, 1} needs no save.
     */
    override fun needSave(): Boolean = initInterests != selectedInterests
}
