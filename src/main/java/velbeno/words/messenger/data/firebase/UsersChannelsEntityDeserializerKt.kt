/*
 * Shared helpers: JOINED_WORDS apps mute channels by default, and a snapshot value is cast to a
 * string-keyed map, or null.
 */
@file:JvmName("UsersChannelsEntityDeserializerKt")

package velbeno.words.messenger.data.firebase

import com.google.firebase.database.DataSnapshot
import velbeno.words.core.data.AppType
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider

fun FeatureControlProvider.defaultMuteValue(): Boolean =
        appType() == AppType.JOINED_WORDS

@Suppress("UNCHECKED_CAST")
fun DataSnapshot.asHashMap() = value as? HashMap<String, Any?>
