/*
 * Stores one CategoryMetadata as a JSON object preference under keyName, using the converter, and
 * falls back to defaultValue when nothing is stored.
 */
package velbeno.words.sync_api.data

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

import velbeno.words.sync_api.domain.SyncCategory

class DefaultCategoryMetadataStorage<Category : SyncCategory>(
        keyName: String,
        storagePreferences: RxSharedPreferences,
        private val defaultValue: CategoryMetadata = CategoryMetadata(),
        converter: Preference.Converter<CategoryMetadata> = DefaultCategoryMetadataConverter(defaultValue)
): CategoryMetadataStorage<Category> {

    override val metadataInfo: Preference<CategoryMetadata> = storagePreferences.getObject(
            keyName, defaultValue, converter)

    override fun updateMetadata(action: CategoryMetadata.() -> CategoryMetadata) {
        // Reads the current value, applies action and writes the result back; for example action
        // copy(lastSyncTimeMilliseconds = 5) stores 5.
        metadataInfo.set(metadataInfo.get().action())
    }

}
