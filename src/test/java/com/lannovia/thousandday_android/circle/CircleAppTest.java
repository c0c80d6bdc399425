/*
 * Base for the circle and message tests; before each test it moves PictureSelector's last-click
 * time far into the past so its guard lets the picker open.
 */
package com.lannovia.thousandday_android.circle;

import com.lannovia.thousandday_android.AppTest;

import org.junit.Before;

import java.lang.reflect.Field;

import com.luck.picture.lib.utils.DoubleUtils;

/**
 * AppTest for the circle and message screens. PictureSelector's double-tap guard, which an earlier test leaves set to a
 * time of its own clock, is reset.
 */
public abstract class CircleAppTest extends AppTest {

    @Before
    public void openPictureGate() throws Exception {
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        // Half of Long.MIN_VALUE keeps a subtraction now - lastClickTime from overflowing, where
        // the full minimum would wrap around to a negative value.
        lastOpen.set(null, Long.MIN_VALUE / 2);
    }
}
