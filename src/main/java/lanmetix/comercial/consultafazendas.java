package lanmetix.comercial;

public class consultafazendas extends android.app.Activity {
    public static anywheresoftware.b4a.BA processBA;
    public static Class<?> getObject() {
		return consultafazendas.class;
	}
}
