/*
 * Builds a Koin module that holds the given Application, one default Gson and one Activity, each
 * as a singleton.
 */
package uz.salesdoctor.di

import android.app.Activity
import android.app.Application
import com.google.gson.GsonBuilder
import org.koin.dsl.module

object AppModule {
    fun get(app: Application) = module {
        single { app }
        single { GsonBuilder().create() }
        single { Activity() }

    }
}
