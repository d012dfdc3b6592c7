/*
 * Feeds SpinnerCategoryItem entries to a spinner or list. Each row is built from the layout
 * resource given at construction and shows the item's name, or a fallback string when the name is
 * null. getItem reads from the adapter's own list reference.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.model.SpinnerCategoryItem;

public class SpinnerAdapter extends ArrayAdapter {

    private Context context;
    /**
     * Layout used for each row; its root view must be a TextView, because getView casts the whole
     * row to one.
     */
    private int textViewResourceId;
    private ArrayList<SpinnerCategoryItem> categories;
    public static boolean flag = false;

    public SpinnerAdapter(Context context, int resource, ArrayList<SpinnerCategoryItem> categories) {
        super(context, resource, categories);
        this.context = context;
        this.textViewResourceId = resource;
        this.categories = categories;
    }

    @Override
    public SpinnerCategoryItem getItem(int position) {
        return categories.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is, and only a fresh row is inflated with no parent.
        View row = convertView;
        if (row == null) {
            row = View.inflate(context, textViewResourceId, null);
        }

        SpinnerCategoryItem model = getItem(position);
        TextView tv = (TextView) row;


        // A null name falls back to the R.string.no_name text, so a row never keeps the text of
        // the item it showed before.
        if (model.getName() != null) {
            tv.setText(model.getName());
        } else {
            tv.setText(context.getResources().getString(R.string.no_name));
        }
        return row;
    }
}
