/*
 * Adds a presenter lifecycle to a location-aware activity: onCreate builds the presenter and gives
 * it mvpView, and onDestroy detaches and destroys it.
 */
package uz.salesdoctor.ui.base

import android.os.Bundle

import uz.salesdoctor.common.LocationBaseActivity
import uz.startandroid.mvp.MvpView
import uz.startandroid.mvp.Presenter

abstract class BaseLocationActivity<V : MvpView, P : Presenter<V>> : LocationBaseActivity() {
    /**
     * It is lateinit, so reading it before onCreate throws.
     */
    protected lateinit var presenter: P

    abstract fun createPresenter(): P
    abstract val mvpView: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
        presenter.attachView(mvpView)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        presenter.onDestroy()
    }
}
