/*
 * Serves homework step images and audio as RxJava Maybes, preferring the offline cache reached
 * through the shared ReusableClosable storage. Each public getter first looks up the cached media
 * row by id, decodes its Gson metadata and points its link at the local file from pathResolver.
 * When online, it then makes sure the media row exists and is linked to the cached step, fetching
 * from mediaProvider only when nothing was cached. Image and audio paths mirror each other,
 * differing in the stored content type and in images arriving as a list.
 */
package com.velbeno.vimbox_hw.domain.offline

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbeno.vimbox_hw.data.model.AudioResource
import com.velbeno.vimbox_hw.data.model.ImageResource
import com.velbeno.vimbox_hw.data.offline.OfflineCachePathResolver
import com.velbeno.vimbox_hw.data.offline.OfflineCacheStorage
import com.velbeno.vimbox_hw.data.offline.model.realm.OfflineMediaItem
import com.velbeno.vimbox_hw.domain.HomeworkMediaProvider
import io.reactivex.Maybe
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.utils.ReusableClosable
import velbeno.words.core.data.network.NetworkState
import timber.log.Timber

@Singleton
internal class VimboxHwMediaRepository @Inject constructor(
  private val storage: ReusableClosable<OfflineCacheStorage>,
  private val mediaProvider: HomeworkMediaProvider,
  private val networkState: NetworkState,
  private val pathResolver: OfflineCachePathResolver,
  private val gson: Gson,
  private val idFactory: HomeworkIdFactory
) {

  /**
   * Offline, this returns the cached image or, when the callable yields null, an empty Maybe.
   * Online, a cached image is passed back through cacheAndGetStepImage so a missing step link gets
   * added, and its link is rebuilt from the path resolver.
   */
  fun getStepImage(stepUUID: String?, imgId: String): Maybe<ImageResource> {
    return Maybe.fromCallable {
      var cachedImage = getOfflineImage(imgId)
      if (networkState.isOnline()) {
        cachedImage = if (cachedImage == null) {
          // blockingGet waits for the network on whichever thread subscribed to this Maybe.
          val imgResources = mediaProvider.getImage(imgId).blockingGet()
          cacheAndGetStepImage(imgId, stepUUID, imgResources)
        } else {
          cacheAndGetStepImage(imgId, stepUUID, listOf(cachedImage))
        }
      }
      return@fromCallable cachedImage
    }
  }

  /**
   * Same flow as getStepImage, for a single audio resource.
   */
  fun getStepAudio(stepUUID: String?, id: String): Maybe<AudioResource> {
    return Maybe.fromCallable {
      var cachedAudio = getOfflineAudio(id)
      if (networkState.isOnline()) {
        cachedAudio = if (cachedAudio == null) {
          val audioResource = mediaProvider.getAudio(id).blockingGet()
          cacheAndGetStepAudio(id, stepUUID, audioResource)
        } else {
          cacheAndGetStepAudio(id, stepUUID, cachedAudio)
        }
      }
      return@fromCallable cachedAudio
    }
  }

  /**
   * Only the first list element is stored and returned. If putMediaItem returns null, the result
   * is null and the getter completes empty.
   */
  private fun cacheAndGetStepImage(
    id: String,
    stepUUID: String?,
    imgResource: List<ImageResource>
  ): ImageResource? {
    return storage.use { realmStorage ->

      // Step the media gets linked to, if it is cached
      val cacheStepItem =
        stepUUID?.let {
          // With a null stepUUID, or no cached step for the built id, the media is still stored
          // but linked to nothing.
          realmStorage.getCacheItems(idFactory.buildHwStepId(it))
            .getOrNull(0)
        }

      val cachedImages = realmStorage.getMediaItems(id)

      if (cachedImages.isEmpty()) {
        val metaDataBytes = gson.toJson(imgResource[0]).toByteArray()
        val cachedImage = realmStorage.putMediaItem(
          OfflineMediaItem(
            id,
            "image",
            metaDataBytes,
            originalPath = imgResource[0].link
          )
        )
        if (cachedImage != null) {
          // The new media row is added to the step's linkedMedia inside updateManagedItems.
          realmStorage.updateManagedItems {
            cacheStepItem?.linkedMedia?.add(cachedImage)
          }
        } else {
          return@use null
        }
      } else {
        // The id check keeps an existing media row from being added to the same step twice. The
        // "== true" skips linking when there is no cached step.
        if (cacheStepItem?.linkedMedia?.none { it.id == cachedImages[0].id } == true) {
          realmStorage.updateManagedItems {
            cacheStepItem.linkedMedia.add(cachedImages[0])
          }
        }
      }

      // Whatever link came in, the caller gets a file URI pointing at the local copy for this id.
      val updatedResource = imgResource[0].copy(
        link = pathResolver.getMediaItemPath(id).toURI().toString()
      )
      return@use updatedResource
    }
  }

  /**
   * Reads only the first cached row for the id and rebuilds the resource from its stored metadata.
   */
  private fun getOfflineImage(id: String): ImageResource? {
    return storage.use { storage ->
      val offlineItems = storage.getMediaItems(id)
      if (offlineItems.isEmpty()) {
        return@use null
      }

      // A content type mismatch is only logged, and the row is still decoded as an image.
      if (offlineItems[0].contentType != "image") {
        val message =
          "Requested id=$id of type=image, but cached type is: ${offlineItems[0].contentType}, cached URL=${offlineItems[0].originalPath}"
        Timber.e(IllegalStateException(message), message)
      }

      // The metadata bytes are the Gson JSON that cacheAndGetStepImage wrote when the row was
      // created.
      val imageResource = gson.fromJson(
        InputStreamReader(ByteArrayInputStream(offlineItems[0].metaData)),
        object : TypeToken<ImageResource>() {}.type
      ) as ImageResource

      val relink = imageResource.copy(
        link = pathResolver.getMediaItemPath(id).toURI().toString()
      )
      return@use relink
    }
  }

  /**
   * Mirrors cacheAndGetStepImage with content type "audio" and a single resource in place of a
   * list.
   */
  private fun cacheAndGetStepAudio(
    id: String,
    stepUUID: String?,
    audioResource: AudioResource
  ): AudioResource? {
    return storage.use { realmStorage ->

      // Step the media gets linked to, if it is cached
      val cacheStepItem =
        stepUUID?.let {
          realmStorage.getCacheItems(idFactory.buildHwStepId(it))
            .getOrNull(0)
        }

      val cachedAudio = realmStorage.getMediaItems(id)

      if (cachedAudio.isEmpty()) {
        val metaDataBytes = gson.toJson(audioResource).toByteArray()
        val cachedAudioItem = realmStorage.putMediaItem(
          OfflineMediaItem(
            id,
            "audio",
            metaDataBytes,
            originalPath = audioResource.link
          )
        )
        if (cachedAudioItem != null) {
          realmStorage.updateManagedItems {
            cacheStepItem?.linkedMedia?.add(cachedAudioItem)
          }
        } else {
          return@use null
        }
      } else {
        // Links an already cached audio row to the step only when no entry with the same id is
        // linked yet.
        if (cacheStepItem?.linkedMedia?.none { it.id == cachedAudio[0].id } == true) {
          realmStorage.updateManagedItems {
            cacheStepItem.linkedMedia.add(cachedAudio[0])
          }
        }
      }

      val updatedResource = audioResource.copy(
        link = pathResolver.getMediaItemPath(id).toURI().toString()
      )
      return@use updatedResource
    }
  }

  /**
   * Mirrors getOfflineImage. A row cached with another content type is logged and then decoded as
   * audio anyway.
   */
  private fun getOfflineAudio(id: String): AudioResource? {
    return storage.use { storage ->
      val offlineItems = storage.getMediaItems(id)
      if (offlineItems.isEmpty()) {
        return@use null
      }

      if (offlineItems[0].contentType != "audio") {
        val message =
          "Requested id=$id of type=audio, but cached type is: ${offlineItems[0].contentType}, cached URL=${offlineItems[0].originalPath}"
        Timber.e(IllegalStateException(message), message)
      }

      val audioResource = gson.fromJson(
        InputStreamReader(ByteArrayInputStream(offlineItems[0].metaData)),
        object : TypeToken<AudioResource>() {}.type
      ) as AudioResource

      val relink = audioResource.copy(
        link = pathResolver.getMediaItemPath(id).toURI().toString()
      )
      return@use relink
    }
  }

}
