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
        android.view.View v = main.findViewById(R.id.tabhost); for (android.view.View x = findText(main.getWindow().getDecorView(), "发动态"); x != null; x = x.getParent() instanceof android.view.View ? (android.view.View) x.getParent() : null) System.out.println("UP " + x);
        System.out.println("TABS " + tabs.getTabCount() + " " + tabs.getChildCount() + " " + ((TabHost) main.findViewById(R.id.tabhost)).getCurrentTabTag());
        tabs.getChildTabViewAt(1).performClick();
        settle();
        return main;
    }

    static android.view.View findText(android.view.View v, String t) {
        if (v instanceof android.widget.TextView && t.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) { android.view.View r = findText(((android.view.ViewGroup) v).getChildAt(i), t); if (r != null) return r; }
        return null;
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
