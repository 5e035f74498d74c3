/*
 * Returns true only for Completed and Failed; Idle and InProgress give false.
 */
@file:JvmName("CategorySyncStatusKt")

package velbeno.words.sync_api.data

fun CategorySyncStatus.isTerminated(): Boolean =
    this is CategorySyncStatus.Completed || this is CategorySyncStatus.Failed
