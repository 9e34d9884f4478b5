package com.mideria.card;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The identity's badge image: its canvas follows the layout's size and rotation, then is scaled to the size asked for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CardRendererTest {

	@Test
	public void aLayoutWithoutSizeIsACardScaledProportionallyAndRotationTwoTurnsIt() {
		Bitmap badge = CardRenderer.renderDefaultSize(new CardDocument(0, 0), 268, 600);
		assertEquals(268, badge.getWidth());
		assertEquals(423, badge.getHeight());

		CardDocument turned = new CardDocument(536, 846);
		turned.setRotation(2);
		Bitmap landscape = CardRenderer.renderDefaultSize(turned, 423, 600);
		assertEquals(423, landscape.getWidth());
		assertEquals(268, landscape.getHeight());
	}
}
