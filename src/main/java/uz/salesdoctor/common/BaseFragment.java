/*
 * Base class for plain fragments. It applies the locale in onCreate when a context is available,
 * creates a PreferencesManager, and keeps the context from onAttach. It provides toast,
 * activity-finishing and re-login helpers. The other lifecycle overrides only call super.
 */
package uz.salesdoctor.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import uz.salesdoctor.App;
import uz.salesdoctor.activity.welcome.WelcomeActivity;
import uz.salesdoctor.utils.PreferencesManager;

public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach and never cleared. goToWelcomeActivityForReLogin uses it to build the
     * intent.
     */
    private Context context;

    protected PreferencesManager preferencesManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        Context context = getContext();

        if (context != null) {
            App app = new App();
            app.applyLocale(context);
        }

        super.onCreate(savedInstanceState);
        // getCurrentContext can be null here if the fragment is not attached.
        preferencesManager = new PreferencesManager(getCurrentContext());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Returns null when detached. Unlike BaseDialogFragment, there is no fallback to the
     * application context.
     */
    public Context getCurrentContext(){
        return getContext();
    }

    protected void showToast(String message)
    {
        // Returns quietly when detached instead of making a toast without a context.
        if (getContext() == null) {
            return;
        }
        Toast.makeText(getContext(), message,
                Toast.LENGTH_LONG).show();
    }

    protected final void finishCurrentActivity() {

        if (getActivity() != null){

            getActivity().finish();
        }
    }

    protected final void finishAffinity() {

        if (getActivity() != null){

            getActivity().finishAffinity();
        }
    }

    /**
     * Finishes the host's task, then starts WelcomeActivity with "re_login_required". There is no
     * try/catch here, so startActivity on a detached fragment throws IllegalStateException.
     */
    public void goToWelcomeActivityForReLogin(){

        finishAffinity();
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra("re_login_required", true);
        startActivity(intent);
        finishCurrentActivity();

    }
}
