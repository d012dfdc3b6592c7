/*
 * Lists the payments of one order in a RecyclerView and lets the user edit or delete each one
 * through a popup menu. Editing opens a dialog that rebuilds the order's remaining balance from
 * all its payments. The dialog caps the typed amount at that balance plus the edited payment's own
 * amount, then writes the result to Realm in a transaction. It embeds an OrderPaymentDialogAdapter
 * over the same order's payments; a delete there calls back into the dialog, which recomputes the
 * balance and the shared finalPay field that the amount watcher reads. Each save or delete ends
 * with listener.updateList() so the host can refresh.
 */
package uz.salesdoctor.adapter.order;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import uz.salesdoctor.R;
import uz.salesdoctor.listener.ListAdapterListener;
import uz.salesdoctor.listener.PaymentDialogListener;
import uz.salesdoctor.model.SpinnerCategoryItem;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.Payment;
import uz.salesdoctor.retrofit.responces.PaymentCurrency;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.DecimalDigitsInputFilter;
import uz.salesdoctor.utils.PreferencesManager;

public class OrderPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private ListAdapterListener listener;
  private LayoutInflater layoutInflater;
  /**
   * Holds whichever holder was bound last; it is reassigned on every bind and read only inside
   * onBindViewHolder.
   */
  private OrderPaymentViewHolder viewHolder;
  private Order order;
  private OrderPaymentDialogAdapter paymentDialogAdapter;
  protected PreferencesManager preferencesManager;
  private RealmList<Payment> payments;
  private Realm realm;
  /**
   * Last currency chosen in an edit dialog's spinner. Because it is a field, a choice made in one
   * dialog stays set when the next dialog opens, and OK saves only once it is non-null.
   */
  private SpinnerCategoryItem selectedPriceType = null;
  /**
   * Amount still owed on the order, which is the discounted sum minus all recorded payments. It is
   * written when the dialog opens and after each delete inside it, and the amount watcher reads it
   * to cap input.
   */
  double finalPay = 0;


  public OrderPaymentAdapter(Context context, RealmList<Payment> payments, Order order,
                             Realm realm, ListAdapterListener listener) {
    this.context = context;
    this.order = order;
    this.payments = payments;
    this.listener = listener;
    this.realm = realm;
    layoutInflater = LayoutInflater.from(context);
    preferencesManager = new PreferencesManager(context);

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = layoutInflater.inflate(R.layout.item_order_payment, parent, false);
    return new OrderPaymentViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final Payment payment = payments.get(position);
    viewHolder = (OrderPaymentViewHolder) holder;

    viewHolder.balance.setText(AndroidUtils.doubleToStr(payment.getAmount()));

    viewHolder.priceType.setText(payment.getName());

    // For an order not yet synced, the edit icon always shows; for a synced order, it shows only
    // when this payment is unsynced and the preferences type is "1" or "2".
    if (order.isSync()) {
      if ((!payment.isSync() && preferencesManager.getType().equals("1"))
              || (!payment.isSync() && preferencesManager.getType().equals("2"))) {
        viewHolder.editPayment.setVisibility(View.VISIBLE);
      } else {
        viewHolder.editPayment.setVisibility(View.GONE);
      }
    } else {
      viewHolder.editPayment.setVisibility(View.VISIBLE);
    }
    // A double check mark marks a synced payment, and a single check an unsynced one.
    if (payment.isSync()) {
      viewHolder.imgSyncStatus.setImageDrawable
              (context.getResources().getDrawable(R.drawable.ic_done_all_green));
    } else {
      viewHolder.imgSyncStatus.setImageDrawable
              (context.getResources().getDrawable(R.drawable.ic_done_green));
    }


    // The lambda captures this row's payment, so a recycled holder gets a listener for its new
    // item on each bind.
    viewHolder.editPayment.setOnClickListener(v -> showMenu(v, order, payment));


  }


  @Override
  public int getItemCount() {
    return payments.size();
  }

  /**
   * Replaces the backing list and redraws every row, with no diffing.
   */
  public void updateList(RealmList<Payment> payments) {
    this.payments = payments;
    notifyDataSetChanged();
  }

  /**
   * The menu is displayed through MenuPopupHelper rather than popup.show() so its icons can be
   * forced visible. Clicks still reach the listener set on the popup. The cast to MenuBuilder and
   * any other failure are caught and only logged.
   */
  public void showMenu(View v, Order order, Payment payment) {
    try {
      PopupMenu popup = new PopupMenu(context, v);
      popup.inflate(R.menu.popup_payment_menu);
      popup.setOnMenuItemClickListener(menuItem -> {
        switch (menuItem.getItemId()) {
          case R.id.edit_popup:
            dialogPayment(order, payment);
            return true;
          case R.id.delete_popup:
            deletePaymentData(payment);
            return true;
          default:
            break;
        }
        return false;
      });

      MenuPopupHelper menuHelper = new MenuPopupHelper(context, (MenuBuilder) popup.getMenu(), v);
      menuHelper.setForceShowIcon(true);
      menuHelper.show();
    } catch (Exception ex) {
      Log.e("showMenu Exception", ex.getMessage());
    }
  }

  /**
   * Builds and shows the edit dialog for oldPayment, prefilled with its amount, comment and
   * currency. paySum adds up every payment of the order, the edited one included, and pay shows
   * the discounted sum minus that total. Example: with a sum of 100 and payments of 60, including
   * the edited 20, pay shows 40 and the watcher lets the user enter up to 60.
   */
  private void dialogPayment(Order order, Payment oldPayment) {
    View payMenuView = LayoutInflater.from(context).inflate(R.layout.dialog_order_payment, null);
    AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
    mBuilder.setView(payMenuView);
    CurrencyEditText balanceText = payMenuView.findViewById(R.id.etBalance);
    TextView balanceErrorView = payMenuView.findViewById(R.id.balanceErrorView);
    TextView amount = payMenuView.findViewById(R.id.amount);
    RecyclerView recyclerViewDialog = payMenuView.findViewById(R.id.recyclerPayment);
    TextView addPayment = payMenuView.findViewById(R.id.payment);
    TextView payOrder = payMenuView.findViewById(R.id.payOrder);
    TextView ok = payMenuView.findViewById(R.id.okView);
    TextView cancel = payMenuView.findViewById(R.id.cancelView);
    EditText comment = payMenuView.findViewById(R.id.etComment);
    Spinner spinnerPayment = payMenuView.findViewById(R.id.spinnerPayment);
    LinearLayout editPayment = payMenuView.findViewById(R.id.editPaymentLayout);
    double paySum = 0;

    recyclerViewDialog.setLayoutManager(new LinearLayoutManager(context));

    ConstraintLayout paymentView = payMenuView.findViewById(R.id.paymentView);
    TextView pay = payMenuView.findViewById(R.id.pay);

    balanceText.setText(String.valueOf(oldPayment.getAmount()));
    balanceText.setSelection(balanceText.getText().toString().length());
    comment.setText(oldPayment.getComment());

    // The embedded list shows the order's payments. A delete there triggers paymentUpdateList,
    // which recomputes the total paid, resets finalPay and switches between the entry form and the
    // fully-paid list view.
    paymentDialogAdapter = new OrderPaymentDialogAdapter(context,
            order.getPayment(), order, realm, new PaymentDialogListener() {
      @Override
      public void paymentUpdateList() {

        paymentDialogAdapter.notifyDataSetChanged();
        listener.updateList();

        double paid = 0;
        for (Payment payment : order.getPayment()) {
          paid += payment.getAmount();
        }

        amount.setText(AndroidUtils.doubleToStr(order.getSumWithDiscount()));
        finalPay = order.getSumWithDiscount() - paid;
        // Here the remainder alone decides. With a sum of 100 and 100 paid, the entry form hides
        // and the list shows under the fully-paid label.
        if ((order.getSumWithDiscount() - paid) > 0) {
          recyclerViewDialog.setVisibility(View.GONE);
          paymentView.setVisibility(View.VISIBLE);
          editPayment.setVisibility(View.VISIBLE);
          addPayment.setVisibility(View.VISIBLE);
          ok.setVisibility(View.VISIBLE);
          pay.setVisibility(View.VISIBLE);
          pay.setText(AndroidUtils.stringAsMoney(String.valueOf(order.getSumWithDiscount() - paid)));
          balanceText.requestFocus();
          // Copied into an effectively final local so the click lambda captures the value computed
          // at this point.
          double paidSum = paid;
          addPayment.setOnClickListener(view -> {
            // Fills the amount field with the whole remainder, for example 100 - 60 = 40, and
            // moves the cursor to its end.
            balanceText.setText(String.valueOf(order.getSumWithDiscount() - paidSum));
            balanceText.setSelection(balanceText.getText().toString().length());
          });
          payOrder.setText(context.getResources().getString(R.string.to_payment));
        } else {
          ok.setVisibility(View.GONE);
          addPayment.setVisibility(View.GONE);
          editPayment.setVisibility(View.GONE);
          paymentView.setVisibility(View.GONE);
          recyclerViewDialog.setVisibility(View.VISIBLE);
          pay.setVisibility(View.GONE);
          addPayment.setVisibility(View.GONE);
          recyclerViewDialog.setVisibility(View.VISIBLE);
          payOrder.setText(context.getResources().getString(R.string.full_paid));
        }
      }
    });
    recyclerViewDialog.setAdapter(paymentDialogAdapter);
    recyclerViewDialog.setHasFixedSize(true);


    // With no payments, paySum stays 0, so the remainder equals the whole discounted sum.
    if (order.getPayment() != null && !order.getPayment().isEmpty()) {
      paymentView.setVisibility(View.VISIBLE);
      pay.setVisibility(View.VISIBLE);
      editPayment.setVisibility(View.VISIBLE);

      for (Payment item : order.getPayment()) {
        paySum += item.getAmount();
      }

      pay.setText(AndroidUtils.stringAsMoney(String.valueOf(order.getSumWithDiscount() - paySum)));
    } else {
      paymentView.setVisibility(View.GONE);
      editPayment.setVisibility(View.GONE);
      recyclerViewDialog.setVisibility(View.VISIBLE);
    }

    amount.setText(AndroidUtils.doubleToStr(order.getSumWithDiscount()));

    // Seeds finalPay for the amount watcher; paymentUpdateList overwrites it after deletes.
    finalPay = order.getSumWithDiscount() - paySum;

    // When nothing is left to pay, even counting the edited payment's own amount, only the payment
    // list is shown and the OK button is hidden.
    if ((order.getSumWithDiscount() - paySum + oldPayment.getAmount()) > 0) {
      recyclerViewDialog.setVisibility(View.GONE);

      balanceText.requestFocus();
      double finalPaySum = paySum;
      addPayment.setOnClickListener(view -> {

        balanceText.setText(String.valueOf(order.getSumWithDiscount() - finalPaySum));
        balanceText.setSelection(balanceText.getText().toString().length());
      });
      editPayment.setVisibility(View.VISIBLE);
      ok.setVisibility(View.VISIBLE);
      payOrder.setText(context.getResources().getString(R.string.to_payment));

    } else {
      editPayment.setVisibility(View.GONE);
      ok.setVisibility(View.GONE);
      pay.setVisibility(View.GONE);
      addPayment.setVisibility(View.GONE);
      recyclerViewDialog.setVisibility(View.VISIBLE);
      payOrder.setText(context.getResources().getString(R.string.full_paid));
    }


    // Spinner entries are a prompt at position 0, then one entry per stored currency numbered from
    // 1, so each item's number matches its adapter position.
    ArrayList<SpinnerCategoryItem> spinnerPaymentItems = new ArrayList<>();
    final List<PaymentCurrency> paymentCurrencyList = preferencesManager.getPaymentCurrencyList();
    int i = 0;
    spinnerPaymentItems.add(new SpinnerCategoryItem(context.getResources().getString(R.string.selected_payment_type), "", 0));
    for (PaymentCurrency paymentCurrency : paymentCurrencyList) {
      SpinnerCategoryItem spinnerCategoryItem = new SpinnerCategoryItem(paymentCurrency.getName(), paymentCurrency.getId(), ++i);
      spinnerPaymentItems.add(spinnerCategoryItem);
    }

    ArrayAdapter<SpinnerCategoryItem> adapter;

    spinnerPayment.setVisibility(View.VISIBLE);

    adapter = new ArrayAdapter<>(context, R.layout.spinner_price_type_item, spinnerPaymentItems);
    adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
    spinnerPayment.setAdapter(adapter);
    spinnerPayment.setFocusable(false);
    spinnerPayment.setFocusableInTouchMode(false);
    spinnerPayment.clearFocus();
    // Preselects the edited payment's currency; when no id matches, getIndex falls back to the
    // prompt at 0.
    spinnerPayment.setSelection(getIndex(spinnerPayment, oldPayment.getCurrencyId()));


    spinnerPayment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Picking the prompt leaves the previous selectedPriceType in place.
        if (i > 0) {
          selectedPriceType = adapter.getItem(i);
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });


    double finalPaySum1 = paySum;
    balanceText.addTextChangedListener(new TextWatcher() {


      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {

        // The decimal-digits filter is attached only once the first edit arrives, and a new
        // instance replaces it on every later edit.
        balanceText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
        // Empty text or a lone dot cannot be parsed, so the cap check is skipped.
        if (balanceText.getText().toString().isEmpty() || balanceText.getText().toString().equals("."))
          return;
        // Commas are stripped before parsing, so grouped text such as 1,500 reads as 1500.
        double currentUserInputInDouble = Double.valueOf(balanceText.getText().toString().replace(",", ""));
        // The watcher detaches itself before setText so the rewrite does not re-enter
        // afterTextChanged, and it reattaches afterwards.
        balanceText.removeTextChangedListener(this);
        // The cap is finalPay plus the edited payment's amount. With finalPay 40 and an old amount
        // of 20, the cap is 60: typing 50 keeps the text, while typing 60 or 75 replaces it with
        // the cap.
        if (((Double.compare(finalPay + oldPayment.getAmount(), currentUserInputInDouble)) > 0)) {

          balanceText.setText(balanceText.getText().toString());
        } else {
          // String.valueOf(60.0) gives "60.0". A fraction of "0" is cut off to leave "60", while a
          // value like 60.5 keeps its fraction and goes through stringAsMoney.
          String fPay = String.valueOf(finalPay + oldPayment.getAmount());
          String substring = fPay.substring(fPay.indexOf(".") + 1);
          if (!substring.equals("0")) {
            balanceText.setText(AndroidUtils.stringAsMoney(fPay));
          } else {
            balanceText.setText(fPay.substring(0, fPay.indexOf(".")));
          }
        }
        balanceText.addTextChangedListener(this);
        // Focus and cursor return to the end after each rewrite so typing continues after the last
        // digit.
        balanceText.requestFocusFromTouch();
        balanceText.setSelection(balanceText.getText().toString().length());
      }
    });

    balanceText.requestFocus();

    AlertDialog mDialog = mBuilder.create();
    // Keeps the soft keyboard open while the dialog is shown.
    mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    mDialog.show();

    // OK checks in order. An empty amount shows the error text, and the prompt position opens the
    // spinner instead of saving. Otherwise it saves only if a currency was captured in
    // selectedPriceType, passing the old id so the existing payment is updated.
    ok.setOnClickListener(view -> {
      if (balanceText.getText().toString().isEmpty()) {
        balanceErrorView.setVisibility(View.VISIBLE);
      } else {
        if (spinnerPayment.getSelectedItemPosition() == 0) {
          balanceErrorView.setVisibility(View.GONE);
          spinnerPayment.performClick();
        } else {
          balanceErrorView.setVisibility(View.GONE);
          if (selectedPriceType != null) {
            hideSoftKeyboard(context);
            // Commas are stripped here too, since the field may hold a formatted cap.
            Double payment = Double.parseDouble(balanceText.getText().toString().replace(",", ""));
            String payComment = comment.getText().toString().trim();
            savePaymentData(order, payment, selectedPriceType.getId(), selectedPriceType.getName(), payComment, oldPayment.getId());
            mDialog.dismiss();
          }
        }
      }
    });

    cancel.setOnClickListener(view -> {
      mDialog.dismiss();
      hideSoftKeyboard(context);
    });

  }

  /**
   * Linear search for the first spinner item whose id equals myString; it returns 0, the prompt,
   * when none matches.
   */
  private int getIndex(Spinner spinner, String myString) {
    int index = 0;
    for (int i = 0; i < spinner.getCount(); i++) {
      SpinnerCategoryItem spinnerCategoryItem = (SpinnerCategoryItem) spinner.getItemAtPosition(i);
      if (spinnerCategoryItem.getId().equals(myString)) {
        index = i;
        break;
      }
    }
    return index;
  }

  /**
   * Updates the payment with paymentId inside one Realm transaction, or creates one keyed by a new
   * random UUID if that id is not found. The order link, amount, currency, name, comment and
   * current time are always written. The order-sync flag, the synced order id and the client id
   * are copied only for a synced order.
   */
  private void savePaymentData(Order order, Double payment, String id, String name, String comment, String paymentId) {

    realm.executeTransaction(realm -> {
      Payment paymentRealm = realm.where(Payment.class)
              .equalTo("id", paymentId).findFirst();
      if (paymentRealm == null)
        paymentRealm = realm.createObject(Payment.class, UUID.randomUUID().toString());

      paymentRealm.setOrderId(order.getId());

      if (order.isSync()) {
        paymentRealm.setOrderSync(true);
        paymentRealm.setOrderSyncId(order.getOrderId());
        paymentRealm.setClientId(order.getClientId());
      }

      paymentRealm.setAmount(payment);
      paymentRealm.setCurrencyId(id);
      paymentRealm.setName(name);
      paymentRealm.setComment(comment);
      paymentRealm.setTime(System.currentTimeMillis());
    });

    listener.updateList();
  }

  private void deletePaymentData(Payment payment) {

    // deleteFromRealm has to run inside a write transaction, and afterwards the object is no
    // longer valid, so the host list is refreshed straight away.
    realm.executeTransaction(realm -> payment.deleteFromRealm());

    listener.updateList();
  }

  public void hideSoftKeyboard(Context context) {
    // Uses the activity's focused view for the window token; nothing happens when no view has
    // focus.
    View v = listener.getCurrentFocusFromActivity();
    if (v != null) {
      InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
  }

  /**
   * Row holder for item_order_payment; ButterKnife fills its four views through the generated
   * binding class.
   */
  public class OrderPaymentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.priceType)
    TextView priceType;
    @BindView(R.id.editPayment)
    ImageView editPayment;
    @BindView(R.id.imgSyncStatus)
    ImageView imgSyncStatus;

    public OrderPaymentViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

    }
  }
}
