/*
 * Records two refugo entries for a lot through the refugo form, then closes the lot and checks
 * that the entries are closed with it and that no more can be added. refugo fills the form by
 * finding its spinner and text field with first, and rows reads the Refugo table directly through
 * starter._vsql in insertion order.
 */
package lanmetix.comercial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import anywheresoftware.b4a.sql.SQL;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RefugoTest extends AppTestBase {
	@Test
	public void refugoRowsForTheSelectedLotAreClosedWithIt() throws Exception {
		main m = start(main.class);
		sql("INSERT INTO Causa (Codigo, Descricao) VALUES (?,?),(?,?)", "1", "Fraco", "2", "Manco");
		sql("INSERT INTO Origem (Nome, Data, Quant, Horaini, Placa, Cabe1, Gta1, Nota1, Serie1) VALUES (?,?,?,?,?,?,?,?,?)",
				"Boa Vista", "01/02/2024", "10", "08:00", "ABC1234", "10", "77", "501", "1");
		// A Destino row with the lot's 10 head lets fecha offer to close the lot.
		sql("INSERT INTO Destino (Numero, Quant) VALUES (?,?)", "1", "10");
		tap(viewWithText(m, "Digitação Origem"));
		digitacaoorigemlistagem l = startNext(digitacaoorigemlistagem.class);

		refugo(l, "2-Manco", "380");
		refugo(l, "1-Fraco", "410");
		// Causa is saved as the code before the dash, and Status as an empty string, hence the
		// trailing '|'.
		assertEquals("[1|2|380|, 1|1|410|]", rows());

		tapAction(l, starter._id_action_fecha);
		answer(DialogInterface.BUTTON_POSITIVE);
		// Closing marks both rows F; the comparison is repeated through waitUntil until it holds.
		waitUntil(() -> rows().equals("[1|2|380|F, 1|1|410|F]"));

		// A fresh listing is opened from main before refugo is tried on the closed lot.
		tap(viewWithText(m, "Digitação Origem"));
		l = startNext(digitacaoorigemlistagem.class);
		tapAction(l, starter._id_action_refugo);
		assertEquals("Lote já fechado, impossivel alterar!", answer(DialogInterface.BUTTON_POSITIVE));
	}

	private static void refugo(digitacaoorigemlistagem l, String causa, String peso) throws Exception {
		tapAction(l, starter._id_action_refugo);
		digitacaorefugo r = startNext(digitacaorefugo.class);
		assertEquals("Refugo", onMain(() -> r.getTitle().toString()));
		onMain(() -> {
			View root = r.getWindow().getDecorView();
			// The form's spinner and field are taken as the first of their kind in the window's
			// view tree; a causa missing from the spinner leaves its selection as it was.
			Spinner s = first(root, Spinner.class);
			for (int i = 0; i < s.getCount(); i++)
				if (s.getItemAtPosition(i).equals(causa))
					s.setSelection(i);
			first(root, EditText.class).setText(peso);
			return null;
		});
		tapAction(r, starter._id_action_salva);
		assertTrue(r.isFinishing());
	}

	/**
	 * Depth-first search that returns the first view of type c, the given view included, or null
	 * when there is none.
	 */
	private static <V> V first(View v, Class<V> c) {
		if (c.isInstance(v))
			return c.cast(v);
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			V r = first(((ViewGroup) v).getChildAt(i), c);
			if (r != null)
				return r;
		}
		return null;
	}

	private static String rows() {
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		c.setObject(starter._vsql.ExecQuery("SELECT Numero, Causa, Peso, Status FROM Refugo ORDER BY Sequencia"));
		List<String> out = new ArrayList<>();
		for (int i = 0; i < c.getRowCount(); i++) {
			c.setPosition(i);
			out.add(c.GetString("Numero") + "|" + c.GetString("Causa") + "|" + c.GetString("Peso") + "|" + c.GetString("Status"));
		}
		return out.toString();
	}
}
