package uz.salesdoctor.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import uz.salesdoctor.R;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;

/**
 * The client's details as stored, opened from the client card with "clientId". Editing goes to
 * EditClientActivity when the config allows it; that screen recreates this one through
 * {@link #activity} after saving.
 */
public class ClientInfoActivity extends BaseActivity {

    /**
     * The open instance, or null when none is shown.
     */
    public static Activity activity;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_client_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        clientID = getIntent().getStringExtra("clientId");
        initToolbarWithTitle(getString(R.string.info_client));
        initRealm();
        client = RealmController.with().getClient(clientID);

        StringBuilder info = new StringBuilder();
        appendLine(info, R.string.name, client.getName());
        appendLine(info, R.string.company_name, client.getFirmName());
        appendLine(info, R.string.address, client.getAdress());
        appendLine(info, R.string.phone, client.getTel());
        appendLine(info, R.string.inn, client.getINN());
        appendLine(info, R.string.comment, client.getComment());
        appendLine(info, R.string.location, getString(client.hasLocation() ? R.string.locations_on_the_map : R.string.selected_locations));
        ((TextView) findViewById(R.id.tvClientInfo)).setText(info.toString());

        findViewById(R.id.btnEditClient).setOnClickListener(v -> {
            if (preferencesManager.isEditClientGranted())
                startActivity(new Intent(this, EditClientActivity.class).putExtra("clientId", clientID));
            else
                showToast(R.string.not_permission_edit_field);
        });
    }

    private void appendLine(StringBuilder info, int label, String value) {
        info.append(getString(label)).append(": ").append(value != null ? value : "").append('\n');
    }

    @Override
    protected void onDestroy() {
        if (activity == this) activity = null;
        super.onDestroy();
    }
}
