// Stand-in for the camera QR scanner (a device, not in this build): the client's QR code is typed in.
package uz.salesdoctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.objects.client.Client;

/**
 * Finds a client by the code of its QR label (Client.qrCode) and opens the client's card. No
 * camera library is in the build, so the code is typed in.
 */
public class QrCodeScannerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        initRealm();
        EditText codeEt = findViewById(R.id.qrCodeEt);
        findViewById(R.id.qrCodeFind).setOnClickListener(v -> {
            Client client = realm.where(Client.class).equalTo("qrCode", codeEt.getText().toString().trim()).findFirst();
            if (client == null) {
                codeEt.setError(getString(R.string.start_client_not_found));
                return;
            }
            startActivity(new Intent(this, ClientViewActivity.class).putExtra("clientID", client.getClientId()));
            finish();
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_qr_code_scanner;
    }
}
