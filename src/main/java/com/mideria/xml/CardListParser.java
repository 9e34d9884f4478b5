/*
 * Reads an XML string of cards with a SAX handler and collects each cardLayout element into a
 * Card2 that is appended to the list given to the constructor. parseXml turns off external entity
 * features where it can, then streams the UTF-8 bytes through a fresh CardHandler. The handler
 * keeps state across callbacks: startElement opens builders, characters fills them, and endElement
 * stores the text in the current card; closing cardLayout builds the layout and adds the card.
 * Checked parse and I/O failures are caught and ignored, so after a bad document the list holds
 * only the cards finished before the error.
 */
package com.mideria.xml;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.mideria.card.CardLayout;
import com.mideria.card.CardLayoutParser;
import com.mideria.text.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import decoding.DecodeState;
import support.MethodCache;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.helpers.DefaultHandler;

public class CardListParser
{
	/**
	 * One parsed card; it is an inner class, so each instance needs an enclosing CardListParser,
	 * which the handler supplies because it is itself an inner class.
	 */
	public class Card2
	{		
		public String name;
		public String description;
		public CardLayout layout;
	}
	
	/**
	 * Blank input returns before any parsing; otherwise cards are appended to the shared list, not
	 * replacing it, so two calls add up.
	 */
	public void parseXml(String xml)
	{
		try 
		{
			if (StringUtils.isBlank(xml))
				return;
		
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Each setFeature can throw when the factory lacks the feature; the empty catch lets
			// parsing go on with that factory's defaults, and a failure on the first feature skips
			// the second.
			try
			{
				// Turn off external entity resolution where the parser supports it
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			}
			catch (ParserConfigurationException | SAXNotRecognizedException | SAXNotSupportedException ex) {	}
			
	    	SAXParser parser = factory.newSAXParser();	    	
	    	// A new handler per call makes the builders and the current card start out null for
	    	// each document.
	    	CardHandler handler = new CardHandler();
	    	
			// getBytes with a charset name declares UnsupportedEncodingException, an IOException,
			// which the last catch takes.
			parser.parse(new ByteArrayInputStream(xml.getBytes("UTF-8")), handler);
		}
		catch (ParserConfigurationException ex) {	}
		catch (SAXException ex) {	}
		catch (IOException ex) {	}
	}
	
	/**
	 * The static int, long and char fields are shared by every handler instance; the instance
	 * fields carry the state of one document.
	 */
	class CardHandler extends DefaultHandler
	{
		private static final byte[] ENCODED_NAME = {};
		private static final int NAME_SEED = 190;
		private static int decodeCounter = 0;
		private static int decodeStep = 1;
		private static int flowState = 0;
		private static int flowCounter = 1;
		private static long keyLong = 3188973143427877449L;
		private static int keyInt = -1807250871;
		private static char keyChar = '\ueeb2';
		/**
		 * Set when cardLayout starts and cleared when it ends; Name and Description text is stored
		 * into it.
		 */
		private Card2 current;
		/**
		 * Non-null only between a cardLayout start and its end, while every start tag, attribute
		 * and trimmed text chunk inside is written to it.
		 */
		private StringBuilder layoutBuilder;
		/**
		 * Non-null from a Name or Description start until that element ends.
		 */
		private StringBuilder textBuilder;

