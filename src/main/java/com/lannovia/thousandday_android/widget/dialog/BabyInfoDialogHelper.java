/*
 * Static holder of one handle method that takes a screen-action listener and does nothing with it.
 */
package com.lannovia.thousandday_android.widget.dialog;

/**
 * 宝宝信息弹窗 辅助
 */
public final class BabyInfoDialogHelper {

    public static void handle(BabyInfoScreenDialog.OnScreenActionListener onScreenActionListener) {
    }

}
