/*
 * Finds a knowledge post by id in the default Realm and hands a detached copy, with the category
 * name, to the view.
 */
package uz.salesdoctor.ui.knowledge

import io.realm.Realm
import io.realm.kotlin.where
import uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgePost
import uz.startandroid.mvp.Presenter

class KnowledgeDetailsPresenter : Presenter<KnowledgeDetailsView>() {

    fun loadData(id: String, postId: String) {
        view?.loaderData(id, postId)
    }

    fun getClientList(name: String, postId: String) {
        val kPost = Realm.getDefaultInstance().use { realm ->
            realm.where<KnowledgePost>()
                    .equalTo("id", postId).findFirst()
                    ?.let { realm.copyFromRealm(it) }
        }
        view?.listLoaded(name, kPost!!)
    }
}
