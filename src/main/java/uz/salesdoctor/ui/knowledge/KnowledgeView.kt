/*
 * View contract for the knowledge list screen, through which the presenter shows entries or
 * triggers re-login.
 */
package uz.salesdoctor.ui.knowledge

import uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgeData
import uz.salesdoctor.ui.base.BaseMvpView

interface KnowledgeView : BaseMvpView {

    fun hideNoDataView()

    fun setList(list: List<KnowledgeData>)

    fun applyLocale()

    fun goToWelcomeActivityForReLogin()
}
