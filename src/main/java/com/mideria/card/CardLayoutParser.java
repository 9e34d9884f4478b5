/*
 * Converts between a CardLayout and an XML-like layout text. makeFromCardLayoutText removes the
 * optional wrapper tags and reads an orientation. It then collects the raw layoutelement and
 * imagedata tags and passes them to parseElements, which uses parseTextElement and parseFontStyle
 * to fill a CardDocument with text and image elements. In the other direction, toCardXml wraps the
 * output of buildCardXml, which joins size, scaling, chip image, the element descriptions from
 * buildElementsXml and the card's property table. Some key names are built at run time by
 * decodeString, which gets helper methods through MethodLookup and calls them by reflection, and
 * most methods also step the shared static counters.
 */
package com.mideria.card;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import support.MethodLookup;
import biometry.PairState;

import com.mideria.text.Logger;
import com.mideria.text.StringUtils;

/**
 * Has only static members, so callers use it without creating an instance.
 */
public class CardLayoutParser
{
	// Decodes an obfuscated string; helper methods are resolved reflectively through MethodLookup.
	private static void decodeString(char[] chars, byte key, int length, Object[] result)
	{
		// Fills result[0] with a string built from the first length entries of chars, using key as
		// a per-character subtraction amount. Checked exceptions are passed on through rethrow.
		try
		{
			int unusedRemainder = 2 % 2;
			PairState stateObj = new PairState();
			// Each keyChars entry goes through a reflectively found int-to-Character method into a
			// new array. The static array is not written; only the local table refers to the
			// converted copy.
			char[] table = keyChars;
			if (table != null)
			{
				int tableLength = table.length;
				char[] decodedTable = new char[tableLength];
				for (int i = 0; i < tableLength; i++)
				{
					char tableChar = table[i];
					char decodedChar;
					try
					{
						Object[] args = {(int) tableChar};
						// A cached method is looked up by numeric id first; only when none is
						// found is it resolved through MethodLookup.lookup with computed arguments
						// and a one-character name from buildName.
						Object method = MethodLookup.find(127419691);
						if (method == null)
						{
							int offset = 680 - TextUtils.getOffsetBefore("", 0);
							long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
							int nameLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 16;
							char seed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 50199);
							byte nameCount = (byte) 0;
							byte nameStart = (byte) nameCount;
							method = MethodLookup.lookup(offset, nameLength, seed, 1619751193, false,
									buildName(nameCount, nameStart, (byte) nameStart),
									new Class[] { int.class });
						}
						decodedChar = (Character) ((Method) method).invoke(null, args);
					}
					catch (Throwable e)
					{
						// Reflective invoke wraps the callee's exception, so the cause is thrown
						// when present and the caller sees the original failure.
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					decodedTable[i] = decodedChar;
				}
				table = decodedTable;
			}
			// keyChar is converted the same way into size, the side length used in every row *
			// size + col index into table below.
			char seedChar = keyChar;
			Throwable failure;
			decoding:
			{
				char size;
				try
				{
					Object[] args = {(int) seedChar};
					Object method = MethodLookup.find(127419691);
					if (method == null)
					{
						int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 680;
						int nameLength = 15 - TextUtils.getOffsetBefore("", 0);
						char seed = (char) (50199 - TextUtils.getTrimmedLength(""));
						byte nameCount = (byte) 0;
						byte nameStart = (byte) nameCount;
						method = MethodLookup.lookup(offset, nameLength, seed, 1619751193, false,
								buildName(nameCount, nameStart, (byte) nameStart),
								new Class[] { int.class });
					}
					size = (Character) ((Method) method).invoke(null, args);
				}
				catch (Throwable e)
				{
					failure = e;
					break decoding;
				}
				// With an odd length, the last character is decoded on its own by subtracting key,
				// leaving an even count for the pair loop; for example, length 5 gives pairLength
				// 4 and dstrparam[4] = chars[4] - key.
				char[] dstrparam = new char[length];
				int pairLength;
				if (length % 2 != 0)
				{
					int cycle = cycleB + 37;
					cycleA = cycle % 128;
					int parity = cycle % 2;
					pairLength = length - 1;
					dstrparam[pairLength] = (char) (chars[pairLength] - key);
				}
				else
				{
					pairLength = length;
				}
				// Input is consumed two characters at a time, and stateObj.index advances by 2
				// after each pair whichever branch handled it.
				if (pairLength > 1)
				{
					stateObj.index = 0;
					while (stateObj.index < pairLength)
					{
						int cycle = cycleB + 11;
						cycleA = cycle % 128;
						pair:
						{
							// On odd cycles both fields read chars[index], otherwise the pair is
							// chars[index] and chars[index + 1]; when the two are equal, both
							// outputs are simply the character minus key.
							if (cycle % 2 != 0)
							{
								stateObj.first = chars[stateObj.index];
								stateObj.second = chars[stateObj.index];
								if (stateObj.first == stateObj.second)
								{
									dstrparam[stateObj.index] = (char) (stateObj.first - key);
									dstrparam[stateObj.index + 1] = (char) (stateObj.second - key);
									break pair;
								}
							}
							else
							{
								stateObj.first = chars[stateObj.index];
								stateObj.second = chars[stateObj.index + 1];
								if (stateObj.first == stateObj.second)
								{
									dstrparam[stateObj.index] = (char) (stateObj.first - key);
									dstrparam[stateObj.index + 1] = (char) (stateObj.second - key);
									break pair;
								}
							}
							int tempColA;
							try
							{
								// The reflective call receives stateObj several times along with
								// size, and its integer result is compared with stateObj.colA. The
								// row and column fields read by the branches below come from
								// stateObj after this call.
								Object[] args = new Object[13];
								args[12] = stateObj;
								args[11] = (int) size;
								args[10] = stateObj;
								args[9] = stateObj;
								args[8] = (int) size;
								args[7] = stateObj;
								args[6] = stateObj;
								args[5] = (int) size;
								args[4] = stateObj;
								args[3] = stateObj;
								args[2] = (int) size;
								args[1] = stateObj;
								args[0] = stateObj;
								Object method = MethodLookup.find(1884955977);
								if (method == null)
								{
									int offset = TextUtils.indexOf("", '0', 0) + 462;
									int nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 19;
									double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									char seed = (char) (43286 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
									byte nameCount = (byte) 0;
									byte nameStart = (byte) nameCount;
									method = MethodLookup.lookup(offset, nameLength, seed, 390664571, false,
											buildName(nameCount, nameStart, (byte) (nameStart + 1)),
											new Class[] { Object.class, Object.class, int.class, Object.class,
													Object.class, int.class, Object.class, Object.class, int.class,
													Object.class, Object.class, int.class, Object.class });
								}
								tempColA = (Integer) ((Method) method).invoke(null, args);
							}
							catch (Throwable e)
							{
								failure = e;
								break decoding;
							}
							// Three cases choose the output pair: result equal to colA, both
							// characters in the same row, or anything else.
							if (tempColA == stateObj.colA)
							{
								int encodedColA;
								try
								{
									Object[] args = new Object[11];
									args[10] = stateObj;
									args[9] = (int) size;
									args[8] = stateObj;
									args[7] = (int) size;
									args[6] = (int) size;
									args[5] = stateObj;
									args[4] = stateObj;
									args[3] = (int) size;
									args[2] = (int) size;
									args[1] = stateObj;
									args[0] = stateObj;
									Object method = MethodLookup.find(211949123);
									if (method == null)
									{
										method = MethodLookup.lookup((android.os.Process.myPid() >> 22) + 190,
												16 - (android.os.Process.myPid() >> 22),
												(char) (android.os.Process.myPid() >> 22), 1806770801, false, "",
												new Class[] { Object.class, Object.class, int.class, int.class,
														Object.class, Object.class, int.class, int.class, Object.class,
														int.class, Object.class });
									}
									encodedColA = (Integer) ((Method) method).invoke(null, args);
								}
								catch (Throwable e)
								{
									Throwable cause = e.getCause();
									if (cause != null)
									{
										throw cause;
									}
									throw e;
								}
								// Index is rowB * size + colA; with size 5, rowB 2 and colA 3 this
								// selects table[13].
								int encodedRowB = stateObj.rowB * size + stateObj.colA;
								dstrparam[stateObj.index] = table[encodedColA];
								dstrparam[stateObj.index + 1] = table[encodedRowB];
								int nextCycle = cycleB + 29;
								cycleA = nextCycle % 128;
								if (nextCycle % 2 != 0)
								{
									int unused = 5 % 4;
								}
							}
							else if (stateObj.rowA == stateObj.rowB)
							{
								// Each column moves one step left with wraparound; with size 5,
								// column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes 2.
								stateObj.colB = (stateObj.colB + size - 1) % size;
								stateObj.colA = (stateObj.colA + size - 1) % size;
								int encodedRowA = stateObj.rowA * size + stateObj.colB;
								int encodedRowB = stateObj.rowB * size + stateObj.colA;
								dstrparam[stateObj.index] = table[encodedRowA];
								dstrparam[stateObj.index + 1] = table[encodedRowB];
							}
							else
							{
								// Different rows and columns: each output takes the table entry at
								// its own row and column.
								int encodedColA = stateObj.rowA * size + stateObj.colA;
								int encodedRowB = stateObj.rowB * size + stateObj.colB;
								dstrparam[stateObj.index] = table[encodedColA];
								dstrparam[stateObj.index + 1] = table[encodedRowB];
							}
						}
						stateObj.index += 2;
					}
				}
				// The XOR runs over every position, the odd trailing character included, after the
				// pair stage.
				for (int i = 0; i < length; i++)
				{
					dstrparam[i] ^= 0x359a;
				}
				result[0] = new String(dstrparam);
				return;
			}
			// Failures from the size lookup or the pair call leave the labelled block by break and
			// are unwrapped here before being thrown.
			Throwable cause = failure.getCause();
			if (cause != null)
			{
				throw cause;
			}
			throw failure;
		}
		catch (Throwable e)
		{
			// rethrow lets any Throwable, checked ones included, leave a method that declares
			// none.
			throw rethrow(e);
		}
	}

	private static final int salt;
	private static final byte[] encodedBytes = {};

	static
	{
		salt = 54;
	}

	/**
	 * Builds a string of count * 3 + 1 characters. The first byte is base * 3 + 117 and each later
	 * byte is the previous one minus the next entry of encodedBytes, starting at index idx. Every
	 * call in this class passes count 0, so one character is returned: code 117 for base 0, and
	 * 120 for base 1.
	 */
	private static String buildName(byte count, int start, short base)
	{
		int num = base * 3 + 117;
		int idx = 4 - start * 4;
		int last = count * 3;
		byte[] tmp = encodedBytes;
		byte[] dst = new byte[last + 1];
		int counter = -1;
		if (tmp == null)
		{
			// This branch runs only when encodedBytes is null.
			num = idx++ + -num;
		}
		while (true)
		{
			counter++;
			dst[counter] = (byte) num;
			if (counter == last)
			{
				// The byte-array constructor with a high byte of 0 makes each character's code the
				// unsigned byte value.
				return new String(dst, 0);
			}
			int delta = -tmp[idx];
			idx++;
			num += delta;
		}
	}

	// Rethrows a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to the erased type parameter is unchecked, so the throwable leaves as-is. The
		// RuntimeException return type lets callers write throw rethrow(e) as a statement that
		// ends the path.
		throw (T) thrown;
	}

