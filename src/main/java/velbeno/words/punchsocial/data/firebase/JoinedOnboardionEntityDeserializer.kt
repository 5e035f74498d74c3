/*
 * Reads an onboarding entity from a Firebase snapshot by converting four named map entries to
 * booleans.
 */
package velbeno.words.punchsocial.data.firebase

import com.google.firebase.database.DataSnapshot

import velbeno.words.firebasecommon.utils.rawToBool
import velbeno.words.messenger.data.firebase.DataSnapshotDeserializer
import velbeno.words.messenger.data.firebase.asHashMap

class JoinedOnboardionEntityDeserializer : DataSnapshotDeserializer<JoinedOnboardingEntity?> {

    /**
     * A snapshot that gives no map yields null, not an all-false entity. A missing key reaches
     * rawToBool as null.
     */
    override fun deserialize(snapshot: DataSnapshot): JoinedOnboardingEntity? = snapshot.asHashMap()?.let {
        JoinedOnboardingEntity(
            it["syncProfile"].rawToBool(),
            it["firstReactionSent"].rawToBool(),
            it["firstMessageSent"].rawToBool(),
            it["finishedByUser"].rawToBool()
        )
    }
}
