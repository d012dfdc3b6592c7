/*
 * Sets up the process when the app starts: it stores the application context in a static field,
 * creates the preferences manager, turns on Firebase crash collection, restarts Koin with the app,
 * data and presenter modules, and initializes Fresco. It also forces the UI language saved in
 * preferences onto a context's resources. onConfigurationChanged applies that language again, so
 * the saved choice stays in force after a system configuration change. The public applyLocale
 * reads preferences through myApplicationContext, so it only works after onCreate has set that
 * field.
 */
package uz.salesdoctor

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.multidex.MultiDexApplication
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import uz.salesdoctor.di.AppModule
import uz.salesdoctor.di.DataModule
import uz.salesdoctor.di.PresenterModule
import uz.salesdoctor.utils.PreferencesManager

class App : MultiDexApplication() {

    var preferencesManager: PreferencesManager? = null
    private var userLanguage: String = ""
        private set

    /**
     * Builds a new PreferencesManager over the static application context on each call. This fails
     * if it is called before onCreate has run.
     */
    fun applyLocale(context: Context) =
        applyLocale(PreferencesManager(myApplicationContext).uiLocale, context)

    private fun applyLocale(lang: String, context: Context) {
        userLanguage = lang
        val locale = Locale(userLanguage)
        applyLocale(locale, context)
        // Also update the application context so both share the same locale
        val applicationContext = context.applicationContext
        // The reference check stops the same resources from being updated twice when the caller
        // already passed the application context.
        if (context !== applicationContext) {
            applyLocale(locale, applicationContext)
        }
    }

    private fun applyLocale(locale: Locale, context: Context) {
        val resources = context.resources
        val configuration = resources.configuration
        // From API N the code builds a locale list from the language tag in userLanguage, which
        // the caller has just set. Older versions use setLocale or the plain locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList.forLanguageTags(userLanguage)
            configuration.setLocales(localeList)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale)
        } else {
            configuration.locale = locale
        }
        // Writes the changed configuration back into the context's resources, so later string
        // lookups use the new language.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    override fun onCreate() {
        super.onCreate()
        myApplicationContext = applicationContext
        preferencesManager = PreferencesManager(myApplicationContext)
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Stopping first avoids the error startKoin raises when a Koin context already exists in
        // the process.
        stopKoin()
        startKoin { modules(listOf(
            AppModule.get(this@App),
            DataModule.get(),
            PresenterModule.get()
        )) }
        Fresco.initialize(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Applies the saved language before super, so the new system configuration does not switch
        // the app back to the device language. The !! means onCreate must already have run.
        applyLocale(this.preferencesManager!!.uiLocale, this)
        super.onConfigurationChanged(newConfig)
    }

    companion object {

        @JvmField
        @Volatile
        @SuppressLint("StaticFieldLeak")
        var myApplicationContext: Context? = null
    }
}
