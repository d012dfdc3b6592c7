/*
 * View contract for the post details screen, called back by its presenter to load and display a
 * post.
 */
package uz.salesdoctor.ui.knowledge

import uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgePost
import uz.salesdoctor.ui.base.BaseMvpView

interface KnowledgeDetailsView : BaseMvpView {

    fun loaderData(id: String, postId: String)

    fun applyLocale()

    fun listLoaded(categoryName: String, post: KnowledgePost)
}
