// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, com.bigkoo.pickerview): the options picker. Its
// layout's wheels (ids options1..options3) show the lists given to setNPicker, each on its own; a null list hides its
// wheel. returnData hands the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] mWheels = new WheelView[3];

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        for (int i = 0; i < 3; i++) {
            mWheels[i] = findWheel("options" + (i + 1));
        }
    }

    public void setNPicker(List<? extends T> options1Items, List<? extends T> options2Items, List<? extends T> options3Items) {
        setWheel(mWheels[0], options1Items);
        setWheel(mWheels[1], options2Items);
        setWheel(mWheels[2], options3Items);
    }

    private void setWheel(WheelView wheel, List<? extends T> items) {
        if (wheel == null) {
            return;
        }
        if (items == null) {
            wheel.setVisibility(View.GONE);
            wheel.setItems(Collections.<String>emptyList());
            return;
        }
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            // Each item's text is String.valueOf here, where the library's wheel uses
            // getPickerViewText for an IPickerViewData item.
            texts.add(String.valueOf(item));
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setItems(texts);
        wheel.setCurrentItem(0);
    }

    private int current(int i) {
        return mWheels[i] == null ? 0 : mWheels[i].getCurrentItem();
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The listener always gets null as the view here, where the library passes the view
            // that was clicked.
            mPickerOptions.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), null);
        }
    }
}
