/*
 * Tests the origin lot listing and its form: listing seeds two farms, a plate and two lots, Numero
 * 1 and 2, and opens the listing, novo starts a blank form, and type, tab and nextStarted drive
 * and inspect the UI from the test thread. The tests cover selecting a lot, creating one through
 * the farm and plate lookups and the date dialog, the checks made on save, editing, deleting after
 * confirmation, and the refusal to touch a closed lot.
 */
package lanmetix.comercial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;


import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.keywords.Common;

public class OrigemTest extends AppTestBase {
	static void type(TextView v, String text) {
		onMain(() -> {
			// setText runs on the main thread through onMain; the lambda returns null because its
			// result is not used.
			v.setText(text);
			return null;
		});
	}

	/** A tap on the tab's indicator. */
	static void tab(digitacaoorigem o, String title) {
		// The title text sits inside the tab's indicator view, so the tap goes to that parent.
		tap((View) viewWithText(o, title).getParent());
	}

	static Object nextStarted() {
		// Robolectric's getNextStartedActivity removes and returns the next queued intent, or null
		// when no activity was started.
		return onMain(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	/** main → Digitação Origem with two lots; the second (Santa Rita) has the given Status. */
	static digitacaoorigemlistagem listing(String status) throws Exception {
		main m = start(main.class);
		// Boa Vista has Origem S and Santa Rita N; the farm lookup of a new lot lists only Boa
		// Vista.
		sql("INSERT INTO Fazendas (Codigo, Nome, Tipo, Origem) VALUES (?,?,?,?)", "12", "Boa Vista", "010", "S");
		sql("INSERT INTO Fazendas (Codigo, Nome, Tipo, Origem) VALUES (?,?,?,?)", "13", "Santa Rita", "010", "N");
		sql("INSERT INTO Placa (Placa) VALUES (?)", "ABC1234");
		sql("INSERT INTO Origem (Codigo, Nome, Nota1, Data) VALUES (?,?,?,?)", "12", "Boa Vista", "555", "01/02/2024");
		// The second lot is a full block-1 record: 10 head weighed 100, 120 and 130, whose sum 350
		// is its Peso, with Racao 1; altera expects these values back.
		sql("INSERT INTO Origem (Codigo, Nome, Nota1, Data, Quant, Peso, Racao, Horaini, Horafim, Placa, Obs, Status, Cabe1, Peso_A1,"
				+ " Peso_B1, Peso_C1, Gta1, Serie1) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", "13", "Santa Rita", "777", "03/02/2024",
				"10", "350", 1, "07:05", "07:05", "XYZ9876", "obs", status, "10", "100", "120", "130", "G1", "S1");
		tap(viewWithText(m, "Digitação Origem"));
		return startNext(digitacaoorigemlistagem.class);
	}

	static digitacaoorigem novo(digitacaoorigemlistagem l) throws Exception {
		tapAction(l, starter._id_action_novo);
		return startNext(digitacaoorigem.class);
	}

	@Test
	public void listingShowsEachLotOnceAndATapSelectsIt() throws Exception {
		digitacaoorigemlistagem l = listing("");
		List<String> t = texts(l);
		assertTrue(t.containsAll(List.of("Fazenda", "Nota", "Data", "Boa Vista", "555", "01/02/2024", "Santa Rita", "777", "03/02/2024")));
		// Boa Vista must appear once, one row per lot.
		assertEquals(1, Collections.frequency(t, "Boa Vista"));
		// Opening the listing already selects lot 1; the tap on note 777 switches the selection to
		// lot 2.
		assertEquals("1", starter._vnumeroorigem);
		tap(viewWithText(l, "777"));
		assertEquals("2", starter._vnumeroorigem);
	}

	@Test
	public void novoFillsTheFormThroughLookupsAndDialogAndSavesTheLot() throws Exception {
		digitacaoorigemlistagem l = listing("");
		digitacaoorigem o = novo(l);
		// A new form starts on the first tab with today's date and a time in HH:mm.
		assertEquals(0, (int) onMain(() -> o._vtabhost.getCurrentTab()));
		assertEquals(Common.DateTime.Date(Common.DateTime.getNow()), o._veditdata.getText());
		assertTrue(o._vedithora.getText().matches("\\d\\d:\\d\\d"));

		tap(o._vbtfazendas.getObject());
		pause(o);
		consultafazendas f = startNext(consultafazendas.class);
		assertFalse(texts(f).contains("13-Santa Rita"));
		tap(viewWithText(f, "12-Boa Vista"));
		// Picking a farm finishes the lookup, and resume(o) then shows it in the form.
		assertTrue(f.isFinishing());
		resume(o);
		assertEquals("12-Boa Vista", o._veditfazenda.getText());

		tap(o._vbtplacas.getObject());
		pause(o);
		consultaplacas p = startNext(consultaplacas.class);
		tap(viewWithText(p, "ABC1234"));
		resume(o);
		assertEquals("ABC1234", o._veditplaca.getText());

		tap(o._veditdata.getObject());
		DatePicker dp = (DatePicker) shadowOf(dialog()).getView();
		assertEquals(Common.DateTime.GetDayOfMonth(Common.DateTime.getNow()), (int) onMain(dp::getDayOfMonth));
		onMain(() -> {
			// DatePicker months are zero-based, so month 2 is March and the field becomes
			// 05/03/2024.
			dp.updateDate(2024, 2, 5);
			return null;
		});
		answer(DialogInterface.BUTTON_POSITIVE);
		waitUntil(() -> o._veditdata.getText().equals("05/03/2024"));

		tab(o, "Pesagem");
		// On the Pesagem tab the block fields show while the head total of the Capa tab is hidden.
		assertTrue(onMain(() -> o._veditcab1.getObject().isShown() && !o._veditcabecas.getObject().isShown()));
		// Each row fills one weighing block in field order: head, three weights, GTA, note,
		// series.
		String[][] blocks = {{"10", "100", "120", "130", "G1", "N1", "S1"}, {"12", "90", "95", "100", "G2", "N2", "S2"}};
		for (int b = 0; b < 2; b++) {
			TextView[] fields = b == 0 ? new TextView[] {o._veditcab1.getObject(), o._vedita1.getObject(), o._veditb1.getObject(), o._veditc1.getObject(), o._veditgta1.getObject(), o._veditnota1.getObject(), o._veditserie1.getObject()}
					: new TextView[] {o._veditcab2.getObject(), o._vedita2.getObject(), o._veditb2.getObject(), o._veditc2.getObject(), o._veditgta2.getObject(), o._veditnota2.getObject(), o._veditserie2.getObject()};
			for (int i = 0; i < fields.length; i++)
				type(fields[i], blocks[b][i]);
		}
		tab(o, "Capa");
		assertTrue(onMain(() -> o._veditcabecas.getObject().isShown()));
		// Capa totals the blocks: 10 + 12 = 22 head and 100 + 120 + 130 + 90 + 95 + 100 = 635
		// weight.
		assertEquals("22", o._veditcabecas.getText());
		assertEquals("635", o._veditpeso.getText());
		tap(o._vcheckracao.getObject());

		tapAction(o, starter._id_action_salva);
		assertTrue(o.isFinishing());
		// The new lot gets Numero 3 after the two seeded ones; the tapped checkbox saves Racao 1
		// and block 2's GTA, note and series go to the columns ending in 2.
		assertEquals("12|Boa Vista|05/03/2024|22|635|1|ABC1234|G2|N2|S2", one("SELECT Codigo||'|'||Nome||'|'||Data||'|'||Quant||'|'||Peso||'|'||Racao"
				+ "||'|'||Placa||'|'||Gta2||'|'||Nota2||'|'||Serie2 FROM Origem WHERE Numero=3"));
		pause(l);
		resume(l);
		// After pause and resume the listing shows the new lot by its block-1 note N1 and the
		// picked date.
		assertTrue(texts(l).containsAll(List.of("N1", "05/03/2024")));
	}

	@Test
	public void saveRefusesAnEmptyPlateAnEmptyFarmAndAHalfFilledBlock() throws Exception {
		digitacaoorigem o = novo(listing(""));
		// Save checks the plate first, then the farm, then that each block is complete.
		tapAction(o, starter._id_action_salva);
		assertEquals("Selecione a Placa", answer(DialogInterface.BUTTON_POSITIVE));
		// _seta_placa and _seta_fazenda fill the fields directly, without the lookups.
		onMain(() -> digitacaoorigem._seta_placa("ABC1234"));
		tapAction(o, starter._id_action_salva);
		assertEquals("Selecione a Fazenda", answer(DialogInterface.BUTTON_POSITIVE));
		onMain(() -> digitacaoorigem._seta_fazenda("12-Boa Vista"));
		type(o._veditcab2.getObject(), "12");
		type(o._vedita2.getObject(), "90");
		tapAction(o, starter._id_action_salva);
		// Block 2 with only head and one weight fails and is named as [2]; the form stays open.
		assertEquals("Digitação de dados [2] incompleta.", answer(DialogInterface.BUTTON_POSITIVE));
		assertFalse(o.isFinishing());
		// Nothing was saved, only the two seeded lots remain.
		assertEquals("2", one("SELECT COUNT(*) FROM Origem"));
	}

	@Test
	public void alteraOpensTheSelectedLotAndSaveUpdatesIt() throws Exception {
		digitacaoorigemlistagem l = listing("");
		tap(viewWithText(l, "Santa Rita"));
		tapAction(l, starter._id_action_altera);
		digitacaoorigem o = startNext(digitacaoorigem.class);
		// The form loads Santa Rita's lot: the farm as code-name, Racao 1 as a checked box, and
		// block 1 with note 777 from Nota1.
		assertEquals("13-Santa Rita", o._veditfazenda.getText());
		assertEquals("XYZ9876|03/02/2024|07:05|obs|10|350|true", String.join("|", o._veditplaca.getText(), o._veditdata.getText(),
				o._vedithora.getText(), o._veditobs.getText(), o._veditcabecas.getText(), o._veditpeso.getText(), "" + o._vcheckracao.getChecked()));
		assertEquals("10|100|120|130|G1|777|S1", String.join("|", o._veditcab1.getText(), o._vedita1.getText(), o._veditb1.getText(),
				o._veditc1.getText(), o._veditgta1.getText(), o._veditnota1.getText(), o._veditserie1.getText()));
		type(o._veditobs.getObject(), "alterado");
		tapAction(o, starter._id_action_salva);
		assertTrue(o.isFinishing());
		// The other columns and the count are unchanged, so the lot was updated in place.
		assertEquals("alterado|1|13|Santa Rita|XYZ9876", one("SELECT Obs||'|'||Racao||'|'||Codigo||'|'||Nome||'|'||Placa FROM Origem WHERE Numero=2"));
		assertEquals("2", one("SELECT COUNT(*) FROM Origem"));
	}

	@Test
	public void excluiAsksAndDeletesOnlyOnOk() throws Exception {
		digitacaoorigemlistagem l = listing("");
		tap(viewWithText(l, "Santa Rita"));
		tapAction(l, starter._id_action_exclui);
		// NEUTRAL cancels the delete; POSITIVE confirms it.
		assertEquals("Deseja realmente excluir o registro ?", answer(DialogInterface.BUTTON_NEUTRAL));
		assertEquals("2", one("SELECT COUNT(*) FROM Origem"));
		tapAction(l, starter._id_action_exclui);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertNull(one("SELECT Numero FROM Origem WHERE Numero=2"));
		List<String> t = texts(l);
		// The listing is rebuilt without the deleted lot and without repeating the remaining one.
		assertFalse(t.contains("Santa Rita"));
		assertEquals(1, Collections.frequency(t, "Boa Vista"));
	}

	@Test
	public void aClosedLotCannotBeEditedNorDeleted() throws Exception {
		// Status F makes the second lot a closed one.
		digitacaoorigemlistagem l = listing("F");
		tap(viewWithText(l, "Santa Rita"));
		tapAction(l, starter._id_action_altera);
		assertEquals("Lote já fechado, impossivel alterar!", answer(DialogInterface.BUTTON_POSITIVE));
		// No editor was started after the refusal.
		assertNull(nextStarted());
		tapAction(l, starter._id_action_exclui);
		assertEquals("Lote já fechado, impossivel alterar!", answer(DialogInterface.BUTTON_POSITIVE));
		// exclui refuses too, so both lots remain.
		assertEquals("2", one("SELECT COUNT(*) FROM Origem"));
	}
}
