/*
 * Feeds an ExpandableListView with KPI figures. Each group is a ProductItem summary row, and its
 * children are the ProductItem rows stored in the map under that same group object. Every count,
 * item and view lookup goes through groups.get(i) and then the map, so the two structures must
 * stay in step. Group rows and child rows both show the name plus the ordered, delivered and
 * volume values, each formatted by AndroidUtils.doubleToStr.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import uz.salesdoctor.R;
import uz.salesdoctor.model.ProductItem;
import uz.salesdoctor.utils.AndroidUtils;

public class ExpandableKPIAdapter extends BaseExpandableListAdapter{

    private Context _context;
    private ArrayList<ProductItem> groups;
    /**
     * Keyed by the group items themselves, so lookups depend on ProductItem's equals and hashCode;
     * every entry in groups needs a list here.
     */
    private HashMap<ProductItem, ArrayList<ProductItem>> childs;

    public ExpandableKPIAdapter(Context context,ArrayList<ProductItem> groups,
                                HashMap<ProductItem,ArrayList<ProductItem>> childs) {
        this._context = context;
        this.groups = groups;
        this.childs = childs;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Requires a map entry for the group; with none, get returns null and size throws
        // NullPointerException. An empty list gives a group that expands to nothing.
        return childs.get(groups.get(i)).size();
    }

    @Override
    public Object getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return childs.get(groups.get(i)).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // IDs are plain positions, so they change when the lists change; hasStableIds returns
        // false so the list view does not rely on them.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        String group = groups.get(i).getName();
        String ordered = AndroidUtils.doubleToStr(groups.get(i).getOrdered());
        String delivered = AndroidUtils.doubleToStr(groups.get(i).getDelivered());
        String volume = AndroidUtils.doubleToStr(groups.get(i).getVolume());

        // A recycled view is reused as it is, and only a null convertView inflates row_kpi_group.
        // The four texts are rewritten on every call, so no old values remain.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_kpi_group, viewGroup, false);
        }
        TextView group_name = view.findViewById(R.id.name_group_kpi);
        TextView ordered_sum = view.findViewById(R.id.ordered_group_kpi);
        TextView delivered_sum = view.findViewById(R.id.delivered_group_kpi);
        TextView volume_sum = view.findViewById(R.id.volume_group_kpi);

        group_name.setText(group);
        ordered_sum.setText(ordered);
        delivered_sum.setText(delivered);
        volume_sum.setText(volume);

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        // Resolves the child through the group's map entry once for each field; i1 must be within
        // the size of that child list.
        String child = childs.get(groups.get(i)).get(i1).getName();
        String ordered  = AndroidUtils.doubleToStr(childs.get(groups.get(i)).get(i1).getOrdered());
        String delivered  = AndroidUtils.doubleToStr(childs.get(groups.get(i)).get(i1).getDelivered());
        String volume  = AndroidUtils.doubleToStr(childs.get(groups.get(i)).get(i1).getVolume());

        // The same reuse rule as the group row applies here, with the row_kpi_item layout.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_kpi_item, viewGroup, false);
        }

        TextView child_item = view.findViewById(R.id.name_item_kpi);
        TextView ordered_item = view.findViewById(R.id.ordered_item_kpi);
        TextView delivered_item = view.findViewById(R.id.delivered_item_kpi);
        TextView volume_item = view.findViewById(R.id.volume_item_kpi);

        child_item.setText(child);
        ordered_item.setText(ordered);
        delivered_item.setText(delivered);
        volume_item.setText(volume);

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }
}
