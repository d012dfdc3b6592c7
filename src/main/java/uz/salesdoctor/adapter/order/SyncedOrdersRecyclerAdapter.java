/*
 * Shows synced orders in a RecyclerView and can page in more as the user scrolls. The list may end
 * with a null entry; that slot is drawn as a spinner row and every other slot as an order row. The
 * constructor adds a scroll listener that calls OnLoadMoreListener once the end is near and the
 * network is up, then sets the loading and connect flags. The caller clears them again through
 * updateList or setLoaded and through setConnect after a fetch. Tapping an order row serialises
 * the order to JSON and opens the detail screen with it.
 */
package uz.salesdoctor.adapter.order;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.order.OneSyncedOrderInfoActivity;
import uz.salesdoctor.retrofit.responces.ordersSynced.SyncedOrders;
import uz.salesdoctor.utils.AndroidUtils;

public class SyncedOrdersRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    SyncedOrdersViewHolder viewHolder;

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder. Only
     * VIEW_PROG is tested there; any other value gets an order row.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 2;
    /**
     * How many rows short of the end a load starts. For example, with 20 items and the last
     * visible position at 18, 20 <= 18 + 2, so the load fires.
     */
    private int visibleThreshold = 2;

    /**
     * loading stops repeat requests while a page is in flight; connect gates the retry branch for
     * a trailing spinner row.
     */
    private boolean loading;
    private boolean connect;
    private OnLoadMoreListener onLoadMoreListener;

    Context context;
    private ArrayList<SyncedOrders> orders;
    private final RecyclerView recyclerView;
    Realm realm;

    public SyncedOrdersRecyclerAdapter(final Context context, final RecyclerView recyclerView, final ArrayList<SyncedOrders> orders, Realm realm) {
        this.recyclerView = recyclerView;
        this.orders = orders;
        this.realm = realm;
        this.context = context;

        // Paging is only set up for a LinearLayoutManager, because the listener needs
        // findLastVisibleItemPosition. With any other manager no load-more ever fires.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    // Because && binds tighter than ||, this reads (not loading and near the end)
                    // or (not connect and the last entry is the null spinner). The second branch
                    // lets a spinner left at the end trigger another request once setConnect has
                    // cleared connect.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)
                            || !connect && SyncedOrdersRecyclerAdapter.this.orders.get(SyncedOrdersRecyclerAdapter.this.orders.size() - 1) == null) {
                        // With no network nothing is called and neither flag is set, so the next
                        // scroll event tries again.
                        if (isInternetAvailable(App.myApplicationContext)) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            // Both flags are raised only after a request is issued. Further
                            // scrolls then stay quiet until the caller resets them.
                            connect = true;
                            loading = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns true when the active network is mobile or Wi-Fi. Returns false for any other type,
     * for no active network, or if the lookup throws.
     */
    public static boolean isInternetAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            int[] networkTypes = {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI};
            for (int networkType : networkTypes) {
                // The same active network is fetched on each pass and compared with the current
                // type, so the loop amounts to checking whether its type is either of the two.
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.getType() == networkType)
                    return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // The progress layout's holder starts spinning in its constructor, so a freshly made
        // spinner row animates without any bind work.
        if (viewType == VIEW_PROG) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress, parent, false);
            vh = new ProgressViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_synced_order, parent, false);
            vh = new SyncedOrdersViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SyncedOrdersViewHolder) {
            // Spinner rows fall outside this branch and need no binding. A null order in an item
            // row is also skipped and keeps whatever the recycled view last showed.
            viewHolder = (SyncedOrdersViewHolder) holder;
            SyncedOrders model = orders.get(position);
            if (model != null) {
                // Each text is cleared before an optional value is set, so a recycled row never
                // keeps the previous order's name, currency or date.
                viewHolder.pointName.setText("");
                if (model.getClientName() != null) {
                    viewHolder.pointName.setText(model.getClientName());
                }
                // Bonus label and value are shown only when the bonus product count is non-zero.
                // Both are set GONE again otherwise, because views are reused.
                if (model.getTotalBonusProductCount() != 0) {
                    viewHolder.bonus.setVisibility(View.VISIBLE);
                    viewHolder.bonus_value.setVisibility(View.VISIBLE);
                    viewHolder.bonus_value.setText(AndroidUtils.doubleToStr(model.getTotalBonusProductCount()));
                } else {
                    viewHolder.bonus.setVisibility(View.GONE);
                    viewHolder.bonus_value.setVisibility(View.GONE);
                }

                viewHolder.finalSum.setText(AndroidUtils.doubleToStr(model.getTotalPrice()));
                if (model.getDiscount() != 0) {
                    viewHolder.sum.setVisibility(View.VISIBLE);
                    viewHolder.sum_tv.setVisibility(View.VISIBLE);
                    viewHolder.discount.setVisibility(View.VISIBLE);
                    viewHolder.discount_tv.setVisibility(View.VISIBLE);
                    viewHolder.discount.setText(AndroidUtils.doubleToStr(model.getDiscount()));
                    // The struck-through original price is rebuilt as total plus discount. For
                    // example, totalPrice 90 and discount 10 show 100 crossed out and 90 as the
                    // final sum.
                    viewHolder.sum.setText(AndroidUtils.doubleToStr(model.getTotalPrice() + model.getDiscount()));
                } else {
                    viewHolder.sum.setVisibility(View.GONE);
                    viewHolder.sum_tv.setVisibility(View.GONE);
                    viewHolder.discount.setVisibility(View.GONE);
                    viewHolder.discount_tv.setVisibility(View.GONE);
                }
                viewHolder.currency.setText("");
                if (model.getPaymentType() != null && model.getPaymentType().getCurrencyTitle() != null) {
                    viewHolder.currency.setText(model.getPaymentType().getCurrencyTitle());
                }

                if (model.getMessageToAgent() != null) {
                    viewHolder.message.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.message.setVisibility(View.GONE);
                }

                viewHolder.date.setText("");
                if (model.getCreated_at() != 0) {
                    viewHolder.date.setText(getDate(model.getCreated_at()));
                }
                // Status codes 1 to 5 map to new/blue, shipped/orange, delivered/green, refund/red
                // and canceled/brown. Each case sets both background and text so recycled rows do
                // not mix them.
                switch (model.getStatus()) {
                    case 1:
                        viewHolder.status.setBackground(viewHolder.blue);
                        viewHolder.status.setText(viewHolder.new_);
                        break;
                    case 2:
                        viewHolder.status.setBackground(viewHolder.orange);
                        viewHolder.status.setText(viewHolder.shipped);
                        break;
                    case 3:
                        viewHolder.status.setBackground(viewHolder.green);
                        viewHolder.status.setText(viewHolder.delivered);
                        break;
                    case 4:
                        viewHolder.status.setBackground(viewHolder.red);
                        viewHolder.status.setText(viewHolder.refund);
                        break;
                    case 5:
                        viewHolder.status.setBackground(viewHolder.brown);
                        viewHolder.status.setText(viewHolder.canceled);
                        break;
                    // Any other code gives a plain white badge with no text.
                    default:
                        viewHolder.status.setBackgroundColor(viewHolder.white);
                        viewHolder.status.setText("");
                }
                // The lambda captures this row's model, so the click opens the order that was
                // bound here, not the shared viewHolder field.
                viewHolder.itemParent.setOnClickListener(v -> goToOneViewActivity(model));
            }
        }
    }

    /**
     * Scales by densityDpi relative to 160. For example, 8 dp at 320 dpi gives 8 × 2 = 16 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * (metrics.densityDpi / 160f);
    }

    private String getDate(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        // The hour field uses "HH" above JELLY_BEAN_MR1 and "kk" on older versions. The rest of
        // the pattern is the same day.month.year, hour:minute form.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return DateFormat.format("dd.MM.yyyy, HH:mm", cal).toString();
        } else {
            return DateFormat.format("dd.MM.yyyy, kk:mm", cal).toString();
        }
    }

    private void goToOneViewActivity(SyncedOrders orders) {
        // The whole order travels to the detail screen as a JSON string under the "order" extra,
        // which that screen must parse back. The activity is started from the context passed to
        // the constructor.
        String ordersStr = new Gson().toJson(orders);
        Intent intent = new Intent(context, OneSyncedOrderInfoActivity.class);
        intent.putExtra("order", ordersStr);
        context.startActivity(intent);
    }

    @Override
    public int getItemViewType(int position) {
        // Only a null in the final slot makes a spinner row. A null anywhere else is given an
        // order row, and onBindViewHolder leaves it unfilled.
        return (position == orders.size() - 1 && orders.get(orders.size() - 1) == null) ? VIEW_PROG : VIEW_ITEM;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Clears connect so that the retry branch of the scroll condition can fire again while the
     * spinner row is still last.
     */
    public void setConnect() {
        this.connect = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Replacing the list also clears loading, so the next scroll near the new end can request
     * another page. The whole list is then redrawn.
     */
    public void updateList(ArrayList<SyncedOrders> orders) {
        this.orders = orders;
        setLoaded();
        notifyDataSetChanged();
    }

    public void setLoaded() {
        loading = false;
    }

    public class SyncedOrdersViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.point_name_so)
        TextView pointName;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.tvOrderSum)
        TextView sum;
        @BindView(R.id.tvStatus)
        TextView status;
        @BindView(R.id.tvOrderSumWithDiscount)
        TextView finalSum;
        @BindView(R.id.tvOrderDiscount)
        TextView discount;
        @BindView(R.id.tvCurrency)
        TextView currency;
        @BindView(R.id.tvOrderBonus)
        TextView bonus_value;
        @BindView(R.id.tvBonus)
        TextView bonus;
        @BindView(R.id.imgStatusIcon)
        ImageView message;
        @BindView(R.id.tvSum)
        TextView sum_tv;
        @BindView(R.id.discountLayout)
        TextView discount_tv;
        @BindView(R.id.tvSumWithDiscount)
        TextView totalSumTv;
        @BindView(R.id.itemParent)
        View itemParent;

        @BindColor(R.color.colorWhite)
        int white;
        @BindDrawable(R.drawable.round_corners_green)
        Drawable green;
        @BindDrawable(R.drawable.round_corners_orange)
        Drawable orange;
        @BindDrawable(R.drawable.round_corners_brown)
        Drawable brown;
        @BindDrawable(R.drawable.round_corners_blue)
        Drawable blue;
        @BindDrawable(R.drawable.round_corners_red)
        Drawable red;

        @BindString(R.string.new_)
        String new_;
        @BindString(R.string.shipped)
        String shipped;
        @BindString(R.string.delivered)
        String delivered;
        @BindString(R.string.refund)
        String refund;
        @BindString(R.string.canceled)
        String canceled;

        public SyncedOrdersViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The strike-through flag is set once per holder, so every reuse of the row draws the
            // pre-discount sum crossed out.
            this.sum.setPaintFlags(sum.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressWheel progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            progressBar.spin();
        }
    }

    /**
     * Implemented by the screen that owns the list, which fetches the next page and hands the
     * result back through updateList.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

}
