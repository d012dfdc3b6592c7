/*
 * Supplies one KnowledgeFragment page for each KnowledgeData entry to a ViewPager, using the
 * entry's name as the tab title; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page
 * reaches the resumed state.
 */
package uz.salesdoctor.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import uz.salesdoctor.activity.knowledge.KnowledgeFragment
import uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgeData

class KnowledgePagerAdapter(
    manager: FragmentManager,
    private val map: List<KnowledgeData>
) :
    FragmentStatePagerAdapter(
        manager,
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    override fun getItem(position: Int): Fragment {
        return KnowledgeFragment.instance(map[position].name, map[position].id)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return map[position].name
    }

    override fun getCount() = map.size

    override fun saveState(): Parcelable? {
        val bundle = super.saveState() as? Bundle
        // Overwrites the saved "states" entry with null, so fragment states are not kept in the
        // bundle and pages are rebuilt through getItem instead.
        bundle?.putParcelable("states", null)
        return bundle
    }
}
