package com.velbeno.vimbox_hw.data.offline

import com.velbeno.vimbox_hw.data.offline.model.realm.OfflineCacheCategory
import com.velbeno.vimbox_hw.data.offline.model.realm.OfflineCacheItem
import com.velbeno.vimbox_hw.data.offline.model.realm.OfflineMediaItem
import com.velbeno.vimbox_hw.di.VimboxHwRealm
import com.velbeno.vimbox_hw.utils.saveToFile
import io.realm.Realm
import java.io.Closeable
import java.io.File
import java.net.URL
import java.util.Date
import javax.inject.Inject

class OfflineCacheStorage @Inject constructor(
	@VimboxHwRealm
	internal val realm: Realm,
	private val pathResolver: OfflineCachePathResolver
): Closeable {

	override fun close() {
		// This closes the injected Realm, so later queries through this storage fail.
		realm.close()
	}

	fun getOrCreateRootCategory(): OfflineCacheCategory =
		getCategories(name = OfflineCacheCategory.ROOT_CATEGORY.name)
			.takeIf { it.isNotEmpty() }
			?.first()
			?: putCategory(OfflineCacheCategory.ROOT_CATEGORY)

	/** CATEGORY **/

	/*
	* Retrieves categories matching provided opt params.
	* */
	fun getCategories(
		name: String? = null,
		parentName: String? = null
	): List<OfflineCacheCategory> =
		realm
			.where(OfflineCacheCategory::class.java)
			.apply {
				// Filters are combined with AND; with no arguments every category is returned.
				name?.let { equalTo("name", name) }
				parentName?.let { equalTo("parent.name", parentName) }
			}
			.findAll()
			.toList()

	/*
	* Upserts category.
	* */
	fun putCategory(category: OfflineCacheCategory): OfflineCacheCategory {
		return getResultOfTransaction(realm) {
			category.let { managedCategory ->
				val existingCategory = getCategories(name = category.name).takeIf { it.isNotEmpty() }?.last()

				when {
					existingCategory == null -> {
						/* Category does not exists => save new */
						realm.copyToRealmOrUpdate(managedCategory).also {
							// A parent referenced by name must already be stored, otherwise
							// first() throws; a parentless category passes.
							checkNotNull(it.parent?.name.let { name ->
								if (name != null) getCategories(name) else null
							}?.first() ?: OfflineCacheCategory.ROOT_CATEGORY) { "Category inconsistency detected." }
						}
					}
					existingCategory.parent?.name != managedCategory.parent?.name -> {
						/* Category exists but has different parent => update parent */
						existingCategory.apply {
							this.parent = managedCategory.parent
						}
					}
					else ->
						/* Category exists => skip */
						existingCategory
				}
			}
		}
	}

	/*
	* Calculates total item size in category and child categories.
	* */
	fun calculateCategorySizeBytes(categoryName: String): Int =	getCacheItems(categoryName = categoryName).sumOf { calculateCacheItemSizeBytes(it) } +
		getCategories(parentName = categoryName).sumOf { calculateCategorySizeBytes(it.name) }

	/*
	* Removes categories, items inside and child categories.
	* */
	fun removeCategories(name: String? = null, parentName: String? = null) {
		getCategories(name = name, parentName = parentName).also { categories ->
			realm.executeTransactionSafe {
				categories
					.asSequence()
					.filter { it.isValid }
					.forEach { category ->
						removeCacheItems(categoryName = category.name)
						removeCategories(parentName = category.name)
						category.deleteFromRealm()
					}
			}
		}
	}

	/** DATA **/

	/*
	* Retrieves cache items data.
	* */
	fun getCacheItems(
		id: String? = null,
		categoryName: String? = null,
		createdAt: Date? = null,
		createdBefore: Date? = null,
		createdAfter: Date? = null
	): List<OfflineCacheItem> =
		realm
			.where(OfflineCacheItem::class.java)
			.apply {
				id?.let { equalTo("id", it) }
				categoryName?.let { equalTo("category.name", it) }
				createdAt?.let { equalTo("createdAt", it) }
				// Bounds are strict, so items created exactly at createdBefore or createdAfter are
				// excluded.
				createdBefore?.let { lessThan("createdAt", it) }
				createdAfter?.let { greaterThan("createdAt", it) }
			}
			.findAll()
			.toList()

	/*
	* Upserts cache item.
	* */
	fun putCacheItem(cacheItem: OfflineCacheItem): OfflineCacheItem {
		// The size is set before the transaction so both the insert and the update branches store
		// it.
		cacheItem.rawDataSizeBytes = cacheItem.rawData.size
		return getResultOfTransaction(realm) {
			cacheItem.let { managedCacheItem ->
				val existingCacheItem = getCacheItems(id = cacheItem.id, categoryName = cacheItem.category?.name).takeIf { it.isNotEmpty() }?.last()

				when {
					existingCacheItem == null -> {
						/* Cache item does not exists => save new */
						realm.copyToRealmOrUpdate(managedCacheItem).apply {
							// This throws only when the item has no category name.
							checkNotNull(this.category?.name.let { if (it != null) getCategories(it) else null }) {
								"Category inconsistency detected."
							}
						}
					}
					existingCacheItem.category?.name != managedCacheItem.category?.name -> {
						/* Cache item exists but has different category => update category */
						existingCacheItem.apply {
							this.category = managedCacheItem.category
						}
					}
					else -> {
						/* Cache item exists => update raw_data */
						existingCacheItem.apply {
							this.rawData = managedCacheItem.rawData
							this.rawDataSizeBytes = managedCacheItem.rawDataSizeBytes
						}
					}
				}
			}
		}
	}

	fun removeCacheItems(
		id: String? = null,
		categoryName: String? = null,
		createdAt: Date? = null,
		createdBefore: Date? = null,
		createdAfter: Date? = null
	) {
		getCacheItems(
			id = id,
			categoryName = categoryName,
			createdAt = createdAt,
			createdBefore = createdBefore,
			createdAfter = createdAfter
		).also { items ->
			realm.executeTransactionSafe {
				items
					.asSequence()
					.filter { it.isValid }
					.forEach { item ->
						item.children.toList().asSequence().filter(OfflineCacheItem::isValid).forEach {
							removeCacheItems(id = it.id)
						}
						/* Drop media used only by this item */
						removeMediaItems(usedInCacheItemId = item.id, usedCounter = 1)
						item.deleteFromRealm()
					}
			}
		}
	}

	/** MEDIAS **/

	/*
	* Retrieves media items metadata.
	* */
	fun getMediaItems(
		id: String? = null,
		contentType: String? = null,
		originalPath: String? = null,
		sizeBytesEqual: Int? = null,
		sizeBytesAbove: Int? = null,
		sizeBytesBelow: Int? = null,
		usedInCacheItemId: String? = null,
		usedCounter: Int? = null,
		verifyFiles: Boolean = true
	): List<OfflineMediaItem> {
		val mediaItems = realm
			.where(OfflineMediaItem::class.java)
			.apply {
				id?.let { equalTo("id", it) }
				contentType?.let { equalTo("contentType", it) }
				originalPath?.let { equalTo("originalPath", it) }
				sizeBytesEqual?.let { equalTo("sizeBytes", it) }
				sizeBytesAbove?.let { greaterThan("sizeBytes", it) }
				sizeBytesBelow?.let { lessThan("sizeBytes", it) }
			}
			.findAll()
			.toList()
			.let {
				// The usedIn filters run in memory after the query; an item with null usedIn never
				// matches.
				usedInCacheItemId?.let { itemId -> it.filter { item -> item.usedIn?.any { it.id == itemId } == true } } ?: it
			}
			.let {
				usedCounter?.let { counter -> it.filter { item -> item.usedIn?.size == counter } } ?: it
			}

		// Reading with verification deletes entries whose file is missing or whose length differs,
		// for example sizeBytes 1000 against a 900-byte file.
		return (if (verifyFiles) {
			val verifiedMediaItems = mediaItems
				.filter {
					when {
						/* Local file not found => remove */
						getLocalFile(it) == null -> false
						/* File stored for item does not match assigned size */
						it.sizeBytes.toLong() != getLocalFile(it)?.length() -> false
						else -> true
					}
				}
			val removedItems = mediaItems - verifiedMediaItems
			if (removedItems.isNotEmpty()){
				removedItems.forEach { removeMediaItems(id = it.id) }
			}
			verifiedMediaItems
		} else mediaItems)
	}

	/*
	* Saves media file to storage and retrieves [OfflineMediaItem] for file or null if file/updating failed.
	* */
	fun putMediaItem(mediaItem: OfflineMediaItem): OfflineMediaItem? {
		createCacheFoldersIfAbsent()
		val destinationFile = pathResolver.getMediaItemPath(mediaItem.id)

		/* Storage file for exact item already exists => skip */
		if (!destinationFile.createNewFile()) {
			val existingMedia = getMediaItems(id = mediaItem.id)
			if (existingMedia.isNotEmpty()) return existingMedia.first()
			/* File persistence failed => force removal */
			if (destinationFile.exists() && !destinationFile.delete()) return null
		}

		try {
			URL(mediaItem.originalPath).openStream().also {
				// This byte count is later compared with the file length during verification.
				mediaItem.sizeBytes = it.saveToFile(destinationFile)
			}
		} catch (e: Exception) {
			// A partly written file is deleted so that later calls do not treat it as a stored
			// copy.
			destinationFile.delete()
			throw e
		}

		return getResultOfTransaction(realm) {
			val existingItem = getMediaItems(id = mediaItem.id)
			when {
				existingItem.isEmpty() -> {
					/* Media item with exact id does not exists => save */
					realm.copyToRealmOrUpdate(mediaItem).apply {
						checkNotNull(
							this.usedIn
								?.map { it.id }
								?.flatMap { getCacheItems(id = it) }
						) { "Cache item inconsistency detected." }
					}
				}
				else -> {
					/* Media item with exact id already exists => keep the shared file and reuse it */
					existingItem.first()
				}
			}
		}
	}

	/*
	* Removes media files, meta data and reference to media used in cache items.
	* */
	fun removeMediaItems(
		id: String? = null,
		contentType: String? = null,
		originalUrl: String? = null,
		sizeBytesEqual: Int? = null,
		sizeBytesAbove: Int? = null,
		sizeBytesBelow: Int? = null,
		usedInCacheItemId: String? = null,
		usedCounter: Int? = null
	) {
		getMediaItems(
			id = id,
			contentType = contentType,
			originalPath = originalUrl,
			sizeBytesEqual = sizeBytesEqual,
			sizeBytesAbove = sizeBytesAbove,
			sizeBytesBelow = sizeBytesBelow,
			usedInCacheItemId = usedInCacheItemId,
			usedCounter = usedCounter,
			verifyFiles = false
		).run {
			realm.executeTransactionSafe {
				forEach {
					it.let { mediaItem ->
						/* Delete file */
						getLocalFile(mediaItem)?.delete()
						/* Delete meta */
						mediaItem.deleteFromRealm()
					}
				}
			}
		}
	}

	/** UTILITY **/

	/*
	* Executes provided operation within realm's managed context.
	* */
	fun updateManagedItems(updateOperation: () -> Unit) {
		realm.executeTransactionSafe(updateOperation)
	}

	/*
	* Executes provided operation and retrieves result.
	* */
	private inline fun <T> getResultOfTransaction(
		targetRealm: Realm,
		crossinline transaction: () -> T
	): T {

		var result: T? = null

		// The result is captured in a variable because executeTransaction only accepts a Unit
		// lambda.
		targetRealm.executeTransactionSafe {
			result = transaction()
		}

		// The transaction must produce a non-null value, otherwise this throws
		// IllegalArgumentException after the transaction has committed.
		return requireNotNull(result)
	}

	/*
	* Retrieves media file if exists.
	* */
	private fun getLocalFile(item: OfflineMediaItem): File? {
		val destinationFile = pathResolver.getMediaItemPath(item.id)

		return if (!destinationFile.exists())
			null
		else destinationFile
	}

	/*
	* Creates new folders for offline caching if absent.
	* */
	private fun createCacheFoldersIfAbsent() {
		val cacheRoot = pathResolver.getCacheRoot()
		val mediaRoot = pathResolver.mediaRoot

		if (!cacheRoot.exists()) {
			// mkdir creates one level only, so the cache root is made before the media folder
			// inside it.
			cacheRoot.mkdir()
		}

		if (!mediaRoot.exists()) {
			mediaRoot.mkdir()
		}
	}

	/*
	* Retrieves size in bytes for [OfflineCacheItem] (meta data and related to the item media files).
	* */
	private fun calculateCacheItemSizeBytes(cacheItem: OfflineCacheItem): Int {
		return cacheItem.rawDataSizeBytes + getMediaItems(usedInCacheItemId = cacheItem.id)
			.sumOf { mediaItem ->
				(mediaItem.sizeBytes) + (mediaItem.metaDataSize)
			}
	}

	/*
	* Helping function for transaction lifecycle safe operations execution.
	* */
	private fun Realm.executeTransactionSafe(operation: () -> Unit) =
		if (isInTransaction) operation() else executeTransaction { operation() }
}
