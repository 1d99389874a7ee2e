/*
 * Runs the data connection screen end to end against a SyncServer that stores its files in a
 * temporary folder. The fixtures are a configured CONFIGURACOES row and closed (status F) and open
 * lots in Origem, Destino, Refugo and Mortalidade. Tests tap Conectar and wait for the closing
 * toast. They then check the fixed-width export file, which tables were emptied or replaced from
 * the load file, and the OK and FAIL marks on screen. Other tests cover the configuration screen,
 * a missing server and a load file that cannot be downloaded.
 */
package lanmetix.comercial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.Cursor;


import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import syncserver.SyncServer;

public class ComunicacaoTest extends AppTestBase {
	static final String CPF = "12345678901";
	/**
	 * The marks the screen shows beside each step; the tests count them or look for them among the
	 * screen's texts.
	 */
	static final String OK = "\uf00c", FAIL = "\uf057";
	File folder;
	SyncServer server;

	@Before
	public void startServer() throws Exception {
		folder = Files.createTempDirectory("sync").toFile();
		// Port 0 lets the system choose a free port, which server.port() reports.
		server = new SyncServer(folder, 0);
		server.start();
	}

	@After
	public void stopServer() {
		if (server != null)
			server.stop();
		// configureAndRecordLots sets these proxy properties JVM-wide, so they are cleared to keep
		// them out of the next test.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	static List<String> rows(String query) {
		List<String> out = new ArrayList<>();
		// Each row's columns are joined with "|"; a null column value shows as "null".
		try (Cursor c = starter._vsql.ExecQuery(query)) {
			while (c.moveToNext()) {
				String[] r = new String[c.getColumnCount()];
				for (int i = 0; i < r.length; i++)
					r[i] = c.getString(i);
				out.add(String.join("|", r));
			}
		}
		return out;
	}

	static String zl(Object s, int n) {
		// Right-aligns the value in n characters and turns every space into 0, including spaces
		// inside the value. For example, zl(30, 5) gives "00030".
		return String.format("%" + n + "s", s).replace(' ', '0');
	}

	static String sr(Object s, int n) {
		// Left-aligns the value and pads it with spaces to n characters; longer values are not
		// cut.
		return String.format("%-" + n + "s", s);
	}

	/** The user's configuration, the proxy that sends server.example to the port, two closed lots and an open one. */
	void configureAndRecordLots(int port) {
		// END_AMBIENTE is left as it is; the other five columns are set.
		sql("UPDATE CONFIGURACOES SET CD_USUARIO=?, DS_SENHA=?, NR_CPF=?, ID_AMBIENTE=?, END_ACESSO=?", "77", "segredo", CPF, "N", "http://127.0.0.1:" + port + "/");
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		String origem = "INSERT INTO Origem (Codigo, Nome, Data, Quant, Peso, Racao, Placa, Obs, Status, Peso_A1, Gta1, Nota1, Serie1) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Lots 101 and 102 are closed (F) and 103 is open. Only the closed lots are expected to be
		// exported and deleted, which leaves Numero 3.
		sql(origem, "101", "Faz Alfa", "02/05/2024", "30", "900.5", 1, "ABC-1234", "ok & peso=350", "F", "128.20", "123", "456", "1");
		sql(origem, "102", "Faz Beta", "03/05/2024", "10", "300", 0, "XYZ9876", "", "F", "", "", "789", "2");
		sql(origem, "103", "Faz Gama", "04/05/2024", "5", "100", 0, "JKL1111", "", "", "", "", "", "");
		String destino = "INSERT INTO Destino (Numero, Codigo, CodigoDestino, Nome, Data, Quant, Peso, Preparada, Pessoas, Nota, Sexo, Status) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
		sql(destino, "1", "201", "301", "Destino Um", "20240502", "30", "900", 1, "2", "456", "M", "F");
		sql(destino, "2", "202", "302", "Destino Dois", "20240503", "10", "300", 0, "1", "789", "F", "F");
		sql(destino, "3", "203", "303", "Destino Tres", "20240504", "5", "100", 0, "1", "", "M", "");
		String refugo = "INSERT INTO Refugo (Numero, Causa, Peso, Status) VALUES (?,?,?,?)";
		sql(refugo, "1", "5", "350", "F");
		sql(refugo, "2", "7", "20", "F");
		sql(refugo, "3", "9", "15", "");
		// One mortality entry belongs to lot number 1.
		sql("INSERT INTO Mortalidade (Sequencia, Numero, Causa, Quant, Peso, Mossa, Status) VALUES (?,?,?,?,?,?,?)", 4, "1", "3", "2", "600", "M12", "F");
	}

	static utilscomunicacao2 openConexao(main m) throws Exception {
		tap(viewWithText(m, "Conexão de dados"));
		return startNext(utilscomunicacao2.class);
	}

