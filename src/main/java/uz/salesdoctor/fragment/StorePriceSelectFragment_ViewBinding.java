/*
 * ButterKnife binding for StorePriceSelectFragment. The constructor finds each @BindView field in
 * the inflated view by its id and casts it to the field's type. It then resolves the bound colors
 * and strings from that view's context. unbind clears the view references once and refuses a
 * second call. StorePriceSelectFragment calls ButterKnife.bind in onCreateView, and that call is
 * what reaches this constructor.
 */
package uz.salesdoctor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class StorePriceSelectFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled here; it is set to null by unbind, which marks the
   * bindings as cleared.
   */
  private StorePriceSelectFragment target;

  public StorePriceSelectFragment_ViewBinding(StorePriceSelectFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted text names the field
    // in the exception thrown when it does not.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerTradeDirections = Utils.findRequiredViewAsType(source, R.id.recyclerTradeDirections, "field 'recyclerTradeDirections'", RecyclerView.class);
    target.tvSelectTradeDirections = Utils.findRequiredViewAsType(source, R.id.tvSelectTradeDirections, "field 'tvSelectTradeDirections'", TextView.class);
    target.tvSelectedTradeDirection = Utils.findRequiredViewAsType(source, R.id.tvSelectedTradeDirection, "field 'tvSelectedTradeDirection'", TextView.class);
    target.constrainSelectedTradeDirectionsParent = Utils.findRequiredViewAsType(source, R.id.selectedTradeDirectionsParent, "field 'constrainSelectedTradeDirectionsParent'", ConstraintLayout.class);
    target.cardSelectTradeDirectionsParent = Utils.findRequiredViewAsType(source, R.id.selectTradeDirectionsParent, "field 'cardSelectTradeDirectionsParent'", CardView.class);
    target.imgChangeTradeDirections = Utils.findRequiredViewAsType(source, R.id.imgChangeTradeDirections, "field 'imgChangeTradeDirections'", ImageView.class);
    target.recyclerStore = Utils.findRequiredViewAsType(source, R.id.recyclerStore, "field 'recyclerStore'", RecyclerView.class);
    target.tvSelectStore = Utils.findRequiredViewAsType(source, R.id.tvSelectStore, "field 'tvSelectStore'", TextView.class);
    target.tvSelectedStore = Utils.findRequiredViewAsType(source, R.id.tvSelectedStore, "field 'tvSelectedStore'", TextView.class);
    target.constrainSelectedStoreParent = Utils.findRequiredViewAsType(source, R.id.selectedStoreParent, "field 'constrainSelectedStoreParent'", ConstraintLayout.class);
    target.cardSelectStoreParent = Utils.findRequiredViewAsType(source, R.id.selectStoreParent, "field 'cardSelectStoreParent'", CardView.class);
    target.imgChangeStore = Utils.findRequiredViewAsType(source, R.id.imgChangeStore, "field 'imgChangeStore'", ImageView.class);
    // The field recyclerPriceType is filled from the layout id spinnerPriceType and cast to
    // RecyclerView.
    target.recyclerPriceType = Utils.findRequiredViewAsType(source, R.id.spinnerPriceType, "field 'recyclerPriceType'", RecyclerView.class);
    target.tvSelectPriceType = Utils.findRequiredViewAsType(source, R.id.tvSelectPriceType, "field 'tvSelectPriceType'", TextView.class);
    target.tvSelectedPriceType = Utils.findRequiredViewAsType(source, R.id.tvSelectedPriceType, "field 'tvSelectedPriceType'", TextView.class);
    target.cardSelectPriceTypeParent = Utils.findRequiredViewAsType(source, R.id.selectPriceTypeParent, "field 'cardSelectPriceTypeParent'", CardView.class);
    target.scrollParent = Utils.findRequiredViewAsType(source, R.id.scrollParent, "field 'scrollParent'", NestedScrollView.class);

    // Colors and strings are resolved from the source view's context, so they follow that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns the resolved color int on every API level.
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorLightGray = ContextCompat.getColor(context, R.color.colorLightGray);
    target.strSelectTradeDirections = res.getString(R.string.select_trade_directions);
    target.strTradeDirections = res.getString(R.string.trade_directions);
    target.strSelectStore = res.getString(R.string.select_store);
    target.strStore = res.getString(R.string.store);
    target.strSelectPriceType = res.getString(R.string.select_price_type);
    target.strPriceType = res.getString(R.string.price_type);
  }

  @Override
  public void unbind() {
    StorePriceSelectFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the color ints and strings stay on the fragment because
    // they hold no views.
    target.toolbar = null;
    target.recyclerTradeDirections = null;
    target.tvSelectTradeDirections = null;
    target.tvSelectedTradeDirection = null;
    target.constrainSelectedTradeDirectionsParent = null;
    target.cardSelectTradeDirectionsParent = null;
    target.imgChangeTradeDirections = null;
    target.recyclerStore = null;
    target.tvSelectStore = null;
    target.tvSelectedStore = null;
    target.constrainSelectedStoreParent = null;
    target.cardSelectStoreParent = null;
    target.imgChangeStore = null;
    target.recyclerPriceType = null;
    target.tvSelectPriceType = null;
    target.tvSelectedPriceType = null;
    target.cardSelectPriceTypeParent = null;
    target.scrollParent = null;
  }
}
