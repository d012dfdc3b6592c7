/*
 * Returns an empty Koin module that registers no definitions.
 */
package uz.salesdoctor.di

import org.koin.dsl.module

object DataModule {
    fun get() = module {

    }
}
