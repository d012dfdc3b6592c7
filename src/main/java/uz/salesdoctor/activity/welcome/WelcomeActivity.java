/*
 * Decides at launch whether to send the user straight on to another screen or keep them here on a
 * server-then-login form, and then runs that form through two network calls. selectAction reads
 * intent extras and the stored current agent from PreferencesManager, and it either starts
 * MainActivity, SyncActivity or StartAsAuthorizedUserActivity and finishes, or wires the listeners
 * and shows the server form. The server call turns a typed server name into baseUrl, serverCode
 * and serverName, which the login call then uses to build its client and fill the saved AgentData.
 * A successful login stores that agent as current and moves to sync. Failed calls are retried
 * through an attempt counter kept in preferences. Separately, a four-second timer asks for runtime
 * permissions.
 */
package uz.salesdoctor.activity.welcome;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.common.MyAppBaseActivity;
import uz.salesdoctor.fragment.AgentSwitchFragment;
import uz.salesdoctor.model.AgentData;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.firstReq.FirstApiClient;
import uz.salesdoctor.retrofit.firstReq.FirstApiInterface;
import uz.salesdoctor.retrofit.responces.ResLogin;
import uz.salesdoctor.retrofit.responces.ResServer;
import uz.salesdoctor.utils.AnimationHelper;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.TimeUtils;

