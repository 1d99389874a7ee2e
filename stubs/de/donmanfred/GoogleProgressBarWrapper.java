// Stand-in for the GoogleProgressBar library's wrapper: an indeterminate android ProgressBar.
package de.donmanfred;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class GoogleProgressBarWrapper extends ViewWrapper<ProgressBar> {
	/**
	 * This stub ignores type and tints a plain spinner with colors[0] only, unlike the library,
	 * where type picks the animation drawn in the given colours.
	 */
	public void Initialize(BA ba, String eventName, int type, int[] colors) {
		ProgressBar p = new ProgressBar(ba.context);
		p.setIndeterminate(true);
		p.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
		innerInitialize(ba, eventName, p);
	}
}
