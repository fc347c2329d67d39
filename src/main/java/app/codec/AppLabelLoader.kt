package app.codec

import android.content.pm.PackageManager
import kotlin.coroutines.Continuation

/**
 * Loads the label an installed app shows; "" when no app has the package name.
 */
object AppLabelLoader {
    @JvmStatic
    fun loadLabel(pm: PackageManager, packageName: String, continuation: Continuation<Any?>): Any? =
        try {
            pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
}
