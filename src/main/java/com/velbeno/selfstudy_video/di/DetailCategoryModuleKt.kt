/*
 * Reads the fragment's category as a parcelable parameter under the "talks_topic_id" key, through
 * the shared getParcelableParam extension.
 */
@file:JvmName("DetailCategoryModuleKt")

package com.velbeno.selfstudy_video.di

import com.velbeno.selfstudy_video.ui.adapter.VideoCategoryUI
import com.velbeno.selfstudy_video.ui.category.SelfStudyVideoCategoryFragment
import velbeno.words.core.util.ext.getParcelableParam

fun SelfStudyVideoCategoryFragment.getCategory()
        : VideoCategoryUI = getParcelableParam("talks_topic_id")
