/*
 * Builds the navigation screen that opens the homework web fragment, from either an entity or a
 * plain link.
 */
package velbeno.words.homework.ui.webhw

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.core.data.model.homework.VimboxViewEntity

class WebOnlyHWScreen(
    private val vimboxEntity: VimboxViewEntity? = null,
    private val url: String? = null
) : FragmentScreen(fragmentCreator = Creator<FragmentFactory, Fragment> {
    /**
     * If both are given, the entity is used. If neither is given, the exception is thrown when the
     * fragment is created, not when the screen is built.
     */
    return@Creator when {
        vimboxEntity != null -> WebOnlyHomeworkFragment.openLink(vimboxEntity)
        url != null -> WebOnlyHomeworkFragment.openLink(url)
        else -> throw IllegalArgumentException("надо передавать параметры в WebOnlyHWScreen")
    }
})
