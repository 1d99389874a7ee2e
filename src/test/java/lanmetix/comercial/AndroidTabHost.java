/*
 * Declares Robolectric shadows for TabHost and its TabSpec that add no behaviour of their own.
 */
package lanmetix.comercial;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Empty shadows, registered in robolectric.properties in place of Robolectric's TabHost fakes, so
 * that Android's own TabHost runs and puts the tab indicators and contents on the screen.
 */
@Implements(TabHost.class)
public class AndroidTabHost extends ShadowViewGroup {
	/**
	 * Shadows TabSpec in the same empty way.
	 */
	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}
}
