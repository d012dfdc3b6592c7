/*
 * An activity that shows the activity_user_select layout, supplied to BaseActivity, under a
 * toolbar titled Switch user.
 */
package uz.salesdoctor.activity.client;

import android.os.Bundle;

import uz.salesdoctor.R;
import uz.salesdoctor.common.BaseActivity;

public class UserSelectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is a literal rather than a string resource, so it is not translated.
        initToolbarWithTitle("Switch user");
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_user_select;
    }
}
