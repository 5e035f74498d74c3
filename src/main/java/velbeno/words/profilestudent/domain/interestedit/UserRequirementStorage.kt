package velbeno.words.profilestudent.domain.interestedit

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import velbeno.words.core.data.model.RequirementModel

/**
 * A user's goals or interests being chosen: the catalog, the current choice, and saving it.
 */
interface UserRequirementStorage {
    fun getAll(): Single<List<RequirementModel>>
    fun observeCurrentList(): Observable<List<RequirementModel>>
    fun clear()
    fun selectedIds(): List<Int>
    fun save(): Completable
    fun isSelected(id: Int): Boolean
    fun isGoals(): Boolean
    fun changeSelection(id: Int)
    fun needSave(): Boolean
}
