/*
 * Binds SyncActivity's views and localized strings. The constructor looks up thirteen views, wires
 * the restart button's click to restSync through a debounced listener, and reads twenty-one
 * strings from resources. Callbacks such as PriceTypeCallback read these fields, including
 * progressText, syncText, restartButton, circularProgress, errorStr, syncFailed, photoTypesStr and
 * priceTypesStr. unbind may run once: it clears the view fields and the restart listener, but
 * leaves the strings set.
 */
package uz.salesdoctor.activity.welcome;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import uz.salesdoctor.R;
import uz.salesdoctor.customview.CircularProgress;

public class SyncActivity_ViewBinding implements Unbinder {
  private SyncActivity target;

  /**
   * Kept so that unbind can detach the restart listener.
   */
  private View restartButtonView;

  /**
   * The decor view is only complete after setContentView, so this form must be called after it.
   */
  public SyncActivity_ViewBinding(SyncActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SyncActivity_ViewBinding(final SyncActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has a different type, so the
    // layout and these field types must change together.
    target.progPhotoTv = Utils.findRequiredViewAsType(source, R.id.text_progress_photo_sync, "field 'progPhotoTv'", RelativeLayout.class);
    target.isUpload = Utils.findRequiredViewAsType(source, R.id.tvUploadedPhotosCount, "field 'isUpload'", TextView.class);
    target.needUpload = Utils.findRequiredViewAsType(source, R.id.tvPhotosCount, "field 'needUpload'", TextView.class);
    target.progressSyncPhoto = Utils.findRequiredViewAsType(source, R.id.progress_sync_photo, "field 'progressSyncPhoto'", ProgressBar.class);
    target.photoSyncTv = Utils.findRequiredViewAsType(source, R.id.photoSync, "field 'photoSyncTv'", TextView.class);
    target.progressNewDay = Utils.findRequiredViewAsType(source, R.id.progress_new_day, "field 'progressNewDay'", MaterialProgressBar.class);
    // The restart button is the only clickable binding here; its clicks pass through debouncing to
    // restSync.
    view = Utils.findRequiredView(source, R.id.restartButton, "field 'restartButton' and method 'restSync'");
    target.restartButton = Utils.castView(view, R.id.restartButton, "field 'restartButton'", Button.class);
    restartButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restSync();
      }
    });
    target.circularProgress = Utils.findRequiredViewAsType(source, R.id.circularProgress, "field 'circularProgress'", CircularProgress.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.tvCurrentSyncItem, "field 'progressText'", TextView.class);
    target.syncText = Utils.findRequiredViewAsType(source, R.id.syncText, "field 'syncText'", TextView.class);
    target.startButton = Utils.findRequiredViewAsType(source, R.id.startButton, "field 'startButton'", Button.class);
    target.done = Utils.findRequiredViewAsType(source, R.id.done, "field 'done'", ImageView.class);
    target.tvNotFoundOrCorrupted = Utils.findRequiredViewAsType(source, R.id.tvNotFoundOrCorrupted, "field 'tvNotFoundOrCorrupted'", TextView.class);

    // Strings come from the source view's context, so they follow the locale that context has when
    // binding runs.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.clientsStr = res.getString(R.string.clients);
    target.catAndProdStr = res.getString(R.string.cat_and_prod);
    target.discountsStr = res.getString(R.string.discounts);
    // priceTypesStr names the failed step in PriceTypeCallback's error snackbar, and photoTypesStr
    // becomes the progress label for the next step.
    target.priceTypesStr = res.getString(R.string.price_types);
    target.photoTypesStr = res.getString(R.string.photo_types);
    target.rejectsStr = res.getString(R.string.rejects);
    target.refundRepReasonsStr = res.getString(R.string.refund_rep_reasons);
    target.anotherStr = res.getString(R.string.another);
    target.ordersStr = res.getString(R.string.orders);
    target.kpiStr = res.getString(R.string.kpi);
    // syncFailed and errorStr are the texts the callbacks put on syncText and progressText when a
    // step fails.
    target.syncFailed = res.getString(R.string.sync_failed);
    target.syncInProcess = res.getString(R.string.sync);
    target.errorStr = res.getString(R.string.error);
    target.configStr = res.getString(R.string.configuration);
    target.outletStr = res.getString(R.string.outlet);
    target.tasksStr = res.getString(R.string.tasks_);
    target.oddmentsStr = res.getString(R.string.oddments);
    target.clientPaymentStr = res.getString(R.string.payment);
    target.notCorrectTime = res.getString(R.string.not_correct_time);
    target.salesDoctor = res.getString(R.string.sales_doctor);
    target.exit = res.getString(R.string.exit);
  }

  @Override
  public void unbind() {
    SyncActivity target = this.target;
    // target is nulled right after this check, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the string fields keep their values after unbind.
    target.progPhotoTv = null;
    target.isUpload = null;
    target.needUpload = null;
    target.progressSyncPhoto = null;
    target.photoSyncTv = null;
    target.progressNewDay = null;
    target.restartButton = null;
    target.circularProgress = null;
    target.progressText = null;
    target.syncText = null;
    target.startButton = null;
    target.done = null;
    target.tvNotFoundOrCorrupted = null;

    // Removing the listener drops the button's reference to the activity.
    restartButtonView.setOnClickListener(null);
    restartButtonView = null;
  }
}
