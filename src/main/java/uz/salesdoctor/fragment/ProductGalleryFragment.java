/*
 * Shows a collection of products as a full-screen dialog of horizontally swiped pages, one product
 * per page, opening at a given position. makeDialog sets the collection and start position on a
 * new instance and shows it. onCreateView dismisses at once if no collection is set; otherwise it
 * builds the pager. A scroll listener tracks the page snapped to the center and updates the
 * counter, name and price shown with it.
 */
package uz.salesdoctor.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.product.OrderProductGalleryAdapter;
import uz.salesdoctor.common.BaseDialogFragment;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.utils.AndroidUtils;

public class ProductGalleryFragment extends BaseDialogFragment {

    @BindView(R.id.recyclerProductGallery)
    protected RecyclerView recyclerProductGallery;
    @BindView(R.id.imgHome)
    protected ImageView imgHome;

    @BindView(R.id.tvPositionCount)
    protected TextView tvPositionCount;
    @BindView(R.id.tvProductName)
    protected TextView tvProductName;
    @BindView(R.id.tvProductPrice)
    protected TextView tvProductPrice;

    Realm realm;
    private Boolean restore = false;
    private OrderedRealmCollection<Product2> images;

    private OrderProductGalleryAdapter galleryAdapter;
    private int currentPosition = 0;

    public ProductGalleryFragment() {
    }

    /**
     * activity must be a FragmentActivity, or the cast throws. images and currentPosition are kept
     * in fields, not in arguments, so a dialog recreated by the system has no images and closes.
     */
    public static void makeDialog(Activity activity, OrderedRealmCollection<Product2> images, int currentPosition) {
        ProductGalleryFragment galleryFragment = new ProductGalleryFragment();
        galleryFragment.images = images;
        galleryFragment.currentPosition = currentPosition;
        galleryFragment.show(((FragmentActivity) activity).getSupportFragmentManager().beginTransaction(), ProductGalleryFragment.class.getName());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created in onCreateDialog, so it is applied
        // here.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_DarkActionBar);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar; a window feature must be requested before any content is set,
        // which is why this happens right after the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Without a collection there is nothing to page through, so the dialog closes and no view
        // is made.
        if (images == null) {
            dismiss();
            return null;
        }
        View rootView = inflater.inflate(R.layout.fragment_product_gallery, container, false);
        ButterKnife.bind(this, rootView);
        realm = RealmController.with().getRealm();
        // The home icon closes the dialog.
        imgHome.setOnClickListener((View v) -> getDialog().dismiss());
        initStoreList();
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * A horizontal list with a PagerSnapHelper acts as a pager: each fling settles on a single
     * item.
     */
    private void initStoreList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getCurrentContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerProductGallery.setLayoutManager(mLayoutManager);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerProductGallery);
        galleryAdapter = new OrderProductGalleryAdapter(getCurrentContext(), images, false);
        recyclerProductGallery.setAdapter(galleryAdapter);
        recyclerProductGallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                // On every scroll step the view the helper would snap to is taken as the current
                // page; it is null when no item is laid out, and then nothing is updated.
                View centerView = pagerSnapHelper.findSnapView(layoutManager);
                if (centerView == null) {
                    return;
                }
                currentPosition = layoutManager.getPosition(centerView);
                // Numeric addition happens before joining the string, so position 2 of 5 items
                // shows "3/5".
                tvPositionCount.setText(currentPosition + 1 + "/" + galleryAdapter.getItemCount());
                tvProductName.setText(galleryAdapter.getItem(currentPosition).getName());
                tvProductPrice.setText(AndroidUtils.stringAsMoney(galleryAdapter.getItem(currentPosition).getPrice()));
            }
        });
        // Jumps to the start position without animation; only the counter is set here, while the
        // name and price are written by the scroll listener.
        recyclerProductGallery.scrollToPosition(currentPosition);
        tvPositionCount.setText(currentPosition + 1 + "/" + galleryAdapter.getItemCount());
    }
}
