package uz.salesdoctor.activity.client;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import uz.salesdoctor.R;

/**
 * Binds AllClientsActivity's tabs, sync overlays, FAB menu, click handlers and resources.
 */
public class AllClientsActivity_ViewBinding implements Unbinder {
  private AllClientsActivity target;

  private View viewSyncPhoto;
  private View viewFullSync;
  private View viewSyncPhotoLayout;
  private View viewSyncFullLayout;
  private View viewSyncStoreLayout;
  private View viewContinueButtonFull;
  private View viewContinueButtonStore;
  private View viewBtnPhotoSyncFinish;
  private View viewFabAddClient;
  private View viewCancelButtonPhoto;
  private View viewCancelButtonFull;

  public AllClientsActivity_ViewBinding(AllClientsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllClientsActivity_ViewBinding(final AllClientsActivity target, View source) {
    this.target = target;

    View view;
    target.fab_menu = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'fab_menu'", FloatingActionMenu.class);
    view = Utils.findRequiredView(source, R.id.sync_photo, "field 'syncPhoto' and method 'syncPhoto'");
    target.syncPhoto = Utils.castView(view, R.id.sync_photo, "field 'syncPhoto'", FloatingActionButton.class);
    viewSyncPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.syncPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.full_sync, "field 'fullSync' and method 'fullSyncButtonOnClick'");
    target.fullSync = Utils.castView(view, R.id.full_sync, "field 'fullSync'", FloatingActionButton.class);
    viewFullSync = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullSyncButtonOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sync_photo_layout, "field 'syncPhotoView' and method 'syncPhotoLayout'");
    target.syncPhotoView = view;
    viewSyncPhotoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.syncPhotoLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.sync_full_layout, "field 'fullSyncView' and method 'syncFull'");
    target.fullSyncView = view;
    viewSyncFullLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.syncFull();
      }
    });
    view = Utils.findRequiredView(source, R.id.sync_store_layout, "field 'syncStoreLayout' and method 'stl'");
    target.syncStoreLayout = view;
    viewSyncStoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stl();
      }
    });
    target.transparentView = Utils.findRequiredView(source, R.id.fl_interceptor, "field 'transparentView'");
    target.progressBarFullSync = Utils.findRequiredViewAsType(source, R.id.progressBarFullSync, "field 'progressBarFullSync'", MaterialProgressBar.class);
    target.progressBarPhotoSync = Utils.findRequiredViewAsType(source, R.id.progressBarPhotoSync, "field 'progressBarPhotoSync'", MaterialProgressBar.class);
    target.doneSync = Utils.findRequiredViewAsType(source, R.id.done_sync, "field 'doneSync'", ImageView.class);
    target.doneSyncFull = Utils.findRequiredViewAsType(source, R.id.done_sync_full, "field 'doneSyncFull'", ImageView.class);
    target.doneSyncStore = Utils.findRequiredViewAsType(source, R.id.done_sync_store, "field 'doneSyncStore'", ImageView.class);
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
    target.loadingInRealTime = Utils.findRequiredViewAsType(source, R.id.loading_in_real_time, "field 'loadingInRealTime'", TextView.class);
    target.syncStoreCompleted = Utils.findRequiredViewAsType(source, R.id.sync_store_completed, "field 'syncStoreCompleted'", TextView.class);
    target.alreadySync = Utils.findRequiredViewAsType(source, R.id.already_sync, "field 'alreadySync'", TextView.class);
    target.prog1store = Utils.findRequiredViewAsType(source, R.id.prog1_store, "field 'prog1store'", MaterialProgressBar.class);
    target.prog2store = Utils.findRequiredViewAsType(source, R.id.prog2_store, "field 'prog2store'", MaterialProgressBar.class);
    target.prog3store = Utils.findRequiredViewAsType(source, R.id.prog3_store, "field 'prog3store'", MaterialProgressBar.class);
    target.progressLoadingPhotos = Utils.findRequiredViewAsType(source, R.id.progress_sync_photo, "field 'progressLoadingPhotos'", ProgressBar.class);
    target.uploadedPhoto = Utils.findRequiredViewAsType(source, R.id.tvUploadedPhotosCount, "field 'uploadedPhoto'", TextView.class);
    target.photosForUpload = Utils.findRequiredViewAsType(source, R.id.tvPhotosCount, "field 'photosForUpload'", TextView.class);
    target.tvNotFoundOrCorrupted = Utils.findRequiredViewAsType(source, R.id.tvNotFoundOrCorrupted, "field 'tvNotFoundOrCorrupted'", TextView.class);
    target.tvClientCount = Utils.findRequiredViewAsType(source, R.id.tvClientCount, "field 'tvClientCount'", TextView.class);
    target.tvLastSyncTime = Utils.findRequiredViewAsType(source, R.id.tvLastSyncTime, "field 'tvLastSyncTime'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_clients, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_clients, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.fab_add_client, "method 'addClient'");
    viewFabAddClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClient();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button_photo, "method 'synPh'");
    viewCancelButtonPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.synPh();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button_full, "method 'cancelFullSyncOnClick'");
    viewCancelButtonFull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelFullSyncOnClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.tuesday = res.getString(R.string.tuesday);
    target.monday = res.getString(R.string.monday);
    target.clientsStr = res.getString(R.string.clients);
    target.salesDoctor = res.getString(R.string.sales_doctor);
    target.errorPhotoNotSyncClient = res.getString(R.string.error_photo_not_sync_client);
    target.sec = res.getString(R.string.sec);
    target.ok = res.getString(R.string.lbl_ok);
    target.client = res.getString(R.string.clients);
    target.noPhotoForSync = res.getString(R.string.no_photo_for_sync);
    target.continue_ = res.getString(R.string.continue_);
    target.cancel = res.getString(R.string.lbl_cancel);
    target.configStr = res.getString(R.string.configuration);
    target.errorConnection = res.getString(R.string.error_internet_connection_dialog1);
    target.errorConnectionNotStable = res.getString(R.string.error_internet_connection_dialog2);
    target.errorServer = res.getString(R.string.error_server);
    target.errorTry = res.getString(R.string.error_server_try);
    target.exit = res.getString(R.string.exit);
    target.notCorrectTime = res.getString(R.string.not_correct_time);
    target.pollStr = res.getString(R.string.poll);
    target.syncNotAvailable = res.getString(R.string.msg_sync_not_available);
    target.priceTypes = res.getString(R.string.price_types);
    target.catAndProd = res.getString(R.string.cat_and_prod);
    target.another = res.getString(R.string.another);
    target.rejects = res.getString(R.string.rejects);
    target.kpiStr = res.getString(R.string.kpi);
    target.tasksStr = res.getString(R.string.tasks_);
    target.friday = res.getString(R.string.friday);
    target.wednesday = res.getString(R.string.wednesday);
    target.saturday = res.getString(R.string.saturday);
    target.sunday = res.getString(R.string.sunday);
    target.thursday = res.getString(R.string.thursday);
    target.all = res.getString(R.string.all);
    target.discounts = res.getString(R.string.discounts);
    target.finishedSuccessful = res.getString(R.string.finished_successful);
    target.cancelPhotoSyncMessage = res.getString(R.string.are_you_sure_cancel_photo_sync);
    target.cancelFullSyncMessage = res.getString(R.string.are_you_sure_cancel_full_sync);
    target.photoTypes = res.getString(R.string.photo_types);
    target.ordersStr = res.getString(R.string.orders);
    target.refundRepReasons = res.getString(R.string.refund_rep_reasons);
    target.photoSyncCanceled = res.getString(R.string.sync_photo_canceled);
    target.fullSyncCanceled = res.getString(R.string.sync_full_canceled);
    target.notPermCreate = res.getString(R.string.not_permission_create_client);
    target.greenPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.transparentSync = ContextCompat.getColor(context, R.color.transparent_sync);
  }

  @Override
  public void unbind() {
    AllClientsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab_menu = null;
    target.syncPhoto = null;
    target.fullSync = null;
    target.syncPhotoView = null;
    target.fullSyncView = null;
    target.syncStoreLayout = null;
    target.transparentView = null;
    target.progressBarFullSync = null;
    target.progressBarPhotoSync = null;
    target.doneSync = null;
    target.doneSyncFull = null;
    target.doneSyncStore = null;
    target.continueFull = null;
    target.continueStore = null;
    target.continueAfterPhotoSync = null;
    target.loadingInRealTime = null;
    target.syncStoreCompleted = null;
    target.alreadySync = null;
    target.prog1store = null;
    target.prog2store = null;
    target.prog3store = null;
    target.progressLoadingPhotos = null;
    target.uploadedPhoto = null;
    target.photosForUpload = null;
    target.tvNotFoundOrCorrupted = null;
    target.tvClientCount = null;
    target.tvLastSyncTime = null;
    target.viewPager = null;
    target.tabLayout = null;

    viewSyncPhoto.setOnClickListener(null);
    viewSyncPhoto = null;
    viewFullSync.setOnClickListener(null);
    viewFullSync = null;
    viewSyncPhotoLayout.setOnClickListener(null);
    viewSyncPhotoLayout = null;
    viewSyncFullLayout.setOnClickListener(null);
    viewSyncFullLayout = null;
    viewSyncStoreLayout.setOnClickListener(null);
    viewSyncStoreLayout = null;
    viewContinueButtonFull.setOnClickListener(null);
    viewContinueButtonFull = null;
    viewContinueButtonStore.setOnClickListener(null);
    viewContinueButtonStore = null;
    viewBtnPhotoSyncFinish.setOnClickListener(null);
    viewBtnPhotoSyncFinish = null;
    viewFabAddClient.setOnClickListener(null);
    viewFabAddClient = null;
    viewCancelButtonPhoto.setOnClickListener(null);
    viewCancelButtonPhoto = null;
    viewCancelButtonFull.setOnClickListener(null);
    viewCancelButtonFull = null;
  }
}