		@Override
		public void startElement(String uri, String localName, String qName,
								 Attributes attributes)
		{
			int zero = 2 % 2;
			int step = flowState + 51;
			flowCounter = step % 128;
			int parity = step % 2;
			// qName is the qualified name, so matching is case-sensitive and a prefixed name falls
			// to the default branch.
			switch (qName) {
				case "Description":
				case "Name":
					textBuilder = new StringBuilder();
					break;

				case "cardLayout":
					// A second cardLayout start before the first ends replaces both the builder
					// and the card, dropping the unfinished one.
					layoutBuilder = new StringBuilder();
					current = new Card2();
					break;

				default:
					step = flowCounter + 97;
					flowState = step % 128;
					parity = step % 2;
					break;
			}

			// The builder is created earlier in this same call, so the cardLayout tag itself, and
			// every descendant including Name and Description, is written into the layout text.
			if (layoutBuilder != null) {
				layoutBuilder.append('\u003c');
				layoutBuilder.append(String.format("", qName));
				step = flowState + 87;
				flowCounter = step % 128;
				parity = step % 2;

				// Each attribute is written as a separator, its name, =" , its value as SAX
				// reports it, and a closing quote.
				for (int i = 0; i < attributes.getLength(); i++) {
					StringBuilder sb = layoutBuilder;

					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					char key = (char) (7521 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
					char[] table = {};
					char[] seed = {};
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					int offset = 1195744306 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
					char[] data = new char[]{'\ue3df'};

					Object[] objArray = new Object[1];

					// decode puts its String in objArray[0], the only way this void method can
					// hand back a result.
					decode(key, table, seed, offset, data, objArray);
					String decoded = (String) objArray[0];
					decoded = decoded.intern();

					// '=' + "\"" is a char joined to a String, which gives the two-character
					// string =".
					sb.append(decoded).append(attributes.getQName(i)).append('=' + "\"").append(attributes.getValue(i)).append('\"');
				}
				layoutBuilder.append('\u003e');
			}
		}

		@Override
		public void endElement(String uri, String localName, String qName) {
			int zero = 2 % 2;
			int step = flowState + 19;
			flowCounter = step % 128;
			int kind;
			if (step % 2 == 0) {
				kind = 0;
				if (layoutBuilder != null) {
					layoutBuilder.append(String.format("", qName));
				}
			} else {
				kind = 1;
				if (layoutBuilder != null) {
					layoutBuilder.append(String.format("", qName));
				}
			}

			int parity;
			// kind picks the store below: 2 finishes the card, 1 sets the name, 0 sets the
			// description, and -1 for any other element returns without clearing textBuilder.
			switch (qName) {
				case "Name":
					// keeps the kind chosen above
					break;

				case "Description":
					step = flowState + 9;
					flowCounter = step % 128;
					parity = step % 2;
					step = flowCounter + 29;
					flowState = step % 128;
					parity = step % 2;
					kind = 0;
					break;

				case "cardLayout":
					step = flowState + 99;
					flowCounter = step % 128;
					parity = step % 2;
					kind = 2;
					break;

				default:
					kind = -1;
					break;
			}

			if (kind == 2) {
				String cardLayoutText = layoutBuilder.toString();
				// The whole collected text goes to CardLayoutParser with the fixed values 536 and
				// 846.
				this.current.layout = CardLayoutParser.makeFromCardLayoutText(cardLayoutText, 536, 846);
				// The card goes into the outer list; clearing current and layoutBuilder afterwards
				// keeps later text out of the finished card.
				cards.add(this.current);
				this.current = null;
				layoutBuilder = null;
				return;
			} else if (kind == 1) {
				this.current.name = textBuilder.toString();
			} else if (kind == 0) {
				this.current.description = textBuilder.toString();
			} else {
				return;
			}

			// Cleared after a Name or Description ends so text between elements is not collected.
			textBuilder = null;
			step = flowState + 121;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				int fail = 4 / 0;
			}
		}

		/**
		 * SAX may split one text node over several calls, so both builders append rather than
		 * replace; text inside a Name or Description within a layout reaches both builders.
		 */
		@Override
		public void characters(char[] ch, int start, int length) {
			int zero = 2 % 2;
			int step = flowState + 33;
			int counter = step % 128;
			flowCounter = counter;
			int parity = step % 2;
			if (layoutBuilder != null) {
				counter += 47;
				flowState = counter % 128;
				int branch = counter % 2;
				// Trimming happens per chunk, so whitespace at chunk edges is lost from the layout
				// text while textBuilder keeps the raw characters.
				String trimmed = String.valueOf(ch, start, length).trim();

				if (branch != 0) {
					layoutBuilder.append(trimmed);
					int fail = 7 / 0;
				} else {
					layoutBuilder.append(trimmed);
				}
			}

			if (textBuilder != null) {
				textBuilder.append(ch, start, length);
			}

			step = flowCounter + 39;
			flowState = step % 128;
			parity = step % 2;
		}

		// Builds the name of a reflectively resolved helper from the encoded bytes
		private static String decodeName(short base, int position, short count) {
			// Each output byte is the running value after subtracting the next source byte; the
			// result has count*4+1 bytes, and String(byte[], int) uses 0 as the high byte of each
			// char.
			byte[] source = ENCODED_NAME;
			int nameLength = count * 4 + 1;
			int pos = position + 4;
			int value = base + 99;
			byte[] bytes = new byte[nameLength];
			int index;
			if (source == null) {
				index = 0;
				value += -nameLength;
			} else {
				index = 0;
			}

			while (true) {
				pos++;
				bytes[index] = (byte) value;
				if (++index == nameLength) {
					return new String(bytes, 0);
				}
				value += -source[pos];
			}
		}

		/**
		 * Private, yet the enclosing class can still call it, since Java lets an outer class use
		 * its inner class's private members.
		 */
		private CardHandler()
		{
		}

		// Throws any throwable without declaring it
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> T rethrow(Throwable throwable) throws T {
			// The cast to T is erased at runtime, so a checked throwable passes through without a
			// throws clause.
			throw (T) throwable;
		}

