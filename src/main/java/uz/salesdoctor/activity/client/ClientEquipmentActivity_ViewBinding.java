package uz.salesdoctor.activity.client;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

/**
 * Binds ClientEquipmentActivity's list, empty-state text, add button and strings; unbind() may run only once.
 */
public class ClientEquipmentActivity_ViewBinding implements Unbinder {
  private ClientEquipmentActivity target;

  private View viewIvAdd;

  public ClientEquipmentActivity_ViewBinding(ClientEquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientEquipmentActivity_ViewBinding(final ClientEquipmentActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvNoEquipments = Utils.findRequiredViewAsType(source, R.id.tvNoEquipments, "field 'tvNoEquipments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivAdd, "method 'addEqquipmentOnClick'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEqquipmentOnClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.msgSelectEquipmentType = res.getString(R.string.msg_select_equipment_type);
    target.msgCannotLoadEquipmentTypes = res.getString(R.string.msg_cannot_load_equipment_types);
    target.msgEquipemntSuccessfullyAdded = res.getString(R.string.msg_equipment_successfully_added);
    target.lblOk = res.getString(R.string.lbl_ok);
    target.lblCancel = res.getString(R.string.lbl_cancel);
    target.lblRetry = res.getString(R.string.lbl_retry);
    target.strNotSelected = res.getString(R.string.not_selected);
    target.addClient = res.getString(R.string.title_client_equipment);
    target.errorServer = res.getString(R.string.error_server);
    target.errorTry = res.getString(R.string.error_server_try);
    target.errorNoConnection = res.getString(R.string.error_internet_connection_dialog1);
    target.errorConnectionNotStable = res.getString(R.string.error_internet_connection_dialog2);
  }

  @Override
  public void unbind() {
    ClientEquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvNoEquipments = null;

    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
  }
}
