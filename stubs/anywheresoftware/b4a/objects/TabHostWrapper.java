// Stand-in for the B4A runtime's TabHostWrapper: a TabHost whose tabs hold given views, raising
// <event>_TabChanged.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import anywheresoftware.b4a.BA;

public class TabHostWrapper extends ViewWrapper<TabHost> {
	public void Initialize(final BA ba, String eventName) {
		TabHost th = new TabHost(ba.context, null);
		LinearLayout ll = new LinearLayout(ba.context);
		ll.setOrientation(LinearLayout.VERTICAL);
		TabWidget tw = new TabWidget(ba.context);
		tw.setId(android.R.id.tabs);
		FrameLayout fl = new FrameLayout(ba.context);
		fl.setId(android.R.id.tabcontent);
		ll.addView(tw, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll.addView(fl, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		th.addView(ll, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		th.setup();
		innerInitialize(ba, eventName, th);
		th.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			public void onTabChanged(String tabId) {
				ba.raiseEvent(getObject(), TabHostWrapper.this.eventName + "_tabchanged");
			}
		});
	}

	public void AddTab2(String title, final View view) {
		getObject().addTab(getObject().newTabSpec(title).setIndicator(title).setContent(new TabHost.TabContentFactory() {
			public View createTabContent(String tag) {
				return view;
			}
		}));
	}

	public void setCurrentTab(int index) {
		getObject().setCurrentTab(index);
	}

	public int getCurrentTab() {
		return getObject().getCurrentTab();
	}
}
