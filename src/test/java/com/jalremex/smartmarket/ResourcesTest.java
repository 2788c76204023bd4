/*
 * Checks under Robolectric that the generated resource IDs resolve back to their own type and
 * name, that the strings, drawables and config XML load, and that the application info uses the
 * icon and app name. Every test reads through the Context and Resources fields taken from the
 * Robolectric application.
 */
package com.jalremex.smartmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdOfTheThreeRClassesNamesItsResource() throws Exception {
        int ids = 0;
        // Each nested class of these R classes (such as string or drawable) must match the
        // resource type name, and each of its public fields must match the entry name.
        for (Class<?> r : new Class<?>[] {R.class, com.jalremex.strollersoh570134.R.class,
                com.lanvaria.strollersoh570134.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // getInt(null) reads the static field's value, which is the resource ID.
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                    assertEquals(field.getName(), resources.getResourceEntryName(id));
                    ids++;
                }
            }
        }
        // The total over all three R classes, so adding or removing any resource changes this
        // number.
        assertEquals(27, ids);
    }

    @Test
    public void stringsGiveTheAppName() {
        // All three string resources must resolve to the same text.
        for (int id : new int[] {R.string.app_name, R.string.launcher_name, R.string.activity_name}) {
            assertEquals("Smart Market", context.getString(id));
        }
    }

    @Test
    public void drawablesLoad() {
        for (int id : new int[] {R.drawable.icon, R.drawable.screen, R.drawable.ic_action_next_item,
                R.drawable.ic_action_previous_item, R.drawable.ic_action_remove}) {
            assertNotNull(context.getDrawable(id));
        }
    }

    @Test
    public void configReadsToItsRoot() throws Exception {
        XmlResourceParser parser = resources.getXml(R.xml.config);
        // The first next() is expected to report the document start and the second the root
        // element, which must be named config.
        assertEquals(XmlPullParser.START_DOCUMENT, parser.next());
        assertEquals(XmlPullParser.START_TAG, parser.next());
        assertEquals("config", parser.getName());
    }

    @Test
    public void applicationTakesIconAndLabel() {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals(R.drawable.icon, info.icon);
        assertEquals(R.string.app_name, info.labelRes);
    }
}
