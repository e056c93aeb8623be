// Stand-in for the E1 SDK thermal printer implementation (a device, missing from the vendored tree):
// opens a connection, turns each call into ESC/POS bytes in the job buffer and sends the job when the
// connection is closed. Returns 0 on success and a negative code when no printer is open.
package com.altania.e1.Impressora.Impressoras;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.altania.e1.Impressora.Termica;
import com.altania.e1.Impressora.Utilidades.RetornoPOS;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * Every command only appends to the job buffer while a connection is open, and closing moves that
 * buffer into the shared papel stream. No device is reached, and the status, lost-connection and
 * version calls give fixed answers.
 */
public class ImplementacaoTermica {
    private static final int SEM_CONEXAO = -4;
    private static final Charset CP850 = Charset.forName("IBM850");

    private final ByteArrayOutputStream job = new ByteArrayOutputStream();
    /** What the device has printed: each job is sent here when its connection is closed. */
    public static final ByteArrayOutputStream papel = new ByteArrayOutputStream();
    private boolean aberta;
    private int larguraPontos = 576;

    /**
     * Always false here, since there is no real link that could be lost.
     */
    public boolean isConnectionLost() { return false; }

    private int escreve(int... bytes) {
        if (!aberta) return SEM_CONEXAO;
        for (int b : bytes) job.write(b);
        return 0;
    }

    private int escreve(byte[] bytes) {
        if (!aberta) return SEM_CONEXAO;
        job.write(bytes, 0, bytes.length);
        return 0;
    }

    /**
     * Only the range of the connection type is checked; the model, connection string and parameter
     * are ignored, so opening succeeds without any printer present.
     */
    public int IAbreConexaoImpressora(Context context, int tipo, String modelo, String conexao, int parametro) {
        if (tipo < 1 || tipo > 6) return -2;
        aberta = true;
        job.reset();
        return 0;
    }

    public int IFechaConexaoImpressora() {
        if (!aberta) return SEM_CONEXAO;
        synchronized (papel) {
            papel.write(job.toByteArray(), 0, job.size());
        }
        job.reset();
        aberta = false;
        return 0;
    }

    public int IInicializaImpressora() { return escreve(0x1B, 0x40); }

    public int IDefinePosicao(int posicao) {
        if (posicao < 0 || posicao > 2) return -1;
        return escreve(0x1B, 0x61, posicao);
    }

    public int IImpressaoTexto(String dados, int posicao, int estilo, int tamanho) {
        if (dados == null) return -1;
        int r = escreve(0x1B, 0x61, posicao, 0x1B, 0x45, (estilo & 8) != 0 ? 1 : 0, 0x1D, 0x21, tamanho);
        return r != 0 ? r : escreve(dados.getBytes(CP850));
    }

    public int ICorte(int avanco, boolean total) {
        int r = IAvancaPapel(avanco);
        return r != 0 ? r : escreve(0x1D, 0x56, total ? 0 : 1);
    }

    public int IAvancaPapel(int linhas) { return escreve(0x1B, 0x64, Math.max(0, Math.min(255, linhas))); }

    public int IImpressaoQRCode(String dados, int tamanho, int nivelCorrecao) {
        if (dados == null || dados.isEmpty()) return -1;
        byte[] d = dados.getBytes(CP850);
        int n = d.length + 3;
        int r = escreve(0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x43, tamanho, 0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x45, 47 + nivelCorrecao,
                0x1D, 0x28, 0x6B, n & 0xFF, n >> 8, 0x31, 0x50, 0x30);
        if (r != 0) return r;
        escreve(d);
        return escreve(0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x51, 0x30);
    }

    /**
     * The column, row, size, pattern and correction arguments are ignored; only the content goes
     * into the buffer.
     */
    public int IImpressaoPDF417(int colunas, int linhas, int largura, int altura, int padrao, int nivelCorrecao, String conteudo) {
        if (conteudo == null || conteudo.isEmpty()) return -1;
        byte[] d = conteudo.getBytes(CP850);
        int n = d.length + 3;
        int r = escreve(0x1D, 0x28, 0x6B, n & 0xFF, n >> 8, 0x30, 0x50, 0x30);
        if (r != 0) return r;
        escreve(d);
        return escreve(0x1D, 0x28, 0x6B, 3, 0, 0x30, 0x51, 0x30);
    }

    public int IImpressaoCodigoBarras(int tipo, String dados, int altura, int largura, int hri) {
        if (dados == null || dados.isEmpty() || tipo < 0 || tipo > 8) return -1;
        byte[] d = dados.getBytes(CP850);
        int r = escreve(0x1D, 0x68, altura, 0x1D, 0x77, largura, 0x1D, 0x48, hri, 0x1D, 0x6B, 65 + tipo, d.length);
        return r != 0 ? r : escreve(d);
    }

    /**
     * Ignores its parameter and reports a fixed 5 while open, rather than anything read from a
     * device.
     */
    public int IStatusImpressora(int parametro) { return aberta ? 5 : SEM_CONEXAO; }

