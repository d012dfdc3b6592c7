/*
 * Connects AllRefundTaraViewActivity's list, empty-state text, add button and title string to its
 * fields. unbind undoes the view bindings, and a second unbind throws.
 */
package uz.salesdoctor.activity.refund_tara;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.common.ActionBaseActivity_ViewBinding;

public class AllRefundTaraViewActivity_ViewBinding extends ActionBaseActivity_ViewBinding {
  private AllRefundTaraViewActivity target;

  private View view7f090029;

  @UiThread
  public AllRefundTaraViewActivity_ViewBinding(AllRefundTaraViewActivity target) {
    // With no explicit root, the lookups search the activity's full window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllRefundTaraViewActivity_ViewBinding(final AllRefundTaraViewActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_oddments, "field 'recyclerView'", RecyclerView.class);
    target.noOddments = Utils.findRequiredViewAsType(source, R.id.no_oddments, "field 'noOddments'", TextView.class);
    // The add button is not stored on the target; it is only wired to addRefundTara and kept here
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.add_refund_tara_button, "method 'addRefundTara'");
    view7f090029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRefundTara();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Set during binding, which onCreate runs before it passes this title to initToolbarWithTitle.
    target.oddmentsTitle = res.getString(R.string.refund_tara);
  }

  @Override
  public void unbind() {
    AllRefundTaraViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noOddments = null;

    // Detaching the listener releases its reference to the target activity.
    view7f090029.setOnClickListener(null);
    view7f090029 = null;

    super.unbind();
  }
}
