/*
 * Supplies client-type rows to a spinner-style list, each showing the type's name. From the second
 * entry on, each row also shows a dot tinted with the type's color string. Position 0 is treated
 * as a header-like entry whose icon is hidden.
 */
package uz.salesdoctor.adapter.client;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.realmDatabase.objects.ClientTypes;

public class ClientTypeAdapter extends BaseAdapter {

    private ArrayList<ClientTypes> clientTypesList;
    private LayoutInflater layoutInflater;

    public ClientTypeAdapter(Context context, ArrayList<ClientTypes> clientTypesList) {
        this.clientTypesList = clientTypesList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return clientTypesList.size();
    }

    @Override
    public Object getItem(int i) {
        return clientTypesList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is simply the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on each call, so no tint or visibility carries over from an
        // earlier row.
        View convertView = layoutInflater.inflate(R.layout.spinner_client_type_item, null);
        ImageView imageView = convertView.findViewById(R.id.imageView);
        TextView nameTextView = convertView.findViewById(R.id.spinnertext);

        // The first entry never shows the icon, whatever its color.
        if (i == 0){
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // A null or empty color leaves the background untinted; any other string goes to
            // Color.parseColor, which throws on text it cannot parse. SRC_ATOP keeps the
            // background's shape and replaces its color.
            if (clientTypesList.get(i).getColor() != null && !clientTypesList.get(i).getColor().isEmpty()) {
                imageView.getBackground().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor(clientTypesList.get(i).getColor()), BlendModeCompat.SRC_ATOP));
            }
        }

        nameTextView.setText(clientTypesList.get(i).getName());
        return convertView;
    }
}
