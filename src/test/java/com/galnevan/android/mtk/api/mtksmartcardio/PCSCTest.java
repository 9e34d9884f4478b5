/*
 * Drives PCSC against a reader object that Robolectric hands back when an intent for ACTION is
 * bound. The card's answers come from a text stream of key=value lines. Each test first registers
 * a service for ACTION in the shadow package manager and maps the bind intent to the reader. It
 * then builds PCSC with the shared callback and idles or steps the main looper so the bind outcome
 * is delivered. The callback logs each lifecycle event in heard, and each test expects exactly
 * one: initialized on connection, uninitialized when the binding is dropped, failed when nothing
 * answers.
 */
package com.galnevan.android.mtk.api.mtksmartcardio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import com.galnevan.android.mtk.api.PBInitializedCallback;
import com.galnevan.android.mtk.api.smartcardio.CardException;
import com.galnevan.android.mtk.smartcard.SmartCardServiceStandIn;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Reading a card through the external reader service that PCSC binds (here its stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PCSCTest {

	/**
	 * The action used both for the service's intent filter and for the bind mapping, so the reader
	 * is found only under this exact string.
	 */
	private static final String ACTION = "com.galnevan.android.intent.SmartCardService";

	/**
	 * Callback events in arrival order; JUnit makes a new test instance per method, so the list
	 * starts empty in each test.
	 */
	private final List<String> heard = new ArrayList<>();
	private final PBInitializedCallback callback = new PBInitializedCallback() {
		public void initialized() { heard.add("initialized"); }
		public void uninitialized() { heard.add("uninitialized"); }
		public void initializationFailed() { heard.add("failed"); }
	};

	@Test
	public void cardIsReadThroughTheReaderService() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ComponentName service = new ComponentName(app.getPackageName(), "ReaderService");
		shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
		// Makes the service resolvable for ACTION; with no service at all, the last test shows
		// PCSC reporting failed instead.
		shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(ACTION));
		SmartCardServiceStandIn reader = new SmartCardServiceStandIn("Reader 0",
				new ByteArrayInputStream("ATR=3B021450\n3F00=\n0101=CAFE01\n".getBytes("UTF-8")));
		// Binding an intent equal to this one, component included, connects to reader.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(ACTION).setComponent(service), service, reader);

		PCSC pcsc = new PCSC(app, PCSC.SCOPE_SYSTEM, callback);
		// The connection is delivered through the main looper, so isConnected and the initialized
		// event hold only after this idle.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(pcsc.isConnected());
		assertEquals(List.of("initialized"), heard);

		String[] readers = pcsc.listReaders();
		assertArrayEquals(new String[] {"Reader 0"}, readers);
		// The returned handle is the key that status and transmit use to reach this card.
		long card = pcsc.connect(readers[0], 2, new int[] {3});
		assertArrayEquals(new byte[] {0x3B, 0x02, 0x14, 0x50}, pcsc.status(card));
		// A select command (INS A4) with the two data bytes 01 01; the reader answers with status
		// 90 00 alone.
		assertArrayEquals(new byte[] {(byte) 0x90, 0}, pcsc.transmit(card, new byte[] {0, (byte) 0xA4, 0, 0, 2, 1, 1}));
		// A read (INS B0) with Le 00 returns the selected file's bytes, then 90 00, so it relies
		// on the select above having run first.
		assertArrayEquals(new byte[] {(byte) 0xCA, (byte) 0xFE, 1, (byte) 0x90, 0}, pcsc.transmit(card, new byte[] {0, (byte) 0xB0, 0, 0, 0}));

		// With the card taken out, the next transmit on the old handle fails with a PCSCException
		// that carries the PC/SC code.
		reader.setCardInserted(false);
		PCSCException removed = assertThrows(PCSCException.class, () -> pcsc.transmit(card, new byte[] {0, (byte) 0xB0, 0, 0, 0}));
		assertEquals("no smart card", 0x8010000C, removed.code);
	}

	@Test
	public void aReaderServiceOfAnotherMakerReleasesWaitersAndCloses() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The service belongs to a package other than the app's own; the connection is delivered
		// and then dropped, which must wake anyone waiting.
		ComponentName service = new ComponentName("com.example.reader", "ReaderService");
		shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
		shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(ACTION));
		SmartCardServiceStandIn reader = new SmartCardServiceStandIn("Reader 0",
				new ByteArrayInputStream("ATR=3B021450\n".getBytes("UTF-8")));
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(ACTION).setComponent(service), service, reader);

		PCSC pcsc = new PCSC(app, PCSC.SCOPE_SYSTEM, callback);
		List<CardException> refused = new ArrayList<>();
		// validatePCSC blocks until the bind outcome is known, so it runs on its own thread while
		// the test delivers that outcome.
		Thread waiter = new Thread(() -> {
			try {
				PCSC.validatePCSC(pcsc);
			} catch (CardException e) {
				refused.add(e);
			}
		});
		waiter.start();
		// Waits until the thread is parked inside validatePCSC, so that what follows tests a real
		// wake-up and not an early return.
		while (waiter.getState() != Thread.State.WAITING) {
			Thread.sleep(10);
		}
		// Only the connection is delivered: Robolectric answers every unbind with another disconnect.
		shadowOf(Looper.getMainLooper()).runOneTask();
		// A bounded join: if the waiter is never woken, the test fails on isAlive rather than
		// hanging.
		waiter.join(5000);
		assertFalse("the waiter still waits", waiter.isAlive());
		assertEquals(1, refused.size());
		// The connection is reported as lost, not as ready, so no initialized event precedes it.
		assertEquals(List.of("uninitialized"), heard);

		// After close, validatePCSC throws at once instead of blocking.
		pcsc.close();
		assertThrows(CardException.class, () -> PCSC.validatePCSC(pcsc));
	}

	@Test
	public void withoutAReaderServiceTheConnectionFails() {
		// With no service resolvable for ACTION, the failure reaches the callback inside the
		// constructor, before any looper runs.
		PCSC pcsc = new PCSC(RuntimeEnvironment.getApplication(), PCSC.SCOPE_SYSTEM, callback);
		assertEquals(List.of("failed"), heard);
		assertThrows(CardException.class, () -> PCSC.validatePCSC(pcsc));
	}
}
