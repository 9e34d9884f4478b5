/*
 * Runs under Robolectric with a plain Application, gives a PersonSpec a name and a bitmap icon,
 * converts it with PersonSpec.PlatformConverter.toPerson and checks that the platform Person keeps
 * that name and has an icon.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Person;
import android.graphics.Bitmap;
import androidx.core.graphics.drawable.IconCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A person spec becomes a platform person with the same details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PersonSpecTest {

	@Test
	public void aPersonWithAnIconKeepsItsIcon() {
		PersonSpec spec = new PersonSpec();
		spec.name = "Sara";
		// A tiny 4 by 4 ARGB_8888 bitmap is enough, since only the icon's presence is checked.
		spec.icon = IconCompat.createWithBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

		Person person = PersonSpec.PlatformConverter.toPerson(spec);

		assertEquals("Sara", person.getName().toString());
		assertNotNull(person.getIcon());
	}
}
