/*
 * Maps each share contact to its backend form, keeping order and size.
 */
@file:JvmName("ShareContactItemKt")

package velbeno.words.referral_share.data.models

fun List<ShareContactItem>.toBackendList(): List<BackendContactItem> {
    return this.map { it.toBackendContact() }
}
