/*
 * EditText that keeps the caret at the end of the text and swallows a touch-down that comes within
 * 500 ms of the previous one.
 */
package com.lannovia.thousandday_android.widget.editText;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {
    //关闭双击事件触发的变量
    private long lastTouchTime = 0;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //防止光标选中时长按别一个不一致的选中
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Every selection, including a range from a long press, collapses to a caret after the
        // last character, so edits happen only at the end.
        super.onSelectionChanged(selStart, selEnd);
        
        int textSize = this.getText().length();
        this.setSelection(textSize);
    }

    //关闭双击事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // The time is updated even when a tap is swallowed, so three taps 300 ms apart swallow
            // both the second and the third.
            if (currentTime - lastTouchTime < 500) {
                //双击触发  进行的操作：
                lastTouchTime = currentTime;
                return true;
            }
            //单击触发  进行的操作：
            lastTouchTime = currentTime;
        }
        return super.onTouchEvent(event);
    }


}
