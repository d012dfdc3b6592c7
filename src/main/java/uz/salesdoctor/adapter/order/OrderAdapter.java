/*
 * Shows a Realm-backed list of orders, one card per order, and handles what a user can do from a
 * card: open, edit, delete, set dates, add a comment, note, rejects or bonus, take payments, and
 * send to the server. onBindViewHolder chooses each card's look and click routes from the order's
 * state checks and sync flag. showMenu dispatches menu entries to the dialog and network methods.
 * Sending is a chain: sendRequestOrder posts an unsynced order, or hands a synced one to
 * sendOrderPaymentsRequest, and both end in sendOrder, which may store a receipt link that the
 * card then shows. The dialogs share the calendar, currentOrder, selectedPriceType and finalPay
 * fields, so only one of them should be in use at a time.
 */
package uz.salesdoctor.adapter.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.DefectOrderFixActivity;
import uz.salesdoctor.activity.order.EditOrderActivity;
import uz.salesdoctor.activity.order.OrderViewActivity;
import uz.salesdoctor.activity.order.UpdateOrderActivity;
import uz.salesdoctor.activity.replacement.EditReplacementStartActivity;
import uz.salesdoctor.adapter.client.RejectVIewAdapter;
import uz.salesdoctor.listener.ListAdapterListener;
import uz.salesdoctor.listener.LoaderListener;
import uz.salesdoctor.listener.PaymentDialogListener;
import uz.salesdoctor.model.SpinnerCategoryItem;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo;
import uz.salesdoctor.realmDatabase.objects.RejectsMain;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.order.ClientPayment;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderNote;
import uz.salesdoctor.realmDatabase.objects.order.OrderPayment;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.order.Payment;
import uz.salesdoctor.realmDatabase.objects.order.RejectID;
import uz.salesdoctor.realmDatabase.objects.order.Rejects;
import uz.salesdoctor.realmDatabase.objects.order.SendOrder;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.Bonus;
import uz.salesdoctor.retrofit.responces.PaymentCurrency;
import uz.salesdoctor.retrofit.responces.ResClientPayment;
import uz.salesdoctor.retrofit.responces.ResOrder;
import uz.salesdoctor.retrofit.responces.ResUpdateOrder;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.ConstantUtils;
import uz.salesdoctor.utils.NetworkUtils;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.TimeUtils;
import uz.salesdoctor.utils.Utils;

/**
 * Also serves as the ListAdapterListener for each row's payment adapter, so payment changes return
 * through updateList and then go on to the outer listener.
 */
public class OrderAdapter extends RealmRecyclerViewAdapter<Order, OrderAdapter.CardViewHolder> implements ListAdapterListener {

    /**
     * Used to read the focused view and to move UI work off background Realm transactions through
     * runOnUiThread.
     */
    private Activity activity;
    /**
     * Replaced by a fresh instance from initRealm wherever the code finds it closed. Other code
     * should therefore not keep its own copy of this reference across callbacks.
     */
    private Realm realm;
    /**
     * Decides whether the consignment toggle and consignment-date entries appear in the menu of
     * unsynced orders.
     */
    private boolean isConsignmentAllowed;
    /**
     * Outer listener. It refreshes the screen's list after writes and supplies the focused view
     * used to hide the keyboard.
     */
    private ListAdapterListener listener;
    protected PreferencesManager preferencesManager;
    /**
     * Shows and hides the progress dialog around the send chain and shows the result or error
     * dialogs.
     */
    private LoaderListener loaderListener;
    /**
     * Holds the most recent update-order request.
     */
    private Call<ResUpdateOrder> callUpdateOrder;
    /**
     * Last payment type picked in the payment dialog's spinner, never the prompt entry. It is read
     * when the OK button saves a payment.
     */
    private SpinnerCategoryItem selectedPriceType = null;
    /**
     * Shared by the comment, shipment and consignment date pickers. Each one resets it when it
     * opens, and its picker callback writes the chosen year, month and day into it.
     */
    private Calendar calendar;
    /**
     * Order that the open date dialog will write to. It is set when that dialog opens, so the OK
     * handler writes to the order the dialog was opened for.
     */
    private Order currentOrder;
    /**
     * Reloaded from the database each time an unsynced reject dialog opens. Its index order
     * matches the dialog's item list and the list view positions.
     */
    private RealmList<RejectsMain> rejects = new RealmList<>();
    /**
     * Reloaded each time the unsynced order-note dialog opens. Its index order matches the
     * dialog's items.
     */
    private RealmList<OrderNote> orderNotes = new RealmList<>();
    /**
     * Payment list adapter created by the most recent bind. updateList refreshes only this one.
     */
    private OrderPaymentAdapter orderPaymentAdapter;
    private OrderPaymentDialogAdapter paymentDialogAdapter;
    /**
     * Amount still to pay in the open payment dialog: the order total after discount minus the
     * payments already recorded. The amount field's watcher caps input at this value.
     */
    double finalPay = 0d;
    private CardViewHolder holder;

