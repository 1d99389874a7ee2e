/*
 * Checks that the main screen lists both entries and that tapping each starts its screen, the
 * origin lot listing and utilscomunicacao2.
 */
package lanmetix.comercial;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainTest extends AppTestBase {
	@Test
	public void mainShowsBothEntriesAndStartsTheirScreens() throws Exception {
		main m = start(main.class);
		assertTrue(texts(m).containsAll(java.util.List.of("Digitação Origem", "Conexão de dados")));
		tap(viewWithText(m, "Digitação Origem"));
		startNext(digitacaoorigemlistagem.class);
		tap(viewWithText(m, "Conexão de dados"));
		startNext(utilscomunicacao2.class);
	}
}
