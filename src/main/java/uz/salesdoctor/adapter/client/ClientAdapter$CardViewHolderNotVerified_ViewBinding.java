/*
 * Binds a not-verified client row. The parent binding first fills every shared row field. This
 * binding then looks up the four verification views by id and reads five label strings from the
 * view's resources into the holder. Its unbind clears this class's four views and then hands over
 * to the parent, which clears the shared views.
 */
package uz.salesdoctor.adapter.client;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class ClientAdapter$CardViewHolderNotVerified_ViewBinding extends ClientAdapter$CardViewHolder_ViewBinding {
  private ClientAdapter.CardViewHolderNotVerified target;

  @UiThread
  public ClientAdapter$CardViewHolderNotVerified_ViewBinding(
      ClientAdapter.CardViewHolderNotVerified target, View source) {
    // The parent constructor runs first, so the shared card, name and icon fields are already set
    // before the lookups below.
    super(target, source);

    this.target = target;

    target.tvVerifyMessage = Utils.findRequiredViewAsType(source, R.id.tvVerifyMessage, "field 'tvVerifyMessage'", TextView.class);
    target.tvVerifyStatus = Utils.findRequiredViewAsType(source, R.id.tvVerifyStatus, "field 'tvVerifyStatus'", TextView.class);
    target.btnEditClient = Utils.findRequiredViewAsType(source, R.id.btnEditClient, "field 'btnEditClient'", TextView.class);
    target.tvDeleteWarningMessage = Utils.findRequiredViewAsType(source, R.id.tvDeleteWarningMessage, "field 'tvDeleteWarningMessage'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strWaiting = res.getString(R.string.lbl_adding_client_waiting_allow);
    target.strRejected = res.getString(R.string.lbl_adding_client_rejected);
    target.strReCorrect = res.getString(R.string.lbl_adding_client_re_correct);
    target.strDeleteTomorrow = res.getString(R.string.lbl_adding_client_delete_tomorrow);
    target.strDeleteAfter3days = res.getString(R.string.lbl_adding_client_delete_after_3days);
  }

  @Override
  public void unbind() {
    ClientAdapter.CardViewHolderNotVerified target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes any later unbind fail the null check
    // above.
    this.target = null;

    target.tvVerifyMessage = null;
    target.tvVerifyStatus = null;
    target.btnEditClient = null;
    target.tvDeleteWarningMessage = null;

    // The parent unbind runs last and throws on its own if it was already cleared.
    super.unbind();
  }
}
