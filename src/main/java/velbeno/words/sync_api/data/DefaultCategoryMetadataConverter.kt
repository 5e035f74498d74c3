/*
 * Converts CategoryMetadata to and from JSON with Gson for storage in a preference.
 */
package velbeno.words.sync_api.data

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson

class DefaultCategoryMetadataConverter(
        private val defaultValue: CategoryMetadata,
        private val gson: Gson = Gson()
) : Preference.Converter<CategoryMetadata> {
    override fun deserialize(serialized: String): CategoryMetadata {
        // Any exception while parsing yields defaultValue instead of propagating.
        return try {
            gson.fromJson(serialized, CategoryMetadata::class.java)
        } catch (exception: Exception) {
            defaultValue
        }
    }

    override fun serialize(value: CategoryMetadata): String {
        return gson.toJson(value)
    }
}
