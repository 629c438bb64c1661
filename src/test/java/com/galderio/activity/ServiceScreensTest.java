/*
 * Builds each listed activity with no intent and no signed-in session, then collects its title.
 * The titles are compared position by position with the expected list, so both lists must stay in
 * the same order.
 */
package com.galderio.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {

    /** Each plain service screen the menu starts opens with its title. */
    @Test
    public void eachOpensWithItsTitle() {
        List<Class<? extends Activity>> screens = List.of(LoadMoneyActivity.class, RLoadMoneyActivity.class,
                com.galderio.usingupi.activity.UsingUPIActivity.class,
                com.galderio.usingupi.activity.UsingMobRobUPIActivity.class,
                com.galderio.upiqrcode.UPIPayActivity.class, com.galderio.settlement.act.SettlementActivity.class,
                com.galderio.ipaydmr.activity.MoneyIPayActivity.class, com.galderio.ekodmr.eko.MoneyActivity.class,
                com.galderio.clare.clareactivity.ClareMoneyActivity.class);
        List<String> titles = new ArrayList<>();
        for (Class<? extends Activity> screen : screens) {
            // setup() runs create, start and resume, so a screen that fails in any of them fails
            // the whole test.
            titles.add(Robolectric.buildActivity(screen).setup().get().getTitle().toString());
        }
        assertEquals(List.of("UPI Add Money", "Add Money", "UPI Add Money", "MobRobo UPI", "Scan QR & Pay",
                "Settlement", "iPay Money Transfer", "Eko Money Transfer", "Clare Money Transfer"), titles);
    }
}
