package velbeno.words.dbstore.domain

import io.realm.Realm
import javax.inject.Inject
import velbeno.utils.ReusableClosable
import velbeno.words.dbstore.di.module.DefaultRealm
import velbeno.words.dbstore.di.module.TrainingRealm

/**
 * Empties both local stores (my words and the training's), as on logout or a change of content language.
 */
class ClearDbUseCase @Inject constructor(
    @DefaultRealm private val defaultRealm: ReusableClosable<Realm>,
    @TrainingRealm private val trainingRealm: ReusableClosable<Realm>
) {

    operator fun invoke() {
        listOf(defaultRealm, trainingRealm).forEach { store ->
            store.use { realm -> realm.executeTransaction { it.deleteAll() } }
        }
    }
}
