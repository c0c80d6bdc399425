package com.lannovia.thousandday_android.circle;

import com.lannovia.thousandday_android.AppTest;

import org.junit.Before;

import java.lang.reflect.Field;

import com.luck.picture.lib.utils.DoubleUtils;

import app.util.ToastUtil;
import butterknife.internal.DebouncingOnClickListener;

/**
 * AppTest for the circle and message screens. Statics an earlier test leaves are reset: ButterKnife's click gate (its
 * re-opening post went with that test's looper), ToastUtil's reused toast and PictureSelector's double-tap guard (a time
 * of the last test's clock).
 */
public abstract class CircleAppTest extends AppTest {

    @Before
    public void openClickGate() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        Field toast = ToastUtil.class.getDeclaredField("mToast");
        toast.setAccessible(true);
        toast.set(null, null);
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        lastOpen.set(null, Long.MIN_VALUE / 2);
    }
}
