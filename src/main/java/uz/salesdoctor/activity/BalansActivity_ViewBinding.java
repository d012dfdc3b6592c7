/*
 * Binds BalansActivity's fields to views, colors and strings from its layout and resources, and
 * connects two click handlers. Constructing the binding fills every field at once; unbind later
 * clears the view fields and removes both listeners, and a second unbind throws.
 */
package uz.salesdoctor.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class BalansActivity_ViewBinding implements Unbinder {
  private BalansActivity target;

  /**
   * These two fields keep the clickable views so that unbind can remove their listeners after the
   * target's own fields are cleared.
   */
  private View view2131296421;

  private View view2131297469;

  public BalansActivity_ViewBinding(BalansActivity target) {
    // Binding from the window's decor view lets the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BalansActivity_ViewBinding(final BalansActivity target, View source) {
    this.target = target;

    View view;
    target.detailInfo = Utils.findRequiredViewAsType(source, R.id.text_detail_info, "field 'detailInfo'", TextView.class);
    target.recyclerBalanceInfo = Utils.findRequiredViewAsType(source, R.id.recycler_balance_info, "field 'recyclerBalanceInfo'", RecyclerView.class);
    // The overlay is given an empty click handler, so it consumes taps and blocks the controls
    // beneath it while a request runs.
    view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgressBar' and method 'transparentClick'");
    target.transparentProgressBar = view;
    view2131297469 = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so one tap does not start
    // loadHistory twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transparentClick();
      }
    });
    target.recyclerBalance = Utils.findRequiredViewAsType(source, R.id.recycler_balance, "field 'recyclerBalance'", RecyclerView.class);
    target.noInfo = Utils.findRequiredViewAsType(source, R.id.no_info_balance, "field 'noInfo'", TextView.class);
    target.cardTotalBalance = Utils.findRequiredViewAsType(source, R.id.card_balance_total, "field 'cardTotalBalance'", CardView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.totalSumTv = Utils.findRequiredViewAsType(source, R.id.sum_total_balance, "field 'totalSumTv'", TextView.class);
    // The button is first found as a plain View and then cast, so a wrong view type fails with a
    // message naming the field.
    view = Utils.findRequiredView(source, R.id.btnLoadResultByFilter, "field 'btnLoadResultByFilter' and method 'loadHistory'");
    target.btnLoadResultByFilter = Utils.castView(view, R.id.btnLoadResultByFilter, "field 'btnLoadResultByFilter'", TextView.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadHistory();
      }
    });

    // Colors and strings are resolved once, at bind time, from the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.green = ContextCompat.getColor(context, R.color.colorPrimary);
    target.red = ContextCompat.getColor(context, R.color.colorRed);
    target.salesDoctor = res.getString(R.string.sales_doctor);
    target.errorConnection = res.getString(R.string.error_internet_connection_dialog1);
    target.ok = res.getString(R.string.lbl_ok);
    target.errorServer = res.getString(R.string.error_server);
    target.errorTry = res.getString(R.string.error_server_try);
    target.balans = res.getString(R.string.title_balans_client);
  }

  @Override
  public void unbind() {
    BalansActivity target = this.target;
    // The target is set to null before the fields are cleared, so any later call fails here rather
    // than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailInfo = null;
    target.recyclerBalanceInfo = null;
    target.transparentProgressBar = null;
    target.recyclerBalance = null;
    target.noInfo = null;
    target.cardTotalBalance = null;
    target.line = null;
    target.totalSumTv = null;
    target.btnLoadResultByFilter = null;

    // Removing the listeners stops clicks from reaching the activity after it has been unbound.
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
  }
}
