// Stand-in for uz.startandroid.mvp.Presenter (the startandroid MVP library is not served by any registry).
package uz.startandroid.mvp;

public abstract class Presenter<V extends MvpView> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void onDestroy() {
    }
}
