/*
 * Keeps the knowledge list in sync. loadData starts a network fetch and at once opens a live Realm
 * query whose change listener pushes stored entries to the view. A successful response is written
 * to Realm, which fires that listener. A 401 resets the token and sends the user to log in again.
 * Other failures show whatever is already stored. The Realm and results opened by getData are held
 * until the next call or until onDestroy.
 */
package uz.salesdoctor.ui.knowledge

import android.content.Context
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.kotlin.where
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uz.salesdoctor.realmDatabase.objects.knowledge.Knowledge
import uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgeData
import uz.salesdoctor.retrofit.ApiClient
import uz.salesdoctor.retrofit.ApiInterface
import uz.salesdoctor.utils.NetworkUtils
import uz.salesdoctor.utils.PreferencesManager
import uz.startandroid.mvp.Presenter

class KnowledgePresenter : Presenter<KnowledgeView>() {

    /**
     * Opened by getData and closed in onDestroy; dataItems and its listener depend on it staying
     * open.
     */
    private var dataRealm: Realm? = null
    private var dataItems: RealmResults<KnowledgeData>? = null

    fun loadData(context: Context) {
        val prefs = PreferencesManager(context)
        ApiClient.getClient(prefs.baseUrl)
                .create(ApiInterface::class.java)
                .getKnowledgeBase(prefs.token)
                .enqueue(object : Callback<Knowledge> {
                    override fun onResponse(call: Call<Knowledge>, response: Response<Knowledge>) {

                        if (response.code() == 200 && response.body() != null) {
                            if (response.body() != null) {
                                saveDatabase(response.body()!!)
                            }
                        } else if (response.code() == 401) {
                            prefs.replaceOldToken()
                            view?.goToWelcomeActivityForReLogin()
                        } else {
                            dataItems?.let { view?.setList(it) }
                        }
                    }

                    override fun onFailure(call: Call<Knowledge>, t: Throwable) {
                        dataItems?.let { view?.setList(it) }
                    }
                })
        getData(context)
    }

    fun saveDatabase(knowledge: Knowledge) {
        // Opened on the calling thread and closed by whichever of the success or error callbacks
        // runs.
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync({
            val items = it.where<KnowledgeData>().findAll()
            // Drops stored entries whose id matches no received one, then saves the received data
            items.filter { stored -> knowledge.data.none { received -> received.id == stored.id } }
                .forEach { stored -> stored.deleteFromRealm() }
            // copyToRealmOrUpdate inserts new entries and overwrites those whose primary key
            // already exists.
            it.copyToRealmOrUpdate(knowledge)
        }, { realm.close() }, { realm.close() })
    }

    private fun getData(context: Context) {
        // Releases the previous listener and Realm first, so repeated loadData calls do not leave
        // instances open.
        dataItems?.removeAllChangeListeners()
        dataRealm?.close()
        val realm = Realm.getDefaultInstance()
        dataRealm = realm
        val items = realm.where<KnowledgeData>().findAll()
        dataItems = items
        items.addChangeListener(RealmChangeListener<RealmResults<KnowledgeData>> { result ->
            if (result.isNotEmpty()) {
                view?.hideNoDataView()
                view?.setList(result)
            }
        })
        // Offline, no response will arrive, so the stored list is shown right away.
        if (!NetworkUtils.isNetworkAvailable(context)) view?.setList(items)
    }

    override fun onDestroy() {
        super.onDestroy()
        dataItems?.removeAllChangeListeners()
        dataItems = null
        dataRealm?.close()
        dataRealm = null
    }
}
