package uz.salesdoctor.activity.welcome;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.navigation.NavigationView;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.common.LocationBaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends LocationBaseActivity_ViewBinding {
  private MainActivity target;

  private View viewSyncPhoto;
  private View viewBtnPhotoSyncFinish;
  private View viewFullSync;
  private View viewContinueButtonFull;
  private View viewBtnPhotoSyncCancel;
  private View viewBtnFullSyncCancel;
  private View viewContinueButtonStore;
  private View viewInfoLayout;
  private View viewImgSettings;
  private View viewImgSystemSettings;
  private View viewSyncFull;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source.getContext());
    this.target = target;

    View view;
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.syncStoreLayout = Utils.findRequiredView(source, R.id.sync_store_layout, "field 'syncStoreLayout'");
    target.syncStoreCompleted = Utils.findRequiredViewAsType(source, R.id.sync_store_completed, "field 'syncStoreCompleted'", TextView.class);
    target.syncPhotoView = Utils.findRequiredView(source, R.id.sync_photo_layout, "field 'syncPhotoView'");
    target.fullSyncView = Utils.findRequiredView(source, R.id.sync_full_layout, "field 'fullSyncView'");
    target.fab_menu = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'fab_menu'", FloatingActionMenu.class);
    view = Utils.findRequiredView(source, R.id.continue_button_full, "field 'continueFull' and method 'contFull'");
    target.continueFull = Utils.castView(view, R.id.continue_button_full, "field 'continueFull'", Button.class);
    viewContinueButtonFull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.contFull();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_button_store, "field 'continueStore' and method 'continueStoreButton'");
    target.continueStore = Utils.castView(view, R.id.continue_button_store, "field 'continueStore'", Button.class);
    viewContinueButtonStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueStoreButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPhotoSyncFinish, "field 'continueAfterPhotoSync' and method 'continuePhoto'");
    target.continueAfterPhotoSync = Utils.castView(view, R.id.btnPhotoSyncFinish, "field 'continueAfterPhotoSync'", Button.class);
    viewBtnPhotoSyncFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continuePhoto();
      }
    });
    target.progressBarFullSync = Utils.findRequiredViewAsType(source, R.id.progressBarFullSync, "field 'progressBarFullSync'", MaterialProgressBar.class);
    target.prog1store = Utils.findRequiredViewAsType(source, R.id.prog1_store, "field 'prog1store'", MaterialProgressBar.class);
    target.prog2store = Utils.findRequiredViewAsType(source, R.id.prog2_store, "field 'prog2store'", MaterialProgressBar.class);
    target.prog3store = Utils.findRequiredViewAsType(source, R.id.prog3_store, "field 'prog3store'", MaterialProgressBar.class);
    target.progressBarPhotoSync = Utils.findRequiredViewAsType(source, R.id.progressBarPhotoSync, "field 'progressBarPhotoSync'", MaterialProgressBar.class);
    target.progressSyncPhoto = Utils.findRequiredViewAsType(source, R.id.progress_sync_photo, "field 'progressSyncPhoto'", ProgressBar.class);
    target.doneSyncFull = Utils.findRequiredViewAsType(source, R.id.done_sync_full, "field 'doneSyncFull'", ImageView.class);
    target.doneSyncStore = Utils.findRequiredViewAsType(source, R.id.done_sync_store, "field 'doneSyncStore'", ImageView.class);
    target.doneSync = Utils.findRequiredViewAsType(source, R.id.done_sync, "field 'doneSync'", ImageView.class);
    target.appVersionTV = Utils.findRequiredViewAsType(source, R.id.sd_version, "field 'appVersionTV'", TextView.class);
    target.photosForUpload = Utils.findRequiredViewAsType(source, R.id.tvPhotosCount, "field 'photosForUpload'", TextView.class);
    target.uploadedPhoto = Utils.findRequiredViewAsType(source, R.id.tvUploadedPhotosCount, "field 'uploadedPhoto'", TextView.class);
    target.alreadySync = Utils.findRequiredViewAsType(source, R.id.already_sync, "field 'alreadySync'", TextView.class);
    target.tvNotFoundOrCorrupted = Utils.findRequiredViewAsType(source, R.id.tvNotFoundOrCorrupted, "field 'tvNotFoundOrCorrupted'", TextView.class);
    target.tvNotSyncedOrderCount = Utils.findRequiredViewAsType(source, R.id.tvNotSyncedOrderCount, "field 'tvNotSyncedOrderCount'", TextView.class);
    target.tvNotSyncedPhotoReportCount = Utils.findRequiredViewAsType(source, R.id.tvNotSyncedPhotoReportCount, "field 'tvNotSyncedPhotoReportCount'", TextView.class);
    target.tvNotSyncedRejectCount = Utils.findRequiredViewAsType(source, R.id.tvNotSyncedRejectCount, "field 'tvNotSyncedRejectCount'", TextView.class);
    target.tvLastSyncTime = Utils.findRequiredViewAsType(source, R.id.tvLastSyncTime, "field 'tvLastSyncTime'", TextView.class);
    target.transparentView = Utils.findRequiredView(source, R.id.fl_interceptor, "field 'transparentView'");
    view = Utils.findRequiredView(source, R.id.full_sync, "field 'fullSync' and method 'fullSyncButtonOnClick'");
    target.fullSync = Utils.castView(view, R.id.full_sync, "field 'fullSync'", FloatingActionButton.class);
    viewFullSync = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullSyncButtonOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sync_photo, "field 'syncPhoto' and method 'syncPhoto'");
    target.syncPhoto = Utils.castView(view, R.id.sync_photo, "field 'syncPhoto'", FloatingActionButton.class);
    viewSyncPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.syncPhoto();
        target.syncPhotoLayout();
      }
    });
    target.loadingInRealTime = Utils.findRequiredViewAsType(source, R.id.loading_in_real_time, "field 'loadingInRealTime'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout_day, "field 'mainLayout'", CoordinatorLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnPhotoSyncCancel, "method 'cancelPhotoSyncOnClick'");
    viewBtnPhotoSyncCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelPhotoSyncOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFullSyncCancel, "method 'cancelFullSyncOnClick'");
    viewBtnFullSyncCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelFullSyncOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.info_layout, "method 'infoLayout'");
    viewInfoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_settings, "method 'openSettings'");
    viewImgSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_system_settings, "method 'openSystemSettings'");
    viewImgSystemSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSystemSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.sync_full, "method 'syncFull'");
    viewSyncFull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.syncFull();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorGreenPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.colorBlack = ContextCompat.getColor(context, R.color.colorBlack);
    target.colorRed = ContextCompat.getColor(context, R.color.colorRed);
    target.transparentSync = ContextCompat.getColor(context, R.color.transparent_sync);
    target.another = res.getString(R.string.another);
    target.exit = res.getString(R.string.exit);
    target.sec = res.getString(R.string.sec);
    target.continue_ = res.getString(R.string.continue_);
    target.tasksStr = res.getString(R.string.tasks_);
    target.kpiStr = res.getString(R.string.kpi);
    target.photoTypes = res.getString(R.string.photo_types);
    target.priceTypes = res.getString(R.string.price_types);
    target.discounts = res.getString(R.string.discounts);
    target.ordersStr = res.getString(R.string.orders);
    target.catAndProd = res.getString(R.string.cat_and_prod);
    target.finishedSuccessful = res.getString(R.string.finished_successful);
    target.refundRepReasons = res.getString(R.string.refund_rep_reasons);
    target.rejects = res.getString(R.string.rejects);
    target.syncNotAvailable = res.getString(R.string.msg_sync_not_available);
    target.configStr = res.getString(R.string.configuration);
    target.outletStr = res.getString(R.string.outlet);
    target.clientPaymentStr = res.getString(R.string.payment);
    target.clientsStr = res.getString(R.string.clients);
    target.noPhotoForSync = res.getString(R.string.no_photo_for_sync);
    target.oddmentsStr = res.getString(R.string.oddments);
    target.sdApp = res.getString(R.string.sd_app_version);
    target.salesDoctor = res.getString(R.string.sales_doctor);
    target.errorConnection = res.getString(R.string.error_internet_connection_dialog1);
    target.errorPermMyLoc = res.getString(R.string.error_permission_my_loc);
    target.errorPhotoNotSyncClient = res.getString(R.string.error_photo_not_sync_client);
    target.errorConnectionNotStable = res.getString(R.string.error_internet_connection_dialog2);
    target.cancel = res.getString(R.string.lbl_cancel);
    target.ok = res.getString(R.string.lbl_ok);
    target.notCorrectTime = res.getString(R.string.not_correct_time);
    target.cancelFullSyncMessage = res.getString(R.string.are_you_sure_cancel_full_sync);
    target.cancelPhotoSyncMessage = res.getString(R.string.are_you_sure_cancel_photo_sync);
    target.photoSyncCanceled = res.getString(R.string.sync_photo_canceled);
    target.fullSyncCanceled = res.getString(R.string.sync_full_canceled);
    target.errorServer = res.getString(R.string.error_server);
    target.errorTry = res.getString(R.string.error_server_try);
    target.notEnabledBalance = res.getString(R.string.not_permission_balans_client);
    target.notEnabledDiag = res.getString(R.string.not_permission_diagnostic);
    target.notPermCreate = res.getString(R.string.not_permission_create_client);
    target.strSendLocationNoNetwork = res.getString(R.string.message_for_send_location_needed_network);
    target.notPermissionWithoutGps = res.getString(R.string.msg_not_permission_without_gps);
    target.getLocation = res.getString(R.string.get_location);
    target.strLocationSent = res.getString(R.string.message_location_sent);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.syncStoreLayout = null;
    target.syncStoreCompleted = null;
    target.syncPhotoView = null;
    target.fullSyncView = null;
    target.fab_menu = null;
    target.continueFull = null;
    target.continueStore = null;
    target.continueAfterPhotoSync = null;
    target.progressBarFullSync = null;
    target.prog1store = null;
    target.prog2store = null;
    target.prog3store = null;
    target.progressBarPhotoSync = null;
    target.progressSyncPhoto = null;
    target.doneSyncFull = null;
    target.doneSyncStore = null;
    target.doneSync = null;
    target.appVersionTV = null;
    target.photosForUpload = null;
    target.uploadedPhoto = null;
    target.alreadySync = null;
    target.tvNotFoundOrCorrupted = null;
    target.tvNotSyncedOrderCount = null;
    target.tvNotSyncedPhotoReportCount = null;
    target.tvNotSyncedRejectCount = null;
    target.tvLastSyncTime = null;
    target.transparentView = null;
    target.fullSync = null;
    target.syncPhoto = null;
    target.loadingInRealTime = null;
    target.mainLayout = null;
    target.drawer = null;
    target.toolbar = null;

    viewSyncPhoto.setOnClickListener(null);
    viewSyncPhoto = null;
    viewBtnPhotoSyncFinish.setOnClickListener(null);
    viewBtnPhotoSyncFinish = null;
    viewFullSync.setOnClickListener(null);
    viewFullSync = null;
    viewContinueButtonFull.setOnClickListener(null);
    viewContinueButtonFull = null;
    viewBtnPhotoSyncCancel.setOnClickListener(null);
    viewBtnPhotoSyncCancel = null;
    viewBtnFullSyncCancel.setOnClickListener(null);
    viewBtnFullSyncCancel = null;
    viewContinueButtonStore.setOnClickListener(null);
    viewContinueButtonStore = null;
    viewInfoLayout.setOnClickListener(null);
    viewInfoLayout = null;
    viewImgSettings.setOnClickListener(null);
    viewImgSettings = null;
    viewImgSystemSettings.setOnClickListener(null);
    viewImgSystemSettings = null;
    viewSyncFull.setOnClickListener(null);
    viewSyncFull = null;

    super.unbind();
  }
}
