/*
 * Start screen for a returning user. It shows the stored current agent's server, code, name and
 * login, and lets the user continue to SyncActivity, switch to another saved agent from a
 * three-column grid, log out, or open the app's system settings page. onCreate applies the locale,
 * binds views with ButterKnife and creates preferencesManager before setupItems, which needs both.
 * Whether a current agent exists decides which cards are visible and what the lower button does.
 */
package uz.salesdoctor.activity.welcome;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.adapter.AgentListAdapterStart;
import uz.salesdoctor.common.MyAppBaseActivity;
import uz.salesdoctor.listener.AgentListClickListener;
import uz.salesdoctor.model.AgentData;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.service.LocationService;
import uz.salesdoctor.utils.PreferencesManager;

public class StartAsAuthorizedUserActivity extends MyAppBaseActivity {

    // Logged user
    @BindView(R.id.server_value)
    TextView server;
    @BindView(R.id.login_value)
    TextView login;
    @BindView(R.id.server_code_value)
    TextView serverCode;
    @BindView(R.id.fio_value)
    TextView fio;
    @BindView(R.id.recyclerUserList)
    RecyclerView recyclerUserList;

    // Buttons
    @BindView(R.id.btnContinue)
    Button btnContinue;
    @BindView(R.id.btnLogOut)
    Button btnLogOut;

    @BindString(R.string.log_out)
    String strLogOut;
    @BindString(R.string.login_with_another_account)
    String strLoginWithAnotherAccount;
    /**
     * Created in onCreate before setupItems runs; it supplies the current agent and the saved
     * agent list.
     */
    PreferencesManager preferencesManager;

    @BindView(R.id.cardServer)
    View cardServer;

    @BindView(R.id.cardUser)
    View cardUser;

    @BindView(R.id.cardButton)
    View cardButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate and setContentView so the layout and the
        // bound strings use it.
        App app = new App();
        app.applyLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_as_authorized_user);
        ButterKnife.bind(this);
        preferencesManager = new PreferencesManager(this);
        setupItems();
    }

    private void setupItems() {
        // With no current agent, Continue is disabled and the same lower button leads to a new
        // login instead of logging out.
        AgentData agentCurrent = preferencesManager.getCurrentAgent();
        if (agentCurrent != null) {
            server.setText(agentCurrent.getServerName());
            serverCode.setText(agentCurrent.getServerCode());
            fio.setText(agentCurrent.getFio());
            login.setText(agentCurrent.getLogin());
            btnContinue.setEnabled(true);
            btnLogOut.setText(strLogOut);
            cardServer.setVisibility(View.VISIBLE);
            cardUser.setVisibility(View.VISIBLE);
            cardButton.setVisibility(View.VISIBLE);
            btnLogOut.setOnClickListener((v) -> {
                logOut();
            });
        } else {
            server.setText(getString(R.string.select_other_profile));
            serverCode.setText("--");
            fio.setText("--");
            login.setText("--");
            btnContinue.setEnabled(false);
            btnLogOut.setText(strLoginWithAnotherAccount);
            // INVISIBLE keeps the cards' space in the layout, while GONE removes the button card
            // from it.
            cardServer.setVisibility(View.INVISIBLE);
            cardUser.setVisibility(View.INVISIBLE);
            cardButton.setVisibility(View.GONE);
            btnLogOut.setOnClickListener((v) -> {
                goToWelcomeActivityForAnotherLogin();
            });
        }

        // The current agent, when present, is first in the list and is left out
        List<AgentData> agentList = new ArrayList<>();
        List<AgentData> tempList = preferencesManager.getAgentListForAdapter();
        // A single entry is kept only if it is not current; with several, only the first entry is
        // checked and dropped when current. Example: [A(current), B, C] gives [B, C], while [A,
        // B(current)] gives [A, B].
        if (tempList != null && tempList.size() > 0) {
            if (tempList.size() == 1) {
                if (!tempList.get(0).isCurrentAgent()) {
                    agentList.add(tempList.get(0));
                }
            } else {
                if (!tempList.get(0).isCurrentAgent()) {
                    agentList.addAll(tempList);
                } else {
                    agentList.addAll(tempList.subList(1, tempList.size()));
                }
            }
        }
        recyclerUserList.setLayoutManager(new GridLayoutManager(this, 3));
        AgentListAdapterStart agentAdapter = new AgentListAdapterStart(this, agentList, new AgentListClickListener() {
            @Override
            public void agentSwitchOnClick(int position, AgentData agentData) {
                // The chosen agent is marked current and saved before SyncActivity opens, so the
                // sync runs for that agent.
                agentData.setCurrentAgent(true);
                preferencesManager.saveAgentData(agentData);
                goToSyncActivity();
            }

            @Override
            public void agentLogoutOnClick(int position, AgentData agentData) {

            }

            @Override
            public void addAccountOnClick() {
            }
        });
        recyclerUserList.setAdapter(agentAdapter);
    }

    /**
     * Closes the Realm first, then clears the token and agent data and stops LocationService
     * through the application context before returning to the login flow.
     */
    public void logOut() {
        RealmController.with().closeRealm();
        preferencesManager.deleteToken();
        preferencesManager.removeAgentData();
        App.myApplicationContext.stopService(new Intent(App.myApplicationContext, LocationService.class));
        goToWelcomeActivityForAnotherLogin();
    }

    @OnClick(R.id.btnContinue)
    public void continueButton() {
        goToSyncActivity();
    }

    public void goToSyncActivity() {
        Intent intentSync = new Intent(this, SyncActivity.class);
        startActivity(intentSync);
        // Finishing removes this screen from the back stack, so Back from SyncActivity does not
        // return here.
        finish();
    }

    @OnClick(R.id.img_open_system_settings)
    public void openSystemSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI makes the settings intent open this app's own details page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

}
