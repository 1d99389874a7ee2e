// Stand-in for the B4A runtime's ServiceHelper: StarterHelper creates the Starter service module
// before the first activity lays out.
package anywheresoftware.b4a.objects;

import android.app.Service;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** Creates the starter service once per process, then lets the activity go on (true). */
		public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean something) {
			// Always true here; B4A returns false and runs waitForLayout later while Starter
			// starts.
			try {
				Class<?> starter = Class.forName(BA.applicationContext.getPackageName() + ".starter");
				if (starter.getField("processBA").get(null) == null) {
					Service s = (Service) starter.getDeclaredConstructor().newInstance();
					s.onCreate();
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			return true;
		}
	}
}
