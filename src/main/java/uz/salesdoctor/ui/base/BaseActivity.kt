/*
 * Gives MVP activities shared alert, toast, up-navigation and disposable handling. Every error
 * callback from BaseMvpView ends in showAlert(String), which shows a dialog with one button.
 * String resources are first resolved through getString.
 */
package uz.salesdoctor.ui.base

import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import io.reactivex.disposables.CompositeDisposable

import uz.salesdoctor.App
import uz.salesdoctor.R
import uz.startandroid.mvp.MvpView
import uz.startandroid.mvp.Presenter
import uz.startandroid.mvp.activity.MvpActivity

abstract class BaseActivity<V : MvpView, P : Presenter<V>> : MvpActivity<V, P>(), BaseMvpView {
    /**
     * Collects the subscriptions that RxDecorator.autoDispose registers.
     */
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun setHomeAsUp() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Up in the action bar finishes this activity instead of navigating to a parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun showNoNetworkAlert() {
        showAlert(R.string.no_internet)
    }

    override fun showUnknownError() {
        showAlert(R.string.unknown_error_occurred_try_later)
    }

    override fun showErrorAlert(message: Int) {
        showAlert(message)
    }

    override fun showErrorAlert(message: String) {
        showAlert(message)
    }

    fun showAlert(messageRes: Int) {
        showAlert(getString(messageRes))
    }

    fun showAlert(message: String) {
        AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.alert_button_ok, null)
                .show()
    }

    fun showToast(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Casts the Application, so it throws ClassCastException if the running application is not
     * App.
     */
    val app: App
        get() = application as App
}
