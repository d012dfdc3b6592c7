/*
 * Binds a list of client equipment records to RecyclerView rows, filling the text fields and
 * nesting a horizontal photo list inside each row. On each bind the record's unsynced photos are
 * checked to decide whether the upload button is shown. Upload taps and photo events both go to
 * the one listener the caller supplies. The nested photo adapter is rebuilt from the record's
 * photo list and a Realm taken from RealmController.
 */
package uz.salesdoctor.adapter.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.photo.EquipmentPhotoAdapter;
import uz.salesdoctor.listener.EquipmentPhotoAdapterListener;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.ClientEquipment;

public class ClientEquipmentAdapter extends RecyclerView.Adapter<ClientEquipmentAdapter.MyHolder> {
    Context context;
    /**
     * May be null; getItemCount then reports no rows.
     */
    RealmList<ClientEquipment> items;
    /**
     * Receives upload taps keyed by equipment id, and is also handed to every nested photo
     * adapter.
     */
    EquipmentPhotoAdapterListener listener;

    public ClientEquipmentAdapter(Context context, RealmList<ClientEquipment> items, EquipmentPhotoAdapterListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_equipment, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        ClientEquipment model = items.get(position);

        // Name and model are joined with a comma, e.g. "Fridge" and "X200" show as "Fridge, X200".
        holder.tvEquipmentName.setText(String.format("%s, %s", model.getName(), model.getModel()));
        holder.tvEquipmentType.setText(model.getTypeName());
        holder.tvSerialNumber.setText(model.getSerialNo());
        holder.tvInventoryNumber.setText(model.getInvNo());
        holder.tvDateFrom.setText(model.getDateFrom());
        holder.tvDateTo.setText(model.getDateTo());
        holder.tvComment.setText(model.getComment());

        // The unsynced photos are gathered into a fresh list only to test for emptiness: none
        // hides the button, one or more shows it.
        RealmList notSyncedPhoto = new RealmList<>();
        notSyncedPhoto.addAll(model.getNotSyncedPhotos());

        holder.btnUploadImages.setVisibility(notSyncedPhoto.isEmpty() ? View.GONE : View.VISIBLE);
        // The lambda captures this bind's model, so a recycled row reports the id of the record
        // most recently bound to it.
        holder.btnUploadImages.setOnClickListener(v -> listener.uploadImagesOnClick(model.getId()));

        // A new layout manager and photo adapter are set on every bind, so a recycled row does not
        // keep the previous record's photos.
        holder.recyclerEquipmentPhotos.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerEquipmentPhotos.setAdapter(new EquipmentPhotoAdapter(context, model.getPhoto(), false, RealmController.with().getRealm(), false, model.getId(), listener));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Looks up each child view once per inflated row so binds need no further findViewById calls.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView tvEquipmentName, tvEquipmentType, tvSerialNumber, tvInventoryNumber, tvDateFrom, tvDateTo, tvComment;
        Button btnUploadImages;
        RecyclerView recyclerEquipmentPhotos;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvEquipmentName=itemView.findViewById(R.id.tvEquipmentName);
            tvEquipmentType=itemView.findViewById(R.id.tvEquipmentType);
            tvSerialNumber=itemView.findViewById(R.id.tvSerialNumber);
            tvInventoryNumber=itemView.findViewById(R.id.tvInventoryNumber);
            tvDateFrom=itemView.findViewById(R.id.tvDateFrom);
            tvDateTo=itemView.findViewById(R.id.tvDateTo);
            tvComment=itemView.findViewById(R.id.tvComment);
            btnUploadImages=itemView.findViewById(R.id.btnUploadImages);
            recyclerEquipmentPhotos=itemView.findViewById(R.id.recyclerEquipmentPhotos);
        }
    }
}
