/*
 * Selection helpers: checkItem rewrites every wrapper's flag from the predicate; findCheckedOrNull
 * returns the first checked value, or null.
 */
@file:JvmName("CheckableDataWrapperKt")

package velbeno.words.profilestudent.ui.multiproduct.reschedule

fun <T> List<CheckableDataWrapper<T>>.checkItem(
    item: T,
    predicate: (CheckableDataWrapper<T>) -> Boolean = { it.data == item }
) {
    // Earlier checks are cleared; with the default predicate, every wrapper whose data equals item
    // is checked.
    forEach { it.isChecked = predicate(it) }
}

fun <T> List<CheckableDataWrapper<T>>.findCheckedOrNull(): T? {
    return find { it.isChecked }?.data
}
