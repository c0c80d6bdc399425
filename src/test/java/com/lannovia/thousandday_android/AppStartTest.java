/*
 * Runs a first launch under Robolectric, end to end. SplashActivity shows the consent dialog, and
 * the dialog's second clickable span opens ProtocolActivity. Agreeing starts GuideActivity, and
 * the guide's start button then starts MainActivity. MainActivity obtains a guest token from the
 * StubServer that AppTest runs and shows its five tab labels. A second SplashActivity then goes
 * straight to MainActivity. Robolectric only records started intents, so each next activity is
 * rebuilt here from the intent the previous one recorded.
 */
package com.lannovia.thousandday_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.other.GuideActivity;
import com.lannovia.thousandday_android.ui.other.ProtocolActivity;
import com.lannovia.thousandday_android.ui.other.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * S-1, S-2: the app's start as Android runs it, and the README's start command: the launcher activity with the privacy
 * consent, the guide on the first run, then MainActivity fetching the guest token from the stand-in and showing the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTest {

    @Test
    public void firstRunGoesThroughConsentAndGuideToTheGuestTabs() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // getLatestDialog returns the last dialog shown anywhere, so this depends on
        // SplashActivity showing the consent during its own setup.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // The consent's privacy link opens the agreement, readable before any token, with no logged-out layer over it.
        Spanned links = (Spanned) ((TextView) consent.findViewById(R.id.tv_privacy)).getText();
        // Picks the second ClickableSpan in the text's span order. Reordering the spans in that
        // text changes which screen opens.
        links.getSpans(0, links.length(), ClickableSpan.class)[1].onClick(consent.findViewById(R.id.tv_privacy));
        ProtocolActivity privacy = Robolectric.buildActivity(ProtocolActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Settles so that ProtocolActivity's reply has been applied before its texts are read.
        settle();
        assertTrue(visibleTexts(privacy.getWindow().getDecorView()).contains("隐私政策：我们重视您的隐私。"));
        assertNull(privacy.findViewById(R.id.icon_empty));
        consent.findViewById(R.id.tv_agree).performClick();
        // getNextStartedActivity consumes the intent, so the agreement's intent is the only one
        // left to read here.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ((ViewPager) guide.findViewById(R.id.view_pager)).setCurrentItem(2);
        // The pager is moved by setCurrentItem rather than a swipe, and the start button is tapped
        // only after that page is current.
        guide.findViewById(R.id.tv_start).performClick();
        next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        // The token is set only once settle has run MainActivity's queued replies; read before
        // that, it would still be empty.
        assertFalse("guest token from the stand-in", AppConstants.tempToken.isEmpty());
        List<String> texts = visibleTexts(main.getWindow().getDecorView());
        // Prints what MainActivity shows, so a failing containsAll can be diagnosed from the test
        // output.
        System.out.println("Landed on " + main.getClass().getSimpleName() + ": " + texts);
        assertTrue(texts.containsAll(List.of("发现", "动态", "课程", "学习进度", "我的")));

        // A later start skips the consent and the guide.
        SplashActivity again = Robolectric.setupActivity(SplashActivity.class);
        // No dialog is handled for this start; its first started activity being MainActivity shows
        // that the agreement and guide were remembered from the run above.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
