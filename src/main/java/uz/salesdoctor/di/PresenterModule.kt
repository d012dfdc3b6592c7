/*
 * Registers both knowledge presenters as Koin factories, so each injection creates a fresh
 * presenter instance.
 */
package uz.salesdoctor.di

import org.koin.dsl.module
import uz.salesdoctor.ui.knowledge.KnowledgeDetailsPresenter
import uz.salesdoctor.ui.knowledge.KnowledgePresenter

object PresenterModule {
    fun get() = module {
        factory { KnowledgePresenter() }
        factory { KnowledgeDetailsPresenter() }
    }
}
