/*
 * Drives the destination screens of a lot end to end: origemListing seeds one Origem lot and three
 * farms and opens the lot listing, open starts the destination form from a listing action, and
 * nota and fazenda fill that form the way a user would. The single test adds two destinations,
 * reopens the first to edit it and deletes the second, checking each step against the Destino
 * table through the ROW query. All steps share one database and one listing, so their order
 * matters: the edit and the delete rely on the rows saved before.
 */
package lanmetix.comercial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;



import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class DestinoTest extends AppTestBase {
	/** main → "Digitação Origem", with a lot of 22 head: [1] 10 head invoice 501, [2] 12 head invoice 502. */
	static digitacaoorigemlistagem origemListing() throws Exception {
		main m = start(main.class);
		// Quant 22 is the sum of the two blocks, 10 head under note 501 and 12 head under note
		// 502.
		sql("INSERT INTO Origem (Codigo, Nome, Data, Quant, Horaini, Placa, Cabe1, Peso_A1, Peso_B1, Cabe2, Peso_A2, Peso_B2, Peso_C2,"
				+ " Gta1, Gta2, Nota1, Nota2, Serie1, Serie2) VALUES ('1','Fazenda Origem','10/03/2025','22','07:05','ABC1234',"
				+ "'10','2000','2100','12','1600','1600','1700','G1','G2','501','502','1','1')");
		// The test picks farms 10 and 11 through the farm button and farm 20 through the
		// destination-farm button; farm 10 (Tipo 030) makes the destination fields appear and farm
		// 11 (Tipo 001) hides them.
		sql("INSERT INTO Fazendas (Codigo, Nome, Tipo, Destino, Transferencia) VALUES"
				+ " ('10','Fazenda Terceiro','030','S','N'), ('11','Fazenda Propria','001','S','N'), ('20','Fazenda Final','002','N','S')");
		tap(viewWithText(m, "Digitação Origem"));
		return startNext(digitacaoorigemlistagem.class);
	}

	static digitacaodestino open(digitacaodestinolistagem dl, int action) throws Exception {
		tapAction(dl, action);
		// The listing is paused before the form starts, as when a new activity covers it; a later
		// resume(dl) is what lets it show the rows saved meanwhile.
		pause(dl);
		return startNext(digitacaodestino.class);
	}

	static void nota(digitacaodestino dd, String nota) {
		onMain(() -> {
			// Selects the note entry whose text equals nota; an unknown note leaves the selection
			// as it was, and idle follows so the change is processed before the caller reads the
			// fields.
			for (int i = 0; i < dd._vlistnota.getSize(); i++)
				if (dd._vlistnota.GetItem(i).equals(nota))
					dd._vlistnota.getObject().setSelection(i);
			return null;
		});
		idle();
	}

	/** Taps a farm button and picks the farm in the lookup. */
	static void fazenda(digitacaodestino dd, View button, String farm) throws Exception {
		tap(button);
		// The form is paused while the lookup runs and resumed after the tap, and only then does
		// the picked farm show in its field.
		pause(dd);
		consultafazendas cf = startNext(consultafazendas.class);
		tap(viewWithText(cf, farm));
		resume(dd);
	}

	static String text(Object textView) {
		return onMain(() -> ((TextView) textView).getText().toString());
	}

	static boolean destinoShown(digitacaodestino dd) {
		// True only when the destination label, field and button are all visible.
		return onMain(() -> dd._vlabelterc.getVisible() && dd._veditfazendadestino.getVisible() && dd._vbtfazendasdestino.getVisible());
	}

	/**
	 * Joins the saved columns with '|' so a whole Destino row compares as one string; the caller
	 * appends the Sequencia value.
	 */
	static final String ROW = "SELECT Numero||'|'||Codigo||'|'||CodigoDestino||'|'||Nome||'|'||Data||'|'||Quant||'|'||Peso||'|'||Preparada"
			+ "||'|'||Pessoas||'|'||Nota||'|'||Sexo FROM Destino WHERE Sequencia=";

	@Test
	public void destinationsOfALotAreAddedEditedAndDeleted() throws Exception {
		digitacaoorigemlistagem ol = origemListing();
		tapAction(ol, starter._id_action_destino);
		pause(ol);
		digitacaodestinolistagem dl = startNext(digitacaodestinolistagem.class);
		assertEquals("Digitação Destino", onMain(() -> dl.getTitle().toString()));

		digitacaodestino dd = open(dl, starter._id_action_novo);
		assertTrue(onMain(() -> java.util.stream.IntStream.range(0, dd._vlistnota.getSize()).mapToObj(dd._vlistnota::GetItem).toList())
				.containsAll(List.of("501", "502")));
		nota(dd, "502");
		// Note 502 is block 2 of the lot: Cabe2 gives 12 head and Peso_A2 + Peso_B2 + Peso_C2 =
		// 1600 + 1600 + 1700 gives 4900.
		assertEquals("12|4900", text(dd._veditquantidade.getObject()) + "|" + text(dd._veditpeso.getObject()));
		assertTrue(text(dd._vedithora.getObject()).matches("\\d\\d:\\d\\d"));
		fazenda(dd, dd._vbtfazendas.getObject(), "10-Fazenda Terceiro");
		assertEquals("10-Fazenda Terceiro", text(dd._veditfazenda.getObject()));
		assertTrue(destinoShown(dd));
		fazenda(dd, dd._vbtfazendasdestino.getObject(), "20-Fazenda Final");
		assertEquals("20-Fazenda Final", text(dd._veditfazendadestino.getObject()));
		onMain(() -> {
			dd._veditpessoas.getObject().setText("3");
			dd._vlistsexo.getObject().setSelection(1);
			// The click turns the checkbox on, which is saved as Preparada 1.
			return dd._vcheckpreparada.getObject().performClick();
		});
		// The time is read before saving because the altera check expects the same value back.
		String hora = text(dd._vedithora.getObject());
		tapAction(dd, starter._id_action_salva);
		assertTrue(dd.isFinishing());
		String hoje = new SimpleDateFormat("yyyyMMdd").format(new Date());
		// Data is saved as today in yyyyMMdd, unlike the dd/MM/yyyy of the Origem row; Sexo 2
		// comes from spinner position 1, which altera later shows as 2-Femea.
		assertEquals("1|10|20|Fazenda Terceiro|" + hoje + "|12|4900|1|3|502|2", one(ROW + 1));
		resume(dl);
		assertTrue(texts(dl).containsAll(List.of("Fazenda", "Nota", "Quant", "Fazenda Terceiro", "502", "12")));

		// a farm of another type hides the destination farm and empties it
		digitacaodestino dd2 = open(dl, starter._id_action_novo);
		nota(dd2, "501");
		fazenda(dd2, dd2._vbtfazendas.getObject(), "10-Fazenda Terceiro");
		fazenda(dd2, dd2._vbtfazendasdestino.getObject(), "20-Fazenda Final");
		fazenda(dd2, dd2._vbtfazendas.getObject(), "11-Fazenda Propria");
		assertFalse(destinoShown(dd2));
		assertEquals("", text(dd2._veditfazendadestino.getObject()));
		tapAction(dd2, starter._id_action_salva);
		// With farm 11 CodigoDestino is saved empty, Preparada 0 and Pessoas empty, Sexo 1 comes
		// from the spinner's first entry, and 10 and 4100 come from block 1 of note 501 (2000 +
		// 2100).
		assertEquals("1|11||Fazenda Propria|" + hoje + "|10|4100|0||501|1", one(ROW + 2));
		resume(dl);

		// altera shows the selected row as saved and updates it
		digitacaodestino da = open(dl, starter._id_action_altera);
		assertEquals(List.of("10-Fazenda Terceiro", "20-Fazenda Final", "12", "4900", "3", hora, "502", "2-Femea", "true"),
				onMain(() -> List.of(da._veditfazenda.getText(), da._veditfazendadestino.getText(), da._veditquantidade.getText(),
						da._veditpeso.getText(), da._veditpessoas.getText(), da._vedithora.getText(), da._vlistnota.getSelectedItem(),
						da._vlistsexo.getSelectedItem(), "" + da._vcheckpreparada.getChecked())));
		assertTrue(destinoShown(da));
		onMain(() -> {
			da._veditpessoas.getObject().setText("5");
			return null;
		});
		tapAction(da, starter._id_action_salva);
		// The count stays 2 and Pessoas becomes 5, so the save changed Sequencia 1 in place
		// instead of adding a row.
		assertEquals("2|5", one("SELECT COUNT(*)||'|'||(SELECT Pessoas FROM Destino WHERE Sequencia=1) FROM Destino"));
		resume(dl);

		// exclui deletes the tapped row, only on OK
		tap(viewWithText(dl, "Fazenda Propria"));
		tapAction(dl, starter._id_action_exclui);
		// BUTTON_NEUTRAL dismisses the confirmation without deleting, so both rows remain.
		assertEquals("Deseja realmente excluir o registro ?", answer(DialogInterface.BUTTON_NEUTRAL));
		assertEquals("2", one("SELECT COUNT(*) FROM Destino"));
		tapAction(dl, starter._id_action_exclui);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("1", one("SELECT COUNT(*) FROM Destino WHERE Sequencia=1"));
		assertEquals("1", one("SELECT COUNT(*) FROM Destino"));
		assertFalse(texts(dl).contains("Fazenda Propria"));
	}
}