	/**
	 * Source table for decodeString; it is converted through the reflective method on each call
	 * rather than used directly.
	 */
	private static char[] keyChars =
	{
				'\u0480'
	};

	/**
	 * Converted in decodeString into the grid size.
	 */
	private static char keyChar = '\u3163';

	/**
	 * Shared counters, each kept in 0 to 127 by the modulo 128 applied at every update. Their
	 * parity picks branches in decodeString and in the parse methods, so results can depend on
	 * earlier calls.
	 */
	private static int counterA = 0;
	private static int counterB = 1;
	private static int cycleA = 0;
	private static int cycleB = 1;

	/**
	 * Null input returns null; otherwise Html.fromHtml renders the markup and toString keeps only
	 * the text, so "<b>Hi</b>" becomes "Hi".
	 */
	public static String stripHtml(String htmlStr)
	{
		int unusedRemainder = 2 % 2;
		int cycle = counterA + 57;
		int next = cycle % 128;
		counterB = next;
		int parity = cycle % 2;
		if (htmlStr == null)
		{
			next += 83;
			counterA = next % 128;
			int nextParity = next % 2;
			return null;
		}
		String result = Html.fromHtml(htmlStr).toString();
		int endCycle = counterA + 25;
		counterB = endCycle % 128;
		int endParity = endCycle % 2;
		return result;
	}

