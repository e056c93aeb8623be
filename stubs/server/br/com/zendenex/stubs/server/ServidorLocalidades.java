// Stand-in for the public states-and-municipalities service (IBGE's localidades API, which no run may reach) on 127.0.0.1:
// GET api/v1/localidades/estados (the states) and api/v1/localidades/estados/{id}/municipios (a state's municipalities),
// each sorted by name, read from stubs/server/localidades.json. The app's setting enderecoLocalidades (host:port) points at it.
package br.com.zendenex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Loads the JSON file once at start and serves it from memory: states go out as copies without
 * their municipios array, and municipalities are the array of the state whose id matches the path,
 * both sorted by nome. Any other path gets 404 with []. Query strings such as orderBy are ignored
 * here, unlike the real service, which honors them.
 */
public final class ServidorLocalidades {

    private final HttpServer http;
    private final JsonArray estados;

    private ServidorLocalidades(int porta) throws IOException {
        Path arquivo = Paths.get("stubs", "server", "localidades.json");
        try (Reader leitor = Files.newBufferedReader(arquivo, StandardCharsets.UTF_8)) {
            estados = JsonParser.parseReader(leitor).getAsJsonArray();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), porta), 0);
        http.createContext("/", this::atender);
        http.start();
    }

    /** Starts the service on 127.0.0.1 ([porta] 0: any free port). */
    public static ServidorLocalidades iniciar(int porta) throws IOException {
        return new ServidorLocalidades(porta);
    }

    /** host:port, the value of the app's setting enderecoLocalidades. */
    public String endereco() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    public void parar() {
        http.stop(0);
    }

    private void atender(HttpExchange troca) throws IOException {
        String[] partes = troca.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        JsonArray resposta = null;
        if (partes.length == 4 && String.join("/", partes).equals("api/v1/localidades/estados")) {
            resposta = new JsonArray();
            for (JsonElement estado : estados) {
                JsonObject semMunicipios = estado.getAsJsonObject().deepCopy();
                semMunicipios.remove("municipios");
                resposta.add(semMunicipios);
            }
        } else if (partes.length == 6 && partes[3].equals("estados") && partes[5].equals("municipios")) {
            for (JsonElement estado : estados)
                if (estado.getAsJsonObject().get("id").getAsString().equals(partes[4]))
                    resposta = estado.getAsJsonObject().getAsJsonArray("municipios");
        }
        byte[] corpo = (resposta == null ? "[]" : porNome(resposta).toString()).getBytes(StandardCharsets.UTF_8);
        troca.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        troca.sendResponseHeaders(resposta == null ? 404 : 200, corpo.length);
        try (OutputStream saida = troca.getResponseBody()) {
            saida.write(corpo);
        }
    }

    private static JsonArray porNome(JsonArray lista) {
        List<JsonElement> itens = new ArrayList<>();
        lista.forEach(itens::add);
        itens.sort(Comparator.comparing(item -> item.getAsJsonObject().get("nome").getAsString()));
        JsonArray ordenada = new JsonArray();
        itens.forEach(ordenada::add);
        return ordenada;
    }
}
