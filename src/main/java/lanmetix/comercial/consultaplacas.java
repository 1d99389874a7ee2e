package lanmetix.comercial;

public class consultaplacas extends android.app.Activity {
    public static anywheresoftware.b4a.BA processBA;
    public static Class<?> getObject() {
		return consultaplacas.class;
	}
}
