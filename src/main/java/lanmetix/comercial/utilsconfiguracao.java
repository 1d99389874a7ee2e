package lanmetix.comercial;

public class utilsconfiguracao extends android.app.Activity {
    public static anywheresoftware.b4a.BA processBA;
    public static Class<?> getObject() {
		return utilsconfiguracao.class;
	}
}