public class WelcomeActivity extends MyAppBaseActivity implements View.OnClickListener {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and set back to null by the
     * binding's unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.login)
    EditText loginEt;
    @BindView(R.id.password)
    EditText passwordEt;
    @BindView(R.id.loginButton)
    Button signUp;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.serverLayout)
    RelativeLayout serverLayout;
    @BindView(R.id.textLogo)
    TextView textLogo;
    @BindView(R.id.serverButton)
    Button serverButton;
    @BindView(R.id.serverEt)
    EditText serverEt;
    @BindView(R.id.logoSmall)
    ImageView logoSmall;
    @BindView(R.id.serverEtlayout)
    TextInputLayout serverEtLayout;
    @BindView(R.id.loginLayout)
    TextInputLayout loginLayout;
    @BindView(R.id.passwordLayout)
    TextInputLayout passwordLayout;
    @BindView(R.id.info)
    ImageButton infoIntro;
    @BindView(R.id.img_open_system_settings)
    ImageView imgOpenSystemSettings;
    /**
     * This full-screen overlay is shown while a request is in flight, and setListeners makes it
     * consume every touch so that nothing beneath it can be tapped.
     */
    @BindView(R.id.transparentProgress)
    View transparentProggressBar;
    @BindView(R.id.authorizationLayout)
    View authorizationLayout;
    @BindView(R.id.activity_welcome)
    RelativeLayout root;
    //data-----------------------------------------------------------------------------------------------------------------------------
    String baseUrl;
    /**
     * login and password are captured from the form on each login click and passed into
     * sendLoginRequest.
     */
    String login;
    String password;
    String deviceToken;
    /**
     * serverCode and serverName, together with baseUrl, stay null until a successful server
     * response fills them, and they are later copied into the saved AgentData.
     */
    String serverCode;
    String serverName;
    //model----------------------------------------------------------------------------------------------------------------------------
    ApiInterface apiService;
    PreferencesManager preferencesManager;
    AnimationHelper animationHelper;

    /**
     * The window token is taken from the focused view, so when nothing has focus the keyboard is
     * left as it is.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate and setContentView, so it is already in
        // place when the layout is inflated.
        App app = new App();
        app.applyLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Binding must happen before selectAction, because every branch that stays on this screen
        // touches bound views.
        ButterKnife.bind(this);
        preferencesManager = new PreferencesManager(this);
        animationHelper = new AnimationHelper(this);
        preferencesManager.setMockLocation(false);
        selectAction();  //choose branch
        // The timer starts whichever branch selectAction took, including the ones that have
        // already called finish.
        timer();        //delay before requesting permissions
    }


    /**
     * The extras are checked before the saved agent, so a caller can force the form even when a
     * current agent exists. Only the branches that stay here call setListeners.
     */
    public void selectAction() {
        Log.d("SelectAction", "ok");
        AgentData currentAgent = preferencesManager.getCurrentAgent();
        //1 option: intent extra says re-login is required
        Bundle bundle = getIntent().getExtras();
        // With re_login_required set, the form is shown without animation and, if an agent is
        // saved, the agent switch dialog opens on top of it.
        if (bundle != null && bundle.getBoolean("re_login_required", false)) {
            setListeners();
            showLoginForm();   //show serverEditText
            if (currentAgent != null) {
                AgentSwitchFragment.makeDialog(getCurrentActivity(), currentAgent);
            }
            return;
            //2 option: intent extra says another login is needed
        }
        else if (bundle != null && bundle.getBoolean("another_login_needed", false)) {
            setListeners();
            showLoginForm();
            return;
            //3 option: no such extras, a current agent is saved
        }
        else if (currentAgent != null) {
            if (!currentAgent.isFirstTimeLaunchInToday()) {
                if (currentAgent.hasForcedSyncInToday()) {
                    if (preferencesManager.isCorrectDate()) {
                        goToMainActivity();
                    }
                    else {
                        goToSyncActivity();
                    }
                }
                else {
                    //no forced synchronization today yet
                    goToSyncActivity();
                }

            }
            else {
                goToStartAsAuthorizedUserActivity();
            }
        }
        // no current agent
        else {
            // With no current agent, a non-empty saved agent list still skips the form. A null or
            // empty list means a first run, which gets the animated form.
            List<AgentData> agentListForAdapter = preferencesManager.getAgentListForAdapter();
            if (agentListForAdapter != null && !agentListForAdapter.isEmpty()) {
                goToStartAsAuthorizedUserActivity();
            }
            else {
                setListeners();
                animPage();
            }
        }
    }

    private void timer() {
        // The timer lasts 4000 ms with an empty 1000 ms tick, so the permission request comes when
        // animPage's 3000 ms delay plus its 1000 ms logo move has ended.
        CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                askPersmission();  //request the runtime permissions once the delay is over
            }
        };
        countDownTimer.start();
    }

    public void setListeners() {
        // Turning error display on here reserves room under the server field before any error text
        // is set.
        serverEtLayout.setErrorEnabled(true);
        signUp.setOnClickListener(this);
        serverButton.setOnClickListener(this);
        infoIntro.setOnClickListener(this);
        transparentProggressBar.setOnTouchListener((view, motionEvent) -> true);
    }

    /**
     * This jumps straight to a static version of the state that animPage reaches by animation: a
     * white background, the small logo and the server field, with the large logo and the text
     * hidden.
     */
    public void showLoginForm() {
        root.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        logoSmall.setVisibility(View.VISIBLE);
        serverEtLayout.setVisibility(View.VISIBLE);
        logo.setVisibility(View.GONE);
        textLogo.setVisibility(View.GONE);
    }

    /**
     * Each of the three navigation methods calls finish after startActivity, so pressing back from
     * the new screen does not come back here.
     */
    public void goToMainActivity() {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }

    public void goToSyncActivity() {
        startActivity(new Intent(this, SyncActivity.class));
        finish();
    }

    private void goToStartAsAuthorizedUserActivity() {
        startActivity(new Intent(this, StartAsAuthorizedUserActivity.class));
        finish();
    }

    /*Animation for server form, button,
    editext & logo by initial launching
    */
    public void animPage() {
        // The listener waits for the first layout pass, because before it root and logo report a
        // height of zero. It removes itself at once, so the animation runs only once.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: with a root 1600 px high and a logo 400 px high, the logo moves by -800
                // + 100 = -700 px and shrinks to half size. It waits 3000 ms, moves over 1000 ms,
                // and is then swapped for logoSmall.
                logo.animate()
                        .translationY(-root.getHeight() / 2 + logo.getHeight() / 4)
                        .scaleX(0.5f)
                        .scaleY(0.5f)
                        .setDuration(1000)
                        .setStartDelay(3000)
                        .withEndAction(() -> {
                            logoSmall.setVisibility(View.VISIBLE);
                            logo.setVisibility(View.GONE);
                        })
                        .start();

                // These helper animations are started in the same layout callback as the logo
                // move, and their timing is set inside AnimationHelper.
                animationHelper.animTextFadeOut(textLogo);  // hide text logo
                animationHelper.serverLayoutFadeIn(serverLayout);     //server name editext form show
                animationHelper.infoFadeIn(infoIntro);
                animationHelper.infoFadeIn(imgOpenSystemSettings);
                animationHelper.animBackgroundColor(root);
            }
        });
    }

    private void askPersmission() {

        // If even one of the seven permissions is missing, all seven are requested together with
        // request code 99. The inner version check forms the whole body of this if, because
        // Activity.requestPermissions exists only from API 23.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.WAKE_LOCK) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED))
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(new String[]{
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WAKE_LOCK,
                                Manifest.permission.ACCESS_WIFI_STATE,
                                Manifest.permission.ACCESS_NETWORK_STATE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.CALL_PHONE},
                        99);
            }
    }


    /**
     * ButterKnife's binding class calls this through a debouncing click listener.
     */
    @OnClick(R.id.img_open_system_settings)
    public void openSystemSettings() {
        openSystemSettingsPage();
    }

    //============================onClick event Listener==============================================================================

    @Override
    public void onClick(View view) {
        // infoIntro is registered with this listener too, but it matches no case, so its clicks do
        // nothing here.
        switch (view.getId()) {
            case R.id.loginButton:
                checkAndSendAutherizationRequest();
                break;
            case R.id.serverButton:
                checkAndSendServerRequest();
                break;
        }
    }

    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    //=====================Request to server for base url========================================================
    //=====================input check validation================================================================================
    public boolean checkAndSendServerRequest() {
        // The text is trimmed, so input made only of spaces counts as empty. onClick ignores the
        // boolean result.
        String serverName = serverEt.getText().toString().trim();

        // The hint is switched off and cleared so it does not sit over the error text, and no
        // request is sent.
        if (serverName.isEmpty()) {
            serverEtLayout.setError(getResources().getString(R.string.input_server));
            serverEtLayout.setHintEnabled(false);
            serverEt.setHint("");
            return false;
        }
        hideSoftKeyboard(this);
        // The overlay is shown before the asynchronous call, and each callback path hides it
        // again.
        transparentProggressBar.setVisibility(View.VISIBLE);// server name exist
        sendServerRequest(serverName);
        return true;

    }
    //===========================Request to server for user login=============================================

    public void checkAndSendAutherizationRequest() {
        // Both fields are checked separately, so empty login and empty password errors can show at
        // the same time. The request is sent only when both are non-empty.
        login = loginEt.getText().toString().trim();
        password = passwordEt.getText().toString().trim();

        // replaceOldToken runs before getToken, so the token that is sent is whatever preferences
        // hold after that call. This happens even when validation then fails.
        preferencesManager.replaceOldToken();
        deviceToken = preferencesManager.getToken();

        if (login.isEmpty()) {
            loginLayout.setErrorEnabled(true);
            loginLayout.setHintEnabled(false);
            loginLayout.setError(getResources().getString(R.string.error_login));
            loginEt.setHint("");
        }
        else {
            // Each else branch clears an error left over from an earlier attempt and turns the
            // floating hint back on.
            loginLayout.setErrorEnabled(false);
            loginLayout.setHintEnabled(true);
        }
        if (password.isEmpty()) {
            passwordLayout.setErrorEnabled(true);
            passwordLayout.setHintEnabled(false);
            passwordLayout.setError(getResources().getString((R.string.error_password)));
            passwordEt.setHint("");
        }
        else {
            passwordLayout.setErrorEnabled(false);
            passwordLayout.setHintEnabled(true);
        }
        if (!login.isEmpty() && !password.isEmpty()) {
            transparentProggressBar.setVisibility(View.VISIBLE);
            hideSoftKeyboard(this);
            sendLoginRequest(login, password, deviceToken);
        }
    }
    //===================================== Send Base_URL request===========================================


    public void sendServerRequest(final String serverName) {
        // The server name and the stored API version go through FirstApiClient. Retrofit delivers
        // the callback on the main thread, so views can be touched directly in it.
        FirstApiClient.getClient().create(FirstApiInterface.class)
                .serverChoose(serverName, preferencesManager.getApiVersion())
                .enqueue(new Callback<ResServer>() {
                    @Override
                    public void onResponse(Call<ResServer> call, Response<ResServer> response) {

                        Log.d("Server Response", response.message());

                        // There are four outcomes: a null body gives the mistake toast, a null
                        // status gives the server_error toast, the status "error" marks the field,
                        // and any other status counts as success. Every outcome hides the overlay
                        // and resets the attempt counter.
                        if (response.body() != null) {
                            //status is present and not equal to error
                            if (response.body().getStatus() != null) {
                                if (!response.body().getStatus().equals("error")) {
                                    ResServer responseServer = response.body();
                                    // On success the server form fades out while the login form
                                    // fades in, both over 200 ms.
                                    animationHelper.fadeOut(serverLayout, 200);
                                    animationHelper.fadeIn(authorizationLayout, 200);
                                    baseUrl = response.body().getUrl();
                                    serverCode = response.body().getCode();
                                    // The field name has to be qualified here, because the method
                                    // parameter serverName hides it.
                                    WelcomeActivity.this.serverName = response.body().getName();
                                }
                                else {
                                    //status equal to error
                                    serverEtLayout.setError(getResources().getString(R.string.error_input_server));
                                    serverEtLayout.setHintEnabled(false);
                                    serverEt.setHint("");
                                }
                            }
                            else {
                                Toast.makeText(App.myApplicationContext,
                                        getString(R.string.server_error), Toast.LENGTH_LONG).show();
                            }
                            // server response is null
                        }
                        else {
                            Toast.makeText(App.myApplicationContext,
                                    getString(R.string.mistake), Toast.LENGTH_LONG).show();
                        }
                        transparentProggressBar.setVisibility(View.GONE);
                        preferencesManager.clearCountOfAttempts();
                    }

                    @Override
                    public void onFailure(Call<ResServer> call, Throwable t) {

                        // retry up to 3 times before reporting a connection error
                        if (preferencesManager.getCountOfAttempts() != 3) {
                            sendServerRequest(serverName);
                            preferencesManager.plusAttempt();
                        }
                        else {
                            preferencesManager.clearCountOfAttempts();
                            transparentProggressBar.setVisibility(View.GONE);
                            Snackbar.make(infoIntro, getResources().getString(R.string.error_internet_connection), Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
    }

    //===========================================Send Login request=============================================================
    /**
     * Sends the login, password, device token and the request time to the selected server.
     */

    public void sendLoginRequest(final String login, final String password, final String deviceToken) {
        // The host is baseUrl, which only a successful server response sets, with "/api3/" added
        // as the base path.
        apiService = ApiClient.getClient(baseUrl + "/api3/").create(ApiInterface.class);
        // The current time in milliseconds is sent along as the request time.
        apiService.singUp(login, password, deviceToken, System.currentTimeMillis()).enqueue(new Callback<ResLogin>() {
            @Override
            public void onResponse(Call<ResLogin> call, Response<ResLogin> response) {
                Log.d("Login Response", response.message());
                ResLogin resLogin = response.body();   //check the response of server
                String erroMessage;
                // Success requires a non-null body whose success flag is true. Anything else falls
                // to the error Snackbar.
                if (resLogin != null && resLogin.getSuccess()) {
                    //Save the current agent`s login and password when user enter login successful
                    AgentData user = new AgentData();
                    user.setLogin(login);    //1
                    user.setPassword(password);  //2
                    user.setServerCode(serverCode);   //3
                    user.setFio(resLogin.getFio());   //4
                    user.setAgentId(resLogin.getAgentId()); //5
                    user.setUserId(resLogin.getUserId());  //6
                    user.setDilerId(resLogin.getDilerId()); //7
                    user.setRole(resLogin.getRole());  //8
                    user.setPhoneNumber(resLogin.getPhoneNumber());  //9
                    user.setLastLoginTime(TimeUtils.getCurrentTime()); //10
                    user.setDeviceToken(deviceToken);     //11
                    user.setBaseUrl(baseUrl);   //12
                    user.setServerCode(serverCode);    //13
                    user.setServerName(serverName);  // 14
                    user.setCurrentAgent(true);     // 15 - it is current Agent
                    boolean shouldBeUpdated = false;
                    // The agent is saved first, then fetched again through getCurrentAgent, given
                    // the last sync and last forced sync times held in preferences, and saved once
                    // more through the one-argument overload.
                    preferencesManager.saveAgentData(user, shouldBeUpdated);
                    //copy the stored last sync and forced sync times into the current agent
                    AgentData currentAgent = preferencesManager.getCurrentAgent();
                    currentAgent.setLastSyncTime(preferencesManager.getLastSyncTime());
                    currentAgent.setLastForcedSyncTime(preferencesManager.getLastForcedSyncTime());
                    preferencesManager.saveAgentData(currentAgent);
                    goToSyncActivity();  //login succeeded, go to sync

                }
                else {
                    // The server's own error text is shown when present. Otherwise a fixed message
                    // covers a null body or a null error.
                    erroMessage = (resLogin == null || resLogin.getError() == null) ?
                            "login response or error message is null" : resLogin.getError();
                    Snackbar.make(infoIntro, erroMessage, Snackbar.LENGTH_LONG).show();
                }

                // This also runs after goToSyncActivity, because finish only schedules the
                // activity to close.
                transparentProggressBar.setVisibility(View.GONE);
                preferencesManager.clearCountOfAttempts();
            }

            @Override
            public void onFailure(Call<ResLogin> call, Throwable t) {
                // retry up to 3 times before reporting a connection error
                if (preferencesManager.getCountOfAttempts() != 3) {
                    sendLoginRequest(login, password, deviceToken);
                    preferencesManager.plusAttempt();
                }
                else {
                    preferencesManager.clearCountOfAttempts();
                    transparentProggressBar.setVisibility(View.GONE);
                    Snackbar.make(infoIntro, getResources().getString(R.string.error_internet_connection), Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If preferencesManager is null by the time the screen resumes, it is recreated before any
        // later use.
        if (preferencesManager == null) {
            preferencesManager = new PreferencesManager(this);
        }
    }


}
