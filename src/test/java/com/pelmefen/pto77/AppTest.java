/*
 * Robolectric tests checking that every field of the generated R class names a real resource of
 * that type, and that the app's label, icon, theme and splash colors resolve as expected.
 */
package com.pelmefen.pto77;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdOfRNamesItsResourceAndLoads() throws Exception {
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
        if (type != R.style.class) {
          // Throws if the id cannot be loaded, failing the test; true follows references to their
          // final value.
          res.getValue(id, new TypedValue(), true);
        }
      }
    }
  }

  @Test
  public void appStartsWithItsLabelIconAndThemes() {
    var info = RuntimeEnvironment.getApplication().getApplicationInfo();
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
    var splash = res.newTheme().obtainStyledAttributes(R.style.Theme_App_SplashScreen,
        new int[] {android.R.attr.windowBackground, android.R.attr.colorPrimary});
    // Indexes follow the attribute array order, and an unset attribute yields the default 0.
    assertEquals(R.color.splashscreen_background, splash.getResourceId(0, 0));
    assertEquals(R.color.colorPrimary, splash.getResourceId(1, 0));
  }
}
