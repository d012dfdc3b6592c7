/*
 * Lists a client's photos from a live Realm collection, one thumbnail row per photo, inside
 * ClientViewActivity. Tapping a thumbnail opens PhotoViewActivity by photo id, and tapping the
 * delete icon opens a dialog that either refuses or confirms the deletion. A confirmed delete may
 * reset the client's visited flag, removes the file and the Realm record, then asks the activity
 * to reload its list. setPic decodes a down-sampled bitmap by hand instead of using Glide.
 */
package uz.salesdoctor.adapter.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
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
import uz.salesdoctor.activity.PhotoViewActivity;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Photo;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.utils.CommonMethodUtils;
import uz.salesdoctor.utils.PreferencesManager;

public class PhotoListAdapter extends RealmRecyclerViewAdapter<Photo, PhotoListAdapter.CardViewHolder> {

    ClientViewActivity activity;
    Realm realm;
    LayoutInflater inflater;

    public PhotoListAdapter(Context context, @Nullable OrderedRealmCollection<Photo> data, boolean autoUpdate, ClientViewActivity activity, Realm realm) {
        super(context, data, autoUpdate);
        this.activity = activity;
        this.realm = realm;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.row_photo, parent, false);
        return new CardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        final Photo photo = getItem(position);
        if (photo != null) {

            // Rows without a local path get their Glide target cleared, so a recycled row does not
            // keep showing the previous photo.
            if (photo.getPhotoPath() != null) {
                Glide.with(context)
                        .load(photo.getPhotoPath())
                        .override(CommonMethodUtils.convertDpToPixel(75), CommonMethodUtils.convertDpToPixel(75))
                        .centerCrop()
                        .fitCenter()
                        .into(holder.imgResultPhoto);
            } else {
                Glide.with(context).clear(holder.imgResultPhoto);
            }

            // The icon reflects the sync flag, and both click handlers are replaced on each bind
            // so they act on the photo this row shows now.
            holder.imgDeletePhoto.setImageDrawable(photo.isSync() ? holder.imgDeletePhotoSync : holder.imgDeletePhotoNotSync);
            holder.imgDeletePhoto.setOnClickListener(view -> showDeleteDialog(photo));

            holder.imgResultPhoto.setOnClickListener(v -> goToPhotoViewActivity(photo.getPhotoId()));
        }
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgResultPhoto)
        ImageView imgResultPhoto;
        @BindView(R.id.imgDeletePhoto)
        ImageView imgDeletePhoto;
        @BindDrawable(R.drawable.ic_delete_photo_sync)
        Drawable imgDeletePhotoSync;
        @BindDrawable(R.drawable.ic_delete_photo_not_sync)
        Drawable imgDeletePhotoNotSync;

        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void showDeleteDialog(Photo photo) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        alertDialogBuilder.setTitle(context.getResources().getString(R.string.are_you_sure_photo));

        // Deletion is refused when three things hold together: a photo report is required for
        // orders, this is the only photo in the list, and the client already has an order or
        // reject today. For example, with one photo and an order today, only a Close button is
        // shown.
        if (PreferencesManager.with().isPhotoReportIsRequiredWhenAddingAnOrder() && getItemCount() == 1 && RealmController.with().hasOrderOrRejectForClientInToday(photo.getClientId())) {
            alertDialogBuilder.setMessage(context.getResources().getString(R.string.msg_cannot_delete_photo));

            alertDialogBuilder
                    .setCancelable(false)
                    .setNegativeButton(context.getResources().getString(R.string.lbl_close), (dialog, id) -> dialog.cancel());
        } else {
            alertDialogBuilder.setMessage(context.getResources().getString(R.string.are_you_sure_photo_message));

            alertDialogBuilder
                    .setCancelable(false)
                    .setPositiveButton(context.getResources().getString(R.string.lbl_yes), (dialog, id) -> deletePhoto(photo))
                    .setNegativeButton(context.getResources().getString(R.string.lbl_no), (dialog, id) -> dialog.cancel());
        }

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void goToPhotoViewActivity(String photoId) {
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        intent.putExtra("photoId", photoId);
        activity.startActivity(intent);
    }

    /**
     * If the client has no order or reject today, it is marked not visited in its own transaction
     * before the photo is removed. The client is looked up first and used without a null check.
     */
    private void deletePhoto(Photo photo) {
        if (photo.isValid()) {

            Client client = RealmController.with().getClient(photo.getClientId());

            if (!RealmController.with().hasOrderOrRejectForClientInToday(photo.getClientId())) {
                // copyToRealmOrUpdate saves the changed client over the stored one by primary key,
                // inside this transaction.
                realm.beginTransaction();
                client.setIsVisited(false);
                realm.copyToRealmOrUpdate(client);
                realm.commitTransaction();
            }

            // File deletion is skipped for photos with no path, and its result is not checked.
            if (photo.getPhotoPath() != null) {
                File photoFile = new File(photo.getPhotoPath());
                photoFile.delete();
            }

            // The Realm record is removed after the file and before the activity reloads, so the
            // reload no longer sees it.
            RealmController.with().clearPhoto(photo);

            activity.updatePhotoList();
        } else {
            Toast.makeText(App.myApplicationContext, context.getString(R.string.mistake), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Decodes the file twice: first only its bounds, then a down-sampled bitmap, so a large photo
     * is never loaded at full size.
     */
    private void setPic(CardViewHolder holder, String mCurrentPhotoPath) {
        // Get the dimensions of the View
        int targetW = CommonMethodUtils.convertDpToPixel(75);
        int targetH = CommonMethodUtils.convertDpToPixel(75);

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and allocates
        // no pixels.
        bmOptions.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);

        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // Determine how much to scale down the image
        int scaleFactor = Math.min(photoW / targetW, photoH / targetH);

        // Decode the image file into a Bitmap sized to fill the View
        bmOptions.inJustDecodeBounds = false;
        // The sample size is the smaller of the two whole-number ratios. For example, a 3000x2000
        // photo with a 200px target gives min(15, 10) = 10, which keeps both sides at least the
        // target size.
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;

        Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);

        holder.imgResultPhoto.setImageBitmap(bitmap);


    }
}
