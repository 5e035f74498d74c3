/*
 * Shows a homework screen with a toolbar, a title, a global progress view and a ViewPager2 of two
 * tabs linked to a TabLayout. Moxy creates the presenter through providePresenter, which takes it
 * from the injected Provider. The presenter drives the view through setTitle, loadImage and
 * refreshProgress. When the pager asks for pages, the tab adapter reads startHomeWorkResponse,
 * lessonId, lessonRevId and roomHash from the presenter, so those must be ready by then.
 * startFragment puts a HomeworkStartPayload into the fragment arguments under KEY_ENTITY.
 */
package velbeno.words.homework.ui.nativehw.exerciselist

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse
import com.velbeno.vimbox_hw.ui.OutsideMediaSessionService

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject
import javax.inject.Provider

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.di.selfInject
import velbeno.moxymvp.ui.DiInjectable
import velbeno.moxymvp.ui.MvpBaseFragment
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.data.model.homework.HomeworkEntity
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.homework.R
import velbeno.words.homework.ui.nativehw.nestedlist.HomeworkNestedListScreen
import velbeno.words.homework.ui.nativehw.notes.HomeWorkNotesScreen
import velbeno.words.homework.ui.nativehw.widget.HomeWorkGlobalData
import velbeno.words.homework.ui.nativehw.widget.HomeWorkGlobalView

class HomeWorkExerciseListFragment : MvpBaseFragment<HomeWorkExerciseListPresenter>(),
    HomeWorkExerciseListView, NestedNavigation, DiInjectable, HasAndroidInjector {

    /**
     * The payload is written as two parcelables in the order entity, then response.
     * createFromParcel must read them back in that same order.
     */
    class HomeworkStartPayload(
        val entity: HomeworkEntity,
        val startHomeWorkResponse: StartHomeWorkResponse
    ) : Parcelable {

        /**
         * Returns 0 because the payload declares no special contents such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(entity, flags)
            parcel.writeParcelable(startHomeWorkResponse, flags)
        }

        class Creator : Parcelable.Creator<HomeworkStartPayload> {
            /**
             * Both values are read with this class's loader. The !! throws if either value was
             * written as null.
             */
            override fun createFromParcel(parcel: Parcel): HomeworkStartPayload {
                return HomeworkStartPayload(
                    parcel.readParcelable(HomeworkStartPayload::class.java.classLoader)!!,
                    parcel.readParcelable(HomeworkStartPayload::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<HomeworkStartPayload?> {
                return arrayOfNulls<HomeworkStartPayload?>(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HomeworkStartPayload> = Creator()
        }
    }

    @Inject
    lateinit var presenterProvider: Provider<HomeWorkExerciseListPresenter>

    @InjectPresenter
    override lateinit var presenter: HomeWorkExerciseListPresenter

    @Inject
    lateinit var dispatchingAndroidFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var homeworkTabsAdapter: HomeWorkTabsAdapter
    private lateinit var globalProgress: HomeWorkGlobalView

    /**
     * Child fragments are injected through this injector, which comes from the
     * dispatchingAndroidFragmentInjector field.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidFragmentInjector
    }

    /**
     * The generated binder calls this when Moxy needs a new presenter instance.
     */
    @ProvidePresenter
    fun providePresenter(): HomeWorkExerciseListPresenter = presenterProvider.get()

    override fun getLayoutId(): Int = R.layout.fragment_home_work_exercise_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            navigationColorRes(R.color.velbeno_text_gray_silver)
        }).apply()

        // The adapter is tied to this fragment, so its pages are created as child fragments.
        homeworkTabsAdapter = HomeWorkTabsAdapter(this)
        requireView().findViewById<ViewPager2>(R.id.pager).apply {
            adapter = homeworkTabsAdapter
        }

        // Tab labels come from TABS. A position with no entry in TABS leaves the tab text unset.
        TabLayoutMediator(
            requireView().findViewById(R.id.tab_layout),
            requireView().findViewById(R.id.pager)) { tab, position ->
            var tabResId = TABS[position]
            if (position < TABS.size && tabResId != null) {
                tab.text = getString(tabResId)
            }
        }.attach()
        // globalProgress is lateinit, so a call to loadImage or refreshProgress before this line
        // would throw.
        globalProgress = view.findViewById(R.id.progress_icon)
    }

    override fun onDestroyView() {
        // Detaches the adapter from the pager before the view is torn down, so the pager no longer
        // refers to the adapter.
        requireView().findViewById<ViewPager2>(R.id.pager).adapter = null
        super.onDestroyView()
    }

    override fun setTitle(titleString: String) {
        // The title is also passed to the hosting activity, but only when that activity implements
        // OutsideMediaSessionService.
        requireView().findViewById<TextView>(R.id.title).text = titleString
        (lifecycleActivity as? OutsideMediaSessionService)?.updateTitle(titleString)
    }

    override fun loadImage(data: HomeWorkGlobalData) {
        globalProgress.setData(imageLoader, data)
    }

    override fun refreshProgress(data: HomeWorkGlobalData) {
        globalProgress.updateProgress(data)
    }

    override fun diInject() {
        selfInject(this)
    }


    inner class HomeWorkTabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * There are always two pages, matching the keys 0 and 1 in TABS.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    // Page 0 is the nested exercise list, built from the presenter's current start
                    // response and lesson ids.
                    val screen = HomeworkNestedListScreen(
                        presenter.startHomeWorkResponse,
                        presenter.lessonId,
                        presenter.lessonRevId
                    )
                    // parentFragmentManager belongs to the outer fragment, because this is an
                    // inner class.
                    screen.createFragment(parentFragmentManager.fragmentFactory)
                }
                1 -> {
                    val screen =
                        HomeWorkNotesScreen(presenter.startHomeWorkResponse.roomHash)
                    screen.createFragment(parentFragmentManager.fragmentFactory)
                }
                else -> throw IllegalStateException("wrong index for homework tab!")
            }
        }
    }

    companion object {
        const val KEY_ENTITY = "HomeWorkExerciseListFragment.KEY_ENTITY"

        /**
         * Maps each pager position to the string resource used as its tab label.
         */
        val TABS = mapOf(
        0 to R.string.home_work_list_homework,
        1 to R.string.home_work_list_notes
        )

        /**
         * Wraps the payload in the arguments Bundle. The fragment can read it back under
         * KEY_ENTITY.
         */
        fun startFragment(entity: HomeworkStartPayload): HomeWorkExerciseListFragment {
            return HomeWorkExerciseListFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_ENTITY, entity) }
            }
        }
    }

}
