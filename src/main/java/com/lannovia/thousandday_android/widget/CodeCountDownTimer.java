package com.lannovia.thousandday_android.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**

 时间控件
 */

public class CodeCountDownTimer extends CountDownTimer {

    private TextView textView;

    /**
     * @param millisInFuture    表示以毫秒为单位 倒计时的总数
     *                          <p>
     *                          例如 millisInFuture=1000 表示1秒
     * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
     *                          <p>
     *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
     */
    public CodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    //计时完毕时触发
    @Override
    public void onFinish() {
        // Restores the label and re-enables the view so the code can be requested again.
        textView.setText("获取验证码");
        textView.setEnabled(true);
    }

    //计时过程显示
    @Override
    public void onTick(long millisUntilFinished) {
        // Disabled on each tick, so the view stays locked for the whole countdown.
        textView.setEnabled(false);
        // Rounds to the nearest second, since ticks land a little before whole seconds. 59990 ms
        // shows 60, while 2500 ms shows 2.
        long tempMills = millisUntilFinished % 1000;
        long seconds = millisUntilFinished / 1000;
        if (tempMills > 500) {
            seconds += 1;
        }
        textView.setText(String.format("%ds后 重新发送", seconds));
    }
}
