package uz.salesdoctor.activity.client;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.BalansActivity;
import uz.salesdoctor.activity.HistoryActivity;
import uz.salesdoctor.activity.OutletActivity;
import uz.salesdoctor.activity.OutletActivityVersion1;
import uz.salesdoctor.activity.debtor.ClientAktSverkiActivity;
import uz.salesdoctor.activity.debtor.ClientAktSverkiByOrdersActivity;
import uz.salesdoctor.activity.oddments.AllOddmentsViewActivity;
import uz.salesdoctor.activity.order.AddOrderActivity;
import uz.salesdoctor.activity.refund.AllRefundsViewActivity;
import uz.salesdoctor.activity.refund_tara.AllRefundTaraViewActivity;
import uz.salesdoctor.activity.refund_tara.RefundTaraStockViewActivity;
import uz.salesdoctor.activity.replacement.AllReplacementsViewActivity;
import uz.salesdoctor.activity.task.ClientTasksActivity;
import uz.salesdoctor.adapter.PollComplexRecyclerAdapter;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.adapter.order.OrderAdapter;
import uz.salesdoctor.adapter.photo.PhotoListAdapter;
import uz.salesdoctor.common.BaseDialogFragment;
import uz.salesdoctor.common.LocationBaseActivity;
import uz.salesdoctor.fragment.StorePriceSelectFragment;
import uz.salesdoctor.listener.ListAdapterListener;
import uz.salesdoctor.listener.LoaderListener;
import uz.salesdoctor.listener.StorePriceSelectListener;
import uz.salesdoctor.model.SpinnerCategoryItem;
import uz.salesdoctor.notification.NotificationScheduler;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Balans;
import uz.salesdoctor.realmDatabase.objects.Photo;
import uz.salesdoctor.realmDatabase.objects.PhotoCategory;
import uz.salesdoctor.realmDatabase.objects.RejectsMain;
import uz.salesdoctor.realmDatabase.objects.discount.DayOfWeek;
import uz.salesdoctor.realmDatabase.objects.oddment.Oddment;
import uz.salesdoctor.realmDatabase.objects.order.ClientPayment;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.RejectID;
import uz.salesdoctor.realmDatabase.objects.order.Rejects;
import uz.salesdoctor.realmDatabase.objects.order.SendOrder;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting;
import uz.salesdoctor.realmDatabase.objects.poll.Poll;
import uz.salesdoctor.realmDatabase.objects.poll.PollResult;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund_tara.Tara;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StorePriceType;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;
import uz.salesdoctor.realmDatabase.objects.trade.TradeDirections;
import uz.salesdoctor.receiver.NotificationReceiver;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.Config;
import uz.salesdoctor.retrofit.responces.PaymentCurrency;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.ColorUtils;
import uz.salesdoctor.utils.ConstantUtils;
import uz.salesdoctor.utils.ImageCompressUtils;
import uz.salesdoctor.utils.LogUtils;
import uz.salesdoctor.utils.TimeUtils;
import uz.salesdoctor.utils.Utils;

/**
 * The client card, hub of a visit: the client's orders, payments, photos, refunds, replacements,
 * stock counts, tara, tasks, balance and outlet plan, and the screens that add to them. Opened with
 * the client id under "clientID"; the drawer holds the client's other screens and actions.
 */
