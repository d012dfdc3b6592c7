/*
 * Feeds an ExpandableListView with today's ordered products, grouped by category. Each group row
 * shows a TodayProductCategoryModel's name with its total sum, count and volume. Each child row
 * shows one OrderProducts entry from the RealmList mapped to that group. Child rows get the
 * product name through RealmController and the unit volume through a query on the Realm passed to
 * the constructor, so that Realm must be open whenever rows are drawn. Group and child IDs are
 * positions, not database IDs.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import uz.salesdoctor.R;
import uz.salesdoctor.model.TodayProductCategoryModel;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.utils.AndroidUtils;

public class ExpandableTodayProductsAdapter extends BaseExpandableListAdapter{

    private Context _context;
    private ArrayList<TodayProductCategoryModel> groups;
    /**
     * Keyed by the group model objects, so lookups rely on TodayProductCategoryModel's equals and
     * hashCode; each group must have an entry here.
     */
    private HashMap<TodayProductCategoryModel, RealmList<OrderProducts>> childs;
    Realm realm;
    public ExpandableTodayProductsAdapter(Context context,
                                          ArrayList<TodayProductCategoryModel> groups,
                                          HashMap<TodayProductCategoryModel, RealmList<OrderProducts>> childs, Realm realm) {
        this._context = context;
        this.groups = groups;
        this.childs = childs;
        this.realm = realm;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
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
        // The group row reuses the KPI view IDs: the total sum goes in the ordered slot, the total
        // count in the delivered slot and the total volume in the volume slot.
        String ordered = AndroidUtils.doubleToStr(groups.get(i).getTotalSum());
        String delivered = AndroidUtils.doubleToStr(groups.get(i).getTotalCount());
        String volume = AndroidUtils.doubleToStr(groups.get(i).getTotalVolume());

        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_product_today_group, viewGroup, false);
        }
        TextView group_name = view.findViewById(R.id.name_group_kpi);
        TextView ordered_sum = view.findViewById(R.id.ordered_group_kpi);
        TextView delivered_sum = view.findViewById(R.id.delivered_group_kpi);
        TextView volume_sum = view.findViewById(R.id.volume_group_kpi);

        // The name is set bold on every call, so a reused row view looks the same as a freshly
        // inflated one.
        group_name.setTypeface(null, Typeface.BOLD);

        group_name.setText(group);
        ordered_sum.setText(ordered);
        delivered_sum.setText(delivered);
        volume_sum.setText(volume);

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        // The product ID links the order line to its Product record; the name comes from
        // RealmController and the volume from the query below.
        String productId = childs.get(groups.get(i)).get(i1).getProductId();
        String child = RealmController.with().getProductName(productId);
        String ordered  = AndroidUtils.doubleToStr(childs.get(groups.get(i)).get(i1).getTotalPrice());
        String delivered  = AndroidUtils.doubleToStr(childs.get(groups.get(i)).get(i1).getTotalItems());

        // The unit volume starts at 0 and stays 0 when no Product matches the ID, when its volume
        // is null, or when parsing the stored string throws. In those cases the row shows a zero
        // volume instead of failing.
        double volume = 0;
        // Queries by the product_id field on every child draw; findFirst returns null when no
        // record matches.
        Product product = realm.where(Product.class).equalTo("product_id",childs.get(groups.get(i)).get(i1).getProductId()).findFirst();
        if(product!=null){
            if(product.getVolume()!=null){
                try {
                    volume = AndroidUtils.strToDouble(product.getVolume());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The line volume is the item count times the unit volume. For example, 4 items with a
        // stored volume of "0.5" give 2.0, which doubleToStr then formats.
        String volumeStr  = AndroidUtils.doubleToStr(childs.get(groups.get(i)).get(i1).getTotalItems()*volume);

        // A null convertView inflates row_today_product_item; otherwise the given view is reused
        // and its four texts are overwritten.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_today_product_item, viewGroup, false);
        }

        TextView child_item = view.findViewById(R.id.name_item_kpi);
        TextView ordered_item = view.findViewById(R.id.ordered_item_kpi);
        TextView delivered_item = view.findViewById(R.id.delivered_item_kpi);
        TextView volume_item = view.findViewById(R.id.volume_item_kpi);

        child_item.setText(child);
        ordered_item.setText(ordered);
        delivered_item.setText(delivered);
        volume_item.setText(volumeStr);

        return view;
    }

    private String decimalFormat(double number){
        DecimalFormat df = new DecimalFormat();
        df.setDecimalSeparatorAlwaysShown(false);
        df.setGroupingUsed(false);
        return df.format(number);
    }

    /**
     * Child rows are display only and cannot be selected.
     */
    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }
}
