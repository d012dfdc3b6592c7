/*
 * Abstract activity that adds client actions on top of BaseActivity. onCreate binds the localized
 * strings, reads the "clientID" extra and opens Realm, in that order. getClientInfo then needs
 * both clientID and realm. call needs client, which getClientInfo loads. showConnectionErrorDialog
 * shows one of two connection messages, but only while the activity is in the foreground.
 */
package uz.salesdoctor.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.ButterKnife;

import uz.salesdoctor.R;
import uz.salesdoctor.realmDatabase.objects.client.Client;

public abstract class ActionBaseActivity extends BaseActivity {

    protected String TAG = "my_action";


    @BindString(R.string.error_client_id) protected String clientIdError;
    @BindString(R.string.error_name_client) protected String clientNameError;
    @BindString(R.string.error_phone_client) protected String clientPhoneError;

    @BindString(R.string.lbl_no) protected String no;
    @BindString(R.string.lbl_yes) protected String yes;
    @BindString(R.string.error_internet_connection_dialog1) protected String errorConnection;
    @BindString(R.string.error_internet_connection_dialog2) protected String errorConnection2;
    @BindString(R.string.lbl_ok) protected String ok;
    @BindString(R.string.lbl_close) protected String close;
    @BindString(R.string.lbl_turn_on) protected String turnOn;
    @BindString(R.string.lbl_cancel) protected String strCancel;
    @BindString(R.string.lbl_cancel_GPS) protected String strCancelGPS;
    @BindString(R.string.sales_doctor) protected String salesDoctor;

    @Override
    protected int getLayoutResourceId() { return 0; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindString fields through ActionBaseActivity_ViewBinding. It runs after
        // super.onCreate, so the locale applied there is already in effect.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){

            // clientID stays null when the extra is missing. getClientInfo then only shows
            // clientIdError.
            clientID = bundle.getString("clientID");

        }

        // realm must be ready before getClientInfo queries it.
        initRealm();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    protected void getClientInfo(){

        if (clientID != null) {
            // findFirst returns null when no row has this client_id. In that case client stays
            // null, and call reports the phone error.
            client = realm.where(Client.class).equalTo("client_id", clientID).findFirst();
        } else {

            Toast.makeText(ActionBaseActivity.this, clientIdError,
                    Toast.LENGTH_LONG).show();
        }
    }

    protected void call() {

        // A missing client and a missing or empty phone number both produce the same
        // clientPhoneError toast.
        if (client != null) {

            if (client.getTel() != null && !client.getTel().isEmpty()) {

                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", client.getTel(), null));

                startActivity(intent);
            }
            else {

                Toast.makeText(getApplicationContext(), clientPhoneError,
                        Toast.LENGTH_LONG).show();
            }
        }
        else {

            Toast.makeText(getApplicationContext(), clientPhoneError,
                    Toast.LENGTH_LONG).show();
        }
    }


    protected void showConnectionErrorDialog(int isRejection) {

        final AlertDialog.Builder builder  = new AlertDialog.Builder(this);

        // 0 selects the first message, and any other value selects the second.
        if (isRejection == 0) {

            builder.setMessage(errorConnection);
        }
        else {

            builder.setMessage(errorConnection2);
        }

        builder.setCancelable(false).setPositiveButton(ok, (dialog, which) -> dialog.cancel());

        AlertDialog alert11 = builder.create();

        // isActive is false between onPause/onStop and the next onStart/onResume, so the dialog is
        // skipped while the activity is in the background. The try block catches a failing show.
        if (isActive) {
            try {
                alert11.show();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }
}
