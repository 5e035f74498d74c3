/*
 * Hands the ImageLoader to components that take this interface as a dependency.
 */
package velbeno.words.core.di

import velbeno.words.core.util.image.ImageLoader

interface ImageLoaderDependencies {
    fun provideImageLoader(): ImageLoader
}
