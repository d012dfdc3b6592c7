/*
 * Inflates each MVP fragment's view from the resource id that a subclass supplies in layout, and
 * gives the fragment a disposable container.
 */
package uz.salesdoctor.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import uz.startandroid.mvp.MvpView
import uz.startandroid.mvp.Presenter
import uz.startandroid.mvp.fragment.MvpFragment

abstract class BaseFragment<V : MvpView, P : Presenter<V>> : MvpFragment<V, P>() {
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    abstract val layout: Int

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            LayoutInflater.from(context).inflate(layout, container, false)
}
