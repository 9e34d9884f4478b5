/*
 * Represents one named card reader as a CardTerminal. The presence checks and both wait loops go
 * through statusChange, which asks the default PCSC object from MTKTerminals for a status change
 * on this reader's name and returns an integer state that callers compare against fixed
 * thresholds. connect hands back the cached MTKCard while it is valid and the protocol fits, and
 * otherwise builds a new one, turning PCSCException codes into CardException or
 * CardNotPresentException. The static initializer fills the character tables and key that
 * decryptChars and decodeChars turn into strings, resolving helper methods through ReflectionCache
 * and rethrowing any failure unchecked through sneakyThrow.
 */
package com.galnevan.android.mtk.api.mtksmartcardio;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import com.galnevan.android.mtk.api.smartcardio.Card;
import com.galnevan.android.mtk.api.smartcardio.CardException;
import com.galnevan.android.mtk.api.smartcardio.CardNotPresentException;
import com.galnevan.android.mtk.api.smartcardio.CardTerminal;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

import support.DecodeCursor;
import support.DecryptCursor;
import support.ReflectionCache;

public final class MTKTerminal
  extends CardTerminal
{
  /**
   * Filled by initTables during static initialization; decryptChars reads it from offset + index
   * for each char it produces.
   */
  private static char[] encryptedChars;
  /**
   * Set once by initTables and passed as the third argument of the per-char reflective step in
   * decryptChars.
   */
  private static long decryptKey;
  private static final byte[] nameBytes = {};
  /**
   * Negated to build the first byte given to decodeName before each reflective load; with value 1
   * that byte is -1 and the second is 0.
   */
  private static final int nameOffset;
  /**
   * decoderCounter and decoderSeed are rewritten from each other by adding a constant and taking
   * the result modulo 128, so both stay in 0..127 once written.
   */
  private static int decoderCounter;
  private static int decoderSeed;
  private static final byte[] altNameBytes;
  private static final int altNameOffset;
  private static int initCounter;
  private static int initSeed;
  private static int flowCounter;
  private static int flowSeed;
  /**
   * Source of every decodeChars result; decodeChars maps it into a new array rather than changing
   * it.
   */
  private static char[] charTable;
  /**
   * Connection cached by connect and handed back while it reports itself valid.
   */
  MTKCard card = null;
  long cardId = 0L;
  /**
   * Reader name, set only by the constructor; statusChange passes it to getStatusChange and
   * getName returns it.
   */
  private String name;
  
  static
  {
    nameOffset = 1;
    decoderCounter = 0;
    decoderSeed = 1;
    altNameBytes = new byte[] {};
    altNameOffset = 163;
    initCounter = 0;
    initSeed = 1;
    flowCounter = 0;
    flowSeed = 1;
    // Must run before any decrypt call, because it supplies encryptedChars and decryptKey.
    initTables();
    charTable = new char[] { '\u0be6' };
    // With initCounter at 0 the step is 53, so initSeed becomes 53 and the odd parity skips the
    // throw below.
    int step = initCounter + 53;
    initSeed = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }
  
  // Decrypts length chars of encryptedChars, starting at offset, into a string stored in out[0].
  private static void decryptChars(int offset, int length, char charKey, Object[] out)
  {
    try
    {
      int unused = 2 % 2;
      DecryptCursor cursor = new DecryptCursor();
      // Phase one fills this array with one long per output char; phase two narrows each long to a
      // char.
      long[] decrypted = new long[length];
      cursor.index = 0;
      Throwable error;
      while (true)
      {
        // Once every index has a decrypted value, phase two restarts the cursor at 0 and builds
        // the result.
        if (cursor.index >= length)
        {
          char[] chars = new char[length];
          cursor.index = 0;
          int step = decoderSeed + 15;
          decoderCounter = step % 128;
          int parity = step % 2;
          while (true)
          {
            if (cursor.index >= length)
            {
              String result = new String(chars);
              int nextStep = decoderCounter + 27;
              decoderSeed = nextStep % 128;
              int nextParity = nextStep % 2;
              // The result goes into out[0], because the method itself returns nothing.
              out[0] = result;
              return;
            }
            int nextStep = decoderSeed + 117;
            decoderCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            // Narrowing keeps only the low 16 bits, so for example 65601 becomes 65, the char 'A'.
            chars[cursor.index] = (char) (int) decrypted[cursor.index];
            try
            {
              // The loop index only changes through this reflective call, which receives the
              // cursor as both arguments.
              Object[] args = { cursor, cursor };
              // ReflectionCache.get looks a Method up by numeric id; when it gives null,
              // ReflectionCache.load is called with an offset, length and key computed from
              // platform calls.
              Object method = ReflectionCache.get(-277636701);
              if (method == null)
              {
                int loadOffset = KeyEvent.keyCodeFromString("") + 264;
                int loadLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 14;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char loadKey = (char) (1
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                byte first = (byte) -nameOffset;
                byte second = (byte) (first + 1);
                // Because second is 0, decodeName's output length is 4 * 0 + 1, so it writes a
                // single byte and reads nothing from decodeTableB.
                method = ReflectionCache.load(loadOffset, loadLength, loadKey, -2006930031, false, decodeName(first, second, (byte) second),
                    new Class[] { Object.class, Object.class });
              }
              ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
              // Any failure is recorded and the loops are left, so the shared rethrow code below
              // handles it.
              error = e;
              break;
            }
          }
          // Reached only after the inner loop breaks on an error.
          break;
        }
        int step = decoderCounter + 121;
        decoderSeed = step % 128;
        int parity = step % 2;
        int index = cursor.index;
        char encrypted = encryptedChars[offset + index];
        long longValue;
        try
        {
          // The encrypted char is widened to an int to match the loaded method's int parameter;
          // the boxed Long it returns is unboxed.
          Object[] args = { (int) encrypted };
          Object method = ReflectionCache.get(648081927);
          if (method == null)
          {
            int loadOffset = 414 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int loadLength = 16 - TextUtils.indexOf("", '0', 0, 0);
            char loadKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            byte first = (byte) -nameOffset;
            byte second = (byte) (first + 1);
            method = ReflectionCache.load(loadOffset, loadLength, loadKey, 1102300725, false, decodeName(first, second, (byte) (second | 0x35)),
                new Class[] { int.class });
          }
          longValue = (Long) ((Method) method).invoke(null, args);
        }
        catch (Throwable e)
        {
          error = e;
          break;
        }
        long position = index;
        long keyValue = MTKTerminal.decryptKey;
        long decryptedValue;
        try
        {
          // The arguments are set in reverse order, but the result is (value, position, key,
          // charKey), which matches the long, long, long, int parameter list given to load.
          Object[] args = new Object[4];
          args[3] = (int) charKey;
          args[2] = keyValue;
          args[1] = position;
          args[0] = longValue;
          Object method = ReflectionCache.get(16836517);
          if (method == null)
          {
            method = ReflectionCache.load(173 - (android.os.Process.myPid() >> 22),
                16 - (byte) KeyEvent.getModifierMetaStateMask(),
                (char) (12817 - ImageFormat.getBitsPerPixel(0)), 1712575383, false, "",
                new Class[] { long.class, long.class, long.class, int.class });
          }
          decryptedValue = (Long) ((Method) method).invoke(null, args);
        }
        catch (Throwable e)
        {
          error = e;
          break;
        }
        // Each value is stored at the index it came from, so output order follows encryptedChars
        // order.
        decrypted[index] = decryptedValue;
        try
        {
          Object[] args = { cursor, cursor };
          Object method = ReflectionCache.get(-277636701);
          if (method == null)
          {
            int loadOffset = 263 - TextUtils.indexOf("", '0', 0);
            int loadLength = 14 - KeyEvent.getDeadChar(0, 0);
            char loadKey = (char) TextUtils.getOffsetAfter("", 0);
            byte first = (byte) -nameOffset;
            byte second = (byte) (first + 1);
            method = ReflectionCache.load(loadOffset, loadLength, loadKey, -2006930031, false, decodeName(first, second, (byte) second),
                new Class[] { Object.class, Object.class });
          }
          ((Method) method).invoke(null, args);
          // Returns to the top of the loop, where the updated cursor index is checked against
          // length.
          continue;
        }
        catch (Throwable e)
        {
          error = e;
        }
        break;
      }
      // Reflective failures usually arrive wrapped with the real exception as the cause; the cause
      // is thrown when present, else the wrapper.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    }
    catch (Throwable thrown)
    {
      // sneakyThrow lets checked throwables leave this method without a throws clause.
      throw sneakyThrow(thrown);
    }
  }
  
  // Decodes a slice of charTable into a string stored in out[0]. params holds start, length,
  // shift and rotation; flags selects which mapping each char goes through.
  private static void decodeChars(int[] params, boolean reverse, byte[] flags, Object[] out)
  {
    try
    {
      int unused = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      int start = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] table = MTKTerminal.charTable;
      // Each table char is first passed through a reflective int-to-Character mapping into a fresh
      // array, so charTable itself stays unchanged.
      if (table != null)
      {
        int tableLength = table.length;
        char[] mapped = new char[tableLength];
        for (int i = 0; i < tableLength; i++)
        {
          char ch = table[i];
          char charValue;
          try
          {
            Object[] args = { (int) ch };
            Object method = ReflectionCache.get(-1183457156);
            if (method == null)
            {
              int loadOffset = 66 - (ViewConfiguration.getScrollBarSize() >> 8);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              float maxVolume = AudioTrack.getMaxVolume();
              method = ReflectionCache.load(loadOffset,
                  (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15,
                  (char) (3673 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), -563686322,
                  false, "", new Class[] { int.class });
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          }
          catch (Throwable e)
          {
            // Thrown directly rather than through the shared error path, since this loop sits
            // outside the labelled block.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mapped[i] = charValue;
        }
        table = mapped;
      }
      char[] chars = new char[length];
      // start + length must fit the mapped table, otherwise arraycopy throws
      // IndexOutOfBoundsException; the table set in the static block holds one char.
      System.arraycopy(table, start, chars, 0, length);
      if (flags != null)
      {
        // The parity of the step picks where decoding begins: odd starts at index 1, leaving
        // decoded[0] as '\0', while even starts at 0.
        int step = decoderSeed + 79;
        decoderCounter = step % 128;
        char[] decoded;
        if (step % 2 != 0)
        {
          decoded = new char[length];
          cursor.index = 1;
        }
        else
        {
          decoded = new char[length];
          cursor.index = 0;
        }
        // Each output char is computed from the current char and the previous decoded one, so the
        // first one uses '\0'.
        char previous = '\0';
        while (cursor.index < length)
        {
          Throwable error;
          failed:
          {
            // A flag of 1 selects one two-argument mapping and any other value selects the other;
            // flags must be at least length long.
            if (flags[cursor.index] == 1)
            {
              int flagStep = decoderSeed + 27;
              decoderCounter = flagStep % 128;
              int flagParity = flagStep % 2;
              int position = cursor.index;
              char current = chars[cursor.index];
              char charValue;
              try
              {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.get(-531703238);
                if (method == null)
                {
                  int loadOffset = 1552 - Color.blue(0);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  int loadLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18;
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  char loadKey = (char) (47631
                      - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                  byte first = (byte) -nameOffset;
                  byte second = (byte) (first + 1);
                  method = ReflectionCache.load(loadOffset, loadLength, loadKey, -2023887352, false,
                      decodeName(first, second, (byte) (second | 0x2f)), new Class[] { int.class, int.class });
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              }
              catch (Throwable e)
              {
                error = e;
                break failed;
              }
              decoded[position] = charValue;
              int doneStep = decoderCounter + 41;
              decoderSeed = doneStep % 128;
              int doneParity = doneStep % 2;
            }
            else
            {
              int position = cursor.index;
              char current = chars[cursor.index];
              char charValue;
              try
              {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.get(-1980407106);
                if (method == null)
                {
                  float maxVolume = AudioTrack.getMaxVolume();
                  int loadOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 356;
                  float minVolume = AudioTrack.getMinVolume();
                  int loadLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11;
                  float pointLength = PointF.length(0.0F, 0.0F);
                  char loadKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                  byte first = (byte) -nameOffset;
                  byte second = (byte) (first + 1);
                  method = ReflectionCache.load(loadOffset, loadLength, loadKey, -286894452, false,
                      decodeName(first, second, (byte) (second | 0x2e)), new Class[] { int.class, int.class });
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              }
              catch (Throwable e)
              {
                error = e;
                break failed;
              }
              decoded[position] = charValue;
            }
            // Carries this output forward into the next position's mapping, chaining the result
            // across the string.
            previous = decoded[cursor.index];
            try
            {
              Object[] args = { cursor, cursor };
              Object method = ReflectionCache.get(1008247164);
              if (method == null)
              {
                int loadOffset = TextUtils.indexOf("", "", 0) + 1227;
                int loadLength = 71 - (KeyEvent.getMaxKeyCode() >> 16);
                char loadKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                byte first = (byte) -nameOffset;
                byte second = (byte) (first + 1);
                method = ReflectionCache.load(loadOffset, loadLength, loadKey, 1527485774, false, decodeName(first, second, (byte) (second | 0x32)),
                    new Class[] { Object.class, Object.class });
              }
              ((Method) method).invoke(null, args);
              continue;
            }
            catch (Throwable e)
            {
              error = e;
            }
          }
          // Reached only through break failed; the cause is thrown when present, else the wrapper.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        chars = decoded;
      }
      // Rotates left by rotation: for length 5 and rotation 2, "abcde" gives headLength 3, and the
      // copies yield "cdeab". A rotation above length makes headLength negative and arraycopy
      // throws.
      if (rotation > 0)
      {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        int headLength = length - rotation;
        System.arraycopy(copy, 0, chars, headLength, rotation);
        System.arraycopy(copy, rotation, chars, 0, headLength);
      }
      // Reversal comes after the rotation, so the two steps are not interchangeable.
      if (reverse)
      {
        char[] reversed = new char[length];
        cursor.index = 0;
        while (cursor.index < length)
        {
          int step = decoderSeed + 125;
          decoderCounter = step % 128;
          int parity = step % 2;
          reversed[cursor.index] = chars[length - cursor.index - 1];
          cursor.index++;
        }
        chars = reversed;
      }
      // Subtracts the shift from every char as the last step; a shift of 3 turns 'd' into 'a'.
      if (shift > 0)
      {
        cursor.index = 0;
        while (cursor.index < length)
        {
          chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
          cursor.index++;
        }
      }
      out[0] = new String(chars);
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

	@Override
	public final boolean waitForCardPresent(long timeout) throws CardException {
		if (timeout < 0) {
			throw new IllegalArgumentException("Negative timeout not allowed");
		}

		int currentState = 0;
		// A first poll with a 1 ms timeout and state 0 reads the current state.
		currentState = statusChange(1L, currentState);

		// 0 means no state is available, so the wait gives up.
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

		// Each poll passes the last seen state; statusChange returns that same state on timeout,
		// so an unchanged value means time ran out.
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
				// A timeout of 0 stays 0 on every pass, and statusChange maps it to -1 before
				// calling getStatusChange.
				remainingMillis = timeout;
			} else {
				long currentMillis = System.currentTimeMillis();

				// The remaining time is measured from the first wait, so the calls together stay
				// within the caller's timeout; a negative result ends the loop.
				remainingMillis = timeout - (currentMillis - initialMillis);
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
		// This first poll passes 0, which statusChange maps to -1, unlike the 1 ms used by
		// waitForCardPresent.
		currentState = statusChange(0L, currentState);

		if (currentState == 0) {
			return false;
		}

		// States from 5 to 31 count as absent at once; states 1 to 4 and 32 or more fall through
		// to the wait loop.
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

				remainingMillis = timeout - (currentMillis - initialMillis);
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
		// A single poll with a 1 ms timeout, which uses the same 0 and 32 thresholds as
		// waitForCardPresent.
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
		// A valid cached card is reused for "*" or for its own protocol, compared without regard
		// to case; a null protocol then fails with NullPointerException.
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

		// Cleared first so that a failed construction leaves no stale card cached.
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

		// A timeout of 0 is passed on as -1.
		if (timeout == 0L) {
			mappedTimeout = -1;
		}

		// One-element arrays carry the state in and out, matching the getStatusChange signature;
		// ret is replaced by the returned array.
		int ret[] = new int[1];
		String name[] = new String[1];

		name[0] = this.name;
		ret[0] = state;

		PCSC theSCards = MTKTerminals.getFactoryDefaultPcsc();

		// The default PCSC object is validated before any call is made on it.
		PCSC.validatePCSC(theSCards);

		try {
			ret = theSCards.getStatusChange(mappedTimeout, ret, name);
		} catch (PCSCException e) {
			// timeout occurred, pass back state verbatim
			final int TIMEOUT = -2146435062;
			// On timeout the caller's own state comes back unchanged, which the wait loops read as
			// no change.
			if (e.code == TIMEOUT) {
				return state; // Timeout and value of current state is passed
								// along.
			}

			final int READER_UNAVAILABLE = -2146435049;
			if (e.code == READER_UNAVAILABLE) {
				// This code gets its own message and no cause, unlike the general case below.
				throw new CardException("Reader not available", e.code);
			}

			throw new CardException("getStatusChange", e, e.code);
		}

		return ret[0];
	}

	MTKTerminal(String state) {
		this.name = state;
	}

	/**
	 * decodeName reads decodeTableB; the table is empty, so only calls with length 0 avoid
	 * indexing past its end.
	 */
	private static final byte[] decodeTableB = {};
	private static final byte[] decodeTableA = {};

	// Counters kept by the control-flow obfuscation
	private static int evenFlowCounter;
	private static int oddFlowCounter;

	/**
	 * Starts from seed + 69 and builds 4 * length + 1 bytes, each one the previous minus table[i],
	 * with i first read at offset + 5.
	 */
	private static String decodeName(byte offset, int length, byte seed) {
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
		// The constructor with a high byte of 0 maps each byte to a char from 0 to 255.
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

	/** Loads the encoded character table and its key. */
	static void initTables() {
		try {
			// The buffer needs 2 * 1958 bytes, read as big-endian chars; if it holds fewer, get
			// throws BufferUnderflowException, which sneakyThrow passes on.
			int length = 1958;
			char[] table = new char[length];
			ByteBuffer buffer = ByteBuffer.wrap("".getBytes("ISO-8859-1"));

			CharBuffer encodedChars = buffer.asCharBuffer();
			encodedChars.get(table, 0, length);
			encryptedChars = table;

			// Fixed key read by decryptChars on every char.
			decryptKey = -4124575860870525656L;

		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The generic cast is erased, so a checked throwable passes unchanged; the
		// RuntimeException return type lets callers write throw sneakyThrow(e) to end a path.
		throw (T) thrown;
	}
}
