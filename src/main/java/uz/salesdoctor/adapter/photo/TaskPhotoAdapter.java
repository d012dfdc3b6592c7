/*
 * Shows a list of image paths or URLs held in a RealmList, each in a thumbnail row with a progress
 * bar. Each bind shows the spinner, starts a Glide load and hides the spinner when the load
 * succeeds or fails. Tapping a row opens PhotoViewActivity with the path and fixed extras. Count
 * and contents are read straight from the list, so the list must stay valid while it is shown.
 */
package uz.salesdoctor.adapter.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.realm.Realm;
import io.realm.RealmList;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.PhotoViewActivity;
import uz.salesdoctor.utils.CommonMethodUtils;

public class TaskPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Reassigned on every bind, so it refers to the row bound last.
     */
    TaskPhotoAdapter.CardViewHolder viewHolder;
    RealmList<String> images;
    Realm realm;


    public TaskPhotoAdapter(Context context, RealmList<String> images, Realm realm) {
        this.context = context;
        this.images = images;
        this.realm = realm;
    }

    @Override
    public TaskPhotoAdapter.CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image, parent, false);
        return new TaskPhotoAdapter.CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String item = images.get(position);
        // The load listener captures the local cardHolder rather than the shared field, so it
        // hides the spinner of this row even after later binds overwrite viewHolder.
        TaskPhotoAdapter.CardViewHolder cardHolder = viewHolder = (TaskPhotoAdapter.CardViewHolder) holder;

        // A null entry skips loading and leaves the spinner as it was, but the tap handler is
        // still set.
        if (item != null) {

            viewHolder.progressBar.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(item)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            cardHolder.progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide continue and deliver the error or the
                            // result to the target itself.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            cardHolder.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .skipMemoryCache(false)
                    .override(CommonMethodUtils.convertDpToPixel(75), CommonMethodUtils.convertDpToPixel(75))
                    .centerCrop()
                    .fitCenter()
                    .into(viewHolder.photo);
        }

        viewHolder.photo.setOnClickListener(view -> goToPhotoViewActivity(item));
    }

    @Override
    public int getItemCount() {
        // Every list entry gets a row, including null ones.
        return images.size();
    }

    /**
     * Opens the viewer by path rather than by photo id, with a fixed category label, openWithPath
     * set to true and createAt set to 0.
     */
    private void goToPhotoViewActivity(String path) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("photoPath", path);
        intent.putExtra("photoCategory", "Результат");
        intent.putExtra("openWithPath", true);
        intent.putExtra("createAt", 0);

        context.startActivity(intent);
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgResultPhoto) ImageView photo;
        @BindView(R.id.progress) ProgressBar progressBar;

        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
