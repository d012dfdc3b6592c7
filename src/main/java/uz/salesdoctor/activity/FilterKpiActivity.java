/*
 * Lets the user pick a date range, a date type and an order status for a KPI report, then fetches
 * that report and stores it. The dates live in fromDate and toDate and are set by the date
 * pickers, the quick-filter list or the menu. The two spinner listeners keep selectedDateType and
 * selectedStatus current. loadDataByFilter saves the filter to preferences, sends the Retrofit
 * request and, on a 200 with a body, passes the result to extractData, which saves the converted
 * data and finishes. The result starts as RESULT_CANCELED and becomes RESULT_OK only on that
 * successful path.
 */
package uz.salesdoctor.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.model.ResKPIRetrofitExtracted;
import uz.salesdoctor.model.map.KPIReportFilter;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductList;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductModelKPI;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductStatusKPI;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.ResKPIRetrofit;
import uz.salesdoctor.retrofit.responces.resKPI.ProductStatus;
import uz.salesdoctor.utils.TimeUtils;

public class FilterKpiActivity extends BaseActivity implements DialogInterface.OnClickListener{

	@BindArray(R.array.filters_kpi)
	CharSequence[] quickFilters;

	@BindColor(R.color.transparent)
	int transparent;
	@BindColor(R.color.colorAccent)
	int colorAccent;
	@BindString(R.string.title_filter_activity)
	String filter;
	@BindString(R.string.error_no_history_filter)
	String noHistory;
	@BindString(R.string.error_server)
	String errorServer;
	@BindString(R.string.error_server_try)
	String errorTry;
	@BindString(R.string.error_internet_connection_dialog1)
	String errorConnection;
	@BindString(R.string.error_internet_connection_dialog2)
	String errorConnection2;
	@BindString(R.string.lbl_ok)
	String ok;
	@BindString(R.string.lbl_cancel)
	String lblCancel;
	@BindString(R.string.lbl_retry)
	String lblRetry;

	@BindView(R.id.transparentProgress)
	View transparentProgressBar;

	@BindView(R.id.tvFromFilterValue)
	TextView tvFromDate;
	@BindView(R.id.tvToFilterValue)
	TextView tvToDate;

	@BindView(R.id.spinnerDateType)
	Spinner spinnerDateType;
	@BindView(R.id.spinnerOrderStatus)
	Spinner spinnerOrderStatus;

	private String selectedDateType = "DATE_LOAD"; // DATE, DATE_LOAD
	/**
	 * Holds the server code for the order status, not the spinner position; initUI's listener maps
	 * positions to codes and loadDataByFilter maps codes back to positions.
	 */
	private int selectedStatus = 2; // 1-new 2-S&D 4-refunded 5-canceled 12-new and S&D


	long fromDate;
	long toDate;
	ApiInterface apiService;
	String currentToken;

	String time = null;
	/**
	 * Set when a request is started, so leaving the screen cancels the request before its callback
	 * can touch this activity.
	 */
	boolean isHistoryLoading = false;
	Call<ResKPIRetrofit> callKpi;

	/**
	 * Shared by both date pickers; fromClick or toClick reloads it from the current date before
	 * opening a dialog, so the listeners keep that date's time of day and change only year, month
	 * and day.
	 */
	Calendar calendar;

