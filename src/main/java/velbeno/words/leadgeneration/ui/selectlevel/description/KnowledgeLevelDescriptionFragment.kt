/*
 * Shows the knowledge-level explanation as a full-screen bottom dialog. Both the toolbar's cross
 * button and the bottom button dismiss it.
 */
package velbeno.words.leadgeneration.ui.selectlevel.description

import android.os.Bundle
import android.view.View

import velbeno.uikit.ext.bindScrollTitleCoordinator
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.bottomsheet.base.BaseUIKitFullScreenBottomDialog
import velbeno.uikit.widget.coordinator.ScrollTitleCoordinator
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder

import velbeno.words.leadgeneration.R

class KnowledgeLevelDescriptionFragment :
    BaseUIKitFullScreenBottomDialog(R.layout.fragment_knowledge_level_description) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar looks up its coordinator through requireView, which is valid here because
        // the view already exists.
        initToolbar()

        requireView().findViewById<UIButton>(R.id.btn_exit).also {
            it.setText(R.string.knowledge_level_ok)
            it.setOnClickListener { dismiss() }
        }
    }

    private fun initToolbar() {
        val holder = ToolbarHolder.FragmentHolder(fragment = this)
        val toolbarConfig = ToolbarConfig(holder)
        toolbarConfig.backButtonResourceId = R.drawable.ic_svg_cross
        toolbarConfig.navigationColorRes(R.color.velbeno_text_gray_light_alternatrive)
        toolbarConfig.title(R.string.knowledge_level_description_title)
        toolbarConfig.onClickNavigationListener = { dismiss() }

        // The layout's root with id v_root must be a ScrollTitleCoordinator. It is bound to the
        // config before the toolbar is applied.
        val coordinator = requireView().findViewById<ScrollTitleCoordinator>(R.id.v_root)
        toolbarConfig.bindScrollTitleCoordinator(coordinator)
        VelbeNoToolbar(toolbarConfig).apply()
    }
}