	/** Taps Conectar and waits until the screen toasts the end of the communication. */
	static void conectar(utilscomunicacao2 c) {
		// The toast count is taken before the tap, so only a toast shown after it counts.
		int toasts = onMain(ShadowToast::shownToastCount);
		tap(viewWithText(c, "Conectar"));
		waitUntil(() -> ShadowToast.shownToastCount() > toasts);
		assertEquals("Comunicação Encerrada...", onMain(() -> ShadowToast.getTextOfLatestToast()));
	}

	static String marksAndLabels(utilscomunicacao2 c) {
		return String.join("|", texts(c));
	}

	static boolean logged(String start) {
		return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.startsWith(start));
	}

	/** Home is enabled again: tapping it closes the screen. */
	static void homeCloses(utilscomunicacao2 c) {
		tapAction(c, starter._id_action_home);
		assertTrue(c.isFinishing());
	}

	List<String> exported(int n) throws Exception {
		return Arrays.asList(Files.readString(new File(folder, "export-" + CPF + "-" + n + ".txt").toPath()).split("\n"));
	}

	@Test
	public void conectarWithoutConfigurationOpensTheConfigurationScreenWhichSavesTheRow() throws Exception {
		main m = start(main.class);
		// A stored END_AMBIENTE lets the test check that the screen shows it and that saving keeps
		// it while writing the other five columns.
		sql("UPDATE CONFIGURACOES SET END_AMBIENTE=?", "http://amb.example/");
		utilscomunicacao2 c = openConexao(m);
		tap(viewWithText(c, "Conectar"));
		// Answering the message closes the connection screen, which then opens the configuration
		// screen.
		assertEquals("É necessário efetuar a configuração antes de conectar.", answer(DialogInterface.BUTTON_POSITIVE));
		waitUntil(c::isFinishing);
		utilsconfiguracao u = startNext(utilsconfiguracao.class);
		assertEquals("Configuração", u.getTitle().toString());
		assertEquals("http://amb.example/", u._veditendambiente.getText());
		assertEquals(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD, u._veditsenha.getObject().getInputType());
		onMain(() -> {
			u._veditusuario.setText("77");
			u._veditsenha.setText("segredo");
			u._veditcpf.setText(CPF);
			u._veditambiente.setText("N");
			u._veditacesso.setText("http://127.0.0.1:8080/");
			return null;
		});
		tapAction(u, starter._id_action_salva);
		assertEquals(List.of("77|segredo|" + CPF + "|N|http://127.0.0.1:8080/|http://amb.example/"),
				rows("SELECT CD_USUARIO, DS_SENHA, NR_CPF, ID_AMBIENTE, END_ACESSO, END_AMBIENTE FROM CONFIGURACOES"));
		assertTrue(u.isFinishing());
	}

	@Test
	public void conectarSendsTheClosedLotsReplacesTheTablesFromTheLoadAndChecksTheVersion() throws Exception {
		main m = start(main.class);
		configureAndRecordLots(server.port());
		// These existing rows are expected to disappear, because the import replaces the tables.
		sql("INSERT INTO Placa (Placa) VALUES (?)", "OLD0001");
		sql("INSERT INTO Fazendas (Codigo, Nome) VALUES (?,?)", "999", "Antiga");
		File rec = new File(folder, "carga/suilet/rec");
		rec.mkdirs();
		// Each load record sits in braces with fields separated by underscores, and the first
		// field gives its type. Type 101 fills Fazendas, 102 Usuario, 150 Causa, 153 Placa and 155
		// Carregamento.
		Files.writeString(new File(rec, CPF + ".txt").toPath(), "[{101_101_Fazenda Um_O_1_Rua A_N_S_N_N},{102_77_Joao Silva},"
				+ "{150_5_Quebra},{153_ABC1234},{153_DEF5678},{155_101_01/05/24_12.5__L1_A_N_N_N},{155_102_02/05/24_8_E_L2_A_N_N_N}]");
		// With this version file present, the run is expected not to log the version check.
		Files.writeString(new File(folder, "versao.txt").toPath(), "1.5.apk\n");
		utilscomunicacao2 c = openConexao(m);
		assertTrue(texts(c).contains("0 Dados a enviar"));
		conectar(c);

		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		// The export starts with a 000 header and has 250 lines for Origem, 260 for Destino and
		// 251 for Refugo and Mortalidade, then 099 and a 999 trailer. Weights appear as
		// hundredths; for example, 900.5 becomes 90050.
		assertEquals(List.of("000" + "1234567890100" + today + sr("1.0", 10),
				"250" + zl(1, 9) + sr("Faz Alfa", 39) + "20240502" + "ABC1234" + zl(123, 9) + zl(0, 18) + "S" + "20240502" + "20240502"
						+ zl(30, 5) + zl(90050, 9) + zl(12820, 9) + zl(0, 72 + 11) + "SS" + sr("101", 6) + zl(456, 10) + zl(0, 20) + "  1" + sr("", 6) + sr("ok & peso=350", 100),
				"250" + zl(2, 9) + sr("Faz Beta", 39) + "20240503" + "XYZ9876" + zl(0, 27) + "N" + "20240503" + "20240503"
						+ zl(10, 5) + zl(30000, 9) + zl(0, 81 + 11) + "SS" + sr("102", 6) + zl(789, 10) + zl(0, 20) + "  2" + sr("", 6) + sr("", 100),
				"260" + zl(1, 9) + "10000" + "20240502" + "S" + "002" + zl(30, 5) + zl(900, 9) + sr("", 100) + sr("201", 6) + sr("Destino Um", 39) + "M" + zl(456, 10) + sr("301", 6),
				"260" + zl(2, 9) + "20000" + "20240503" + "N" + "001" + zl(10, 5) + zl(300, 9) + sr("", 100) + sr("202", 6) + sr("Destino Dois", 39) + "F" + zl(789, 10) + sr("302", 6),
				"251" + zl(1, 9) + "005" + "00350",
				"251" + zl(2, 9) + "007" + "00020",
				"251" + zl(1, 9) + zl(4, 5) + "003" + zl(2, 5) + zl(600, 9) + sr("M12", 7),
				"099" + sr("1.0", 10),
				"999" + zl(10, 6)), exported(1));
		// Only the open lot is left in each table.
		assertEquals(List.of("3"), rows("SELECT Numero FROM Origem"));
		assertEquals(List.of("3"), rows("SELECT Numero FROM Destino"));
		assertEquals(List.of("3"), rows("SELECT Numero FROM Refugo"));

		assertFalse(logged("Error Import"));
		assertEquals(List.of("101|Fazenda Um|O|1|Rua A|N|S|N|N"), rows("SELECT Codigo, Nome, Tipo, ID, Logradouro, Inventario, Origem, Destino, Transferencia FROM Fazendas"));
		assertEquals(List.of("77|Joao Silva"), rows("SELECT * FROM Usuario"));
		assertEquals(List.of("5|Quebra"), rows("SELECT * FROM Causa"));
		assertEquals(List.of("ABC1234", "DEF5678"), rows("SELECT * FROM Placa"));
		// The load's two-digit-year dates are stored as yyyy-MM-dd and weights as reals, so 8
		// becomes 8.0.
		assertEquals(List.of("101|2024-05-01|12.5||L1|A|N|N|N", "102|2024-05-02|8.0|E|L2|A|N|N|N"), rows("SELECT * FROM Carregamento"));
		assertEquals(List.of("Joao Silva"), rows("SELECT NM_USUARIO FROM CONFIGURACOES"));
		assertFalse(logged("Verificando versão"));
		// Each of the three steps shows an OK mark.
		assertEquals(3, Collections.frequency(texts(c), OK));
		homeCloses(c);

		// On the second run there is one item to send. It is exported as a 203 line built from the
		// first Carregamento row into a file numbered 2.
		c = openConexao(m);
		assertTrue(texts(c).contains("1 Dados a enviar"));
		conectar(c);
		List<String> second = exported(2);
		assertEquals(4, second.size());
		assertEquals("2031000101" + "20240501" + "0012.5" + "20240501", second.get(1));
		assertEquals("999000004", second.get(3));
	}

	@Test
	public void withNoServerTheExportFailsAndDeletesNothing() throws Exception {
		main m = start(main.class);
		// The port is kept but the server is stopped, so connections to it are refused.
		int port = server.port();
		server.stop();
		server = null;
		configureAndRecordLots(port);
		utilscomunicacao2 c = openConexao(m);
		conectar(c);
		// After the failed export every lot is still there.
		assertEquals(List.of("1", "2", "3"), rows("SELECT Numero FROM Origem"));
		assertEquals(3, rows("SELECT * FROM Destino WHERE Numero IN ('1','2','3')").size());
		assertEquals(3, rows("SELECT * FROM Refugo").size());
		// The screen's texts are passed as the failure message to help diagnose a mismatch.
		assertTrue(marksAndLabels(c), marksAndLabels(c).contains("0 Dados a enviar|" + FAIL + "|Erro recebimento arquivo de dados....|" + FAIL));
		assertTrue(logged("Verificando versão"));
		homeCloses(c);
	}

	@Test
	public void aLoadFileThatCannotBeDownloadedMarksTheImportFailed() throws Exception {
		main m = start(main.class);
		HttpServer importOnly = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		importOnly.createContext("/", ex -> {
			// Only importacao.php answers 200 with an empty body; every other path returns 404, so
			// downloading the load file fails.
			ex.sendResponseHeaders(ex.getRequestURI().getPath().endsWith("importacao.php") ? 200 : 404, -1);
			ex.close();
		});
		importOnly.start();
		try {
			configureAndRecordLots(importOnly.getAddress().getPort());
			utilscomunicacao2 c = openConexao(m);
			conectar(c);
			assertTrue(marksAndLabels(c), marksAndLabels(c).contains("Recebendo dados|" + FAIL));
		} finally {
			importOnly.stop(0);
		}
	}
}
