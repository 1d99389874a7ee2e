// Stand-in for the B4A runtime's EditTextWrapper: an EditText.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public void Initialize(BA ba, String eventName) {
		EditText e = new EditText(ba.context);
		e.setSingleLine(true);
		innerInitialize(ba, eventName, e);
	}

	public void setInputType(int type) {
		getObject().setInputType(type);
	}

	public void setWrap(boolean wrap) {
		getObject().setSingleLine(!wrap);
	}
}
