package velbeno.schoollesson;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

/**
 * What the live lesson (and the Talks call) asks of the host app: the words search opened over the
 * lesson.
 */
public interface LessonBaseFeatureRequest {

    FragmentScreen getSearchWordsScreen();
}
