/*
 * Fills a client row holder's fields from its inflated view. Each view is found by resource id and
 * cast to the field's type, and colors and drawables are read once through ContextCompat for the
 * view's context. The constructor does all the work. unbind later nulls the view fields and drops
 * the holder reference. The not-verified row binding extends this class and calls both, the
 * constructor before its own lookups and unbind after its own clearing.
 */
package uz.salesdoctor.adapter.client;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class ClientAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private ClientAdapter.CardViewHolder target;

  @UiThread
  public ClientAdapter$CardViewHolder_ViewBinding(ClientAdapter.CardViewHolder target, View source) {
    this.target = target;

    // Required lookups throw when the id is absent from the inflated layout, naming the field in
    // the message. Since the not-verified binding calls this constructor too, both row layouts
    // must contain every required id used here.
    target.card = Utils.findRequiredViewAsType(source, R.id.cardParent, "field 'card'", CardView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.tvTradePointJuridicalName, "field 'textName'", TextView.class);
    target.textFirmName = Utils.findRequiredViewAsType(source, R.id.tvTradePointName, "field 'textFirmName'", TextView.class);
    target.daysOfWeek = Utils.findRequiredViewAsType(source, R.id.days_of_week, "field 'daysOfWeek'", TextView.class);
    target.stateIcon = Utils.findRequiredViewAsType(source, R.id.imgSyncStatus, "field 'stateIcon'", ImageView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.tvOperationType, "field 'stateText'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.imgDot, "field 'point'", ImageView.class);
    target.tvOutletFactForecast = Utils.findRequiredViewAsType(source, R.id.tv_outlet_fact_forecast, "field 'tvOutletFactForecast'", TextView.class);
    target.clientLayout = Utils.findRequiredView(source, R.id.itemParent, "field 'clientLayout'");
    target.photoIc = Utils.findRequiredViewAsType(source, R.id.img_photo_report_icon, "field 'photoIc'", ImageView.class);
    target.locationIc = Utils.findRequiredViewAsType(source, R.id.img_location_icon, "field 'locationIc'", ImageView.class);
    target.taskIc = Utils.findRequiredViewAsType(source, R.id.img_task_icon, "field 'taskIc'", ImageView.class);
    target.imgEquipmentIcon = Utils.findRequiredViewAsType(source, R.id.img_equipment_icon, "field 'imgEquipmentIcon'", ImageView.class);
    // The avatar is the only optional lookup: a layout without this id leaves the field null
    // instead of failing.
    target.avatarImageView = Utils.findOptionalViewAsType(source, R.id.avatarImageView, "field 'avatarImageView'", ImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", ConstraintLayout.class);
    Context context = source.getContext();
    // These seven colors back getOutletColor's forecast bands; green, yellow and red below color
    // the version 1 forecast percent.
    target.colorOutletI = ContextCompat.getColor(context, R.color.colorOutletI);
    target.colorOutletII = ContextCompat.getColor(context, R.color.colorOutletII);
    target.colorOutletIII = ContextCompat.getColor(context, R.color.colorOutletIII);
    target.colorOutletIV = ContextCompat.getColor(context, R.color.colorOutletIV);
    target.colorOutletV = ContextCompat.getColor(context, R.color.colorOutletV);
    target.colorOutletVI = ContextCompat.getColor(context, R.color.colorOutletVI);
    target.colorOutletVII = ContextCompat.getColor(context, R.color.colorOutletVII);
    target.green = ContextCompat.getColor(context, R.color.colorPrimary);
    target.yellow = ContextCompat.getColor(context, R.color.colorYellow);
    target.red = ContextCompat.getColor(context, R.color.colorRedHighlight);
    // The photo icon's image is chosen between these two drawables by whether every photo of the
    // client is synced.
    target.drawablePhotoReport = ContextCompat.getDrawable(context, R.drawable.ic_photo_report);
    target.drawablePhotoReportNotSync = ContextCompat.getDrawable(context, R.drawable.ic_photo_report_not_sync);
  }

  @Override
  public void unbind() {
    ClientAdapter.CardViewHolder target = this.target;
    // A second unbind throws here, since the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card = null;
    target.textName = null;
    target.textFirmName = null;
    target.daysOfWeek = null;
    target.stateIcon = null;
    target.stateText = null;
    target.point = null;
    target.tvOutletFactForecast = null;
    target.clientLayout = null;
    target.photoIc = null;
    target.locationIc = null;
    target.taskIc = null;
    target.imgEquipmentIcon = null;
    // Only view fields are cleared; the color ints and drawables stay on the holder.
    target.avatarImageView = null;
    target.imageLayout = null;
  }
}
