/*
 * Cicerone activity screen whose intent is built lazily, when navigated to, by
 * LessonsHostActivity.createIntentForWeb from the given context and the stored hash, url and
 * platform.
 */
package com.velbeno.lesson_2.ui

import android.content.Context
import android.content.Intent

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator

import velbeno.words.core.data.model.VimboxPlatform

class LessonNativeScreen(
    private val vimboxHash: String,
    private val url: String,
    private val platform: VimboxPlatform,
) : ActivityScreen(
    null,
    Creator { context: Context ->
        LessonsHostActivity.createIntentForWeb(context, vimboxHash, url, platform)
    }
)
