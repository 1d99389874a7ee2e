// Stand-in for the B4A runtime's BA class (anywheresoftware.b4a.BA): the per-module context that finds a
// module's subs by name and raises events to them, resumes subs waiting in Wait For, and delivers
// CallSubDelayed calls once the target activity has resumed. Only the members the app calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final SharedProcessBA sharedProcessBA;
	private final BA processBA;
	private final HashMap<String, Method> htSubs = new HashMap<String, Method>();

	/** State shared by a module's process BA and its activity BAs. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean paused = true;
		Exception lastException;
		final ArrayList<Object[]> waitFor = new ArrayList<Object[]>();
		final ArrayList<Runnable> delayed = new ArrayList<Runnable>();
	}

	public BA(Context context, BALayout vg, BA processBA, String pkg, String cls) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (context != null && (applicationContext == null || processBA == null))
			applicationContext = context.getApplicationContext();
		if (handler.getLooper() != Looper.getMainLooper())
			handler = new Handler(Looper.getMainLooper());
	}

	private BA root() {
		return processBA == null ? this : processBA;
	}

	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
				htSubs.put(m.getName().toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return root().htSubs.containsKey("_" + sub.toLowerCase(cul));
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.paused = value;
		if (!value) {
			for (Runnable r : sharedProcessBA.delayed)
				handler.post(r);
			sharedProcessBA.delayed.clear();
		}
	}

	/**
	 * Always false in this stub, so no hook ever runs or stops the caller; the B4A runtime runs a
	 * matching hook method and returns its result.
	 */
	public boolean runHook(String hookName, Object target, Object[] args) {
		return false;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * A sub waiting in Wait For on this event and sender is resumed first; otherwise the module's sub
	 * named after the lower-cased event runs, and its result is returned. While the module's activity
	 * is paused (also during activity_create), events not allowed during pause are ignored.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		String name = event.toLowerCase(cul);
		try {
			for (Object[] w : sharedProcessBA.waitFor) {
				if (w[0].equals(name) && w[1] == sender) {
					sharedProcessBA.waitFor.remove(w);
					((ResumableSub) w[2]).resume(root(), params);
					return null;
				}
			}
			Method m = root().htSubs.get("_" + name);
			if (m == null) {
				if (throwErrorIfMissing)
					throw new RuntimeException("Sub " + name + " was not found.");
				return null;
			}
			if (sharedProcessBA.paused && !allowDuringPause && root().htSubs.containsKey("_activity_create"))
				return null;
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissing, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissing, params);
			}
		});
	}

	/** Wait For: the sub resumes when this module next receives the event from the sender. */
	public void waitFor(String event, ResumableSub rs, Object sender) {
		sharedProcessBA.waitFor.add(new Object[] {event.toLowerCase(cul), sender, rs});
	}

	/** CallSubDelayed: runs now (posted) if the module is active, else once its activity resumes. */
	public void callSubDelayed(final String sub, final Object... params) {
		Runnable r = new Runnable() {
			public void run() {
				raiseEvent2(null, true, sub, true, params);
			}
		};
		if (sharedProcessBA.paused)
			sharedProcessBA.delayed.add(r);
		else
			handler.post(r);
	}

	/**
	 * Empty in this stub, so activity results are dropped; the B4A runtime hands them to the
	 * callback registered through its StartActivityForResult.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].equals(test))
				return i;
		}
		return -1;
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	/** Whole numbers print without decimals, as B4A prints them. */
	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float) {
			double d = ((Number) o).doubleValue();
			if (d == Math.rint(d) && !Double.isInfinite(d))
				return Long.toString((long) d);
		}
		return String.valueOf(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}
}
