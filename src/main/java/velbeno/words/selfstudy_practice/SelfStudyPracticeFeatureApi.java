package velbeno.words.selfstudy_practice;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget;

/**
 * Фасад практики самообучения: блок подборок в ленте
 */
public interface SelfStudyPracticeFeatureApi {

    Provider<? extends Unwidget<?>> getSelfStudyPracticeUnwidget();
}
