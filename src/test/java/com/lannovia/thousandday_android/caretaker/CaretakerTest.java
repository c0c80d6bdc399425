package com.lannovia.thousandday_android.caretaker;

import static com.lannovia.thousandday_android.mine.Ui.*;
import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaretakerTest extends AppTest {

    // G-1
    @Test
    public void courseCalendar() {
        signInAs("13800000002", "110006");
        Fragment cal = openTab("courseCalendar");
        System.out.println("DBG " + visibleTexts(cal.getView()));
        System.out.println("DBG " + rowTexts(cal.getView().findViewById(R.id.rv_info)));
        System.out.println("DBG " + texts(dialog()));
    }
}
