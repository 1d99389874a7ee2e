package lanmetix.comercial;

public class digitacaorefugo extends android.app.Activity {
    public static anywheresoftware.b4a.BA processBA;
    public static Class<?> getObject() {
		return digitacaorefugo.class;
	}
}
