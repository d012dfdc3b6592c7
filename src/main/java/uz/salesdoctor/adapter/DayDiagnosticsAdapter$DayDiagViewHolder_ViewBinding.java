/*
 * Fills the day, volume, strike and akb text fields of a day-diagnostics holder and reads its five
 * colors from the row view's context. unbind clears only the four text views, and a second unbind
 * throws. Every id must be in the row layout as a TextView or construction fails with the field
 * description.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class DayDiagnosticsAdapter$DayDiagViewHolder_ViewBinding implements Unbinder {
  private DayDiagnosticsAdapter.DayDiagViewHolder target;

  @UiThread
  public DayDiagnosticsAdapter$DayDiagViewHolder_ViewBinding(
      DayDiagnosticsAdapter.DayDiagViewHolder target, View source) {
    this.target = target;

    // The day view later gets its background color from either green or redH, depending on the
    // weekday.
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.volume = Utils.findRequiredViewAsType(source, R.id.val_volume, "field 'volume'", TextView.class);
    target.strike = Utils.findRequiredViewAsType(source, R.id.val_strike, "field 'strike'", TextView.class);
    target.akb = Utils.findRequiredViewAsType(source, R.id.val_akb, "field 'akb'", TextView.class);
    // Colors are read here, before the holder's constructor continues and applies blue, yellow and
    // red to the value texts.
    Context context = source.getContext();
    target.blue = ContextCompat.getColor(context, R.color.colorBlueMaterial);
    target.yellow = ContextCompat.getColor(context, R.color.colorYellowMaterial);
    target.red = ContextCompat.getColor(context, R.color.colorRedMaterial);
    target.green = ContextCompat.getColor(context, R.color.colorPrimary);
    target.redH = ContextCompat.getColor(context, R.color.colorRedHighlight);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran once, so it throws.
    DayDiagnosticsAdapter.DayDiagViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.volume = null;
    target.strike = null;
    target.akb = null;
  }
}
