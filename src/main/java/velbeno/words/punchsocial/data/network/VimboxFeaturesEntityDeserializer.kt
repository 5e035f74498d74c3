/*
 * Gson deserializer building VimboxFeaturesEntity from a JSON object, accepting booleans or
 * numbers through asBoolN.
 */
package velbeno.words.punchsocial.data.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

object VimboxFeaturesEntityDeserializer : JsonDeserializer<VimboxFeaturesEntity> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): VimboxFeaturesEntity {
        // Anything other than a JSON object yields the default features
        if (json is JsonObject == false) return VimboxFeaturesEntity()

        // A missing or non-boolean chatDisableAutoContactsMatch stays null, while
        // punchSocialAppUser falls back to false; e.g. {"punchSocialAppUser": 2} gives true and
        // null.
        return VimboxFeaturesEntity(
            chatDisableAutoContactsMatch = json.asBoolN("chatDisableAutoContactsMatch"),
            punchSocialAppUser = json.asBoolN("punchSocialAppUser") ?: false,
        )
    }

}
