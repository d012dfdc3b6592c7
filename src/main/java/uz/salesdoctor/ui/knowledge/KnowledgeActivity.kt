package uz.salesdoctor.ui.knowledge

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.koin.android.ext.android.get
import uz.salesdoctor.R
import uz.salesdoctor.activity.welcome.WelcomeActivity
import uz.salesdoctor.adapter.KnowledgePagerAdapter
import uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgeData
import uz.salesdoctor.ui.base.BaseActivity

/**
 * The knowledge base: a tab of all posts, then one tab per category, from the default Realm that
 * the presenter fills from the server.
 */
class KnowledgeActivity : BaseActivity<KnowledgeView, KnowledgePresenter>(), KnowledgeView {

    override fun createPresenter(): KnowledgePresenter = get()

    override fun getMvpView(): KnowledgeView {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        app.applyLocale(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_knowledge)
        setSupportActionBar(findViewById(R.id.toolbar))
        setHomeAsUp()
        presenter.loadData(this)
    }

    override fun hideNoDataView() {
        findViewById<View>(R.id.emptyText).visibility = View.GONE
    }

    override fun setList(list: List<KnowledgeData>) {
        // "-1" makes KnowledgeFragment list the posts of every category
        val all = get<Gson>().fromJson(JsonObject().apply {
            addProperty("id", "-1")
            addProperty("name", getString(R.string.start_all))
        }, KnowledgeData::class.java)
        val viewPager = findViewById<ViewPager>(R.id.viewpager)
        viewPager.adapter = KnowledgePagerAdapter(supportFragmentManager, listOf(all) + list)
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager)
    }

    override fun applyLocale() {
        app.applyLocale(this)
        recreate()
    }

    override fun goToWelcomeActivityForReLogin() {
        finishAffinity()
        startActivity(Intent(this, WelcomeActivity::class.java).putExtra("re_login_required", true))
    }
}