public class ClientViewActivity extends LocationBaseActivity implements ListAdapterListener, LoaderListener,
        NavigationView.OnNavigationItemSelectedListener {

    static final int REQUEST_CAMERA = 1;
    static final int REQUEST_ADD_ORDER = 2;
    static final int REQUEST_LOCATION = 100;

    TextView clientName;
    RecyclerView recyclerOrder;
    RecyclerView recyclerViewPayment;
    TextView paymentTitle;
    RecyclerView recyclerPhoto;
    TextView noOrders;
    TextView noPhotos;
    Button deleteAll;
    Button deleteAllPhotos;
    FrameLayout photoFrame;
    View transparentProgressBar;
    CardView outletCard;
    TextView tvOutletDone;
    TextView tvOutletForecast;
    TextView tvOutletNotSetPlan;
    Group groupOutlet;
    TextView percentOutlet;
    TextView totalInfoOutlet;
    TextView notSetPlan;
    View percentLayout;
    TextView totalPrice;
    ConstraintLayout addPaymentLayout;
    DrawerLayout drawer;
    NavigationView navigationView;
    LinearLayout refundReplacementOddmentLayout;
    RelativeLayout replacementLayout;
    FrameLayout replacementBadger;
    TextView countReplacement;
    RelativeLayout refundLayout;
    TextView countRefund;
    FrameLayout refundBadger;
    RelativeLayout oddmentsLayout;
    TextView countOddments;
    FrameLayout oddmentsBadger;
    TextView total_sum_balance;
    TextView totalSumTv;
    ConstraintLayout printLayout;
    RelativeLayout refundTaraLayout;
    TextView countRefundTara;
    FrameLayout refundTaraBadger;
    FrameLayout taskBadger;
    TextView countTask;
    Toolbar toolbar;
    Button buttonPayment;
    ConstraintLayout layoutRecyclerOrder;
    CardView balanceCard;
    ImageView avatarImageView;
    ConstraintLayout layoutView;
    ConstraintLayout progressLayout;

    String[] days;
    int green;
    int yellow;
    int red;
    int black;
    String choosePhotoType;
    String choosePriceType;
    String deleteOrder;
    String sureOrders;
    String sureOrdersMessage;
    String sureOrder;
    String sureOrderMessage;
    String surePhotos;
    String surePhotosMessage;
    String msgCannotDeletePhoto;
    String surePhoto;
    String surePhotoMessage;
    String noHistory;
    String chooseRejects;
    String getLocation;
    String notEnabledBalance;
    String notEnabledOutlet;
    String notSetOutlet;
    String errorServer;
    String errorTry;
    String toPollStr;
    String continuePollStr;
    String editPollStr;
    String notSuccessPoll;
    String successPoll;

    RealmResults<Order> orders;
    OrderAdapter orderAdapter;
    RealmResults<Photo> photos;
    PhotoListAdapter photoListAdapter;
    ClientPaymentAdapter paymentAdapter;
    File takeFile;
    Call<Config> callConfig;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_client_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getClientInfo();
        if (client == null) {
            finish();
            return;
        }
        initToolbarWithCustomToolbar(toolbar);
        navigationView.setNavigationItemSelectedListener(this);
        avatarImageView.setOnClickListener(v -> drawer.openDrawer(GravityCompat.END));
        setClientHeader();

        orders = realm.where(Order.class).equalTo("clientId", clientID).notEqualTo("state", 99).findAll();
        recyclerOrder.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new OrderAdapter(this, this, orders, true, realm, client.isAllowConsig(), this, this);
        recyclerOrder.setAdapter(orderAdapter);

        photos = realm.where(Photo.class).equalTo("clientId", clientID).findAll();
        recyclerPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoListAdapter = new PhotoListAdapter(this, photos, true, this, realm);
        recyclerPhoto.setAdapter(photoListAdapter);

        recyclerViewPayment.setLayoutManager(new LinearLayoutManager(this));
        paymentAdapter = new ClientPaymentAdapter();
        recyclerViewPayment.setAdapter(paymentAdapter);

        if (!preferencesManager.isPhotoEnabled()) photoFrame.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (client == null || !client.isValid()) return;
        updateList();
        updatePhotoList();
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.END)) drawer.closeDrawer(GravityCompat.END);
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (callConfig != null) callConfig.cancel();
        super.onDestroy();
    }

    /**
     * Name, letter avatar (or the client's photo) and visit days in the toolbar subtitle.
     */
    private void setClientHeader() {
        String name = client.getName() != null ? client.getName() : "";
        clientName.setText(name);
        TextDrawable drawable = TextDrawable.builder().beginConfig()
                .textColor(Color.WHITE)
                .useFont(Typeface.DEFAULT)
                .toUpperCase()
                .endConfig()
                .buildRoundRect(name.isEmpty() ? "" : name.substring(0, 1), ColorGenerator.MATERIAL.getColor(name), 100);
        avatarImageView.setImageDrawable(drawable);

        StringBuilder visitDays = new StringBuilder();
        for (DayOfWeek dayOfWeek : client.getDayOfWeeks()) {
            try {
                int day = Integer.parseInt(dayOfWeek.getDay().trim());
                if (visitDays.length() > 0) visitDays.append(", ");
                visitDays.append(days[day - 1]);
            } catch (Exception e) {
                Log.d(TAG, "visit day: " + e);
            }
        }
        toolbar.setTitle(name);
        toolbar.setSubtitle(visitDays.toString());
    }

    // region counters and lists

    /**
     * Refreshes everything the card shows besides the photos: order list state, totals, the
     * document counters, balance, outlet plan and payments.
     */
    @Override
    public void updateList() {
        noOrders.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        deleteAll.setVisibility(RealmController.with().getAllOrdersListByClientIDNotSync(clientID).isEmpty() ? View.GONE : View.VISIBLE);
        totalPrice.setText(AndroidUtils.doubleToStr(client.getTodayTotalSumOfOrders()));

        setCounter(countRefund, refundBadger, realm.where(Refund.class).equalTo("clientId", clientID).equalTo("type", "refund").count());
        setCounter(countReplacement, replacementBadger, realm.where(Refund.class).equalTo("clientId", clientID)
                .equalTo("type", "replace").equalTo("finished", true).count());
        setCounter(countOddments, oddmentsBadger, realm.where(Oddment.class).equalTo("clientId", clientID).count());
        setCounter(countRefundTara, refundTaraBadger, realm.where(Tara.class).equalTo("clientId", clientID).count());
        setCounter(countTask, taskBadger, realm.where(Task.class).equalTo("clientId", clientID).equalTo("status", 0).count());

        setBalance();
        setOutlet();
        updatePaymentList();

        MenuItem pollItem = navigationView.getMenu().findItem(R.id.nav_client_poll);
        pollItem.setVisible(realm.where(Poll.class).count() > 0);
        if (pollItem.isVisible()) pollItem.setTitle(pollTitle());
    }

    private void setCounter(TextView count, FrameLayout badger, long value) {
        count.setText(String.valueOf(value));
        badger.setVisibility(value > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * One line per currency, the total in red when the client owes.
     */
    private void setBalance() {
        StringBuilder lines = new StringBuilder();
        if (client.getBalans() != null) {
            for (Balans balans : client.getBalans()) {
                if (lines.length() > 0) lines.append("\n");
                lines.append(AndroidUtils.doubleToStr(balans.getSumma())).append(" ").append(balans.getSymbol() != null ? balans.getSymbol() : "");
            }
        }
        total_sum_balance.setText(lines.toString());
        totalSumTv.setText(AndroidUtils.doubleToStr(client.getBalanceSum()));
        totalSumTv.setTextColor(client.isBalanceMinuse() ? red : green);
    }

    /**
     * Version 1 shows the total of the client's outlet target, coloured by its forecast (85 and up
     * green, 60 up to 85 yellow, below red); version 2 shows done and forecast percents.
     */
    private void setOutlet() {
        View outletV2 = findViewById(R.id.outlet_layout);
        View outletV1 = findViewById(R.id.outlet_layout_version_1);
        if (!preferencesManager.isOutletEnabled()) {
            outletCard.setVisibility(View.GONE);
            return;
        }
        outletCard.setVisibility(View.VISIBLE);
        outletV1.setVisibility(preferencesManager.isOutletVersion1() ? View.VISIBLE : View.GONE);
        outletV2.setVisibility(preferencesManager.isOutletVersion1() ? View.GONE : View.VISIBLE);
        if (preferencesManager.isOutletVersion1()) {
            OutletTargeting targeting = realm.where(OutletTargeting.class).equalTo("clientId", clientID).findFirst();
            if (targeting != null && targeting.getTotal() != null) {
                percentLayout.setVisibility(View.VISIBLE);
                notSetPlan.setVisibility(View.GONE);
                totalInfoOutlet.setText(targeting.getTotal().getFullOutlet());
                percentOutlet.setText(String.format("%s%%", targeting.getTotal().getForecast()));
                int color = black;
                if (targeting.getTotal().hasForecast()) {
                    double forecast = targeting.getTotal().getForecastAsDouble();
                    color = forecast >= 85 ? green : forecast >= 60 ? yellow : red;
                }
                percentOutlet.setTextColor(color);
            } else {
                percentLayout.setVisibility(View.GONE);
                notSetPlan.setVisibility(View.VISIBLE);
            }
        } else {
            OutletDetail outletDetail = realm.where(OutletDetail.class).equalTo("clientId", clientID).findFirst();
            if (outletDetail != null && outletDetail.hasForecast()) {
                tvOutletDone.setText(outletDetail.getPercentDoneAsString());
                tvOutletForecast.setText(outletDetail.getPercentForecastAsString());
                tvOutletNotSetPlan.setVisibility(View.GONE);
                groupOutlet.setVisibility(View.VISIBLE);
                outletCard.setBackgroundResource(ColorUtils.getOutletColor(outletDetail.getPercentForecast()));
            } else {
                tvOutletNotSetPlan.setVisibility(View.VISIBLE);
                groupOutlet.setVisibility(View.GONE);
                outletCard.setBackgroundResource(ColorUtils.getOutletColor(-101.0));
            }
        }
    }

    /**
     * Payments are taken only when the config type is "1" or "2", as in the order payments.
     */
    private boolean isPaymentAllowed() {
        return preferencesManager.getType().equals("1") || preferencesManager.getType().equals("2");
    }

    private void updatePaymentList() {
        addPaymentLayout.setVisibility(isPaymentAllowed() ? View.VISIBLE : View.GONE);
        paymentAdapter.payments = RealmController.with().getClientPaymentList(clientID);
        paymentAdapter.notifyDataSetChanged();
        paymentTitle.setVisibility(paymentAdapter.payments.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Called by PhotoListAdapter after it deleted a photo.
     */
    public void updatePhotoList() {
        noPhotos.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
        deleteAllPhotos.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
        photoListAdapter.notifyDataSetChanged();
    }

    @Override
    public View getCurrentFocusFromActivity() {
        return getCurrentFocus();
    }

    @Override
    public void showProgressDialog() {
        transparentProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        transparentProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showDialog(Context context, String message) {
        if (!isActive) return;
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(ok, (dialog, which) -> dialog.cancel()).show();
    }

    /**
     * The server's answer to a sent order: its receipt, when the server made one, can be opened.
     */
    @Override
    public void showDialog(Context context, SendOrder order) {
        updateList();
        if (!isActive) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(R.string.sync_success)
                .setNegativeButton(close, (dialog, which) -> dialog.cancel());
        if (order.getUrl() != null && !order.getUrl().isEmpty())
            builder.setPositiveButton(R.string.invoice, (dialog, which) -> Utils.INSTANCE.openLink(context, order.getUrl()));
        builder.show();
    }

    // endregion

    // region clicks bound by ClientViewActivity_ViewBinding

    /**
     * Deletes the client's orders that were not sent yet, with their products, and resets the
     * day's order totals of the client.
     */
    void deleteAll() {
        new AlertDialog.Builder(this)
                .setTitle(sureOrders)
                .setMessage(sureOrdersMessage)
                .setPositiveButton(yes, (dialog, which) -> {
                    RealmList<Order> notSynced = RealmController.with().getAllOrdersListByClientIDNotSync(clientID);
                    RealmController.with().clearAllOrderProductsByID(notSynced);
                    RealmController.with().clearAllOrdersByClientID(notSynced);
                    realm.beginTransaction();
                    client.setIsHasOrder(false);
                    client.setCurrentState(0);
                    client.setTodayTotalSumOfOrders(0);
                    client.setTodayTotalCountOfOrderedProducts(0);
                    client.setIsVisited(!photos.isEmpty() || RealmController.with().hasOrderOrRejectForClientInToday(clientID));
                    realm.commitTransaction();
                    updateList();
                })
                .setNegativeButton(no, (dialog, which) -> dialog.cancel())
                .show();
    }

    /**
     * Same rule as a single photo in PhotoListAdapter: when a photo report is required for orders
     * and the client already has an order or reject, the photos stay.
     */
    void deleteAllP() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(surePhotos);
        if (preferencesManager.isPhotoReportIsRequiredWhenAddingAnOrder() && RealmController.with().hasOrderOrRejectForClientInToday(clientID)) {
            builder.setMessage(msgCannotDeletePhoto).setNegativeButton(close, (dialog, which) -> dialog.cancel());
        } else {
            builder.setMessage(surePhotosMessage)
                    .setPositiveButton(yes, (dialog, which) -> {
                        RealmList<Photo> clientPhotos = RealmController.with().getAllPhotosListByClientID(clientID);
                        for (Photo photo : clientPhotos) {
                            new File(photo.getPhotoPath()).delete();
                        }
                        RealmController.with().clearAllPhotosByClientID(clientPhotos);
                        if (!RealmController.with().hasOrderOrRejectForClientInToday(clientID)) {
                            realm.beginTransaction();
                            client.setIsVisited(false);
                            realm.commitTransaction();
                        }
                        updatePhotoList();
                    })
                    .setNegativeButton(no, (dialog, which) -> dialog.cancel());
        }
        builder.show();
    }

    /**
     * The transparent overlay only swallows taps while a request runs.
     */
    void transProg() {
    }

    void replacementLayoutOnClick() {
        startActivity(new Intent(this, AllReplacementsViewActivity.class).putExtra("clientID", clientID));
    }

    void refundLayoutOnClick() {
        startActivity(new Intent(this, AllRefundsViewActivity.class).putExtra("clientID", clientID));
    }

    void oddmentsLayoutOnClick() {
        startActivity(new Intent(this, AllOddmentsViewActivity.class).putExtra("clientID", clientID));
    }

    void refundTaraLayoutOnClick() {
        startActivity(new Intent(this, AllRefundTaraViewActivity.class)
                .putExtra("clientID", clientID).putExtra("client_name", client.getName()));
    }

    void addPayment() {
        dialogPayment();
    }

    void taskButton() {
        startActivity(new Intent(this, ClientTasksActivity.class).putExtra("clientId", clientID));
    }

    /**
     * An order needs a photo report or a stock count first when the config asks for them, and a
     * client in debt needs credit. Then trade direction, store and price type are picked.
     */
    void addOrder() {
        if (preferencesManager.isPhotoReportIsRequiredWhenAddingAnOrder() && photos.isEmpty()) {
            showToast(R.string.photo_required);
        } else if (preferencesManager.isRemainderReportIsRequiredWhenAddingAnOrder()
                && realm.where(Oddment.class).equalTo("clientId", clientID).count() == 0) {
            showToast(R.string.remaining_required);
        } else if (!client.canAddOrder()) {
            showToast(R.string.not_paid_balance);
        } else {
            StorePriceSelectFragment.makeDialog(this, clientID, true, new StorePriceSelectListener() {
                @Override
                public void onCancelled() {
                    showToast(R.string.please_select_store_and_price_type);
                }

                @Override
                public void onStorePriceSelected(BaseDialogFragment dialog, Store store, StorePriceType storePriceType, TradeDirections tradeDirections) {
                    if (store == null || storePriceType == null || tradeDirections == null) {
                        showToast(R.string.please_select_store_and_price_type);
                        return;
                    }
                    dialog.closeDialogFragment();
                    Intent intent = new Intent(ClientViewActivity.this, AddOrderActivity.class);
                    intent.putExtra("clientID", clientID);
                    intent.putExtra("priceTypeID", storePriceType.getId());
                    intent.putExtra("storeID", store.getStoreId());
                    intent.putExtra("tradeDirectionsID", tradeDirections.getTradeId());
                    startActivityForResult(intent, REQUEST_ADD_ORDER);
                }
            });
        }
    }

    void outLetClick() {
        if (!preferencesManager.isOutletEnabled()) {
            showToast(notEnabledOutlet);
        } else if (preferencesManager.isOutletVersion1()) {
            if (realm.where(OutletTargeting.class).equalTo("clientId", clientID).findFirst() == null) showToast(notSetOutlet);
            else startActivity(new Intent(this, OutletActivityVersion1.class).putExtra("clientID", clientID));
        } else {
            if (realm.where(OutletDetail.class).equalTo("clientId", clientID).findFirst() == null) showToast(notSetOutlet);
            else startActivity(new Intent(this, OutletActivity.class).putExtra("clientID", clientID));
        }
    }

    void history() {
        startActivity(new Intent(this, HistoryActivity.class).putExtra("clientID", clientID));
    }

    void balanceOnClick() {
        if (preferencesManager.isBalansClientEnabled()) {
            startActivity(new Intent(this, BalansActivity.class).putExtra("clientID", clientID));
        } else {
            showToast(notEnabledBalance);
        }
    }

    /**
     * The client's comment; a changed comment is sent with the client at the next sync.
     */
    void addCommentOnClick() {
        View promptView = LayoutInflater.from(this).inflate(R.layout.dialog_comment, null);
        EditText editText = promptView.findViewById(R.id.userInputDialog);
        promptView.findViewById(R.id.commentIcon).setVisibility(View.GONE);
        if (client.getComment() != null) {
            editText.setText(client.getComment());
            editText.setSelection(client.getComment().length());
        }
        new AlertDialog.Builder(this)
                .setView(promptView)
                .setCancelable(false)
                .setPositiveButton(ok, (dialog, which) -> {
                    realm.beginTransaction();
                    client.setComment(editText.getText().toString().trim());
                    client.setIsSync(false);
                    realm.commitTransaction();
                    hideSoftKeyboard(this);
                })
                .setNegativeButton(strCancel, (dialog, which) -> {
                    dialog.cancel();
                    hideSoftKeyboard(this);
                })
                .show();
    }

    // endregion

    // region photo report

    /**
     * With several photo categories the agent picks one first; the photo is then taken for it.
     */
    void takePhoto() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            askPermissionCamera(101);
            return;
        }
        RealmResults<PhotoCategory> categories = realm.where(PhotoCategory.class).findAll();
        if (categories.size() <= 1) {
            dispatchTakePictureIntent(categories.isEmpty() ? null : categories.get(0).getId());
            return;
        }
        CharSequence[] names = new CharSequence[categories.size()];
        for (int i = 0; i < categories.size(); i++) names[i] = categories.get(i).getName();
        new AlertDialog.Builder(this)
                .setTitle(choosePhotoType)
                .setItems(names, (dialog, which) -> dispatchTakePictureIntent(categories.get(which).getId()))
                .setNegativeButton(strCancel, (dialog, which) -> dialog.cancel())
                .show();
    }

    @Override
    protected void onPermissionCameraGranted(int requestCode) {
        super.onPermissionCameraGranted(requestCode);
        takePhoto();
    }

    /**
     * Category, client and file path are kept in the preferences, so the result can be saved even
     * when the card was recreated while the camera was open.
     */
    private void dispatchTakePictureIntent(String categoryId) {
        File dir = getExternalFilesDir("PhotoReport");
        dir.mkdirs();
        takeFile = new File(dir, "f_" + System.currentTimeMillis() + ".jpg");
        preferencesManager.savePhotoCat(categoryId);
        preferencesManager.saveClientId(clientID);
        preferencesManager.saveFilePath(takeFile.getAbsolutePath());
        Uri photoURI = FileProvider.getUriForFile(this, ConstantUtils.FILE_PROVIDER, takeFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        try {
            startActivityForResult(takePictureIntent, REQUEST_CAMERA);
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    /**
     * The compressed copy becomes an unsynced Photo of the client, and the client counts as
     * visited. The raw camera file is removed.
     */
    private void savePhoto() {
        String rawPath = preferencesManager.getFilePath();
        String categoryId = preferencesManager.getPhotoCat();
        String photoClientId = preferencesManager.getClientId();
        PhotoCategory category = categoryId != null ? RealmController.with().getPhotoCategoryByID(categoryId) : null;
        String path;
        try {
            path = ImageCompressUtils.compressImage(rawPath, this, category != null ? category.getName() : client.getName(),
                    TimeUtils.getFullDateWithMonthName(TimeUtils.getCurrentTime()), AndroidUtils.getDeviceModel());
        } catch (Exception e) {
            Log.e("Exception camera", e.toString());
            new AlertDialog.Builder(this).setMessage(R.string.photo_processing_error)
                    .setNeutralButton(ok, (dialog, id) -> dialog.dismiss()).show();
            return;
        }
        new File(rawPath).delete();

        long createdAt = System.currentTimeMillis();
        Photo photo = new Photo();
        photo.setPhotoId(String.valueOf(createdAt));
        photo.setPhotoPath(path);
        photo.setCategoryId(categoryId);
        photo.setClientId(photoClientId);
        photo.setCreatedAt(createdAt);
        photo.setIsSync(false);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(photo);
        client.setIsVisited(true);
        realm.commitTransaction();
        updatePhotoList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) savePhoto();
        } else if (requestCode == REQUEST_ADD_ORDER || requestCode == 3 || requestCode == REQUEST_LOCATION) {
            updateList();
        }
    }

    // endregion

    // region payment

    /**
     * A payment from the client outside any order: amount, currency and comment. The currencies
     * come from the config; the sync button reloads the config when they are missing.
     */
    private void dialogPayment() {
        View promptView = LayoutInflater.from(this).inflate(R.layout.dialog_client_payment, null);
        CurrencyEditText amount = promptView.findViewById(R.id.etBalance);
        TextView balanceErrorView = promptView.findViewById(R.id.balanceErrorView);
        Spinner spinnerPayment = promptView.findViewById(R.id.spinnerPayment);
        TextView errorView = promptView.findViewById(R.id.tvNotFoundOrCorrupted);
        ImageView syncView = promptView.findViewById(R.id.imgSyncStatus);
        ProgressBar progressBar = promptView.findViewById(R.id.progressBar);
        EditText etComment = promptView.findViewById(R.id.etComment);
        TextView okView = promptView.findViewById(R.id.okView);
        TextView cancelView = promptView.findViewById(R.id.cancelView);

        AlertDialog alertD = new AlertDialog.Builder(this).setView(promptView).create();

        ArrayList<SpinnerCategoryItem> priceTypeItems = new ArrayList<>();
        ArrayAdapter<SpinnerCategoryItem> adapter = new ArrayAdapter<>(this, R.layout.spinner_price_type_item, priceTypeItems);
        adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
        priceTypeItems.add(new SpinnerCategoryItem(getString(R.string.selected_payment_type), "", 0));
        List<PaymentCurrency> saved = preferencesManager.getPaymentCurrencyList();
        if (saved != null && !saved.isEmpty()) {
            for (int i = 0; i < saved.size(); i++)
                priceTypeItems.add(new SpinnerCategoryItem(saved.get(i).getName(), saved.get(i).getId(), i + 1));
            spinnerPayment.setAdapter(adapter);
            // The stored currencies are shown at once; the config is refreshed behind them.
            if (isNetworkAvailable()) {
                progressBar.setVisibility(View.VISIBLE);
                sendConfigRequest(new Callback<Config>() {
                    @Override
                    public void onResponse(Call<Config> call, Response<Config> response) {
                        // Runs before the code checks, so the progress bar is hidden for every response.
                        progressBar.setVisibility(View.GONE);
                        // Logging is isolated so a serialization failure does not block the saves below.
                        try {
                            Log.d("configResponse", new Gson().toJson(response.body()));
                            LogUtils.saveLog(ClientViewActivity.this.getClass().getSimpleName(), "configResponse", new Gson().toJson(response.body()));
                        } catch (Throwable t) {
                            Log.d("configResponseError", t.toString());
                        }
                        // Only 200 saves the config. 401 replaces the token and forces a new login. Other codes
                        // change nothing else.
                        if (response.code() == 200) {
                            Config config = response.body();
                            preferencesManager.saveConfigToClient(config);
                            preferencesManager.saveOneSellingStatus(config.getOneSelling().isStatus());
                            preferencesManager.saveType(config.getType());
                            preferencesManager.saveBonusList(config.getBonus());
                            preferencesManager.savePaymentRequired(config.getOneSelling().isPaymentRequired());
                            // An empty currency list shows the sync and error views, but processing goes on and
                            // the empty list is stored.
                            if (config.getOneSelling().getPaymentCurrency().size() == 0) {
                                syncView.setVisibility(View.VISIBLE);
                                errorView.setVisibility(View.VISIBLE);
                            }
                            preferencesManager.savePaymentCurrencyList(config.getOneSelling().getPaymentCurrency());
                            if (config.getServerConfig() != null) {
                                preferencesManager.saveTimeZone(config.getServerConfig().getTimeZone());
                            }
                            preferencesManager.setSyncConfig(config.getSync());
                            // Without a server config, the time zone and time checks are skipped.
                            if (config.getServerConfig() != null) {
                                long serverTime = config.getServerConfig().getTime();
                                long lastForcedSyncTime = preferencesManager.getLastForcedSyncTime();
                                boolean isForcedSynchronizationNeeds = TimeUtils.hasForcedSyncInToday(serverTime, lastForcedSyncTime);
                                // The forced-sync case differs only in also scheduling the sync reminder.
                                if (isForcedSynchronizationNeeds) {
                                    String timeZone = TimeZone.getDefault().getID();
                                    String preferenceTimeZone = preferencesManager.getTimeZone();
                                    // The date is marked correct only when the device zone ID equals the zone
                                    // saved above and the device time passes the check. Otherwise the flag is
                                    // cleared and a dialog shows the server time.
                                    if (timeZone.equals(preferenceTimeZone) && TimeUtils.isDeviceTimeCorrect(serverTime)) {
                                        preferencesManager.setCorrectDate(true);
                                        preferencesManager.saveLastSavedServerTime(TimeUtils.getTimeInMillis(serverTime));
                                        // Uses the sync config stored above, so that call must stay first.
                                        NotificationScheduler.INSTANCE.setReminder(getCurrentContext(), NotificationReceiver.class, preferencesManager.getLastSyncTime(), preferencesManager.getSyncConfig().getHoursRequired());
                                    } else {
                                        preferencesManager.setCorrectDate(false);
                                        showCorrectTimeDialog(config.getServerConfig().getTime());
                                    }
                                } else {
                                    String timeZone = TimeZone.getDefault().getID();
                                    String preferenceTimeZone = preferencesManager.getTimeZone();
                                    if (timeZone.equals(preferenceTimeZone) && TimeUtils.isDeviceTimeCorrect(serverTime)) {
                                        preferencesManager.setCorrectDate(true);
                                        preferencesManager.saveLastSavedServerTime(TimeUtils.getTimeInMillis(serverTime));
                                    } else {
                                        preferencesManager.setCorrectDate(false);
                                        showCorrectTimeDialog(config.getServerConfig().getTime());
                                    }

                                }
                            }
                        } else if (response.code() == 401) {
                            preferencesManager.replaceOldToken();
                            goToWelcomeActivityForReLogin();
                        }
                    }

                    @Override
                    public void onFailure(Call<Config> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        syncView.setVisibility(View.VISIBLE);
                        Log.d("Response Config", t.getMessage());
                        LogUtils.saveLog(ClientViewActivity.this.getClass().getSimpleName(), "Response Config Failure", t.getMessage());
                        // Shows the raw throwable when online, and a generic connection message when offline.
                        if (isNetworkAvailable()) {
                            Snackbar.make(layoutRecyclerOrder, t.toString(), Snackbar.LENGTH_LONG).show();
                        } else {
                            Snackbar.make(layoutRecyclerOrder, getResources().getString(R.string.error_internet_connection), Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
            }
        } else {
            reloadCurrencies(progressBar, syncView, errorView, priceTypeItems, adapter, spinnerPayment);
        }
        syncView.setOnClickListener(v -> reloadCurrencies(progressBar, syncView, errorView, priceTypeItems, adapter, spinnerPayment));

        okView.setOnClickListener(new PaymentClickListener(this, amount, balanceErrorView, spinnerPayment, errorView, syncView, etComment, alertD));
        cancelView.setOnClickListener(v -> {
            alertD.dismiss();
            hideSoftKeyboard(this);
        });
        alertD.show();
    }

    /**
     * Empties the currency spinner down to its prompt and fills it again from a fresh config.
     */
    private void reloadCurrencies(final ProgressBar progressBar, final ImageView syncView, final TextView errorView,
                                  final ArrayList priceTypeItems, final ArrayAdapter adapter, final Spinner spinnerPayment) {
        while (priceTypeItems.size() > 1) priceTypeItems.remove(priceTypeItems.size() - 1);
        progressBar.setVisibility(View.VISIBLE);
        syncView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        sendConfigRequest(new Callback<Config>() {
            @Override
            public void onResponse(Call<Config> call, Response<Config> response) {
                // Hidden first, so the progress bar goes away for every response code.
                progressBar.setVisibility(View.GONE);
                // Logging runs in its own try so a serialization failure cannot stop the config from being
                // handled.
                try {
                    Log.d("configResponse", new Gson().toJson(response.body()));
                    LogUtils.saveLog(ClientViewActivity.this.getClass().getSimpleName(), "configResponse", new Gson().toJson(response.body()));
                } catch (Throwable t) {
                    Log.d("configResponseError", t.toString());
                }
                // Only 200 stores the config. 401 swaps the token and sends the user to log in again. Any
                // other code only hides the progress bar.
                if (response.code() == 200) {
                    Config config = response.body();
                    preferencesManager.saveConfigToClient(config);
                    preferencesManager.saveOneSellingStatus(config.getOneSelling().isStatus());
                    preferencesManager.saveType(config.getType());
                    preferencesManager.saveBonusList(config.getBonus());
                    preferencesManager.savePaymentRequired(config.getOneSelling().isPaymentRequired());
                    // An empty currency list shows the sync and error views, but the empty list is still
                    // saved and handling continues.
                    if (config.getOneSelling().getPaymentCurrency().size() == 0) {
                        syncView.setVisibility(View.VISIBLE);
                        errorView.setVisibility(View.VISIBLE);
                    }
                    preferencesManager.savePaymentCurrencyList(config.getOneSelling().getPaymentCurrency());
                    // The server config may be absent. Without it, the time zone and the time check below are
                    // skipped.
                    if (config.getServerConfig() != null) {
                        preferencesManager.saveTimeZone(config.getServerConfig().getTimeZone());
                    }
                    preferencesManager.setSyncConfig(config.getSync());
                    if (config.getServerConfig() != null) {
                        long serverTime = config.getServerConfig().getTime();
                        long lastForcedSyncTime = preferencesManager.getLastForcedSyncTime();
                        boolean isForcedSynchronizationNeeds = TimeUtils.hasForcedSyncInToday(serverTime, lastForcedSyncTime);
                        // This branch differs from the else branch only in also scheduling the sync
                        // reminder.
                        if (isForcedSynchronizationNeeds) {
                            String timeZone = TimeZone.getDefault().getID();
                            String preferenceTimeZone = preferencesManager.getTimeZone();
                            // The date counts as correct only if the device zone ID equals the zone saved
                            // just above and the device time passes the check against server time.
                            // Otherwise the flag is cleared and a dialog shows the server time.
                            if (timeZone.equals(preferenceTimeZone) && TimeUtils.isDeviceTimeCorrect(serverTime)) {
                                preferencesManager.setCorrectDate(true);
                                preferencesManager.saveLastSavedServerTime(TimeUtils.getTimeInMillis(serverTime));
                                // Reads the sync config set above, so setSyncConfig must run before this.
                                NotificationScheduler.INSTANCE.setReminder(getCurrentContext(), NotificationReceiver.class, preferencesManager.getLastSyncTime(), preferencesManager.getSyncConfig().getHoursRequired());
                            } else {
                                preferencesManager.setCorrectDate(false);
                                showCorrectTimeDialog(config.getServerConfig().getTime());
                            }
                        } else {
                            String timeZone = TimeZone.getDefault().getID();
                            String preferenceTimeZone = preferencesManager.getTimeZone();
                            if (timeZone.equals(preferenceTimeZone) && TimeUtils.isDeviceTimeCorrect(serverTime)) {
                                preferencesManager.setCorrectDate(true);
                                preferencesManager.saveLastSavedServerTime(TimeUtils.getTimeInMillis(serverTime));
                            } else {
                                preferencesManager.setCorrectDate(false);
                                showCorrectTimeDialog(config.getServerConfig().getTime());
                            }

                        }
                    }
                    // Read back from preferences rather than the response, so savePaymentCurrencyList
                    // must run first.
                    List<PaymentCurrency> data = preferencesManager.getPaymentCurrencyList();
                    for (int i = 0; i < data.size(); i++) {
                        PaymentCurrency paymentCurrency = data.get(i);
                        CharSequence charSequence = paymentCurrency.getName();
                        String paymentId = paymentCurrency.getId();

                        // Positions start at 1: two currencies get 1 and 2. Items are appended to what
                        // priceTypeItems already holds.
                        priceTypeItems.add(new SpinnerCategoryItem(charSequence.toString(), paymentId, i + 1));
                    }
                    adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
                    // The adapter is attached only after the items are added.
                    spinnerPayment.setAdapter(adapter);
                } else if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                }
            }

            @Override
            public void onFailure(Call<Config> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                syncView.setVisibility(View.VISIBLE);
                Log.d("Response Config", t.getMessage());
                LogUtils.saveLog(ClientViewActivity.this.getClass().getSimpleName(), "Response Config Failure", t.getMessage());
                // Shows the raw error when the network is up, and a generic connection message when it is
                // down.
                if (isNetworkAvailable()) {
                    Snackbar.make(layoutRecyclerOrder, t.toString(), Snackbar.LENGTH_LONG).show();
                } else {
                    Snackbar.make(layoutRecyclerOrder, getResources().getString(R.string.error_internet_connection), Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    private void sendConfigRequest(Callback<Config> callback) {
        callConfig = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getConfig(preferencesManager.getToken(), "2.73.13", System.currentTimeMillis(), false,
                        preferencesManager.getLastSyncTime() + "", AndroidUtils.getDeviceModel());
        callConfig.enqueue(callback);
    }

    /**
     * OK of the payment dialog (PaymentClickListener). An empty amount shows the amount error;
     * without currencies the sync button and its error show, otherwise an unpicked currency opens
     * the spinner. A valid entry is stored as an unsynced ClientPayment.
     */
    void onPaymentDialogOk(CurrencyEditText amount, TextView balanceErrorView, Spinner spinnerPayment,
                                                      TextView errorView, ImageView syncView, EditText etComment,
                                                      AlertDialog dialog, View view) {
        String text = amount.getText() != null ? amount.getText().toString().replace(",", "").trim() : "";
        if (text.isEmpty() || text.equals(".")) {
            balanceErrorView.setVisibility(View.VISIBLE);
            return;
        }
        balanceErrorView.setVisibility(View.GONE);
        if (spinnerPayment.getAdapter() == null || spinnerPayment.getAdapter().getCount() <= 1) {
            errorView.setVisibility(View.VISIBLE);
            syncView.setVisibility(View.VISIBLE);
            return;
        }
        if (spinnerPayment.getSelectedItemPosition() <= 0) {
            spinnerPayment.performClick();
            return;
        }
        SpinnerCategoryItem currency = (SpinnerCategoryItem) spinnerPayment.getSelectedItem();
        ClientPayment payment = new ClientPayment();
        payment.setId(UUID.randomUUID().toString());
        payment.setClientId(clientID);
        payment.setSumma(Double.parseDouble(text));
        payment.setPaymentType(currency.getId());
        payment.setName(currency.getName());
        payment.setComment(etComment.getText().toString().trim());
        payment.setTime(System.currentTimeMillis());
        payment.setIsSync(false);
        realm.beginTransaction();
        realm.copyToRealm(payment);
        realm.commitTransaction();
        hideSoftKeyboard(this);
        dialog.dismiss();
        updatePaymentList();
    }

    /**
     * The client's payments: amount, currency and whether the sync sent it.
     */
    class ClientPaymentAdapter extends RecyclerView.Adapter<ClientPaymentAdapter.Holder> {
        RealmList<ClientPayment> payments = new RealmList<>();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_payment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ClientPayment payment = payments.get(position);
            holder.balance.setText(AndroidUtils.doubleToStr(payment.getSumma()));
            holder.priceType.setText(payment.getName());
            holder.editPayment.setVisibility(View.GONE);
            holder.imgSyncStatus.setImageResource(payment.isSync() ? R.drawable.ic_done_all_green : R.drawable.ic_done_green);
        }

        @Override
        public int getItemCount() {
            return payments.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView balance;
            final TextView priceType;
            final ImageView editPayment;
            final ImageView imgSyncStatus;

            Holder(View itemView) {
                super(itemView);
                balance = itemView.findViewById(R.id.balance);
                priceType = itemView.findViewById(R.id.priceType);
                editPayment = itemView.findViewById(R.id.editPayment);
                imgSyncStatus = itemView.findViewById(R.id.imgSyncStatus);
            }
        }
    }

    // endregion

    // region drawer

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawer.closeDrawer(GravityCompat.END);
        int id = item.getItemId();
        if (id == R.id.nav_client_info) {
            startActivity(new Intent(this, ClientInfoActivity.class).putExtra("clientId", clientID));
        } else if (id == R.id.nav_client_location) {
            startActivityForResult(new Intent(this, ClientLocationViewActivity.class).putExtra("clientId", clientID), REQUEST_LOCATION);
        } else if (id == R.id.nav_client_call) {
            call();
        } else if (id == R.id.nav_client_reject) {
            rejectDialog();
        } else if (id == R.id.nav_client_poll) {
            pollDialog();
        } else if (id == R.id.nav_client_equipment) {
            startActivity(new Intent(this, ClientEquipmentActivity.class).putExtra("clientID", clientID));
        } else if (id == R.id.nav_client_tara_stock) {
            startActivity(new Intent(this, RefundTaraStockViewActivity.class)
                    .putExtra("clientID", clientID).putExtra("client_name", client.getName()));
        } else if (id == R.id.nav_client_akt_sverki) {
            startActivity(new Intent(this, ClientAktSverkiActivity.class)
                    .putExtra("clientID", clientID).putExtra("clientName", client.getName()));
        } else if (id == R.id.nav_client_akt_sverki_by_orders) {
            startActivity(new Intent(this, ClientAktSverkiByOrdersActivity.class)
                    .putExtra("clientID", clientID).putExtra("clientName", client.getName()));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The reasons the client gave for not ordering today, kept as a reject order (state 2) that the
     * sync sends with the orders. A second call edits the same reject.
     */
    private void rejectDialog() {
        RealmList<RejectsMain> rejects = RealmController.with().getAllRejectsList();
        CharSequence[] items = new CharSequence[rejects.size()];
        boolean[] checkedItems = new boolean[rejects.size()];
        Order reject = RealmController.with().getRejectForClientInToday(clientID);
        for (int i = 0; i < rejects.size(); i++) {
            items[i] = rejects.get(i).getName();
            if (reject != null && reject.getRejects() != null) {
                for (RejectID rejectID : reject.getRejects().getRejectIDs()) {
                    if (rejects.get(i).getReject_id().equals(rejectID.getRejectID())) checkedItems[i] = true;
                }
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(chooseRejects)
                .setMultiChoiceItems(items, checkedItems, (dialog, which, isChecked) -> {
                })
                .setPositiveButton(ok, (dialog, which) -> {
                    ListView listView = ((AlertDialog) dialog).getListView();
                    RealmList<RejectID> chosen = new RealmList<>();
                    for (int i = 0; i < listView.getCount(); i++) {
                        if (listView.isItemChecked(i)) {
                            RejectID rejectID = new RejectID();
                            rejectID.setRejectID(rejects.get(i).getReject_id());
                            chosen.add(rejectID);
                        }
                    }
                    if (!chosen.isEmpty()) saveReject(reject, chosen);
                })
                .setNegativeButton(strCancel, (dialog, which) -> dialog.cancel())
                .show();
    }

    private void saveReject(Order reject, RealmList<RejectID> chosen) {
        realm.beginTransaction();
        Order order = reject != null ? reject : new Order();
        if (reject == null) {
            order.setId(preferencesManager.getUniqueId());
            order.setClientId(clientID);
            order.setState(2);
            order.setCreatedAt(System.currentTimeMillis());
        }
        Rejects rejects = new Rejects();
        rejects.setRejectIDs(chosen);
        order.setRejects(rejects);
        order.setIsSync(false);
        realm.copyToRealmOrUpdate(order);
        client.setCurrentState(2);
        client.setIsVisited(true);
        realm.commitTransaction();
        updateList();
    }

    /**
     * The questionnaire for this client. Every answer is stored as it is given; finishing checks
     * that each question has one.
     */
    private void pollDialog() {
        RealmList<Poll> polls = new RealmList<>();
        polls.addAll(realm.where(Poll.class).findAll());
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PollComplexRecyclerAdapter(polls, realm, this, clientID));
        new AlertDialog.Builder(this)
                .setTitle(pollTitle())
                .setView(recyclerView)
                .setPositiveButton(ok, (dialog, which) -> finishPoll(polls))
                .setNegativeButton(close, (dialog, which) -> dialog.cancel())
                .show();
    }

    private void finishPoll(RealmList<Poll> polls) {
        RealmResults<PollResult> results = realm.where(PollResult.class).equalTo("clientId", clientID).findAll();
        for (Poll poll : polls) {
            PollResult result = realm.where(PollResult.class).equalTo("clientId", clientID).equalTo("id", poll.getQuestionId()).findFirst();
            if (result == null || result.getValues().isEmpty()) {
                showToast(notSuccessPoll);
                return;
            }
        }
        realm.beginTransaction();
        for (PollResult result : results) {
            result.setFinished(true);
            result.setSync(false);
        }
        realm.commitTransaction();
        navigationView.getMenu().findItem(R.id.nav_client_poll).setTitle(pollTitle());
        showToast(successPoll);
    }

    private String pollTitle() {
        RealmResults<PollResult> results = realm.where(PollResult.class).equalTo("clientId", clientID).findAll();
        if (results.isEmpty()) return toPollStr;
        return realm.where(PollResult.class).equalTo("clientId", clientID).equalTo("isFinished", false).count() > 0
                ? continuePollStr : editPollStr;
    }

    // endregion
}
