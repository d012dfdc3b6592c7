/*
 * An edit text that keeps its own list of added TextWatchers alongside the framework's
 * registration. With that list, all watchers can be removed at once, or cut down to one.
 */
package uz.salesdoctor.customview;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

public class CustomEditText extends AppCompatEditText {

    /**
     * Null until the first watcher is added and set back to null by clearTextChangedListeners;
     * adding the same watcher twice stores it twice.
     */
    private ArrayList<TextWatcher> mListeners = null;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        int i;
        if (mListeners != null) {
            // indexOf removes only the first matching entry. The framework removal still runs for
            // watchers that were never tracked.
            i = mListeners.indexOf(watcher);
            if (i >= 0) {
                mListeners.remove(i);
            }
        }
        super.removeTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {
        if (mListeners != null) {
            for (TextWatcher watcher : mListeners) {
                super.removeTextChangedListener(watcher);
            }
            mListeners.clear();
            mListeners = null;
        }
    }

    /**
     * Does nothing unless more than one watcher is tracked. For example, with [A, B, C] and
     * watcher A, B and C are unregistered and the list becomes [A]. The list is reset to [watcher]
     * even if watcher was not in it.
     */
    public void controlCountListeners(TextWatcher watcher) {
        if (mListeners != null && mListeners.size() > 1) {
            for (int i = 0; i < mListeners.size(); i++) {
                if (mListeners.get(i) != watcher) {
                    super.removeTextChangedListener(mListeners.get(i));
                }
            }
            mListeners.clear();
            mListeners.add(watcher);
        }
    }
}
