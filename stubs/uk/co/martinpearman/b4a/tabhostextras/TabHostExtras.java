// Stand-in for the TabHostExtras library: styles the tabs of a TabHost (text colour, colour state
// list resource by name, height, gradient background, text size).
package uk.co.martinpearman.b4a.tabhostextras;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class TabHostExtras {
	private static TextView title(View tab) {
		return (TextView) tab.findViewById(android.R.id.title);
	}

	public void setTabTextColor(TabHost tabHost, int color) {
		TabWidget tw = tabHost.getTabWidget();
		for (int i = 0; i < tw.getTabCount(); i++)
			title(tw.getChildTabViewAt(i)).setTextColor(color);
	}

	public void setTabTextColorStateList(TabHost tabHost, String name) {
		int id = BA.applicationContext.getResources().getIdentifier(name, "color", BA.applicationContext.getPackageName());
		ColorStateList colors = BA.applicationContext.getResources().getColorStateList(id, null);
		TabWidget tw = tabHost.getTabWidget();
		for (int i = 0; i < tw.getTabCount(); i++)
			title(tw.getChildTabViewAt(i)).setTextColor(colors);
	}

	public void setTabHeight(TabHost tabHost, int height) {
		TabWidget tw = tabHost.getTabWidget();
		for (int i = 0; i < tw.getTabCount(); i++)
			tw.getChildTabViewAt(i).getLayoutParams().height = height;
	}

	public void setTabGradientDrawable(TabHost tabHost, String orientation, int color1, int color2, float cornerRadius) {
		TabWidget tw = tabHost.getTabWidget();
		for (int i = 0; i < tw.getTabCount(); i++) {
			GradientDrawable g = new GradientDrawable(GradientDrawable.Orientation.valueOf(orientation), new int[] {color1, color2});
			g.setCornerRadius(cornerRadius);
			tw.getChildTabViewAt(i).setBackground(g);
		}
	}

	public void setTabTextSize(TabHost tabHost, int size) {
		TabWidget tw = tabHost.getTabWidget();
		for (int i = 0; i < tw.getTabCount(); i++)
			title(tw.getChildTabViewAt(i)).setTextSize(size);
	}
}
