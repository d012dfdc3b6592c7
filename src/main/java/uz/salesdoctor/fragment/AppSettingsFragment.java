/*
 * A settings screen that ties four checkboxes to stored preferences and lets the user upload the
 * app's log file to the server. onCreateView binds the views, builds the device token body and the
 * API service, then wires each checkbox so that any change is written straight to
 * preferencesManager. A send-log click leads to sendLogRequest, which shows a progress dialog and
 * enqueues a multipart upload. The dialog's button, the upload callback and onDestroyView share
 * sendLogInProcess, callLog, pd and the handler/runnable pair, and they use these to stop or retry
 * the upload.
 */
package uz.salesdoctor.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.common.BaseFragment;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.utils.LogUtils;
import uz.salesdoctor.utils.NetworkUtils;

/**
 * Needs a bound view before any setup runs, and needs a stored token and base URL, because both
 * are read once when the view is created.
 */
public class AppSettingsFragment extends BaseFragment {

    @BindView(R.id.checkboxFullSyncPhoto)
    AppCompatCheckBox checkBoxFullSyncPhoto;
    @BindView(R.id.checkboxShowNotExistingProducts)
    AppCompatCheckBox checkboxShowNotExistingProducts;
    @BindView(R.id.checkboxClientSortByAlphabet)
    AppCompatCheckBox checkboxClientSortByAlphabet;
    @BindView(R.id.checkboxProductSortByAlphabet)
    AppCompatCheckBox checkboxProductSortByAlphabet;
    @BindView(R.id.tvDescClientSortByAlphabet)
    TextView tvDescClientSortByAlphabet;
    @BindView(R.id.tvDescProductSortByAlphabet)
    TextView tvDescProductSortByAlphabet;

