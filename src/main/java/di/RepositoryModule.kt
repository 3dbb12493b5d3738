/*
 * Hilt module installed in the singleton component. It supplies FirebaseAnalyticsRepository as an
 * anonymous object that turns a string resource id into an event name.
 */
package di

import android.content.Context
import android.os.Bundle
import com.dralara.employment.infra.repository.firebaseanalytics.FirebaseAnalyticsRepository
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Singleton scope means one such object is built per application component.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    /**
     * Logs each event to Firebase Analytics under the name its string resource gives.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalyticsRepository(@ApplicationContext context: Context): FirebaseAnalyticsRepository =
        object : FirebaseAnalyticsRepository {
            // nameRes must be a string resource id, since it is resolved before logging.
            override fun logEvent(nameRes: Int, bundle: Bundle) {
                // The application context serves both to get the FirebaseAnalytics instance and to
                // read the event name.
                FirebaseAnalytics.getInstance(context).logEvent(context.getString(nameRes), bundle)
            }
        }
}
