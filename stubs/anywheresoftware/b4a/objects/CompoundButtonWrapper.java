// Stand-in for the B4A runtime's CompoundButtonWrapper, with its CheckBoxWrapper.
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
	/**
	 * Unlike B4A's CheckBox, this stub never raises <event>_CheckedChange.
	 */
	public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
		public void Initialize(BA ba, String eventName) {
			innerInitialize(ba, eventName, new CheckBox(ba.context));
		}

		public void setChecked(boolean checked) {
			getObject().setChecked(checked);
		}

		public boolean getChecked() {
			return getObject().isChecked();
		}
	}
}
