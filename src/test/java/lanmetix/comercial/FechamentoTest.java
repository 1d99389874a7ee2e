package lanmetix.comercial;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.test.platform.app.InstrumentationRegistry;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;

public class FechamentoTest extends AppTestBase {
	static final int SIM = DialogInterface.BUTTON_POSITIVE, NAO = DialogInterface.BUTTON_NEGATIVE;

	static void sql(String statement, Object... args) throws Exception {
		starter._vsql.ExecNonQuery2(statement, Common.ArrayToList(args));
	}

	/** main → "Digitação Origem", with a lot of 22 head: [1] 10 head invoice 501, [2] 12 head invoice 502. */
	static digitacaoorigemlistagem origemListing() throws Exception {
		main m = start(main.class);
		sql("INSERT INTO Origem (Codigo, Nome, Data, Quant, Horaini, Placa, Cabe1, Cabe2, Peso_A1, Peso_B1, Peso_A2, Peso_B2, Peso_C2,"
				+ " Gta1, Gta2, Nota1, Nota2, Serie1, Serie2) VALUES ('1','Fazenda Origem','10/03/2025','22','07:05','ABC1234',"
				+ "'10','2000','2100','12','1600','1600','1700','G1','G2','501','502','1','1')");
		tap(viewWithText(m, "Digitação Origem"));
		return startNext(digitacaoorigemlistagem.class);
	}

	static void destino(String nota, String quant, String sobra, String falta) throws Exception {
		sql("INSERT INTO Destino (Numero, Codigo, Nome, Nota, Quant, SobraCabecas, FaltaCabecas) VALUES ('1','10','Fazenda Terceiro',?,?,?,?)",
				nota, quant, sobra, falta);
	}

	/** The user leaves the screen and comes back to it: pause, then resume. */
	static void returnTo(Activity a) {
		onMain(() -> {
			InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
			InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
			return null;
		});
		idle();
	}

	/** Read on the main thread, so after what the last answered dialog let run. */
	static String status(String table) {
		return onMain(() -> starter._vsql.ExecQuerySingleResult2("SELECT group_concat(Status) FROM " + table + " WHERE Numero='1'", null));
	}

	static String fecha(digitacaoorigemlistagem ol, int button) {
		tapAction(ol, starter._id_action_fecha);
		return answer(button);
	}

	@Test
	public void fechaClosesAMatchingLotAndReopensIt() throws Exception {
		digitacaoorigemlistagem ol = origemListing();
		destino("502", "12", "", "");
		destino("501", "10", "", "");
		sql("INSERT INTO Refugo (Numero) VALUES ('1')");
		sql("INSERT INTO Mortalidade (Numero) VALUES ('1')");
		String pergunta = "Quant. cabeças da origem igual a de destino, deseja fechar este lote ?";
		assertEquals(pergunta, fecha(ol, NAO));
		assertEquals(",", status("Origem") + status("Destino") + status("Refugo") + status("Mortalidade"));
		assertEquals(pergunta, fecha(ol, SIM));
		assertEquals("FF,FFF", status("Origem") + status("Destino") + status("Refugo") + status("Mortalidade"));
		tapAction(ol, starter._id_action_altera);
		assertEquals("Lote já fechado, impossivel alterar!", answer(SIM));
		tapAction(ol, starter._id_action_destino);
		digitacaodestinolistagem dl = startNext(digitacaodestinolistagem.class);
		tapAction(dl, starter._id_action_altera);
		assertEquals("Lote já fechado, impossivel alterar!", answer(SIM));
		tapAction(dl, starter._id_action_exclui);
		assertEquals("Lote já fechado, impossivel alterar!", answer(SIM));
		tapAction(dl, starter._id_action_home);
		returnTo(ol);
		assertEquals("Lote já fechado, deseja reabrir este lote ?", fecha(ol, SIM));
		assertEquals(",,,", status("Origem") + status("Destino") + "," + status("Refugo") + "," + status("Mortalidade"));
	}

	@Test
	public void fechaChecksDestinationGtaAndHeadCount() throws Exception {
		digitacaoorigemlistagem ol = origemListing();
		assertEquals("Não exite destino digitado !", fecha(ol, SIM));
		destino("502", "12", "2", "1");
		destino("501", "10", "", "");
		assertEquals("Cab.Origem :22\nCab.Destino:21\nDiferença  :1", fecha(ol, SIM));
		assertEquals(",", status("Origem") + status("Destino"));
		sql("UPDATE Origem SET Gta2=''");
		returnTo(ol);
		assertEquals("Digite o numero GTA [2]", fecha(ol, SIM));
	}
}