	/**
	 * Appends the describe() output of every panel, text and image element in list order, each
	 * kind into its own buffer. The three buffers then fill slots {0}, {1} and {2}; empty lists
	 * leave their tags empty.
	 */
	private static String buildElementsXml(CardLayout cardLayout)
	{
		int unusedRemainder = 2 % 2;
		StringBuffer panelBuff = new StringBuffer();
		StringBuffer textBuff = new StringBuffer();
		StringBuffer imageBuff = new StringBuffer();
		Iterator<CardPanelElement> panels = cardLayout.getPanels().iterator();
		while (panels.hasNext())
		{
			int cycle = counterA + 113;
			counterB = cycle % 128;
			int parity = cycle % 2;
			panelBuff.append(panels.next().describe());
		}
		for (CardTextElement text : cardLayout.getTexts())
		{
			textBuff.append(text.describe());
			int cycle = counterB + 35;
			counterA = cycle % 128;
			int parity = cycle % 2;
		}
		for (CardImageElement image : cardLayout.getImages())
		{
			imageBuff.append(image.describe());
		}

		String body = "<PanelElements>{0}</PanelElements> <TextElements>{1}</TextElements> <ImageElements>{2}</ImageElements>";

		return StringUtils
			.format(body, panelBuff, textBuff, imageBuff);
	}

