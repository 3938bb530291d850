/*
 * A quantity stepper for a shopping cart: a text field sits between a decrease button and an
 * increase button, all inflated from one layout and sized from XML attributes. The buttons and
 * both setters only write a number into the field. The text watcher is the one place that parses
 * that text, stores it in buyNum and calls the OnNumberChange listener. A value of zero or below
 * is pushed back to 1 through setBuyNum, which runs the watcher a second time.
 */
package com.raldenor.sss.shangshuangshuang.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.raldenor.sss.shangshuangshuang.R;

/**
 * 购物车自定义加减器
 */
public class AmountView extends LinearLayout {
    private static final String TAG = "AmountView";
    /**
     * Current count, starting at 1; the buttons and the watcher keep it at 1 or more.
     */
    private int buyNum = 1;
    private OnNumberChange onNumberChange;
    private EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;
    Context context;
    /**
     * Delegates to the XML constructor with no attributes, so the layout is inflated here too.
     */
    public AmountView(Context context) {
        this(context, null);
    }
    /**
     * Does the same as setBuyNum: it writes the field first, and then setText makes the watcher
     * store the parsed value again and notify the listener.
     */
    public void setBuyNum1(int buyNum) {
        this.buyNum=buyNum;
        etAmount.setText(String.valueOf(buyNum));
    }
    public int getBuyNum() {
        return buyNum;
    }

    public OnNumberChange getOnNumberChange() {
        return onNumberChange;
    }

    public void setOnNumberChange(OnNumberChange onNumberChange) {
        this.onNumberChange = onNumberChange;
    }

    /**
     * For a positive value the listener is called once, by the text watcher when setText runs.
     */
    public void setBuyNum(int buyNum) {
        this.buyNum=buyNum;
        etAmount.setText(String.valueOf(buyNum));
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        LayoutInflater.from(context).inflate(R.layout.weight_add_reduce, this);
        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);
        // Only clicking is turned off here, so the field can still take focus and typed input
        // until setNoEdit is called.
        etAmount.setClickable(false);


        // Missing attributes fall back to defaults: btnWidth to WRAP_CONTENT, and the text sizes
        // and tvWidth to 0.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int btnWidth = a.getDimensionPixelSize(R.styleable.AmountView_btnWidth, LayoutParams.WRAP_CONTENT);
        int btnTextSize = a.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);
        int etWidth = a.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 0);
        int etTextSize = a.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        a.recycle();

        // One params object is shared by both buttons, so they always get the same width and full
        // parent height.
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(btnWidth, LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(btnParams);
        btnIncrease.setLayoutParams(btnParams);

        // A size of 0 means the attribute was not given, so the sizes from the layout stay.
        if (btnTextSize!=0){
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX,btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX,btnTextSize);
        }

        LinearLayout.LayoutParams etParams = new LinearLayout.LayoutParams(etWidth, LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(etParams);

        if (etTextSize!=0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX,etTextSize);
        }

      btnDecrease.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View view) {
              // The count never goes below 1 from this button; at 1 a click does nothing.
              if (buyNum > 1) {
                  buyNum-=1;
                setBuyNum(buyNum);
              }
          }
      });


        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text that is not a number, such as an emptied field, throws
                // NumberFormatException here. The catch swallows it, so buyNum keeps its last
                // value and the listener is not called.
                try {
                    int input= Integer.parseInt(editable.toString());
                    if (input>0){
                        AmountView.this.buyNum=input;
                        if (onNumberChange!=null)
                         AmountView.this.onNumberChange.numberChange(input);
                    }else {
                        // Example: the user types "0", so setBuyNum(1) sets the text to "1", and
                        // this watcher runs again and notifies the listener with 1.
                        setBuyNum(1);
                    }
                }catch (Exception e){

                }


            }
        });
            btnIncrease.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no upper limit in this class; each click adds 1 and notifies through
                // the watcher.
                if (buyNum>=1){
                    buyNum+=1;
                   AmountView.this.setBuyNum(buyNum);
                }

            }
        });
    }

    /**
     * Turns off focus on the field and clicks on both buttons, so the count can then change only
     * through the setters.
     */
    public void setNoEdit(){
        etAmount.setClickable(false);
        etAmount.setFocusable(false);
        btnDecrease.setClickable(false);
        btnIncrease.setClickable(false);
    }
    /**
     * Called with the new count each time the field holds a positive integer, including while the
     * user types.
     */
    public interface OnNumberChange {
        public void numberChange(int number);
    }
}
