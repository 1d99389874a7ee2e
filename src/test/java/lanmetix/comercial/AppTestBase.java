/*
 * Base for tests that drive the app under Robolectric. Each test starts by resetting the modules'
 * statics. It then works through onMain, which runs code on the main thread, waitUntil, which
 * polls, and idle, which waits for the looper. start and startNext bring screens up; tap, answer,
 * texts and viewWithText act on them and read them; sql and one reach starter's database.
 */
package lanmetix.comercial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app as its host would: each test is a new process (module statics reset), activities
 * are started from the Intents the app sends, and taps are posted to the main looper, which runs on
 * its own thread so that modal dialogs can wait for an answer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public abstract class AppTestBase {
	/**
	 * Every class whose mutable statics must be reset. A module missing from this list would carry
	 * state from one test into the next.
	 */
	static final Class<?>[] MODULES = {main.class, starter.class, digitacaoorigemlistagem.class, digitacaoorigem.class,
			digitacaodestinolistagem.class, digitacaodestino.class, digitacaorefugo.class, consultafazendas.class,
			consultaplacas.class, utilscomunicacao2.class, utilsconfiguracao.class, anywheresoftware.b4a.keywords.Common.class};

	/** Module statics reset; the device's wifi is on. */
	@Before
	public void newProcess() throws Exception {
		Settings.Global.putString(RuntimeEnvironment.getApplication().getContentResolver(), "wifi_on", "1");
		for (Class<?> c : MODULES) {
			// Only static, non-final fields are reset. Object fields become null, isFirst becomes
			// true as in a fresh process, other booleans become false, floats 0f and other
			// primitives 0.
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
					continue;
				f.setAccessible(true);
				Class<?> t = f.getType();
				f.set(null, !t.isPrimitive() ? null : t == boolean.class ? (Object) f.getName().equals("isFirst") : t == float.class ? (Object) 0f : (Object) 0);
			}
		}
	}

	static <T> T onMain(Callable<T> c) {
		// The one-element array carries the result out of the main-thread lambda.
		Object[] r = new Object[1];
		InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
			try {
				r[0] = c.call();
			} catch (Exception e) {
				// Checked exceptions from the callable are wrapped so they surface in the test
				// thread.
				throw new RuntimeException(e);
			}
		});
		@SuppressWarnings("unchecked") T t = (T) r[0];
		return t;
	}

	static void waitUntil(Callable<Boolean> condition) {
		// Allows up to 500 checks 10 ms apart, about 5 s plus the time the checks take, before the
		// test fails.
		for (int i = 0; i < 500; i++) {
			if (onMain(condition))
				return;
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		fail("timed out");
	}

	/** Starts the activity as the host does and waits until its module has run activity_create. */
	static <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
		// setup runs the Android lifecycle, but the module's activity_create comes later through
		// WaitForLayout. That is why the afterFirstLayout static is polled, and idle then lets the
		// posted resume run.
		T a = onMain(() -> Robolectric.buildActivity(cls, intent).setup().get());
		Field f = cls.getDeclaredField("afterFirstLayout");
		f.setAccessible(true);
		waitUntil(() -> (Boolean) f.get(null));
		idle();
		return a;
	}

	static <T extends Activity> T start(Class<T> cls) throws Exception {
		return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
	}

	/** Starts the activity the app asked for last, checking that it is the expected one. */
	static <T extends Activity> T startNext(Class<T> cls) throws Exception {
		Intent i = onMain(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		// A null intent means the app started no activity that has not already been taken.
		assertNotNull("no activity started", i);
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return start(cls, i);
	}

	/** Waits until the main looper is idle and the message it was running (e.g. a sub that a dialog held) has ended. */
	static void idle() {
		// The first wait drains queued messages. The empty onMain call blocks until the running
		// message returns, and the second wait drains whatever that message posted.
		InstrumentationRegistry.getInstrumentation().waitForIdleSync();
		onMain(() -> null);
		InstrumentationRegistry.getInstrumentation().waitForIdleSync();
	}

	/** Taps the view as a user would; a modal dialog it opens keeps waiting for its answer. */
	static void tap(View v) {
		// The click is posted rather than run through onMain, which would block until the click
		// returned; a modal dialog keeps it from returning until it is answered.
		new Handler(Looper.getMainLooper()).post(v::performClick);
		idle();
	}

	static void tapAction(Activity a, int id) {
		tap(onMain(() -> a.findViewById(id)));
	}

	static AlertDialog dialog() {
		// Only the latest dialog is considered, and it must be an AlertDialog that is showing.
		waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Answers the open dialog with the given button and returns its message. */
	static String answer(int button) {
		AlertDialog d = dialog();
		// The message is read before the click, because answering dismisses the dialog.
		String msg = onMain(() -> String.valueOf(shadowOf(d).getMessage()));
		onMain(() -> d.getButton(button).performClick());
		idle();
		return msg;
	}

	/** The texts the activity's screen shows, in layout order. */
	static ArrayList<String> texts(Activity a) {
		ArrayList<String> out = new ArrayList<>();
		onMain(() -> collect(a.getWindow().getDecorView(), out));
		return out;
	}

	private static Object collect(View v, ArrayList<String> out) {
		// Invisible or gone views are skipped along with all their children. Text views with empty
		// text are skipped, and the depth-first walk keeps layout order.
		if (v.getVisibility() != View.VISIBLE)
			return null;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
		return null;
	}

	static View viewWithText(Activity a, String text) {
		return onMain(() -> find(a.getWindow().getDecorView(), text));
	}

	private static View find(View v, String text) {
		// Returns the first match in depth-first order whether or not it is visible, or null when
		// nothing matches.
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View r = find(((ViewGroup) v).getChildAt(i), text);
				if (r != null)
					return r;
			}
		return null;
	}

	/** Runs the SQL on the app's database, values bound as parameters. */
	static void sql(String statement, Object... args) {
		onMain(() -> {
			// Runs on the main thread, where the app itself uses starter's database.
			starter._vsql.ExecNonQuery2(statement, anywheresoftware.b4a.keywords.Common.ArrayToList(args));
			return null;
		});
	}

	/** The first column of the query's first row, read on the main thread. */
	static String one(String query) {
		// A null argument list means the query takes no parameters.
		return onMain(() -> starter._vsql.ExecQuerySingleResult2(query, null));
	}

	/** Another screen covers the activity (paused), then closes (resumed). */
	static void pause(Activity a) {
		onMain(() -> {
			// Only onPause is called, so a later resume goes through the ResumeMessage path of the
			// module.
			InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
			return null;
		});
	}

	static void resume(Activity a) {
		onMain(() -> {
			InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
			return null;
		});
		// idle lets the posted ResumeMessage raise activity_resume before the test continues.
		idle();
	}
}
