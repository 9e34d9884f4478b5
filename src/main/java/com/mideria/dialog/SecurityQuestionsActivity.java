/*
 * Shows a screen listing the security questions passed in the launching intent, gives each an
 * answer field with a show/hide toggle, and saves the answers through the host application once
 * every field is filled. Before the base context is attached, attachBaseContext runs two runtime
 * checks. Each check keeps its state and a timestamp in static fields reached reflectively through
 * MemberLookup, and reuses that state while the timestamp is fresh. A mismatch in either check
 * throws, so the activity never starts. Member names for these lookups are rebuilt from static
 * tables by decodeName, decodeShortName and decodeString. onCreate fills an answers array via
 * populateQuestionPanel, which the last field's editor listener later reads through
 * areAnswersFilled and collectAnswers.
 */
package com.mideria.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mideria.text.StringUtils;
import com.mideria.i18n.TranslateHelper;
import com.mideria.mcm.BaseMcmActivity;
import com.mideria.mcm_framework.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.MemberLookup;
import guard.IntegrityState;
import guard.IndexState;

/**
 * Implements OnClickListener only so that the back-to-menu button can use the activity itself as
 * its click handler.
 */
public class SecurityQuestionsActivity extends BaseMcmActivity implements OnClickListener {

	//Encoded tables used to rebuild the member names looked up at runtime.
	private static final byte[] SHORT_NAME_BYTES = {};
	/**
	 * decodeName reads this table as a run of deltas that it adds to a starting value, beginning
	 * at index 93 minus its third argument.
	 */
	private static final byte[] FIELD_NAME_BYTES = {};
	/**
	 * decodeString passes each entry through a reflectively found transform before indexing it;
	 * the decoded copy is local, so this static array itself is never changed.
	 */
	private static char[] charTable = {};
	/**
	 * Passed to a reflectively found method, and decodeString subtracts that method's int result
	 * from every looked-up character.
	 */
	private static int charKey = -377664318;
	/**
	 * decodeString tests useByteInput first, and neither flag is ever reassigned, so as
	 * initialised it always takes the byte-array path.
	 */
	private static boolean useCharInput = true;
	private static boolean useByteInput = true;

	//Builds the prompt that shows how many
	//security questions are currently configured.
	private String buildPromptText(int numOfSecurityQuestions){
		// Zero questions gives the unconfigured text and one gives the singular text; more than
		// one formats the count into the plural text, so 3 questions gives that string with 3
		// inserted. A negative count falls through to an empty string.
		if (numOfSecurityQuestions == 0)
			return TranslateHelper.translateFromThread(getHostThread(), "", R.string.security_questions_unconfigured);
		else if(numOfSecurityQuestions == 1)
			return TranslateHelper.translateFromThread(getHostThread(), "", R.string.oneConfiguredSecurityQuestion);
		else if(numOfSecurityQuestions > 1)
			return StringUtils.format(TranslateHelper.translateFromThread(getHostThread(), "", R.string.multipleSecurityQuestions), new Object[]{numOfSecurityQuestions});
		else
			return "";
	}

	/**
	 * The caller's answers array must be at least as long as securQuests; it is filled in place,
	 * which is how onCreate obtains the fields it later reads.
	 */
	private void populateQuestionPanel(final EditText[] answers, String[] securQuests){
		LinearLayout questionPanel = (LinearLayout) findViewById(R.id.questionPanel);

		for (int i = 0; i < securQuests.length; i++)
		{
			TextView tvSecurityQuest = (TextView) getLayoutInflater().inflate(R.layout.sec_question, null);
			tvSecurityQuest.setText(securQuests[i]);
			
			// Stored into the shared array so the editor-action listener and areAnswersFilled can
			// reach each field after this method returns.
			answers[i] = (EditText) getLayoutInflater().inflate(R.layout.seq_answer, null);
			
			setupPasswordToggle(answers[i]);

			// The index is zero-based, so the first field is described as "Security Answer 0".
			answers[i].setContentDescription("Security Answer " + String.valueOf(i));

			// Each question is added immediately before its answer field, so the panel alternates
			// question, answer, question, answer.
			questionPanel.addView(tvSecurityQuest);
			questionPanel.addView(answers[i]);
		}
	}

