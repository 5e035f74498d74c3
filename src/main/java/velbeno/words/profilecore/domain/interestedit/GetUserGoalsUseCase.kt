/*
 * Keeps the user's goal selection as a set of group ids and syncs it with the profile API.
 * observeCurrentList loads the saved goals, resets the selection and its snapshot from them, and
 * refreshes the profile badge flag. After that, changeSelection edits the set, needSave compares
 * it with the snapshot, and save writes the flag and sends the set.
 */
package velbeno.words.profilecore.domain.interestedit

import dagger.Reusable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.core.data.model.GoalsModel
import velbeno.words.core.data.model.NonPicture
import velbeno.words.core.data.model.Picture
import velbeno.words.core.data.model.RequirementModel
import velbeno.words.core.data.network.asValue
import velbeno.words.core.util.ext.EmojiExt
import velbeno.words.profilecore.data.model.network.GoalsSaveBody
import velbeno.words.profilecore.data.network.ProfileCoreApi
import velbeno.words.profilecore.data.preferences.CoreProfilePreferences
import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage

@Reusable
class GetUserGoalsUseCase @Inject constructor(
    private val profileCoreApi: ProfileCoreApi,
    private val punchUserPref: CoreProfilePreferences
): UserRequirementStorage {

    /**
     * Holds goal group ids, not aim ids.
     */
    private var selectedInterests: MutableSet<Int> = mutableSetOf()
    /**
     * Starts empty, so before the first load needSave is true as soon as anything is selected.
     */
    private var initInterests: Set<Int> = mutableSetOf()

    override fun getAll(): Single<List<RequirementModel>> {
        return profileCoreApi.getAllGoals()
            .asValue()
            .map { response ->
                response.map { GoalsModel(it.id, it.title, it.titleEn, getIcon(it.id)) }
            }
    }

    override fun observeCurrentList(): Observable<List<RequirementModel>> {
        return profileCoreApi.getMeGoals()
            .asValue()
            .map { response ->
                response.mapNotNull { item ->
                    val group = item.group
                    // Goals with no student aims are dropped, and so are goals whose first aim has
                    // a null aim.
                    val aim = item.studentAims.firstOrNull() ?: return@mapNotNull null
                    // The id comes from the group, while order comes from the first aim's id.
                    GoalsModel(
                        id = group.id,
                        titleRu = group.title,
                        titleEn = group.titleEn,
                        icon = getIcon(group.id),
                        order = aim.aim?.id ?: return@mapNotNull null
                    )
                }
            }
            .doOnSuccess { list ->
                selectedInterests.clear()
                // For example, loaded groups 8 and 20 set both the selection and the snapshot to
                // {8, 20}.
                selectedInterests.addAll(list.map { it.id })
                // toSet builds a separate set, so later toggles do not change the snapshot.
                initInterests = selectedInterests.toSet()
                updateProfileBadgeState()
            }
            .toObservable()
            .map { it }
    }

    /**
     * Ids 30, 11 and 29 try a second code when the first one yields null. Unknown ids, and any
     * null result, give NonPicture.
     */
    fun getIcon(id: Int): Picture {
        return when (id) {
            27 -> EmojiExt.createEmojiPicture("1F170")
            8 -> EmojiExt.createEmojiPicture("26FA")
            20 -> EmojiExt.createEmojiPicture("1F393")
            24 -> EmojiExt.createEmojiPicture("1F4E6")
            30 -> EmojiExt.createEmojiPicture("1F5E3")?: EmojiExt.createEmojiPicture("1F50A")
            11 -> EmojiExt.createEmojiPicture("1F913")?: EmojiExt.createEmojiPicture("1F60E")
            28 -> EmojiExt.createEmojiPicture("2708")
            1 -> EmojiExt.createEmojiPicture("1F4BC")
            29 -> EmojiExt.createEmojiPicture("1F91D")?: EmojiExt.createEmojiPicture("1F454")
            else -> NonPicture
        } ?: NonPicture
    }

    /**
     * initInterests is left as it is, so after a non-empty load needSave becomes true.
     */
    override fun clear() {
        selectedInterests.clear()
    }

    override fun selectedIds(): List<Int> {
        return selectedInterests.toList()
    }

    /**
     * The badge flag is written when save() is called, before the returned Completable runs.
     */
    override fun save(): Completable {
        updateProfileBadgeState()

        return profileCoreApi.saveGoals(GoalsSaveBody(selectedInterests))
    }

    /**
     * Copies profileInformation with updatedInterests set to true only when a goal is selected,
     * and keeps its other fields.
     */
    private fun updateProfileBadgeState() {
        punchUserPref.profileInformation.let { data ->
            data.set(data.get().copy(
                updatedInterests = selectedInterests.isNotEmpty()
            ))
        }
    }

    override fun isSelected(id: Int): Boolean = selectedInterests.contains(id)

    override fun isGoals(): Boolean = true

    /**
     * remove returns false when the id is absent, and then the id is added. For example, {8}
     * becomes {} and then {8} again.
     */
    override fun changeSelection(id: Int) {
        if (!selectedInterests.remove(id)) {
            selectedInterests.add(id)
        }
    }

    /**
     * Set equality ignores order, so switching an id off and back on needs no save.
     */
    override fun needSave(): Boolean {
        val noChanges = initInterests == selectedInterests
        return !noChanges
    }
}
