// Stand-in for com.github.angads25.toggle.interfaces.OnToggledListener (the angads25 toggle library is not served by any registry).
package com.github.angads25.toggle.interfaces;

import com.github.angads25.toggle.widget.LabeledSwitch;

public interface OnToggledListener {
    void onSwitched(LabeledSwitch labeledSwitch, boolean isOn);
}
