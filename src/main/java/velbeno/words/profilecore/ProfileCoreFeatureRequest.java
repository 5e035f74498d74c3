package velbeno.words.profilecore;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.Completable;

import kotlin.reflect.KClass;

import velbeno.words.core.domain.account.Language;

/**
 * What the profile feature asks of the host app: its activities, screens and social actions.
 */
public interface ProfileCoreFeatureRequest {

    void backToCatalog();

    KClass<? extends Activity> getMainActivityClass();

    KClass<? extends Activity> getSplashActivityClass();

    /** Opens the payment screen through the app's deep link. */
    Intent getSchoolPaymentIntent();

    boolean isVelbeno();

    Language getContentLanguage();

    void studyAlreadyRequested();

    void shareReferral();

    void sendFeedback();

    /** Sends feedback with the app's logs attached. */
    Completable sendFeedbackWithLogsAsync();

    boolean shouldShowLeadGeneration();

    void openReferralScreen();
}