    /**
     * With autoUpdate true, RealmRecyclerViewAdapter redraws the list when the underlying Realm
     * data changes. The preferences supply the user type, token, base URL, and the bonus and
     * currency lists used by the menus and dialogs.
     */
    @SuppressWarnings("unchecked")
    public OrderAdapter(Activity activity, Context context, @Nullable OrderedRealmCollection<Order> data, boolean autoUpdate, Realm realm,
                        boolean isConsignmentAllowed, ListAdapterListener listener, LoaderListener loaderListener) {
        super(context, data, autoUpdate);
        this.realm = realm;
        this.isConsignmentAllowed = isConsignmentAllowed;
        this.listener = listener;
        this.loaderListener = loaderListener;
        this.activity = activity;
        this.preferencesManager = new PreferencesManager(context);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order, parent, false);
        return new CardViewHolder(v);
    }

    /**
     * Writes every view of the row, resetting first, so a recycled holder carries nothing over
     * from its previous order. The state checks run in a fixed order and only the first true one
     * styles the row. The click listeners are set again on each bind so that they capture this
     * row's order and position.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {

        final Order obj = getItem(position);
        this.holder = holder;

        // Hidden by default; only the order and replacement branches show the price type and its
        // dot separator.
        holder.tvPriceType.setVisibility(View.GONE);
        holder.imgDot2.setVisibility(View.GONE);
        // The sum views are shown again here, and only the reject branch hides them.
        holder.onText.setVisibility(View.VISIBLE);
        holder.sumType.setVisibility(View.VISIBLE);
        holder.sumOrder.setVisibility(View.VISIBLE);

        if (obj != null) {
            // An order that matches more than one check is styled by the earliest one in this
            // chain.
            if (obj.isOrderNewNotSync()) {
                holder.stateText.setText(context.getResources().getString(R.string.order));
                holder.stateText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                // A single check icon means not yet synced and a double check means synced. The
                // reject, draft and replacement branches use the same pattern, while the two
                // shortage branches and the defect-replacement branch show a red cross whatever
                // the sync flag.
                if (!obj.isSync()) {
                    holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_green));
                } else {
                    holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_green));
                }
                holder.tvPriceType.setVisibility(View.VISIBLE);
                holder.imgDot2.setVisibility(View.VISIBLE);

                // The price type is found by matching the order's payment type id against
                // price_type_id. The row shows "---" when no such price type is stored.
                PriceTypeMain priceType = realm.where(PriceTypeMain.class).equalTo("price_type_id", obj.getPaymentTypeId()).findFirst();
                if (priceType != null) {
                    holder.tvPriceType.setText(priceType.getName());
                } else {
                    holder.tvPriceType.setText("---");
                }
            } else if (obj.isOrderReject()) {
                holder.onText.setVisibility(View.GONE);
                holder.sumType.setVisibility(View.GONE);
                holder.sumOrder.setVisibility(View.GONE);
                holder.stateText.setText(context.getResources().getString(R.string.reject));
                holder.stateText.setTextColor(context.getResources().getColor(R.color.colorRedHighlight));
                if (!obj.isSync()) {
                    holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_red));
                } else {
                    holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_red));
                }
            } else if (obj.isOrderDraftByState()) {
                holder.stateText.setText(context.getResources().getString(R.string.draft));
                holder.stateText.setTextColor(context.getResources().getColor(R.color.colorBlue));

                if (!obj.isSync()) {
                    holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_blue));
                } else {
                    holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_blue));
                }
            } else if (obj.isOrderErrorNotEnough()) {
                holder.stateText.setText(context.getResources().getString(R.string.not_enough_goods));
                holder.stateText.setTextColor(context.getResources().getColor(R.color.colorRedHighlight));
                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_close_red));
            } else if (obj.isOrderErrorNotAvailable()) {
                holder.stateText.setText(context.getResources().getString(R.string.not_available_goods));
                holder.stateText.setTextColor(context.getResources().getColor(R.color.colorRedHighlight));
                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_close_red));
            } else if (obj.isOrderReplacement()) {
                holder.stateText.setText(context.getResources().getString(R.string.replacement));
                holder.stateText.setTextColor(context.getResources().getColor(R.color.colorVioletMaterial));
                if (!obj.isSync()) {
                    holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_violet));
                } else {
                    holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_violet));
                }
                holder.tvPriceType.setVisibility(View.VISIBLE);
                holder.imgDot2.setVisibility(View.VISIBLE);

                PriceTypeMain priceType = realm.where(PriceTypeMain.class).equalTo("price_type_id", obj.getPaymentTypeId()).findFirst();
                if (priceType != null) {
                    holder.tvPriceType.setText(priceType.getName());
                } else {
                    holder.tvPriceType.setText("---");
                }

            } else if (obj.isOrderReplacementDefect()) {
                holder.stateText.setText(context.getResources().getString(R.string.defect_replacement));
                holder.stateText.setTextColor(context.getResources().getColor(R.color.colorRedHighlight));
                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_close_red));
            }

            // Only the hour part of the creation time is shown.
            holder.dateText.setText(TimeUtils.getHourOnly(obj.getCreatedAt()));
            holder.sumOrder.setText(AndroidUtils.doubleToStr(obj.getSumWithDiscount()));

            // A synced order can't be edited from the row, so its edit icon is hidden. The menu
            // icon stays visible in both cases.
            if (obj.isSync()) {
                holder.editOrder.setVisibility(View.GONE);
                holder.moreOptions.setVisibility(View.VISIBLE);
            } else {
                holder.editOrder.setVisibility(View.VISIBLE);
                holder.moreOptions.setVisibility(View.VISIBLE);
            }
            // sendOrder stores a receipt link when the server returns one. The button opens that
            // link and is hidden when the link is null or empty.
            if (obj.getOnlineCheckUrl() != null && !obj.getOnlineCheckUrl().isEmpty()) {
                holder.showReceiptButton.setVisibility(View.VISIBLE);
                holder.showReceiptButton.setOnClickListener(v -> Utils.INSTANCE.openLink(context, obj.getOnlineCheckUrl()));
            } else {
                holder.showReceiptButton.setVisibility(View.GONE);
            }
        }

        // A tap on the menu icon opens the menu in every sync state, but a long press on the card
        // opens it only for unsynced orders.
        holder.moreOptions.setOnClickListener(view -> {
            showMenu(holder.moreOptions, obj);
        });

        holder.itemInfo.setOnLongClickListener(v -> {
            if (!obj.isSync()) {
                showMenu(holder.moreOptions, obj);
            }
            return true;
        });

        // Edit-icon routes, first match wins. A reject opens the reject dialog, and a new order or
        // draft opens the editor. An error order opens the defect screen with type 100, and a
        // replacement opens the replacement editor with its refund id. A replacement defect opens
        // the defect screen with type 101.
        holder.editOrder.setOnClickListener((View view) -> {
            if (obj != null)
                if (obj.isOrderReject()) {
                    openRejectDialog(obj, position);
                } else if (obj.isOrderNewNotSync()) {
                    goToEditOrderActivity(obj.getId());
                } else if (obj.isOrderDraftByState()) {
                    goToEditOrderActivity(obj.getId());
                } else if (obj.isOrderError()) {
                    goToEditDefectOrderActivity(obj.getId(), 100);
                } else if (obj.isOrderReplacement()) {
                    goToEditReplOrderActivity(obj.getRefundId());
                } else if (obj.isOrderReplacementDefect()) {
                    goToEditDefectOrderActivity(obj.getId(), 101);
                }
        });

        // For a synced order, a tap opens the view screen for new orders and replacements and
        // shows the reasons for rejects; other synced states do nothing. For an unsynced order, a
        // tap follows the edit-icon routes, except that new orders and drafts open the read-only
        // view instead of the editor.
        holder.itemInfo.setOnClickListener(v -> {
            if (obj != null)
                if (obj.isSync()) {
                    if (obj.isOrderNewNotSync()) {
                        goToOrderViewActivity(obj);
                    } else if (obj.isOrderReject()) {
                        openRejectDialog(obj, position);
                    } else if (obj.isOrderReplacement()) {
                        goToOrderViewActivity(obj);
                    }
                } else {
                    if (obj.isOrderReject()) {
                        openRejectDialog(obj, position);
                    } else if (obj.isOrderNewNotSync()) {
                        goToOrderViewActivity(obj);
                    } else if (obj.isOrderDraftByState()) {
                        goToOrderViewActivity(obj);
                    } else if (obj.isOrderError()) {
                        goToEditDefectOrderActivity(obj.getId(), 100);
                    } else if (obj.isOrderReplacement()) {
                        goToEditReplOrderActivity(obj.getRefundId());
                    } else if (obj.isOrderReplacementDefect()) {
                        goToEditDefectOrderActivity(obj.getId(), 101);
                    }
                }
        });

        // The shipment date, consignment date and bonus are each shown with their label only when
        // set, and hidden otherwise so recycled rows stay correct. A consignment date of 0 counts
        // as unset.
        if (obj != null && obj.hasShipmentDate()) {
            holder.tvLblShipmentDate.setVisibility(View.VISIBLE);
            holder.tvShipmentDate.setVisibility(View.VISIBLE);

            holder.tvShipmentDate.setText(TimeUtils.getShortDateViaCompareNow(obj.getShipmentDate()));
        } else {
            holder.tvLblShipmentDate.setVisibility(View.GONE);
            holder.tvShipmentDate.setVisibility(View.GONE);
        }

        if (obj != null && obj.getConsignationDate() != 0) {
            holder.tvLblConsignationDate.setVisibility(View.VISIBLE);
            holder.tvConsignationDate.setVisibility(View.VISIBLE);

            holder.tvConsignationDate.setText(TimeUtils.getShortDateViaCompareNow(obj.getConsignationDate()));
        } else {
            holder.tvLblConsignationDate.setVisibility(View.GONE);
            holder.tvConsignationDate.setVisibility(View.GONE);
        }

        if (obj != null && obj.getBonusId() != null) {
            holder.tvLblBonus.setVisibility(View.VISIBLE);
            holder.tvBonus.setVisibility(View.VISIBLE);

            holder.tvBonus.setText(obj.getBonusName());
        } else {
            holder.tvLblBonus.setVisibility(View.GONE);
            holder.tvBonus.setVisibility(View.GONE);
        }

        // A new layout manager and payment adapter are created on every bind. The adapter gets
        // this class as its listener, so a change to one of the row's payments comes back through
        // updateList.
        holder.paymentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        orderPaymentAdapter = new OrderPaymentAdapter(context, obj.getPayment(), obj, realm,this);
        holder.paymentRecyclerView.setAdapter(orderPaymentAdapter);
        holder.paymentRecyclerView.setHasFixedSize(true);
    }

    /**
     * A synced order gets the order menu with update shown and comment, dates, consignment,
     * delete, note and bonus hidden; payment is shown only for user types "1" and "2". An unsynced
     * reject gets the delete-only menu. Any other unsynced order gets the order menu without
     * update. The send entry is shown only for user type "2". An exception while building or
     * showing the menu is logged, and no menu appears.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void showMenu(View v, Order order) {
        try {
            PopupMenu popup = new PopupMenu(context, v);

            // A synced reject also takes this branch, because sync is checked before the reject
            // state.
            if (order.isSync()) {
                popup.inflate(R.menu.popup_order_menu);
                popup.getMenu().findItem(R.id.update_order_popup).setVisible(true);
                popup.getMenu().findItem(R.id.comment_popup).setVisible(false);
                popup.getMenu().findItem(R.id.date_popup).setVisible(false);
                popup.getMenu().findItem(R.id.consign_popup).setVisible(false);
                popup.getMenu().findItem(R.id.consign_date_popup).setVisible(false);
                popup.getMenu().findItem(R.id.delete_popup).setVisible(false);
                popup.getMenu().findItem(R.id.note_popup).setVisible(false);
                if (preferencesManager.getType().equals("1") ||
                        preferencesManager.getType().equals("2")) {
                    popup.getMenu().findItem(R.id.payment_popup).setVisible(true);
                } else {
                    popup.getMenu().findItem(R.id.payment_popup).setVisible(false);
                }
                popup.getMenu().findItem(R.id.bonus_popup).setVisible(false);
            } else if (order.isOrderReject()) {
                popup.inflate(R.menu.popup_order_delete_menu);
            } else {
                popup.inflate(R.menu.popup_order_menu);
                popup.getMenu().findItem(R.id.update_order_popup).setVisible(false);
                if (isConsignmentAllowed) {
                    popup.getMenu().findItem(R.id.consign_date_popup).setVisible(true);
                    popup.getMenu().findItem(R.id.consign_popup).setVisible(true);

                    // The check mark mirrors the stored consignment flag, and the handler below
                    // flips both.
                    popup.getMenu().findItem(R.id.consign_popup).setChecked(order.getConsign());
                } else {
                    popup.getMenu().findItem(R.id.consign_popup).setVisible(false);
                    popup.getMenu().findItem(R.id.consign_date_popup).setVisible(false);
                }

                if (preferencesManager.getType().equals("1") ||
                        preferencesManager.getType().equals("2")) {
                    popup.getMenu().findItem(R.id.payment_popup).setVisible(true);
                } else {
                    popup.getMenu().findItem(R.id.payment_popup).setVisible(false);
                }

                // The bonus entry is made visible only when preferences hold at least one bonus.
                // Otherwise it keeps whatever visibility the menu resource gives it.
                if (preferencesManager.getBonusList() != null &&
                        preferencesManager.getBonusList().size() > 0) {
                    popup.getMenu().findItem(R.id.bonus_popup).setVisible(true);
                }
            }

            if (preferencesManager.getType().equals("2")) {
                popup.getMenu().findItem(R.id.send_order_popup).setVisible(true);
            } else {
                popup.getMenu().findItem(R.id.send_order_popup).setVisible(false);
            }


            // Each entry opens its dialog or request and returns true to mark the click as
            // handled. Unknown ids return false.
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.date_popup:

                        showCalendarShipment(order);

                        return true;

                    case R.id.consign_date_popup:

                        showCalendarConsignation(order);

                        return true;

                    case R.id.comment_popup:

                        dialogComment(order);

                        return true;

                    case R.id.consign_popup:

                        // A checked item clears the flag and unchecks itself, and an unchecked
                        // item sets the flag and checks itself. In both cases the flag is written
                        // in a transaction before the menu state changes.
                        if (item.isChecked()) {
                            realm.beginTransaction();
                            order.setConsign(false);
                            realm.copyToRealmOrUpdate(order);
                            realm.commitTransaction();
                            item.setChecked(false);
                        } else {
                            realm.beginTransaction();
                            order.setConsign(true);
                            realm.copyToRealmOrUpdate(order);
                            realm.commitTransaction();
                            item.setChecked(true);
                        }

                        return true;

                    case R.id.note_popup:

                        openOrderNoteDialog(order);

                        return true;

                    case R.id.delete_popup:

                        showAreYouSureDialogOrder(order);

                        return true;

                    case R.id.payment_popup:

                        dialogPayment(order);

                        return true;

                    case R.id.update_order_popup:

                        updateOrder(order);

                        return true;

                    case R.id.bonus_popup:

                        BonusDialog(context, order);

                        return true;

                    case R.id.send_order_popup:
                        sendRequestOrder(order);
                        return true;

                    default:
                        return false;
                }
            });

            // MenuPopupHelper with setForceShowIcon is used so the menu items' icons are drawn
            // next to their titles.
            MenuPopupHelper menuHelper = new MenuPopupHelper(context, (MenuBuilder) popup.getMenu(), v);
            menuHelper.setForceShowIcon(true);
            menuHelper.show();
        } catch (Exception e) {
            Log.e("showMenu Exception", e.getMessage());
        }

    }

    /**
     * For a synced reject, shows a read-only list of its reasons with a single OK button. For an
     * unsynced one, shows a checklist of all reject reasons with the order's current reasons
     * pre-ticked. OK replaces the order's reasons with the ticked set, and ticking nothing leaves
     * the stored reasons unchanged.
     */
    public void openRejectDialog(Order obj, int position) {
        if (obj.isSync()) {
            RealmList<RejectID> rejectIDSList = obj.getRejects().getRejectIDs();

            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View promptView = layoutInflater.inflate(R.layout.dialog_reject_view, null);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setView(promptView);

            RecyclerView rejectVIewRecycler = promptView.findViewById(R.id.recycler_reject_view);
            rejectVIewRecycler.setHasFixedSize(false);
            rejectVIewRecycler.setLayoutManager(new LinearLayoutManager(context));
            rejectVIewRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            RejectVIewAdapter adapter = new RejectVIewAdapter(context, rejectIDSList, realm);

            rejectVIewRecycler.setAdapter(adapter);

            alertDialogBuilder
                    .setCancelable(false)
                    .setPositiveButton(context.getResources().getString(R.string.lbl_ok),
                            (dialog, id) -> dialog.cancel());

            AlertDialog alertD = alertDialogBuilder.create();
            alertD.show();
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setTitle(context.getResources().getString(R.string.choose_rejects));
            CharSequence[] items;

            // Detached copy that the OK handler edits and writes back with copyToRealmOrUpdate.
            Order order = realm.copyFromRealm(obj);

            getArraysRejects();

            items = new CharSequence[rejects.size()];
            for (int i = 0; i < rejects.size(); i++) {
                items[i] = rejects.get(i).getName();
            }

            boolean[] checkedItems = new boolean[items.length];

            RealmList<RejectID> rejectID = obj.getRejects().getRejectIDs();

            // Each stored reject id ticks every entry with the same reject_id. For example,
            // entries r1, r2 and r3 with r3 stored give ticks false, false and true.
            for (int i = 0; i < rejectID.size(); i++) {
                String rejectIDStr = rejectID.get(i).getRejectID();
                for (int j = 0; j < rejects.size(); j++) {
                    if (rejects.get(j).getReject_id().equals(rejectIDStr)) {
                        checkedItems[j] = true;
                    }
                }
            }

            // The handler is empty because the dialog's list view keeps the tick states itself,
            // and OK reads them from there.
            alertDialogBuilder.setMultiChoiceItems(items, checkedItems, (dialog, item, isChecked) -> {

            });

            alertDialogBuilder.setPositiveButton(context.getResources().getString(R.string.lbl_ok), (dialog, id) -> {
                ListView listView = ((AlertDialog) dialog).getListView();
                RealmList<RejectID> rejectID1 = new RealmList();
                // List view positions follow the indexes of rejects, so a ticked position i maps
                // to rejects.get(i).
                for (int i = 0; i < listView.getCount(); i++) {
                    if (listView.isItemChecked(i)) {
                        RejectID rejectId = new RejectID();
                        rejectId.setRejectID(rejects.get(i).getReject_id());
                        rejectID1.add(rejectId);
                    }
                }
                // With nothing ticked, the dialog only closes and the order keeps its existing
                // reasons.
                if (rejectID1.size() == 0) {
                    dialog.cancel();
                } else {
                    realm.beginTransaction();
                    Rejects rejects = new Rejects();
                    rejects.setRejectIDs(rejectID1);
                    order.setRejects(rejects);
                    realm.copyToRealmOrUpdate(order);
                    realm.commitTransaction();
                }
                dialog.cancel();
            });
            alertDialogBuilder.setNegativeButton(context.getResources().getString(R.string.lbl_cancel), (dialog, id) -> {
                dialog.cancel();
            });

            alertDialogBuilder.create().show();
        }
    }

    /**
     * For an unsynced order, shows a checklist of all notes that acts as a single choice: ticking
     * a note saves its id at once and closes the dialog, while unticking saves nothing. For a
     * synced order, shows the stored note's name in a dialog that has only OK.
     */
    public void openOrderNoteDialog(Order obj) {
        if (!obj.isSync()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setTitle(context.getResources().getString(R.string.choose_order_note));
            CharSequence[] items;

            Order order = realm.copyFromRealm(obj);

            getArraysOrderNotes();

            items = new CharSequence[orderNotes.size()];
            for (int i = 0; i < orderNotes.size(); i++) {
                items[i] = orderNotes.get(i).getName();
            }

            boolean[] checkedItems = new boolean[items.length];

            // The current note id is read again from the database for the preselection, and only
            // the first note with that id is ticked.
            Order order1 = RealmController.with().getOrderByID(obj.getId());
            int orderNoteId = order1.getOrderNoteId();

            for (int j = 0; j < orderNotes.size(); j++) {
                if (orderNotes.get(j).getId() == orderNoteId) {
                    checkedItems[j] = true;
                    break;
                }
            }

            alertDialogBuilder.setMultiChoiceItems(items, checkedItems, (dialog, item, isChecked) -> {
                if (isChecked) {
                    realm.beginTransaction();
                    order.setOrderNoteId(orderNotes.get(item).getId());
                    realm.copyToRealmOrUpdate(order);
                    realm.commitTransaction();
                    dialog.cancel();
                }
            });

            alertDialogBuilder.setPositiveButton(context.getResources().getString(R.string.lbl_ok), (dialog, id) -> {

                dialog.cancel();
            });
            alertDialogBuilder.setNegativeButton(context.getResources().getString(R.string.lbl_cancel), (dialog, id) -> {
                dialog.cancel();
            });

            alertDialogBuilder.create().show();

        } else {

            // A note id of 0 or less means the order has no note, so no lookup is made.
            int orderNoteId = obj.getOrderNoteId();
            String orderNote = "";
            if (orderNoteId > 0) {
                OrderNote orderNote1 = realm.where(OrderNote.class).equalTo("id", orderNoteId).findFirst();
                if (orderNote1 != null) {
                    orderNote = orderNote1.getName();
                }
            }

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

            alertDialogBuilder.setCancelable(false)
                    .setPositiveButton(context.getResources().getString(R.string.lbl_ok),
                            (dialog, id) -> dialog.cancel());
            alertDialogBuilder.setTitle(R.string.order_note);

            alertDialogBuilder.setTitle(orderNote);

            AlertDialog alertD = alertDialogBuilder.create();
            alertD.show();
        }
    }

    /**
     * Posts an unsynced order as a one-element JSON array and records the server's verdict; a
     * synced order goes to sendOrderPaymentsRequest instead. The progress dialog opened here is
     * hidden on a 401, any other non-200 code, a failure, or a zero status. On a non-zero status
     * it stays up until sendOrder answers.
     */
    private void sendRequestOrder(Order obj) {
        loaderListener.showProgressDialog();
        // A one-element array, so the callback lambdas can set the client id and read it later.
        final String[] clientID = {""};
        if (!obj.isSync()) {
            RealmList realmList = new RealmList<>();
            if (realm.isClosed()) initRealm();

            // Detached copy. Gson serialises its plain fields, and the callback reads its id and
            // client id later.
            Order order = realm.copyFromRealm(obj);

            realmList.add(order);

            String orderItemListJson = new Gson().toJson(realmList);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderItemListJson);

            ApiClient.getClientOrder(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                    .sendOrders(preferencesManager.getToken(), body)
                    .enqueue(new Callback<ArrayList<ResOrder>>() {
                        @Override
                        public void onResponse(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Response<ArrayList<ResOrder>> response) {
                            // On a 401 the token is replaced and the order stays unsynced.
                            if (response.code() == 401) {
                                loaderListener.hideProgressDialog();
                                preferencesManager.replaceOldToken();
                            } else {
                                if (realm.isClosed()) initRealm();
                                if (response.code() == 200) {
                                    RealmList<uz.salesdoctor.realmDatabase.objects.Error> errors = new RealmList<>();
                                    ArrayList<ResOrder> res = response.body();


                                    if (res.size() > 0) {
                                        ResOrder resOrder = res.get(0);

                                        int order_id = order.getId();
                                        clientID[0] = order.getClientId();

                                        // A non-zero status means accepted. The async transaction
                                        // switches an error order back to state 1, marks the order
                                        // and its payments synced, stores the server's order id,
                                        // and sets the client's last-order flag and state. It then
                                        // calls sendOrder with the new server id.
                                        if (resOrder.getStatus() != 0) {
                                            realm.executeTransactionAsync(r -> {
                                                final Client clients = r.where(Client.class).equalTo("client_id", clientID[0]).findFirst();
                                                final Order orders = r.where(Order.class).equalTo("id", order_id).findFirst();
                                                if (orders != null) {
                                                    if (orders.isOrderError())
                                                        orders.setState(1); //если с ошибкой, то меняем на заказ
                                                    orders.setIsSync(true);

                                                    RealmList<Payment> paymentList = orders.getPayment();
                                                    for (Payment payment : paymentList) {
                                                        payment.setIsSync(true);
                                                        r.copyToRealmOrUpdate(payment);
                                                    }

                                                    orders.setOrderId(resOrder.getOrderId());

                                                    if (clients != null) {
                                                        clients.setIsLastOrderSync(true);
                                                        clients.setCurrentState(orders.getState());
                                                        r.copyToRealmOrUpdate(clients);
                                                    }

                                                    r.copyToRealmOrUpdate(orders);

                                                    sendOrder(resOrder.getOrderId(), orders);
                                                }
                                            });
                                        } else {
                                            // A zero status means rejected. Product errors are
                                            // collected only when the response has no message, and
                                            // only from entries that carry product info. The
                                            // transaction then gives the client state 4, marks the
                                            // order unsynced, and sets it to state 4 with those
                                            // errors.
                                            loaderListener.hideProgressDialog();
                                            if (resOrder.getMessage() == null) {

                                                ArrayList<ResOrder.Error> responses = resOrder.getErrors();

                                                for (int k = 0; k < responses.size(); k++) {
                                                    if (responses.get(k) != null && responses.get(k).getProductsInfo() != null) {
                                                        uz.salesdoctor.realmDatabase.objects.Error error = new uz.salesdoctor.realmDatabase.objects.Error();
                                                        ProductsErrorsInfo productsErrorsInfo = new ProductsErrorsInfo();
                                                        if (responses.get(k).getProductsInfo() != null) {
                                                            productsErrorsInfo.setProductName(responses.get(k).getProductsInfo().getProductName());
                                                            productsErrorsInfo.setProductId(responses.get(k).getProductsInfo().getProductId());
                                                            productsErrorsInfo.setOrdered(responses.get(k).getProductsInfo().getOrdered());
                                                            productsErrorsInfo.setStore(responses.get(k).getProductsInfo().getStore());

                                                            error.setProductsInfo(productsErrorsInfo);
                                                            error.setStatus(responses.get(k).getStatus());

                                                            errors.add(error);
                                                        }
                                                    }
                                                }
                                            }


                                            realm.executeTransactionAsync(r -> {
                                                RealmList<uz.salesdoctor.realmDatabase.objects.Error> errors1 = errors;
                                                final Client clients = r.where(Client.class).equalTo("client_id", clientID[0]).findFirst();
                                                if (clients != null) {
                                                    clients.setIsLastOrderSync(false);
                                                    clients.setCurrentState(4); //ошибка
                                                    r.copyToRealmOrUpdate(clients);
                                                }

                                                Order orders = r.where(Order.class).equalTo("id", order_id).findFirst();
                                                orders.setIsSync(false);

                                                // Errors not yet in Realm are copied in before the
                                                // list is attached to the managed order, so the
                                                // order's list holds stored objects.
                                                if (!errors1.isManaged()) {
                                                    RealmList<uz.salesdoctor.realmDatabase.objects.Error> list = new RealmList<>();
                                                    for (uz.salesdoctor.realmDatabase.objects.Error e : errors1) {
                                                        if (e.isManaged()) {
                                                            list.add(e);
                                                        } else {
                                                            list.add(r.copyToRealm(e));
                                                        }
                                                    }
                                                    errors1 = list;
                                                }


                                                orders.setErrors(errors1);
                                                orders.setState(4);
                                                r.copyToRealmOrUpdate(orders);
                                            });
                                        }
                                    }
                                } else {
                                    loaderListener.hideProgressDialog();
                                }
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Throwable t) {
                            // On failure, the raw error is shown when the device is online;
                            // otherwise a no-connection message is shown.
                            loaderListener.hideProgressDialog();
                            if (NetworkUtils.isNetworkAvailable(context))
                                loaderListener.showDialog(context, t.toString());
                            else
                                loaderListener.showDialog(context, context.getString(R.string.error_internet_connection_dialog2));
                        }
                    });
        } else {
            sendOrderPaymentsRequest(obj);
        }
    }

    /**
     * For a synced order, sends each of its unsynced payments as a ClientPayment. Then, for each
     * payment the server accepts, it calls sendOrder with the order's server id. With no unsynced
     * payments it goes straight to sendOrder.
     */
    private void sendOrderPaymentsRequest(Order obj) {
        final Order order;
        RealmList<ClientPayment> paymentRealmList = new RealmList<>();
        if (realm.isClosed()) initRealm();

        // The detached copy keeps the local id readable inside the later async transaction.
        order = realm.copyFromRealm(obj);
        RealmList<Payment> paymentList = obj.getPayment();
        if (paymentList != null && !paymentList.isEmpty()) {
            for (Payment payment : paymentList) {
                if (!payment.isSync()) {
                    // Field mapping: amount goes to summa, currency id to payment type, and
                    // orderSyncId, which savePaymentData filled from the server order id, goes to
                    // the order id.
                    ClientPayment clientPayment = new ClientPayment();
                    clientPayment.setId(payment.getId());
                    clientPayment.setOrderId(payment.getOrderSyncId());
                    clientPayment.setClientId(payment.getClientId());
                    clientPayment.setSumma(payment.getAmount());
                    clientPayment.setPaymentType(payment.getCurrencyId());
                    clientPayment.setName(payment.getName());
                    clientPayment.setComment(payment.getComment());
                    clientPayment.setIsSync(payment.isSync());
                    clientPayment.setTime(payment.getTime());
                    paymentRealmList.add(clientPayment);
                }
            }
        }
        if (paymentRealmList.size() != 0) {
            String orderItemListJson = new Gson().toJson(paymentRealmList);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderItemListJson);

            ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                    .sendClientPayments(preferencesManager.getToken(), body)
                    .enqueue(new Callback<ArrayList<ResClientPayment>>() {
                        @Override
                        public void onResponse(@NonNull Call<ArrayList<ResClientPayment>> call, @NonNull Response<ArrayList<ResClientPayment>> response) {
                            if (response.code() == 401) {
                                loaderListener.hideProgressDialog();
                                preferencesManager.replaceOldToken();
                            } else {
                                if (response.code() == 200) {
                                    Log.d("ClientPaymentsResponse", new Gson().toJson(response.body()));
                                    if (realm.isClosed()) initRealm();

                                    // executeTransactionAsync runs this block on a background
                                    // thread, so the progress call inside goes through
                                    // runOnUiThread.
                                    realm.executeTransactionAsync(r -> {
                                        ArrayList<ResClientPayment> list = response.body();
                                        if (list != null) {
                                            for (int i = 0; i < list.size(); i++) {
                                                // Status 1 marks the ClientPayment and the order's
                                                // Payment with the same id as synced, and runs
                                                // sendOrder once for each accepted item. Status 0
                                                // hides progress and marks both records unsynced.
                                                // Other statuses change nothing.
                                                if (list.get(i).getStatus() == 1) {
                                                    final ClientPayment clientPayment = r.where(ClientPayment.class).equalTo("id", list.get(i).getId()).findFirst();
                                                    if (clientPayment != null) {
                                                        clientPayment.setIsSync(true);
                                                        r.copyToRealmOrUpdate(clientPayment);
                                                    }

                                                    int order_id = order.getId();
                                                    final Order orders = r.where(Order.class).equalTo("id", order_id).findFirst();
                                                    RealmList<Payment> paymentList = orders.getPayment();
                                                    for (Payment payment : paymentList) {
                                                        if (payment.getId().equals(list.get(i).getId())) {
                                                            payment.setIsSync(true);
                                                            r.copyToRealmOrUpdate(payment);
                                                        }
                                                    }
                                                    r.copyToRealmOrUpdate(orders);
                                                    sendOrder(orders.getOrderId(), orders);
                                                } else if (list.get(i).getStatus() == 0) {
                                                    activity.runOnUiThread(() -> loaderListener.hideProgressDialog());
                                                    ClientPayment clientPayment = r.where(ClientPayment.class).equalTo("id", list.get(i).getId()).findFirst();
                                                    clientPayment.setIsSync(false);
                                                    r.copyToRealmOrUpdate(clientPayment);

                                                    Payment payment = r.where(Payment.class).equalTo("id", list.get(i).getId()).findFirst();
                                                    payment.setIsSync(false);
                                                    r.copyToRealmOrUpdate(payment);
                                                }
                                            }
                                        }
                                    });

                                } else {
                                    loaderListener.hideProgressDialog();
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ArrayList<ResClientPayment>> call, @NonNull Throwable t) {
                            Log.d("Response ClientPayment", t.toString());
                            loaderListener.hideProgressDialog();
                            if (NetworkUtils.isNetworkAvailable(context))
                                loaderListener.showDialog(context, t.toString());
                            else
                                loaderListener.showDialog(context, context.getString(R.string.error_internet_connection_dialog2));
                        }
                    });
        } else {
            // Nothing left to send, so the chain moves on to sendOrder with the order's existing
            // server id.
            sendOrder(obj.getOrderId(), obj);
        }
    }

    /**
     * Swaps in the controller's Realm instance. Callers do this whenever they find the current one
     * closed.
     */
    private void initRealm() {
        realm = RealmController.with().getRealm();
    }

    /**
     * Last step of the chain. It posts the server order id inside a one-element array and hides
     * the progress dialog on any answer. On a 200 it reads the first result: a non-empty url is
     * saved as the order's receipt link, which makes the row's receipt button appear, and the
     * result is passed to showDialog.
     */
    private void sendOrder(String orderId, Order order) {
        // The id is read before the request because the callback, running later, looks the order
        // up again by this id in the adapter's realm.
        final int localId = order.getId();
        ArrayList<OrderPayment> realmList = new ArrayList<>();
        realmList.add(new OrderPayment(orderId));

        String orderItemListJson = new Gson().toJson(realmList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderItemListJson);

        ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .sendOrderPayments(preferencesManager.getToken(), body)
                .enqueue(new Callback<ArrayList<SendOrder>>() {
                    @Override
                    public void onResponse(@NonNull Call<ArrayList<SendOrder>> call, @NonNull Response<ArrayList<SendOrder>> response) {
                        loaderListener.hideProgressDialog();
                        if (response.code() == 401) {
                            preferencesManager.replaceOldToken();
                        } else {
                            if (response.code() == 200) {
                                ArrayList<SendOrder> sendOrderArrayList = response.body();
                                SendOrder sendOrder = sendOrderArrayList.get(0);

                                if (sendOrder.getUrl() != null && !sendOrder.getUrl().isEmpty()) {
                                    if (realm.isClosed()) initRealm();
                                    Order savedOrder = realm.where(Order.class).equalTo("id", localId).findFirst();
                                    if (savedOrder != null) {
                                        realm.beginTransaction();
                                        savedOrder.setOnlineCheckUrl(sendOrder.getUrl());
                                        realm.copyToRealmOrUpdate(savedOrder);
                                        realm.commitTransaction();
                                    }
                                }
                                loaderListener.showDialog(context, sendOrder);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<SendOrder>> call, @NonNull Throwable t) {
                        loaderListener.hideProgressDialog();
                        if (NetworkUtils.isNetworkAvailable(context))
                            loaderListener.showDialog(context, t.toString());
                        else
                            loaderListener.showDialog(context, context.getString(R.string.error_internet_connection_dialog2));
                    }
                });
    }

    /**
     * Asks the server whether a synced order may be edited. STATUS_OPEN_EDITOR opens the update
     * screen with the order's local id, server id, comment, dates, consignment flag and note id.
     * Any other status shows the server's message and info, and an empty body shows the HTTP
     * message.
     */
    private void updateOrder(Order order) {
        ResUpdateOrder updateOrder = new ResUpdateOrder();
        updateOrder.setOrderId(order.getOrderId());

        String orderItemListJson = new Gson().toJson(updateOrder);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderItemListJson);

        callUpdateOrder = ApiClient.getClient(preferencesManager.getBaseUrl())
                .create(ApiInterface.class)
                .syncOrderUpdate(preferencesManager.getToken(), body);

        callUpdateOrder.enqueue(new Callback<ResUpdateOrder>() {
            @Override
            public void onResponse(@NonNull Call<ResUpdateOrder> call, @NonNull Response<ResUpdateOrder> response) {
                if (response.body() == null) {
                    showErrorDialog(context, response.message());
                } else if (response.body().getStatus() != null && response.body().getStatus().equals(ConstantUtils.STATUS_OPEN_EDITOR)) {
                    Intent intent = new Intent(context, UpdateOrderActivity.class);
                    intent.putExtra(ConstantUtils.EXTRA_ID, order.getId());
                    intent.putExtra(ConstantUtils.EXTRA_ORDER_ID, order.getOrderId());
                    intent.putExtra(ConstantUtils.EXTRA_COMMENT, order.getComment());
                    intent.putExtra(ConstantUtils.EXTRA_SHIPPING_DATE, order.getShipmentDate());
                    intent.putExtra(ConstantUtils.EXTRA_CONSIGNMENT, order.getConsign());
                    intent.putExtra(ConstantUtils.EXTRA_CONSIGNMENT_DATE, order.getConsignationDate());
                    intent.putExtra(ConstantUtils.EXTRA_ORDER_NOTE_ID, order.getOrderNoteId());
                    context.startActivity(intent);
                } else {
                    showErrorDialog(context, response.body().getMessage() + "\n\n" + response.body().getInfo());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResUpdateOrder> call, @NonNull Throwable t) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    showErrorDialog(context, t.toString());
                } else {
                    showErrorDialog(context, context.getString(R.string.error_internet_connection_dialog2));
                }
            }
        });
    }

    /**
     * Starts the editor for a result with request code 3. The adapter's context must be an
     * Activity for the cast to succeed.
     */
    private void goToEditOrderActivity(int orderID) {
        Intent intent = new Intent(context, EditOrderActivity.class);
        intent.putExtra("orderID", orderID);
        Activity activity = (Activity) context;
        if(activity != null) {
            activity.startActivityForResult(intent, 3);
        }
    }

    /**
     * typeOfDefect is 100 for error orders and 101 for replacement defects, as the callers pass
     * them.
     */
    private void goToEditDefectOrderActivity(int orderID, int typeOfDefect) {
        Intent intent = new Intent(context, DefectOrderFixActivity.class);
        intent.putExtra("orderID", orderID);
        intent.putExtra("typeOfDefect", typeOfDefect);
        context.startActivity(intent);
    }

    private void goToEditReplOrderActivity(int refundID) {
        // As the replacements list does it: the edit starts from the returned goods of the replacement's Refund.
        Intent intent = new Intent(context, EditReplacementStartActivity.class);
        intent.putExtra("refundID", refundID);
        intent.putExtra("refID", refundID);
        intent.putExtra("draftID", -1);
        context.startActivity(intent);
    }

    /**
     * Opens the view screen with the local order id under the "info" key.
     */
    private void goToOrderViewActivity(Order obj) {
        int id = obj.getId();
        Intent intent = new Intent(context, OrderViewActivity.class);
        intent.putExtra("info", id);
        context.startActivity(intent);
    }

    /**
     * Holds the views of one order row, bound by ButterKnife when the holder is created. The
     * adapter rewrites every one of them on each bind.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgSyncStatus)
        ImageView stateIcon;
        @BindView(R.id.tvOperationType)
        TextView stateText;
        @BindView(R.id.tvDate)
        TextView dateText;
        @BindView(R.id.tvSumOfOrder)
        TextView sumOrder;
        @BindView(R.id.imgEditOrder)
        ImageView editOrder;
        @BindView(R.id.imgMoreOptions)
        ImageView moreOptions;
        @BindView(R.id.itemParent)
        View itemInfo;
        @BindView(R.id.tvOnSuffix)
        TextView onText;
        @BindView(R.id.tvSumType)
        TextView sumType;
        @BindView(R.id.tvLblShipmentDate)
        TextView tvLblShipmentDate;
        @BindView(R.id.tvShipmentDate)
        TextView tvShipmentDate;
        @BindView(R.id.tvLblConsignationDate)
        TextView tvLblConsignationDate;
        @BindView(R.id.tvConsignationDate)
        TextView tvConsignationDate;
        @BindView(R.id.tvLblBonus)
        TextView tvLblBonus;
        @BindView(R.id.tvBonus)
        TextView tvBonus;
        @BindView(R.id.tvPriceType)
        TextView tvPriceType;
        @BindView(R.id.imgDot2)
        View imgDot2;
        @BindView(R.id.paymentRecyclerView)
        RecyclerView paymentRecyclerView;
        @BindView(R.id.showReceiptButton)
        Button showReceiptButton;

        public CardViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Lists "auto" first, then the saved bonuses, then the net bonus, with the order's current
     * bonus marked. Picking an entry writes its id and name to the order, refreshes the list and
     * closes the dialog. For example, saved bonuses A and B give auto, A, B, net; an order holding
     * B's id marks index 2, and an order with no bonus id marks index 0.
     */
    private void BonusDialog(Context context, Order order) {
        View promptView1 = LayoutInflater.from(context).inflate(R.layout.dialog_bonus_list, null);

        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptView1);

        RecyclerView recyclerView = promptView1.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        BonusListAdapter adapter = new BonusListAdapter();

        // Created before the item handler so the handler can close it.
        androidx.appcompat.app.AlertDialog dialog = alertDialogBuilder.create();

        adapter.setItemHandler(data -> {
            realm.beginTransaction();
            order.setBonusId(data.getId());
            order.setBonusName(data.getName());

            realm.copyToRealmOrUpdate(order);
            realm.commitTransaction();

            listener.updateList();

            dialog.cancel();
        });
        recyclerView.setAdapter(adapter);

        List<Bonus> list = new ArrayList<>();
        // The auto entry is built with a null id.
        list.add(new Bonus(null, context.getString(R.string.auto)));

        Integer position = 0;
        for (Bonus item : preferencesManager.getBonusList()) {
            list.add(item);
        }
        list.add(new Bonus(ConstantUtils.NET_BONUS,
                context.getString(R.string.net_bonus)));

        if (order.getBonusId() != null) {
            // The last index with a matching id wins. With no match the position stays 0.
            for (int i = 0; i < list.size(); i++) {
                if (order.getBonusId().equals(list.get(i).getId()))
                    position = i;
            }
        } else {
            position = 0;
        }

        adapter.setData(list, position);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Edits the order's comment. The calendar icon opens a date picker whose OK replaces the
     * comment text with the chosen day in dd-MM-yyyy form. The dialog's OK saves the trimmed text,
     * and Cancel closes without saving.
     */
    private void dialogComment(Order order) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View promptView = layoutInflater.inflate(R.layout.dialog_comment, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder.setView(promptView);

        EditText editText = promptView.findViewById(R.id.userInputDialog);
        ImageView commentIcon = promptView.findViewById(R.id.commentIcon);

        String order_comment = order.getComment();

        if (order_comment != null && !order_comment.trim().isEmpty()) {
            editText.setText(order.getComment());
            editText.setSelection(order.getComment().length());
        }

        commentIcon.setOnClickListener(v -> {
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null);
            DatePicker datePicker = dialogView.findViewById(R.id.datePicker);
            TextView title = dialogView.findViewById(R.id.title);
            TextView ok = dialogView.findViewById(R.id.ok);
            TextView cancel = dialogView.findViewById(R.id.cancel);
            // The picker starts on the order's shipment date, or on today when none is set. Its
            // callback writes into the shared calendar field.
            calendar = Calendar.getInstance();
            long date = order.getShipmentDate();
            if (date != 0) {
                Date presentDate = new Date(date);
                calendar.setTime(presentDate);
            }
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                    (view, year, month, dayOfMonth) -> {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    });

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(dialogView);

            AlertDialog alertDialog = builder.create();

            alertDialog.show();

            title.setText(R.string.specify_the_date);

            ok.setOnClickListener(view -> {
                if (calendar == null) {
                    calendar = Calendar.getInstance();
                }

                // The formatted date replaces whatever the comment field held, rather than being
                // appended to it.
                editText.setText(new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTimeInMillis()));
                alertDialog.dismiss();
            });

            cancel.setOnClickListener(view -> alertDialog.dismiss());
        });

        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.lbl_ok),
                        (dialog, id) -> {
                            hideSoftKeyboard(context);
                            String userInputValue = editText.getText().toString().trim();

                            saveComment(order, userInputValue);
                        })
                .setNegativeButton(context.getResources().getString(R.string.lbl_cancel),
                        (dialog, id) -> {
                            dialog.cancel();
                            hideSoftKeyboard(context);
                        });

        AlertDialog alertD = alertDialogBuilder.create();
        alertD.show();
    }

    /**
     * Shows the order total, the amount still due and the existing payments, together with a form
     * for a new payment: amount, payment type and comment. While something is due the form is
     * shown; once the order is fully paid only the payments list is shown. The amount watcher caps
     * input at finalPay, and OK needs both an amount and a chosen type before savePaymentData
     * runs. For example, a total of 1000 with payments of 300 and 200 leaves 500 due, which
     * tapping the payment label fills in.
     */
    private void dialogPayment(Order order) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View promptView = layoutInflater.inflate(R.layout.dialog_order_payment, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptView);

        CurrencyEditText userInputDialog = promptView.findViewById(R.id.etBalance);
        TextView balanceErrorView = promptView.findViewById(R.id.balanceErrorView);
        TextView amount = promptView.findViewById(R.id.amount);
        RecyclerView paymentRecyclerView = promptView.findViewById(R.id.recycler);
        TextView payment = promptView.findViewById(R.id.payment);
        TextView pay = promptView.findViewById(R.id.payOrder);
        TextView okView = promptView.findViewById(R.id.okView);
        TextView cancelView = promptView.findViewById(R.id.cancelView);
        EditText etComment = promptView.findViewById(R.id.etComment);
        Spinner spinnerPayment = promptView.findViewById(R.id.spinnerPayment);
        LinearLayout editPayment = promptView.findViewById(R.id.editPaymentLayout);

        paymentRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        ConstraintLayout paymentView = promptView.findViewById(R.id.paymentView);
        TextView payValue = promptView.findViewById(R.id.pay);

        // Called by the dialog's payment adapter after a payment changes. It recomputes the paid
        // total and finalPay and switches the dialog between the form and the fully-paid view, the
        // same way as the set-up below.
        paymentDialogAdapter = new OrderPaymentDialogAdapter(context, order.getPayment(), order, realm, new PaymentDialogListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void paymentUpdateList() {
                paymentDialogAdapter.notifyDataSetChanged();
                listener.updateList();

                double payOrder = 0d;
                for (Payment payment1 : order.getPayment()) {
                    payOrder += payment1.getAmount();
                }

                amount.setText(AndroidUtils.doubleToStr(order.getSumWithDiscount()));

                finalPay = order.getSumWithDiscount() - payOrder;

                // Any positive amount due shows the form. Zero or less shows the payments list and
                // the fully-paid text.
                if (order.getSumWithDiscount() - payOrder > 0) {
                    paymentRecyclerView.setVisibility(View.GONE);
                    paymentView.setVisibility(View.VISIBLE);
                    editPayment.setVisibility(View.VISIBLE);
                    payment.setVisibility(View.VISIBLE);
                    okView.setVisibility(View.VISIBLE);
                    payValue.setVisibility(View.VISIBLE);
                    payValue.setText(AndroidUtils.stringAsMoney(String.valueOf(order.getSumWithDiscount() - payOrder)));
                    double finalPayOrder = payOrder;
                    // The listener is set again so it fills in the new amount due; the earlier one
                    // captured the old paid total.
                    payment.setOnClickListener(view -> {
                        userInputDialog.setText(String.valueOf(order.getSumWithDiscount() - finalPayOrder));
                        userInputDialog.setSelection(userInputDialog.getText().toString().length());
                    });
                    pay.setText(context.getResources().getString(R.string.to_payment));
                    userInputDialog.requestFocus();
                } else {
                    okView.setVisibility(View.GONE);
                    payment.setVisibility(View.GONE);
                    editPayment.setVisibility(View.GONE);
                    paymentView.setVisibility(View.GONE);
                    paymentRecyclerView.setVisibility(View.VISIBLE);
                    payValue.setVisibility(View.GONE);
                    payment.setVisibility(View.GONE);
                    paymentRecyclerView.setVisibility(View.VISIBLE);
                    pay.setText(context.getResources().getString(R.string.full_paid));
                }
            }
        });
        paymentRecyclerView.setAdapter(paymentDialogAdapter);
        paymentRecyclerView.setHasFixedSize(true);

        double payOrder = 0;
        if (order.getPayment() != null && !order.getPayment().isEmpty()) {
            paymentView.setVisibility(View.VISIBLE);
            payValue.setVisibility(View.VISIBLE);
            editPayment.setVisibility(View.VISIBLE);

            for (Payment payment1 : order.getPayment()) {
                payOrder += payment1.getAmount();
            }

            payValue.setText(AndroidUtils.stringAsMoney(String.valueOf(order.getSumWithDiscount() - payOrder)));
        } else {
            paymentView.setVisibility(View.GONE);
            editPayment.setVisibility(View.GONE);
            paymentRecyclerView.setVisibility(View.VISIBLE);
        }

        amount.setText(AndroidUtils.doubleToStr(order.getSumWithDiscount()));

        finalPay = order.getSumWithDiscount() - payOrder;

        // Copied into an effectively final local so the lambda below can capture it.
        double finalPayOrder1 = payOrder;

        if (order.getSumWithDiscount() - payOrder > 0) {
            paymentRecyclerView.setVisibility(View.GONE);
            payment.setOnClickListener(view -> {
                userInputDialog.setText(String.valueOf(order.getSumWithDiscount() - finalPayOrder1));
                userInputDialog.setSelection(userInputDialog.getText().toString().length());
            });
            editPayment.setVisibility(View.VISIBLE);
            okView.setVisibility(View.VISIBLE);
            pay.setText(context.getResources().getString(R.string.to_payment));
            userInputDialog.requestFocus();
        } else {
            editPayment.setVisibility(View.GONE);
            okView.setVisibility(View.GONE);
            payValue.setVisibility(View.GONE);
            payment.setVisibility(View.GONE);
            paymentRecyclerView.setVisibility(View.VISIBLE);
            pay.setText(context.getResources().getString(R.string.full_paid));
        }

        List<SpinnerCategoryItem> listOfOperationType = new ArrayList<>();
        List<PaymentCurrency> paymentCurrencyList = preferencesManager.getPaymentCurrencyList();

        spinnerPayment.setVisibility(View.VISIBLE);

        // Position 0 is a prompt with an empty id. Real currencies follow from position 1 onward,
        // in the order the preferences return them.
        listOfOperationType.add(new SpinnerCategoryItem(context.getResources().getString(R.string.selected_payment_type), "", 0));

        for (int i = 0; i < paymentCurrencyList.size(); i++) {
            PaymentCurrency paymentCurrency = paymentCurrencyList.get(i);
            listOfOperationType.add(new SpinnerCategoryItem(paymentCurrency.getName(), paymentCurrency.getId(), i + 1));
        }

        ArrayAdapter<SpinnerCategoryItem> operationTypeAdapter = new ArrayAdapter<SpinnerCategoryItem>(context, R.layout.spinner_price_type_item, listOfOperationType);
        operationTypeAdapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);

        spinnerPayment.setAdapter(operationTypeAdapter);
        // Kept non-focusable so the amount field keeps the focus and the keyboard.
        spinnerPayment.setFocusable(false);
        spinnerPayment.setFocusableInTouchMode(false);
        spinnerPayment.clearFocus();
        spinnerPayment.setSelection(0);

        spinnerPayment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Choosing the prompt does not clear an earlier pick. OK still refuses to save
                // while the spinner sits on the prompt.
                if (position > 0) {
                    selectedPriceType = operationTypeAdapter.getItem(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        userInputDialog.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field or a lone "." is skipped, since neither parses. Commas are
                // removed as grouping marks before parsing.
                if (!userInputDialog.getText().toString().isEmpty() && !userInputDialog.getText().toString().equals(".")) {
                    double userInputDialogFloat = Double.valueOf(userInputDialog.getText().toString().replace(",", ""));
                    // Removed while the text is rewritten so this watcher doesn't react to its own
                    // change, then added back afterwards.
                    userInputDialog.removeTextChangedListener(this);
                    // An amount below finalPay is kept as typed; an equal or larger amount is
                    // replaced by finalPay. For example, finalPay 1500.0 has the fraction "0", so
                    // "1500" is written; 1500.5 has the fraction "5", so stringAsMoney formats
                    // "1500.5".
                    if (Double.compare(finalPay, userInputDialogFloat) > 0) {
                        userInputDialog.setText(userInputDialog.getText().toString());
                    } else {
                        String number = String.valueOf(finalPay);
                        String fraction = number.substring(number.indexOf(".") + 1);
                        if (!fraction.equals("0")) {
                            userInputDialog.setText(AndroidUtils.stringAsMoney(number));
                        } else {
                            userInputDialog.setText(number.substring(0, number.indexOf(".")));
                        }
                    }
                    userInputDialog.addTextChangedListener(this);
                    userInputDialog.requestFocusFromTouch();
                    // Puts the cursor at the end after the rewrite.
                    userInputDialog.setSelection(userInputDialog.getText().toString().length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        AlertDialog alertD = alertDialogBuilder.create();

        // Asks for the keyboard to appear together with the dialog.
        alertD.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        alertD.show();

        // Set on the layout's own view after show, so the dialog stays open when validation fails.
        // An empty amount shows the error text, and the prompt type opens the spinner instead of
        // saving.
        okView.setOnClickListener(v -> {
            if (userInputDialog.getText().toString().isEmpty()) {
                balanceErrorView.setVisibility(View.VISIBLE);
            } else if (spinnerPayment.getSelectedItemPosition() == 0) {
                balanceErrorView.setVisibility(View.GONE);
                spinnerPayment.performClick();
            } else {
                balanceErrorView.setVisibility(View.GONE);
                if (selectedPriceType != null) {
                    SpinnerCategoryItem categoryItem = selectedPriceType;
                    hideSoftKeyboard(context);
                    // Commas are removed before parsing, as in the watcher.
                    Double sum = Double.parseDouble(userInputDialog.getText().toString().replace(",", ""));
                    String comment = etComment.getText().toString().trim();
                    savePaymentData(order, sum, categoryItem.getId(), categoryItem.getName(), comment);
                    alertD.dismiss();
                }
            }
        });

        cancelView.setOnClickListener(v -> {
            alertD.dismiss();
            hideSoftKeyboard(context);
        });
    }

    /**
     * The picker starts on the stored shipment date, or on today when none is set. OK saves only a
     * day that is not earlier than today; an earlier day shows an error toast and keeps the dialog
     * open.
     */
    private void showCalendarShipment(Order order) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null);
        DatePicker datePicker = dialogView.findViewById(R.id.datePicker);
        TextView ok = dialogView.findViewById(R.id.ok);
        TextView title = dialogView.findViewById(R.id.title);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        currentOrder = order;
        calendar = Calendar.getInstance();
        long date = order.getShipmentDate();
        if (date != 0) {
            Date presentDate = new Date(date);
            calendar.setTime(presentDate);
        }
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                (view, year, month, dayOfMonth) -> {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                });
        title.setText(R.string.shipping_date);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        ok.setOnClickListener(view -> {
            if (calendar == null)
                calendar = Calendar.getInstance();
            long now = System.currentTimeMillis();
            long picked = calendar.getTimeInMillis();
            TimeZone zone = calendar.getTimeZone();
            // Both instants become local day numbers: milliseconds plus the zone offset, divided
            // down to whole days, so the time of day is ignored. For example, with a +5 hour
            // offset an instant at 20:00 UTC counts as the next local day. Picking today at any
            // hour passes, and picking yesterday fails.
            if ((now + zone.getOffset(now)) / 1000 / 60 / 60 / 24 <=
                    (picked + zone.getOffset(picked)) / 1000 / 60 / 60 / 24) {
                realm.beginTransaction();
                currentOrder.setShipmentDate(calendar.getTimeInMillis());
                realm.copyToRealmOrUpdate(currentOrder);
                realm.commitTransaction();
                // Refreshes this adapter directly, whereas the consignment dialog refreshes
                // through the outer listener.
                notifyDataSetChanged();
                alertDialog.dismiss();
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.error_save_date), Toast.LENGTH_LONG).show();
            }
        });
        cancel.setOnClickListener(view -> alertDialog.dismiss());
    }

    /**
     * Works like the shipment picker, except that it starts at the start of next week when no
     * consignment date is stored, and it refreshes through the outer listener after saving.
     */
    private void showCalendarConsignation(Order order) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null);
        DatePicker datePicker = dialogView.findViewById(R.id.datePicker);
        TextView ok = dialogView.findViewById(R.id.ok);
        TextView title = dialogView.findViewById(R.id.title);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        currentOrder = order;

        calendar = Calendar.getInstance();

        long date = order.getConsignationDate();
        if (date != 0) {
            Date presentDate = new Date(date);
            calendar.setTime(presentDate);
        } else {
            Date presentDate = new Date(TimeUtils.getStartOfNextWeek());
            calendar.setTime(presentDate);
        }

        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                (view, year, month, dayOfMonth) -> {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                });

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        title.setText(R.string.consignment_date);
        AlertDialog alertDialog = builder.create();

        alertDialog.show();
        ok.setOnClickListener(view -> {

            if (calendar == null)
                calendar = Calendar.getInstance();
            long now = System.currentTimeMillis();
            long picked = calendar.getTimeInMillis();
            TimeZone zone = calendar.getTimeZone();
            // Uses the same local-day comparison as the shipment picker, so today or any later day
            // is accepted.
            if ((now + zone.getOffset(now)) / 1000 / 60 / 60 / 24 <=
                    (picked + zone.getOffset(picked)) / 1000 / 60 / 60 / 24) {
                realm.beginTransaction();
                currentOrder.setConsignationDate(calendar.getTimeInMillis());
                realm.copyToRealmOrUpdate(currentOrder);
                realm.commitTransaction();
                alertDialog.dismiss();
                listener.updateList();
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.error_save_date), Toast.LENGTH_LONG).show();
            }
        });
        cancel.setOnClickListener(view -> alertDialog.dismiss());
    }

    /**
     * Deletes the order after confirmation. First it resets the client's state. A reject is simply
     * deleted. For other orders, the ordered quantities go back to store stock and the client's
     * totals for today are reduced (not for a draft), and the order and its products are cleared
     * after the commit. Exceptions are printed and any open transaction is cancelled.
     */
    private void showAreYouSureDialogOrder(Order order) {
        String storeId = order.getStoreId();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.are_you_sure_order));
        builder.setMessage(context.getResources().getString(R.string.are_you_sure_order_message));
        builder.setCancelable(false).setPositiveButton(context.getResources().getString(R.string.lbl_yes), (dialog, id) -> {
            Client localClient = RealmController.with().getClient(order.getClientId());
            try {
                realm.beginTransaction();
                if (getData() != null) {
                    // When the adapter's list holds a single order, the client is left with none.
                    // Its order flag is cleared, its state is set to 0, and it is marked not
                    // visited unless it has photos.
                    if (getData().size() == 1) {
                        localClient.setIsHasOrder(false);
                        if (RealmController.with().getPhotosListSizeByClient(localClient.getClientId()) == 0)
                            localClient.setIsVisited(false);
                        localClient.setCurrentState(0);
                    } else {
                        // Otherwise the client takes the state of the second-to-last of its orders
                        // in query order; for example, three orders give index 1. Fewer than two
                        // orders, or any failure here, sets state 0.
                        RealmResults<Order> oldOrder = realm.where(Order.class).equalTo("clientId", localClient.getClientId()).findAll();
                        try {
                            localClient.setCurrentState(oldOrder.get(oldOrder.size() - 2).getState());
                        } catch (Exception e) {
                            localClient.setCurrentState(0);
                            e.printStackTrace();
                        }
                    }
                }

                // The products are fetched before the reject branch and before anything is
                // deleted.
                RealmList<OrderProducts> orderProductsList = RealmController.with().getOrderProductsByOrderID(order.getId());

                if (order.isOrderReject()) {
                    // A reject has no stock or totals to restore, so only the order is deleted and
                    // the client is saved.
                    order.deleteFromRealm();
                    realm.copyToRealmOrUpdate(localClient);
                    realm.commitTransaction();
                    listener.updateList();
                    return;
                }

                // Both missing-store cases throw; the catch prints and cancels the transaction.
                if (storeId == null) {
                    throw new RuntimeException("Store id not found");
                }

                Store store = RealmController.with().getStoreById(storeId);
                if (store == null) {
                    throw new RuntimeException("Store is null");
                }

                RealmList<StoreProduct> listProduct = store.getProducts();
                // A draft never took stock nor counted in the client's day, so it gives nothing back.
                if (!order.isDraft()) for (OrderProducts orderProducts : orderProductsList) {
                    for (StoreProduct storeProduct : listProduct) {
                        if (orderProducts.getProductId().equals(storeProduct.getProdId())) {
                            // Every store product with the same product id gets the ordered
                            // quantity back; for example, a stock of 10 with 3 ordered becomes 13.
                            storeProduct.setStore(storeProduct.getStore() + orderProducts.getTotalItems());
                            realm.copyToRealmOrUpdate(storeProduct);
                        }
                    }
                }

                if (!order.isDraft()) {
                    // The client's totals for today drop by the order's discounted sum and its
                    // product count.
                    localClient.setTodayTotalSumOfOrders(localClient.getTodayTotalSumOfOrders() - order.getSumWithDiscount());
                    localClient.setTodayTotalCountOfOrderedProducts(localClient.getTodayTotalCountOfOrderedProducts() - order.getTotalCountProducts());
                }

                realm.copyToRealmOrUpdate(localClient);

                realm.commitTransaction();

                // The products and the order are cleared through the controller after the commit,
                // outside this transaction.
                RealmController.with().clearOrderProductsByID(order);
                RealmController.with().clearOrder(order);
                listener.updateList();
            } catch (Exception e) {
                e.printStackTrace();
                if (realm.isInTransaction()) realm.cancelTransaction();
            }
        }).setNegativeButton(context.getResources().getString(R.string.lbl_no), (dialog, id) -> dialog.cancel());
        // create alert dialog
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Reloads every reject reason into the field. Its order fixes the reject dialog's item order.
     */
    private void getArraysRejects() {
        rejects = RealmController.with().getAllRejectsList();
    }

    /**
     * Reloads every order note into the field. Its order fixes the note dialog's item order.
     */
    private void getArraysOrderNotes() {
        orderNotes = RealmController.with().getAllOrderNoteList();
    }

    /**
     * Uses the focused view reported by the outer listener and does nothing when no view has
     * focus.
     */
    public void hideSoftKeyboard(Context context) {
        if (listener.getCurrentFocusFromActivity() != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(listener.getCurrentFocusFromActivity().getWindowToken(), 0);
        }
    }

    private void saveComment(Order order, String comment) {
        realm.beginTransaction();
        order.setComment(comment);
        realm.copyToRealmOrUpdate(order);
        realm.commitTransaction();
    }

    /**
     * Rebuilds the order's payment list from every stored payment whose orderId equals the order's
     * id, plus a new payment keyed by a random UUID. For a synced order, the new payment also gets
     * the sync flag, the server order id and the client id, which sendOrderPaymentsRequest later
     * sends. Everything is written in one transaction, and then the outer list is refreshed.
     */
    private void savePaymentData(Order order, Double sum, String typeId, String typeName, String comment) {
        RealmList<Payment> paymentRealmList = new RealmList<>();
        realm.beginTransaction();
        paymentRealmList.addAll(realm.where(Payment.class).equalTo("orderId", order.getId()).findAll());

        Payment payment = realm.createObject(Payment.class, UUID.randomUUID().toString());
        payment.setOrderId(order.getId());
        if (order.isSync()) {
            payment.setOrderSync(true);
            payment.setOrderSyncId(order.getOrderId());
            payment.setClientId(order.getClientId());
        }
        payment.setAmount(sum);
        payment.setCurrencyId(typeId);
        payment.setName(typeName);
        payment.setComment(comment);
        payment.setTime(System.currentTimeMillis());
        paymentRealmList.add(payment);
        order.setPayment(paymentRealmList);
        realm.copyToRealmOrUpdate(order);
        realm.commitTransaction();

        listener.updateList();
    }

    /**
     * Returns the position of the first item whose id equals value, or 0, the prompt position,
     * when there is no match.
     */
    private int getIndex(Spinner spinner, String value) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((SpinnerCategoryItem) spinner.getItemAtPosition(i)).getId().equals(value)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Opens the reject dialog for the first reject order in the adapter's data. Nothing happens
     * when there is none.
     */
    public void callOpenRejectDialog() {
        if (getData() != null) {
            for (Order order : getData()) {
                if (order.isOrderReject()) {
                    openRejectDialog(order, getData().indexOf(order));
                    break;
                }
            }
        }
    }

    @Override
    public View getCurrentFocusFromActivity() {
        return activity.getCurrentFocus();
    }

    /**
     * Called by the row payment adapters. It refreshes the payment adapter from the latest bind
     * and then forwards to the outer listener.
     */
    @Override
    public void updateList() {
        orderPaymentAdapter.notifyDataSetChanged();
        listener.updateList();
    }

    /**
     * The button colour is set only after show, because AlertDialog creates its buttons when it is
     * shown.
     */
    private void showErrorDialog(Context context, String msg) {
        if (context != null) {
            androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(context);
            alertDialog.setTitle(context.getString(R.string.app_name));
            alertDialog.setMessage(msg);
            alertDialog.setCancelable(true).setPositiveButton(context.getText(R.string.ok), (dialog, id) -> dialog.cancel());

            androidx.appcompat.app.AlertDialog alert = alertDialog.create();
            if (context != null) {
                alert.show();
                Button nbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                nbutton.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }
    }
}
