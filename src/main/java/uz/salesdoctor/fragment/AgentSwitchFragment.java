/*
 * Shows a dialog that switches the app to a stored agent in two network steps: it first asks a
 * server-lookup API for the base URL that belongs to the agent's server code, then logs in at that
 * URL with the agent's login, password and a fresh device token. The two steps share the
 * fragment's fields: baseUrl comes from the first step, and newToken, login, password, serverCode
 * and serverName are sent or saved by the second. On a successful login the updated agent is saved
 * as current and the welcome flow continues. Failures show an error panel whose retry button
 * repeats only the step that failed, and both steps count network retries in one attempt counter
 * kept in preferences.
 */
package uz.salesdoctor.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.common.BaseDialogFragment;
import uz.salesdoctor.model.AgentData;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.firstReq.FirstApiClient;
import uz.salesdoctor.retrofit.firstReq.FirstApiInterface;
import uz.salesdoctor.retrofit.responces.ResLogin;
import uz.salesdoctor.retrofit.responces.ResServer;
import uz.salesdoctor.utils.GpsUtils;
import uz.salesdoctor.utils.TimeUtils;

public class AgentSwitchFragment extends BaseDialogFragment {
    /**
     * Set only by makeDialog before show(); when it is null, onCreateView closes the dialog.
     */
    private AgentData agent;
    /**
     * Made once when the dialog is first created and restored from saved state afterwards, so
     * retries and recreation reuse the same token; it is saved to preferences only after a
     * successful login.
     */
    private String newToken = "";
    /**
     * Copied from the agent in onCreateView and also kept in saved state; the retry button reads
     * them, so they must hold the agent's values before any error can show.
     */
    String serverCode, serverName, login, password;
    boolean showOnlyQuote;
    /**
     * Filled by the server-lookup step and read by sendLoginRequest, so the login step must never
     * start before a lookup has succeeded.
     */
    String baseUrl;
    /**
     * These four views swap between the progress bar and the error panel in showError and its
     * retry listener.
     */
    @BindView(R.id.btnRetry)
    Button btnRetry;
    @BindView(R.id.progressBar)
    MaterialProgressBar progressBar;
    @BindView(R.id.tvErrorMessage)
    TextView tvErrorMessage;
    @BindView(R.id.imgError)
    ImageView imgError;

