/*
 * Lists the knowledge posts stored in Realm, either for the category id in the fragment arguments
 * or for every category when the id is "-1". Tapping a row opens KnowledgeDetailsActivity with the
 * post title and id. The Realm instance is opened in onViewCreated and closed in onDestroyView. It
 * has to stay open for the life of the view because the adapter reads the Realm-backed posts as
 * rows bind. When no posts are found, an empty-state text is shown instead of the list.
 */
package uz.salesdoctor.activity.knowledge

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.realm.Realm
import uz.salesdoctor.R
import uz.salesdoctor.common.BaseFragment
import uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgeData
import uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgePost
import uz.salesdoctor.ui.knowledge.KnowledgeDetailsActivity
import uz.salesdoctor.utils.ConstantUtils
import uz.salesdoctor.utils.MyUtils

class KnowledgeFragment : BaseFragment() {
    /**
     * Holds the Realm instance opened for the current view, or null while there is no view.
     */
    private var realm: Realm? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_knowledge, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the field to null afterwards means a later view never reuses a closed instance.
        realm?.close()
        realm = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing id key falls back to "-1", which lists all categories.
        val categoryId = arguments?.getString(ConstantUtils.EXTRA_ID, "-1")

        val realm = Realm.getDefaultInstance()
        // Closes any instance left from an earlier view before replacing it, so an instance is
        // never left open.
        this.realm?.close()
        this.realm = realm
        val posts = mutableListOf<KnowledgePost>()

        // "-1" means posts of all categories
        if (categoryId == "-1") {
            // Appends each category's posts in query order. For example, two categories with 3 and
            // 2 posts give 5 rows.
            realm.where(KnowledgeData::class.java).findAll().forEach {
                posts.addAll(it.posts)
            }
        } else {
            // findFirst returns null for an unknown id. The list then stays empty and the empty
            // text is shown.
            val data = realm.where(KnowledgeData::class.java).equalTo("id", categoryId).findFirst()
            if (data != null) {
                data.posts?.let { posts.addAll(it) }
            }
        }

        // The arguments are kept, so a recreated view lists the same category again.
        if (posts.isNotEmpty()) {
            view.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(context)
            view.findViewById<RecyclerView>(R.id.recyclerView)?.setHasFixedSize(true)
            val adapter: KnowledgeListAdapter = KnowledgeListAdapter()
            adapter.itemHandler = object : KnowledgeListAdapter.ItemHandler {
                override fun openActivity(title: String, categoryId: String, postId: String) {
                    startActivity(
                            Intent(context, KnowledgeDetailsActivity::class.java)
                                    .putExtra(ConstantUtils.EXTRA_TITLE, title)
                                    .putExtra(ConstantUtils.EXTRA_POST_ID, postId)
                    )
                }
            }
            adapter.setData(posts)

            view.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
            // Adds spacing of half_vertical_margin between rows. The !! requires the fragment to
            // be attached.
            view.findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(MyUtils.ItemOffsetDecoration(context!!, R.dimen.half_vertical_margin))
        } else {
            // In this branch the RecyclerView never gets an adapter, so only the empty text is
            // visible.
            val emptyText: TextView = view.findViewById(R.id.emptyText)
            emptyText.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Puts the title and id into the arguments. Pass "-1" as the id to list posts from all
         * categories.
         */
        fun instance(title: String, id: String): KnowledgeFragment {
            val args = Bundle()
            args.putString(ConstantUtils.EXTRA_TITLE, title)
            args.putString(ConstantUtils.EXTRA_ID, id)
            val fragment = KnowledgeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
