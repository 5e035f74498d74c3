/*
 * Gives this category the longest interval a Long can express, Long.MAX_VALUE milliseconds.
 */
package com.velbeno.selfstudy_video.domain

import velbeno.words.sync_api.data.CategorySyncSettings

class SelfStudyVideoSyncSettings : CategorySyncSettings<SelfStudyVideoSyncCategory> {

  override fun getSyncIntervalMilliseconds(): Long = Long.MAX_VALUE
}
