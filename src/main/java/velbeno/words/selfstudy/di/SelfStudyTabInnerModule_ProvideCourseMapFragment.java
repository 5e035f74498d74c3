/*
 * Lets CourseMapFragment receive its dependencies through dagger.android: @ClassKey puts its class
 * into the injector factory map, and the bound value creates a FragmentScope subcomponent with no
 * modules of its own, so what it injects comes from its parent component and @Inject constructors.
 */
package velbeno.words.selfstudy.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.selfstudy.ui.course.coursemap.CourseMapFragment;

@dagger.Module(
    subcomponents = SelfStudyTabInnerModule_ProvideCourseMapFragment.CourseMapFragmentSubcomponent.class
)
public abstract class SelfStudyTabInnerModule_ProvideCourseMapFragment {
    private SelfStudyTabInnerModule_ProvideCourseMapFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CourseMapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        CourseMapFragmentSubcomponent.Factory builder);

    /**
     * dagger.android creates one of these for each fragment instance it injects.
     */
    @Subcomponent
    @FragmentScope
    public interface CourseMapFragmentSubcomponent extends
        AndroidInjector<CourseMapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CourseMapFragment> {}
    }
}
