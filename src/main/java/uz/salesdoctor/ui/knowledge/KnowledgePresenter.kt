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
                            // A 401 means the token was rejected, so it is replaced and the user
                            // is sent to log in again.
                            prefs.replaceOldToken()
                            view?.goToWelcomeActivityForReLogin()
                        }
                    }

                    override fun onFailure(call: Call<Knowledge>, t: Throwable) {
                    }
                })
        // Runs without waiting for the request; the listener set there shows rows once a save
        // lands.
        getData(context)
    }

    fun saveDatabase(knowledge: Knowledge) {
        val realm = Realm.getDefaultInstance()
        // Writes on a background thread; the listener in getData then delivers the new rows.
        realm.executeTransactionAsync {
            val items = it.where<KnowledgeData>().findAll()
            // Drops stored entries whose id matches no received one, then saves the received data
            items.filter { iNew -> knowledge.data.none { iLocal -> iLocal.id == iNew.id } }
                .forEach { iNew -> iNew.deleteFromRealm() }
            // Inserts new objects and updates existing ones by primary key.
            it.copyToRealmOrUpdate(knowledge)
        }
    }

    private fun getData(context: Context) {
        val items = Realm.getDefaultInstance().where<KnowledgeData>().findAll()
        items.addChangeListener(RealmChangeListener<RealmResults<KnowledgeData>> { result ->
            if (result.isNotEmpty()) {
                view?.hideNoDataView()
                view?.setList(result)
            }
        })
        // Offline, no save will fire the listener, so stored rows are shown directly.
        if (!NetworkUtils.isNetworkAvailable(context)) view?.setList(items)
    }
}
