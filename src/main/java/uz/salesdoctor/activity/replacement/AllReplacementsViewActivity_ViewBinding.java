/*
 * Binds AllReplacementsViewActivity's list, its empty-state text, a debounced add-button click
 * that calls addRefund, and two strings, and undoes the view bindings on unbind.
 */
package uz.salesdoctor.activity.replacement;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class AllReplacementsViewActivity_ViewBinding implements Unbinder {
  private AllReplacementsViewActivity target;

  /**
   * Only the add button is kept, since it has a listener but no activity field.
   */
  private View view7f090063;

  public AllReplacementsViewActivity_ViewBinding(AllReplacementsViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllReplacementsViewActivity_ViewBinding(final AllReplacementsViewActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_oddments, "field 'recyclerView'", RecyclerView.class);
    target.noReplacements = Utils.findRequiredViewAsType(source, R.id.no_replacements, "field 'noReplacements'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.add_refund_button, "method 'addRefund'");
    view7f090063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRefund();
      }
    });

    // Strings are copied once at bind time. onCreate then uses refunds as the toolbar title.
    Resources res = source.getContext().getResources();
    target.refunds = res.getString(R.string.replacements);
    target.choosePriceType = res.getString(R.string.choose_price_type);
  }

  @Override
  public void unbind() {
    AllReplacementsViewActivity target = this.target;
    // The first unbind nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noReplacements = null;

    // Detaching the listener removes the add button's reference to the activity.
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
  }
}
