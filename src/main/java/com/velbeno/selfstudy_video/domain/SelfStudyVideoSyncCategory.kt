/*
 * Empty singleton object that tags the self-study video sync contract, job and settings.
 */
package com.velbeno.selfstudy_video.domain

import velbeno.words.sync_api.domain.SyncCategory

object SelfStudyVideoSyncCategory : SyncCategory
