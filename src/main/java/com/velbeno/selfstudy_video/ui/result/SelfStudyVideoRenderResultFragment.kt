/*
 * Shows the score of a finished self-study video, a toolbar titled with that video, and a list of
 * related videos. The fragment is the Moxy view of SelfStudyVideoResultPresenter. The presenter
 * drives it through updateState and updateVideos. Taps on list items go back to the presenter
 * through the adapter callbacks.
 */
package com.velbeno.selfstudy_video.ui.result

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velbeno.selfstudy_video.R
import com.velbeno.selfstudy_video.domain.ResultParams
import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam
import com.velbeno.selfstudy_video.ui.adapter.SelfStudyVideoAdapter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import java.text.DecimalFormat
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.ViewExt
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.ui.recycler.layoutmanagers.AutoColumnLinearLayoutManager
import velbeno.words.core.ui.recycler.layoutmanagers.SimpleAutoColumnParam

class SelfStudyVideoRenderResultFragment : MoxyBaseFragment<SelfStudyVideoResultPresenter>(),
    SelfStudyVideoResultView {

    companion object {
        const val SCORE = "score"
        const val VIDEO_PARAM = "video_param"

        /**
         * Packs the score and the video parameter under SCORE and VIDEO_PARAM, so the fragment can
         * be rebuilt by the system with the same arguments.
         */
        fun newInstance(
            score: Double,
            param: SelfStudyVideoParam
        ): SelfStudyVideoRenderResultFragment {
            return SelfStudyVideoRenderResultFragment().apply {
                arguments = Bundle().apply {
                    putDouble(SCORE, score)
                    putParcelable(VIDEO_PARAM, param)
                }
            }
        }
    }

    @InjectPresenter
    override lateinit var presenter: SelfStudyVideoResultPresenter

    /**
     * Moxy calls this through the binder to create the presenter; it only delegates to the base
     * fragment.
     */
    @ProvidePresenter
    override fun providePresenter(): SelfStudyVideoResultPresenter {
        return super.providePresenter()
    }

    /**
     * Set in onViewCreated; updateVideos touching it earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SelfStudyVideoAdapter
    /**
     * Always one decimal digit: 4.56 is shown as "4.6", 12 as "12.0" and 0 as "0.0".
     */
    private val scoreFormat = DecimalFormat("0.0")

    override fun getLayoutId(): Int {
        return R.layout.self_study_video_result_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Method references keep the adapter free of the presenter type; clicks are forwarded to
        // onVideoClick and onCategoryClick.
        adapter = SelfStudyVideoAdapter(
            presenter::onVideoClick,
            presenter::onCategoryClick)
        requireView().findViewById<RecyclerView>(R.id.recycler).also {
            it.layoutManager = AutoColumnLinearLayoutManager(requireContext(), SimpleAutoColumnParam(requireContext()))
            it.adapter = adapter
        }
    }

    /**
     * Rebuilds the toolbar with the finished video's title, rounds the score block's corners by
     * spacing_normal, prints the score through scoreFormat and sets the fixed heading above the
     * related list.
     */
    override fun updateState(params: ResultParams) {
        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        config.title(params.param.videoItemUI.title)
        VelbeNoToolbar(config).apply()
        requireView().findViewById<ConstraintLayout>(R.id.score_block).run {
            ViewExt.applyRoundedOutline(this@run, R.dimen.spacing_normal)
        }
        requireView().findViewById<AppCompatTextView>(R.id.score).text = scoreFormat.format(params.score)
        requireView().findViewById<AppCompatTextView>(R.id.title).setText(R.string.self_study_video_related_videos)
    }

    override fun updateVideos(values: List<Any>) {
        adapter.setItems(values)
    }
}