	/**
	 * Registers two toggles for the same field. The click handler acts only while accessibility
	 * services are enabled and also sends a spoken announcement. The touch handler acts on any
	 * ACTION_DOWN that lands on the right-hand icon.
	 */
	private void setupPasswordToggle(final EditText answer){

		//set up a toggle for password show/hide (callback on touch to toggle-drawable)
		answer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				AccessibilityManager accessMan = (AccessibilityManager) getApplicationContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
				if (accessMan.isEnabled()){
					AccessibilityEvent popEvent = AccessibilityEvent.obtain();
					popEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
					Drawable drawable;
					// Only an input type exactly equal to the visible-password variation counts as
					// revealed; any other type, including the initial one, is treated as hidden
					// and switched to visible.
					if (answer.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD){
						answer.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
						// Puts the cursor back at the end of the text after the input type
						// changes.
						answer.setSelection(answer.length());

						drawable = getResources().getDrawable(R.drawable.not_revealed_icon);
						popEvent.getText().add(TranslateHelper.getThreadTranslation(getHostThread(), ""));
					}else{
						answer.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
						answer.setSelection(answer.length());
						drawable = getResources().getDrawable(R.drawable.reveal_icon);
						popEvent.getText().add(TranslateHelper.getThreadTranslation(getHostThread(), ""));
					}
					// The new icon copies the bounds of the current right-hand drawable, so the
					// inflated answer layout must supply a drawable at index 2 or this throws a
					// NullPointerException.
					drawable.setBounds(answer.getCompoundDrawables()[2].getBounds());
					answer.setCompoundDrawables(null, null, drawable, null);
					// The announcement is sent only on this accessibility path; the touch path at
					// 120 changes the icon silently.
					accessMan.sendAccessibilityEvent(popEvent);
				}
			}
		});

		answer.setOnTouchListener(new OnTouchListener() {
			@SuppressWarnings("deprecation")
			@Override
			public boolean onTouch(View view, MotionEvent ev) {
				// Only the initial press is examined, so move and up events always fall through to
				// the default handling.
				if (ev.getAction() == MotionEvent.ACTION_DOWN){
					// A press counts as hitting the icon when its raw X is at or past getRight()
					// minus the icon width; with getRight() 600 and a 48-pixel icon, any press at
					// X 552 or more toggles.
					if(ev.getRawX() >= (answer.getRight() - answer.getCompoundDrawables()[2].getBounds().width())){
						Drawable drawable;
						if (answer.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD){
							answer.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
							answer.setSelection(answer.length());
							drawable = getResources().getDrawable(R.drawable.not_revealed_icon);
						}else{
							answer.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
							answer.setSelection(answer.length());
							drawable = getResources().getDrawable(R.drawable.reveal_icon);
						}
						drawable.setBounds(answer.getCompoundDrawables()[2].getBounds());
						answer.setCompoundDrawables(null, null, drawable, null);
						// Consuming the press keeps the field from also handling this touch; every
						// other touch returns false at 141 and reaches the field normally.
						return true;
					}
				}
				return false;
			}
		});
	}

	//Runs two runtime integrity checks; a failed check crashes the activity.
	@Override
	public void attachBaseContext(Context newBase) {
		// All work sits inside this try, so any Throwable, checked or not, leaves through rethrow
		// without being declared.
		try {
			// The superclass call comes first so the base context is attached before the checks
			// look anything up.
			super.attachBaseContext(newBase);
			// A null result from the single-argument read falls back to the seven-argument read,
			// using a name built by decodeName; the result is then used as a static Field.
			Object firstStampField = MemberLookup.read(1684993866);
			int position = 0;
			if (firstStampField == null) {
				// With zero arguments these platform calls return zero, so the offset, length and
				// key passed to the lookup are fixed values.
				int lookupOffset = 667 - View.resolveSize(0, 0);
				int lookupLength = 13 - TextUtils.indexOf("", "", 0);
				char lookupKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 42106);
				byte first = FIELD_NAME_BYTES[18];
				byte second = (byte) -FIELD_NAME_BYTES[64];
				Object[] name = new Object[1];
				decodeName(first, second, (byte) (second | 0x50), name);
				firstStampField = MemberLookup.read(lookupOffset, lookupLength, lookupKey, 58573688, false, (String) name[0], null);
			}
			// A stamp of -1 skips the freshness test and goes straight to the fresh computation at
			// 216.
			long firstStamp = ((Field) firstStampField).getLong(null);
			Throwable failure;
			// Failures in the reflective steps break out of check and are rethrown from 510.
			// Breaking out of firstCheck skips the fresh computation and goes straight to the
			// comparison at 284.
			check: {
				Object[] firstState;
				firstCheck: {
					if (firstStamp != -1L) {
						byte[] classBytes = {};
						int classOffset = TextUtils.lastIndexOf("", '0') + 128;
						Object[] className = new Object[1];
						decodeString(null, null, classBytes, classOffset, className);
						Class<?> checkClass = Class.forName((String) className[0]);
						byte[] methodBytes = {};
						int methodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
								.invoke(null, null)).getApplicationContext().getResources().getString(2131951789)
								.substring(0, 37).codePointAt(35) - 1483;
						Object[] methodName = new Object[1];
						decodeString(null, null, methodBytes, methodOffset, methodName);
						//Reuse the cached state while it is still recent enough
						if (firstStamp + 4611686018427387908L
								>= ((Long) checkClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
							Object cachedStateField = MemberLookup.read(-181588290);
							if (cachedStateField == null) {
								int lookupOffset = 667 - View.MeasureSpec.getSize(0);
								int lookupLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13;
								char lookupKey = (char) (42106 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
								byte first = FIELD_NAME_BYTES[7];
								byte second = FIELD_NAME_BYTES[70];
								Object[] name = new Object[1];
								decodeName(first, second, (byte) (second | 0x3a), name);
								cachedStateField = MemberLookup.read(lookupOffset, lookupLength, lookupKey, -1841423732, false, (String) name[0], null);
							}
							// The cached array has four slots: [0] a String array, [1] an int cell
							// for the hash, [2] the result cell and [3] the expected cell. Fresh
							// cells are made for slots 1 to 3, while the String array is shared by
							// reference.
							Object[] cached = (Object[]) ((Field) cachedStateField).get(null);
							firstState = new Object[4];
							firstState[1] = new int[1];
							int[] resultCell = (int[]) (firstState[2] = new int[1]);
							int[] expectedCell = (int[]) (firstState[3] = new int[1]);
							int cachedResult = ((int[]) cached[2])[0];
							int cachedExpected = ((int[]) cached[3])[0];
							String[] cachedNames = (String[]) cached[0];
							resultCell[0] = cachedResult;
							expectedCell[0] = cachedExpected;
							firstState[0] = cachedNames;
							// The process id is mixed with constants into a seed, which then goes
							// through a 32-bit xorshift step (left 13, right 17, left 5). A seed
							// of 1 gives 8193, then stays 8193, then becomes 270369.
							int myPid = android.os.Process.myPid();
							int notPid = ~myPid;
							int seed = -769604791 + (~(0xc5e23678 | notPid) | 0x3dab82c5) * -602
									+ (~(myPid | 0xc5e23678) | 0x38098085 | ~(0x3fbfcbc7 | notPid)) * -301
									+ ~(notPid | 0x3dab82c5) * 301 + 2088223120;
							int mixed = seed << 13 ^ seed;
							int shifted = mixed ^ mixed >>> 17;
							((int[]) firstState[1])[0] = shifted ^ shifted << 5;
							break firstCheck;
						}
					}
					// Fresh path: a class and a method are resolved by decoded name, and that
					// static method is applied to this activity to produce checkValue.
					byte[] classBytes = {};
					int classOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
							.invoke(null, null)).getApplicationContext().getPackageName().codePointAt(5) + 9;
					Object[] className = new Object[1];
					decodeString(null, null, classBytes, classOffset, className);
					Class<?> checkClass = Class.forName((String) className[0]);
					byte[] methodBytes = {};
					int methodOffset = TextUtils.getOffsetBefore("", 0) + 127;
					Object[] methodName = new Object[1];
					decodeString(null, null, methodBytes, methodOffset, methodName);
					int checkValue = ((Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
					Object checker;
					// A failure to find or call the constructor is kept in failure rather than
					// thrown here, so 510 can unwrap its cause.
					try {
						Object[] checkerArgs = {-225656413};
						Object checkerConstructor = MemberLookup.read(1561868626);
						checker = ((Constructor) (checkerConstructor == null
								? MemberLookup.read(View.resolveSizeAndState(0, 0, 0) + 638,
								TextUtils.lastIndexOf("", '0') + 30, (char) (64204 - Drawable.resolveOpacity(0, 0)),
								973802848, false, null, new Class[]{int.class}) : checkerConstructor)).newInstance(checkerArgs);
					} catch (Throwable thrown) {
						failure = thrown;
						break check;
					}
					firstState = IntegrityState.create(checkValue, checker, 2088223120);
					Object stateField = MemberLookup.read(-181588290);
					if (stateField == null) {
						int lookupOffset = 667 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
						int lookupLength = 13 - ExpandableListView.getPackedPositionGroup(0L);
						long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
						char lookupKey = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
								+ 42106);
						byte first = FIELD_NAME_BYTES[7];
						byte second = FIELD_NAME_BYTES[70];
						Object[] name = new Object[1];
						decodeName(first, second, (byte) (second | 0x3a), name);
						stateField = MemberLookup.read(lookupOffset, lookupLength, lookupKey, -1841423732, false, (String) name[0], null);
					}
					((Field) stateField).set(null, firstState);
					// Any exception while reading the current stamp is replaced by a bare
					// RuntimeException, which drops the original cause.
					long stampValue;
					try {
						byte[] stampClassBytes = {};
						int stampClassOffset = 126 - ExpandableListView.getPackedPositionChild(0L);
						Object[] stampClassName = new Object[1];
						decodeString(null, null, stampClassBytes, stampClassOffset, stampClassName);
						Class<?> stampClass = Class.forName((String) stampClassName[0]);
						byte[] stampMethodBytes = {};
						int stampMethodOffset = 127 - View.MeasureSpec.getSize(0);
						Object[] stampMethodName = new Object[1];
						decodeString(null, null, stampMethodBytes, stampMethodOffset, stampMethodName);
						stampValue = ((Long) stampClass.getDeclaredMethod((String) stampMethodName[0]).invoke(null)).longValue();
					} catch (Exception thrown) {
						throw new RuntimeException();
					}
					Long boxedStamp = stampValue;
					// The stamp is written after the state, matching the reuse path, which trusts
					// the stamp and then reads the state field.
					Object stampTarget = MemberLookup.read(1684993866);
					if (stampTarget == null) {
						int lookupOffset = TextUtils.getOffsetBefore("", 0) + 667;
						int lookupLength = 13 - Color.argb(0, 0, 0, 0);
						float complexToFloat = TypedValue.complexToFloat(0);
						char lookupKey = (char) (42106 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
						byte first = FIELD_NAME_BYTES[18];
						byte second = (byte) -FIELD_NAME_BYTES[64];
						Object[] name = new Object[1];
						decodeName(first, second, (byte) (second | 0x50), name);
						stampTarget = MemberLookup.read(lookupOffset, lookupLength, lookupKey, 58573688, false, (String) name[0], null);
					}
					((Field) stampTarget).set(null, boxedStamp);
				}
				int firstExpected = ((int[]) firstState[3])[0];
				int firstResult = ((int[]) firstState[2])[0];
				// On a match, the previous hash is folded together with terms derived from
				// screenWidthDp and passed through the same xorshift step before the second check
				// runs.
				if (firstResult == firstExpected) {
					Object[] nextState = new Object[4];
					nextState[1] = new int[1];
					int[] nextResult = (int[]) (nextState[2] = new int[1]);
					int[] nextExpected = (int[]) (nextState[3] = new int[1]);
					int previousHash = ((int[]) firstState[1])[0];
					int copiedResult = ((int[]) firstState[2])[0];
					int copiedExpected = ((int[]) firstState[3])[0];
					String[] copiedNames = (String[]) firstState[0];
					nextResult[0] = copiedResult;
					nextExpected[0] = copiedExpected;
					nextState[0] = copiedNames;
					int screenWidthDp = ((Context) Class.forName("android.app.ActivityThread")
							.getMethod("currentApplication").invoke(null, null)).getResources().getConfiguration().screenWidthDp;
					int notWidth = ~screenWidthDp;
					int seed = previousHash + (-967737364 + (~(0x8b4cb495 | notWidth) | 0xfce9ff1d | ~(0x74b34b6a | screenWidthDp)) * -564
							+ ~(screenWidthDp | 0xfcfbff7f) * 1128 + (~(0xfce9ff1d | notWidth) | 0x8848b415) * 564);
					int mixed = seed << 13 ^ seed;
					int shifted = mixed ^ mixed >>> 17;
					((int[]) nextState[1])[0] = shifted ^ shifted << 5;
				} else {
					List<String> names = new ArrayList<>();
					String[] stateNames = (String[]) firstState[0];
					if (stateNames != null) {
						for (int nameIndex = 0; nameIndex < stateNames.length; nameIndex++) {
							names.add(stateNames[nameIndex]);
						}
					}
					//The divisor is always zero, so a failed check ends here
					Toast.makeText(null, firstResult / ((firstResult - 1) * firstResult % 2), 0).show();
					Object[] nextState = new Object[4];
					nextState[1] = new int[1];
					int[] nextResult = (int[]) (nextState[2] = new int[1]);
					int[] nextExpected = (int[]) (nextState[3] = new int[1]);
					int previousHash = ((int[]) firstState[1])[0];
					int copiedResult = ((int[]) firstState[2])[0];
					int copiedExpected = ((int[]) firstState[3])[0];
					String[] copiedNames = (String[]) firstState[0];
					nextResult[0] = copiedResult;
					nextExpected[0] = copiedExpected;
					nextState[0] = copiedNames;
					int screenWidthDp = ((Context) Class.forName("android.app.ActivityThread")
							.getMethod("currentApplication").invoke(null, null)).getResources().getConfiguration().screenWidthDp;
					int notWidth = ~screenWidthDp;
					int seed = previousHash + (-1595594980 + (screenWidthDp | 0x48bec430) * 140
							+ (~(0x48bec430 | notWidth) | 0x2700080c) * -280
							+ (~(screenWidthDp | 0xd8fff7f3) | (~(0x2f0a881c | notWidth) | 0x40b44420)) * 140);
					int mixed = seed << 13 ^ seed;
					int shifted = mixed ^ mixed >>> 17;
					((int[]) nextState[1])[0] = shifted ^ shifted << 5;
				}
				// The second check repeats the first with its own stamp field, its own state field
				// and a different freshness margin.
				Object secondStampField = MemberLookup.read(-1616507992);
				if (secondStampField == null) {
					int lookupOffset = TextUtils.getCapsMode("", 0, 0) + 440;
					int lookupLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21;
					char lookupKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
					byte first = FIELD_NAME_BYTES[6];
					byte second = FIELD_NAME_BYTES[4];
					Object[] name = new Object[1];
					decodeName(first, (byte) (first - 2), second, name);
					secondStampField = MemberLookup.read(lookupOffset, lookupLength, lookupKey, -122339430, false, (String) name[0], null);
				}
				long secondStamp = ((Field) secondStampField).getLong(null);
				Object[] secondState;
				secondCheck: {
					if (secondStamp != -1L) {
						byte[] classBytes = {};
						int classOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
								.invoke(null, null)).getApplicationContext().getResources().getString(2131952726)
								.substring(47, 48).length() + 126;
						Object[] className = new Object[1];
						decodeString(null, null, classBytes, classOffset, className);
						Class<?> checkClass = Class.forName((String) className[0]);
						byte[] methodBytes = {};
						int methodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
								.invoke(null, null)).getApplicationContext().getPackageName().codePointAt(17) + 16;
						Object[] methodName = new Object[1];
						decodeString(null, null, methodBytes, methodOffset, methodName);
						// The state stays reusable while secondStamp plus 1896 is at least the
						// current value; a stamp of 10000 stays fresh up to a current value of
						// 11896.
						if (secondStamp + 1896L >= ((Long) checkClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
							Object cachedStateField = MemberLookup.read(-1287289141);
							if (cachedStateField == null) {
								int lookupOffset = KeyEvent.keyCodeFromString("") + 440;
								long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
								int lookupLength = 21 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
								char lookupKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
								byte first = FIELD_NAME_BYTES[18];
								byte second = (byte) -FIELD_NAME_BYTES[64];
								Object[] name = new Object[1];
								decodeName(first, second, (byte) (second | 0x50), name);
								cachedStateField = MemberLookup.read(lookupOffset, lookupLength, lookupKey, -732515591, false, (String) name[0], null);
							}
							Object[] cached = (Object[]) ((Field) cachedStateField).get(null);
							secondState = new Object[4];
							secondState[1] = new int[1];
							int[] resultCell = (int[]) (secondState[2] = new int[1]);
							int[] expectedCell = (int[]) (secondState[3] = new int[1]);
							int cachedResult = ((int[]) cached[2])[0];
							int cachedExpected = ((int[]) cached[3])[0];
							String[] cachedNames = (String[]) cached[0];
							resultCell[0] = cachedResult;
							expectedCell[0] = cachedExpected;
							secondState[0] = cachedNames;
							int screenHeightDp = ((Context) Class.forName("android.app.ActivityThread")
									.getMethod("currentApplication").invoke(null, null)).getResources()
									.getConfiguration().screenHeightDp;
							int seed = 429599791 + (~(screenHeightDp | 0x5ac94661) | 0xe04e5a3e) * -465
									+ (0x5ac94661 | ~(0xe04e5a3e | screenHeightDp)) * 930
									+ (screenHeightDp | 0xfacf5e7f) * 465 - 391841841;
							int mixed = seed << 13 ^ seed;
							int shifted = mixed ^ mixed >>> 17;
							((int[]) secondState[1])[0] = shifted ^ shifted << 5;
							break secondCheck;
						}
					}
					// On the fresh path, checkValue goes to a three-int factory method together
					// with 0 and a constant, and the array it returns becomes secondState.
					byte[] classBytes = {};
					int classOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
					Object[] className = new Object[1];
					decodeString(null, null, classBytes, classOffset, className);
					Class<?> checkClass = Class.forName((String) className[0]);
					byte[] methodBytes = {};
					int methodOffset = Color.alpha(0) + 127;
					Object[] methodName = new Object[1];
					decodeString(null, null, methodBytes, methodOffset, methodName);
					int checkValue = ((Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
					try {
						Object[] stateArgs = new Object[3];
						stateArgs[2] = -391841841;
						stateArgs[1] = 0;
						stateArgs[0] = checkValue;
						Object stateFactory = MemberLookup.read(-569807910);
						if (stateFactory == null) {
							int lookupOffset = (android.os.Process.myPid() >> 22) + 440;
							int lookupLength = TextUtils.indexOf("", "", 0, 0) + 21;
							char lookupKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
							byte first = FIELD_NAME_BYTES[51];
							byte second = (byte) (first - 1);
							Object[] name = new Object[1];
							decodeName(second, (byte) (second | 0x29), (byte) (first - 1), name);
							stateFactory = MemberLookup.read(lookupOffset, lookupLength, lookupKey, -1189453848, false, (String) name[0],
									new Class[]{int.class, int.class, int.class});
						}
						secondState = (Object[]) ((Method) stateFactory).invoke(null, stateArgs);
					} catch (Throwable thrown) {
						failure = thrown;
						break check;
					}
					Object stateField = MemberLookup.read(-1287289141);
					if (stateField == null) {
						int lookupOffset = KeyEvent.getDeadChar(0, 0) + 440;
						int lookupLength = 20 - TextUtils.indexOf("", '0', 0, 0);
						float scrollFriction = ViewConfiguration.getScrollFriction();
						char lookupKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
						byte first = FIELD_NAME_BYTES[18];
						byte second = (byte) -FIELD_NAME_BYTES[64];
						Object[] name = new Object[1];
						decodeName(first, second, (byte) (second | 0x50), name);
						stateField = MemberLookup.read(lookupOffset, lookupLength, lookupKey, -732515591, false, (String) name[0], null);
					}
					((Field) stateField).set(null, secondState);
					long stampValue;
					try {
						byte[] stampClassBytes = {};
						int stampClassOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
								.invoke(null, null)).getApplicationContext().getResources().getString(2131951914)
								.substring(19, 20).length() + 126;
						Object[] stampClassName = new Object[1];
						decodeString(null, null, stampClassBytes, stampClassOffset, stampClassName);
						Class<?> stampClass = Class.forName((String) stampClassName[0]);
						byte[] stampMethodBytes = {};
						int stampMethodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
								.invoke(null, null)).getApplicationContext().getResources().getString(2131951978)
								.substring(29, 30).codePointAt(0) + 95;
						Object[] stampMethodName = new Object[1];
						decodeString(null, null, stampMethodBytes, stampMethodOffset, stampMethodName);
						stampValue = ((Long) stampClass.getDeclaredMethod((String) stampMethodName[0]).invoke(null)).longValue();
					} catch (Exception thrown) {
						throw new RuntimeException();
					}
					Long boxedStamp = stampValue;
					Object stampTarget = MemberLookup.read(-1616507992);
					if (stampTarget == null) {
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						int lookupOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 440;
						int lookupLength = 21 - ExpandableListView.getPackedPositionGroup(0L);
						char lookupKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
						byte first = FIELD_NAME_BYTES[6];
						byte second = FIELD_NAME_BYTES[4];
						Object[] name = new Object[1];
						decodeName(first, (byte) (first - 2), second, name);
						stampTarget = MemberLookup.read(lookupOffset, lookupLength, lookupKey, -122339430, false, (String) name[0], null);
					}
					((Field) stampTarget).set(null, boxedStamp);
				}
				int secondExpected = ((int[]) secondState[3])[0];
				int secondResult = ((int[]) secondState[2])[0];
				// A match here is the only way attachBaseContext returns normally; every other
				// path ends in a throw.
				if (secondResult == secondExpected) {
					Object[] nextState = new Object[4];
					nextState[1] = new int[1];
					int[] nextResult = (int[]) (nextState[2] = new int[1]);
					int[] nextExpected = (int[]) (nextState[3] = new int[1]);
					int previousHash = ((int[]) secondState[1])[0];
					int copiedResult = ((int[]) secondState[2])[0];
					int copiedExpected = ((int[]) secondState[3])[0];
					String[] copiedNames = (String[]) secondState[0];
					nextResult[0] = copiedResult;
					nextExpected[0] = copiedExpected;
					nextState[0] = copiedNames;
					int myUid = android.os.Process.myUid();
					int seed = previousHash + (-437805150 + (~(0x8bef3d88 | myUid) | 0x4000023) * 576
							+ (~(~myUid | 0x8fef3dab) | 0x26a2988) * 576 + 20160);
					int mixed = seed << 13 ^ seed;
					int shifted = mixed ^ mixed >>> 17;
					((int[]) nextState[1])[0] = shifted ^ shifted << 5;
					return;
				}
				List<String> names = new ArrayList<>();
				String[] stateNames = (String[]) secondState[0];
				if (stateNames != null) {
					for (; position < stateNames.length; position++) {
						names.add(stateNames[position]);
					}
				}
				// A mismatch throws with the computed result as its message.
				throw new RuntimeException(String.valueOf(secondResult));
			}
			// Reached only through break check; when failure wraps another throwable, as
			// reflective invocation failures do, the inner cause is thrown instead.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	//Decodes a string from the encoded character table using whichever input array is active.
	private static void decodeString(char[] chars, int[] codes, byte[] bytes, int offset, Object[] out) {
		// Builds the decoded table and fetches the key, then maps each input element to a
		// character by reading the input from its last element to its first.
		try {
			// Holds the shared index and length; in the byte and char paths, only the reflected
			// advance method moves the index forward.
			IndexState state = new IndexState();
			char[] table = charTable;
			Throwable failure;
			decode: {
				// A null table skips the transform, and the static array is then indexed as it is.
				if (table != null) {
					int tableLength = table.length;
					char[] decodedTable = new char[tableLength];
					for (int position = 0; position < tableLength; position++) {
						char original = table[position];
						char decoded;
						try {
							Object[] args = {(int) original};
							Object transform = MemberLookup.read(-619388222);
							if (transform == null) {
								int lookupOffset = 1298 - (ViewConfiguration.getFadingEdgeLength() >> 16);
								int lookupLength = 15 - Color.alpha(0);
								char lookupKey = (char) (TextUtils.indexOf("", "") + 33577);
								byte first = (byte) 0;
								byte second = (byte) (first - 1);
								transform = MemberLookup.read(lookupOffset, lookupLength, lookupKey, -1140336912, false,
										decodeShortName(first, second, (byte) (second + 1)), new Class[]{int.class});
							}
							decoded = (Character) ((Method) transform).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break decode;
						}
						decodedTable[position] = decoded;
					}
					// Only the local reference is replaced, so the transform runs again on every
					// decodeString call.
					table = decodedTable;
				}
				int key;
				try {
					Object[] args = {charKey};
					Object keyMethod = MemberLookup.read(-1567190001);
					if (keyMethod == null) {
						int lookupOffset = 254 - KeyEvent.getDeadChar(0, 0);
						int lookupLength = View.resolveSize(0, 0) + 10;
						char lookupKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
						byte first = (byte) 3;
						byte second = (byte) (first - 4);
						keyMethod = MemberLookup.read(lookupOffset, lookupLength, lookupKey, -981098435, false,
								decodeShortName(first, second, (byte) (second + 1)), new Class[]{int.class});
					}
					key = (Integer) ((Method) keyMethod).invoke(null, args);
				} catch (Throwable thrown) {
					failure = thrown;
					break decode;
				}
				// Output position i reads the input element at length minus 1 minus i, so a 3-byte
				// input fills result[0] from bytes[2]. The table index is that signed byte plus
				// offset.
				if (useByteInput) {
					state.length = bytes.length;
					char[] result = new char[state.length];
					state.index = 0;
					while (state.index < state.length) {
						result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - key);
						try {
							Object[] args = {state, state};
							// The state object is passed twice, and the loop depends on this call
							// to advance state.index toward state.length.
							Object advance = MemberLookup.read(1294190705);
							if (advance == null) {
								float minVolume = AudioTrack.getMinVolume();
								int lookupOffset = 611 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
								int lookupLength = Gravity.getAbsoluteGravity(0, 0) + 27;
								char lookupKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
								byte first = (byte) 1;
								byte second = (byte) -first;
								advance = MemberLookup.read(lookupOffset, lookupLength, lookupKey, 707853379, false,
										decodeShortName(first, second, (byte) (second + 1)), new Class[]{Object.class, Object.class});
							}
							((Method) advance).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break decode;
						}
					}
					out[0] = new String(result);
					return;
				}
				// Unlike the byte path, the int-code path subtracts offset from each code and
				// advances the index itself.
				int next = 0;
				if (!useCharInput) {
					state.length = codes.length;
					char[] result = new char[state.length];
					while (true) {
						state.index = next;
						if (state.index >= state.length) {
							break;
						}
						result[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset] - key);
						next = state.index + 1;
					}
					out[0] = new String(result);
					return;
				}
				// The char path also subtracts offset, but like the byte path it relies on the
				// reflected advance call.
				state.length = chars.length;
				char[] result = new char[state.length];
				state.index = 0;
				while (true) {
					if (state.index >= state.length) {
						out[0] = new String(result);
						return;
					}
					result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - key);
					try {
						Object[] args = {state, state};
						Object advance = MemberLookup.read(1294190705);
						if (advance == null) {
							int lookupOffset = 611 - (android.os.Process.myPid() >> 22);
							int lookupLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 27;
							char lookupKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
							byte first = (byte) 1;
							byte second = (byte) -first;
							advance = MemberLookup.read(lookupOffset, lookupLength, lookupKey, 707853379, false,
									decodeShortName(first, second, (byte) (second + 1)), new Class[]{Object.class, Object.class});
						}
						((Method) advance).invoke(null, args);
					} catch (Throwable thrown) {
						failure = thrown;
						break decode;
					}
				}
			}
			// Reached only through break decode; an inner cause is rethrown in preference to the
			// wrapper.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The launching intent must carry extras holding a "questions" String array; without them, the
	 * calls below throw before the layout is filled.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_security_questions);

		//Hide the Action Bar
		getActionBar().hide();
		
		((ImageButton) findViewById(R.id.backToMenuBtn)).setOnClickListener(this);

		//This is the array of questions passed in the launching intent
		final String[] securQuests = getIntent().getExtras().getStringArray("questions");

		((TextView) findViewById(R.id.TvSecQuestPrompt)).setText(buildPromptText(securQuests.length));

		// With no questions, only the prompt is shown, and no answer fields or listeners are
		// created.
		if(securQuests.length > 0){

			//one answer field per question
			final EditText[] answers = new EditText[securQuests.length];

			//Adds the questions and answer fields to the view, while also adding the fields to the array.
			populateQuestionPanel(answers, securQuests);

			//Handles input from the keyboard
			answers[answers.length - 1].setOnEditorActionListener(new TextView.OnEditorActionListener(){
				// The listener sits only on the last answer field, so submitting is possible only
				// from the final field's keyboard action.
				@Override
				public boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
				{
					//Hide the keyboard on any editor action.
					InputMethodManager immSecurQuest = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

					// The keyboard is hidden for every editor action, including ones that are then
					// returned as unhandled.
					immSecurQuest.hideSoftInputFromWindow(answers[securQuests.length - 1].getWindowToken(), 0);

					//Only proceed on the Next action when every answer is filled.
					if(actionId == EditorInfo.IME_ACTION_NEXT && areAnswersFilled(answers)){
						//Take the values in the EditText(s) and save them.
						String[] secQuestAnswers = collectAnswers(answers);
						// The answers array is in question order; saving also finishes the
						// activity through completeActivity.
						saveSecurityQuestions(secQuestAnswers);
						//Consume the event
						return true;
					}

					//Propagate the event
					return false;
				}
			});

			//Suppresses the text selection action mode on the last answer field
			answers[answers.length - 1].setCustomSelectionActionModeCallback( new ActionMode.Callback()
			{
				@Override
				public boolean onPrepareActionMode(ActionMode mode, Menu menu)
				{
					return false;
				}

				@Override
				public void onDestroyActionMode(ActionMode mode)
				{
					//Called when the action mode is destroyed.
				}

				@Override
				public boolean onCreateActionMode(ActionMode mode, Menu menu)
				{
					// Returning false aborts the action mode, so the text-selection toolbar never
					// appears on the last answer field; the other fields keep it.
					return false;
				}

				@Override
				public boolean onActionItemClicked(ActionMode mode, MenuItem item)
				{
					return false;
				}
			});
		}
	}

	//Gets the values from the answer fields and puts them into an array.
	private String[] collectAnswers(EditText[] answers){
		// Index i of the result holds the text of answers[i], keeping each answer aligned with its
		// question.
		String[] manyAnswers = new String[answers.length];

		for (int i = 0; i < answers.length; i++)
			manyAnswers[i] = answers[i].getText().toString();

		return manyAnswers;
	}

	/**
	 * Stores the answers on the host application before completeActivity runs, so the answers are
	 * saved before the activity finishes.
	 */
	public final void saveSecurityQuestions(String[] answers)
	{
		//set the corresponding answers to the questions.
		getHostThread().getApplication().setSecurityQuestions(answers);

		completeActivity();
	}

	//this checks that the text fields are all filled.
	public boolean areAnswersFilled(EditText[] answers) {
		boolean allFilled = true;

		for(EditText answer : answers) {
			if(answer.getText() == null || answer.getText().length() <= 0) {
				return false;
			}
		}

		return allFilled;
	}


	/**
	 * Only the back-to-menu button is handled; clicks from any other view are ignored.
	 */
	@Override
	public void onClick(View v) {
		//Handle the 'back to menu' button.
		if (v.getId() == R.id.backToMenuBtn)
			returnToMenu("", true);
	}

	@Override
	public void onBackPressed()
	{
		// The system back key takes the same route as the back-to-menu button.
		returnToMenu("", true);
	}

	/**
	 * Replaces the default population with the prompt text alone, and returning true marks the
	 * event as fully populated.
	 */
	@Override
	public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
		TextView promptText = (TextView) findViewById(R.id.TvSecQuestPrompt);
		//Add the text to the accessibility event.
		event.getText().add(promptText.getText());
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Produces count*3+1 bytes, so a count of 2 gives 7. The first byte is 111 minus seed, and
	 * each later byte adds the next table entry, starting at index start plus 5.
	 */
	private static String decodeShortName(int seed, int start, byte count) {
		int value = 111 - seed;
		int position = start + 4;
		int length = count * 3 + 1;
		byte[] table = SHORT_NAME_BYTES;
		byte[] result = new byte[length];
		int written;
		if (table == null) {
			value = length + value;
			written = 0;
		} else {
			written = 0;
		}
		while (true) {
			int next = written + 1;
			result[written] = (byte) value;
			if (next == length) {
				// This String constructor sets each character's high byte to zero, so every byte
				// becomes a character from 0 to 255.
				return new String(result, 0);
			}
			position++;
			value += table[position];
			written = next;
		}
	}

	/**
	 * Produces count*8+4 bytes, so a count of 2 gives 20, starting from seed plus 73. A count
	 * below -0 that makes the length negative throws NegativeArraySizeException.
	 */
	private static void decodeName(int count, int seed, short start, Object[] out) {
		byte[] table = FIELD_NAME_BYTES;
		int value = seed + 73;
		int position = 93 - start;
		int length = count * 8 + 4;
		byte[] result = new byte[length];
		int written;
		if (table == null) {
			value += length;
			position++;
			written = 0;
		} else {
			written = 0;
		}
		while (true) {
			int next = written + 1;
			result[written] = (byte) value;
			if (next == length) {
				out[0] = new String(result, 0);
				return;
			}
			// Each entry is added to the running value, which is cut down to a byte when it is
			// stored, so the sums wrap around modulo 256.
			value += table[position];
			position++;
			written = next;
		}
	}

	//Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type variable is erased at runtime, so checked throwables pass through
		// undeclared; callers write throw rethrow(x) even though nothing is ever returned.
		throw (T) thrown;
	}
}
