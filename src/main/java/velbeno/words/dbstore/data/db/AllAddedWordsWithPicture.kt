package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.getShowingWordsQuery
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.util.copyFromRealm
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * My shown words that have a picture, detached from the realm: the pool of picture alternatives.
 */
internal object AllAddedWordsWithPicture : (Realm) -> List<UserWordLocal> {
    override fun invoke(realm: Realm): List<UserWordLocal> =
        realm.where(RealmWord::class.java)
            .getShowingWordsQuery()
            .isNotNull(RealmWord::imageUrl.name)
            .findAll()
            .copyFromRealm(realm)
}
