// Stand-in for the shop's ERP server, which can't be had here: the desktop API (port 12221, paths
// api/<area>/v1/...), the same lists under the web API's paths (g/api_mobile/v1/<area>/...) and the
// LAN print service (port 12229). It keeps what is posted and serves what is stored, seeded from
// stubs/server/dados.json; every answer is the DataDto envelope {"Data": ..., "Exception": ...}.
// The web paths, but the release, need the token of a company log-on (auth/empresa) in the TokenEmpresa header.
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
import java.math.BigDecimal;
import java.math.RoundingMode;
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
import java.util.Base64;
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
    /** The last pickup number (senha) handed to a restaurant's or hotel's point of sale. */
    private int sequenciaSenha;
    /** When each record was stored (recorded through guardar or posted); a seeded one counts as older than any version. */
    private final Map<JsonObject, Long> alteracoes = new java.util.IdentityHashMap<>();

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

    /** Stores a record under a key, replacing the one with its Id (what another terminal or the ERP itself records). */
    public synchronized void guardar(String chave, JsonObject registro) {
        guardar(colecao(chave, true), registro);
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
            // restaurantemobile/ObterMesaContaCreditoNaoUtilizado/{empresa}?numeros=1,2: those tables' unused credits
            if (corpo == null && chave.size() >= 2 && String.join("/", chave.subList(0, 2)).equals("restaurantemobile/ObterMesaContaCreditoNaoUtilizado")) {
                String numeros = troca.getRequestURI().getQuery() == null ? "" : troca.getRequestURI().getQuery().replaceFirst("^(.*&)?numeros=([^&]*).*$", "$2");
                String json;
                synchronized (this) {
                    json = creditosNaoUtilizados(numeros);
                }
                responder(troca, 200, json);
                return;
            }
            // api/produtos-servicos/v1/{id}/imagemrenderizada: the product's stored picture ("Imagem", base64) as the
            // image itself; a product without one has an empty image
            if (corpo == null && partes.get(0).equals("api") && chave.size() == 3 && chave.get(0).equals("produtos-servicos") && chave.get(2).equals("imagemrenderizada")) {
                JsonObject produto;
                synchronized (this) {
                    produto = procurar("produtos-servicos", chave.get(1));
                }
                if (produto == null) responder(troca, 404, envelope(null, "Not found"));
                else responder(troca, 200, "image/png", texto(produto, "Imagem").isEmpty() ? new byte[0] : Base64.getMimeDecoder().decode(texto(produto, "Imagem")));
                return;
            }
            boolean web = partes.size() >= 2 && partes.get(0).equals("g") && partes.get(1).equals("api_mobile");
            Resposta resposta;
            synchronized (this) {
                if (web && !String.join("/", chave).matches("auth/empresa|versao")
                        && sessao(troca.getRequestHeaders().getFirst("TokenEmpresa")) == null)
                    resposta = new Resposta(401, null, "Empresa sem sessão.");
                else if (!chave.isEmpty() && chave.get(0).equals("turnos"))
                    resposta = turnos(chave, corpo);
                else
                    resposta = corpo == null ? ler(chave) : gravar(chave, corpo, web);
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
        // movimentacoes/nfe/saida/{numero}/{serie}: an issued NF-e by its number and series; an unknown one is
        // told in the answer's Exception (a 404 tells the app that the server isn't there)
        if (n == 5 && String.join("/", chave.subList(0, 3)).equals("movimentacoes/nfe/saida")) {
            JsonArray notas = colecao("movimentacoes/nfe", false);
            if (notas != null) for (JsonElement e : notas) {
                JsonObject nota = e.getAsJsonObject();
                if (texto(nota, "Numero").equals(chave.get(3)) && texto(nota, "Serie").equals(chave.get(4))) return Resposta.ok(nota);
            }
            return new Resposta(200, null, "NF-e " + chave.get(3) + " série " + chave.get(4) + " não encontrada.");
        }
        // movimentacoes/documentosauxiliaresvenda/pendentes/todos: the sales documents (DAV, pre-sale) kept under
        // "movimentacoes/documentosauxiliaresvenda" that are not concluded yet; one is read by its Id below
        if (String.join("/", chave).equals("movimentacoes/documentosauxiliaresvenda/pendentes/todos")) {
            JsonArray pendentes = new JsonArray();
            JsonArray documentos = colecao("movimentacoes/documentosauxiliaresvenda", false);
            if (documentos != null) for (JsonElement e : documentos)
                if (!verdadeiro(e.getAsJsonObject(), "Concluido")) pendentes.add(e);
            return Resposta.ok(pendentes);
        }
        // movimentacoes/documentosauxiliaresvenda/todos/{origem}: the documents of one origin (PedidoVenda, Orcamento,
        // OrdemServico) that are not concluded, taken from the app or kept by the ERP
        if (n == 4 && String.join("/", chave.subList(0, 3)).equals("movimentacoes/documentosauxiliaresvenda/todos")) {
            JsonArray pendentes = new JsonArray();
            for (String colecao : new String[]{"movimentacoes", "movimentacoes/documentosauxiliaresvenda"}) {
                JsonArray documentos = colecao(colecao, false);
                if (documentos != null) for (JsonElement e : documentos)
                    if (chave.get(3).equals(texto(e.getAsJsonObject(), "Origem")) && !verdadeiro(e.getAsJsonObject(), "Concluido")) pendentes.add(e);
            }
            return Resposta.ok(pendentes);
        }
        // movimentacoes/{pedidos_venda|orcamentos|ordens_servicos}/arquivos/{id}: a stored document's PDF
        if (n == 4 && chave.get(0).equals("movimentacoes") && ORIGENS.containsKey(chave.get(1)) && chave.get(2).equals("arquivos")) {
            JsonObject documento = procurar("movimentacoes", chave.get(3));
            if (documento == null) return Resposta.naoEncontrado();
            return Resposta.ok(arquivos(documento, ORIGENS.get(chave.get(1)) + " " + texto(documento, "Numero")));
        }
        // .../{pagina}/{registros}/{versao}: one page of a collection's records changed since the version (as below),
        // pages counted from 1
        if (n >= 4 && inteiro(chave.get(n - 3)) && inteiro(chave.get(n - 2))) {
            JsonArray lista = colecao(String.join("/", chave.subList(0, n - 3)), false);
            if (lista == null) return Resposta.naoEncontrado();
            lista = alteradosDesde(lista, chave.get(n - 1));
            int pagina = Integer.parseInt(chave.get(n - 3));
            int registros = Integer.parseInt(chave.get(n - 2));
            boolean clientes = String.join("/", chave.subList(0, n - 3)).equals("pessoas/clientes");
            JsonArray pagina_ = new JsonArray();
            for (int i = (pagina - 1) * registros; i >= 0 && i < lista.size() && i < pagina * registros; i++)
                pagina_.add(clientes ? comSaldo(lista.get(i).getAsJsonObject()) : lista.get(i));
            return Resposta.ok(pagina_);
        }
        // movimentacoes/senharestaurante/{empresa}: a restaurant's or hotel's next pickup number, counted from 1
        if (n == 3 && chave.get(0).equals("movimentacoes") && chave.get(1).equals("senharestaurante"))
            return Resposta.ok(new JsonPrimitive(String.valueOf(++sequenciaSenha)));
        JsonElement valor = dados.get(String.join("/", chave));
        if (valor != null) return Resposta.ok(valor);
        // movimentacoes/pedidos_venda/{numero}: a sales order by its number
        if (n == 3 && chave.get(0).equals("movimentacoes") && chave.get(1).equals("pedidos_venda")) {
            JsonObject pedido = pedidoVenda(chave.get(2));
            return pedido == null ? Resposta.naoEncontrado() : Resposta.ok(pedido);
        }
        // .../{id}: a stored record of any collection of the area
        if (n >= 2) {
            JsonObject registro = procurar(chave.get(0), chave.get(n - 1));
            if (registro != null) return Resposta.ok(String.join("/", chave).startsWith("pessoas/clientes/") ? comSaldo(registro) : registro);
        }
        // .../{id}/imagem: the stored record's picture (base64); a record without "Imagem" has a blank one (the app reads it
        // as no picture, while a missing Data is a failed answer)
        if (n >= 3 && chave.get(n - 1).equals("imagem")) {
            JsonObject registro = procurar(chave.get(0), chave.get(n - 2));
            if (registro != null) return Resposta.ok(new JsonPrimitive(texto(registro, "Imagem")));
        }
        // .../{versao} (ddMMyyyyHHmmss, longer past the year 9999, or 0 for everything): the records of the collection
        // changed since that second, such as the quick menus (menu-rapido); the full syncs ask 0 (cardápios) or the
        // earliest date's version (menus), a first sync zeros, and a version that is no date has the whole collection
        if (n >= 2 && (chave.get(n - 1).length() >= 14 || chave.get(n - 1).equals("0")) && inteiro(chave.get(n - 1))) {
            JsonArray lista = colecao(String.join("/", chave.subList(0, n - 1)), false);
            if (lista != null) return Resposta.ok(alteradosDesde(lista, chave.get(n - 1)));
        }
        return Resposta.naoEncontrado();
    }

    /** The records of a list stored at or after a version's second; all of them for a version that is no date. */
    private JsonArray alteradosDesde(JsonArray lista, String versao) {
        java.text.SimpleDateFormat formato = new java.text.SimpleDateFormat("ddMMyyyyHHmmss");
        formato.setLenient(false);
        java.util.Date desde = versao.length() == 14 ? formato.parse(versao, new java.text.ParsePosition(0)) : null;
        if (desde == null) return lista;
        JsonArray alterados = new JsonArray();
        for (JsonElement e : lista) if (alteracoes.getOrDefault(e, 0L) >= desde.getTime()) alterados.add(e);
        return alterados;
    }

    private Resposta gravar(List<String> chave, JsonElement corpo, boolean web) {
        String caminho = String.join("/", chave);
        if (caminho.equals("auth/logon")) return logOn(corpo.getAsJsonObject(), false);
        if (caminho.equals("auth/empresa")) return logOnEmpresa(corpo.getAsJsonObject());
        if (caminho.equals("auth/usuario")) {
            JsonObject c = corpo.getAsJsonObject(), credenciais = new JsonObject();
            credenciais.add("client_id", c.get("usuario"));
            credenciais.add("client_secret", c.get("senha"));
            credenciais.add("company_id", c.get("empresa"));
            return logOn(credenciais, true);
        }
        if (caminho.equals("auth/logoff")) {
            colecao("sessoes", true).remove(sessao(texto(corpo.getAsJsonObject(), "token")));
            return Resposta.ok(new JsonPrimitive(true));
        }
        // The print service (api/impressao/v1/imprimir) keeps each job and answers that it took it.
        if (caminho.equals("impressao/imprimir")) {
            guardar(colecao(caminho, true), corpo);
            return Resposta.ok(new JsonPrimitive(true));
        }
        // A table's call (restaurantemobile/notificar) is kept in "restaurante/notificacoes"; the answer is that it was taken.
        if (caminho.equals("restaurantemobile/notificar")) {
            guardar(colecao("restaurante/notificacoes", true), corpo);
            return Resposta.ok(new JsonPrimitive(true));
        }
        // Pagamento móvel: a new transaction answers its id and waits for the terminal that takes the card;
        // cancelling one adds the cancelled state ("3") to its history, concluding one the concluded state ("4")
        // with the payment that the terminal took (the body's PagamentoTransacao).
        if (caminho.equals("pagamento-movel/transacoes") && corpo.isJsonObject()) return Resposta.ok(guardar(colecao(caminho, true), corpo).get("Id"));
        if (chave.size() == 4 && caminho.startsWith("pagamento-movel/transacoes/") && (chave.get(3).equals("cancelar") || chave.get(3).equals("concluir"))) {
            JsonObject transacao = procurar("pagamento-movel", chave.get(2));
            if (transacao == null) return Resposta.naoEncontrado();
            boolean concluir = chave.get(3).equals("concluir");
            if (concluir) transacao.add("PagamentoTransacao", corpo.getAsJsonObject().get("PagamentoTransacao"));
            JsonObject situacao = new JsonObject(), historico = new JsonObject();
            situacao.addProperty("Codigo", concluir ? "4" : "3");
            situacao.addProperty("Descricao", concluir ? "Concluída" : "Cancelada");
            historico.add("SituacaoTransacao", situacao);
            if (!transacao.has("Historicos")) transacao.add("Historicos", new JsonArray());
            transacao.getAsJsonArray("Historicos").add(historico);
            return Resposta.ok(transacao);
        }
        // movimentacoes/status: the situation (key "Situcao") of each movement sent, by its id; an id not held is left out.
        if (caminho.equals("movimentacoes/status") && corpo.isJsonArray()) {
            JsonArray situacoes = new JsonArray();
            for (JsonElement id : corpo.getAsJsonArray()) {
                JsonObject movimentacao = procurar("nfce", id.getAsString());
                if (movimentacao == null) movimentacao = procurar("movimentacoes", id.getAsString());
                if (movimentacao == null) continue;
                JsonObject situacao = new JsonObject();
                situacao.add("Id", id);
                situacao.addProperty("Situcao", situacao(movimentacao));
                situacoes.add(situacao);
            }
            return Resposta.ok(situacoes);
        }
        // An NF-e issued from a sales order answers its Id; the e-mail of a document is kept and taken.
        if (caminho.equals("movimentacoes/nfe/saida") && corpo.isJsonObject()) return nfe(corpo.getAsJsonObject(), web);
        if (caminho.equals("movimentacoes/saida/email")) {
            guardar(colecao("emails", true), corpo);
            return Resposta.ok(new JsonPrimitive(true));
        }
        // abastecimentos/devolver: the fuel dispenses of the ids sent (kept under "abastecimentos") are pending on their nozzle again.
        if (caminho.equals("abastecimentos/devolver") && corpo.isJsonArray()) {
            for (JsonElement id : corpo.getAsJsonArray()) {
                JsonObject abastecimento = procurar("abastecimentos", id.getAsString());
                if (abastecimento != null) abastecimento.addProperty("Pendente", true);
            }
            return Resposta.ok(new JsonPrimitive(true));
        }
        // restaurantemobile/EstornarMesaContaCredito/{ids}: the table credits of the ids (comma-separated) are unused again,
        // so the next payment of their table is offered them; an id not held is refused, and then none changes.
        if (chave.size() == 3 && caminho.startsWith("restaurantemobile/EstornarMesaContaCredito/")) {
            List<JsonObject> creditos = new ArrayList<>();
            for (String id : chave.get(2).split(",")) {
                creditos.add(procurar("restaurante/creditos", id));
                if (creditos.contains(null)) return Resposta.erro("Crédito da mesa/conta " + id + " não encontrado.", false);
            }
            for (JsonObject credito : creditos) credito.addProperty("Utilizado", false);
            return Resposta.ok(new JsonPrimitive(true));
        }
        // tickets: the sale's tickets are kept and answered drawn, one PNG (Base64) each, as the app prints them.
        if (caminho.equals("tickets") && corpo.isJsonArray()) return Resposta.ok(tickets(corpo.getAsJsonArray()));
        // movimentacoes/{origem}/impresso: the PDF of a document not sent yet (nothing is kept).
        if (chave.size() == 3 && chave.get(0).equals("movimentacoes") && ORIGENS.containsKey(chave.get(1)) && chave.get(2).equals("impresso")) {
            JsonObject documento = corpo.getAsJsonObject().deepCopy();
            documento.addProperty("Total", total(documento));
            return Resposta.ok(arquivos(documento, (ORIGENS.get(chave.get(1)) + " " + texto(documento, "Numero")).trim()));
        }
        // What is left keeps a posted record or list; a post of neither (no body) is for a path not served.
        if (!corpo.isJsonObject() && !corpo.isJsonArray()) return Resposta.naoEncontrado();
        String destino = rotas.has(caminho) ? rotas.get(caminho).getAsString() : caminho;
        JsonArray lista = colecao(destino, true);
        if (caminho.equals("movimentacoes/pdv") && corpo.isJsonObject()) return Resposta.ok(venda(guardar(lista, corpo)));
        if (chave.size() == 2 && chave.get(0).equals("movimentacoes") && ORIGENS.containsKey(chave.get(1)) && corpo.isJsonObject())
            return Resposta.ok(documento(lista, ORIGENS.get(chave.get(1)), corpo.getAsJsonObject()));
        if (corpo.isJsonArray()) {
            JsonArray ids = new JsonArray();
            for (JsonElement item : corpo.getAsJsonArray()) ids.add(guardar(lista, item).get("Id"));
            return Resposta.ok(ids);
        }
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
                for (JsonElement i : itensDaMesa(itens, texto(mesa, "NumeroMesaConta"))) total += totalComAdicionais(i.getAsJsonObject());
                if (total > 0 && texto(mesa, "Situacao").equals("SemConsumo")) mesa.addProperty("Situacao", "Aberta");
                mesa.addProperty("Total", total);
                lista.add(mesa);
            }
            return resultado(lista);
        }
        if (metodo.equals("ObterSequenciaTotemAutoatendimento"))
            return envelope(new JsonPrimitive(String.valueOf(++sequenciaTotem)), null);
        if (metodo.equals("ObterItensConferenciaMesaConta") && partes.size() > 2)
            return envelope(itensDaMesa(itens, partes.get(2)), null);
        return null;
    }

    /** The restaurant module's list answer ({"ResultadoOk": true, "Lista": [...], "Exception": null}). */
    private static String resultado(JsonArray lista) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("ResultadoOk", true);
        resposta.add("Lista", lista);
        resposta.add("Exception", JsonNull.INSTANCE);
        return new Gson().newBuilder().serializeNulls().create().toJson(resposta);
    }

    /** An item's price times quantity with its add-ons' ("Adicionais", price times quantity each), as its table's bill counts it. */
    private static double totalComAdicionais(JsonObject item) {
        double total = numero(item, "ValorUnitario") * numero(item, "Quantidade");
        JsonElement adicionais = item.get("Adicionais");
        if (adicionais != null && adicionais.isJsonArray())
            for (JsonElement a : adicionais.getAsJsonArray()) total += numero(a.getAsJsonObject(), "PrecoUnitario") * numero(a.getAsJsonObject(), "Quantidade");
        return total;
    }

    /** The credits kept under "restaurante/creditos" (paid on a table before its sale) of the tables [numeros] (comma-separated) that no sale has used. */
    private String creditosNaoUtilizados(String numeros) {
        JsonArray lista = new JsonArray();
        for (String numero : numeros.split(","))
            for (JsonElement credito : itensDaMesa(colecao("restaurante/creditos", true), numero))
                if (!numero.isEmpty() && !verdadeiro(credito.getAsJsonObject(), "Utilizado")) lista.add(credito);
        return resultado(lista);
    }

    /**
     * A point-of-sale sale closes what it sold of the tables: the table items it carries (IdItemMesaConta) leave
     * "restaurante/itens", and the table credits its payments took (ItemCreditoMesaContaReferencia) are used.
     */
    private void fecharMesas(JsonObject venda) {
        JsonArray itens = colecao("restaurante/itens", true);
        JsonElement vendidos = venda.get("Itens"), pagamentos = venda.get("Pagamentos");
        if (vendidos != null && vendidos.isJsonArray()) for (JsonElement v : vendidos.getAsJsonArray()) {
            String id = texto(v.getAsJsonObject(), "IdItemMesaConta");
            for (int i = itens.size() - 1; i >= 0 && !id.isEmpty(); i--)
                if (id.equals(texto(itens.get(i).getAsJsonObject(), "Id"))) itens.remove(i);
        }
        if (pagamentos != null && pagamentos.isJsonArray()) for (JsonElement p : pagamentos.getAsJsonArray()) {
            String credito = texto(p.getAsJsonObject(), "ItemCreditoMesaContaReferencia");
            JsonObject guardado = credito.isEmpty() ? null : procurar("restaurante/creditos", credito);
            if (guardado != null) guardado.addProperty("Utilizado", true);
        }
    }

    /**
     * A client as the ERP serves it: its credit balance (SaldoLimiteCredito, its limit less the open credit installments
     * of the sales held for it) and its overdue amount (ValorAtrasado, those installments already due).
     */
    private JsonObject comSaldo(JsonObject cliente) {
        double aberto = 0, atrasado = 0;
        java.text.SimpleDateFormat formato = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm");
        for (JsonElement m : colecao("movimentacoes", true)) {
            JsonObject venda = m.getAsJsonObject();
            if (!texto(venda, "PessoaReferencia").equals(texto(cliente, "Id")) || verdadeiro(venda, "Cancelada")) continue;
            for (JsonElement p : lista(venda, "Parcelas")) {
                JsonObject parcela = p.getAsJsonObject();
                if (!verdadeiro(parcela, "IsPrazo")) continue;
                aberto += numero(parcela, "Valor");
                java.util.Date vencimento = formato.parse(texto(parcela, "Vencimento"), new java.text.ParsePosition(0));
                if (vencimento != null && vencimento.before(new java.util.Date())) atrasado += numero(parcela, "Valor");
            }
        }
        JsonObject comSaldo = cliente.deepCopy();
        comSaldo.addProperty("SaldoLimiteCredito", numero(cliente, "LimiteCredito") - aberto);
        comSaldo.addProperty("ValorAtrasado", atrasado);
        return comSaldo;
    }

    /**
     * A sale's tickets (api/tickets/v1): each is kept under "tickets" and drawn as the printers take it, a PNG as
     * wide as the roll (LarguraBobinaImpressao 1: 58 mm, else 80 mm) with its item, value, pickup number and
     * document, answered in Base64 in the order sent.
     */
    private JsonArray tickets(JsonArray corpo) {
        System.setProperty("java.awt.headless", "true");
        JsonArray imagens = new JsonArray();
        for (JsonElement t : corpo) {
            JsonObject ticket = guardar(colecao("tickets", true), t);
            List<String> linhas = new ArrayList<>(List.of(texto(ticket, "Descricao"), String.format("R$ %.2f", numero(ticket, "Valor"))));
            if (!texto(ticket, "Senha").isEmpty()) linhas.add("Senha " + texto(ticket, "Senha"));
            if (!texto(ticket, "NumeroDocumento").isEmpty()) linhas.add("Documento " + texto(ticket, "NumeroDocumento"));
            java.awt.image.BufferedImage imagem = new java.awt.image.BufferedImage(texto(ticket, "LarguraBobinaImpressao").equals("1") ? 384 : 576,
                    20 + 40 * linhas.size(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D desenho = imagem.createGraphics();
            desenho.setColor(java.awt.Color.WHITE);
            desenho.fillRect(0, 0, imagem.getWidth(), imagem.getHeight());
            desenho.setColor(java.awt.Color.BLACK);
            desenho.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 28));
            for (int i = 0; i < linhas.size(); i++) desenho.drawString(linhas.get(i), 16, 44 + 40 * i);
            desenho.dispose();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(imagem, "png", png);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            imagens.add(java.util.Base64.getEncoder().encodeToString(png.toByteArray()));
        }
        return imagens;
    }

    /**
     * The cash shift (turnos/...): "obter" serves the open shift or one with Ativo false, "abrir" opens one with
     * its opening balance, "fechar" closes the open one keeping the closing data; "sangria" and
     * "suprimento" keep the cash movement in the open shift; each of these and "impresso/{tipo}"
     * answer the receipt (DadosImpressao) of what is stored.
     */
    private Resposta turnos(List<String> chave, JsonElement corpo) {
        String operacao = chave.size() > 1 ? chave.get(1) : "";
        JsonArray turnos = colecao("turnos", true);
        JsonObject aberto = turnoAberto();
        JsonObject dados = corpo != null && corpo.isJsonObject() ? corpo.getAsJsonObject() : new JsonObject();
        switch (operacao) {
            case "obter": {
                // The app reads a shift with Ativo false as "none open" (a null Data is a failure to it).
                JsonObject nenhum = new JsonObject();
                nenhum.addProperty("Ativo", false);
                return Resposta.ok(aberto != null ? aberto : nenhum);
            }
            case "abrir": {
                if (aberto != null) return Resposta.erro("Já existe um turno aberto.", false);
                JsonObject turno = new JsonObject();
                turno.addProperty("Ativo", true);
                turno.addProperty("SaldoInicial", numero(dados, "SaldoInicial"));
                turno.add("Movimentos", new JsonArray());
                return Resposta.ok(guardar(turnos, turno));
            }
            case "fechar":
                if (aberto == null) return Resposta.erro("Nenhum turno aberto.", false);
                aberto.addProperty("Ativo", false);
                aberto.add("Fechamento", dados);
                return Resposta.ok(aberto);
            case "sangria":
            case "suprimento": {
                if (aberto == null) return Resposta.erro("Nenhum turno aberto.", false);
                JsonObject movimento = dados.deepCopy();
                movimento.addProperty("Tipo", operacao);
                aberto.getAsJsonArray("Movimentos").add(movimento);
                return Resposta.ok(impressao(operacao.toUpperCase(), new String[][]{
                        {"Valor", String.format("%.2f", numero(dados, "Valor"))}, {"Espécie", texto(dados, "Especie")},
                        {"Observação", texto(dados, "Observacao")}}));
            }
            case "impresso": {
                String tipo = chave.size() > 2 ? chave.get(2) : "";
                if (tipo.equals("suprimento"))
                    return Resposta.ok(impressao("SUPRIMENTO", new String[][]{{"Valor", String.format("%.2f", numero(dados, "Valor"))}}));
                JsonObject turno = procurar("turnos", texto(dados, "TurnoReferencia"));
                if (turno == null) return Resposta.naoEncontrado();
                double sangrias = 0, suprimentos = 0, vendas = 0, dinheiro = 0, outras = 0, prazo = 0;
                for (JsonElement m : turno.getAsJsonArray("Movimentos")) {
                    if (texto(m.getAsJsonObject(), "Tipo").equals("sangria")) sangrias += numero(m.getAsJsonObject(), "Valor");
                    else suprimentos += numero(m.getAsJsonObject(), "Valor");
                }
                // The sales posted while the shift was open: their NFC-e totals, cash, other payments and credit.
                JsonArray ids = turno.has("Vendas") ? turno.getAsJsonArray("Vendas") : new JsonArray();
                for (JsonElement id : ids) {
                    JsonObject venda = procurar("movimentacoes", id.getAsString()), nota = procurar("nfce", id.getAsString());
                    vendas += nota == null ? 0 : numero(nota, "Total");
                    for (JsonElement p : lista(venda, "Pagamentos"))
                        if (verdadeiro(p.getAsJsonObject(), "IsDinheiro")) dinheiro += numero(p.getAsJsonObject(), "Valor");
                        else outras += numero(p.getAsJsonObject(), "Valor");
                    for (JsonElement p : lista(venda, "Parcelas")) prazo += numero(p.getAsJsonObject(), "Valor");
                }
                double saldo = numero(turno, "SaldoInicial");
                return Resposta.ok(impressao("FECHAMENTO DE TURNO", new String[][]{
                        {"Saldo inicial", String.format("%.2f", saldo)}, {"Vendas (" + ids.size() + ")", String.format("%.2f", vendas)},
                        {"Dinheiro", String.format("%.2f", dinheiro)}, {"Outras espécies", String.format("%.2f", outras)},
                        {"A prazo", String.format("%.2f", prazo)}, {"Suprimentos", String.format("%.2f", suprimentos)},
                        {"Sangrias", String.format("%.2f", sangrias)},
                        {"Saldo em caixa", String.format("%.2f", saldo + suprimentos - sangrias + dinheiro)}}));
            }
            default:
                return Resposta.naoEncontrado();
        }
    }

    private JsonObject turnoAberto() {
        JsonObject aberto = null;
        for (JsonElement t : colecao("turnos", true)) if (t.getAsJsonObject().get("Ativo").getAsBoolean()) aberto = t.getAsJsonObject();
        return aberto;
    }

    /** A record's list field, or an empty list (a missing record has none). */
    private static JsonArray lista(JsonObject registro, String campo) {
        JsonElement valor = registro == null ? null : registro.get(campo);
        return valor != null && valor.isJsonArray() ? valor.getAsJsonArray() : new JsonArray();
    }

    /**
     * A posted point-of-sale sale: it closes what it sold of the tables, the documents it refers to (a DAV, an order)
     * are consumed (concluded, so no longer pending), it counts in the open shift, and its NFC-e is issued.
     */
    private JsonObject venda(JsonObject venda) {
        fecharMesas(venda);
        for (JsonElement r : lista(venda, "MovimentacoesReferenciadas")) {
            JsonObject documento = procurar("movimentacoes", texto(r.getAsJsonObject(), "MovimentacaoReferencia"));
            if (documento == null) continue;
            documento.addProperty("Concluido", true);
            if (documento.has("Situacao")) documento.addProperty("Situacao", "Concluído");
        }
        JsonObject turno = turnoAberto();
        if (turno != null) {
            if (!turno.has("Vendas")) turno.add("Vendas", new JsonArray());
            turno.getAsJsonArray("Vendas").add(texto(venda, "Id"));
        }
        return nfce(venda);
    }

    /**
     * A point-of-sale sale as the ERP issues its NFC-e: the stored record, concluded, with the
     * next number and the receipt (items, total, payments).
     */
    private JsonObject nfce(JsonObject venda) {
        JsonArray vendas = colecao("nfce", true);
        JsonObject nota = new JsonObject();
        nota.addProperty("Id", texto(venda, "Id"));
        nota.addProperty("Modelo", "65");
        nota.addProperty("Numero", String.valueOf(vendas.size() + 1));
        nota.addProperty("Serie", "1");
        nota.addProperty("Concluido", true);
        nota.addProperty("Autorizada", true);
        nota.addProperty("ConsumidorFinal", true);
        double total = total(venda);
        List<String[]> linhas = linhas(venda, total);
        JsonElement pagamentos = venda.get("Pagamentos");
        if (pagamentos != null && pagamentos.isJsonArray()) for (JsonElement p : pagamentos.getAsJsonArray())
            linhas.add(new String[]{"Pagamento " + texto(p.getAsJsonObject(), "EspeciePagamentoCodigo"), String.format("%.2f", numero(p.getAsJsonObject(), "Valor"))});
        nota.addProperty("Total", total);
        nota.add("Impressao", impressao("NFC-e " + nota.get("Numero").getAsString(), linhas.toArray(new String[0][])));
        // Its PDF and XML, kept with the sale, which saida/dfe/{id} serves for sharing.
        venda.add("Arquivos", arquivos(pdf("DANFE NFC-e " + nota.get("Numero").getAsString(), linhas),
                "<nfeProc><nNF>" + nota.get("Numero").getAsString() + "</nNF></nfeProc>"));
        vendas.add(nota);
        return nota;
    }

    /** The sales documents' paths and their origins (the app's OrigemMovimentacao names). */
    private static final Map<String, String> ORIGENS = Map.of("pedidos_venda", "PedidoVenda", "orcamentos", "Orcamento", "ordens_servicos", "OrdemServico");

    /**
     * A sales order, quote or service order the ERP takes (efetivado): stored with its origin, the next number of
     * its origin unless it has one, and its total unless given (its items', freight and other expenses).
     */
    private JsonObject documento(JsonArray lista, String origem, JsonObject corpo) {
        JsonObject documento = corpo.deepCopy();
        documento.addProperty("Origem", origem);
        if (texto(documento, "Numero").isEmpty()) {
            int numero = 1;
            for (JsonElement e : lista) if (origem.equals(texto(e.getAsJsonObject(), "Origem"))) numero++;
            documento.addProperty("Numero", String.valueOf(numero));
        }
        if (!documento.has("Total")) documento.addProperty("Total", total(documento));
        // A quote's items keep their stock as EstoqueString (the app sends it as JsonEstoque), which the quote import reads;
        // orders and service orders keep the app's JsonEstoque (stock taken on the device).
        if (origem.equals("Orcamento")) for (JsonElement i : lista(documento, "Itens"))
            if (i.getAsJsonObject().has("JsonEstoque") && !i.getAsJsonObject().has("EstoqueString"))
                i.getAsJsonObject().add("EstoqueString", i.getAsJsonObject().remove("JsonEstoque"));
        return guardar(lista, documento);
    }

    /** A document's total as the app computes it: its items', freight and other expenses (each cut to cents), the sum cut to cents. */
    private static double total(JsonObject documento) {
        BigDecimal total = centavos(numero(documento, "Frete")).add(centavos(numero(documento, "OutrasDespesas")));
        for (JsonElement i : lista(documento, "Itens")) total = total.add(BigDecimal.valueOf(valor(i.getAsJsonObject())));
        return total.setScale(2, RoundingMode.DOWN).doubleValue();
    }

    private static BigDecimal centavos(double valor) {
        return BigDecimal.valueOf(valor).setScale(2, RoundingMode.DOWN);
    }

    /** A document's customer, items (description, then quantity × price and value) and total, as printed and in its PDF; values cut to cents, as the app shows them. */
    private static List<String[]> linhas(JsonObject documento, double total) {
        List<String[]> linhas = new ArrayList<>();
        if (!texto(documento, "PessoaNome").isEmpty()) linhas.add(new String[]{"Cliente: " + texto(documento, "PessoaNome")});
        for (JsonElement i : lista(documento, "Itens")) {
            JsonObject item = i.getAsJsonObject();
            if (verdadeiro(item, "Cancelado")) continue;
            linhas.add(new String[]{texto(item, "ProdutoDescricao")});
            linhas.add(new String[]{String.format("%.3f x %.2f", numero(item, "Quantidade"), numero(item, "PrecoVenda")), String.format("%.2f", centavos(valor(item)))});
        }
        linhas.add(new String[]{"TOTAL", String.format("%.2f", centavos(total))});
        return linhas;
    }

    /**
     * An item's value: quantity times price, less its typed discount and its share of the document's (DescontoDigitado,
     * DescontoCalculado), plus its typed surcharge and its share of the document's (AcrescimoDigitado, AcrescimoCalculado),
     * all amounts; a cancelled item is worth nothing.
     */
    private static double valor(JsonObject item) {
        if (verdadeiro(item, "Cancelado")) return 0;
        return BigDecimal.valueOf(numero(item, "Quantidade")).multiply(BigDecimal.valueOf(numero(item, "PrecoVenda")))
                .subtract(BigDecimal.valueOf(numero(item, "DescontoDigitado"))).subtract(BigDecimal.valueOf(numero(item, "DescontoCalculado")))
                .add(BigDecimal.valueOf(numero(item, "AcrescimoDigitado"))).add(BigDecimal.valueOf(numero(item, "AcrescimoCalculado"))).doubleValue();
    }

    /** A movement's situation: the one it holds, else cancelled, rejected, concluded (authorised) or pending by its flags. */
    private static String situacao(JsonObject movimentacao) {
        if (!texto(movimentacao, "Situacao").isEmpty()) return texto(movimentacao, "Situacao");
        if (verdadeiro(movimentacao, "Cancelada")) return "Cancelado";
        if (verdadeiro(movimentacao, "Rejeitada")) return "Rejeitado";
        return verdadeiro(movimentacao, "Autorizada") || verdadeiro(movimentacao, "Concluido") ? "Concluído" : "Pendente";
    }

    private static boolean verdadeiro(JsonObject objeto, String campo) {
        JsonElement valor = objeto.get(campo);
        return valor != null && !valor.isJsonNull() && valor.getAsBoolean();
    }

    private JsonObject pedidoVenda(String numero) {
        for (JsonElement m : colecao("movimentacoes", true))
            if (numero.equals(texto(m.getAsJsonObject(), "Numero"))) return m.getAsJsonObject();
        return null;
    }

    /**
     * The NF-e (model 55) of a sales order, by the order's number: authorized at once with the next
     * number and an access key, the order's customer, items and total, the form's installments,
     * indicators and vehicle, its DANFE (print data, PDF and XML); the order becomes concluded, and
     * an order concluded before is refused.
     */
    private Resposta nfe(JsonObject parametros, boolean web) {
        JsonObject pedido = pedidoVenda(texto(parametros, "Numero"));
        if (pedido == null) return Resposta.erro("Pedido de venda não encontrado.", web);
        if (pedido.has("Concluido") && pedido.get("Concluido").getAsBoolean()) return Resposta.erro("O pedido de venda já foi faturado.", web);
        JsonArray notas = colecao("movimentacoes/nfe", true);
        String numero = String.valueOf(notas.size() + 1);
        StringBuilder chave = new StringBuilder("35").append(new java.text.SimpleDateFormat("yyMM").format(new java.util.Date()))
                .append("00000000000191").append("55").append("001").append(String.format("%09d", Integer.parseInt(numero)))
                .append("1").append(String.format("%08d", Math.abs(texto(pedido, "Id").hashCode()) % 100000000));
        int soma = 0, peso = 2;
        for (int i = chave.length() - 1; i >= 0; i--, peso = peso == 9 ? 2 : peso + 1) soma += (chave.charAt(i) - '0') * peso;
        chave.append(soma % 11 < 2 ? 0 : 11 - soma % 11);
        JsonObject nota = new JsonObject();
        nota.addProperty("Modelo", "55");
        nota.addProperty("Numero", numero);
        nota.addProperty("Serie", "1");
        nota.addProperty("ChaveAcesso", chave.toString());
        for (String campo : new String[]{"PessoaReferencia", "PessoaNome", "PessoaEmail", "Total", "Itens", "ConsumidorFinal"})
            if (pedido.has(campo)) nota.add(campo, pedido.get(campo).deepCopy());
        for (String campo : new String[]{"Parcelas", "IndicadorPresencaCodigo", "IndicadorOperacaoCodigo", "NfeReferenciada", "Veiculo"})
            if (parametros.has(campo)) nota.add(campo, parametros.get(campo).deepCopy());
        nota.addProperty("DataHoraEmissao", new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm").format(new java.util.Date()));
        nota.addProperty("Autorizada", true);
        nota.addProperty("Concluido", true);
        JsonArray pedidos = new JsonArray();
        pedidos.add(texto(pedido, "Id"));
        nota.add("pedidosReferencia", pedidos);
        List<String[]> linhas = linhas(pedido, numero(pedido, "Total"));
        linhas.add(new String[]{"Chave de acesso"});
        linhas.add(new String[]{chave.toString()});
        nota.add("Impressao", impressao("DANFE NF-e " + numero, linhas.toArray(new String[0][])));
        nota.add("Arquivos", arquivos(pdf("DANFE NF-e " + numero, linhas), "<nfeProc><chNFe>" + chave + "</chNFe></nfeProc>"));
        pedido.addProperty("Concluido", true);
        return Resposta.ok(guardar(notas, nota).get("Id"));
    }

    /** A document's files as the app reads them: its PDF and XML, each in Base64. */
    private static JsonObject arquivos(byte[] pdf, String xml) {
        java.util.Base64.Encoder base64 = java.util.Base64.getEncoder();
        JsonObject arquivos = new JsonObject();
        arquivos.addProperty("Pdf", base64.encodeToString(pdf));
        arquivos.addProperty("Xml", base64.encodeToString(xml.getBytes(StandardCharsets.UTF_8)));
        return arquivos;
    }

    /** A sales document's files: its PDF (number, customer, items and total) and XML. */
    private static JsonObject arquivos(JsonObject documento, String titulo) {
        return arquivos(pdf(titulo, linhas(documento, numero(documento, "Total"))), "<documento>" + titulo + "</documento>");
    }

    /** A one-page A4 PDF: the title, then one text line per row (its columns side by side), in Helvetica. */
    private static byte[] pdf(String titulo, List<String[]> linhas) {
        StringBuilder texto = new StringBuilder("BT /F1 14 Tf 40 800 Td (").append(escaparPdf(titulo)).append(") Tj /F1 10 Tf");
        for (String[] l : linhas) texto.append(" 0 -16 Td (").append(escaparPdf(String.join("    ", l))).append(") Tj");
        texto.append(" ET");
        String[] objetos = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + texto.length() + " >>\nstream\n" + texto + "\nendstream"};
        // One byte a character (Latin-1), so lengths and offsets are counted in characters.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objetos.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objetos.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objetos[i]).append("\nendobj\n");
        }
        int inicioXref = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objetos.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(inicioXref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String escaparPdf(String texto) {
        return texto.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    /**
     * A receipt in the app's DadosImpressao shape: a highlighted, centred title, then a line a row: one column, or a
     * label and its value, which is right-aligned (the printers put the columns not so marked first).
     */
    private static JsonObject impressao(String titulo, String[][] linhas) {
        JsonArray informacoes = new JsonArray();
        informacoes.add(linha(true, titulo));
        informacoes.get(0).getAsJsonObject().addProperty("isCentralizado", true);
        for (String[] l : linhas) informacoes.add(linha(false, l));
        JsonObject dados = new JsonObject();
        dados.add("informacoes", informacoes);
        return dados;
    }

    private static JsonObject linha(boolean destacado, String... textos) {
        JsonArray colunas = new JsonArray();
        for (int i = 0; i < textos.length; i++) {
            JsonObject coluna = new JsonObject();
            coluna.addProperty("texto", textos[i]);
            coluna.addProperty("alinharDireita", i > 0 && i == textos.length - 1);
            colunas.add(coluna);
        }
        JsonObject linha = new JsonObject();
        linha.add("colunas", colunas);
        linha.addProperty("isDestacado", destacado);
        return linha;
    }

    private static double numero(JsonObject objeto, String campo) {
        JsonElement valor = objeto.get(campo);
        return valor == null || valor.isJsonNull() ? 0 : valor.getAsDouble();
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
    private JsonObject guardar(JsonArray lista, JsonElement item) {
        JsonObject registro = item.getAsJsonObject().deepCopy();
        alteracoes.put(registro, System.currentTimeMillis());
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
     * The web API's company log-on: the serial/CNPJ and master key of "auth/empresas" open a
     * session whose token the later web calls send (TokenEmpresa); 404 for an unknown company,
     * 401 for a wrong key.
     */
    private Resposta logOnEmpresa(JsonObject credenciais) {
        JsonArray chaves = colecao("auth/empresas", true);
        for (JsonElement e : chaves) {
            JsonObject registro = e.getAsJsonObject();
            if (!texto(registro, "SerialCnpj").equals(texto(credenciais, "serial_cnpj"))) continue;
            if (!texto(registro, "ChaveMestra").equals(texto(credenciais, "chave_mestra"))) return new Resposta(401, null, "Chave mestra incorreta.");
            JsonObject sessao = new JsonObject();
            sessao.add("company_id", registro.get("EmpresaReferencia"));
            sessao.addProperty("token", UUID.randomUUID().toString());
            colecao("sessoes", true).add(sessao);
            return Resposta.ok(sessao);
        }
        return Resposta.naoEncontrado();
    }

    /**
     * Checks the user's secret key, the hash of its reference, stored password hash and company
     * (as the app's Usuario.getSecretKey makes it), and that the user has a profile there. The
     * web API refuses with status 401, the desktop one in the answer's Exception.
     */
    private Resposta logOn(JsonObject credenciais, boolean web) {
        String usuario = texto(credenciais, "client_id");
        String senha = texto(credenciais, "client_secret");
        String empresa = texto(credenciais, "company_id");
        JsonArray usuarios = colecao("usuarios", false);
        if (usuarios != null) for (JsonElement u : usuarios) {
            JsonObject registro = u.getAsJsonObject();
            if (!usuario.equals(texto(registro, "Id"))) continue;
            if (!senha.equals(hash(usuario + texto(registro, "Senha") + empresa))) return Resposta.erro("Senha incorreta.", web);
            if (!temPerfil(registro, empresa)) return Resposta.erro("Usuário sem perfil na empresa.", web);
            JsonObject sessao = credenciais.deepCopy();
            sessao.remove("client_secret");
            sessao.addProperty("token", UUID.randomUUID().toString());
            colecao("sessoes", true).add(sessao);
            return Resposta.ok(sessao);
        }
        return Resposta.erro("Usuário não encontrado.", web);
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

    private JsonElement sessao(String token) {
        for (JsonElement s : colecao("sessoes", true))
            if (texto(s.getAsJsonObject(), "token").equals(token)) return s;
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
        responder(troca, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void responder(HttpExchange troca, int status, String tipo, byte[] bytes) throws IOException {
        troca.getResponseHeaders().set("Content-Type", tipo);
        troca.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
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

        static Resposta erro(String mensagem, boolean web) {
            return new Resposta(web ? 401 : 200, null, mensagem);
        }

        static Resposta naoEncontrado() {
            return new Resposta(404, null, "Not found");
        }

        String envelope() {
            return ServidorErp.envelope(dado, excecao);
        }
    }
}
