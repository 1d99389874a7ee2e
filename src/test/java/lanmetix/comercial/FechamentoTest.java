/*
 * Tests the lot-closing action of the origin listing: fecha taps it and answers the dialog it
 * raises, and status gathers the Status values of lot 1 in a table with group_concat. Destination
 * rows are seeded with destino over the lot made by DestinoTest.origemListing. The tests check
 * that closing needs matching head counts and the GTA numbers, marks Origem, Destino, Refugo and
 * Mortalidade together, blocks edits, and can be undone.
 */
package lanmetix.comercial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FechamentoTest extends AppTestBase {
	static final int SIM = DialogInterface.BUTTON_POSITIVE, NAO = DialogInterface.BUTTON_NEGATIVE;

	static void destino(String nota, String quant, String sobra, String falta) {
		// Every row belongs to lot 1 and farm 10; in the first test the empty SobraCabecas and
		// FaltaCabecas still let 12 + 10 match the lot's 22 head.
		sql("INSERT INTO Destino (Numero, Codigo, Nome, Nota, Quant, SobraCabecas, FaltaCabecas) VALUES ('1','10','Fazenda Terceiro',?,?,?,?)",
				nota, quant, sobra, falta);
	}

	static String status(String table) {
		return one("SELECT group_concat(Status) FROM " + table + " WHERE Numero='1'");
	}

	static String fecha(digitacaoorigemlistagem ol, int button) {
		tapAction(ol, starter._id_action_fecha);
		return answer(button);
	}

	@Test
	public void fechaClosesAMatchingLotAndReopensIt() throws Exception {
		digitacaoorigemlistagem ol = DestinoTest.origemListing();
		destino("502", "12", "", "");
		destino("501", "10", "", "");
		sql("INSERT INTO Refugo (Numero) VALUES ('1')");
		sql("INSERT INTO Mortalidade (Numero) VALUES ('1')");
		String pergunta = "Quant. cabeças da origem igual a de destino, deseja fechar este lote ?";
		assertEquals(pergunta, fecha(ol, NAO));
		// The expected comma needs every Status to be an empty string: Origem, Refugo and
		// Mortalidade give one each, and Destino's two are joined by group_concat's comma.
		assertEquals(",", status("Origem") + status("Destino") + status("Refugo") + status("Mortalidade"));
		assertEquals(pergunta, fecha(ol, SIM));
		// Closing sets F in every table: F + F,F + F + F gives FF,FFF.
		assertEquals("FF,FFF", status("Origem") + status("Destino") + status("Refugo") + status("Mortalidade"));
		// Once closed, altera and exclui on both listings refuse with the same message.
		tapAction(ol, starter._id_action_altera);
		assertEquals("Lote já fechado, impossivel alterar!", answer(SIM));
		tapAction(ol, starter._id_action_destino);
		pause(ol);
		digitacaodestinolistagem dl = startNext(digitacaodestinolistagem.class);
		tapAction(dl, starter._id_action_altera);
		assertEquals("Lote já fechado, impossivel alterar!", answer(SIM));
		tapAction(dl, starter._id_action_exclui);
		assertEquals("Lote já fechado, impossivel alterar!", answer(SIM));
		tapAction(dl, starter._id_action_home);
		resume(ol);
		// A second fecha on a closed lot offers to reopen it, and the statuses return to empty
		// strings: '' + ',' + ',' + '' + ',' + '' gives ',,,'.
		assertEquals("Lote já fechado, deseja reabrir este lote ?", fecha(ol, SIM));
		assertEquals(",,,", status("Origem") + status("Destino") + "," + status("Refugo") + "," + status("Mortalidade"));
	}

	@Test
	public void fechaWithNoLotsDoesNothing() throws Exception {
		main m = start(main.class);
		tap(viewWithText(m, "Digitação Origem"));
		digitacaoorigemlistagem ol = startNext(digitacaoorigemlistagem.class);
		tapAction(ol, starter._id_action_fecha);
		// With no lot at all fecha raises no dialog, and the listing still opens the new-lot form
		// afterwards.
		assertFalse(onMain(() -> ShadowDialog.getLatestDialog().isShowing()));
		tapAction(ol, starter._id_action_novo);
		startNext(digitacaoorigem.class);
	}

	@Test
	public void fechaChecksDestinationGtaAndHeadCount() throws Exception {
		digitacaoorigemlistagem ol = DestinoTest.origemListing();
		assertEquals("Não exite destino digitado !", fecha(ol, SIM));
		destino("502", "12", "2", "1");
		destino("501", "10", "", "");
		// Destino now holds 12 and 10 head with SobraCabecas 2 and FaltaCabecas 1, which the
		// message reports as 21 against the lot's 22, a difference of 1; the lot stays open.
		assertEquals("Cab.Origem :22\nCab.Destino:21\nDiferença  :1", fecha(ol, SIM));
		assertEquals(",", status("Origem") + status("Destino"));
		sql("UPDATE Origem SET Gta2=''");
		// The listing is paused and resumed after the update so that fecha sees the cleared Gta2.
		pause(ol);
		resume(ol);
		assertEquals("Digite o numero GTA [2]", fecha(ol, SIM));
	}
}
