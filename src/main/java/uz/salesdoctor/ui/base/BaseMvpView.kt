/*
 * Joins MvpView with RxDecorator so that views get the Rx helpers and error callbacks.
 */
package uz.salesdoctor.ui.base

import uz.startandroid.mvp.MvpView

interface BaseMvpView : MvpView, RxDecorator
