/*
 * Binds a ClientViewActivity to its inflated layout: it looks up each required view by resource id
 * and stores it in the activity's fields, wires click listeners to activity methods, and loads
 * colors, strings and a string array from resources. Construction does all the binding in one
 * pass, and unbind() later undoes the view fields and listeners in the reverse role. The parent
 * LocationBaseActivity_ViewBinding is bound first with the same target and is released last, so
 * both bindings share one lifecycle. unbind() may run only once per instance; a second call
 * throws.
 */
package uz.salesdoctor.activity.client;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import uz.salesdoctor.R;
import uz.salesdoctor.common.LocationBaseActivity_ViewBinding;

/**
 * Holds the bound activity and every view that got a click listener, so unbind() can detach those
 * listeners without looking the views up again.
 */
public class ClientViewActivity_ViewBinding extends LocationBaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null and uses that null as the
   * "already cleared" marker.
   */
  private ClientViewActivity target;

  /**
   * Each of the sixteen View fields keeps a view that received a click listener here, including
   * views that are not stored on the activity; without these references unbind() could not reach
   * the listeners on field-less views such as the task or comment buttons.
   */
  private View view7f0a0141;

  private View view7f0a0146;

  private View view7f0a01d5;

  private View view7f0a0118;

  private View view7f0a011f;

  private View view7f0a0123;

  private View view7f0a014e;

  private View view7f0a004b;

  private View view7f0a004e;

  private View view7f0a0126;

  private View view7f0a0129;

  private View view7f0a0195;

  private View view7f0a0198;

  private View view7f0a012e;

  private View view7f0a012d;

  private View view7f0a012b;

  /**
   * Shortcut for binding against the activity's whole window: the decor view is the root of the
   * window's view tree, so every id in the content layout can be found beneath it.
   */
  public ClientViewActivity_ViewBinding(ClientViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; every id looked up below must exist under source, so a
   * layout that lacks one makes construction fail rather than leaving a null field.
   */
  public ClientViewActivity_ViewBinding(final ClientViewActivity target, View source) {
    // The parent binding gets the same target but only the context, so its own lookups and
    // resource reads happen before any field of this class is set.
    super(target, source.getContext());

    // Stored before any lookup so unbind() has a target to clear even though the lookups below may
    // throw partway through.
    this.target = target;

    View view;
    // findRequiredViewAsType finds the id under source and casts it, throwing with the quoted
    // field description when the view is absent or of another type; the description string only
    // feeds that error message.
    target.clientName = Utils.findRequiredViewAsType(source, R.id.name, "field 'clientName'", TextView.class);
    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.recyclerViewPayment = Utils.findRequiredViewAsType(source, R.id.recycler_payment, "field 'recyclerViewPayment'", RecyclerView.class);
    target.paymentTitle = Utils.findRequiredViewAsType(source, R.id.paymentTitle, "field 'paymentTitle'", TextView.class);
    target.recyclerPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_photo, "field 'recyclerPhoto'", RecyclerView.class);
    target.noOrders = Utils.findRequiredViewAsType(source, R.id.no_orders, "field 'noOrders'", TextView.class);
    target.noPhotos = Utils.findRequiredViewAsType(source, R.id.no_photos, "field 'noPhotos'", TextView.class);
    // For views that are both a field and a click target, the view is fetched once untyped, then
    // cast for the field, so the same instance serves the field, the listener and the saved
    // reference.
    view = Utils.findRequiredView(source, R.id.delete_all, "field 'deleteAll' and method 'deleteAll'");
    target.deleteAll = Utils.castView(view, R.id.delete_all, "field 'deleteAll'", Button.class);
    // Kept so unbind() can remove this listener; the same three-step pattern (store field, save
    // reference, set listener) repeats for every clickable view below.
    view7f0a0141 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap calls deleteAll() once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all_photos, "field 'deleteAllPhotos' and method 'deleteAllP'");
    target.deleteAllPhotos = Utils.castView(view, R.id.delete_all_photos, "field 'deleteAllPhotos'", Button.class);
    view7f0a0146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteAllP();
      }
    });
    target.photoFrame = Utils.findRequiredViewAsType(source, R.id.title_photo_frame, "field 'photoFrame'", FrameLayout.class);
    // The progress overlay is stored as a plain View with no cast, and it still gets a click
    // listener; while the overlay is shown over the screen, taps on it go to transProg() instead
    // of falling through to the views beneath.
    view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgressBar' and method 'transProg'");
    target.transparentProgressBar = view;
    view7f0a01d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.transProg();
      }
    });
    target.outletCard = Utils.findRequiredViewAsType(source, R.id.outlet_card, "field 'outletCard'", CardView.class);
    target.tvOutletDone = Utils.findRequiredViewAsType(source, R.id.tv_outlet_done, "field 'tvOutletDone'", TextView.class);
    target.tvOutletForecast = Utils.findRequiredViewAsType(source, R.id.tv_outlet_forecast_percent, "field 'tvOutletForecast'", TextView.class);
    target.tvOutletNotSetPlan = Utils.findRequiredViewAsType(source, R.id.tv_outlet_plan_not_set, "field 'tvOutletNotSetPlan'", TextView.class);
    target.groupOutlet = Utils.findRequiredViewAsType(source, R.id.group_outlet, "field 'groupOutlet'", Group.class);
    target.percentOutlet = Utils.findRequiredViewAsType(source, R.id.percent_outlet, "field 'percentOutlet'", TextView.class);
    target.totalInfoOutlet = Utils.findRequiredViewAsType(source, R.id.total_info_outlet, "field 'totalInfoOutlet'", TextView.class);
    target.notSetPlan = Utils.findRequiredViewAsType(source, R.id.not_set_plan, "field 'notSetPlan'", TextView.class);
    // Looked up without a type check, so any view class with this id is accepted for
    // percentLayout.
    target.percentLayout = Utils.findRequiredView(source, R.id.percent_outlet_layout, "field 'percentLayout'");
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.addPaymentLayout = Utils.findRequiredViewAsType(source, R.id.addPaymentLayout, "field 'addPaymentLayout'", ConstraintLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout_client, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.refundReplacementOddmentLayout = Utils.findRequiredViewAsType(source, R.id.refund_replacement_layout, "field 'refundReplacementOddmentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.replacement_layout, "field 'replacementLayout' and method 'replacementLayoutOnClick'");
    target.replacementLayout = Utils.castView(view, R.id.replacement_layout, "field 'replacementLayout'", RelativeLayout.class);
    view7f0a0118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.replacementLayoutOnClick();
      }
    });
    target.replacementBadger = Utils.findRequiredViewAsType(source, R.id.replacement_badger, "field 'replacementBadger'", FrameLayout.class);
    target.countReplacement = Utils.findRequiredViewAsType(source, R.id.count_replacement, "field 'countReplacement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_layout, "field 'refundLayout' and method 'refundLayoutOnClick'");
    target.refundLayout = Utils.castView(view, R.id.refund_layout, "field 'refundLayout'", RelativeLayout.class);
    view7f0a011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refundLayoutOnClick();
      }
    });
    target.countRefund = Utils.findRequiredViewAsType(source, R.id.count_refund, "field 'countRefund'", TextView.class);
    target.refundBadger = Utils.findRequiredViewAsType(source, R.id.refund_badger, "field 'refundBadger'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.oddments_layout, "field 'oddmentsLayout' and method 'oddmentsLayoutOnClick'");
    target.oddmentsLayout = Utils.castView(view, R.id.oddments_layout, "field 'oddmentsLayout'", RelativeLayout.class);
    view7f0a0123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oddmentsLayoutOnClick();
      }
    });
    target.countOddments = Utils.findRequiredViewAsType(source, R.id.count_oddments, "field 'countOddments'", TextView.class);
    target.oddmentsBadger = Utils.findRequiredViewAsType(source, R.id.oddments_badger, "field 'oddmentsBadger'", FrameLayout.class);
    target.total_sum_balance = Utils.findRequiredViewAsType(source, R.id.total_sum_balance, "field 'total_sum_balance'", TextView.class);
    target.totalSumTv = Utils.findRequiredViewAsType(source, R.id.sum_total_balance, "field 'totalSumTv'", TextView.class);
    target.printLayout = Utils.findRequiredViewAsType(source, R.id.printLayout, "field 'printLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.refund_tara_layout, "field 'refundTaraLayout' and method 'refundTaraLayoutOnClick'");
    target.refundTaraLayout = Utils.castView(view, R.id.refund_tara_layout, "field 'refundTaraLayout'", RelativeLayout.class);
    view7f0a014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refundTaraLayoutOnClick();
      }
    });
    target.countRefundTara = Utils.findRequiredViewAsType(source, R.id.count_refund_tara, "field 'countRefundTara'", TextView.class);
    target.refundTaraBadger = Utils.findRequiredViewAsType(source, R.id.refund_tara_badger, "field 'refundTaraBadger'", FrameLayout.class);
    target.taskBadger = Utils.findRequiredViewAsType(source, R.id.task_badger, "field 'taskBadger'", FrameLayout.class);
    target.countTask = Utils.findRequiredViewAsType(source, R.id.count_task, "field 'countTask'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.buttonPayment, "field 'buttonPayment' and method 'addPayment'");
    target.buttonPayment = Utils.castView(view, R.id.buttonPayment, "field 'buttonPayment'", Button.class);
    view7f0a004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPayment();
      }
    });
    target.layoutRecyclerOrder = Utils.findRequiredViewAsType(source, R.id.layout_recycler_order, "field 'layoutRecyclerOrder'", ConstraintLayout.class);
    target.balanceCard = Utils.findRequiredViewAsType(source, R.id.balanceCard, "field 'balanceCard'", CardView.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'avatarImageView'", ImageView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layoutView, "field 'layoutView'", ConstraintLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", ConstraintLayout.class);
    // From here on the views are click targets only: no activity field is assigned, so the saved
    // reference in this class is the only handle unbind() has on them.
    view = Utils.findRequiredView(source, R.id.task_button, "method 'taskButton'");
    view7f0a0198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.taskButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_order_button, "method 'addOrder'");
    view7f0a004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addOrder();
      }
    });
    // Two distinct layouts, this one and the "version_1" one below, both route to outLetClick();
    // each needs its own listener and its own saved reference because they are separate views and
    // both must exist in the layout.
    view = Utils.findRequiredView(source, R.id.outlet_layout, "method 'outLetClick'");
    view7f0a0126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.outLetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.outlet_layout_version_1, "method 'outLetClick'");
    view7f0a0129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.outLetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_button, "method 'takePhoto'");
    view7f0a012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.history_button, "method 'history'");
    view7f0a012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.history();
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_back, "method 'balanceOnClick'");
    view7f0a0195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.balanceOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_button, "method 'addCommentOnClick'");
    view7f0a012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCommentOnClick();
      }
    });

    // Resource values are read through the root view's context after all views are bound; they are
    // plain values copied into the activity and are not cleared by unbind().
    Context context = source.getContext();
    Resources res = context.getResources();
    // days is a string array from resources; its length and order come from the resource file, not
    // from this code.
    target.days = res.getStringArray(R.array.days);
    // Colors are resolved through ContextCompat so the resolved int reflects the current theme and
    // API level at bind time; a later configuration change does not update these fields unless a
    // new binding is made.
    target.green = ContextCompat.getColor(context, R.color.colorPrimary);
    target.yellow = ContextCompat.getColor(context, R.color.colorYellow);
    target.red = ContextCompat.getColor(context, R.color.colorRedHighlight);
    target.black = ContextCompat.getColor(context, R.color.colorBlack);
    // Each string field is read once at bind time in the current locale, so dialogs and toasts
    // that use them show the language active when the activity was bound.
    target.choosePhotoType = res.getString(R.string.choose_photo_type);
    target.choosePriceType = res.getString(R.string.choose_price_type);
    target.deleteOrder = res.getString(R.string.delete_order);
    target.sureOrders = res.getString(R.string.are_you_sure_orders);
    target.sureOrdersMessage = res.getString(R.string.are_you_sure_orders_message);
    target.sureOrder = res.getString(R.string.are_you_sure_order);
    target.sureOrderMessage = res.getString(R.string.are_you_sure_order_message);
    target.surePhotos = res.getString(R.string.are_you_sure_photos);
    target.surePhotosMessage = res.getString(R.string.are_you_sure_photos_message);
    target.msgCannotDeletePhoto = res.getString(R.string.msg_cannot_delete_photo);
    target.surePhoto = res.getString(R.string.are_you_sure_photo);
    target.surePhotoMessage = res.getString(R.string.are_you_sure_photo_message);
    target.noHistory = res.getString(R.string.error_no_history);
    target.chooseRejects = res.getString(R.string.choose_rejects);
    target.getLocation = res.getString(R.string.get_location);
    target.notEnabledBalance = res.getString(R.string.not_permission_balans_client);
    target.notEnabledOutlet = res.getString(R.string.not_permission_outlet_client);
    target.notSetOutlet = res.getString(R.string.not_outlet_client);
    target.errorServer = res.getString(R.string.error_server);
    target.errorTry = res.getString(R.string.error_server_try);
    target.toPollStr = res.getString(R.string.to_poll);
    target.continuePollStr = res.getString(R.string.continue_poll);
    target.editPollStr = res.getString(R.string.edit_poll);
    target.notSuccessPoll = res.getString(R.string.poll_result_not_success);
    target.successPoll = res.getString(R.string.poll_result_success);
  }

  /**
   * Releases view references and listeners so the activity no longer points to its layout after
   * the view tree is torn down.
   */
  @Override
  public void unbind() {
    // Copied into a local before the field is nulled, so the clearing below still has the activity
    // to work on.
    ClientViewActivity target = this.target;
    // Guards against a second unbind(): after the first call target is null, so a repeat throws
    // instead of dereferencing the already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first marks this binding as spent even if a later step throws.
    this.target = null;

    // Only view fields are nulled; colors, strings and the days array set in the constructor stay
    // on the activity.
    target.clientName = null;
    target.recyclerOrder = null;
    target.recyclerViewPayment = null;
    target.paymentTitle = null;
    target.recyclerPhoto = null;
    target.noOrders = null;
    target.noPhotos = null;
    target.deleteAll = null;
    target.deleteAllPhotos = null;
    target.photoFrame = null;
    target.transparentProgressBar = null;
    target.outletCard = null;
    target.tvOutletDone = null;
    target.tvOutletForecast = null;
    target.tvOutletNotSetPlan = null;
    target.groupOutlet = null;
    target.percentOutlet = null;
    target.totalInfoOutlet = null;
    target.notSetPlan = null;
    target.percentLayout = null;
    target.totalPrice = null;
    target.addPaymentLayout = null;
    target.drawer = null;
    target.navigationView = null;
    target.refundReplacementOddmentLayout = null;
    target.replacementLayout = null;
    target.replacementBadger = null;
    target.countReplacement = null;
    target.refundLayout = null;
    target.countRefund = null;
    target.refundBadger = null;
    target.oddmentsLayout = null;
    target.countOddments = null;
    target.oddmentsBadger = null;
    target.total_sum_balance = null;
    target.totalSumTv = null;
    target.printLayout = null;
    target.refundTaraLayout = null;
    target.countRefundTara = null;
    target.refundTaraBadger = null;
    target.taskBadger = null;
    target.countTask = null;
    target.toolbar = null;
    target.buttonPayment = null;
    target.layoutRecyclerOrder = null;
    target.balanceCard = null;
    target.avatarImageView = null;
    target.layoutView = null;
    target.progressLayout = null;

    // Each saved view gets its listener removed before its reference is dropped; removing the
    // listener cuts the link from the view back to the activity through the anonymous listener,
    // and dropping the reference lets this binding itself release the view.
    view7f0a0141.setOnClickListener(null);
    view7f0a0141 = null;
    view7f0a0146.setOnClickListener(null);
    view7f0a0146 = null;
    view7f0a01d5.setOnClickListener(null);
    view7f0a01d5 = null;
    view7f0a0118.setOnClickListener(null);
    view7f0a0118 = null;
    view7f0a011f.setOnClickListener(null);
    view7f0a011f = null;
    view7f0a0123.setOnClickListener(null);
    view7f0a0123 = null;
    view7f0a014e.setOnClickListener(null);
    view7f0a014e = null;
    view7f0a004b.setOnClickListener(null);
    view7f0a004b = null;
    view7f0a0198.setOnClickListener(null);
    view7f0a0198 = null;
    view7f0a004e.setOnClickListener(null);
    view7f0a004e = null;
    view7f0a0126.setOnClickListener(null);
    view7f0a0126 = null;
    view7f0a0129.setOnClickListener(null);
    view7f0a0129 = null;
    view7f0a012e.setOnClickListener(null);
    view7f0a012e = null;
    view7f0a012d.setOnClickListener(null);
    view7f0a012d = null;
    view7f0a0195.setOnClickListener(null);
    view7f0a0195 = null;
    view7f0a012b.setOnClickListener(null);
    view7f0a012b = null;

    // The parent binding is released last, mirroring construction where it was bound first, so its
    // own state is cleared after this class no longer depends on it.
    super.unbind();
  }
}
