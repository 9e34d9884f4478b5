package com.galnevan.android.mtk.api.mtksmartcardio;

import com.galnevan.android.mtk.api.smartcardio.Card;
import com.galnevan.android.mtk.api.smartcardio.CardException;
import com.galnevan.android.mtk.api.smartcardio.CardNotPresentException;
import com.galnevan.android.mtk.api.smartcardio.CardTerminal;

/**
 * Card terminal backed by the PC/SC layer of the MTK.
 */
public final class MTKTerminal extends CardTerminal {

	/**
	 * Instance of an MTKCard
	 */
	MTKCard card = null;

	private String name; // Name of the terminal

	@Override
	public final boolean waitForCardPresent(long timeout) throws CardException {
		if (timeout < 0) {
			throw new IllegalArgumentException("Negative timeout not allowed");
		}

		int currentState = 0;
		currentState = statusChange(1L, currentState);

		if (currentState == 0) {
			return false;
		}

		// A card is already present
		if (currentState >= 32) {
			return true;
		}

		// From this point on, we need to check whether the call returns, some
		// time later, true.
		long initialMillis = System.currentTimeMillis();

		long remainingMillis = timeout;

		while (remainingMillis >= 0) {
			int newState = statusChange(remainingMillis, currentState);
			// State did not change: timed out
			if (newState == currentState) {
				return false;
			}

			// Card inserted. Exit.
			if (newState >= 32) {
				return true;
			}

			// No timeout, so keep waiting without limit
			if (timeout == 0L) {
				remainingMillis = timeout;
			} else {
				long currentMillis = System.currentTimeMillis();

				remainingMillis -= (currentMillis - initialMillis);
				if (remainingMillis == 0L) {
					remainingMillis = -1; // Set to one last iteration
				}
			}
			currentState = newState;
		}

		// Timed out
		return false;
	}

	@Override
	public final boolean waitForCardAbsent(long timeout) throws CardException {

		if (timeout < 0) {
			throw new IllegalArgumentException("Negative timeout not allowed");
		}

		int currentState = 0;
		currentState = statusChange(0L, currentState);

		if (currentState == 0) {
			return false;
		}

		if (currentState < 32) {
			if (currentState > 4) {
				return true;
			}
		}

		// From this point on, we need to check whether the call returns, some
		// time later, true.
		long initialMillis = System.currentTimeMillis();

		long remainingMillis = timeout;

		while (remainingMillis >= 0) {
			int newState = statusChange(remainingMillis, currentState);
			// State did not change: timed out
			if (newState == currentState) {
				return false;
			}

			// Card no longer present
			if (newState < 32) {
				return true;
			}

			// No timeout, so keep waiting without limit
			if (timeout == 0L) {
				remainingMillis = timeout;
			} else {
				long currentMillis = System.currentTimeMillis();

				remainingMillis -= (currentMillis - initialMillis);
				if (remainingMillis == 0L) {
					remainingMillis = -1; // Set to one last iteration
				}
			}
			currentState = newState;
		}

		return false;
	}

	@Override
	public final boolean isCardPresent() throws CardException {
		int status = statusChange(1L, 0);

		if (status == 0) {
			return false; // No state available
		}

		if (status >= 32) {
			return true; // Card inserted
		}

		return false; // No card around
	}

	@Override
	public final String getName() {
		return (name);
	}

	@Override
	public final Card connect(String protocol) throws CardException {
		if ((card != null) && card.isValid()) {
			if (protocol.equalsIgnoreCase("*")) {
				return (card);
			}

			if (protocol.equalsIgnoreCase(card.getProtocol()) == true) {
				return (card);
			}
		}

		// Attempting to get a card connection within an inconsistent state
		if (((card != null) && card.isValid())
				&& (protocol.equalsIgnoreCase(card.getProtocol()) == false)) {
			throw new CardException(
					"Card is already connected to using a different protocol", -2146435057);
		}

		card = null; // Ensure card is null to allow freeing resources

		try {
			card = new MTKCard(this, protocol);
		} catch (PCSCException e) {
			// No card in the slot, or the card was removed before the
			// connection could be made
			if( e.code == -2146435060 || e.code == -2146434967) {
				throw new CardNotPresentException(
						"No smart card in the reader slot", e, -2146435060);
			}

			// Any other failure to connect
			throw new CardException("MTKCard failed", e, e.code);
		}

		return (card);
	}

	// wrapping the call of getStatusChange
	private int statusChange(long timeout, int state) throws CardException {
		long mappedTimeout = timeout;

		if (timeout == 0L) {
			mappedTimeout = -1;
		}

		int ret[] = new int[1];
		String name[] = new String[1];

		name[0] = this.name;
		ret[0] = state;

		PCSC theSCards = MTKTerminals.getFactoryDefaultPcsc();

		PCSC.validatePCSC(theSCards);

		try {
			ret = theSCards.getStatusChange(mappedTimeout, ret, name);
		} catch (PCSCException e) {
			// timeout occurred, pass back state verbatim
			final int TIMEOUT = -2146435062;
			if (e.code == TIMEOUT) {
				return state; // Timeout and value of current state is passed
								// along.
			}

			final int READER_UNAVAILABLE = -2146435049;
			if (e.code == READER_UNAVAILABLE) {
				throw new CardException("Reader not available", e.code);
			}

			throw new CardException("getStatusChange", e, e.code);
		}

		return ret[0];
	}

	MTKTerminal(String state) {
		this.name = state;
	}

	private static final byte[] decodeTableB = {};
	private static final byte[] decodeTableA;

	// Counters kept by the control-flow obfuscation
	private static int evenFlowCounter;
	private static int oddFlowCounter;

	private static String decodeString(byte offset, int length, byte seed) {
		byte[] table = decodeTableB;
		int i = offset + 4;
		int k = seed + 69;
		int j = 4 * length;
		byte[] result = new byte[j + 1];
		int m = 0;
		if (table == null) {
			k = -k + j;
		}
		while (true) {
			result[m] = (byte) k;
			i++;
			if (m == j) {
				break;
			}
			k = -table[i] + k;
			m = 1 + m;
		}
		return new String(result, 0);
	}

	private static void decodeInto(int offset, byte seed, byte length, Object[] output) {
		byte[] table = decodeTableA;
		int i = seed + 75;
		int k = 10 - offset * 3;
		int j = length * 3;
		byte[] result = new byte[j + 1];
		int m = 0;
		if (table == null) {
			k++;
			i = j + i + 6;
		}
		while (true) {
			result[m] = (byte) i;
			if (m == j) {
				output[0] = new String(result, 0);
				return;
			}
			byte next = table[k];
			m = 1 + m;
			k++;
			i = i + next + 6;
		}
	}
}
