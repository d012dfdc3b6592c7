/*
 * Backs a spinner whose rows are checkable day filters. getView builds a row with a label and a
 * checkbox for each entry, and toggling the box writes the new state straight back into that entry
 * of the shared list. getSelectedItems later scans that same list, so it reports whatever the user
 * has toggled so far, in list order.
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
import uz.salesdoctor.retrofit.responces.debtors.DebtorFilterDays;

public class DebtorFilterDaysSpinnerAdapter extends BaseAdapter {

    Context context;
    List<DebtorFilterDays> items;
    LayoutInflater layoutInflater;


    public DebtorFilterDaysSpinnerAdapter(Context context, List<DebtorFilterDays> items) {
        this.context = context;
        this.items = items;
        this.layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows instead of failing.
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
        // A fresh row is inflated on every call and the passed-in view is not reused, so each row
        // starts from the entry's current checked state.
        view = layoutInflater.inflate(R.layout.spinner_checkable, null);
        TextView textView = view.findViewById(R.id.textview);
        CheckBox checkBox = view.findViewById(com.rey.material.R.id.checkbox);

        textView.setText(items.get(i).getName());
        checkBox.setChecked(items.get(i).isChecked());

        // The listener is attached after setChecked on a newly inflated box, so setting the
        // initial state does not fire it. Only later user toggles update the entry at index i.
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> items.get(i).setChecked(b));
        return view;
    }

    /**
     * Builds a new list on each call, keeping list order. It returns an empty list when nothing is
     * checked.
     */
    public List<DebtorFilterDays> getSelectedItems() {
        List<DebtorFilterDays> filterDays = new ArrayList<>();
        for (DebtorFilterDays item : items) {
            if (item.isChecked()) {
                filterDays.add(item);
            }
        }
        return filterDays;
    }


}
