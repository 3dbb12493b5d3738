package di

import android.content.Context
import com.dralara.employment.infra.repository.firebaseanalytics.FirebaseAnalyticsRepository

/**
 * The static provider that the component calls, as Dagger writes it for RepositoryModule.
 */
object RepositoryModuleFactory {

    @JvmStatic
    fun provideFirebaseAnalyticsRepository(module: RepositoryModule, context: Context): FirebaseAnalyticsRepository =
        module.provideFirebaseAnalyticsRepository(context)
}
