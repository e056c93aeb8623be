// Stand-in for the shop's ERP server, which can't be had here: the desktop API (port 12221, paths
// api/<area>/v1/...), the same lists under the web API's paths (g/api_mobile/v1/<area>/...) and the
// LAN print service (port 12229). It keeps what is posted and serves what is stored, seeded from
// stubs/server/dados.json; every answer is the DataDto envelope {"Data": ..., "Exception": ...}.
package br.com.zendenex.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ServidorErp {

    public static final int PORTA_API = 12221;
    public static final int PORTA_IMPRESSAO = 12229;

    /** Collections (arrays) and single values by key, such as "usuarios" or "pessoas/clientes". */
    private final JsonObject dados;
    /** Paths under which posts are stored in another collection, such as "pessoas/cliente". */
    private final JsonObject rotas;
    private final HttpServer api;
    private final HttpServer impressao;
    /** The last order number handed to a self-service kiosk. */
    private int sequenciaTotem;

    private ServidorErp(JsonObject seed, int portaApi, int portaImpressao) throws IOException {
        JsonElement r = seed.remove("_rotas");
        rotas = r != null && r.isJsonObject() ? r.getAsJsonObject() : new JsonObject();
        dados = seed;
        InetAddress local = InetAddress.getByName("127.0.0.1");
        api = HttpServer.create(new InetSocketAddress(local, portaApi), 0);
        api.createContext("/", this::atender);
        impressao = HttpServer.create(new InetSocketAddress(local, portaImpressao), 0);
        impressao.createContext("/", this::atender);
        api.start();
        impressao.start();
    }

    /** Starts both services on 127.0.0.1; port 0 takes any free port. */
    public static ServidorErp iniciar(int portaApi, int portaImpressao) throws IOException {
        return new ServidorErp(lerDados(), portaApi, portaImpressao);
    }

    public static void main(String[] args) throws IOException {
        int portaApi = args.length > 0 ? Integer.parseInt(args[0]) : PORTA_API;
        int portaImpressao = args.length > 1 ? Integer.parseInt(args[1]) : PORTA_IMPRESSAO;
        ServidorErp servidor = iniciar(portaApi, portaImpressao);
        System.out.println("ERP server stand-in on 127.0.0.1:" + servidor.portaApi()
                + " (print " + servidor.portaImpressao() + ")");
    }

    public int portaApi() {
        return api.getAddress().getPort();
    }

    public int portaImpressao() {
        return impressao.getAddress().getPort();
    }

    public void parar() {
        api.stop(0);
        impressao.stop(0);
    }

    /** What is stored under a key (a copy), or null. */
    public synchronized JsonElement obter(String chave) {
        JsonElement valor = dados.get(chave);
        return valor == null ? null : valor.deepCopy();
    }

    private static JsonObject lerDados() throws IOException {
        Path arquivo = Paths.get("stubs", "server", "dados.json");
        if (!Files.exists(arquivo)) arquivo = Paths.get(System.getProperty("user.dir"), "stubs", "server", "dados.json");
        try (Reader leitor = Files.newBufferedReader(arquivo, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(leitor).getAsJsonObject();
        }
    }

    private void atender(HttpExchange troca) throws IOException {
        try {
            String caminho = URLDecoder.decode(troca.getRequestURI().getRawPath(), "UTF-8");
            List<String> partes = new ArrayList<>();
            for (String p : caminho.split("/")) if (!p.isEmpty()) partes.add(p);
            List<String> chave = normalizar(partes);
            JsonElement corpo = null;
            if ("POST".equals(troca.getRequestMethod())) {
                byte[] bytes = troca.getRequestBody().readAllBytes();
                corpo = bytes.length == 0 ? JsonNull.INSTANCE : JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            }
            if (!partes.isEmpty() && partes.get(0).equals("IRestauranteMobileModuleService")) {
                String json;
                synchronized (this) {
                    json = restaurante(partes, corpo);
                }
                responder(troca, json == null ? 404 : 200, json == null ? envelope(null, "Not found") : json);
                return;
            }
            // A table / account with its stored items (the point of sale imports them).
            if (corpo == null && chave.size() == 2 && chave.get(0).equals("mesas-contas")) {
                JsonObject conta = new JsonObject();
                synchronized (this) {
                    conta.add("Itens", itensDaMesa(colecao("restaurante/itens", true), chave.get(1)));
                }
                responder(troca, 200, envelope(conta, null));
                return;
            }
            Resposta resposta;
            synchronized (this) {
                resposta = corpo == null ? ler(chave) : gravar(chave, corpo);
            }
            responder(troca, resposta.status, resposta.envelope());
        } catch (RuntimeException e) {
            responder(troca, 500, envelope(null, String.valueOf(e.getMessage())));
        }
    }

    /** api/<area>/v1/rest and g/api_mobile/v1/<area>/rest both become [area, rest...]. */
    private static List<String> normalizar(List<String> partes) {
        if (partes.size() >= 3 && partes.get(0).equals("g") && partes.get(1).equals("api_mobile"))
            return new ArrayList<>(partes.subList(3, partes.size()));
        if (partes.size() >= 3 && partes.get(0).equals("api") && partes.get(2).equals("v1")) {
            List<String> r = new ArrayList<>();
            r.add(partes.get(1));
            r.addAll(partes.subList(3, partes.size()));
            return r;
        }
        if (!partes.isEmpty() && partes.get(0).equals("api")) return new ArrayList<>(partes.subList(1, partes.size()));
        return partes;
    }

    private Resposta ler(List<String> chave) {
        int n = chave.size();
        // .../{pagina}/{registros}/{versao}: one page of a collection, pages counted from 1
        if (n >= 4 && inteiro(chave.get(n - 3)) && inteiro(chave.get(n - 2))) {
            JsonArray lista = colecao(String.join("/", chave.subList(0, n - 3)), false);
            if (lista == null) return Resposta.naoEncontrado();
            int pagina = Integer.parseInt(chave.get(n - 3));
            int registros = Integer.parseInt(chave.get(n - 2));
            JsonArray pagina_ = new JsonArray();
            for (int i = (pagina - 1) * registros; i >= 0 && i < lista.size() && i < pagina * registros; i++) pagina_.add(lista.get(i));
            return Resposta.ok(pagina_);
        }
        JsonElement valor = dados.get(String.join("/", chave));
        if (valor != null) return Resposta.ok(valor);
        // .../{id}: a stored record of any collection of the area
        if (n >= 2) {
            JsonObject registro = procurar(chave.get(0), chave.get(n - 1));
            if (registro != null) return Resposta.ok(registro);
        }
        return Resposta.naoEncontrado();
    }

    private Resposta gravar(List<String> chave, JsonElement corpo) {
        String caminho = String.join("/", chave);
        if (caminho.equals("auth/logon")) return logOn(corpo.getAsJsonObject());
        if (caminho.equals("auth/logoff")) {
            colecao("sessoes", true).remove(sessao(corpo.getAsJsonObject()));
            return Resposta.ok(new JsonPrimitive(true));
        }
        // The print service (api/impressao/v1/imprimir) keeps each job and answers that it took it.
        if (caminho.equals("impressao/imprimir")) {
            guardar(colecao(caminho, true), corpo);
            return Resposta.ok(new JsonPrimitive(true));
        }
        String destino = rotas.has(caminho) ? rotas.get(caminho).getAsString() : caminho;
        JsonArray lista = colecao(destino, true);
        if (corpo.isJsonArray()) {
            JsonArray ids = new JsonArray();
            for (JsonElement item : corpo.getAsJsonArray()) ids.add(guardar(lista, item).get("Id"));
            return Resposta.ok(ids);
        }
        if (!corpo.isJsonObject()) return Resposta.ok(new JsonPrimitive(true));
        return Resposta.ok(guardar(lista, corpo));
    }

    /**
     * The restaurant module (IRestauranteMobileModuleService/...): Salvar stores an order's items
     * in "restaurante/itens"; the table map lists the tables of "restaurante/mesas" with the totals
     * of their stored items; a table's bill (conferência) serves its stored items back; the kiosks'
     * order numbers (ObterSequenciaTotemAutoatendimento) count up from 1.
     */
    private String restaurante(List<String> partes, JsonElement corpo) {
        String metodo = partes.size() > 1 ? partes.get(1) : "";
        JsonArray itens = colecao("restaurante/itens", true);
        Gson gson = new Gson().newBuilder().serializeNulls().create();
        if (metodo.equals("Salvar") && corpo != null && corpo.isJsonObject()) {
            for (JsonElement item : JsonParser.parseString(texto(corpo.getAsJsonObject(), "itens")).getAsJsonArray())
                guardar(itens, item);
            JsonObject resultado = new JsonObject();
            resultado.addProperty("ResultadoOk", true);
            resultado.add("Exception", JsonNull.INSTANCE);
            JsonObject resposta = new JsonObject();
            resposta.add("SalvarResult", resultado);
            return gson.toJson(resposta);
        }
        if (metodo.equals("ObterItensMapaMesas")) {
            JsonArray lista = new JsonArray();
            JsonArray mesas = colecao("restaurante/mesas", true);
            for (JsonElement m : mesas) {
                JsonObject mesa = m.getAsJsonObject().deepCopy();
                double total = 0;
                for (JsonElement i : itensDaMesa(itens, texto(mesa, "NumeroMesaConta")))
                    total += i.getAsJsonObject().get("ValorUnitario").getAsDouble() * i.getAsJsonObject().get("Quantidade").getAsDouble();
                if (total > 0 && texto(mesa, "Situacao").equals("SemConsumo")) mesa.addProperty("Situacao", "Aberta");
                mesa.addProperty("Total", total);
                lista.add(mesa);
            }
            JsonObject resposta = new JsonObject();
            resposta.addProperty("ResultadoOk", true);
            resposta.add("Lista", lista);
            resposta.add("Exception", JsonNull.INSTANCE);
            return gson.toJson(resposta);
        }
        if (metodo.equals("ObterSequenciaTotemAutoatendimento"))
            return envelope(new JsonPrimitive(String.valueOf(++sequenciaTotem)), null);
        if (metodo.equals("ObterItensConferenciaMesaConta") && partes.size() > 2)
            return envelope(itensDaMesa(itens, partes.get(2)), null);
        return null;
    }

    /** The stored, not cancelled items of a table; numbers match without leading zeros. */
    private static JsonArray itensDaMesa(JsonArray itens, String numero) {
        JsonArray daMesa = new JsonArray();
        for (JsonElement i : itens) {
            JsonObject item = i.getAsJsonObject();
            if (texto(item, "NumeroMesaConta").replaceFirst("^0+", "").equals(numero.replaceFirst("^0+", ""))
                    && !(item.has("Cancelado") && item.get("Cancelado").getAsBoolean()))
                daMesa.add(item);
        }
        return daMesa;
    }

    /** Stores a record, replacing the one with the same Id; a record without Id gets one. */
    private static JsonObject guardar(JsonArray lista, JsonElement item) {
        JsonObject registro = item.getAsJsonObject().deepCopy();
        JsonElement id = registro.get("Id");
        if (id == null || id.isJsonNull() || id.getAsString().isEmpty()) registro.addProperty("Id", UUID.randomUUID().toString());
        String novo = registro.get("Id").getAsString();
        for (int i = 0; i < lista.size(); i++) {
            JsonElement outro = lista.get(i).getAsJsonObject().get("Id");
            if (outro != null && !outro.isJsonNull() && outro.getAsString().equals(novo)) {
                lista.set(i, registro);
                return registro;
            }
        }
        lista.add(registro);
        return registro;
    }

    /**
     * Checks the user's secret key, the hash of its reference, stored password hash and company
     * (as the app's Usuario.getSecretKey makes it), and that the user has a profile there.
     */
    private Resposta logOn(JsonObject credenciais) {
        String usuario = texto(credenciais, "client_id");
        String senha = texto(credenciais, "client_secret");
        String empresa = texto(credenciais, "company_id");
        JsonArray usuarios = colecao("usuarios", false);
        if (usuarios != null) for (JsonElement u : usuarios) {
            JsonObject registro = u.getAsJsonObject();
            if (!usuario.equals(texto(registro, "Id"))) continue;
            if (!senha.equals(hash(usuario + texto(registro, "Senha") + empresa))) return Resposta.erro("Senha incorreta.");
            if (!temPerfil(registro, empresa)) return Resposta.erro("Usuário sem perfil na empresa.");
            JsonObject sessao = credenciais.deepCopy();
            sessao.remove("client_secret");
            sessao.addProperty("token", UUID.randomUUID().toString());
            colecao("sessoes", true).add(sessao);
            return Resposta.ok(sessao);
        }
        return Resposta.erro("Usuário não encontrado.");
    }

    /** The app's HelperHash: SHA-256 of the UTF-8 text, as lowercase hex. */
    static String hash(String texto) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(texto.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean temPerfil(JsonObject usuario, String empresa) {
        JsonElement perfis = usuario.get("Perfis");
        if (perfis == null || !perfis.isJsonArray()) return false;
        for (JsonElement p : perfis.getAsJsonArray())
            if (empresa.equals(texto(p.getAsJsonObject(), "EmpresaReferencia"))) return true;
        return false;
    }

    private JsonElement sessao(JsonObject credenciais) {
        for (JsonElement s : colecao("sessoes", true))
            if (texto(s.getAsJsonObject(), "token").equals(texto(credenciais, "token"))) return s;
        return null;
    }

    private JsonArray colecao(String chave, boolean criar) {
        JsonElement valor = dados.get(chave);
        if (valor != null && valor.isJsonArray()) return valor.getAsJsonArray();
        if (!criar) return null;
        JsonArray nova = new JsonArray();
        dados.add(chave, nova);
        return nova;
    }

    private JsonObject procurar(String area, String id) {
        for (Map.Entry<String, JsonElement> e : dados.entrySet()) {
            if (!(e.getKey().equals(area) || e.getKey().startsWith(area + "/")) || !e.getValue().isJsonArray()) continue;
            for (JsonElement item : e.getValue().getAsJsonArray())
                if (item.isJsonObject() && id.equals(texto(item.getAsJsonObject(), "Id"))) return item.getAsJsonObject();
        }
        return null;
    }

    private static String texto(JsonObject objeto, String campo) {
        JsonElement valor = objeto.get(campo);
        return valor == null || valor.isJsonNull() ? "" : valor.getAsString();
    }

    private static boolean inteiro(String s) {
        return !s.isEmpty() && s.chars().allMatch(Character::isDigit);
    }

    private static String envelope(JsonElement dado, String excecao) {
        JsonObject env = new JsonObject();
        env.add("Data", dado == null ? JsonNull.INSTANCE : dado);
        env.add("Exception", excecao == null ? JsonNull.INSTANCE : new JsonPrimitive(excecao));
        return new Gson().newBuilder().serializeNulls().create().toJson(env);
    }

    private static void responder(HttpExchange troca, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        troca.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        troca.sendResponseHeaders(status, bytes.length);
        try (OutputStream saida = troca.getResponseBody()) {
            saida.write(bytes);
        }
    }

    private static final class Resposta {
        final int status;
        final JsonElement dado;
        final String excecao;

        private Resposta(int status, JsonElement dado, String excecao) {
            this.status = status;
            this.dado = dado;
            this.excecao = excecao;
        }

        static Resposta ok(JsonElement dado) {
            return new Resposta(200, dado, null);
        }

        static Resposta erro(String mensagem) {
            return new Resposta(200, null, mensagem);
        }

        static Resposta naoEncontrado() {
            return new Resposta(404, null, "Not found");
        }

        String envelope() {
            return ServidorErp.envelope(dado, excecao);
        }
    }
}
