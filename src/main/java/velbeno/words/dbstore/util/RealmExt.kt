/*
 * Kotlin extensions over Realm that copy managed objects out of Realm (null gives null or an empty
 * list), turn async queries into RxJava Observables that emit only loaded, valid results, and run
 * blocks inside a transaction. useRealmInTransaction takes the realm from ReusableClosable.use and
 * hands the block to getResultOfTransaction, which joins an open transaction or opens one.
 */
package velbeno.words.dbstore.util

import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import velbeno.utils.ReusableClosable
import velbeno.words.core.data.Optional

fun <T : RealmObject> T?.copyFromRealm(realm: Realm): T? {
    return if (this != null) {
        realm.copyFromRealm(this)
    } else {
        null
    }
}

fun <T : RealmObject> List<T>?.copyFromRealm(realm: Realm, maxDepth: Int = Int.MAX_VALUE): List<T> {
    return if (this != null) {
        realm.copyFromRealm(this, maxDepth) ?: listOf()
    } else {
        listOf()
    }
}

fun <T> RealmQuery<T>.isNotEmpty(): Boolean {
    return count() != 0L
}

/**
 * limit(1) caps the async query at one row; unloaded or empty results are filtered out, so nothing
 * is emitted until a row exists and first()!! cannot fail.
 */
val <T : RealmObject> RealmQuery<T>.findFirstAsyncSafe: Observable<T>
    get() = limit(1)
            .findAllAsync()
            .asFlowable()
            .filter { it.isLoaded && it.isValid && !it.isEmpty() }
            .map { it.first()!! }
            .toObservable()

val <T : RealmObject> RealmQuery<T>.findFirstOptionalAsyncSafe: Observable<Optional<T>>
    get() = limit(1)
            .findAllAsync()
            .asFlowable()
            .filter {
                // Unlike findFirstAsyncSafe, an empty loaded result passes here and becomes an
                // empty Optional; the query's own validity is checked too.
                val valid = isValid && it.isValid
                val loaded = it.isLoaded
                valid && loaded
            }
            .map {
                if (it.isEmpty()) {
                    Optional<T>()
                } else {
                    Optional.of(it.first()!!)
                }
            }
            .toObservable()

/**
 * Empty results are emitted as well, once loaded and while both query and results are valid.
 */
val <T : RealmObject> RealmQuery<T>.findAllAsyncSafe: Observable<RealmResults<T>>
    get() = findAllAsync().asFlowable()
            .filter { isValid && it.isLoaded && it.isValid }
            .toObservable()

val <T : RealmObject> RealmQuery<T>.findAllAsyncOptionalSafe: Observable<Optional<RealmResults<T>>>
    get() = findAllAsync().asFlowable()
            .map {
               // Invalid, unloaded and empty results all become an empty Optional instead of being
               // dropped.
               if (isValid && it.isLoaded && it.isValid && !it.isEmpty()) {
                   Optional.of(it)
               } else {
                   Optional<RealmResults<T>>()
               }
            }
            .toObservable()

/**
 * Берет realm и выполняет блок в транзакции.
 * если транзакция еще не открыта, открывает ее
 */
fun <R> ReusableClosable<Realm>.useRealmInTransaction(block: Realm.() -> R): R {
    return use {
        it.getResultOfTransaction { it.block() }
    }
}

/**
 * возвращает результат транзакции
 * если не в транзакции, то открывает транзакцию
 * если в транзакции, то просто берет результат блока
 */
fun <T> Realm.getResultOfTransaction(transaction: () -> T): T {
    // Kept in a var because executeTransaction's lambda returns Unit.
    var result: T? = null

    // Inside an open transaction the block runs directly, so Realm is never asked to nest a
    // transaction.
    if (isInTransaction) {
        result = transaction()
    } else {
        executeTransaction { realm ->
            result = transaction()
        }
    }

    // A block that returns null makes requireNotNull throw IllegalArgumentException.
    return requireNotNull(result)
}

/**
 * если не в транзакции, то открывает транзакцию
 * если в транзакции, то просто вызывает блок операции
 */
fun Realm.executeTransactionSafe(operation: () -> Unit) {
    // Same rule as getResultOfTransaction, with no result to return.
    if (isInTransaction) {
        operation()
    } else {
        executeTransaction { operation() }
    }
}
