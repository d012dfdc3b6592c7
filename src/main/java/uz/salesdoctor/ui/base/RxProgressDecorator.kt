/*
 * Supplies Rx transformers that show progress when a Single or Completable is subscribed and hide
 * it once it terminates, with one variant also hiding content while it runs.
 */
package uz.salesdoctor.ui.base

import io.reactivex.CompletableTransformer
import io.reactivex.SingleTransformer

interface RxProgressDecorator : RxDecorator {

    fun showProgress()

    fun hideProgress()

    /**
     * No-op defaults, so implementers without separate content need only the two progress methods.
     */
    fun showContent() {}

    fun hideContent() {}

    fun <T> progressDecorator() = SingleTransformer<T, T> { upstream ->
        upstream
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
    }

    fun <T> progressContentDecorator() = SingleTransformer<T, T> { upstream ->
        upstream
                .doOnSubscribe {
                    hideContent()
                    showProgress()
                }
                .doAfterTerminate {
                    hideProgress()
                    showContent()
                }
    }

    fun progressCompletableDecorator() = CompletableTransformer { upstream ->
        upstream
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
    }
}
