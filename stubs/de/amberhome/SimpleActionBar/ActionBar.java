// Stand-in for the SimpleActionBar library's ActionBar view: a row with a home action and a title at
// the left and the other actions at the right, each action an image that raises ItemClicked(id).
package de.amberhome.SimpleActionBar;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionBar extends LinearLayout {
	final TextView title;
	final LinearLayout actions;

	public ActionBar(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		title = new TextView(context);
		title.setTextColor(0xFFFFFFFF);
		title.setTextSize(18);
		actions = new LinearLayout(context);
		addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}
}
