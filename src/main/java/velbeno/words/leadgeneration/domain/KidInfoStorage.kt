package velbeno.words.leadgeneration.domain

import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.leadgeneration.data.model.KidStudyInfo

/**
 * Keeps what the parent told about the child on the first step, until the parent's own data is
 * sent on the second step.
 */
@Singleton
class KidInfoStorage @Inject constructor() {

    var kidInfo: KidStudyInfo? = null
        private set

    fun save(name: String, goal: String, age: Int) {
        kidInfo = KidStudyInfo(name, goal, age)
    }
}