	public static String buildCardXml(CardLayout cardLayout)
	{
		int unusedRemainder = 2 % 2;
		String cardBuff = buildElementsXml(cardLayout);

		StringBuffer storageBuff = new StringBuffer();
		// Each property becomes a tag named by its key around the value's toString(), and all of
		// them are wrapped together in CardStorage.
		Enumeration<?> storageEnum = cardLayout.getProperties().keys();
		while (storageEnum.hasMoreElements())
		{
			int cycle = counterB + 79;
			counterA = cycle % 128;
			int parity = cycle % 2;
			String key = storageEnum.nextElement().toString();
			storageBuff.append(TagUtil.wrapWithTag(cardLayout.getProperty(key).toString(), key));
		}

		String storageXml = TagUtil.wrapWithTag(storageBuff.toString(), "CardStorage");
		String sizeXml = StringUtils.format("<Width>{0}</Width> <Height>{1}</Height>",
				Integer.valueOf(cardLayout.getWidth()), Integer.valueOf(cardLayout.getHeight()));

		Object[] scaledArgs = new Object[1];
		String scaledValue;
		if (cardLayout.isScaleImages())
		{
			scaledValue = "true";
		}
		else
		{
			scaledValue = "false";
			int cycle = counterB + 93;
			counterA = cycle % 128;
			int parity = cycle % 2;
		}
		scaledArgs[0] = scaledValue;
		String scaled = StringUtils.format("<Scaled>{0}</Scaled>", scaledArgs);

		String chips;
		// The chip section, carrying the card image's bytes, is produced only for a ready layout;
		// otherwise the slot is an empty string.
		if (cardLayout.isReady())
		{
			chips = StringUtils.format("<ChipVisible>true</ChipVisible><Chip>{0}</Chip>",
					new Object[] { cardLayout.getCardImage().getImage().getBytes() });
		}
		else
		{
			int cycle = counterB + 113;
			counterA = cycle % 128;
			int parity = cycle % 2;
			chips = "";
		}

		// The ID slot holds the fixed literal "123", followed by size, scaling, default text
		// colour, chip, elements and storage.
		String cardXml = StringUtils.format("<ID>{0}</ID> {1} {2} " +
				"<DefaultTextColour>{3}</DefaultTextColour> {4} {5} {6}",
				"123",
				sizeXml,
				scaled,
				Integer.valueOf(cardLayout.getDefaultColour()),
				chips,
				cardBuff,
				storageXml);

		return cardXml;
	}

