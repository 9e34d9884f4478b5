/*
 * Connects TactivoUSBReader to an in-memory CardTerminal and Card. The test takes the card out,
 * powers the reader down, and checks that the card was disconnected and that no connection is
 * reported afterwards. The four register and detect hooks are overridden with empty bodies. The
 * terminal's present flag is what isCardPresent returns, and its one TestCard records disconnect
 * calls. Both are volatile, so a write on the test thread is seen by any other thread that reads
 * them.
 */
package com.mideria.myIDSecurityLibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnevan.android.mtk.api.smartcardio.ATR;
import com.galnevan.android.mtk.api.smartcardio.Card;
import com.galnevan.android.mtk.api.smartcardio.CardChannel;
import com.galnevan.android.mtk.api.smartcardio.CardTerminal;
import com.galnevan.android.mtk.api.smartcardio.CommandAPDU;
import com.galnevan.android.mtk.api.smartcardio.ResponseAPDU;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Tactivo USB card reader over a card terminal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TactivoUSBReaderTest {

	@Test
	public void aCardTakenOutBeforePowerDownIsNotReportedConnectedAfterwards() {
		Terminal terminal = new Terminal();
		// The security library's native core is left out: its reader events go nowhere.
		TactivoUSBReader reader = new TactivoUSBReader(RuntimeEnvironment.getApplication(), terminal, "usb0") {
			@Override
			protected void registerOpenedReader(int readerType) {
			}

			@Override
			protected void registerClosedReader() {
			}

			@Override
			protected void detectedCardInsertion() {
			}

			@Override
			protected void detectedCardRemoval() {
			}
		};
		// openReader gets null, and closeReader in the finally block runs even when an assertion
		// fails.
		reader.openReader(null);
		try {
			assertEquals("connected", 3, reader.establishSourceConnection());

			// The card is marked absent before power-down, so the reader must release the card it
			// holds and stop reporting the old connection.
			terminal.present = false;
			reader.powerDownReader();

			assertTrue("the card is let go", terminal.card.disconnected);
			assertEquals("no card", 0, reader.establishSourceConnection());
		} finally {
			reader.closeReader();
		}
	}

	private static final class Terminal extends CardTerminal {
		volatile boolean present = true;
		final TestCard card = new TestCard();

		@Override
		public Card connect(String protocol) {
			return card;
		}

		@Override
		public String getName() {
			return "Precise Tactivo";
		}

		@Override
		public boolean isCardPresent() {
			return present;
		}

		@Override
		public boolean waitForCardAbsent(long timeoutMillis) {
			return pause();
		}

		@Override
		public boolean waitForCardPresent(long timeoutMillis) {
			return pause();
		}

		/**
		 * Sleeps 10 ms and reports no change, so both waits return quickly whatever timeout is
		 * asked. An interrupt during the sleep is set again on the thread.
		 */
		private boolean pause() {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			return false;
		}
	}

	private static final class TestCard extends Card {
		volatile boolean disconnected;

		@Override
		public ATR getATR() {
			return new ATR(new byte[] {0x3b, 0x00});
		}

		@Override
		public String getProtocol() {
			return "T=1";
		}

		@Override
		public CardChannel getBasicChannel() {
			// The channel's transmit methods answer 0 and null, so no command exchange takes
			// place.
			return new CardChannel() {
				@Override
				public void close() {
				}

				@Override
				public Card getCard() {
					return TestCard.this;
				}

				@Override
				public int getChannelNumber() {
					return 0;
				}

				@Override
				public int transmit(ByteBuffer commandBuffer, ByteBuffer responseBuffer) {
					return 0;
				}

				@Override
				public ResponseAPDU transmit(CommandAPDU command) {
					return null;
				}
			};
		}

		@Override
		public void disconnect(boolean reset) {
			// The reset flag is ignored; only the call itself is recorded.
			disconnected = true;
		}
	}
}
