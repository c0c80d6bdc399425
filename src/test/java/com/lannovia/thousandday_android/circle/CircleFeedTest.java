package com.lannovia.thousandday_android.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.circle.CircleDetailActivity;
import com.lannovia.thousandday_android.ui.circle.CircleFragment;
import com.lannovia.thousandday_android.widget.homeTab.MyFragmentTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CircleFeedTest extends AppTest {

    static CircleFragment openCircleTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((MyFragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag("circle");
        settle();
        return (CircleFragment) main.getSupportFragmentManager().findFragmentByTag("circle");
    }

    // D-1
    @Test
    public void feedShowsThePostsAndOpensOne() {
        signInAs("13800000002", "110006");
        CircleFragment circle = openCircleTab();
        RecyclerView rv = circle.getView().findViewById(R.id.rv_circle);
        List<String> texts = visibleTexts(rv);
        System.out.println(texts);
        assertTrue(texts.containsAll(List.of("王老师", "今天和宝宝们一起做了感统游戏。", "小宝妈妈", "宝宝第一次自己吃米粉！")));
        assertFalse(texts.contains("该内容已被删除"));

        rv.getChildAt(2).performClick();   // header, then the newest post, then 王老师's
        Intent next = shadowOf(circle.getActivity()).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("clId"));
    }
}