	/**
	 * Reads a semicolon-separated style into an upper-case-keyed table. Without FONT-SIZE, size is
	 * -1 and a default CardFont is returned, so weight and colour are read only when a size is
	 * given.
	 */
	static CardFont parseFontStyle(String style)
	{
		int unusedRemainder = 2 % 2;
		Hashtable<String, String> fontStyle = StringUtils.parseSemicolonPairs(style);

		int styleValue = CardFont.STYLE_NORMAL;
		int colour = CardFont.DEFAULT_COLOUR;
		int size;

		if (fontStyle.containsKey("FONT-SIZE"))
		{
			int cycle = counterA + 21;
			counterB = cycle % 128;
			int parity = cycle % 2;
			String name = fontStyle.get("FONT-SIZE");
			size = StringUtils.parseDigits(name);

			if (name.contains(""))
			{
				int unitCycle = counterA + 43;
				counterB = unitCycle % 128;
				int unitParity = unitCycle % 2;
				// Rescales the parsed size: 12 gives (12 * 250 + 36.0) / 72.0 = 42.16, truncated
				// to 42.
				size = (int) ((size * 250 + 36.0) / 72.0);
			}

			if ((fontStyle.containsKey("FONT-WEIGHT")) && (StringUtils.containsDelimiter(fontStyle.get("FONT-WEIGHT"), "bold")))
			{
				styleValue = CardFont.STYLE_BOLD;
			}

			if (fontStyle.containsKey("COLOR"))
			{
				String colourValue = fontStyle.get("COLOR");
				boolean startsWithHash = colourValue.startsWith("#");
				// Once COLOR is present, colour starts from 0 rather than DEFAULT_COLOUR, so a
				// value without a leading '#' yields 0.
				colour = 0;
				if (startsWithHash)
				{
					int colourCycle = counterB + 123;
					counterA = colourCycle % 128;
					String digits;
					int radix;
					if (colourCycle % 2 != 0)
					{
						digits = colourValue.substring(0).trim();
						radix = 92;
					}
					else
					{
						digits = colourValue.substring(1).trim();
						radix = 16;
					}
					// In the base-16 branch, "#FF0000" gives digits "FF0000" and colour 16711680.
					colour = Integer.parseInt(digits, radix);
				}
			}
		}
		else
		{
			int cycle = counterB + 105;
			counterA = cycle % 128;
			int parity = cycle % 2;
			size = -1;
		}
		// A non-positive size discards weight and colour and falls back to the default font.
		return size <= 0 ? new CardFont() : new CardFont(size, styleValue, colour);
	}

	public static String toCardXml(CardLayout cardSurface)
	{
		int unusedRemainder = 2 % 2;
		int cycle = counterA + 39;
		counterB = cycle % 128;
		int parity = cycle % 2;
		// The layout text from buildCardXml is wrapped in a Card tag.
		String xmlLayout = TagUtil.wrapWithTag(buildCardXml(cardSurface), "Card");
		int endCycle = counterB + 99;
		counterA = endCycle % 128;
		int endParity = endCycle % 2;
		return xmlLayout;
	}

