// Stand-in for uz.startandroid.mvp.MvpView (the startandroid MVP library is not served by any registry).
package uz.startandroid.mvp;

public interface MvpView {
}
