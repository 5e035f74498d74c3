package velbeno.words.dbstore.data.db

import io.realm.Realm
import kotlin.jvm.internal.Ref

// Runs the function in the current transaction if one is open, otherwise in a new one.
class ResetWordsProgressInRealm2(val function: (Realm) -> Unit) : Function1<Realm, Unit> {

    override fun invoke(realm: Realm): Unit {
        val result: Unit
        // Realm forbids nested transactions, so an open one is joined instead of starting another.
        if (realm.isInTransaction()) {
            result = function(realm)
        }
        else {
            val resultRef = Ref.ObjectRef<Unit?>()
            realm.executeTransaction(ResetWordsProgressTransaction2(resultRef, this, realm))
            // Set to Unit once the body returns.
            result = (resultRef.element ?: throw IllegalArgumentException("Required value was null."))
        }

        return result
    }


}
