/*
 * Connects MapDayVisitActivity to its layout. It looks up each required view by id and stores it
 * in the activity's fields, wires seven clickable views to the activity's handler methods, and
 * reads the route title string. The two-argument constructor does all lookups against a source
 * view; the one-argument form passes the activity window's decor view. unbind reverses this by
 * clearing the view fields and click listeners, and it may run only once.
 */
package uz.salesdoctor.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yandex.mapkit.mapview.MapView;

import uz.salesdoctor.R;
import uz.salesdoctor.common.LocationBaseActivity_ViewBinding;

public class MapDayVisitActivity_ViewBinding extends LocationBaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private MapDayVisitActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View notMarkedLayoutView;
  private View fabMinusView;
  private View fabPlusView;
  private View fabRefreshView;
  private View fabMyLocView;
  private View btnCreateRouteView;
  private View btnViewClientView;

  @UiThread
  public MapDayVisitActivity_ViewBinding(MapDayVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapDayVisitActivity_ViewBinding(final MapDayVisitActivity target, View source) {
    // The superclass binds its own members first, using the same context.
    super(target, source.getContext());

    this.target = target;

    // Each lookup fails when the id is missing or the view has another type; the quoted text names
    // the field or method in that error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.visitedTv = Utils.findRequiredViewAsType(source, R.id.visited_value, "field 'visitedTv'", TextView.class);
    target.notMarkedTv = Utils.findRequiredViewAsType(source, R.id.not_marked_value, "field 'notMarkedTv'", TextView.class);
    target.bottomInfoWindowLayout = Utils.findRequiredView(source, R.id.parentBottomInfoWindow, "field 'bottomInfoWindowLayout'");
    target.tvFirmName = Utils.findRequiredViewAsType(source, R.id.tvFirmName, "field 'tvFirmName'", TextView.class);
    target.tvPointName = Utils.findRequiredViewAsType(source, R.id.tvPointName, "field 'tvPointName'", TextView.class);
    target.tvClientCategory = Utils.findRequiredViewAsType(source, R.id.tvClientCategory, "field 'tvClientCategory'", TextView.class);
    target.imgCloseBottomWindow = Utils.findRequiredViewAsType(source, R.id.imgCloseBottomWindow, "field 'imgCloseBottomWindow'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.not_marked_layout, "method 'showNotMarked'");
    notMarkedLayoutView = view;
    // A debouncing listener ignores clicks that arrive right after another click, so a double tap
    // calls showNotMarked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showNotMarked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_minus, "method 'zoomOut'");
    fabMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.zoomOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_plus, "method 'zoomIn'");
    fabPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.zoomIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_refresh, "method 'refreshClientList'");
    fabRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.refreshClientList();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_my_loc, "method 'myLocation'");
    fabMyLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCreateRoute, "method 'createRoute'");
    btnCreateRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createRoute();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnViewClient, "method 'viewInfo'");
    btnViewClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewInfo();
      }
    });

    // The route string is read here, so it is ready when onCreate passes it to
    // initToolbarWithTitle right after binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.route = res.getString(R.string.route);
  }

  @Override
  public void unbind() {
    MapDayVisitActivity target = this.target;
    // A second unbind fails at once, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.progressBar = null;
    target.visitedTv = null;
    target.notMarkedTv = null;
    target.bottomInfoWindowLayout = null;
    target.tvFirmName = null;
    target.tvPointName = null;
    target.tvClientCategory = null;
    target.imgCloseBottomWindow = null;

    // Removing each listener drops its reference to the activity, and then the view reference is
    // released.
    notMarkedLayoutView.setOnClickListener(null);
    notMarkedLayoutView = null;
    fabMinusView.setOnClickListener(null);
    fabMinusView = null;
    fabPlusView.setOnClickListener(null);
    fabPlusView = null;
    fabRefreshView.setOnClickListener(null);
    fabRefreshView = null;
    fabMyLocView.setOnClickListener(null);
    fabMyLocView = null;
    btnCreateRouteView.setOnClickListener(null);
    btnCreateRouteView = null;
    btnViewClientView.setOnClickListener(null);
    btnViewClientView = null;

    // The superclass clears its own bindings last.
    super.unbind();
  }
}
