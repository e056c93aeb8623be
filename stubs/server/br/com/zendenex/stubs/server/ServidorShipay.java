// Stand-in for the Shipay wallet-payment service (which can't be had here), on 127.0.0.1: log-ons
// (pdvsysauth, pdvauth), a point of sale (v1/store/pos), the store's wallets (v1/wallets) and orders
// (POST order: an order with its QR code text and image, pending; GET order/{id}: its state; DELETE: cancels it, or refunds it once paid).
// The customer's payment happens outside the app: a test marks an order paid or expired with pagar/expirar.
package br.com.zendenex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Keeps all state in memory. Log-ons mint random bearer tokens that every later route requires.
 * Orders are JSON objects in pedidos that pagar, expirar and DELETE move from pending to approved,
 * expired, cancelled or refunded. The routes after the log-ons and the test hooks all run under
 * the instance lock.
 */
public final class ServidorShipay {

    private final HttpServer http;
    /** The store's wallets (all active). */
    private final List<String> carteiras;
    /** Orders by id, in the order they were made. */
    private final Map<String, JsonObject> pedidos = new LinkedHashMap<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private ServidorShipay(int porta, List<String> carteiras) throws IOException {
        this.carteiras = carteiras;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), porta), 0);
        http.createContext("/", this::atender);
        http.start();
    }

    /** Starts the service on 127.0.0.1 ([porta] 0: any free port) with these wallets. */
    public static ServidorShipay iniciar(int porta, String... carteiras) throws IOException {
        return new ServidorShipay(porta, List.of(carteiras));
    }

    /** host:port, the value of the app's setting enderecoShipay. */
    public String endereco() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    public void parar() {
        http.stop(0);
    }

    /** The id of the last order made, or null. */
    public synchronized String ultimoPedido() {
        String ultimo = null;
        for (String id : pedidos.keySet()) ultimo = id;
        return ultimo;
    }

    public synchronized JsonObject pedido(String id) {
        return pedidos.get(id);
    }

    /** The customer paid the order's QR code in the wallet's app. */
    public synchronized void pagar(String id) {
        JsonObject pedido = pedidos.get(id);
        if (!"pending".equals(pedido.get("status").getAsString())) throw new IllegalStateException("not pending: " + id);
        pedido.addProperty("status", "approved");
        pedido.addProperty("paid_amount", pedido.get("total").getAsDouble());
        pedido.addProperty("wallet_payment_id", UUID.randomUUID().toString());
    }

    /** The order's QR code ran out of time unpaid. */
    public synchronized void expirar(String id) {
        JsonObject pedido = pedidos.get(id);
        if ("pending".equals(pedido.get("status").getAsString())) pedido.addProperty("status", "expired");
    }

    private void atender(HttpExchange troca) throws IOException {
        try {
            String metodo = troca.getRequestMethod();
            String caminho = troca.getRequestURI().getPath().replaceAll("^/+", "");
            JsonObject corpo = metodo.equals("POST") ? lerCorpo(troca) : new JsonObject();
            if (caminho.equals("pdvsysauth") || caminho.equals("pdvauth")) {
                for (String chave : caminho.equals("pdvauth") ? new String[]{"access_key", "secret_key", "client_id"} : new String[]{"access_key"}) {
                    if (!corpo.has(chave) || corpo.get(chave).isJsonNull() || corpo.get(chave).getAsString().isBlank()) {
                        responder(troca, 401, erro("missing " + chave));
                        return;
                    }
                }
                // Tokens here never expire, and the log-on keys are only checked for being present
                // and not blank, not against any account, so any non-blank keys succeed.
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                JsonObject r = new JsonObject();
                r.addProperty("access_token", token);
                r.addProperty("refresh_token", UUID.randomUUID().toString());
                responder(troca, 200, r);
                return;
            }
            String autorizacao = troca.getRequestHeaders().getFirst("Authorization");
            if (autorizacao == null || !tokens.contains(autorizacao.replaceFirst("^Bearer ", ""))) {
                responder(troca, 401, erro("unauthorized"));
                return;
            }
            synchronized (this) {
                // Each call makes fresh random keys without reading the body or storing them, so a
                // later pdvauth with these keys is not tied to this point of sale.
                if (metodo.equals("POST") && caminho.equals("v1/store/pos")) {
                    JsonObject r = new JsonObject();
                    r.addProperty("client_id", UUID.randomUUID().toString());
                    r.addProperty("access_key", UUID.randomUUID().toString());
                    r.addProperty("secret_key", UUID.randomUUID().toString());
                    responder(troca, 200, r);
                } else if (metodo.equals("GET") && caminho.equals("v1/wallets")) {
                    JsonArray lista = new JsonArray();
                    for (String nome : carteiras) {
                        JsonObject w = new JsonObject();
                        w.addProperty("wallet", nome);
                        w.addProperty("friendly_name", nome);
                        w.addProperty("active", true);
                        lista.add(w);
                    }
                    JsonObject r = new JsonObject();
                    r.add("wallets", lista);
                    responder(troca, 200, r);
                } else if (metodo.equals("POST") && caminho.equals("order")) {
                    criarPedido(troca, corpo);
                } else if (caminho.startsWith("order/") && pedidos.containsKey(caminho.substring(6))) {
                    JsonObject pedido = pedidos.get(caminho.substring(6));
                    // DELETE cancels a pending order and refunds a paid one.
                    if (metodo.equals("DELETE") && "pending".equals(pedido.get("status").getAsString())) pedido.addProperty("status", "cancelled");
                    else if (metodo.equals("DELETE") && "approved".equals(pedido.get("status").getAsString())) pedido.addProperty("status", "refunded");
                    responder(troca, 200, estado(pedido));
                } else {
                    responder(troca, 404, erro("not found"));
                }
            }
        } catch (RuntimeException | WriterException e) {
            responder(troca, 500, erro(String.valueOf(e)));
        }
    }

    private void criarPedido(HttpExchange troca, JsonObject corpo) throws IOException, WriterException {
        String wallet = corpo.has("wallet") && !corpo.get("wallet").isJsonNull() ? corpo.get("wallet").getAsString() : "";
        double total = corpo.has("total") ? corpo.get("total").getAsDouble() : 0;
        if (!carteiras.contains(wallet) || total <= 0) {
            responder(troca, 400, erro("invalid wallet or total"));
            return;
        }
        String id = UUID.randomUUID().toString();
        // The QR text is only the wallet, order id and total joined by colons, which no wallet app
        // would take as a payment; here an order is paid only through pagar.
        String texto = wallet + ":" + id + ":" + String.format(java.util.Locale.ROOT, "%.2f", total);
        JsonObject pedido = new JsonObject();
        pedido.addProperty("order_id", id);
        pedido.addProperty("order_ref", corpo.has("order_ref") && !corpo.get("order_ref").isJsonNull() ? corpo.get("order_ref").getAsString() : "");
        pedido.addProperty("wallet", wallet);
        pedido.addProperty("total", total);
        pedido.addProperty("status", "pending");
        pedido.addProperty("qr_code_text", texto);
        pedido.addProperty("qr_code", "data:image/png;base64," + qrCodePng(texto));
        pedidos.put(id, pedido);
        JsonObject r = new JsonObject();
        for (String chave : new String[]{"order_id", "status", "qr_code", "qr_code_text"}) r.add(chave, pedido.get(chave));
        r.addProperty("deep_link", texto);
        responder(troca, 200, r);
    }

    private static JsonObject estado(JsonObject pedido) {
        JsonObject r = new JsonObject();
        for (String chave : new String[]{"order_id", "status", "wallet", "wallet_payment_id", "paid_amount"}) {
            if (pedido.has(chave)) r.add(chave, pedido.get(chave));
        }
        return r;
    }

    /** The QR code of [texto] as a PNG, in Base64. */
    private static String qrCodePng(String texto) throws WriterException, IOException {
        BitMatrix m = new QRCodeWriter().encode(texto, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage imagem = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) imagem.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(imagem, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static JsonObject lerCorpo(HttpExchange troca) throws IOException {
        JsonElement e = JsonParser.parseReader(new InputStreamReader(troca.getRequestBody(), StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject erro(String mensagem) {
        JsonObject r = new JsonObject();
        r.addProperty("message", mensagem);
        return r;
    }

    private static void responder(HttpExchange troca, int codigo, JsonObject corpo) throws IOException {
        byte[] bytes = corpo.toString().getBytes(StandardCharsets.UTF_8);
        troca.getResponseHeaders().set("Content-Type", "application/json");
        troca.sendResponseHeaders(codigo, bytes.length);
        try (OutputStream out = troca.getResponseBody()) {
            out.write(bytes);
        }
    }
}
