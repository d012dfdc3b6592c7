/*
 * Connects a ClientLocationViewActivity to its layout. The constructor finds the marker image, the
 * map view and the choose button, and attaches click listeners that call the activity's chooseLoc,
 * zoomIn, zoomOut and getMyLoc methods. It also copies colors and strings from resources into
 * activity fields. Each clickable view is kept in a field so that unbind can detach its listener;
 * unbind runs once, after binding.
 */
package uz.salesdoctor.activity.client;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class ClientLocationViewActivity_ViewBinding implements Unbinder {
  private ClientLocationViewActivity target;

  private View view7f0900fa;

  private View view7f0901cf;

  private View view7f0901cd;

  private View view7f0901ce;

  public ClientLocationViewActivity_ViewBinding(ClientLocationViewActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout, which must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClientLocationViewActivity_ViewBinding(final ClientLocationViewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source, so a layout without one of
    // these views fails at bind time.
    target.locationMarker = Utils.findRequiredViewAsType(source, R.id.location_marker, "field 'locationMarker'", ImageView.class);
    target.mapFragment2 = Utils.findRequiredView(source, R.id.map, "field 'mapFragment2'");
    view = Utils.findRequiredView(source, R.id.chooseLocation, "field 'chooseLocationButton' and method 'chooseLoc'");
    target.chooseLocationButton = Utils.castView(view, R.id.chooseLocation, "field 'chooseLocationButton'", Button.class);
    // Kept only so unbind can clear this listener later.
    view7f0900fa = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls chooseLoc
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_plus, "method 'zoomIn'");
    view7f0901cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_minus, "method 'zoomOut'");
    view7f0901cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_my_loc, "method 'getMyLoc'");
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMyLoc();
      }
    });

    // Colors and strings resolve against the source view's context, so they follow that context's
    // current theme and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.green = ContextCompat.getColor(context, R.color.colorPrimary);
    target.gray = ContextCompat.getColor(context, R.color.colorLightGray);
    target.locationClient = res.getString(R.string.location);
    target.yourLocation = res.getString(R.string.your_location);
    target.areYouSureLocation = res.getString(R.string.are_you_sure_location);
    target.saveLocation = res.getString(R.string.save_location);
    target.save = res.getString(R.string.save_exit);
    target.saveNo = res.getString(R.string.save_no_exit);
    target.cancel = res.getString(R.string.lbl_cancel);
  }

  @Override
  public void unbind() {
    ClientLocationViewActivity target = this.target;
    // A second call throws rather than doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationMarker = null;
    target.mapFragment2 = null;
    target.chooseLocationButton = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reach the activity.
    view7f0900fa.setOnClickListener(null);
    view7f0900fa = null;
    view7f0901cf.setOnClickListener(null);
    view7f0901cf = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
  }
}
