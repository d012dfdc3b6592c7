// Stand-in for uz.startandroid.mvp.fragment.MvpFragment (the startandroid MVP library is not served by any registry).
package uz.startandroid.mvp.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import uz.startandroid.mvp.MvpView;
import uz.startandroid.mvp.Presenter;

public abstract class MvpFragment<V extends MvpView, P extends Presenter<V>> extends Fragment {

    protected P presenter;

    protected abstract P createPresenter();

    public abstract V getMvpView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView(getMvpView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter.onDestroy();
    }
}
