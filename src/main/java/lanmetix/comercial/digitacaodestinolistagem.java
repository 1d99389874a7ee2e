package lanmetix.comercial;

public class digitacaodestinolistagem extends android.app.Activity {
    public static anywheresoftware.b4a.BA processBA;
    public static Class<?> getObject() {
		return digitacaodestinolistagem.class;
	}
}
