package velbeno.words.dbstore.util

import io.realm.Realm
import io.realm.RealmQuery

/**
 * Бросать эксепшен если зовем метод realm не находясь в транзакции
 */
fun Realm.checkInTransaction() {
    if (!isInTransaction) {
        throw IllegalStateException(
            "Этот код нужно запускать в " +
                    "внутри executeTransaction или подобных"
        )
    }
}

fun <E> RealmQuery<E>.debugRealmCrash() {
}

/**
 * Joins the queried type and the query description, as in "Type -> description".
 */
val RealmQuery<*>.getRealmQueryDebugLog: String
get() = typeQueried + " -> " + description