	/**
	 * Example: with fromDate at 00:00 on the 1st, picking the 15th gives 00:00 on the 15th of the
	 * chosen month and year.
	 */
	DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, month);
			calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			fromDate = calendar.getTimeInMillis();
			tvFromDate.setText(TimeUtils.getDateWithShortMonthName(fromDate));
		}
	};

	DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, month);
			calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			toDate = calendar.getTimeInMillis();
			tvToDate.setText(TimeUtils.getDateWithShortMonthName(toDate));
		}
	};

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_filter_kpi;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		initToolbarWithTitle(filter);
		// Reported unless a load succeeds, so backing out or failing leaves the caller with a
		// cancel.
		setResult(RESULT_CANCELED);
		initUI();

		// The client is built from the stored base URL each time the screen opens, so a changed
		// server address takes effect here.
		apiService = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
		currentToken = preferencesManager.getToken();

		// initUI has already read the same saved filter; this read also covers the no-filter case
		// with a default of month start through now.
		KPIReportFilter filterModel = preferencesManager.getSavedKPIReportFilter();
		if (filterModel != null) {
			toDate = filterModel.getEndDate();
			fromDate = filterModel.getStartDate();
		} else {
			toDate = System.currentTimeMillis();
			fromDate = TimeUtils.getFirstDayOfCurrentMonth();
		}
		tvFromDate.setText(TimeUtils.getDateWithShortMonthName(fromDate));
		tvToDate.setText(TimeUtils.getDateWithShortMonthName(toDate));
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops the callback from showing a dialog or calling setResult on a destroyed
		// activity.
		if (isHistoryLoading && callKpi!=null)
			callKpi.cancel();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		if (isHistoryLoading && callKpi!=null)
			callKpi.cancel();
		finishCurrentActivity();
		super.onBackPressed();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_filter_history_activity, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Resets the range to the start of the current month through now and loads at once, with
		// the same network check as the load button.
		if (id == R.id.action_current_month) {
			toDate = System.currentTimeMillis();
			fromDate = TimeUtils.getFirstDayOfCurrentMonth();
			if (isNetworkAvailable()) {
				loadDataByFilter();
				transparentProgressBar.setVisibility(View.VISIBLE);
				isHistoryLoading = true;
			} else {
				isHistoryLoading = false;
				if (isActive) {
					showConnectionErrorDialog(0);
				}
			}

		} else if (id == android.R.id.home) {
			finishCurrentActivity();
		}

		return super.onOptionsItemSelected(item);
	}

	@OnClick({R.id.tvFromFilter, R.id.imgSelectDateFrom, R.id.tvFromFilterValue})
	public void fromClick() {
		Date date1 = new Date(fromDate);
		calendar = Calendar.getInstance();
		calendar.setTime(date1);
		DatePickerDialog dateDialog = new DatePickerDialog(FilterKpiActivity.this, dateSetListenerFromDate,
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		dateDialog.show();
	}

	@OnClick({R.id.tvToFilter, R.id.imgSelectDateTo, R.id.tvToFilterValue})
	public void toClick() {
		Date date2 = new Date(toDate);
		calendar = Calendar.getInstance();
		calendar.setTime(date2);
		DatePickerDialog dateDialog = new DatePickerDialog(FilterKpiActivity.this, dateSetListenerToDate,
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		// Stops the end date from being picked earlier than the start date.
		dateDialog.getDatePicker().setMinDate(fromDate);
		dateDialog.show();
	}

	@OnClick({R.id.tvQuickSetFilter, R.id.imgDot})
	public void quickFiltersClick() {
		AlertDialog.Builder quickDialog = new AlertDialog.Builder(this);
		// The activity is the item listener, so the chosen row index arrives in onClick.
		quickDialog.setItems(quickFilters, this);
		AlertDialog dialog = quickDialog.create();
		dialog.show();
	}

	@OnClick(R.id.btnLoadResultByFilter)
	public void loadResultsByFilter() {
		// With no network, no request is made and the dialog uses message 0; its Retry calls this
		// method again, which checks the network again.
		if (isNetworkAvailable()) {
			loadDataByFilter();
			transparentProgressBar.setVisibility(View.VISIBLE);
			isHistoryLoading = true;
		} else {
			isHistoryLoading = false;
			if (isActive) {
				showConnectionErrorDialog(0);
			}
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int position) {
		setQuickFilterData(position);
		dialog.cancel();
	}

	/**
	 * Positions follow the order of the filters_kpi array. A position above 6 leaves the dates
	 * unchanged, but the labels are still rewritten.
	 */
	private void setQuickFilterData(int position) {
		//yesterday, current week, last week, current month, last month, last three months, last six months
		if (position == 0) {
			toDate = TimeUtils.getYesterdayEnd();
			fromDate = TimeUtils.getYesterdayStart();
		} else if (position == 1) {
			toDate = System.currentTimeMillis();
			fromDate = TimeUtils.getFirstDayOfCurrentWeek();
		} else if (position == 2) {
			toDate = TimeUtils.getLastDayOfPreviousWeek();
			fromDate = TimeUtils.getFirstDayOfPreviousWeek();
		} else if (position == 3) {
			toDate = System.currentTimeMillis();
			fromDate = TimeUtils.getFirstDayOfCurrentMonth();
		} else if (position == 4) {
			toDate = TimeUtils.getLastDayOfPreviousMonth();
			fromDate = TimeUtils.getFirstDayOfPreviousMonth();
		} else if (position == 5) {
			toDate = System.currentTimeMillis();
			fromDate = TimeUtils.getThreeMonthAgoDate();
		} else if (position == 6) {
			toDate = System.currentTimeMillis();
			fromDate = TimeUtils.getSixMonthAgoDate();
		}

		tvFromDate.setText(TimeUtils.getDateWithShortMonthName(fromDate));
		tvToDate.setText(TimeUtils.getDateWithShortMonthName(toDate));
	}

	public void loadDataByFilter() {
		// saved status is the position in the order status spinner
		final int loadedDataStatus;
		// Inverse of the status spinner mapping in initUI. Example: status 12 gives position 2, so
		// the spinner is restored to "new and shipped and delivered" next time; an unknown code
		// falls back to position 0.
		switch (selectedStatus) {
			case 1:
				loadedDataStatus = 0;
				break;
			case 2:
				loadedDataStatus = 1;
				break;
			case 4:
				loadedDataStatus = 3;
				break;
			case 5:
				loadedDataStatus = 4;
				break;
			case 12:
				loadedDataStatus = 2;
				break;
			default:
				loadedDataStatus = 0;
				break;
		}
		// Matches the date type spinner: position 0 is DATE and position 1 is DATE_LOAD.
		int reportType = 1;
		if (selectedDateType.equals("DATE")) {
			reportType = 0;
		}
		KPIReportFilter savedFilter = new KPIReportFilter();
		savedFilter.setReportType(reportType);
		savedFilter.setStartDate(fromDate);
		savedFilter.setEndDate(toDate);
		savedFilter.setReportStatus(loadedDataStatus);
		// Saved before the request, so the chosen filter comes back on reopening even if the load
		// fails.
		preferencesManager.saveKPIReportFilter(savedFilter);

		callKpi = apiService.getKPIByFilter(preferencesManager.getApiVersion(), currentToken,
				selectedDateType,
				selectedStatus,
				fromDate,
				toDate,
				System.currentTimeMillis());

		callKpi.enqueue(new Callback<ResKPIRetrofit>() {
			@Override
			public void onResponse(Call<ResKPIRetrofit> call, Response<ResKPIRetrofit> response) {
				// Wrapped because the body can be null on non-200 replies, and logging must not
				// stop the status handling below.
				try {
					Log.d("HistoryResponse", response.body().toString());
				} catch (Throwable t) {
					t.printStackTrace();
				}
				if (response.code() == 200) {
					if (response.body() != null) {
						// Set before extractData, which finishes the activity, so the caller
						// receives OK.
						setResult(RESULT_OK);
						extractData(response.body());
					} else {
						transparentProgressBar.setVisibility(View.GONE);
						showToast(noHistory);
					}
				} else if (response.code() == 401) {
					// An unauthorized reply replaces the stored token and sends the user to log in
					// again instead of showing an error.
					preferencesManager.replaceOldToken();
					goToWelcomeActivityForReLogin();
				} else {
					transparentProgressBar.setVisibility(View.GONE);
					// Colons in the server error text become periods before the retry hint is
					// appended.
					showToast(errorServer.replace(":", ".") + " " + errorTry);
				}
			}

			@Override
			public void onFailure(Call<ResKPIRetrofit> call, Throwable t) {
				Log.d("Response History", "error");
				isHistoryLoading = false;
				transparentProgressBar.setVisibility(View.GONE);
				if (isActive) {
					showConnectionErrorDialog(1);
				}
			}
		});
	}

	/**
	 * Code 0 means no network before sending; any other value means the request itself failed. The
	 * dialog cannot be dismissed by tapping outside, so the user must choose Retry or Cancel.
	 */
	private void showConnectionErrorDialog(int errorCode) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		if (errorCode == 0)
			alertDialogBuilder.setMessage(errorConnection);
		else
			alertDialogBuilder.setMessage(errorConnection2);
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton(lblRetry, (dialog, id) -> {
					loadResultsByFilter();
					dialog.cancel();
				})
				.setNegativeButton(lblCancel,
						(dialog, id) -> dialog.cancel());
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	private void initUI() {
		KPIReportFilter savedFilterModel = preferencesManager.getSavedKPIReportFilter();
		int savedStatus;
		int savedDateType;
		if (savedFilterModel != null) {
			toDate = savedFilterModel.getEndDate();
			fromDate = savedFilterModel.getStartDate();
			savedDateType = savedFilterModel.getReportType();
			savedStatus = savedFilterModel.getReportStatus();
		} else {
			// The defaults are spinner positions: 1 for shipping date and 1 for shipped and
			// delivered, matching the initial field values DATE_LOAD and 2.
			savedDateType = 1;
			savedStatus = 1;
		}

		// DATE TYPE
		ArrayAdapter<String> dateTypeAdapter = new ArrayAdapter<>(this, R.layout.spinner_filter, new String[]{
				getString(R.string.date_of_request),
				getString(R.string.shipping_date)
		});
		dateTypeAdapter.setDropDownViewResource(R.layout.spinner_filter);
		spinnerDateType.setAdapter(dateTypeAdapter);
		spinnerDateType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position == 0) {
					selectedDateType = "DATE";
				} else {
					selectedDateType = "DATE_LOAD";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// Clamps a stored type outside the two entries back to position 1.
		if (savedDateType < 0 || savedDateType >= 2) {
			savedDateType = 1;
		}
		// Selecting the item fires the listener, which sets selectedDateType from the restored
		// position.
		spinnerDateType.setSelection(savedDateType, true);


		ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(this, R.layout.spinner_filter, new String[]{
				getString(R.string.new_),
				getString(R.string.shipped_and_delivered),
				getString(R.string.new_and_shipped_and_delivered),
				getString(R.string.refund),
				getString(R.string.canceled)
		});
		statusAdapter.setDropDownViewResource(R.layout.spinner_filter);
		spinnerOrderStatus.setAdapter(statusAdapter);
		spinnerOrderStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				switch (position) {
					case 0:
						selectedStatus = 1;
						break;
					case 1:
						selectedStatus = 2;
						break;
					case 2:
						selectedStatus = 12;
						break;
					case 3:
						selectedStatus = 4;
						break;
					case 4:
						selectedStatus = 5;
						break;
					default:
						break;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// Example: a stored status of 7 is out of range for five entries and becomes 1, which the
		// listener turns into status code 2.
		if (savedStatus < 0 || savedStatus >= 5) {
			savedStatus = 1;
		}
		spinnerOrderStatus.setSelection(savedStatus, true);

	}

	/**
	 * The monthly products map has one key per product name and a list of statuses for each. Each
	 * status becomes a ProductStatusKPI and each key becomes a ProductModelKPI, in HashMap
	 * iteration order. The list is wrapped in a ProductList only when at least one product exists,
	 * so an empty map leaves the product list unset.
	 */
	private void extractData(ResKPIRetrofit retrofit) {
		ResKPIRetrofitExtracted extracted = new ResKPIRetrofitExtracted();
		if (retrofit.getResult().getMonthly().getProducts() != null) {
			HashMap<String, ArrayList<ProductStatus>> incomeProductsMonthly = retrofit.getResult().getMonthly().getProducts();
			RealmList<ProductModelKPI> realmProductListMonthly = new RealmList<>();
			if (incomeProductsMonthly.size() != 0) {
				for (String key : incomeProductsMonthly.keySet()) {
					ArrayList<ProductStatus> incomeStatuses = incomeProductsMonthly.get(key);
					RealmList<ProductStatusKPI> realmStatuses = new RealmList<>();
					for (int i = 0; i < incomeStatuses.size(); i++) {
						ProductStatus incomeStatus = incomeStatuses.get(i);
						ProductStatusKPI statusRealm = new ProductStatusKPI();
						statusRealm.setName(incomeStatus.getName());
						statusRealm.setDelivered(incomeStatus.getDelivered());
						statusRealm.setOrdered(incomeStatus.getOrdered());
						statusRealm.setVolume(incomeStatus.getVolume());
						realmStatuses.add(statusRealm);
					}
					ProductModelKPI productRealmModel = new ProductModelKPI();
					productRealmModel.setName(key);
					productRealmModel.setProductStatuses(realmStatuses);
					realmProductListMonthly.add(productRealmModel);
				}
			}
			if (realmProductListMonthly.size() != 0) {
				ProductList productListMonthly = new ProductList();
				productListMonthly.setProductsModels(realmProductListMonthly);
				extracted.setProductList(productListMonthly);
			}
		}
		// Planned values and plan state are copied only when present, so absent sections stay
		// unset in the saved object.
		if (retrofit.getResult().getMonthly().getPlanned() != null) {
			extracted.setProductInfoPlanned(retrofit.getResult().getMonthly().getPlanned());
		}
		if (retrofit.getResult().getMonthly().getPlanState() != null) {
			extracted.setProductInfoPlannedState(retrofit.getResult().getMonthly().getPlanState());
		}

		// Outlet data is stored in a separate preference entry, not in the extracted object.
		if (retrofit.getResult().hasOutletMonthly()) {
			preferencesManager.saveLoadedOutletMonthlyList(retrofit.getResult().getOutletMonthly());
		}

		preferencesManager.saveLoadedKPIData(extracted);

		// Ends the screen only after everything is saved, so the caller can read the new data on
		// return.
		finishCurrentActivity();
	}
}
