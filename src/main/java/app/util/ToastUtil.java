/*
 * Shows centered toasts using app layouts in place of the default look. showToast reuses one
 * shared Toast, so repeated messages replace each other instead of queueing. showImageToast and
 * showLongToast create a new Toast on each call.
 */
package app.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;

/**
 * 统一显示Toast工具
 */
public class ToastUtil {

    /**
     * Created on the first showToast call and kept for the life of the process; its gravity is set
     * only then.
     */
    private static Toast mToast;

    public static void showImageToast(int imageId, String text) {
        Toast toast = Toast.makeText(MyApplication.getAppContext(), text, Toast.LENGTH_SHORT);

        // With a root and no attach flag, inflate attaches the layout to the new RelativeLayout
        // and returns that container, which becomes the toast view.
        View view = LayoutInflater.from(MyApplication.getAppContext()).inflate(R.layout.toast_view,
                new RelativeLayout(MyApplication.getAppContext()));

        ImageView imageView = view.findViewById(R.id.icon);
        imageView.setImageResource(imageId);

        TextView textView = view.findViewById(R.id.tv_content);
        textView.setText(text);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    /**
     * 显示一个自定义Toast  <设置Toast提示的View>
     *
     * @param msg 需要显示的信息
     */
    public static void showToast(String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        // A fresh view is inflated on every call and swapped into the shared toast, so the text
        // given to makeText above is never what shows.
        TextView textView = (TextView) LayoutInflater.from(MyApplication.getAppContext()).inflate(R.layout.toast_view_text, null);
        textView.setText(msg);
        mToast.setView(textView);
        mToast.show();
    }

    public static void show(String msg) {
        showToast(msg);
    }

    /**
     * 显示Toast <设置Toast提示的View>
     *
     * @param msg 需要显示的信息
     */
    public static void showLongToast(String msg) {
        // This local Toast shadows the shared field, so long toasts neither replace nor get
        // replaced by showToast.
        Toast mToast = Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        TextView textView = (TextView) LayoutInflater.from(MyApplication.getAppContext()).inflate(R.layout.toast_view_text, null);
        textView.setText(msg);
        mToast.setView(textView);
        mToast.show();
    }
}
