// Stand-in for the company's sync server (which can't be had). It serves from a folder it is given:
// POST /client_agro/exportacao.php stores the posted form's Dados field as export-<cdTecnico>-<n>.txt;
// POST /client_agro/importacao.php answers 200 when carga/suilet/rec/<cdTecnico>.txt is there, else 404;
// GET /client_agro/carga/suilet/rec/<name>.txt sends that file; POST /Android.VerificarVersao sends versao.txt.
// Start by hand: java -cp <classes> syncserver.SyncServer <folder> <port>
package syncserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class SyncServer {
    private static final String REC = "/client_agro/carga/suilet/rec/";
    private final File folder;
    private final HttpServer server;

    public SyncServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public int port() { return server.getAddress().getPort(); }

    public void start() { server.start(); }

    public void stop() { server.stop(0); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.contains("..")) {
                send(ex, 404, "Not found");
            } else if (method.equals("POST") && path.equals("/client_agro/exportacao.php")) {
                export(ex);
            } else if (method.equals("POST") && path.equals("/client_agro/importacao.php")) {
                String cpf = fields(body(ex)).get("cdTecnico");
                boolean ready = cpf != null && !cpf.isEmpty() && !cpf.contains("/") && !cpf.contains("..")
                        && new File(folder, "carga/suilet/rec/" + cpf + ".txt").isFile();
                send(ex, ready ? 200 : 404, ready ? "OK" : "Not found");
            } else if (method.equals("GET") && path.startsWith(REC) && path.endsWith(".txt")
                    && path.indexOf('/', REC.length()) < 0) {
                sendFile(ex, new File(folder, "carga/suilet/rec/" + path.substring(REC.length())), false);
            } else if (method.equals("POST") && path.equals("/Android.VerificarVersao")) {
                sendFile(ex, new File(folder, "versao.txt"), true);
            } else {
                send(ex, 404, "Not found");
            }
        } finally {
            ex.close();
        }
    }

    private void export(HttpExchange ex) throws IOException {
        Map<String, String> form = fields(body(ex));
        String dados = form.getOrDefault("Dados", "");
        String cpf = form.get("cdTecnico");
        if (cpf == null || cpf.isEmpty() || cpf.contains("/") || cpf.contains("..")) {
            send(ex, 400, "cdTecnico missing");
            return;
        }
        synchronized (this) {
            int n = 1;
            while (new File(folder, "export-" + cpf + "-" + n + ".txt").exists()) n++;
            Files.writeString(new File(folder, "export-" + cpf + "-" + n + ".txt").toPath(), dados, StandardCharsets.UTF_8);
        }
        send(ex, 200, "OK");
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> fields(String text) {
        Map<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void sendFile(HttpExchange ex, File file, boolean trim) throws IOException {
        if (!file.isFile()) {
            send(ex, 404, "Not found");
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        if (trim) bytes = new String(bytes, StandardCharsets.UTF_8).trim().getBytes(StandardCharsets.UTF_8);
        send(ex, 200, bytes);
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        send(ex, code, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        SyncServer server = new SyncServer(new File(args[0]), Integer.parseInt(args[1]));
        server.start();
        System.out.println(server.port());
    }
}
