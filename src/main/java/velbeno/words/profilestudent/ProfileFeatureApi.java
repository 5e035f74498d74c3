package velbeno.words.profilestudent;

import io.reactivex.Completable;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget;

/**
 * What the student profile offers the app: the blocks of the account tab and its lesson actions.
 */
public interface ProfileFeatureApi {

    Provider<? extends Unwidget<?>> getProfileHeaderUnwidget();

    Provider<? extends Unwidget<?>> getTrialUnwidget();

    Provider<? extends Unwidget<?>> getAddedBonusesUnwidget();

    Provider<? extends Unwidget<?>> getMultiProductUnwidget();

    Provider<? extends Unwidget<?>> getReferralUnwidget();

    Provider<? extends Unwidget<?>> getStatusUnwidget();

    Unwidget<?> getTalksProductForTrainingUnwidget();

    boolean isAnonymous();

    Completable cancelReschedule(long productId);
}
