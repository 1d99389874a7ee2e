// Stand-in for the SimpleActionBar library's ActionBarWrapper: an action bar view raising
// <event>_ItemClicked(id) when an action is tapped; a disabled bar is dimmed and raises nothing.
package de.amberhome.SimpleActionBar;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ActionBarWrapper extends ViewWrapper<ActionBar> {
	private int actionWidth = LinearLayout.LayoutParams.WRAP_CONTENT;

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new ActionBar(ba.context));
	}

	public void setTitle(CharSequence title) {
		getObject().title.setText(title);
	}

	public void setShowTitle(boolean show) {
		getObject().title.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
	}

	public void setActionWidth(int width) {
		actionWidth = width;
	}

	public void AddHomeAction(int id, Drawable icon) {
		getObject().addView(action(id, icon), 0, new LinearLayout.LayoutParams(actionWidth, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	public void AddAction(int id, Drawable icon) {
		getObject().actions.addView(action(id, icon), new LinearLayout.LayoutParams(actionWidth, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	private ImageView action(final int id, Drawable icon) {
		ImageView iv = new ImageView(ba.context);
		iv.setImageDrawable(icon);
		iv.setId(id);
		iv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (getEnabled())
					ba.raiseEvent(getObject(), eventName + "_itemclicked", id);
			}
		});
		return iv;
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		getObject().setAlpha(enabled ? 1f : 0.4f);
	}
}
