package com.velbeno.vimbox_hw.ui.screens.homeworkstep.imageset

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.velbeno.vimbox_hw.data.model.ImageData
import com.velbeno.vimbox_hw.domain.offline.VimboxHwMediaRepository
import java.io.InputStream

/**
 * Glide's loader of a step's picture given by its id ([ImageData], as the image sets and the full-screen pictures
 * hand it to Glide): it asks the media repository for the picture's file or address (on Glide's threads) and loads
 * that. The app registers it with Glide as it starts.
 */
internal class StepImageLoader(
    private val media: VimboxHwMediaRepository,
    private val links: ModelLoader<String, InputStream>
) : ModelLoader<ImageData, InputStream> {

    override fun handles(model: ImageData) = true

    override fun buildLoadData(model: ImageData, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? =
        media.getStepImage(model.stepUUID, model.resourceId).blockingGet()?.let { links.buildLoadData(it.link, width, height, options) }

    class Factory(private val media: VimboxHwMediaRepository) : ModelLoaderFactory<ImageData, InputStream> {
        override fun build(factory: MultiModelLoaderFactory): ModelLoader<ImageData, InputStream> =
            StepImageLoader(media, factory.build(String::class.java, InputStream::class.java))

        override fun teardown() = Unit
    }

    /** What the app's component gives it. */
    interface Dependencies {
        fun vimboxHwMediaRepository(): VimboxHwMediaRepository
    }
}