    public int IAbreGavetaAltania() { return IAbreGaveta(1, 50, 50); }

    public int IAbreGaveta(int pino, int tempoInicio, int tempoFim) { return escreve(0x1B, 0x70, pino == 1 ? 0 : 1, tempoInicio, tempoFim); }

    public int ISinalSonoro(int quantidade, int tempoInicio, int tempoFim) { return escreve(0x1B, 0x28, 0x41, 4, 0, 0x30, quantidade, tempoInicio, tempoFim); }

    public int IDirectIO(byte[] comando, int tamanho, byte[] retorno, RetornoPOS retornoPOS) {
        if (comando == null || tamanho > comando.length) return -1;
        byte[] b = new byte[tamanho];
        System.arraycopy(comando, 0, b, 0, tamanho);
        int r = escreve(b);
        if (retornoPOS != null) retornoPOS.status = r;
        return r;
    }

    public int IImprimeImagemMemoria(String chave, int escala) {
        if (chave == null || chave.isEmpty()) return -1;
        return escreve(0x1C, 0x70, 1, escala);
    }

    /**
     * These XML and HTML calls ignore their extra arguments and queue the document text as it is,
     * the same as IImprimeCupomTEF, without laying out a receipt.
     */
    public int IImprimeXMLSAT(String dados, int parametro) { return IImprimeCupomTEF(dados); }
    public int IImprimeXMLCancelamentoSAT(String dados, String assinaturaQRCode, int parametro) { return IImprimeCupomTEF(dados); }
    public int IImprimeXMLNFCe(String dados, int indiceCSC, String csc, int parametro) { return IImprimeCupomTEF(dados); }
    public int IImprimeEHTML(String dados) { return IImprimeCupomTEF(dados); }

    public int IModoPagina() { return escreve(0x1B, 0x4C); }
    public int IDirecaoImpressao(int direcao) { return escreve(0x1B, 0x54, direcao); }

    public int IDefineAreaImpressao(int x, int y, int largura, int altura) {
        return escreve(0x1B, 0x57, x & 0xFF, x >> 8, y & 0xFF, y >> 8, largura & 0xFF, largura >> 8, altura & 0xFF, altura >> 8);
    }

    public int IPosicaoImpressaoHorizontal(int p) { return escreve(0x1B, 0x24, p & 0xFF, p >> 8); }
    public int IPosicaoImpressaoVertical(int p) { return escreve(0x1D, 0x24, p & 0xFF, p >> 8); }
    public int IImprimeModoPagina() { return escreve(0x1B, 0x0C); }
    public int ILimpaBufferModoPagina() { return escreve(0x18); }
    public int IImprimeMPeRetornaPadrao() { return escreve(0x0C); }
    public int IModoPadrao() { return escreve(0x1B, 0x53); }
    public String IGetVersaoDLL() { return "stand-in"; }

    public int IImprimeCupomTEF(String cupom) {
        if (cupom == null || cupom.isEmpty()) return -1;
        return escreve(cupom.getBytes(CP850));
    }

    public int IImprimeImagem(String caminho) {
        Bitmap bitmap = caminho == null ? null : BitmapFactory.decodeFile(caminho);
        return bitmap == null ? -1 : IImprimeBitmap(bitmap);
    }

    public int IImprimeImagem(Bitmap bitmap) { return IImprimeBitmap(bitmap); }

    /** GS v 0: the bitmap, scaled to the paper width, as a 1-bit raster (dark pixels print). */
    public int IImprimeBitmap(Bitmap bitmap) {
        if (bitmap == null) return -1;
        if (!aberta) return SEM_CONEXAO;
        int w = Math.min(bitmap.getWidth(), larguraPontos);
        int h = Math.max(1, bitmap.getHeight() * w / Math.max(1, bitmap.getWidth()));
        Bitmap b = Bitmap.createScaledBitmap(bitmap, w, h, false);
        int bytesLinha = (w + 7) / 8;
        escreve(0x1D, 0x76, 0x30, 0, bytesLinha & 0xFF, bytesLinha >> 8, h & 0xFF, h >> 8);
        for (int y = 0; y < h; y++) {
            for (int x0 = 0; x0 < w; x0 += 8) {
                int v = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = x0 + bit;
                    if (x < w) {
                        int p = b.getPixel(x, y);
                        int lum = (Color.red(p) * 30 + Color.green(p) * 59 + Color.blue(p) * 11) / 100;
                        if (Color.alpha(p) > 127 && lum < 128) v |= 0x80 >> bit;
                    }
                }
                job.write(v);
            }
        }
        return 0;
    }

    public int IDefineDensidade(int densidade) { return escreve(0x1D, 0x7C, densidade); }

    public int IDefineLarguraBobina(int largura) {
        if (largura != 58 && largura != 80) return -1;
        larguraPontos = largura == 58 ? 384 : 576;
        return 0;
    }

    public String IGetSerialEquipamento() { return aberta ? "STANDIN-E1" : ""; }

    public void StatusM2(Termica.IStatusM2 callback) { callback.getStatus(IStatusImpressora(5)); }
}
