/*
 * Keeps one user log store per session, backed by a file named after the session ID in a directory
 * obtained from DirectoryProvider, and prunes files whose session IDs are no longer wanted. The
 * writer field holds either a FileUserLogStore or the shared sentinel NoOpLogStore. setUserLogFile
 * closes whatever is current before switching, so callers only pass the next session ID or null.
 * The nested NoOpLogStore discards log calls. Its static create method runs a reflective check
 * that compares values reached from a Context against two expected values and returns a four-slot
 * array carrying the inputs and an xorshift-mixed number. Its static counters are advanced by the
 * log methods and by create, where their parity chooses branches.
 */
package o;

import support.BlockCursor;
import support.MethodCache;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * Holds the Context used to read the custom-logs flag and the DirectoryProvider that locates every
 * user log file, and swaps writer between a file store and the sentinel.
 */
final class Crashlytics
{
	/**
	 * One shared instance serves as the no-session writer for every instance of the outer class;
	 * its log methods only advance static counters, so closing it repeatedly changes nothing but
	 * those counters.
	 */
	private static final NoOpLogStore sentinel = new NoOpLogStore( (byte)0 );
	private final Context context;
	private final DirectoryProvider directoryProvider;
	/**
	 * Never null after construction: the constructor and every path through setUserLogFile assign
	 * either the sentinel or a new file store.
	 */
	UserLogStore writer;

	Crashlytics( Context context, DirectoryProvider directoryProvider )
	{
		// Delegates with a null session, so a new instance starts with no log file open.
		this( context, directoryProvider, null );
	}

	private Crashlytics( Context context, DirectoryProvider directoryProvider, String sessionId )
	{
		this.context = context;
		this.directoryProvider = directoryProvider;
		// The sentinel must be in place before setUserLogFile runs, because that method starts by
		// closing the current writer.
		this.writer = sentinel;

		// With a null ID this closes the sentinel and returns at once, leaving the sentinel as the
		// writer.
		setUserLogFile( null );
	}

	final void setUserLogFile( String sessionId )
	{
		// Closing first releases the previous session's file before another is opened; resetting
		// to the sentinel right after means any early return below leaves no closed store in the
		// field.
		this.writer.closeLogFile();
		this.writer = sentinel;

		// Null means no session: the writer stays the sentinel and no resource flag is read.
		if ( sessionId == null )
		{
			return;
		}

		final boolean customLogsEnabled = ResourceFlags
				.getBoolean
						( context, "com.crashlytics.CollectCustomLogs", true );
		// When the resource flag reads false the writer stays the sentinel, so every message for
		// this session is dropped.
		if ( !customLogsEnabled )
		{
			Logger.getLogger();
			return;
		}

		final File file = userLogFile( sessionId );
		// A new store is created on each call with 65536 as its size argument; the previous store
		// was already closed above.
		this.writer = new FileUserLogStore( file, 65536 );
	}

	/**
	 * Deletes each file in the log directory whose derived session ID is not in sessionIds; the
	 * set itself is only read.
	 */
	final void retainUserLogFiles( Set<String> sessionIds )
	{
		File[] logFiles = directoryProvider.getDirectory().listFiles();
		// listFiles returns null when the path is not a readable directory, in which case nothing
		// is deleted.
		if ( logFiles == null )
		{
			return;
		}

		for ( File logFile : logFiles )
		{
			String logFileName = logFile.getName();
			// lastIndexOf finds the final .temp; names without it are compared whole, so other
			// files in the directory survive only if their full name is in the set.
			int suffixPos = logFileName.lastIndexOf( ".temp" );
			if ( suffixPos != -1 )
			{
				// 20 is the length of the prefix that userLogFile writes, so prefix + "abc.temp"
				// yields "abc"; this relies on every .temp name in the directory carrying that
				// prefix.
				logFileName = logFileName.substring( 20, suffixPos );
			}

			if ( sessionIds.contains( logFileName ) )
			{
				continue;
			}

			// Files are removed one at a time; one that cannot be deleted stays and the loop goes
			// on to the next.
			logFile.delete();
		}
	}

	private File userLogFile( String sessionId )
	{
		// The prefix length of 20 and the .temp suffix must match what retainUserLogFiles strips;
		// changing either side alone breaks pruning.
		String fileName = "crashlytics-userlog-" + sessionId + ".temp";
		return new File( directoryProvider.getDirectory(), fileName );
	}

	/**
	 * Supplies the log directory; it is asked again on each file creation and on each pruning pass
	 * rather than cached.
	 */
	public interface DirectoryProvider
	{
		File getDirectory();
	}

	// Log store that discards everything; also hosts the string decoders and the integrity check.
	public static final class NoOpLogStore implements UserLogStore
	{
		/**
		 * Read only by decodeLiteral as its byte source; with the arguments used in this class
		 * that method never indexes it.
		 */
		private static final byte[] emptyBytes = {};
		private static final int decodeLength;
		/**
		 * stateA and stateB drive decryptString and unscramble: each step adds a constant, keeps
		 * the value mod 128, and its parity picks a branch. For example, stateA 0 plus 69 gives
		 * 69, which is odd, so the inverse pass in unscramble starts at index 0.
		 */
		private static int stateA;
		private static int stateB;
		/**
		 * counterA and counterB play the same role for create and the log methods; each step reads
		 * one counter, writes the other, and create branches on the parity.
		 */
		private static int counterA;
		private static int counterB;
		/**
		 * Source for unscramble; each char passes through a cached method before slicing, and the
		 * static array itself is never modified.
		 */
		private static char[] table;
		/**
		 * keyA and keyC are XORed with a long constant and cut to 16 bits by a char cast; keyB and
		 * keyD go in unchanged as the fourth round argument in decryptString.
		 */
		private static char keyC;
		private static char keyD;
		private static char keyA;
		private static char keyB;

		static
		{
			decodeLength = 140;
			stateA = 0;
			stateB = 1;
			counterA = 0;
			counterB = 1;
			table = new char[]{};
			keyC = '\u724b';
			keyD = '\u2318';
			keyA = '\u7dc4';
			keyB = '\u075d';
		}

