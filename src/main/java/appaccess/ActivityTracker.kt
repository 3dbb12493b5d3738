package appaccess

import android.content.Context
import com.dralara.employment.core.MainApplication

/**
 * Accessor of the running [MainApplication], whose state (screens, activities, sign-in badge)
 * the screens and receivers read and write.
 */
object ActivityTracker {
    fun getApplication(context: Context): MainApplication =
        context.applicationContext as MainApplication
}
