/*
 * Extends BaseMvpView with the RxProgressDecorator contract for views.
 */
package uz.salesdoctor.ui.base

interface BaseProgressMvpView : BaseMvpView, RxProgressDecorator