		// Decodes pairs of chars in 16 rounds; each half-round is run through a cached method.
		private static void decryptString( char[] array, int length, Object[] result )
		{
			try
			{
				int ignored = 2 % 2;
				BlockCursor cursor = new BlockCursor();
				char[] data = new char[array.length];
				cursor.index = 0;
				char[] block = new char[2];
				// Processes the input two chars at a time, reading array[index] and array[index +
				// 1], so the array length must be even; the cursor only moves through the cached
				// method further down.
				while ( cursor.index < array.length )
				{
					// Only updates stateA; this parity is not consulted inside this method.
					int step = stateB + 117;
					stateA = step % 128;
					int parity = step % 2;
					block[0] = array[cursor.index];
					block[1] = array[cursor.index + 1];
					// The round sum starts at 58224 and drops by 40503 after each of the 16 rounds
					// without wrapping (58224, 17721, -22782, ...), so later rounds mix negative
					// sums into the terms.
					int sum = 58224;
					int round = 0;
					while ( true )
					{
						Throwable failure;
						failed:
						{
							if ( round < 16 )
							{
								char right = block[1];
								char left = block[0];
								// + binds tighter than ^, so this is (left + sum) XOR ((left << 4)
								// + the 16-bit key term); left >>> 5 is computed separately and
								// passed as its own argument.
								int mixed = left + sum ^ ( left << 4 )
										+ (char) (int) ( keyA ^ 0x2981d1103289556eL );
								int shifted = left >>> 5;
								char roundKey = keyB;
								char updatedRight;
								try
								{
									Object[] args = new Object[4];
									args[3] = (int) roundKey;
									args[2] = shifted;
									args[1] = mixed;
									args[0] = (int) right;
									// The cached method combines the right half, the mixed term,
									// the shifted term and keyB into the new right half; both
									// half-rounds share id -1832832055, and MethodCache.load runs
									// only when get returns null.
									Object method = MethodCache.get( -1832832055 );
									if ( method == null )
									{
										// Both half-rounds compute the same load offset of 396;
										// TextUtils.getOffsetBefore with offset 0 yields 0 here,
										// just as Color.argb(0, 0, 0, 0) yields 0 in the second
										// half-round.
										int blobOffset = 396 - TextUtils.getOffsetBefore( "", 0 );
										int blobLength = 18 - ( ViewConfiguration.getEdgeSlop() >> 16 );
										char blobKey = (char) TextUtils.indexOf( "", "", 0 );
										byte literalBase = (byte) 0;
										byte literalKey = (byte) literalBase;
										method = MethodCache.load( blobOffset, blobLength, blobKey, -170784773, false,
												decodeLiteral( literalBase, literalKey, (byte) ( literalKey | 0x35 ) ),
												new Class[]{ int.class, int.class, int.class, int.class } );
									}
									// Method.invoke wraps target exceptions in
									// InvocationTargetException; the catch stores it, and the code
									// after the labeled block rethrows its cause.
									updatedRight = (Character) ( (Method) method ).invoke( null, args );
								}
								catch ( Throwable thrown )
								{
									failure = thrown;
									break failed;
								}
								// The second half-round must read the updated right half, so
								// block[1] is written before its terms are computed.
								block[1] = updatedRight;
								char leftValue = block[0];
								int mixedRight = updatedRight + sum ^ ( updatedRight << 4 )
										+ (char) (int) ( keyC ^ 0x2981d1103289556eL );
								int shiftedRight = updatedRight >>> 5;
								char nextKey = keyD;
								char updatedLeft;
								try
								{
									Object[] args = new Object[4];
									args[3] = (int) nextKey;
									args[2] = shiftedRight;
									args[1] = mixedRight;
									args[0] = (int) leftValue;
									Object method = MethodCache.get( -1832832055 );
									if ( method == null )
									{
										int blobOffset = 396 - Color.argb( 0, 0, 0, 0 );
										int blobLength = 18 - Gravity.getAbsoluteGravity( 0, 0 );
										float scrollFriction = ViewConfiguration.getScrollFriction();
										char blobKey = (char) ( ( scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1 )
												- 1 );
										byte literalBase = (byte) 0;
										byte literalKey = (byte) literalBase;
										method = MethodCache.load( blobOffset, blobLength, blobKey, -170784773, false,
												decodeLiteral( literalBase, literalKey, (byte) ( literalKey | 0x35 ) ),
												new Class[]{ int.class, int.class, int.class, int.class } );
									}
									updatedLeft = (Character) ( (Method) method ).invoke( null, args );
								}
								catch ( Throwable thrown )
								{
									failure = thrown;
									break failed;
								}
								block[0] = updatedLeft;
								sum -= 40503;
								round++;
								continue;
							}
							// Stores the finished pair at the same index it was read from, so the
							// output array has the input's length.
							data[cursor.index] = block[0];
							data[cursor.index + 1] = block[1];
							// Advances the cursor to the next pair
							try
							{
								Object[] args = { cursor, cursor };
								Object method = MethodCache.get( 1303625070 );
								if ( method == null )
								{
									long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
									int blobOffset = 522 - ( elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1 );
									int blobLength = Color.red( 0 ) + 21;
									char blobKey = (char) ( View.resolveSize( 0, 0 ) + 45540 );
									byte literalBase = (byte) 0;
									byte literalKey = (byte) literalBase;
									method = MethodCache.load( blobOffset, blobLength, blobKey, 715163996, false,
											decodeLiteral( literalBase, literalKey, (byte) literalKey ),
											new Class[]{ Object.class, Object.class } );
								}
								( (Method) method ).invoke( null, args );
							}
							catch ( Throwable thrown )
							{
								failure = thrown;
								break failed;
							}
							int nextStep = stateA + 23;
							stateB = nextStep % 128;
							int nextParity = nextStep % 2;
							break;
						}
						// getCause unwraps the reflective wrapper so the underlying error
						// propagates; a failure without a cause is rethrown as is.
						Throwable cause = failure.getCause();
						if ( cause != null )
						{
							throw cause;
						}
						throw failure;
					}
				}
				// Only the first length chars are kept; a length larger than the input throws, and
				// that exception is passed on by the catch below.
				result[0] = new String( data, 0, length );
			}
			catch ( Throwable undeclared )
			{
				// rethrow lets any checked exception leave this method even though it declares
				// none.
				throw rethrow( undeclared );
			}
		}

		private NoOpLogStore()
		{
		}

		/**
		 * The byte argument is ignored; it gives the outer class a non-private way to build the
		 * sentinel.
		 */
		NoOpLogStore( byte marker )
		{
			this();
		}