    @BindString(R.string.log_file_is_empty)
    String logIsEmpty;
    @BindString(R.string.error_internet_connection_dialog1)
    String errorConnection;
    @BindString(R.string.wait)
    String wait;
    @BindString(R.string.lbl_cancel)
    String cancel;
    /**
     * deviceToken and token are set once in getToken, so a token stored later is not picked up
     * until the view is created again.
     */
    String deviceToken;
    RequestBody token;
    ApiInterface apiService;
    /**
     * Holds the most recent upload call, so that the dialog button and onDestroyView can cancel
     * it.
     */
    Call<ResponseBody> callLog;
    /**
     * Runs runnableLog on the looper of the thread that constructs the fragment; runnableLog
     * starts sendLogRequest again for the retry path.
     */
    Handler handlerLog = new Handler();
    Runnable runnableLog = this::sendLogRequest;
    ProgressDialog pd;
    /**
     * True while an upload is wanted; a posted retry and sendLogRequest check it, and the dialog
     * button clears it.
     */
    boolean sendLogInProcess = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_settings, container, false);
        // The bind must come first, because setupSyncSettingsItems calls methods on the bound
        // checkboxes and description views.
        ButterKnife.bind(this, view);
        getToken();
        initRetrofitClient();
        setupSyncSettingsItems();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The upload, a pending retry and the dialog end with the view.
        if (callLog != null) callLog.cancel();
        handlerLog.removeCallbacks(runnableLog);
        cancelDialog();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void getToken() {
        deviceToken = preferencesManager.getToken();
        // The token is sent as a plain-text multipart field next to the log file in each upload.
        token = RequestBody.create(MediaType.parse("text/plain"), deviceToken);
    }

    private void initRetrofitClient() {
        apiService = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
    }

    private void setupSyncSettingsItems() {
        // Each listener is set before setChecked. If the stored value differs from the layout's
        // initial state, setChecked fires the listener, which writes the same value back and, for
        // the sort boxes, sets the description text. If the two already match, no callback runs
        // and the description keeps its layout text.
        checkBoxFullSyncPhoto.setOnCheckedChangeListener((buttonView, isChecked) ->
                preferencesManager.setSettingsSyncFullSyncWithPhoto(isChecked));
        checkBoxFullSyncPhoto.setChecked(preferencesManager.isSettingsSyncFullSyncWithPhoto());

        checkboxShowNotExistingProducts.setOnCheckedChangeListener((buttonView, isChecked) ->
                preferencesManager.setShowNotExistingProductsByApp(isChecked));
        checkboxShowNotExistingProducts.setChecked(preferencesManager.canShowNotExistingProductsByApp());

        checkboxClientSortByAlphabet.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferencesManager.setSortClientsByAlphabetically(isChecked);
            tvDescClientSortByAlphabet.setText(getString(isChecked ? R.string.customers_will_be_sorted_alphabetically : R.string.customers_will_be_sorted_by_index));
        });
        checkboxClientSortByAlphabet.setChecked(preferencesManager.isSortClientsByAlphabetically());

        checkboxProductSortByAlphabet.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferencesManager.setSortProductsByAlphabetically(isChecked);
            tvDescProductSortByAlphabet.setText(getString(isChecked ? R.string.customers_will_be_sorted_alphabetically : R.string.customers_will_be_sorted_by_index));
        });
        checkboxProductSortByAlphabet.setChecked(preferencesManager.isSortProductsByAlphabetically());
    }

    @OnClick({R.id.tvLblFullSyncPhoto, R.id.tvDescFullSyncPhoto})
    public void fullSyncOnClick() {
        // Toggling through setChecked fires the checkbox listener, so a click on the label or
        // description is persisted just like a tick on the box.
        checkBoxFullSyncPhoto.setChecked(!checkBoxFullSyncPhoto.isChecked());
    }

    @OnClick(R.id.tvLblShowNotExistingProducts)
    public void showNotExistOnClick() {
        checkboxShowNotExistingProducts.setChecked(!checkboxShowNotExistingProducts.isChecked());
    }

    @OnClick({R.id.tvDescClientSortByAlphabet, R.id.tvLblClientSortByAlphabet})
    public void sortClientSyncOnClick() {
        checkboxClientSortByAlphabet.setChecked(!checkboxClientSortByAlphabet.isChecked());
    }

    @OnClick({R.id.tvLblProductSortByAlphabet, R.id.tvDescProductSortByAlphabet})
    public void sortProductOnClick() {
        checkboxProductSortByAlphabet.setChecked(!checkboxProductSortByAlphabet.isChecked());
    }

    @OnClick({R.id.imgSendLog, R.id.tvLblSendLog, R.id.tvDescSendLog})
    public void sendLog() {
        // When there is no internet or the log is empty, a toast is the only result and no request
        // is made.
        if (NetworkUtils.isInternetAvailable(getCurrentContext())) {
            if (LogUtils.isLogEmpty()) {
                showToast(logIsEmpty);
            } else {
                // The flag must be set before the call, because sendLogRequest does nothing but
                // close the dialog while it is false.
                sendLogInProcess = true;
                sendLogRequest();
            }
        } else {
            showToast(errorConnection);
        }
    }

    private void sendLogRequest() {
        File logFile = LogUtils.getLogFile();
        // The file body is rebuilt on every attempt, so a retry sends the file's contents as they
        // are at that time.
        RequestBody requestFileLog = RequestBody.create(MediaType.parse("multipart/form-data"), logFile);
        if (sendLogInProcess) {
            // A retry keeps the dialog that is still shown.
            if (pd == null || !pd.isShowing()) showProgressDialog();
            callLog = apiService.uploadLog(token, requestFileLog);
            callLog.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only 200 counts as success, and only then is the log cleared, so a failed
                    // upload leaves the log in place to be sent again. A 401 hands over to the
                    // re-login flow, and any other code closes the dialog and shows a generic
                    // error.
                    if (response.code() == 200) {
                        LogUtils.clearLogFile();
                        cancelDialog();
                        showToast(getString(R.string.log_successfully_sent));
                    } else if (response.code() == 401) {
                        goToWelcomeActivityForReLogin();
                    } else {
                        cancelDialog();
                        showToast(getString(R.string.un_expected_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.d("ERROR", t.toString());
                    // A call cancelled by the dialog's button or by onDestroyView stops here.
                    // Retries run after 1 s, with no count limit, while the network is reported
                    // available.
                    if (call.isCanceled()) return;
                    if (NetworkUtils.isNetworkAvailable(getCurrentContext())) {
                        // retry while the user has not cancelled the upload
                        if (sendLogInProcess) handlerLog.postDelayed(runnableLog, 1000);
                        else cancelDialog();
                    } else {
                        // With no network the upload is abandoned rather than retried: the flag is
                        // cleared and the dialog closed.
                        sendLogInProcess = false;
                        cancelDialog();
                    }
                }
            });
        } else cancelDialog();
    }

    /**
     * Exceptions from cancel are printed and swallowed, so callers may invoke this whether or not
     * a dialog exists or is still shown.
     */
    private void cancelDialog() {
        try {
            if (pd != null) pd.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showProgressDialog() {
        // Each call creates a new dialog and replaces pd, which is why sendLogRequest only calls
        // this when no dialog is showing.
        pd = new ProgressDialog(getCurrentContext());
        pd.setMessage(wait);
        // The positive button acts as cancel: it clears the flag, drops a pending retry and
        // cancels the call.
        pd.setButton(DialogInterface.BUTTON_POSITIVE, cancel, (dialog, which) -> {
            dialog.cancel();
            sendLogInProcess = false;
            handlerLog.removeCallbacks(runnableLog);
            if (callLog != null) callLog.cancel();
        });
        pd.show();
    }
}