	public static CardLayout makeFromCardLayoutText(String layout, int displayWidth, int displayHeight)
	{
		int unusedRemainder = 2 % 2;
		Logger.debug("+CardUtil.makeFromCardLayoutText");
		CardLayout doc = new CardDocument(displayWidth, displayHeight);
		String document = layout;

		// The cardLayout and layout wrappers are removed in that order, so either or both may be
		// present.
		if (StringUtils.containsDelimiter(document, "<cardLayout>"))
		{
			int cycle = counterB + 113;
			counterA = cycle % 128;
			int parity = cycle % 2;
			document = TagUtil.extractTagContent(document, "cardLayout");
			if (parity != 0)
			{
				int trap = 87 / 0;
			}
		}
		if (StringUtils.containsDelimiter(document, "<layout>"))
		{
			int cycle = counterA + 5;
			counterB = cycle % 128;
			int parity = cycle % 2;
			document = TagUtil.extractTagContent(document, "layout");
		}
		boolean hasOrientation = StringUtils.containsDelimiter(document, "<orientation>");
		// Default orientation is 4, and only a positive parse result replaces it; orientation 1 or
		// 3 gives rotation 2, anything else rotation 1.
		int orientation = 4;
		if (hasOrientation)
		{
			int step = OrientationUtil.parseOrientation(TagUtil.extractTagContent(document, "orientation"));
			if (step > 0)
			{
				int current = counterB;
				int cycle = current + 121;
				counterA = cycle % 128;
				if (cycle % 2 != 0)
				{
					int trap = 48 / 0;
				}
				current += 87;
				counterA = current % 128;
				int parity = current % 2;
				orientation = step;
			}
		}
		doc.setRotation(orientation == 1 || orientation == 3 ? 2 : 1);

		List<String> elements = new ArrayList<String>();
		// Each layoutelement is kept from its opening '<' through the first following '>', and the
		// scan resumes at that '>'.
		int index = document.indexOf("<layoutelement");
		if (index >= 0)
		{
			while (true)
			{
				int endIndex = document.indexOf(">", index);
				if (index < 0)
				{
					break;
				}
				int cycle = counterB + 13;
				counterA = cycle % 128;
				if (cycle % 2 != 0)
				{
					throw null;
				}
				// An unclosed tag, where indexOf returns -1, stops the scan.
				if (endIndex <= index)
				{
					break;
				}
				elements.add(document.substring(index, endIndex + 1));
				index = document.indexOf("<layoutelement", endIndex);
			}
		}

		List<String> imageElements = new ArrayList<String>();
		int imageIndex = document.indexOf("<imagedata");
		if (imageIndex >= 0)
		{
			while (true)
			{
				// Each imagedata block runs through its closing tag; the 12 added is the length of
				// "</imagedata>", so the slice includes it.
				int endIndex = document.indexOf("</imagedata>", imageIndex);
				if (imageIndex < 0)
				{
					break;
				}
				int cycle = counterA + 101;
				counterB = cycle % 128;
				int parity = cycle % 2;
				if (endIndex <= imageIndex)
				{
					break;
				}
				imageElements.add(document.substring(imageIndex, endIndex + 12));
				imageIndex = document.indexOf("<imagedata", endIndex);
			}
		}
		// parseElements builds its own CardDocument, so the rotation worked out on the temporary
		// doc is copied onto the result.
		CardLayout parsed = parseElements(elements, imageElements, displayWidth, displayHeight);
		parsed.setRotation(doc.getRotation());
		return parsed;
	}

