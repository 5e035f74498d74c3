/*
 * Single marker object that stands for the self-study category in the sync framework.
 */
package velbeno.words.selfstudy.domain.sync

import velbeno.words.sync_api.domain.SyncCategory

object SelfStudySyncCategory : SyncCategory
