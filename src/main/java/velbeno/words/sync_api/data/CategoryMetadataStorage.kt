package velbeno.words.sync_api.data

import com.f2prateek.rx.preferences2.Preference
import velbeno.words.sync_api.domain.SyncCategory

/**
 * Keeps the metadata (last successful sync time) of one category.
 */
interface CategoryMetadataStorage<Category : SyncCategory> {
    val metadataInfo: Preference<CategoryMetadata>

    fun updateMetadata(action: CategoryMetadata.() -> CategoryMetadata)
}
