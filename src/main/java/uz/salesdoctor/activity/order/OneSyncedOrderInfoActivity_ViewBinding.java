/*
 * Connects an order-details screen to its layout. The constructor looks up every required view by
 * id and stores it on the target activity. It attaches debounced click handlers that forward to
 * the activity's methods for the progress bar and the three file buttons, and it loads colors,
 * drawables and strings from resources. unbind reverses the view part by nulling the target's view
 * fields and detaching the listeners. It must be called at most once, because a second call finds
 * target null and throws.
 */
package uz.salesdoctor.activity.order;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class OneSyncedOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private OneSyncedOrderInfoActivity target;

  /**
   * The four view fields below keep the clickable views apart from the target's fields, so unbind
   * can still detach their listeners after the target's references have been nulled.
   */
  private View progressBarView;

  private View btnOpenExcelFileView;

  private View btnShareExcelFileView;

  private View btnExportView;

  /**
   * Binds against the window's decor view, so the lookups search the whole window; the content
   * view must already be set, or the required lookups throw.
   */
  public OneSyncedOrderInfoActivity_ViewBinding(OneSyncedOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws IllegalStateException naming the field when the id is absent
   * from source. The AsType and castView variants also throw when the view is of another class, so
   * a layout mismatch shows up here rather than as a later null pointer.
   */
  public OneSyncedOrderInfoActivity_ViewBinding(final OneSyncedOrderInfoActivity target,
      View source) {
    this.target = target;

    // Reused for the four views that get both a field and a click handler.
    View view;
    target.cardInfo = Utils.findRequiredView(source, R.id.info_card_view, "field 'cardInfo'");
    target.tradePoint = Utils.findRequiredViewAsType(source, R.id.trade_point_value, "field 'tradePoint'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_value, "field 'date'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'status'", TextView.class);
    target.dateShipped = Utils.findRequiredViewAsType(source, R.id.date_refund_value, "field 'dateShipped'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sumValue, "field 'sum'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discountValue, "field 'discount'", TextView.class);
    target.totalSum = Utils.findRequiredViewAsType(source, R.id.totalSumValue, "field 'totalSum'", TextView.class);
    target.cardMessage = Utils.findRequiredViewAsType(source, R.id.card_message, "field 'cardMessage'", CardView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'message'", TextView.class);
    target.bonusesTv = Utils.findRequiredViewAsType(source, R.id.bonuses, "field 'bonusesTv'", TextView.class);
    target.bonuses = Utils.findRequiredViewAsType(source, R.id.bonuses_value, "field 'bonuses'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvConsignation = Utils.findRequiredViewAsType(source, R.id.tvConsignation, "field 'tvConsignation'", TextView.class);
    target.bonusTable = Utils.findRequiredViewAsType(source, R.id.table_means_bonus_view, "field 'bonusTable'", LinearLayout.class);
    target.recyclerViewBonus = Utils.findRequiredViewAsType(source, R.id.recycler_view_bonus, "field 'recyclerViewBonus'", RecyclerView.class);
    target.productsTv = Utils.findRequiredViewAsType(source, R.id.products, "field 'productsTv'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.productTable = Utils.findRequiredViewAsType(source, R.id.table_means_order_view, "field 'productTable'", LinearLayout.class);
    target.recyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recyclerOrderProducts, "field 'recyclerViewProduct'", RecyclerView.class);
    // The progress bar stays a plain View; it is stored both on the target and in progressBarView
    // so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar' and method 'onProgressBarCancelled'");
    target.progressBar = view;
    progressBarView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap does not run the handler twice. Unlike the three button
    // handlers, this one passes the clicked view on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProgressBarCancelled(p0);
      }
    });
    // The untyped view is kept for the listener, while the target receives it cast to Button.
    view = Utils.findRequiredView(source, R.id.btnOpenExcelFile, "field 'btnOpenExcelFile' and method 'openOnClick'");
    target.btnOpenExcelFile = Utils.castView(view, R.id.btnOpenExcelFile, "field 'btnOpenExcelFile'", Button.class);
    btnOpenExcelFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShareExcelFile, "field 'btnShareExcelFile' and method 'shareOnClick'");
    target.btnShareExcelFile = Utils.castView(view, R.id.btnShareExcelFile, "field 'btnShareExcelFile'", Button.class);
    btnShareExcelFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExport, "field 'btnExport' and method 'exportOnClick'");
    target.btnExport = Utils.castView(view, R.id.btnExport, "field 'btnExport'", Button.class);
    btnExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exportOnClick();
      }
    });
    target.tvReasonForReturn = Utils.findRequiredViewAsType(source, R.id.tvReasonForReturn, "field 'tvReasonForReturn'", TextView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeNameTv'", TextView.class);
    target.storeTable = Utils.findRequiredViewAsType(source, R.id.table_means_store_view, "field 'storeTable'", LinearLayout.class);
    target.recyclerViewStore = Utils.findRequiredViewAsType(source, R.id.recyclerStore, "field 'recyclerViewStore'", RecyclerView.class);

    // Resources come from the source view's context, so colors and drawables are resolved against
    // that context's theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    // white holds an int color value, while the five round_corners entries are Drawable objects,
    // all loaded once at bind time.
    target.white = ContextCompat.getColor(context, R.color.colorWhite);
    target.green = ContextCompat.getDrawable(context, R.drawable.round_corners_green);
    target.orange = ContextCompat.getDrawable(context, R.drawable.round_corners_orange);
    target.brown = ContextCompat.getDrawable(context, R.drawable.round_corners_brown);
    target.blue = ContextCompat.getDrawable(context, R.drawable.round_corners_blue);
    target.red = ContextCompat.getDrawable(context, R.drawable.round_corners_red);
    // Status labels and other texts are read once here, so they reflect the locale in effect when
    // binding ran.
    target.new_ = res.getString(R.string.new_);
    target.shipped = res.getString(R.string.shipped);
    target.delivered = res.getString(R.string.delivered);
    target.refund = res.getString(R.string.refund);
    target.canceled = res.getString(R.string.canceled);
    target.info = res.getString(R.string.info_order);
    target.strSelectTypeOfReport = res.getString(R.string.title_select_type_of_report);
    target.strOrderBalance = res.getString(R.string.order_balance);
    target.strOrderRefund = res.getString(R.string.refund__);
    target.strOrderReplacement = res.getString(R.string.replacement);
    target.reasonForReturn = res.getString(R.string.reason_for_return);
    target.shipProducts = res.getString(R.string.ship_products);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the steps below still reach the
    // activity while any later unbind sees null and throws.
    OneSyncedOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the colors, drawables and strings set in the constructor
    // stay on the activity.
    target.cardInfo = null;
    target.tradePoint = null;
    target.date = null;
    target.status = null;
    target.dateShipped = null;
    target.sum = null;
    target.discount = null;
    target.totalSum = null;
    target.cardMessage = null;
    target.message = null;
    target.bonusesTv = null;
    target.bonuses = null;
    target.tvStoreName = null;
    target.tvConsignation = null;
    target.bonusTable = null;
    target.recyclerViewBonus = null;
    target.productsTv = null;
    target.tvOrderId = null;
    target.productTable = null;
    target.recyclerViewProduct = null;
    target.progressBar = null;
    target.btnOpenExcelFile = null;
    target.btnShareExcelFile = null;
    target.btnExport = null;
    target.tvReasonForReturn = null;
    target.storeNameTv = null;
    target.storeTable = null;
    target.recyclerViewStore = null;

    // Listeners are removed through the cached views, because the target's matching fields are
    // already null at this point.
    progressBarView.setOnClickListener(null);
    progressBarView = null;
    btnOpenExcelFileView.setOnClickListener(null);
    btnOpenExcelFileView = null;
    btnShareExcelFileView.setOnClickListener(null);
    btnShareExcelFileView = null;
    btnExportView.setOnClickListener(null);
    btnExportView = null;
  }
}
