package velbeno.words.sync_api.domain

import com.f2prateek.rx.preferences2.RxSharedPreferences
import velbeno.words.sync_api.data.CategoryMetadataStorage
import velbeno.words.sync_api.data.DefaultCategoryMetadataStorage

/**
 * Keeps the category's metadata in the given preferences, under the category's class name.
 */
abstract class DefaultSyncContract<Category : SyncCategory>(
    private val storagePreferences: RxSharedPreferences
) : SyncContract<Category> {

    override val metadataStorage: CategoryMetadataStorage<Category> by lazy {
        DefaultCategoryMetadataStorage<Category>(category.javaClass.name, storagePreferences)
    }
}
