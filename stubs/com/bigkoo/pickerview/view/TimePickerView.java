// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, com.bigkoo.pickerview): the time picker. Its
// layout's wheels (ids year, month, day, hour, min, second) show the fields the type turns on, kept inside the range
// date; returnData hands the chosen time to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView[] mWheels = new WheelView[6];
    private final int[] mSelected = new int[6];
    private final int[] mLow = new int[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        Calendar date = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            mSelected[i] = date.get(FIELDS[i]);
            WheelView wheel = findWheel(IDS[i]);
            mWheels[i] = wheel;
            if (wheel == null) {
                continue;
            }
            wheel.setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            // A null label leaves the wheel with no label here, while the library falls back to
            // its own year, month, day, hour, minute and second strings.
            wheel.setLabel(pickerOptions.labels[i], pickerOptions.isCenterLabel);
            final int field = i;
            wheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    mSelected[field] = mLow[field] + index;
                    updateWheels();
                }
            });
        }
        updateWheels();
    }

    private int lowest(int i) {
        return i == 0 ? DEFAULT_START_YEAR : i == 2 ? 1 : 0;
    }

    private int highest(int i) {
        switch (i) {
            case 0:
                return DEFAULT_END_YEAR;
            case 1:
                return 11;
            case 2:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(mSelected[0], mSelected[1], 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Each field's choices narrow to the range date's value while every field above it sits on that date. */
    private void updateWheels() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int low = atStart ? start.get(FIELDS[i]) : lowest(i);
            int high = Math.max(low, atEnd ? Math.min(end.get(FIELDS[i]), highest(i)) : highest(i));
            mSelected[i] = Math.max(low, Math.min(high, mSelected[i]));
            mLow[i] = low;
            atStart = atStart && mSelected[i] == start.get(FIELDS[i]);
            atEnd = atEnd && mSelected[i] == end.get(FIELDS[i]);
            WheelView wheel = mWheels[i];
            if (wheel == null) {
                continue;
            }
            List<String> items = new ArrayList<>();
            for (int v = low; v <= high; v++) {
                items.add(i == 0 ? String.valueOf(v) : String.format(Locale.getDefault(), "%02d", i == 1 ? v + 1 : v));
            }
            wheel.setItems(items);
            wheel.setCurrentItem(mSelected[i] - low);
        }
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mSelected[0], mSelected[1], mSelected[2], mSelected[3], mSelected[4], mSelected[5]);
        // The listener always gets null as the view here, where the library passes the view that
        // was clicked.
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), null);
    }
}
