package velbeno.words.core.data.network.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

/**
 * A product's flow is sent as its mSTK key ("mobileServiceTypeKey"); it is read with
 * MobileFlowType.fromMSTK and written back as the key.
 */
object MobileFlowTypeDeserializer : JsonDeserializer<MobileFlowType>, JsonSerializer<MobileFlowType> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): MobileFlowType =
        when {
            json.isJsonPrimitive -> MobileFlowType.fromMSTK(json.asString)
            // A flow stored as an object keeps its key in "mSTK".
            json.isJsonObject && json.asJsonObject.has("mSTK") -> MobileFlowType.fromMSTK(json.asJsonObject.get("mSTK").asString)
            else -> MobileFlowType.NotSupport("")
        }

    override fun serialize(src: MobileFlowType, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(src.mSTK)
}