		// Takes a slice of the decoded table, then optionally chains, rotates, reverses and shifts it.
		private static void unscramble( byte[] array, int[] key, boolean inverse, Object[] result )
		{
			try
			{
				int ignored = 2 % 2;
				CharCursor cursor = new CharCursor();
				// key needs at least four ints: key[0] is the start index in the table, key[1] the
				// number of chars taken, key[2] the value subtracted in the last pass, and key[3]
				// the left rotation; key[4] is read only in the shift branch.
				int len = key[0];
				int reset = key[1];
				int circularOffset = key[2];
				int stringLength = key[3];
				// The mapped copy replaces source only locally, so every call starts again from
				// the same static table.
				char[] source = table;
				Throwable failure;
				failed:
				{
					if ( source != null )
					{
						int tableLength = source.length;
						char[] decodedTable = new char[tableLength];
						// Each table char is mapped by the one-argument cached method -1183457156;
						// a failure leaves through the failed label and is rethrown after
						// unwrapping.
						for ( int loop = 0; loop < tableLength; loop++ )
						{
							char encoded = source[loop];
							char decoded;
							try
							{
								Object[] args = { (int) encoded };
								Object method = MethodCache.get( -1183457156 );
								if ( method == null )
								{
									int blobOffset = 66 - ( ViewConfiguration.getScrollBarSize() >> 8 );
									int blobLength = 16 - ( ViewConfiguration.getTouchSlop() >> 8 );
									float complexToFloat = TypedValue.complexToFloat( 0 );
									method = MethodCache.load( blobOffset, blobLength,
											(char) ( 3672 - ( complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1 ) ),
											-563686322, false, "", new Class[]{ int.class } );
								}
								decoded = (Character) ( (Method) method ).invoke( null, args );
							}
							catch ( Throwable thrown )
							{
								failure = thrown;
								break failed;
							}
							decodedTable[loop] = decoded;
						}
						source = decodedTable;
					}
					char[] tempTable = new char[reset];
					// Copies reset chars starting at len; for example, len 2 and reset 3 on a
					// six-char table takes indices 2 to 4, and a range past the end throws.
					System.arraycopy( source, len, tempTable, 0, reset );
					// A null flag array skips the per-char chaining, as in the field-name lookup
					// in create.
					if ( array != null )
					{
						char[] tempTableB = new char[reset];
						cursor.index = 0;
						// lastChar starts at 0 and then carries the previous output char, so each
						// output depends on every char before it; processing out of order would
						// change all later results.
						char lastChar = '\0';
						while ( cursor.index < reset )
						{
							// Flag 1 selects method -531703238 and any other value selects
							// -1980407106; both take the current char and lastChar, and the flag
							// array must be at least reset long.
							if ( array[cursor.index] == 1 )
							{
								int position = cursor.index;
								char current = tempTable[cursor.index];
								char mapped;
								try
								{
									Object[] args = new Object[2];
									args[1] = (int) lastChar;
									args[0] = (int) current;
									Object method = MethodCache.get( -531703238 );
									if ( method == null )
									{
										float complexToFraction = TypedValue.complexToFraction( 0, 0.0F, 0.0F );
										int blobOffset = 1552
												- ( complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1 );
										int blobLength = 18 - TextUtils.lastIndexOf( "", '0' );
										char blobKey = (char) ( 47630 - ( ViewConfiguration.getScrollDefaultDelay() >> 16 ) );
										byte literalBase = (byte) 0;
										byte literalKey = (byte) literalBase;
										method = MethodCache.load( blobOffset, blobLength, blobKey, -2023887352, false,
												decodeLiteral( literalBase, literalKey, (byte) ( literalKey | 0x30 ) ),
												new Class[]{ int.class, int.class } );
									}
									mapped = (Character) ( (Method) method ).invoke( null, args );
								}
								catch ( Throwable thrown )
								{
									failure = thrown;
									break failed;
								}
								tempTableB[position] = mapped;
							}
							else
							{
								int position = cursor.index;
								char current = tempTable[cursor.index];
								char mapped;
								try
								{
									Object[] args = new Object[2];
									args[1] = (int) lastChar;
									args[0] = (int) current;
									Object method = MethodCache.get( -1980407106 );
									if ( method == null )
									{
										float complexToFraction = TypedValue.complexToFraction( 0, 0.0F, 0.0F );
										int blobOffset = 357
												- ( complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1 );
										int blobLength = 10 - TextUtils.lastIndexOf( "", '0' );
										char blobKey = (char) ( MotionEvent.axisFromString( "" ) + 1 );
										byte literalBase = (byte) 0;
										byte literalKey = (byte) literalBase;
										method = MethodCache.load( blobOffset, blobLength, blobKey, -286894452, false,
												decodeLiteral( literalBase, literalKey, (byte) ( literalKey | 0x2f ) ),
												new Class[]{ int.class, int.class } );
									}
									mapped = (Character) ( (Method) method ).invoke( null, args );
								}
								catch ( Throwable thrown )
								{
									failure = thrown;
									break failed;
								}
								tempTableB[position] = mapped;
								// Only the non-1 branch advances the state pair.
								int step = stateB + 97;
								stateA = step % 128;
								int parity = step % 2;
							}
							lastChar = tempTableB[cursor.index];
							// Advances the cursor to the next char
							try
							{
								Object[] args = { cursor, cursor };
								Object method = MethodCache.get( 1008247164 );
								if ( method == null )
								{
									int blobOffset = 1227 - ( android.os.Process.myPid() >> 22 );
									int blobLength = KeyEvent.getDeadChar( 0, 0 ) + 71;
									char blobKey = (char) ExpandableListView.getPackedPositionGroup( 0L );
									byte literalBase = (byte) 0;
									byte literalKey = (byte) literalBase;
									method = MethodCache.load( blobOffset, blobLength, blobKey, 1527485774, false,
											decodeLiteral( literalBase, literalKey, (byte) ( literalKey | 0x33 ) ),
											new Class[]{ Object.class, Object.class } );
								}
								( (Method) method ).invoke( null, args );
							}
							catch ( Throwable thrown )
							{
								failure = thrown;
								break failed;
							}
						}
						tempTable = tempTableB;
					}
					if ( stringLength > 0 )
					{
						char[] tempTableC = new char[reset];
						System.arraycopy( tempTable, 0, tempTableC, 0, reset );
						// Rotates left by stringLength: with reset 5 and stringLength 2, "abcde"
						// becomes "cdeab", because the first two chars move to the end and the
						// rest move to the front.
						int cutoff = reset - stringLength;
						System.arraycopy( tempTableC, 0, tempTable, cutoff, stringLength );
						System.arraycopy( tempTableC, stringLength, tempTable, 0, cutoff );
					}
					if ( inverse )
					{
						int step = stateA + 69;
						stateB = step % 128;
						char[] tempTableD;
						// The step parity picks the start index. Odd starts at 0 for a full
						// reversal ("abc" to "cba"). Even starts at 1, leaving char 0 at index 0
						// ("abc" to "\0ba").
						if ( step % 2 == 0 )
						{
							tempTableD = new char[reset];
							cursor.index = 1;
						}
						else
						{
							tempTableD = new char[reset];
							cursor.index = 0;
						}
						int nextStep = stateB + 11;
						stateA = nextStep % 128;
						int parity = nextStep % 2;
						while ( cursor.index < reset )
						{
							tempTableD[cursor.index] = tempTable[reset - cursor.index - 1];
							cursor.index++;
						}
						tempTable = tempTableD;
					}
					if ( circularOffset > 0 )
					{
						int step = stateB + 113;
						stateA = step % 128;
						// Only stateB changes inside the loop below, so loopStep has the same
						// parity on every pass; in the odd case each char has key[2] subtracted
						// and the cursor moves on.
						if ( step % 2 != 0 )
						{
							cursor.index = 1;
						}
						else
						{
							cursor.index = 0;
						}
						while ( cursor.index < reset )
						{
							int loopStep = stateA + 49;
							stateB = loopStep % 128;
							int next;
							if ( loopStep % 2 == 0 )
							{
								tempTable[cursor.index] = (char) ( tempTable[cursor.index] << key[4] );
								next = cursor.index;
							}
							else
							{
								tempTable[cursor.index] = (char) ( tempTable[cursor.index] - key[2] );
								next = cursor.index + 1;
							}
							cursor.index = next;
						}
					}
					// The string is built from all reset chars, including any zero char left by
					// the inverse pass.
					result[0] = new String( tempTable );
					return;
				}
				// Same unwrapping as in decryptString: the cause of a reflective failure is
				// rethrown when one is present.
				Throwable cause = failure.getCause();
				if ( cause != null )
				{
					throw cause;
				}
				throw failure;
			}
			catch ( Throwable undeclared )
			{
				throw rethrow( undeclared );
			}
		}

