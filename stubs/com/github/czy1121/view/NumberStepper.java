package com.github.czy1121.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the quantity stepper of com.github.czy1121:numberstepper, which only JitPack serves:
 * a minus button, the value and a plus button, with the members the voucher screen calls. The value
 * moves by the step and stays between min and max.
 */
public class NumberStepper extends LinearLayout {

    public interface OnValueChangedListener {
        void onValueChanged(NumberStepper view, int value);
    }

    private final Button minus;
    private final TextView text;
    private final Button plus;
    private int step = 1;
    private int min = 0;
    private int max = Integer.MAX_VALUE;
    private int value;
    private OnValueChangedListener listener;

    public NumberStepper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minus = new Button(context);
        minus.setText("-");
        minus.setOnClickListener(v -> change(-step));
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setMinEms(2);
        plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(v -> change(step));
        addView(minus);
        addView(text);
        addView(plus);
        show();
    }

    /** Sets the step, the bounds and the value (kept within the bounds) without telling the listener. */
    public void init(int step, int min, int max, int value) {
        this.step = step;
        this.min = min;
        this.max = max;
        this.value = Math.max(min, Math.min(max, value));
        show();
    }

    public int getValue() {
        return value;
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    private void change(int by) {
        int next = Math.max(min, Math.min(max, value + by));
        if (next == value) {
            return;
        }
        value = next;
        show();
        if (listener != null) {
            listener.onValueChanged(this, value);
        }
    }

    private void show() {
        text.setText(String.valueOf(value));
        minus.setEnabled(value - step >= min);
        plus.setEnabled(value + step <= max);
    }
}
