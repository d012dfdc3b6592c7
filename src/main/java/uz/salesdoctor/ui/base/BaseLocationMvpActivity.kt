/*
 * Mirrors BaseActivity's alert, toast and up-navigation helpers for location activities, whose
 * presenter comes from BaseLocationActivity instead of MvpActivity. Every error callback ends in
 * showAlert(String), a dialog whose single OK button only dismisses it.
 */
package uz.salesdoctor.ui.base

import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import io.reactivex.disposables.CompositeDisposable

import uz.salesdoctor.App
import uz.salesdoctor.R
import uz.startandroid.mvp.MvpView
import uz.startandroid.mvp.Presenter

abstract class BaseLocationMvpActivity<V : MvpView, P : Presenter<V>> : BaseLocationActivity<V, P>(), BaseMvpView {
    /**
     * Receives the subscriptions added through RxDecorator.autoDispose.
     */
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun setHomeAsUp() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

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

    /**
     * Overrides an inherited showToast and shows the resource text for the long duration.
     */
    override fun showToast(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Throws ClassCastException if the running Application is not App.
     */
    val app: App
        get() = application as App
}
