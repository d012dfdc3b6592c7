/*
 * Supplies Rx transformers for views. Implementers provide a CompositeDisposable and error-display
 * callbacks, and chains compose these transformers to choose threads, register subscriptions and
 * show errors.
 */
package uz.salesdoctor.ui.base

import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

interface RxDecorator {
    val compositeDisposable: CompositeDisposable

    /**
     * Each subscription's Disposable is added to compositeDisposable when it subscribes, so
     * disposing or clearing that container cancels it.
     */
    fun <T> autoDispose() = SingleTransformer<T, T> { upstream: Single<T> ->
        upstream.doOnSubscribe { compositeDisposable.add(it) }
    }

    /**
     * Shows an alert only as a side effect, and the error still reaches the subscriber. An
     * IOException shows the no-internet alert, and any other throwable shows the generic one.
     */
    fun <T> errorHandler(ignoreCodes: List<String> = emptyList()): SingleTransformer<T, T> {
        return SingleTransformer<T, T> { upstream: Single<T> ->
            upstream.doOnError { e ->
                when (e) {
                    is IOException -> showNoNetworkAlert()
                    else -> showUnknownError()
                }
            }
        }
    }

    /**
     * Work runs on the IO pool and results arrive on the main thread. The computation variants
     * differ only in using the CPU-bound pool.
     */
    fun <T> ioDecorator() = SingleTransformer<T, T> { upstream: Single<T> ->
        upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun ioCompletableDecorator() = CompletableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun <T> computationDecorator() = SingleTransformer<T, T> { upstream: Single<T> ->
        upstream.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
    }

    fun computationCompletableDecorator() = CompletableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun showNoNetworkAlert()
    fun showUnknownError()
    fun showErrorAlert(message: Int)
    fun showErrorAlert(message: String)
}
