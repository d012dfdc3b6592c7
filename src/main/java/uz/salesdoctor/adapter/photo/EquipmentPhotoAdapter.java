/*
 * Shows the photos of one equipment item from a live Realm collection, with an extra "add photo"
 * cell in front. Position 0 is always the add cell, and each later position maps to the collection
 * item one index lower; getItemViewType, getItemCount and onBindViewHolder all rely on this. Taps
 * on the add cell, on a thumbnail and on a confirmed delete of a non-local photo go to the
 * listener with the equipment id. A confirmed delete of a photo still in local storage removes the
 * file and the record here, then asks the listener to refresh.
 */
package uz.salesdoctor.adapter.photo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.io.File;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.listener.EquipmentPhotoAdapterListener;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.EquipmentPhoto;
import uz.salesdoctor.utils.CommonMethodUtils;
import uz.salesdoctor.utils.PreferencesManager;

public class EquipmentPhotoAdapter extends RealmRecyclerViewAdapter<EquipmentPhoto, RecyclerView.ViewHolder> {

    /**
     * Receives add, open, remove and refresh requests from the click handlers, so it must be
     * non-null while rows are shown.
     */
    EquipmentPhotoAdapterListener listener;
    boolean isLocalPhotos = false;
    /**
     * Server prefix, read once at construction and prepended to photo URLs that do not contain
     * "http".
     */
    String baseUrl;
    /**
     * Passed back with every listener call so the receiver knows which equipment the photos belong
     * to.
     */
    String equipmentId;
    Realm realm;
    LayoutInflater inflater;

    public EquipmentPhotoAdapter(Context context, @Nullable OrderedRealmCollection<EquipmentPhoto> data, boolean autoUpdate, Realm realm, boolean isLocalPhotos, String equipmentId, EquipmentPhotoAdapterListener listener) {
        super(context, data, autoUpdate);
        this.realm = realm;
        this.listener = listener;
        this.isLocalPhotos = isLocalPhotos;
        this.equipmentId = equipmentId;
        inflater = LayoutInflater.from(context);
        baseUrl = PreferencesManager.with().getBaseUrlWithoutApi3();
    }

    /**
     * View type 2 (any position after 0) gets the thumbnail row with a delete icon; any other type
     * gets the add-photo row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 2 = photo row, 1 = "add photo" row
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.row_photo, parent, false);
            return new MyHolder(view);
        } else {
            View view = inflater.inflate(R.layout.row_photo_add, parent, false);
            return new AddPhotoHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            // Subtract one because position 0 is taken by the add cell; with three photos,
            // positions 1 to 3 read items 0 to 2.
            EquipmentPhoto photo = getItem(position - 1);
            MyHolder myHolder = (MyHolder) holder;
            if (photo != null) {
                // A stored URL wins over the local path. A relative URL such as "/img/a.jpg"
                // becomes baseUrl + "/img/a.jpg", while one containing "http" is used as is;
                // photos with no URL fall back to their local file path.
                String path = photo.getUrl();
                if (path != null) {
                    if (!path.contains("http")) {
                        path = baseUrl + path;
                    }
                } else {
                    path = photo.getPhotoPath();
                }

                // The image is loaded at a fixed 75dp square converted to pixels, so decoded
                // bitmaps stay small.
                Glide.with(context)
                        .load(path)
                        .override(CommonMethodUtils.convertDpToPixel(75), CommonMethodUtils.convertDpToPixel(75))
                        .centerCrop()
                        .fitCenter()
                        .into(myHolder.imgResultPhoto);

                // The icon shows whether the photo is synced. Both click listeners are set again
                // on every bind, so a recycled row acts on the photo it currently shows.
                myHolder.imgDeletePhoto.setImageDrawable(photo.isSync() ? myHolder.imgDeletePhotoSync : myHolder.imgDeletePhotoNotSync);
                myHolder.imgDeletePhoto.setOnClickListener(view -> showDeleteDialog(photo));
                myHolder.imgResultPhoto.setOnClickListener(v -> listener.itemOnClick(equipmentId, photo.getId()));
            }
        } else {
            AddPhotoHolder addPhotoHolder = (AddPhotoHolder) holder;
            // The whole add row is clickable, not just its image.
            addPhotoHolder.itemView.setOnClickListener(view -> listener.addOnClick(equipmentId));
        }
    }

    /**
     * Deletion needs an explicit yes: only the positive button reaches deletePhoto, and
     * setCancelable(false) stops back presses and outside taps from closing the dialog without a
     * choice.
     */
    private void showDeleteDialog(EquipmentPhoto photo) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder.setTitle(context.getResources().getString(R.string.are_you_sure_photo));
        alertDialogBuilder.setMessage(context.getResources().getString(R.string.are_you_sure_photo_message));

        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.lbl_yes), (dialog, id) -> {
                    deletePhoto(photo);
                })
                .setNegativeButton(context.getResources().getString(R.string.lbl_no), (dialog, id) -> dialog.cancel());

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * isValid is false once the Realm object is deleted or its Realm is closed, and the dialog can
     * be confirmed after that has happened. Photos in local storage are removed here; any other
     * photo is passed to listener.removeOnClick.
     */
    private void deletePhoto(EquipmentPhoto photo) {
        if (photo.isValid()) {
            if (photo.inStorage()) {
                // An exception in the file, Realm or listener step is only logged, and the steps
                // after it are skipped.
                try {
                    File photoFile = new File(photo.getPhotoPath());
                    // The boolean from delete is ignored, so the record is cleared even if the
                    // file was already gone.
                    photoFile.delete();
                    RealmController.with().clearPhoto(photo);
                    listener.updatePhotoList();
                } catch (Exception e) {
                    Log.d("delete", "deletePhoto: " + e.toString());
                }
            } else {
                listener.removeOnClick(equipmentId, photo.getId());
            }
        } else {
            // An invalid photo only produces an error toast; nothing is deleted or refreshed.
            Toast.makeText(App.myApplicationContext, context.getString(R.string.mistake), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Adds one slot for the add cell, so an empty collection still shows one row.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    public class AddPhotoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgResultPhoto)
        ImageView imgResultPhoto;

        public AddPhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The synced and unsynced delete-icon drawables are loaded once per holder, and
     * onBindViewHolder picks one per row.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgResultPhoto)
        ImageView imgResultPhoto;
        @BindView(R.id.imgDeletePhoto)
        ImageView imgDeletePhoto;
        @BindDrawable(R.drawable.ic_delete_photo_sync)
        Drawable imgDeletePhotoSync;
        @BindDrawable(R.drawable.ic_delete_photo_not_sync)
        Drawable imgDeletePhotoNotSync;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Position 0 is the add cell (type 1) and all others are photo rows (type 2), matching the
     * check in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }
}
