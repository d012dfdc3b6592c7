// Stand-in for uz.startandroid.mvp.activity.MvpActivity (the startandroid MVP library is not served by any registry).
package uz.startandroid.mvp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import uz.startandroid.mvp.MvpView;
import uz.startandroid.mvp.Presenter;

public abstract class MvpActivity<V extends MvpView, P extends Presenter<V>> extends AppCompatActivity {

    protected P presenter;

    protected abstract P createPresenter();

    public abstract V getMvpView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView(getMvpView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter.onDestroy();
    }
}
