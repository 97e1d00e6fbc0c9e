package hass.notes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches the app's launcher activity in Robolectric and prints what
 * the main screen shows. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity main = MainActivityTest.launch();
        System.out.println(main.count.getText());
        for (String note : MainActivityTest.listed(main)) {
            System.out.println("- " + note);
        }
    }
}
