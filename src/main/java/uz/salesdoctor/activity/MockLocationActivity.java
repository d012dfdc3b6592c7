/*
 * Shows a screen with a try-again button. When the preference manager's isMockScreen returns true,
 * the button opens WelcomeActivity and closes this screen; otherwise the tap does nothing.
 */
package uz.salesdoctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.welcome.WelcomeActivity;
import uz.salesdoctor.common.BaseActivity;

public class MockLocationActivity extends BaseActivity {


    @BindView(R.id.buttonTryAgain)
    Button buttonTryAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        buttonTryAgain.setOnClickListener(view -> {
            if (preferencesManager.isMockScreen()) {
                    Intent intent = new Intent(this, WelcomeActivity.class);
                    startActivity(intent);
                    // finish keeps this screen off the back stack, so pressing back from the
                    // welcome screen does not return here.
                    finish();
            }
        });

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_mock_view;
    }
}