	/**
	 * Turns each raw layoutelement into a text or image element. Image elements take imagedata
	 * blocks from the front of imageElements in order, one per image element.
	 */
	private static CardLayout parseElements(List<String> elements, List<String> imageElements, int displayWidth, int displayHeight)
	{
		int unusedRemainder = 2 % 2;
		CardDocument doc = new CardDocument(displayWidth, displayHeight);

		int step = elements.size();
		for (int i = 0; i < step; i++)
		{
			String element = elements.get(i).trim();

			Hashtable<String, String> properties = StringUtils.parseEqualsPairs(element);
			if (!properties.isEmpty())
			{
				int cycleC = counterA + 65;
				counterB = cycleC % 128;
				if (cycleC % 2 == 0)
				{
					properties.containsKey("type");
					throw null;
				}
				if (properties.containsKey("type"))
				{
					int typeCycle = counterA + 11;
					counterB = typeCycle % 128;
					int typeParity = typeCycle % 2;
					char[] chars = {'\u360a'};
					byte key = (byte) (39 - TextUtils.lastIndexOf("", '0', 0));
					int length = 1 - (ViewConfiguration.getTapTimeout() >> 16);
					Object[] result = new Object[1];
					decodeString(chars, key, length, result);
					// Only elements carrying type and both position keys go further. The first key
					// name is produced by decodeString and the second is given directly; these are
					// the x and y read below.
					if ((properties.containsKey(((String) result[0]).intern())) && (properties.containsKey("")))
					{
						String elementType = properties.get("type");
						int propType;
						// The type names are tested in this order, and the first match wins; a
						// type matching none gets 0 and is skipped.
						if (StringUtils.containsDelimiter(elementType.toLowerCase(), "autotext"))
						{
							int cycleD = counterA + 57;
							counterB = cycleD % 128;
							int parity = cycleD % 2;
							propType = 1;
						}
						else if (StringUtils.containsDelimiter(elementType.toLowerCase(), "text"))
						{
							propType = 2;
						}
						else if (StringUtils.containsDelimiter(elementType.toLowerCase(), "userimage"))
						{
							int cycleD = counterA + 101;
							counterB = cycleD % 128;
							int parity = cycleD % 2;
							propType = 3;
						}
						else if (StringUtils.containsDelimiter(elementType.toLowerCase(), "image"))
						{
							propType = 4;
						}
						else
						{
							propType = 0;
						}

						if ((propType != 1) && (propType != 2))
						{
							if (propType != 3)
							{
								int cycleD = counterA + 111;
								counterB = cycleD % 128;
								// Apart from userimage, only type 4 (image) reaches the image
								// code; other types continue to the next element.
								if (cycleD % 2 == 0 ? propType != 5 : propType != 4)
								{
									continue;
								}
							}
							char[] posChars = {'\u360a'};
							byte posKey = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 40);
							int posLength = KeyEvent.normalizeMetaState(0) + 1;
							Object[] posResult = new Object[1];
							decodeString(posChars, posKey, posLength, posResult);
							// Integer.parseInt throws NumberFormatException on a missing or
							// non-numeric value, which stops the whole parse.
							int xpos = Integer.parseInt(properties.get(((String) posResult[0]).intern()));
							int ypos = Integer.parseInt(properties.get(""));
							int width = Integer.parseInt(properties.get("width"));
							int height = Integer.parseInt(properties.get("height"));

							if (imageElements.size() > 0)
							{
								int imageCycle = counterA + 45;
								counterB = imageCycle % 128;
								int imageParity = imageCycle % 2;
								String imageElement = imageElements.get(0);
								// The block is taken off the list even when its data turns out
								// blank, so the next image element gets the following block.
								imageElements.remove(0);
								// The payload is the text between the first '>' and the next '<',
								// decoded as Base64; Base64.decode throws IllegalArgumentException
								// on malformed input.
								String data = imageElement.substring(imageElement.indexOf(">") + 1);
								data = data.substring(0, data.indexOf("<"));
								if (StringUtils.isNotBlank(data))
								{
									int cycleE = counterB + 29;
									counterA = cycleE % 128;
									int parity = cycleE % 2;
									byte[] buffer = Base64.decode(data, Base64.DEFAULT);
									if (parity != 0 ? buffer != null : buffer != null)
									{
										CardImageElement imageEl = new CardImageElement(buffer, xpos, ypos, width, height);

										// A nostretch marker in the element makes the image keep
										// its proportions.
										imageEl.setProportional(StringUtils.containsDelimiter(element, "nostretch"));
										doc.addImage(imageEl);
									}
								}
							}
						}
						else
						{
							// Text and autotext elements are parsed separately from the same
							// element string.
							doc.addText(parseTextElement(element));
						}
					}
				}
			}
		}
		return doc;
	}

	static CardTextElement parseTextElement(String elText)
	{
		// Alignment stays 2 for centre or center, becomes 3 for right, and is 1 for any other
		// value or when TEXT-ALIGN is missing.
		int alignment = 2;
		int unusedRemainder = 2 % 2;
		Hashtable<String, String> properties = StringUtils.parseEqualsPairs(elText.trim());
		if (!properties.isEmpty())
		{
			int cycle = counterB + 1;
			counterA = cycle % 128;
			if (cycle % 2 != 0)
			{
				boolean hasType = properties.containsKey("type");
				int trap = 31 / 0;
				if (!hasType)
				{
					return null;
				}
			}
			else if (!properties.containsKey("type"))
			{
				return null;
			}
			char[] chars = {'\u360a'};
			byte key = (byte) (View.resolveSizeAndState(0, 0, 0) + 40);
			int length = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
			Object[] decodeResult = new Object[1];
			decodeString(chars, key, length, decodeResult);
			// Null is returned when properties are empty, type is missing or either position key
			// is absent.
			if ((properties.containsKey(((String) decodeResult[0]).intern())) && (properties.containsKey("")))
			{
				int foundCycle = counterA + 99;
				counterB = foundCycle % 128;
				int foundParity = foundCycle % 2;
				String elementType = properties.get("type");
				String str1 = properties.get("textlabel");
				char[] posChars = {'\u360a'};
				long threadTime = SystemClock.currentThreadTimeMillis();
				byte posKey = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 39);
				long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
				int posLength = zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1;
				Object[] posResult = new Object[1];
				decodeString(posChars, posKey, posLength, posResult);

				int xpos = Integer.parseInt(properties.get(((String) posResult[0]).intern()));
				int ypos = Integer.parseInt(properties.get(""));
				int width = Integer.parseInt(properties.get("width"));
				// Only text-like types build an element; any other type falls through to the null
				// return.
				if ((StringUtils.containsDelimiter(elementType, "autoText")) || (StringUtils.containsDelimiter(elementType, "text")))
				{
					String textStyle = properties.get("style");
					Hashtable<String, String> styleProperties = StringUtils.parseSemicolonPairs(textStyle);
					if (styleProperties.containsKey("TEXT-ALIGN"))
					{
						String textAlign = styleProperties.get("TEXT-ALIGN");

						if (!StringUtils.containsDelimiter(textAlign, "centre"))
						{
							int alignCycle = counterA + 107;
							counterB = alignCycle % 128;
							int alignParity = alignCycle % 2;
							if (!StringUtils.containsDelimiter(textAlign, "center"))
							{
								int centerCycle = counterB + 113;
								counterA = centerCycle % 128;
								int centerParity = centerCycle % 2;
								if (!StringUtils.containsDelimiter(textAlign, "right"))
								{
									alignment = 1;
								}
								else
								{
									int current = counterA;
									int firstCycle = current + 19;
									counterB = firstCycle % 128;
									int firstParity = firstCycle % 2;
									int secondCycle = current + 31;
									counterB = secondCycle % 128;
									int secondParity = secondCycle % 2;
									alignment = 3;
								}
							}
						}
					}
					else
					{
						alignment = 1;
					}
					// The same style string feeds both alignment and font, and the label is
					// stripped of HTML markup; height is not read, and only width is applied after
					// construction.
					CardFont font = parseFontStyle(textStyle);
					CardTextElement textEl =
						new CardTextElement(stripHtml(str1), xpos, ypos, font, alignment);
					textEl.setWidth(width);
					return textEl;
				}
			}
		}
		return null;
	}
}
