/*
 * Screen showing one knowledge post. It reads a title and post id from its intent and hands them
 * to the presenter. The presenter passes them back through loaderData so that it can fetch the
 * post. The activity then fills the toolbar title, the header text and a WebView with the post's
 * HTML.
 */
package uz.salesdoctor.ui.knowledge

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import org.koin.android.ext.android.get
import uz.salesdoctor.R
import uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgePost
import uz.salesdoctor.ui.base.BaseActivity
import uz.salesdoctor.utils.ConstantUtils

class KnowledgeDetailsActivity : BaseActivity<KnowledgeDetailsView, KnowledgeDetailsPresenter>(), KnowledgeDetailsView {

    override fun createPresenter(): KnowledgeDetailsPresenter = get()

    override fun getMvpView(): KnowledgeDetailsView {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is applied before super.onCreate so that resources loaded during creation
        // already use it.
        app.applyLocale(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_knowledge_details)
        setSupportActionBar(findViewById(R.id.toolbar))
        setHomeAsUp()
        presenter.loadData(
                intent.getStringExtra(ConstantUtils.EXTRA_TITLE),
                intent.getStringExtra(ConstantUtils.EXTRA_POST_ID)
        )
    }

    override fun applyLocale() {
        app.applyLocale(this)
        // Recreating the activity reloads every string in the new locale.
        recreate()
    }

    override fun loaderData(id: String, postId: String) {
        presenter.getClientList(id, postId)
    }

    override fun listLoaded(categoryName: String, post: KnowledgePost) {
        title = categoryName
        findViewById<TextView>(R.id.postTitle).text = post.title
        // Shows the localized update_time label, a space, then the post's date as stored.
        findViewById<TextView>(R.id.postTime).text = getString(R.string.update_time) + " " + post.date
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.javaScriptCanOpenWindowsAutomatically = true
        findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = true
        // With a null base URL and a null history URL, the content is rendered as UTF-8 HTML.
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, post.content, "text/html", "utf-8", null)
    }

    override fun onResume() {
        super.onResume()
        findViewById<WebView>(R.id.webView).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<WebView>(R.id.webView).onPause()
    }
}
