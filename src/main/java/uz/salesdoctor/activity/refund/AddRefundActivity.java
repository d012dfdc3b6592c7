/*
 * Builds a product refund for a client by copying the products of one trade direction into a
 * scratch Product2 table, priced by the chosen price type, and letting the user type piece or
 * block quantities through a custom keyboard. Startup clears the scratch tables and refills them
 * on Realm background threads, then wires the spinner, drawer, list and header on the main thread.
 * Category changes (spinner or drawer) and name searches swap the adapter's data, while a
 * per-field RefundTextWatcher writes counts and sums back to Realm and refreshes the totals.
 * Finishing asks for return reasons, saves a Refund with its RefundProducts, and clears the
 * scratch tables again, as does leaving without saving.
 */
package uz.salesdoctor.activity.refund;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.oddments.CustomNested;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.adapter.product.RefundProductAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.model.SpinnerCategoryItem;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.PriceType;
import uz.salesdoctor.realmDatabase.objects.PriceType2;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.realmDatabase.objects.RefundRepReason;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProducts;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.CustomKeyboard;
import uz.salesdoctor.utils.CustomKeyboardView;
import uz.salesdoctor.utils.DecimalDigitsInputFilter;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.callback.CustomKeyboardCallback;
import uz.salesdoctor.utils.callback.RefundCallback;

/**
 * Acts as the custom keyboard's callback, the refund adapter's callback for quantity fields, and
 * the drawer's item listener.
 */
public class AddRefundActivity extends BaseActivity implements CustomKeyboardCallback, RefundCallback, NavigationView.OnNavigationItemSelectedListener {
	@BindView(R.id.spinnerProductCategory)
	Spinner chooseCategory;

	@BindString(R.string.lbl_cancel)
	String cancel;

	@BindString(R.string.lbl_ok)
	String ok;

	@BindView(R.id.countCategory)
	TextView countCategory;

	@BindView(R.id.finish_refund)
	Button finishRefund;

	@BindString(R.string.save_sure_no)
	String noSaveExit;

	@BindView(R.id.nested)
	CustomNested nested;

	@BindView(R.id.price_type)
	TextView priceTypeTv;

	@BindView(R.id.refund_recycler)
	RecyclerView recycler;

	@BindView(R.id.sumCategory)
	TextView sumCategory;

	@BindView(R.id.sumValue)
	TextView sumValue;

	@BindView(R.id.searchFailed)
	RelativeLayout searchFailed;

	@BindView(R.id.transparentProgress)
	View transparentProgress;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindString(R.string.error_save_empty_refund)
	String  emptySave;

	@BindString(R.string.sure_exit_message_refund)
	String sureExitMessage;

	@BindString(R.string.sure_exit)
	String sureExit;

	@BindView(R.id.nav_view)
	NavigationView navigationView;

	@BindView(R.id.drawer_layout_add_order)
	DrawerLayout drawer;

	int typeRef;
	SearchView searchView;

	/**
	 * Replaced with every Product2 row on each search query change, then filtered by name.
	 */
	RealmList<Product2> searchedProducts = new RealmList<>();
	String priceTypeID, tradeDirectionsID;
	MenuItem searchMenuItem;
	/**
	 * Rows of the selected spinner entry; this is the list shown again when the search query is
	 * cleared.
	 */
	RealmList<Product2> products;
	/**
	 * Together with previuosEt, tracks the most recently attached quantity watcher so category
	 * changes, scrolling, searches and Back can detach it.
	 */
	RefundTextWatcher myTextWatcher;
	ArrayList<SpinnerCategoryItem> spinnerCategoryItems = new ArrayList<>();
	RefundProductAdapter productAdapter;
	/**
	 * Created in prepearingForWork and filled and persisted only by saveData.
	 */
	Refund refund;

