/*
 * Plays word pronunciations and short sound effects through one MediaPlayer field, falling back to
 * text-to-speech. A word's audio is looked up in a local file first. When that file is missing or
 * fails, the sound URL is streamed if the network is online; otherwise the text is spoken with US
 * English text-to-speech. If none of these is possible, the caller's listener is completed at
 * once. Each new request releases the previous player, a BehaviorSubject reports whether audio is
 * playing, and the last caller's completion listener is remembered so that a new word or stop()
 * can complete it.
 */
package velbeno.words.words_domain.data.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;

import javax.inject.Inject;

import velbeno.words.core.data.network.NetworkState;
import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.words_data.data.audio.AudioController;
import velbeno.words.words_data.data.audio.AudioResourceManager;
import velbeno.words.words_data.data.audio.MediaCompletionListener;
import velbeno.words.words_data.data.model.ViewableWord;
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences;

import timber.log.Timber;

public class AudioControllerImpl implements AudioController {
    private static final String TAG = AudioControllerImpl.class.getSimpleName();
    private Context context;
    private NetworkState networkState;
    private AudioResourceManager resourceManager;
    private MediaPlayer mediaPlayer;
    /**
     * Global switch set by setSoundEnabled(). It gates automatic pronunciation and sound effects,
     * but forced pronunciation and pronounce(String, ...) ignore it.
     */
    private boolean soundEnabled = true;
    private ExercisesSetPreferences devicePreference;
    /**
     * Held weakly so the controller does not keep a caller's listener alive; it is completed when
     * another word starts or on stop(), unless it has completed already.
     */
    private WeakReference<MediaCompletionListener> mediaCompletionListener = new WeakReference<>(null);
    /**
     * Text of the last word passed to rememberListener(). A request for different text completes
     * the listener remembered for this one.
     */
    private String currentWordText;
    /**
     * Starts as false and replays the latest value to new subscribers, so observers see the
     * current state at once.
     */
    private BehaviorSubject<Boolean> playerState = BehaviorSubject.createDefault(false);
    /**
     * Cleared to null by the init callback when the engine fails or US English is unavailable; the
     * speaking paths check for null and skip text-to-speech then.
     */
    private TextToSpeech tts;
    private UserAccountManager accountManager;