		/**
		 * Returns Object[4]: slots 0 and 1 hold int[1] arrays carrying offset or offset ^ 1, slot
		 * 2 is null, and slot 3 holds an int[1] with a mixed number. A null context skips all
		 * reflection and goes straight to the mixing path below.
		 */
		public static Object[] create( Context context, int offset, int availableBytesRemaining )
		{
			int ignored = 2 % 2;
			if ( context == null )
			{
				// Null-context path: stores offset and mixes a runtime reading with OpaqueSeed and
				// availableBytesRemaining, without checking anything.
				Object[] result = new Object[4];
				int[] first = (int[]) ( result[0] = new int[1] );
				int[] second = (int[]) ( result[1] = new int[1] );
				result[3] = new int[1];
				int counter = counterA;
				int step = counter + 31;
				counterB = step % 128;
				int parity = step % 2;
				// Both branches store offset in slot 1; only counterB depends on the parity.
				if ( parity == 0 )
				{
					second[0] = offset;
				}
				else
				{
					second[0] = offset;
				}
				counter += 63;
				counterB = counter % 128;
				int seed;
				// The parity of counterA + 63 picks the seed source. Odd stores offset in slot 0,
				// clears slot 2 and seeds from uptimeMillis. The even branch seeds from total heap
				// memory.
				if ( counter % 2 == 0 )
				{
					first[1] = offset;
					result[3] = null;
					int memory = (int) Runtime.getRuntime().totalMemory();
					// The seed is a constant plus weighted masks of the runtime reading, so it
					// changes from call to call with memory or time.
					seed = -218621138 + ( ~( ~memory | 0xf96ffe6d ) | ~( 0x26beddde | memory ) ) * -302
							+ ~( 0xf96ffe6d | memory ) * -604
							+ ( ~( memory | 0x202edc4c ) | 0x202a1c48 ) * 302;
				}
				else
				{
					first[0] = offset;
					result[2] = null;
					int uptime = (int) SystemClock.uptimeMillis();
					int notUptime = ~uptime;
					int maskedUptime = ~( uptime | 0x39fefe7f );
					seed = -1634197710 + ( ~( 0xcf4589a6 | notUptime ) | 0xb25050 | maskedUptime ) * -713
							+ maskedUptime * 1426 + ~( 0x9f6d876 | notUptime ) * 713;
				}
				// OpaqueSeed.next supplies a second input. -(-x) is x and (x << 1) - x is x, so
				// seedProduct is simply seed * 561.
				int opaque = OpaqueSeed.next();
				int scaledSeed = -( -( seed * 561 ) );
				int seedProduct = ( scaledSeed << 1 ) - scaledSeed;
				int notOpaque = ~opaque;
				int opaqueTerm = -( -( ~notOpaque * -560 ) );
				int notSeed = ~seed;
				// ((a | b) << 1) - (a ^ b) equals a + b: with a 3 and b 5 it gives 14 - 6 = 8. The
				// same sum appears as (a ^ b) + ((a & b) << 1) and as (a & b) + (a | b) throughout
				// this method.
				int mixed = ( ( seedProduct | opaqueTerm ) << 1 ) - ( seedProduct ^ opaqueTerm )
						+ ~( opaque & notSeed | notSeed ^ opaque ) * -560;
				int counterValue = counterB;
				int counterStep = ( counterValue & 0xf ) + ( counterValue | 0xf );
				counterA = counterStep % 128;
				int counterParity = counterStep % 2;
				// zeroMask is always 0, since 0xffffffff ^ seed is ~seed and ~seed | seed is -1;
				// seedMask reduces to opaque & ~seed.
				int zeroMask = ~( 0xffffffff ^ seed | seed );
				int seedMask = ~( notOpaque ^ seed | notOpaque & seed );
				int combined;
				if ( counterParity != 0 )
				{
					// x - ~-y - 1 equals x - y, because ~(-y) is y - 1; so combined is
					// availableBytesRemaining minus mixed shifted right by seedMask + 560, of
					// which Java uses only the low five bits.
					combined = availableBytesRemaining - ~-( mixed >>> ( zeroMask & seedMask | zeroMask ^ seedMask ) + 560 ) - 1;
				}
				else
				{
					int maskTerm = ( zeroMask | seedMask ) * 560;
					int sum = -( -( ( mixed ^ maskTerm ) + ( ( maskTerm & mixed ) << 1 ) ) );
					// In this branch combined is availableBytesRemaining + mixed + maskTerm.
					combined = ( sum | availableBytesRemaining ) + ( availableBytesRemaining & sum );
				}
				// Three xorshift steps with shifts 13, 17 and 5; (a | b) & ~(a & b) on the next
				// lines is a ^ b, giving x ^= x << 13, x ^= x >>> 17, x ^= x << 5.
				int step13 = combined ^ combined << 13;
				int high17 = step13 >>> 17;
				int step17 = ( step13 | high17 ) & ~( step13 & high17 );
				int step5 = step17 ^ step17 << 5;
				( (int[]) result[3] )[0] = step5;
				return result;
			}
			// Compares each entry found through the context with the two expected values.
			checkSignatures:
			{
				// expected is a two-element array of a reflectively named type, and each element
				// is built through that type's one-String constructor.
				Object[] expected;
				Throwable failure;
				try
				{
					byte[] typeFlags = { 0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1,
							0, 0, 0, 1, 0, 1, 1, 1, 1 };
					int[] typeKeys = {};
					Object[] typeName = new Object[1];
					// Each class or method name is produced by unscramble or decryptString right
					// before its reflective lookup, so the strings exist only at the point of use.
					unscramble( typeFlags, typeKeys, true, typeName );
					expected = (Object[]) Array.newInstance( Class.forName( (String) typeName[0] ), 2 );
					byte[] valueFlags = {};
					int[] valueKeys = {};
					Object[] valueText = new Object[1];
					unscramble( valueFlags, valueKeys, true, valueText );
					String encodedValue = (String) valueText[0];
					Object instance;
					try
					{
						Object[] ctorArgs = { encodedValue };
						byte[] ctorFlags = { 0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1,
								1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1 };
						int[] ctorKeys = {};
						Object[] ctorType = new Object[1];
						unscramble( ctorFlags, ctorKeys, true, ctorType );
						instance = Class.forName( (String) ctorType[0] ).getDeclaredConstructor( String.class )
								.newInstance( ctorArgs );
					}
					catch ( Throwable thrown )
					{
						// Constructor.newInstance wraps constructor exceptions; unwrapping here
						// lets the outer catch record the real failure.
						Throwable cause = thrown.getCause();
						if ( cause != null )
						{
							throw cause;
						}
						throw thrown;
					}
					expected[0] = instance;
				}
				catch ( Throwable thrown )
				{
					failure = thrown;
					break checkSignatures;
				}
				int stepAfterFirst = counterB + 69;
				counterA = stepAfterFirst % 128;
				int parityAfterFirst = stepAfterFirst % 2;
				try
				{
					byte[] valueFlags = {};
					int[] valueKeys = {};
					Object[] valueText = new Object[1];
					unscramble( valueFlags, valueKeys, false, valueText );
					String encodedValue = (String) valueText[0];
					Object instance;
					try
					{
						Object[] ctorArgs = { encodedValue };
						byte[] ctorFlags = { 0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1,
								1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1 };
						int[] ctorKeys = {};
						Object[] ctorType = new Object[1];
						unscramble( ctorFlags, ctorKeys, true, ctorType );
						instance = Class.forName( (String) ctorType[0] ).getDeclaredConstructor( String.class )
								.newInstance( ctorArgs );
					}
					catch ( Throwable thrown )
					{
						Throwable cause = thrown.getCause();
						if ( cause != null )
						{
							throw cause;
						}
						throw thrown;
					}
					expected[1] = instance;
				}
				catch ( Throwable thrown )
				{
					failure = thrown;
					break checkSignatures;
				}
				int counterValue = counterA;
				int stepAfterSecond = ( counterValue ^ 0xf ) + ( ( counterValue & 0xf ) << 1 );
				counterB = stepAfterSecond % 128;
				// Only an odd step enters the lookup. An even step goes to the else branch, whose
				// null dereference throws NullPointerException and leads to the fallback.
				if ( stepAfterSecond % 2 != 0 )
				{
					Throwable lookupFailure;
					lookup:
					{
						Class contextClass;
						char[] methodNameData;
						try
						{
							byte[] classFlags = {};
							int[] classKeys = {};
							Object[] className = new Object[1];
							unscramble( classFlags, classKeys, false, className );
							// The class named here must declare the public no-argument method that
							// is later invoked on context.
							contextClass = Class.forName( (String) className[0] );
							methodNameData = new char[]{};
						}
						catch ( Throwable thrown )
						{
							lookupFailure = thrown;
							break lookup;
						}
						int stepBeforeName = counterB + 115;
						counterA = stepBeforeName % 128;
						int nameParity = stepBeforeName % 2;
						int notOffset;
						String methodName;
						try
						{
							// A nonzero parity takes a branch that throws NullPointerException
							// before any name is decrypted, which ends the lookup through
							// lookupFailure.
							if ( nameParity != 0 )
							{
								View.MeasureSpec.getMode( 0 );
								com.galnevan.android.mtk.api.bio.PBBiometryException.write();
								( (Object) null ).hashCode();
								throw null;
							}
							int mode = View.MeasureSpec.getMode( 0 );
							int libraryValue = com.galnevan.android.mtk.api.bio.PBBiometryException.write();
							// The name length is derived from offset, the measure-spec mode and
							// the library write() value through mask and sum idioms; any exception
							// here is caught as a lookup failure.
							notOffset = ~offset;
							int maskLow = ~( 0x11b324b5 ^ notOffset | 0x11b324b5 & notOffset );
							int maskMerged = maskLow ^ 0x608c340 | maskLow & 0x608c340;
							int maskHigh = ~( notOffset ^ 0xe8c6182b | notOffset & 0xe8c6182b );
							int scaledMask = -( -( ( maskMerged ^ maskHigh | maskMerged & maskHigh ) * -397 ) );
							int biased = ( 0x690f8a88 ^ scaledMask ) + ( ( scaledMask & 0x690f8a88 ) << 1 );
							int scaledMix = -( -( ( 0x128c88 | ~( 0xf1ed5157 ^ offset | 0xf1ed5157 & offset ) ) * -140 ) );
							int inverseMix = ~( 0x7ecc89 ^ offset | 0x7ecc89 & offset );
							int modeTerm;
							if ( ( biased ^ 0xa46935c0 ) + ( ( biased & 0xa46935c0 ) << 1 ) + ( 0x68ac361 | offset ) * 397 > ( 0xee33cd8c
									& scaledMix ) + ( 0xee33cd8c | scaledMix ) + ~( 0xf1ffdddf ^ offset | 0xf1ffdddf & offset ) * 70
									+ ( 0xf1939dde ^ inverseMix | 0xf1939dde & inverseMix ) * 70 )
							{
								modeTerm = 141 / mode / -1;
							}
							else
							{
								int scaledMode = 141 * mode;
								modeTerm = ( scaledMode & ~0x1286 ) + ( scaledMode | 0xffffed79 );
							}
							// a - ~z - 1 equals a + z, and (v ^ 0x11 | v & 0x11) is v | 0x11, so
							// withLibrary is modeTerm + 140 * (libraryValue | 0x11).
							int withLibrary = modeTerm - ~( 140 * ( libraryValue ^ 0x11 | libraryValue & 0x11 ) ) - 1;
							int notMode = ~mode;
							int modeBits = ~( notMode & 0x11 | notMode ^ 0x11 );
							int notLibrary = ~libraryValue;
							int libraryBits = ~( notLibrary & 0x11 | notLibrary ^ 0x11 );
							int bitsTerm = ( modeBits & libraryBits | modeBits ^ libraryBits ) * -280;
							int partial = ( withLibrary ^ bitsTerm ) + ( ( withLibrary & bitsTerm ) << 1 );
							int modeMask = ~( ~0x11 & mode | 0xffffffee ^ mode );
							int libraryMask = ~( ~libraryValue | mode );
							int mergedMask = modeMask ^ libraryMask | modeMask & libraryMask;
							int modeComplement = ~mode;
							int excluded = ~( modeComplement & 0x11 | modeComplement ^ 0x11 | libraryValue );
							int excludedTerm = ( mergedMask & excluded | mergedMask ^ excluded ) * 140;
							int nameLength = ( ( partial | excludedTerm ) << 1 ) - ( excludedTerm ^ partial );
							Object[] nameOut = new Object[1];
							decryptString( methodNameData, nameLength, nameOut );
							methodName = (String) nameOut[0];
						}
						catch ( Throwable thrown )
						{
							lookupFailure = thrown;
							break lookup;
						}
						int counterBeforeInvoke = counterB;
						int stepBeforeInvoke = ( counterBeforeInvoke & 0x37 ) + ( counterBeforeInvoke | 0x37 );
						counterA = stepBeforeInvoke % 128;
						int invokeParity = stepBeforeInvoke % 2;
						Object contextService;
						try
						{
							// The decrypted name selects a public no-argument method of
							// contextClass, invoked on context; the object it returns receives the
							// query below.
							contextService = contextClass.getMethod( methodName, null ).invoke( context, null );
						}
						catch ( Throwable thrown )
						{
							lookupFailure = thrown;
							break lookup;
						}
						Object contextValue;
						try
						{
							byte[] ownerFlags = {};
							int[] ownerKeys = {};
							Object[] ownerName = new Object[1];
							unscramble( ownerFlags, ownerKeys, false, ownerName );
							Class<?> ownerClass = Class.forName( (String) ownerName[0] );
							byte[] getterFlags = {};
							int[] getterKeys = {};
							Object[] getterName = new Object[1];
							unscramble( getterFlags, getterKeys, true, getterName );
							// The owner class and getter are resolved the same way; the getter is
							// also called on context, and its result becomes the first query
							// argument.
							contextValue = ownerClass.getMethod( (String) getterName[0], null ).invoke( context, null );
						}
						catch ( Throwable thrown )
						{
							// Unlike the lookup failures, a failure here goes straight to the exit
							// of checkSignatures after unwrapping.
							try
							{
								Throwable cause = thrown.getCause();
								if ( cause != null )
								{
									throw cause;
								}
								throw thrown;
							}
							catch ( Throwable rethrown )
							{
								failure = rethrown;
								break checkSignatures;
							}
						}
						int stepBeforeQuery = counterA + 41;
						counterB = stepBeforeQuery % 128;
						int queryParity = stepBeforeQuery % 2;
						Throwable queryFailure;
						query:
						{
							Object[] queryArgs;
							Class queryClass;
							try
							{
								String className;
								// The parity picks a four-slot or a two-slot argument array; both
								// put contextValue first and 64 second, and the class name comes
								// from unscramble with inverse off or on.
								if ( queryParity == 0 )
								{
									queryArgs = new Object[4];
									queryArgs[1] = 64;
									queryArgs[0] = contextValue;
									byte[] classFlags = {};
									int[] classKeys = {};
									Object[] classOut = new Object[1];
									unscramble( classFlags, classKeys, false, classOut );
									className = (String) classOut[0];
								}
								else
								{
									queryArgs = new Object[2];
									queryArgs[1] = 64;
									queryArgs[0] = contextValue;
									byte[] classFlags = {};
									int[] classKeys = {};
									Object[] classOut = new Object[1];
									unscramble( classFlags, classKeys, true, classOut );
									className = (String) classOut[0];
								}
								queryClass = Class.forName( className );
							}
							catch ( Throwable thrown )
							{
								queryFailure = thrown;
								break query;
							}
							int counterBeforeQuery = counterA;
							int stepQuery = ( counterBeforeQuery & 0x5b ) + ( counterBeforeQuery | 0x5b );
							counterB = stepQuery % 128;
							int queryMethodParity = stepQuery % 2;
							Object lookupResult;
							try
							{
								String queryMethodName;
								Class[] parameterTypes;
								// The argument count and parameter types must fit the decrypted
								// method's signature, or getMethod or invoke throws and the query
								// fails.
								if ( queryMethodParity == 0 )
								{
									char[] nameData = {};
									int nameLength = 116 / ( KeyEvent.getMaxKeyCode() + 94 );
									Object[] nameOut = new Object[1];
									decryptString( nameData, nameLength, nameOut );
									queryMethodName = (String) nameOut[0];
									parameterTypes = new Class[2];
									parameterTypes[1] = String.class;
								}
								else
								{
									char[] nameData = {};
									int nameLength = 13 - ~-( -( KeyEvent.getMaxKeyCode() >> 16 ) );
									Object[] nameOut = new Object[1];
									decryptString( nameData, nameLength, nameOut );
									queryMethodName = (String) nameOut[0];
									parameterTypes = new Class[2];
									parameterTypes[0] = String.class;
								}
								// Overrides slot 1 in both branches, so the method's second
								// parameter is always int.
								parameterTypes[1] = int.class;
								// Invoked on the object obtained from context; the result carries
								// the field read further down.
								lookupResult = queryClass.getMethod( queryMethodName, parameterTypes ).invoke( contextService, queryArgs );
							}
							catch ( Throwable thrown )
							{
								queryFailure = thrown;
								break query;
							}
							char[] fieldNameData;
							int zeroOffset;
							int maskSeedValue;
							try
							{
								fieldNameData = new char[]{};
								zeroOffset = TextUtils.getOffsetAfter( "", 0 );
								// MaskSeed.next adds a runtime input to the length of the holder
								// class name.
								maskSeedValue = MaskSeed.next();
							}
							catch ( Throwable thrown )
							{
								failure = thrown;
								break checkSignatures;
							}
							int fieldsStep = counterA + 83;
							int fieldsState = fieldsStep % 128;
							counterB = fieldsState;
							int fieldsParity = fieldsStep % 2;
							int scaledZero = zeroOffset * 319;
							int biasedZero = ( ( scaledZero | 0xffffdada ) << 1 ) - ( scaledZero ^ 0xffffdada );
							int notZero = ~zeroOffset;
							int zeroSeedMask = ~( notZero & maskSeedValue | notZero ^ maskSeedValue );
							int zeroSeedTerm = ( 0xffffffe1 ^ zeroSeedMask | zeroSeedMask & ~0x1e ) * -318;
							int fieldLengthBase = ( ( biasedZero | zeroSeedTerm ) << 1 ) - ( zeroSeedTerm ^ biasedZero );
							int seedLowBits = ~( 0xffffffe1 ^ maskSeedValue | ~0x1e & maskSeedValue );
							int notMaskSeed = ~maskSeedValue;
							int fieldStep = ( fieldsState ^ 0x3b ) + ( ( fieldsState & 0x3b ) << 1 );
							counterA = fieldStep % 128;
							int fieldParity = fieldStep % 2;
							Object[] entries;
							int entryCount;
							int entryIndex;
							try
							{
								int partialLength;
								int lengthMask;
								if ( fieldParity != 0 )
								{
									int seedZero = notMaskSeed ^ zeroOffset | notMaskSeed & zeroOffset;
									int seedZeroMask = ~( seedZero & 0x1e | seedZero ^ 0x1e );
									int mergedBits = -( -( seedZeroMask & seedLowBits | seedLowBits ^ seedZeroMask ) );
									partialLength = fieldLengthBase % ( ( ( mergedBits | 0x13e ) << 1 ) - ( mergedBits ^ 0x13e ) );
									int seedHighBits = 0xffffffe1 ^ notMaskSeed | ~0x1e & notMaskSeed;
									lengthMask = seedHighBits & zeroOffset | seedHighBits ^ zeroOffset;
								}
								else
								{
									int seedZeroMask = ~( notMaskSeed ^ zeroOffset | notMaskSeed & zeroOffset | 0x1e );
									int mergedTerm = -( -( ( seedZeroMask & seedLowBits | seedLowBits ^ seedZeroMask ) * 318 ) );
									partialLength = ( ( fieldLengthBase | mergedTerm ) << 1 ) - ( fieldLengthBase ^ mergedTerm );
									int invertedSeed = ~maskSeedValue;
									lengthMask = invertedSeed & ~0x1e | 0xffffffe1 ^ invertedSeed | zeroOffset;
								}
								int notLengthMask = ~lengthMask;
								int zeroBits = zeroOffset & 0x1e | zeroOffset ^ 0x1e;
								int zeroSeedBits = ~( zeroBits & maskSeedValue | zeroBits ^ maskSeedValue );
								// a - ~-(-b) - 1 reduces to a + b, so fieldNameLength is
								// partialLength plus 318 times the masked bits.
								int fieldNameLength = partialLength - ~-( -( 318 * ( zeroSeedBits & notLengthMask | notLengthMask ^ zeroSeedBits ) ) ) - 1;
								Object[] fieldClassName = new Object[1];
								decryptString( fieldNameData, fieldNameLength, fieldClassName );
								Class<?> holderClass = Class.forName( (String) fieldClassName[0] );
								int[] fieldKeys = {};
								Object[] fieldName = new Object[1];
								// A null flag array skips the per-char chaining in unscramble,
								// leaving only slicing, rotation, reversal and the shift pass.
								unscramble( null, fieldKeys, true, fieldName );
								// The named public field of lookupResult must hold an Object
								// array; its entries are tried one by one below.
								entries = (Object[]) holderClass.getField( (String) fieldName[0] ).get( lookupResult );
								entryCount = entries.length;
								entryIndex = 0;
							}
							catch ( Throwable thrown )
							{
								failure = thrown;
								break checkSignatures;
							}
							// Each pass decrypts a factory argument, creates a factory, asks the
							// entry for its bytes, parses them and compares the parsed value with
							// both expected values; any exception ends the loop and leads to the
							// fallback.
							entriesLoop:
							while ( true )
							{
								Object entry;
								char[] factoryNameData;
								int defaultSize;
								int shiftSeed;
								try
								{
									// Running out of entries without a match also ends the loop,
									// leaves checkSignatures and reaches the fallback.
									if ( entryIndex >= entryCount )
									{
										break;
									}
									entry = entries[entryIndex];
									factoryNameData = new char[]{};
									defaultSize = -View.getDefaultSize( 0, 0 );
									shiftSeed = ShiftSeed.next();
								}
								catch ( Throwable thrown )
								{
									failure = thrown;
									break;
								}
								int loopCounter = counterB;
								int loopStep = ( ( loopCounter | 0xf ) << 1 ) - ( loopCounter ^ 0xf );
								int loopState = loopStep % 128;
								counterA = loopState;
								int loopParity = loopStep % 2;
								int notShiftSeed = ~shiftSeed;
								int shiftMask = 0xfffffffa ^ notShiftSeed | ~5 & notShiftSeed;
								// lengthBase combines defaultSize from View.getDefaultSize with
								// masks of ShiftSeed's value and feeds the length of the factory
								// argument.
								int lengthBase = defaultSize * -129 + 655 + ~( shiftMask ^ defaultSize | shiftMask & defaultSize ) * 130;
								int branchStep = loopState + 5;
								counterB = branchStep % 128;
								int lengthShifted;
								if ( branchStep % 2 == 0 )
								{
									try
									{
										// The shift amount is a quotient, and Java uses only its
										// low five bits.
										lengthShifted = lengthBase >> -260 / ~( 0xfffffffa ^ defaultSize | ~5 & defaultSize );
									}
									catch ( Throwable thrown )
									{
										failure = thrown;
										break;
									}
								}
								else
								{
									int sizeTerm = ~( 0xfffffffa ^ defaultSize | ~5 & defaultSize ) * -260;
									lengthShifted = ( lengthBase & sizeTerm ) + ( lengthBase | sizeTerm );
								}
								loopState += 13;
								int stateAfterShift = loopState % 128;
								counterB = stateAfterShift;
								int sizeLow;
								int sizeHigh;
								if ( loopState % 2 == 0 )
								{
									try
									{
										int notSize = ~defaultSize;
										sizeLow = ~( notSize & 5 | notSize ^ 5 );
										sizeHigh = ~5 & defaultSize | 0xfffffffa ^ defaultSize;
										// Integer division by zero throws ArithmeticException at
										// runtime, so this branch always ends the entry loop
										// through its catch.
										int divisionTrap = 50 / 0;
									}
									catch ( Throwable thrown )
									{
										failure = thrown;
										break;
									}
								}
								else
								{
									sizeLow = ~( ~defaultSize | 5 );
									sizeHigh = ~5 & defaultSize | 0xfffffffa ^ defaultSize;
								}
								int factoryStep = ( stateAfterShift & 0x29 ) + ( stateAfterShift | 0x29 );
								counterA = factoryStep % 128;
								int factoryParity = factoryStep % 2;
								Object factory;
								try
								{
									Object providerName;
									if ( factoryParity != 0 )
									{
										int seedMask = ~( sizeHigh & shiftSeed | sizeHigh ^ shiftSeed );
										int negated = -( sizeLow & seedMask | sizeLow ^ seedMask );
										Object[] nameOut = new Object[1];
										// Shift binds looser than +, so the shift amount is (0x82
										// ^ negated) + ((negated & 0x82) << 1), which is 0x82 +
										// negated.
										decryptString( factoryNameData, lengthShifted >> ( 0x82 ^ negated ) + ( ( negated & 0x82 ) << 1 ), nameOut );
										providerName = nameOut[0];
									}
									else
									{
										int seedMask = ~( sizeHigh & shiftSeed | sizeHigh ^ shiftSeed );
										int scaled = -( -( 130 * ( sizeLow & seedMask | sizeLow ^ seedMask ) ) );
										Object[] nameOut = new Object[1];
										decryptString( factoryNameData, ( lengthShifted ^ scaled ) + ( ( lengthShifted & scaled ) << 1 ), nameOut );
										providerName = nameOut[0];
									}
									String factoryArgument = (String) providerName;
									try
									{
										Object[] factoryArgs = { factoryArgument };
										byte[] factoryClassFlags = { 0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 0, 1,
												0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1 };
										int[] factoryClassKeys = {};
										Object[] factoryClassName = new Object[1];
										unscramble( factoryClassFlags, factoryClassKeys, false, factoryClassName );
										Class<?> factoryClass = Class.forName( (String) factoryClassName[0] );
										byte[] factoryMethodFlags = { 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1 };
										int[] factoryMethodKeys = {};
										Object[] factoryMethodName = new Object[1];
										unscramble( factoryMethodFlags, factoryMethodKeys, false, factoryMethodName );
										// The factory comes from a static method of the named
										// class taking one String; the null target passed to
										// invoke works only for a static method.
										factory = factoryClass.getMethod( (String) factoryMethodName[0], String.class ).invoke( null, factoryArgs );
									}
									catch ( Throwable thrown )
									{
										Throwable cause = thrown.getCause();
										if ( cause != null )
										{
											throw cause;
										}
										throw thrown;
									}
								}
								catch ( Throwable thrown )
								{
									failure = thrown;
									break;
								}
								int parseCounter = counterB;
								int parseStep = ( parseCounter ^ 0x27 ) + ( ( parseCounter & 0x27 ) << 1 );
								counterA = parseStep % 128;
								int parseParity = parseStep % 2;
								Throwable parseFailure;
								parse:
								{
									Class entryClass;
									char[] encodedMethodData;
									try
									{
										char[] entryClassData = {};
										int packedType = -ExpandableListView.getPackedPositionType( 0L );
										Object[] entryClassName = new Object[1];
										// ((p | 0x1c) << 1) - (p ^ 0x1c) is p + 0x1c, giving the
										// length of the entry class name.
										decryptString( entryClassData, ( ( packedType | 0x1c ) << 1 ) - ( packedType ^ 0x1c ), entryClassName );
										entryClass = Class.forName( (String) entryClassName[0] );
										encodedMethodData = new char[]{};
									}
									catch ( Throwable thrown )
									{
										parseFailure = thrown;
										break parse;
									}
									int bytesCounter = counterB;
									int bytesStep = ( bytesCounter & 0x67 ) + ( bytesCounter | 0x67 );
									counterA = bytesStep % 128;
									int bytesParity = bytesStep % 2;
									byte[] encoded;
									try
									{
										Method method;
										if ( bytesParity != 0 )
										{
											int nameLength = 112 % Color.alpha( 1 );
											Object[] methodOut = new Object[1];
											decryptString( encodedMethodData, nameLength, methodOut );
											method = entryClass.getMethod( (String) methodOut[0], null );
										}
										else
										{
											int alpha = -Color.alpha( 0 );
											Object[] methodOut = new Object[1];
											// Color.alpha(0) is 0, so the length is (0 ^ 0xb) + 0
											// = 11.
											decryptString( encodedMethodData, ( alpha ^ 0xb ) + ( ( alpha & 0xb ) << 1 ), methodOut );
											method = entryClass.getMethod( (String) methodOut[0], null );
										}
										// The entry's no-argument method must return a byte array,
										// which is parsed through the factory below.
										encoded = (byte[]) method.invoke( entry, null );
									}
									catch ( Throwable thrown )
									{
										parseFailure = thrown;
										break parse;
									}
									try
									{
										// The bytes are wrapped in a stream and handed to the
										// parse method, invoked on the factory object.
										ByteArrayInputStream stream = new ByteArrayInputStream( encoded );
										Object parsed;
										try
										{
											Object[] parseArgs = { stream };
											byte[] parserFlags = { 0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 0,
													1, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1 };
											int[] parserKeys = {};
											Object[] parserClassName = new Object[1];
											unscramble( parserFlags, parserKeys, false, parserClassName );
											Class<?> parserClass = Class.forName( (String) parserClassName[0] );
											byte[] parseMethodFlags = {};
											int[] parseMethodKeys = {};
											Object[] parseMethodName = new Object[1];
											unscramble( parseMethodFlags, parseMethodKeys, false, parseMethodName );
											parsed = parserClass.getMethod( (String) parseMethodName[0], InputStream.class ).invoke( factory, parseArgs );
										}
										catch ( Throwable thrown )
										{
											Throwable cause = thrown.getCause();
											if ( cause != null )
											{
												throw cause;
											}
											throw thrown;
										}
										int expectedCount = expected.length;
										int expectedIndex = 0;
										while ( true )
										{
											// Compares against exactly two expected values; when
											// neither equals the accessor result, the next entry
											// is tried.
											if ( expectedIndex >= 2 )
											{
												// No match: move on to the next entry
												entryIndex -= 58;
												// The net effect is entryIndex + 1: from 0, the line
												// above gives -58, and this sum idiom adds 0x3b
												// (59), giving 1.
												entryIndex = ( ( entryIndex | 0x3b ) << 1 ) - ( entryIndex ^ 0x3b );
												continue entriesLoop;
											}
											Object expectedValue = expected[expectedIndex];
											Object actualValue;
											try
											{
												byte[] valueClassFlags = { 1, 1, 1, 0, 0, 1, 1, 1, 0, 1, 0, 0, 1, 1, 1, 0, 0, 0, 1,
														0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1 };
												int[] valueClassKeys = {};
												Object[] valueClassName = new Object[1];
												unscramble( valueClassFlags, valueClassKeys, true, valueClassName );
												Class<?> valueClass = Class.forName( (String) valueClassName[0] );
												byte[] accessorFlags = {};
												int[] accessorKeys = {};
												Object[] accessorName = new Object[1];
												unscramble( accessorFlags, accessorKeys, true, accessorName );
												// The accessor is resolved and invoked again for
												// each expected value, and equals is called on the
												// expected side.
												actualValue = valueClass.getMethod( (String) accessorName[0], null ).invoke( parsed, null );
											}
											catch ( Throwable thrown )
											{
												Throwable cause = thrown.getCause();
												if ( cause != null )
												{
													throw cause;
												}
												throw thrown;
											}
											// A match leaves the comparison loop and falls through
											// to building the success result.
											if ( expectedValue.equals( actualValue ) )
											{
												break;
											}
											expectedIndex++;
										}
									}
									catch ( Throwable thrown )
									{
										failure = thrown;
										break;
									}
									int successCounter = counterB;
									int successStep = ( successCounter ^ 0x49 ) + ( ( successCounter & 0x49 ) << 1 );
									int successState = successStep % 128;
									counterA = successState;
									int successParity = successStep % 2;
									int flipped;
									int[] firstSlot;
									int[] secondSlot;
									Object[] verified;
									try
									{
										// ~(offset & 1) & (offset | 1) is offset ^ 1: offset 6
										// gives 7 and offset 7 gives 6.
										flipped = ~( offset & 1 ) & ( offset | 1 );
										verified = new Object[4];
										firstSlot = new int[1];
										verified[0] = firstSlot;
										secondSlot = new int[1];
										verified[1] = secondSlot;
										verified[3] = new int[1];
									}
									catch ( Throwable thrown )
									{
										failure = thrown;
										break;
									}
									int slotStep = ( successState ^ 0x7d ) + ( ( successState & 0x7d ) << 1 );
									counterB = slotStep % 128;
									int slotParity = slotStep % 2;
									long elapsedRealtime;
									try
									{
										// A success result that is returned has offset ^ 1 in slot
										// 0 and offset in slot 1, whereas the fallback stores
										// offset in both, so the two outcomes differ in slot 0.
										if ( slotParity == 0 )
										{
											firstSlot[1] = offset;
											secondSlot[0] = flipped;
										}
										else
										{
											secondSlot[0] = offset;
											firstSlot[0] = flipped;
										}
										verified[2] = null;
										elapsedRealtime = SystemClock.elapsedRealtime();
									}
									catch ( Throwable thrown )
									{
										failure = thrown;
										break;
									}
									// timeTerm mixes the low 32 bits of elapsedRealtime with
									// constants, so the final number varies between calls.
									int notElapsed = ~(int) elapsedRealtime;
									int timeTerm = 1766388738 + ( 0x2ffd7e7d | notElapsed ) * 184
											+ ( ~( notElapsed | 0x2f610e5c ) | 0x27fc7e25 ) * 184;
									int hashCounter = counterA;
									int hashStep = ( ( hashCounter | 0x63 ) << 1 ) - ( hashCounter ^ 0x63 );
									counterB = hashStep % 128;
									int hashParity = hashStep % 2;
									int scaledTime = -864 * timeTerm;
									int biasedTime = ( 0x3620 ^ scaledTime ) + ( ( scaledTime & 0x3620 ) << 1 );
									int notTime = ~timeTerm;
									int invertedOffset = ~offset;
									int offsetBit = ~( ~0x10 & invertedOffset | 0xffffffef ^ invertedOffset );
									int timeOffsetTerm = -( -( ( notTime & offsetBit | notTime ^ offsetBit ) * -865 ) );
									int timeSum = ( biasedTime & timeOffsetTerm ) + ( timeOffsetTerm | biasedTime );
									int offsetTerm = -( -( ~( 0x10 | offset ) * 865 ) );
									int partialSum = ( ( timeSum | offsetTerm ) << 1 ) - ( offsetTerm ^ timeSum );
									int mixedTerm = ( ~( ~timeTerm | notOffset ) | ~( invertedOffset ^ 0x10 | invertedOffset & 0x10 ) ) * 865;
									int mixedSum = ( ( partialSum | mixedTerm ) << 1 ) - ( mixedTerm ^ partialSum );
									int scaledSum = mixedSum * 615;
									int finalStep = ( hashCounter & 0x15 ) + ( hashCounter | 0x15 );
									counterB = finalStep % 128;
									int finalParity = finalStep % 2;
									try
									{
										int scaledAvailable = -613 * availableBytesRemaining;
										int notSum = ~mixedSum;
										int sumAvailable = ~( notSum ^ availableBytesRemaining | notSum & availableBytesRemaining );
										int sumOffset = sumAvailable & offset | offset ^ sumAvailable;
										int notAvailable = ~availableBytesRemaining;
										int availableSum = ~( notAvailable ^ mixedSum | notAvailable & mixedSum );
										int sumNotOffset = ~( notSum ^ invertedOffset | invertedOffset & notSum );
										int sumOnly = ~( ~mixedSum | availableBytesRemaining );
										int sumMerged = sumNotOffset & sumOnly | sumNotOffset ^ sumOnly;
										int offsetAvailable = ~( notOffset ^ availableBytesRemaining | notOffset & availableBytesRemaining );
										// combined folds scaledSum, availableBytesRemaining and
										// offset together with weighted mask terms; hashInput then
										// adds maskProduct through the sum idiom.
										int combined = ( scaledSum ^ scaledAvailable ) + ( ( scaledAvailable & scaledSum ) << 1 )
												+ ( sumOffset & availableSum | sumOffset ^ availableSum ) * 614
												+ ( sumMerged & offsetAvailable | sumMerged ^ offsetAvailable ) * -1228;
										int notBoth = notSum & notAvailable | notSum ^ notAvailable;
										int bothMask = ~( notBoth & notOffset | notBoth ^ notOffset );
										int allMask = ~( notOffset ^ mixedSum | mixedSum & notOffset | availableBytesRemaining );
										int maskProduct = ( bothMask & allMask | bothMask ^ allMask ) * 614;
										int hashInput = ( ( combined | maskProduct ) << 1 ) - ( maskProduct ^ combined );
										int shifted13 = hashInput << 13;
										// a & ~b | ~a & b is a ^ b, so these lines are again the
										// 13, 17, 5 xorshift, whose result ends up in slot 3.
										int step13 = shifted13 & ~hashInput | ~shifted13 & hashInput;
										int step17 = step13 ^ step13 >>> 17;
										int shifted5 = step17 << 5;
										( (int[]) verified[3] )[0] = ( step17 | shifted5 ) & ~( step17 & shifted5 );
										return verified;
									}
									catch ( Throwable thrown )
									{
										failure = thrown;
										break;
									}
								}
								try
								{
									// A parse-stage failure is unwrapped and recorded, and the
									// break leaves the entry loop for the fallback.
									Throwable cause = parseFailure.getCause();
									if ( cause != null )
									{
										throw cause;
									}
									throw parseFailure;
								}
								catch ( Throwable thrown )
								{
									failure = thrown;
									break;
								}
							}
							// Reached once the entry loop ends without returning.
							break checkSignatures;
						}
						try
						{
							Throwable cause = queryFailure.getCause();
							if ( cause != null )
							{
								throw cause;
							}
							throw queryFailure;
						}
						catch ( Throwable thrown )
						{
							failure = thrown;
							break checkSignatures;
						}
					}
					try
					{
						Throwable cause = lookupFailure.getCause();
						if ( cause != null )
						{
							throw cause;
						}
						throw lookupFailure;
					}
					catch ( Throwable thrown )
					{
						failure = thrown;
					}
				}
				else
				{
					// This branch always throws NullPointerException, which is recorded as the
					// failure so the fallback runs.
					try
					{
						( (Object) null ).hashCode();
						throw null;
					}
					catch ( Throwable thrown )
					{
						failure = thrown;
					}
				}
			}
			// Reached when the lookup fails or no entry matches
			Object[] fallback = new Object[4];
			fallback[0] = new int[1];
			int fallbackCounter = counterA;
			int fallbackStep = ( fallbackCounter ^ 0x2d ) + ( ( fallbackCounter & 0x2d ) << 1 );
			int fallbackState = counterB = fallbackStep % 128;
			// The parity picks which slot gets a fresh int[1] before offset is written; slot 0
			// already holds one from the line above.
			if ( fallbackStep % 2 == 0 )
			{
				fallback[0] = new int[1];
				fallback[3] = new int[1];
			}
			else
			{
				fallback[1] = new int[1];
				fallback[3] = new int[1];
			}
			int stateStep = fallbackState + 1;
			int stateValue = counterA = stateStep % 128;
			int stateParity = stateStep % 2;
			( (int[]) fallback[1] )[0] = offset;
			( (int[]) fallback[0] )[0] = offset;
			fallback[2] = null;
			// inputMix is a constant plus weighted masks of offset; since (x << 1) - x is x and a
			// - ~b - 1 is a + b, mixedInput is availableBytesRemaining + inputMix.
			int notInput = ~offset;
			int inputMix = -2067621686 + ~( 0x15f397e2 | notInput ) * 52
					+ ( ~( 0x14f09660 | notInput ) | ( ~( 0xee2cf87d | notInput ) | 0x1030182 ) ) * -52
					+ ( ~( notInput | 0xeb0f699f ) | 0x4209060 ) * 52;
			int mixedInput = availableBytesRemaining - ~-( -( ( inputMix << 1 ) - inputMix ) ) - 1;
			// Same 13, 17, 5 xorshift as the other paths, with the result in slot 3.
			int step13 = mixedInput ^ mixedInput << 13;
			int high17 = step13 >>> 17;
			int step17 = ~step13 & high17 | ~high17 & step13;
			int shifted5 = step17 << 5;
			( (int[]) fallback[3] )[0] = ~step17 & shifted5 | ~shifted5 & step17;
			int closingStep = stateValue + 97;
			counterB = closingStep % 128;
			int closingParity = closingStep % 2;
			// Returned whenever the check fails or no entry matches: offset is stored unchanged in
			// slots 0 and 1.
			return fallback;
		}