	CurrencyEditText countOfProduct;

	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Bindings must exist before anything below touches views.
		ButterKnife.bind(this);
		initToolbar();
		// Extras are read before startActions, because the background copy filters by
		// tradeDirectionsID and prices by priceTypeID.
		getExtra();
		initRealm();
		startActions();
	}

	/**
	 * With no extras bundle, the IDs stay null and typeRef stays 0.
	 */
	private void getExtra() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null){
			clientID = bundle.getString("clientID");
			priceTypeID = bundle.getString("priceTypeID");
			tradeDirectionsID = bundle.getString("tradeDirectionsID");
			typeRef = bundle.getInt("type");
		}

	}

	private void startActions() {
		// The overlay stays visible until prepearingForWork hides it, once the scratch tables have
		// been rebuilt.
		transparentProgress.setVisibility(View.VISIBLE);
		preferencesManager = new PreferencesManager(this);
		// Two chained async transactions: the copy starts only after the delete succeeds, and
		// prepearingForWork runs only after the copy succeeds, on the calling thread, as Realm
		// delivers success callbacks there.
		realm.executeTransactionAsync(realm -> clearProductAndPriceTypes(realm), () -> realm.executeTransactionAsync(this::doBackupRealmProduct, this::prepearingForWork));
	}

	/**
	 * Empties the scratch tables; it is used at startup, when leaving without saving, and after
	 * saving.
	 */
	final void clearProductAndPriceTypes(Realm realm){
		realm.delete(PriceType2.class);
		realm.delete(Product2.class);
	}

	/**
	 * Runs inside a background Realm transaction; each product for the trade direction becomes a
	 * Product2 copy whose price and manual flag come from the first PriceType whose id equals
	 * priceTypeID.
	 */
	private void doBackupRealmProduct(final Realm realmSimple){
		Store s = RealmController.with().getAllStores().first();
		RealmResults<Product> products = RealmController.with().getAllProductsForOrdering(tradeDirectionsID);
		RealmList<Product> productList = new RealmList<>();
		// Copies the query results into a plain list before the loop.
		productList.addAll(products);

		for (Product p : productList){
			Product2 product2 = new Product2();
			product2.copyFromObjectForBackup(p);

			if (p.getPriceType() != null){
				for (PriceType pt : p.getPriceType()) {
					// When no price type matches, including when priceTypeID is null, the loop
					// ends without overriding what copyFromObjectForBackup set.
					if (pt.getPriceTypeId().equals(priceTypeID)) {
						product2.setPrice(pt.getPrice());
						product2.setManual(pt.getManual());
						break;
					}
				}
			}

			product2.setStore(120.0);
			// Upserts, so a product appearing twice overwrites the earlier copy rather than adding
			// a row.
			realmSimple.copyToRealmOrUpdate(product2);
		}
	}

	/**
	 * Runs on the main thread after the copy; the spinner's selection listener uses
	 * productAdapter, and Spinner delivers that selection on a later layout pass, after
	 * initRecycler has created the adapter.
	 */
	private void prepearingForWork(){
		getCategoryForSpinner();
		setSpinner();
		keyboardInit();
		initRecycler(products);
		refund = new Refund();
		setPriceTypeCurrencyTitle();
		initDrawer();
		transparentProgress.setVisibility(View.GONE);
	}

	/**
	 * Position 0 is the "all products" entry with a null id, and categories follow at positions
	 * 1..n; these positions later serve as drawer item ids.
	 */
	private void getCategoryForSpinner() {
		RealmList<Category> categories = RealmController.with().getCategories(null);

		SpinnerCategoryItem item = new SpinnerCategoryItem();
		item.setName(getResources().getString(R.string.lbl_all_product_categories));
		item.setId(null);
		item.setPosition(0);
		spinnerCategoryItems.add(item);
		for (int i = 0; i < categories.size(); i++) {
			Category category = categories.get(i);
			SpinnerCategoryItem item1 = new SpinnerCategoryItem();
			item1.setName(category.getName());
			item1.setId(category.getProductCatId());
			item1.setPosition(i + 1);
			spinnerCategoryItems.add(item1);
		}
	}

	private void setSpinner() {
		final ArrayAdapter<SpinnerCategoryItem> adapter = new ArrayAdapter<>(this, R.layout.spinner_category_item, spinnerCategoryItems);
		adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
		chooseCategory.setAdapter(adapter);
		// The spinner is made non-focusable so it cannot take focus away from the quantity fields.
		chooseCategory.setFocusable(false);
		chooseCategory.setFocusableInTouchMode(false);
		chooseCategory.clearFocus();
		chooseCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// True when "all" is selected while a search query is typed, which is the state
				// onQueryTextChange creates; in that case the filtered list and the no-results
				// banner are left alone.
				boolean searching = i == 0 && searchView != null && searchView.getQuery().length() > 0;
				if (!searching && searchFailed.getVisibility() != View.GONE) {
					searchFailed.setVisibility(View.GONE);
				}

				if (previuosEt != null && myTextWatcher != null) {
					previuosEt.removeTextChangedListener(myTextWatcher);
				}

				if (previuosEt != null && myTextWatcher != null) {
					previuosEt.clearTextChangedListeners();
				}

				// A category entry with a null id changes nothing but the header totals.
				if (i != 0) {
					SpinnerCategoryItem selectedCategoryItem = adapter.getItem(i);
					String selectedId = null;

					if (selectedCategoryItem != null && selectedCategoryItem.getId() != null) {
						selectedId = selectedCategoryItem.getId();
					}
					if (selectedId != null) {
						products = RealmController.with().getTypedProducts2(selectedId, null);
						productAdapter.updateData(products);
						keyboardView.setVisibility(View.GONE);
					}
				} else {
					// The full list is reloaded but shown only when no search is active, so search
					// results are not overwritten when the search itself switches the spinner to
					// "all".
					products = RealmController.with().getAllProducts2ForSpinner(null);
					if (!searching) {
						productAdapter.updateData(products);
					}
					keyboardView.setVisibility(View.GONE);
				}
				updateHeaderCurrentCategory();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
		// Preselects the first real category when one exists; otherwise "all" at position 0 stays
		// selected.
		if (spinnerCategoryItems.size() > 1) {
			chooseCategory.setSelection(1);
		}
	}

	CustomKeyboard customKeyboard;
	@BindView(R.id.keyboardView)
	CustomKeyboardView keyboardView;

	@SuppressLint("ClickableViewAccessibility")
	private void keyboardInit() {
		// Fetches the same view as the binding before handing it to CustomKeyboard.
		keyboardView = findViewById(R.id.keyboardView);
		customKeyboard = new CustomKeyboard(keyboardView, this, this);
		customKeyboard.setKeyboard();
	}

	@SuppressLint("ClickableViewAccessibility")
	private void initRecycler(RealmList<Product2> products) {
		// Returning false from onRequestChildFocus makes RecyclerView fall back to
		// requestChildRectangleOnScreen, which is overridden to do nothing, so the list does not
		// jump when a quantity field takes focus.
		recycler.setLayoutManager(new LinearLayoutManager(this) {
			@Override
			public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
				return false;
			}

			@Override
			public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
				return false;
			}

			@Override
			public boolean onRequestChildFocus(RecyclerView parent, View child, View focused) {
				return false;
			}

			@Override
			public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
				return false;
			}
		});
		// The adapter gets this activity as its callback, plus the shared realm and priceTypeID.
		productAdapter = new RefundProductAdapter(this, products,  false, this, realm, priceTypeID);
		recycler.setAdapter(productAdapter);
		recycler.setHasFixedSize(false);
		recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

		// The first scroll event after the keyboard is shown is skipped, because kbv is still set;
		// any later scroll detaches the watcher, unfocuses the field and unbinds the keyboard.
		nested.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
			if (kbv) {
				kbv = false;
				return;
			}

			if (previuosEt != null && myTextWatcher != null) {
				previuosEt.clearTextChangedListeners();
				previuosEt.clearFocus();
			}
			if (customKeyboard != null) {
				customKeyboard.clearEditText();
			}
		});
	}

	/**
	 * Shows the price type's currency title when present and resets both category totals to 0.
	 */
	private void setPriceTypeCurrencyTitle() {
		PriceTypeMain priceTypeMain = RealmController.with().getPriceTypeById(priceTypeID);
		if (priceTypeMain.getCurrency_title() != null) {
			priceTypeTv.setText(priceTypeMain.getCurrency_title());
		}
		sumCategory.setText("0");
		countCategory.setText("0");
	}

	/**
	 * Each spinner entry becomes a checkable drawer item whose id is its spinner position, so a
	 * drawer tap can select the same spinner entry.
	 */
	private void initDrawer() {
		navigationView = findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);
		for(SpinnerCategoryItem c: spinnerCategoryItems) {
			navigationView.getMenu().add(R.id.menu_categories, c.getPosition(), Menu.NONE, c.getName()).setCheckable(true);
		}

		drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerOpened(@NonNull View view) {
				// searchMenuItem is assigned in onCreateOptionsMenu; opening the drawer collapses
				// an open search.
				searchMenuItem.collapseActionView();
				view.bringToFront();
			}

			@Override
			public void onDrawerSlide(@NonNull View view, float v) {
			}

			@Override
			public void onDrawerClosed(@NonNull View view) {
			}

			@Override
			public void onDrawerStateChanged(int i) {
			}
		});
	}

	@SuppressLint("CheckResult")
	private void updateHeaderCurrentCategory() {
		SpinnerCategoryItem spinnerCategoryItem = (SpinnerCategoryItem) chooseCategory.getSelectedItem();
		RealmList<Product2> productsOfCurrentCategory;
		if (spinnerCategoryItem.getId() != null) {
			productsOfCurrentCategory =  RealmController.with().getProductsOfCurrentCategoryList(spinnerCategoryItem.getId());
		}else {
			productsOfCurrentCategory = RealmController.with().getAllProductsList2();
		}
		double totalCount = 0;
		double totalSum = 0;
		for (int i = 0; i < productsOfCurrentCategory.size(); i++) {
			totalCount+=productsOfCurrentCategory.get(i).getTotalCount();
			totalSum+=productsOfCurrentCategory.get(i).getSum();
		}
			sumCategory.setText(AndroidUtils.decimalFormatFinal(totalSum));
			countCategory.setText(AndroidUtils.decimalFormatFinal(totalCount));
	}

	/**
	 * The menu id equals the spinner position, so selecting it runs the spinner listener, which
	 * switches the list.
	 */
	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
		int id = menuItem.getItemId();
		chooseCategory.setSelection(id);
		drawer.closeDrawer(GravityCompat.END);
		return true;
	}

	@Override
	public void callbackKeyBoard() {
		keyboardView.setVisibility(View.GONE);
	}

	//For RecycleView Callback
	CurrencyEditText previuosEt;
	/**
	 * Called by the adapter when a quantity field is tapped; type 0 means pieces and 1 means
	 * blocks. It hides the system keyboard, detaches the old field's listeners, shows the custom
	 * keyboard, attaches a fresh watcher, binds the keyboard to the field and puts the cursor at
	 * the end.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void callback(CurrencyEditText et, int type, Product2 p, TextView name, int position, String product_id) {
		AndroidUtils.hideSoftKeyboard(AddRefundActivity.this);
		if (previuosEt != null) {
			previuosEt.clearTextChangedListeners();
		}
		toggleKeyboardVisibility();
		RefundTextWatcher listener = new RefundTextWatcher(et, type, p, name, product_id);
		et.addTextChangedListener(listener);
		myTextWatcher = listener;
		previuosEt = et;
		countOfProduct = et;
		customKeyboard.bindEditText(et);
		et.requestFocusFromTouch();
		et.setSelection(et.getText().toString().length());
	}

	/**
	 * Set when the custom keyboard is shown, so the scroll that showing it can cause is ignored
	 * once.
	 */
	private boolean kbv=false;
	private void toggleKeyboardVisibility() {
		kbv = true;
		keyboardView.setVisibility(View.VISIBLE);
	}

	/**
	 * Turns each edit of one quantity field into a synchronous Realm write of counts and sums for
	 * that product.
	 */
	private class RefundTextWatcher implements TextWatcher {
		CurrencyEditText et;
		int typeOfCount;
		Product2 product;
		double oldValue = 0;
		/**
		 * Pieces per block, taken from the product's pack quantity; it stays 0 when the product
		 * cannot be found, which makes block sums 0.
		 */
		double pcsInBlock = 0;
		TextView tvProductName;
		String productId;

		private RefundTextWatcher(CurrencyEditText et, int typeOfCount, Product2 p, TextView n, String product_id) {
			this.et = et;
			this.typeOfCount = typeOfCount;
			this.product = p;
			tvProductName = n;
			productId = product_id;

			Product2 product2 = null;
			// A managed object becomes invalid if its row was deleted or its Realm closed, so the
			// product is looked up again by product_id.
			if (p.isValid()) product2 = p;
			else {
				product2 = realm
						.where(Product2.class)
						.equalTo("product_id", product_id)
						.findFirst();
			}

			if (product2 != null)
				pcsInBlock = Double.valueOf(product2.getPackQuantity());
		}

		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			// The previous value is captured before the edit, converted to pieces when this field
			// counts blocks.
			oldValue = AndroidUtils.strToDouble(et.getText().toString());
			if (this.typeOfCount == 1) {
				oldValue = blockToPcs(oldValue);
			}
		}
		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		}

		@Override
		public void afterTextChanged(Editable editable) {
			// The captured product can go stale between edits, so it is looked up again; if it is
			// gone, the edit is ignored.
			if (!product.isValid()) {
				product = realm
						.where(Product2.class)
						.equalTo("product_id", productId)
						.findFirst();
			}

			if (product == null) {
				return;
			}

			double newValue = AndroidUtils.strToDouble(et.getText().toString());
			switch (typeOfCount) {
				// Pieces: sumPcs = count * price; with price 1500 and 4 pieces, sumPcs is 6000 and
				// sum is sumBlocks + 6000.
				case 0:
					realm.beginTransaction();
					product.setCountPcs(newValue);
					product.setSumPcs(newValue * AndroidUtils.strToDouble(product.getPrice()));
					product.setSum(product.getSumBlocks() + product.getSumPcs());
					realm.copyToRealmOrUpdate(product);
					realm.commitTransaction();
					break;
				// Blocks: quantities are converted to pieces first; 2 blocks with 12 per block at
				// price 1500 give sumBlocks 36000. Any type other than 0 or 1 writes nothing.
				case 1:
					realm.beginTransaction();
					product.setCountBlocks(newValue);
					product.setSumBlocks(blockToPcs(newValue) * AndroidUtils.strToDouble(product.getPrice()));
					product.setSum(product.getSumBlocks() + product.getSumPcs());
					realm.copyToRealmOrUpdate(product);
					realm.commitTransaction();
					break;
			}

			// The watcher is detached while the input filter is replaced and then reattached, so
			// it remains this field's listener; focus and the cursor at the end are restored.
			et.removeTextChangedListener(this);
			et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
			et.addTextChangedListener(this);
			et.requestFocusFromTouch();
			et.setSelection(et.getText().toString().length());

			// A product name is bold only while its total sum is above zero.
			if (Double.compare(product.getSum(), 0) > 0) {
				tvProductName.setTypeface(Typeface.DEFAULT_BOLD);
			} else {
				tvProductName.setTypeface(Typeface.DEFAULT);
			}

			// Refreshes the overall order sum and then the current category's totals.
			updateHeader();
			updateHeaderCurrentCategory();
		}

		private double blockToPcs(double value) {
			return value * pcsInBlock;
		}


	}

	private void updateHeader() {
		double sum = RealmController.with().getCurrentSumOfOrder();
		sumValue.setText(AndroidUtils.decimalFormatFinal(sum));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_add_order_activity, menu);
		setSearchView(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The Up button asks before leaving; the menu action toggles the drawer on the END side.
		if (id == android.R.id.home) {
			showAreYouSureDialogSave();
		}else if (id == R.id.action_menu) {
			if (drawer.isDrawerOpen(GravityCompat.END)) {
				drawer.closeDrawer(GravityCompat.END);
			} else {
				drawer.openDrawer(GravityCompat.END);
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_add_refund_drawer;
	}

	/**
	 * The dialog cannot be dismissed by tapping outside it. "Leave without saving" clears the
	 * scratch tables synchronously before finishing, and cancel only closes the dialog.
	 */
	private void showAreYouSureDialogSave(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(sureExit);
		builder.setMessage(sureExitMessage);
		builder.setCancelable(false)
				.setNegativeButton(noSaveExit, (dialog, which) -> {realm.executeTransaction((realm) -> clearProductAndPriceTypes(realm));
					finish();
					dialog.cancel();
				})
				.setNeutralButton(cancel, (dialog, which) -> dialog.cancel());
		final AlertDialog dialog = builder.create();
		// Once the dialog is shown, both buttons are made non-focusable.
		dialog.setOnShowListener(dialog1 -> {
			Button c = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
			c.setFocusable(false);
			c.setFocusableInTouchMode(false);
			c.clearFocus();
			Button b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
			b.setFocusable(false);
			b.setFocusableInTouchMode(false);
			b.clearFocus();
		});
		dialog.show();
	}

	private void setSearchView(Menu menu) {
		searchViewInit(menu);
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				return true;
			}

			@Override
			public boolean onQueryTextChange(String s) {
				// Searching always switches to "all", which sets the spinner listener's searching
				// case so that it keeps the filtered results.
				if (chooseCategory.getSelectedItemPosition() != 0) {
					chooseCategory.setSelection(0);
				}
				if (previuosEt != null && myTextWatcher != null) {
					previuosEt.clearTextChangedListeners();
				}
				// The search always filters every Product2 row, not just the current category's.
				searchedProducts = RealmController.with().getAllProductsList2();
				if (s != null && !s.equals("")) {
					RealmList<Product2> result = filter(searchedProducts, s);
					// An empty result shows the no-results banner and an empty list; clearing the
					// query hides the banner and restores products.
					if (result.size() == 0) {
						searchFailed.setVisibility(View.VISIBLE);
					}
					productAdapter.updateData(result);
				} else {
					searchFailed.setVisibility(View.GONE);
					productAdapter.updateData(products);
				}
				return true;
			}
		});
	}

	/**
	 * Styles the search field. The reflective write sets the cursor drawable resource to 0; any
	 * exception is ignored, which leaves the default cursor.
	 */
	public void searchViewInit(Menu menu) {
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		searchMenuItem = menu.findItem(R.id.action_search);
		searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
		searchView.setQueryHint(getString(R.string.action_search_product2));
		SearchView.SearchAutoComplete editText = searchView.findViewById(R.id.search_src_text);
		editText.setHintTextColor(Color.LTGRAY);
		editText.setTextColor(Color.WHITE);
		AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
		try {
			Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
			mCursorDrawableRes.setAccessible(true);
			mCursorDrawableRes.set(searchTextView, 0); //Sets the cursor resource ID to 0 (@null)
		} catch (Exception e) {
		}

		ImageView searchCloseBtn = searchView.findViewById(R.id.search_close_btn);
		searchCloseBtn.setImageResource(R.drawable.ic_close);
		searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
	}

	/**
	 * Case-insensitive substring match on product names in the default locale; a product named
	 * "Cola" matches the query "col". The result is a new unmanaged list holding the matched
	 * objects.
	 */
	private static RealmList<Product2> filter(RealmList<Product2> models, String query) {
		final String lowerCaseQuery = query.toLowerCase();
		final RealmList<Product2> filteredModelList = new RealmList<>();
		for (Product2 model : models) {
			final String textName = model.getName().toLowerCase();
			if (textName.contains(lowerCaseQuery)) {
				filteredModelList.add(model);
			}
		}
		return filteredModelList;
	}

	/**
	 * Back closes an open drawer first, then hides a visible custom keyboard, and only then asks
	 * about leaving.
	 */
	@Override
	public void onBackPressed() {
		if (drawer.isDrawerOpen(GravityCompat.END)) {
			drawer.closeDrawer(GravityCompat.END);
		} else {
			if (previuosEt != null && myTextWatcher != null) {
				previuosEt.clearTextChangedListeners();
			}
			if (keyboardView.getVisibility() == View.VISIBLE) {
				keyboardView.setVisibility(View.GONE);
			} else {
				showAreYouSureDialogSave();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (realm != null && !realm.isClosed()) {
			realm.close();
		}
		RealmController.with().closeRealm();
	}

	/**
	 * Both lists are rebuilt on each save attempt.
	 */
	RealmList<RefundProducts> refundProducts;
	RealmList<Integer> reasonIds;

	@OnClick(R.id.finish_refund)
	public void finishRefund(){
		chooseCommentsDialog();
	}

	/**
	 * With no active reasons the refund is saved at once. Otherwise a multi-choice list is shown,
	 * and OK collects the ids of the checked reasons by list position, which matches the order of
	 * reasons.
	 */
	private void chooseCommentsDialog(){
		final RealmList<RefundRepReason> reasons = RealmController.with().getActiveRefundRefReasons();
		reasonIds = new RealmList<>();

		int size = reasons.size();
		if (size == 0) {
			saveData();
			return;
		}

		String[] listItems = new String[size];

		for (int i = 0; i < size; i++) {
			listItems[i] = reasons.get(i).getName();
		}

		boolean[] checkedItems = new boolean[size];


		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.select_a_reason_for_return));

		builder.setMultiChoiceItems(listItems, checkedItems, (dialogInterface, position, isChecked) -> {});

		builder.setPositiveButton(ok, (dialogInterface, i) -> {
			ListView listView = ((AlertDialog) dialogInterface).getListView();
			int selectedItemCount = 0;
			for (int position = 0; position < listView.getCount(); position++){
				boolean isChecked = listView.isItemChecked(position);
				if (isChecked){
					selectedItemCount ++;
					reasonIds.add(reasons.get(position).getId());
				}
			}

			// With nothing checked, a toast repeats the prompt, nothing is saved, and the dialog
			// closes.
			if (selectedItemCount > 0)
				saveData();
			else
				Toast.makeText(this, getString(R.string.select_a_reason_for_return), Toast.LENGTH_LONG).show();


			dialogInterface.cancel();
		});
		builder.setNegativeButton(cancel, (dialog, which) -> dialog.cancel());
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * The total is the sum of "sum" over every scratch row, while only rows with a nonzero piece
	 * or block count become RefundProducts lines under the id from
	 * preferencesManager.getUniqueId().
	 */
	private void saveData() {
		double realmSum = realm.where(Product2.class).sum("sum").doubleValue();

		RealmResults<Product2> prodsForDeleting = realm.where(Product2.class).findAll();

		Log.d("PRODUCTS", "Size: " + prodsForDeleting.size());

		refundProducts = new RealmList<>();
		int uniqueIdOfOrder = preferencesManager.getUniqueId();
		double totalCount = 0;
		for (Product2 p : prodsForDeleting) {
			if ((p.getCountPcs() != 0 || p.getCountBlocks() != 0)) {
				RefundProducts o = new RefundProducts();
				o.setRefund_id(uniqueIdOfOrder);
				o.setCategoryId(p.getProductCatId());
				o.setProductId(p.getProductId());
				// Each line's id combines the refund id with the product id.
				o.setId(o.getRefund_id() + o.getProductId());
				o.setTotalPcs(p.getCountPcs());
				o.setTotalBlocks(p.getCountBlocks());
				o.setTotalItems(p.getTotalCount());
				o.setPrice_type_id(priceTypeID);
				o.setClientId(clientID);
				totalCount += p.getTotalCount();
				o.setTotalPrice(p.getSum());
				refundProducts.add(o);
			}
		}
		// With no lines, only the toast is shown; the code after this if/else still clears the
		// scratch tables and finishes the activity.
		if (refundProducts.size() == 0) {
			Toast.makeText(this, emptySave, Toast.LENGTH_LONG).show();
		} else {
			long createdAt = System.currentTimeMillis();
			realm.beginTransaction();
			refund.setClientId(clientID);
			refund.setCreatedAt(createdAt);
			refund.setId(uniqueIdOfOrder);
			refund.setReasonIds(reasonIds);
			refund.setPaymentTypeId(priceTypeID);
			// The refund is stored with type "refund", state 1, and priceTypeID as its payment
			// type id.
			refund.setType("refund");

			refund.setProducts(refundProducts);
			refund.setState(1);
			refund.setTradeId(tradeDirectionsID);
			refund.setTotalSumOfOrder(realmSum);
			refund.setTotalCountProducts(totalCount);
			realm.copyToRealmOrUpdate(refund);
			realm.commitTransaction();
		}

		finishOrderActivity();
	}

	/**
	 * Clears the scratch tables synchronously before closing the activity.
	 */
	private void finishOrderActivity(){
		realm.executeTransaction(realm -> clearProductAndPriceTypes(realm));
		finish();
	}

	/**
	 * An empty click handler makes the progress overlay clickable, so taps while loading are
	 * consumed by it and do not reach the views underneath.
	 */
	@OnClick(R.id.transparentProgress)
	public void alProg() {
	}
}
