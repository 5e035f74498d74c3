/*
 * Provides the Firebase app, auth and database for this feature, each tagged with the
 * LessonLauncher qualifier and held per feature scope. The app is looked up by the name in
 * FirebaseRoomsParamsProvider's params, and auth and database are both built from that same app.
 */
package velbeno.words.lessonlauncher.di.module

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import dagger.Module
import dagger.Provides
import velbeno.words.core.di.FeatureScope
import velbeno.words.lessonlauncher.domain.FirebaseRoomsParamsProvider

@Module
class FireBaseInstanceModule {

    @LessonLauncher
    @FeatureScope
    @Provides
    fun provideFirebaseApp(
        fbRoomsParamsProvider: FirebaseRoomsParamsProvider,
    ): FirebaseApp = FirebaseApp.getInstance(fbRoomsParamsProvider.params.firebaseName)

    @LessonLauncher
    @FeatureScope
    @Provides
    fun provideFirebaseAuth(@LessonLauncher app: FirebaseApp): FirebaseAuth = FirebaseAuth.getInstance(app)

    @LessonLauncher
    @FeatureScope
    @Provides
    fun provideFirebaseDatabase(@LessonLauncher app: FirebaseApp): FirebaseDatabase {
        val database = FirebaseDatabase.getInstance(app)
        // Firebase allows persistence to be set only before the database instance is first used.
        database.setPersistenceEnabled(true)

        return database
    }
}