    @Inject
    public AudioControllerImpl(Context context,
                               NetworkState networkState,
                               AudioResourceManager resourceManager,
                               UserAccountManager accountManager,
                               ExercisesSetPreferences devicePreference) {
        this.context = context;
        this.networkState = networkState;
        this.devicePreference = devicePreference;
        this.resourceManager = resourceManager;
        this.accountManager = accountManager;
        // The status callback runs after the engine starts. It keeps tts and sets the language
        // only when US English is available; otherwise it drops the engine.
        tts = new TextToSpeech(context,
                status -> {
                    if (status == TextToSpeech.SUCCESS) {
                        try {
                            int result = tts.isLanguageAvailable(Locale.US);
                            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                Log.e("error", "This Language is not supported");
                                tts = null;
                            } else {
                                tts.setLanguage(Locale.US);
                            }
                        } catch (IllegalArgumentException samsungDeviceException) {
                            Log.e("error", "This Language is not supported, it's probably Samsung device");
                            tts = null;
                        }
                    } else {
                        Log.e("error", "Initilization Failed!");
                        tts = null;
                    }

                });

    }

    public void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }

    /**
     * A null word completes the listener at once without remembering it. Otherwise the listener is
     * remembered, and playback is tried first from the local file and then through playOrRead().
     */
    @Override
    public void pronounce(ViewableWord word, boolean force, MediaCompletionListener completionListener) {
        if (word == null) {
            if (completionListener != null) {
                completionListener.onComplete();
            }
            return;
        }
        rememberListener(word.getText(), completionListener);
        // Playback is skipped unless force is true or both soundEnabled and the auto-pronunciation
        // preference are on. For example, soundEnabled true, preference off and force false
        // completes the listener right away.
        if (!(soundEnabled && devicePreference.isAutoPronunciationEnabled()) && !force
                || word == null) {
            complete(completionListener);
            return;
        }

        long meaningId = word.getMeaningId();
        String text = word.getText();
        String soundUrl = word.getSoundUrl();

        try {
            // Releasing first keeps only one player alive, and emits false on playerState if a
            // player was active.
            releaseMediaPlayer();
            File audioFile = resourceManager.getAudioFile(meaningId);
            // A cached file is played from local storage; without one, the URL or text-to-speech
            // path is used instead.
            if (audioFile.exists()) {
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(audioFile.getAbsolutePath());
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // Playback starts only after asynchronous preparation ends. The completion
                    // handler removes itself before completing the listener, so it acts once.
                    mediaPlayer.setOnPreparedListener(mp -> {
                        mp.setOnCompletionListener(mp1 -> {
                            mp1.setOnCompletionListener(null);
                            playerState.onNext(false);
                            complete(completionListener);
                        });
                        mediaPlayer.start();
                        playerState.onNext(true);
                    });
                    mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                        mp.setOnErrorListener(null);
                        // Only MEDIA_ERROR_UNKNOWN falls back to the URL or speech path. Any other
                        // error returns false, which leaves it to MediaPlayer's default handling.
                        if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                            handlePronounceFileError(new RuntimeException("something happen media player error listener" +
                                            " return error what = " + what + " extra = " + extra + " meaningId = " + meaningId + " user = " + accountManager.getUserId()),
                                    meaningId, text, soundUrl, completionListener);
                            return true;
                        }
                        return false;
                    });

                    // prepareAsync() returns at once, and playback begins in the prepared callback
                    // above.
                    mediaPlayer.prepareAsync();

                } catch (Exception e) {
                    handlePronounceFileError(e, meaningId, text, soundUrl, completionListener);
                }
            } else {
                playOrRead(text, soundUrl, completionListener);
            }
        } catch (Exception e) {
            complete(completionListener);
            Log.e(TAG, "can't play word " + meaningId, e);
        }
    }

    /**
     * Falls back after the local file failed. It logs the error, tells the resource manager that
     * this meaning's audio changed, drops the player and tries the URL or speech; a failure there
     * completes the listener.
     */
    private void handlePronounceFileError(Throwable e, long meaningId, String text, String soundUrl, MediaCompletionListener completionListener) {
        Timber.e(e, "can't play file " + meaningId  + " url = " + soundUrl + " " + e.getMessage());

        resourceManager.onAudioMeaningChanged(meaningId);
        releaseMediaPlayer();
        try {
            playOrRead(text, soundUrl, completionListener);
        } catch (Exception e1) {
            complete(completionListener);
            Log.e(TAG, "can't play word " + meaningId, e1);
        }
    }

    /**
     * Pronounces raw text with an optional URL. It skips the local file and ignores both the sound
     * switch and the auto-pronunciation preference.
     */
    @Override
    public void pronounce(String word, String url, MediaCompletionListener completionListener) {
        rememberListener(word, completionListener);
        try {
            releaseMediaPlayer();

            playOrRead(word, url, completionListener);
        } catch (Exception e) {
            complete(completionListener);
            Log.e(TAG, "can't play text" + word + " " + url);
        }
    }

    /**
     * Plays a sound resource only when soundEnabled and the sound-effects preference are both on.
     * It releases any word playback in progress, but leaves the remembered completion listener
     * alone.
     */
    @Override
    public void playSound(int resource) {
        if (!soundEnabled || !devicePreference.isSoundEffectsEnabled()) {
            return;
        }
        try {
            releaseMediaPlayer();
            mediaPlayer = MediaPlayer.create(context, resource);
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.setOnCompletionListener(null);
                playerState.onNext(false);
            });
            playerState.onNext(true);
            mediaPlayer.start();
        } catch (Exception e) {
            // If setup fails, for example when MediaPlayer.create returns null and the next call
            // throws, the state is reset to false.
            e.printStackTrace();
            playerState.onNext(false);
        }
    }

    /**
     * Stops speech, completes the remembered listener once and forgets it, then releases the
     * player.
     */
    @Override
    public void stop() {
        if (tts != null) {
            tts.stop();
        }
        if (mediaCompletionListener.get() != null) {
            mediaCompletionListener.get().onComplete();
            mediaCompletionListener = new WeakReference<>(null);
        }
        releaseMediaPlayer();
    }

    /**
     * The previous listener is completed only when the text changes. Pronouncing "cat" then "dog"
     * completes cat's listener, while "cat" twice just replaces it without completing the old one.
     */
    private void rememberListener(String text, MediaCompletionListener completionListener) {
        if (!text.equals(currentWordText) && mediaCompletionListener.get() != null) {
            mediaCompletionListener.get().onComplete();
        }
        currentWordText = text;
        mediaCompletionListener = new WeakReference<>(completionListener);
    }

    /**
     * Completes the listener; a remembered one is forgotten first, so that a later word change or
     * stop() does not complete it again.
     */
    private void complete(MediaCompletionListener completionListener) {
        // The comparison is by identity, so only the exact remembered listener is forgotten.
        if (mediaCompletionListener.get() == completionListener) {
            mediaCompletionListener = new WeakReference<>(null);
        }
        if (completionListener != null) {
            completionListener.onComplete();
        }
    }

    /**
     * Emits false only when a player existed, so repeated calls push no duplicate states.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            playerState.onNext(false);
        }
    }

    // Streams the sound url when online, otherwise reads the text with text-to-speech
    private void playOrRead(String text, String soundUrl, MediaCompletionListener completionListener) throws Exception {
        // A null URL goes straight to text-to-speech even when online.
        if (networkState.isOnline() && soundUrl != null) {
            if (tts != null) {
                // Speech is stopped first so it does not overlap the streamed audio.
                tts.stop();
            }
            mediaPlayer = new MediaPlayer();
            String correctSoundUrl = soundUrl;
            // A URL that begins without a scheme, such as one starting with two slashes, gets
            // "http:" put in front. One that already starts with http, including https, is kept as
            // is.
            if (!soundUrl.startsWith("http")) {
                correctSoundUrl = "http:" + soundUrl;
            }
            mediaPlayer.setDataSource(correctSoundUrl);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.setOnCompletionListener(mp1 -> {
                    mp1.setOnCompletionListener(null);
                    playerState.onNext(false);
                    complete(completionListener);
                });
                mediaPlayer.start();
                playerState.onNext(true);
            });
            // Any streaming error ends the request: the state goes false and the listener
            // completes, with no retry through text-to-speech.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mp.setOnErrorListener(null);
                playerState.onNext(false);
                complete(completionListener);
                return true;
            });
            mediaPlayer.prepareAsync();
        } else if (tts != null) {
            // Stopping speech empties the queue, so QUEUE_ADD below starts this text at once
            // rather than after earlier utterances.
            tts.stop();
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    playerState.onNext(true);
                }

                @Override
                public void onDone(String utteranceId) {
                    // The progress listener is cleared after use, so the next request installs its
                    // own.
                    complete(completionListener);
                    tts.setOnUtteranceProgressListener(null);
                    playerState.onNext(false);
                }

                @Override
                public void onError(String utteranceId) {
                    complete(completionListener);
                    tts.setOnUtteranceProgressListener(null);
                    playerState.onNext(false);
                }
            });
            // The text itself serves as the utterance id passed to the progress callbacks.
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, text);
        } else {
            // With neither a streamable URL nor a working text-to-speech engine, the listener
            // completes at once and no sound plays.
            complete(completionListener);
        }
    }

    /**
     * Returns the subject itself as an Observable, so subscribers receive the latest state first.
     */
    @Override
    public Observable<Boolean> observePlayerState() {
        return playerState;
    }
}
