/*
 * Derives the offline cache's file layout from one injected root directory; the methods only
 * compute paths and create nothing on disk.
 */
package com.velbeno.vimbox_hw.data.offline

import com.velbeno.vimbox_hw.domain.CacheRoot
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance; each path is rebuilt from cacheRoot, so resource id "a1" maps to
 * {cacheRoot}/offline_cache/media/a1.dat.
 */
@Singleton
class OfflineCachePathResolver @Inject constructor(
	@CacheRoot private val cacheRoot: File
) {
	/*
	 * Path: {cacheRoot}/offline_cache/
	 * */
	fun getCacheRoot(): File =
		cacheRoot.resolve("offline_cache")

	/*
	 * Path: {cacheRoot}/offline_cache/media/
	 * */
	val mediaRoot: File
		get() = getCacheRoot().resolve("media")

	/*
	 * Path: {cacheRoot}/offline_cache/media/{resourceId}.dat
	 * */
	fun getMediaItemPath(resourceId: String): File =
		mediaRoot.resolve("$resourceId.dat")
}