		@Override
		public final void writeToLog( long timestamp, String message )
		{
			int ignored = 2 % 2;
			// The timestamp and message are discarded; only counterA moves, so the sentinel keeps
			// no log data.
			int step = counterB + 87;
			counterA = step % 128;
			int parity = step % 2;
		}

		@Override
		public final LogContent getLogContent()
		{
			int ignored = 2 % 2;
			int counter = counterB;
			int step = counter + 115;
			counterA = step % 128;
			int parity = step % 2;
			int nextStep = counter + 43;
			counterA = nextStep % 128;
			// The parity of counterB + 43 decides the outcome: counterB 1 gives 44, which is even,
			// so null is returned; counterB 0 gives 43, which is odd, so throw null raises
			// NullPointerException.
			if ( nextStep % 2 != 0 )
			{
				throw null;
			}
			return null;
		}

		@Override
		public final void deleteLogFile()
		{
			int ignored = 2 % 2;
			// Nothing is deleted; only counterA moves.
			int step = counterB + 1;
			counterA = step % 128;
			int parity = step % 2;
		}

		@Override
		public final void closeLogFile()
		{
			int ignored = 2 % 2;
			// Nothing is open; setUserLogFile calls this on the sentinel, which only moves
			// counterA.
			int step = counterB + 93;
			counterA = step % 128;
			int parity = step % 2;
		}