    /**
     * The agent is assigned straight to the field before show(), so a dialog recreated by the
     * system has none and closes. The context must be a FragmentActivity for the cast to succeed.
     */
    public static void makeDialog(Activity context, AgentData agent) {
        AgentSwitchFragment fragmentSwitch = new AgentSwitchFragment();
        fragmentSwitch.agent = agent;
        // The tag "switch_agent" names the dialog in the activity's fragment manager.
        fragmentSwitch.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), "switch_agent");
    }

    /**
     * The title bar is removed here, while the dialog is created, because a window feature must be
     * requested before the dialog's content is set.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_DarkActionBar);
        if (savedInstanceState != null) {
            newToken = savedInstanceState.getString("token");
            serverCode = savedInstanceState.getString("server_code");
            serverName = savedInstanceState.getString("server_name");
            login = savedInstanceState.getString("login");
            password = savedInstanceState.getString("password");
        } else {
            // Only a fresh dialog gets a new token; a recreated one keeps the restored token, so
            // the token sent with the login is the one later saved.
            newToken = preferencesManager.generateNewDeviceToken();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The strings are written with putSerializable and read back with getString in onCreate,
        // which returns the same String objects.
        outState.putSerializable("token", newToken);
        outState.putSerializable("server_code", serverCode);
        outState.putSerializable("server_name", serverName);
        outState.putSerializable("login", login);
        outState.putSerializable("password", password);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The agent is not part of the saved state, so a dialog the system recreates arrives here
        // with none and closes itself without a view.
        if (agent == null) {
            dismiss();
            return null;
        }
        // The window background is made transparent, so only the inflated layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.fragment_agent_switch, container, false);
        ButterKnife.bind(this, v);

        // The credentials and server data are copied from the agent before the first request
        // starts, because the callbacks and the retry button read these fields.
        login = agent.getLogin();
        password = agent.getPassword();
        serverName = agent.getServerName();
        serverCode = agent.getServerCode();
        // The whole switch starts as soon as the view exists; the progress bar stays visible until
        // showError hides it or the login succeeds.
        sendServerRequest(v.getContext(), agent.getServerCode());
        return v;
    }

    @OnClick(R.id.btnClose)
    public void closeOnClick() {
        dismiss();
    }

    /**
     * A response with a body whose status is anything other than "error" supplies the base URL and
     * starts the login. A status of "error" shows error_input_server, a missing status shows
     * server_error and a missing body shows mistake. Each of these errors is shown with isServer
     * true, so the retry button repeats this lookup step.
     */
    public void sendServerRequest(final Context context, final String server) {
        FirstApiInterface api = FirstApiClient.getClient().create(FirstApiInterface.class);
        Call<ResServer> call = api.serverChoose(server, preferencesManager.getApiVersion());
        call.enqueue(new Callback<ResServer>() {
            @Override
            public void onResponse(Call<ResServer> call, Response<ResServer> response) {
                Log.d("Server Response", response.message());
                if (response.body() != null) {
                    String status = response.body().getStatus();
                    if (status != null) {
                        if (!status.equals("error")) {
                            ResServer responseObj = response.body();
                            baseUrl = responseObj.getUrl();
                            sendLoginRequest(context, login, password, newToken);

                        } else {
                            showError(context, context.getResources().getString(R.string.error_input_server), true);
                        }
                    } else
                        showError(context, context.getString(R.string.server_error), true);

                } else
                    showError(context, context.getString(R.string.mistake), true);

                // Any HTTP response, good or bad, resets the attempt counter, so the login step
                // starts counting its own retries from zero.
                preferencesManager.clearCountOfAttempts();
            }

            @Override
            public void onFailure(Call<ResServer> call, Throwable t) {
                // Retry while the dialog is shown, up to a few attempts
                if (preferencesManager.getCountOfAttempts() <= 3) {
                    // The count is checked before it is raised. Starting from zero, failures at
                    // counts 0 to 3 each resend the request, and the fifth failure, at count 4,
                    // resets the counter and shows the connection error. While the dialog is
                    // hidden, a failure neither resends nor counts.
                    if (isVisible()) {
                        sendServerRequest(context, server);
                        preferencesManager.plusAttempt();
                    }
                } else {
                    preferencesManager.clearCountOfAttempts();
                    showError(context, context.getResources().getString(R.string.error_internet_connection), true);
                }
            }
        });
    }

    /**
     * Step two builds its client from agent.getFullBaseUrl() after giving the agent the baseUrl
     * from step one. The agent is saved only after a successful login.
     */
    public void sendLoginRequest(final Context context, final String login, final String password, final String deviceToken) {
        agent.setBaseUrl(baseUrl);
        ApiInterface api = ApiClient.getClient(agent.getFullBaseUrl()).create(ApiInterface.class);
        // The current time in milliseconds is sent with the credentials and device token in the
        // sign-in call.
        final Long sendingTime = System.currentTimeMillis();
        Call<ResLogin> call = api.singUp(login, password, deviceToken, sendingTime);
        call.enqueue(new Callback<ResLogin>() {
            @Override
            public void onResponse(@NonNull Call<ResLogin> call, @NonNull Response<ResLogin> response) {
                Log.d("Login Response", response.message());
                ResLogin responseObj = response.body();
                // Success needs both a body and a true success flag; any other response takes the
                // error branch.
                if (responseObj != null && responseObj.getSuccess()) {
                    // The Realm instance is closed before the switched agent is stored as current.
                    RealmController.with().closeRealm();
                    // The new token reaches preferences only here, so a failed or abandoned switch
                    // leaves the stored token as it was.
                    preferencesManager.saveDeviceToken(newToken);
                    agent.setFio(responseObj.getFio());
                    agent.setAgentId(responseObj.getAgentId());
                    agent.setUserId(responseObj.getUserId());
                    agent.setDilerId(responseObj.getDilerId());
                    agent.setRole(responseObj.getRole());
                    agent.setDeviceToken(newToken);
                    agent.setLastLoginTime(TimeUtils.getCurrentTime());
                    agent.setBaseUrl(baseUrl);
                    agent.setServerCode(serverCode);
                    agent.setServerName(serverName);
                    agent.setCurrentAgent(true);
                    // The agent is saved after every field from the login reply and the first step
                    // is set, including the current-agent flag.
                    preferencesManager.saveAgentData(agent);
                    GpsUtils.stopTrackingService();
                    // Location tracking is stopped before the app moves on to the welcome screen.
                    goToWelcomeActivityForContinue();
                } else {
                    String unknownErrorText = context.getResources().getString(R.string.an_unknown_error_has_occurred);
                    // The server's own error text is preferred, and the generic unknown-error text
                    // is used when there is no body or no error text.
                    String errorMessage = (responseObj != null && responseObj.getError() != null) ? responseObj.getError() : unknownErrorText;
                    showError(context, errorMessage, false);
                }
            }

            @Override
            public void onFailure(Call<ResLogin> call, Throwable t) {
                // The counter was reset by the lookup step's response, so failures at counts 0, 1
                // and 2 resend the login and raise the count, and the fourth failure, at count 3,
                // resets it and shows the connection error.
                if (preferencesManager.getCountOfAttempts() != 3) {
                    sendLoginRequest(context, login, password, deviceToken);
                    preferencesManager.plusAttempt();
                } else {
                    preferencesManager.clearCountOfAttempts();
                    showError(context, context.getResources().getString(R.string.error_internet_connection), false);
                }
            }
        });
    }

    /**
     * Every call replaces the retry listener, so the button always repeats the step behind the
     * error most recently shown.
     */
    private void showError(Context context, String error, boolean isServer) {
        btnRetry.setVisibility(View.VISIBLE);
        imgError.setVisibility(View.VISIBLE);
        tvErrorMessage.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tvErrorMessage.setText(error);
        btnRetry.setOnClickListener(view -> {
            btnRetry.setVisibility(View.GONE);
            imgError.setVisibility(View.GONE);
            tvErrorMessage.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // isServer selects the step to repeat: the server lookup with serverCode, or the login
            // with the current login, password and newToken.
            if (isServer)
                sendServerRequest(context, serverCode);
            else
                sendLoginRequest(context, login, password, newToken);
        });

    }


}