		// Decodes the encoded characters into out[0], using helpers resolved by reflection
		private static void decode(char key, char[] table, char[] seed, int offset, char[] encoded, Object[] out) {
			int zero = 2 % 2;
			// seed and table are copied so the caller's arrays stay unchanged while the copies are
			// changed on each pass.
			DecodeState state = new DecodeState();
			int seedLength = seed.length;
			char[] seedCopy = new char[seedLength];
			int tableLength = table.length;
			char[] tableCopy = new char[tableLength];
			System.arraycopy(seed, 0, seedCopy, 0, seedLength);
			System.arraycopy(table, 0, tableCopy, 0, tableLength);
			seedCopy[0] ^= key;
			tableCopy[2] += (char) offset;
			int encodedLength = encoded.length;
			char[] decoded = new char[encodedLength];
			state.index = 0;

			while (state.index < encodedLength) {
				int step = decodeStep + 9;
				decodeCounter = step % 128;
				int parity = step % 2;

				try {
					Object[] args = {state};
					// A null from the cache lookup makes the code resolve the method and use it
					// right away.
					Object method = MethodCache.get(206354423);
					if (method == null) {
						int position = AndroidCharacter.getMirror('0') + 75;
						int size = 19 - (android.os.Process.myTid() >> 22);
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						method = MethodCache.resolve(position, size,
								(char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), 1801421765,
								false, "", new Class[]{Object.class});
					}
					int first = (Integer) ((Method) method).invoke(null, args);

					args = new Object[]{state};
					method = MethodCache.get(1939976382);
					if (method == null) {
						int position = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 357;
						int size = View.resolveSizeAndState(0, 0, 0) + 11;
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						char marker = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
						byte nameBase = (byte) 0;
						byte nameIndex = (byte) (nameBase - 1);
						method = MethodCache.resolve(position, size, marker, 347243660, false,
								decodeName(nameBase, nameIndex, (byte) (nameIndex + 1)), new Class[]{Object.class});
					}
					int second = (Integer) ((Method) method).invoke(null, args);

					int mixed = seedCopy[state.index % 4] * 32718;
					char tableChar = tableCopy[first];
					args = new Object[3];
					args[2] = (int) tableChar;
					args[1] = mixed;
					args[0] = state;
					method = MethodCache.get(1642086227);
					if (method == null) {
						int position = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1074;
						int size = 33 - View.combineMeasuredStates(0, 0);
						char marker = (char) (TextUtils.indexOf("", '0') + 1);
						byte nameBase = (byte) (NAME_SEED & 3);
						byte nameIndex = (byte) (nameBase - 3);
						method = MethodCache.resolve(position, size, marker, 116591457, false,
								decodeName(nameBase, nameIndex, (byte) (nameIndex + 1)),
								new Class[]{Object.class, int.class, int.class});
					}
					((Method) method).invoke(null, args);

					int mixedSecond = seedCopy[second] * 32718;
					char tableCharSecond = tableCopy[first];
					args = new Object[2];
					args[1] = (int) tableCharSecond;
					args[0] = mixedSecond;
					method = MethodCache.get(1411140903);
					if (method == null) {
						int position = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 611;
						float scrollFriction = ViewConfiguration.getScrollFriction();
						int size = 28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						char marker = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
						byte nameBase = (byte) 1;
						byte nameIndex = (byte) -nameBase;
						method = MethodCache.resolve(position, size, marker, 856652053, false,
								decodeName(nameBase, nameIndex, (byte) (nameIndex + 1)),
								new Class[]{int.class, int.class});
					}
					char charValue = (Character) ((Method) method).invoke(null, args);

					tableCopy[second] = charValue;
					seedCopy[second] = (char) state.result;
					int index = state.index;
					char encodedChar = encoded[state.index];
					// Each output char is the XOR of the updated seed entry, the encoded char and
					// three key fields, each masked with the same long constant.
					decoded[index] = (char) (int) (seedCopy[second] ^ encodedChar
							^ (keyLong ^ 0x2c41822d94478a49L) ^ (int) (keyInt ^ 0x2c41822d94478a49L)
							^ (char) (int) (keyChar ^ 0x2c41822d94478a49L));
					state.index++;
				}
				catch (Throwable thrown) {
					// Method.invoke wraps what the target throws in InvocationTargetException, so
					// the cause is rethrown to bring out the real exception.
					Throwable cause = thrown.getCause();
					if (cause != null) {
						throw CardHandler.<RuntimeException>rethrow(cause);
					}
					throw CardHandler.<RuntimeException>rethrow(thrown);
				}
			}

			String result = new String(decoded);
			int step = decodeStep + 97;
			decodeCounter = step % 128;
			if (step % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			// The decoded string leaves through out[0], since Java has no out parameters.
			out[0] = result;
		}
	}
	
	private final List<Card2> cards;
	
	public CardListParser(List<Card2> cards)
	{
		this.cards = cards;
	}
}