		/**
		 * Builds a string through the String(byte[], int) constructor with high byte 0. Every call
		 * here passes 0 for both offsets: index becomes 3, out has one byte and last is 0, so the
		 * loop stores (byte)(modulus + 68) and returns at once with a one-character string,
		 * without reading source.
		 */
		private static String decodeLiteral( int positiveOffset, byte negativeOffset, short modulus )
		{
			int index = 3 - positiveOffset * 4;
			int key = modulus + 68;
			byte[] source = emptyBytes;
			int doubled = negativeOffset * 2;
			// The output length is 1 - 2 * negativeOffset, so any positive negativeOffset gives a
			// negative size and throws NegativeArraySizeException.
			byte[] out = new byte[1 - doubled];
			int last = 0 - doubled;
			int position;
			// source is emptyBytes, which is never null, so the else branch is the one taken.
			if ( source == null )
			{
				position = 0;
				key = index + -last;
			}
			else
			{
				position = 0;
			}
			while ( true )
			{
				out[position] = (byte) key;
				if ( position == last )
				{
					return new String( out, 0 );
				}
				index++;
				byte delta = source[index];
				position++;
				key += -delta;
			}
		}

		/**
		 * The cast to T is unchecked and erased, so the original throwable leaves unchanged and no
		 * RuntimeException is ever returned; callers write throw rethrow(x) to satisfy flow
		 * analysis.
		 */
		private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
		{
			throw (T) thrown;
		}
	}
}
