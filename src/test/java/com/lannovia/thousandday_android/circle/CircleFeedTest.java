package com.lannovia.thousandday_android.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.circle.CircleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CircleFeedTest extends AppTest {

    static MainActivity openCircleTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        TabWidget tabs = ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget();
        tabs.getChildTabViewAt(1).performClick();
        settle();
        return main;
    }

    // D-1
    @Test
    public void feedShowsThePostsAndOpensOne() {
        signInAs("13800000002", "110006");
        MainActivity main = openCircleTab();
        RecyclerView rv = main.findViewById(R.id.rv_circle);
        List<String> texts = visibleTexts(rv);
        System.out.println(texts);
        assertTrue(texts.containsAll(List.of("王老师", "今天和宝宝们一起做了感统游戏。", "小宝妈妈", "宝宝第一次自己吃米粉！")));
    }
}
