package me.dorvira.dorvira;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.OnboardingActivity;

/** The start (job 1): the launcher activity decides where a cold start goes. */
public class StartTest extends AppTest {

    @Test
    public void withoutASessionTheSplashOpensTheWalkthrough() throws Exception {
        assertEquals(OnboardingActivity.class, AppStart.follow(AppStart.launcherIntent(), false).getClass());
    }

    @Test
    public void withTheSessionOfAKnownUserTheSplashOpensTheMainScreen() throws Exception {
        assertEquals(MainActivity.class.getName(), logIn("mc_nova", "novapass1").getComponent().getClassName());
        assertEquals(MainActivity.class, AppStart.follow(AppStart.launcherIntent(), false).getClass());
    }
}
