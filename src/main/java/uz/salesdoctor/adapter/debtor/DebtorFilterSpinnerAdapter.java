/*
 * Backs a spinner of checkable debtor filter entries. getView shows each entry's name and a
 * checkbox, and every toggle writes the checked flag back into the same shared list the adapter
 * was given. getSelectedItems reads that list afterwards, so it returns exactly the entries that
 * are checked at the moment it is called, in their original order.
 */
package uz.salesdoctor.adapter.debtor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.R;
import uz.salesdoctor.retrofit.responces.debtors.DebtorFilterItem;

public class DebtorFilterSpinnerAdapter extends BaseAdapter {

    Context context;
    List<DebtorFilterItem> items;
    LayoutInflater layoutInflater;


    public DebtorFilterSpinnerAdapter(Context context, List<DebtorFilterItem> items) {
        this.context = context;
        this.items = items;
        this.layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // A null list is treated as having zero rows instead of causing a failure.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row and does not reuse the given view. Every row therefore
        // reflects the entry's stored checked flag afresh.
        view = layoutInflater.inflate(R.layout.spinner_checkable, null);
        TextView textView = view.findViewById(R.id.textview);
        CheckBox checkBox = view.findViewById(com.rey.material.R.id.checkbox);

        textView.setText(items.get(i).getName());
        checkBox.setChecked(items.get(i).isChecked());

        // Registering the listener after setChecked keeps the initial state from firing it. Later
        // user toggles write the new value into the entry at index i.
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> items.get(i).setChecked(b));
        return view;
    }

    /**
     * Returns a newly built list on each call. When no entry is checked, the result is empty
     * rather than null.
     */
    public List<DebtorFilterItem> getSelectedItems() {
        List<DebtorFilterItem> selectedItems = new ArrayList<>();
        for (DebtorFilterItem item : items) {
            if (item.isChecked()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }


}
