/*
 * Exposes thermal printer operations as static methods that forward to one shared
 * ImplementacaoTermica instance. Before most calls it asks that instance whether the connection is
 * lost and, if so, returns an error value instead of forwarding. Callers first register a Context
 * or an Activity, whose application context is kept statically and handed to the implementation
 * when a connection is opened, so setContext or setActivity must run before AbreConexaoImpressora.
 * The flag records which of the two was supplied last.
 */
package com.altania.e1.Impressora;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.altania.e1.Impressora.Impressoras.ImplementacaoTermica;
import com.altania.e1.Impressora.Utilidades.RetornoPOS;

import java.lang.ref.WeakReference;

// Classe de atalho para acessar a implementação dentro de Impressoras.

public class Termica {
    /**
     * Despite the deprecation, this is still the value each guarded int method returns when
     * isConnectionLost reports true, in place of any result from the implementation.
     */
    @Deprecated
    private static final int ERRO_TAMPA_ABERTA = -2023;

    /**
     * These are the only values flag takes, and getFlag hands them back to callers.
     */
    public static final int NULL = 0, CONTEXT = 1, ACTIVITY = 2;

    /**
     * Created once when the class loads and shared by every caller, so a connection opened through
     * one method is the same one every later method uses.
     */
    private static final ImplementacaoTermica imp = new ImplementacaoTermica();

    // Servirá para saber se o programador forneceu DIRETAMENTE o Context ou Activity.
    // 0 = Nulo, 1 = Context, 2 = Activity
    private static int flag = NULL;

    // Contexto da aplicação
    private static Context appContext;

    // Activity - Pode ou não ser utilizada
    private static WeakReference<Activity> activityRef;

    /**
     * Keeps only the application context, never the passed object itself, and always returns 0.
     * Passing null resets flag to NULL but leaves appContext and activityRef as they were, so
     * getContext can still return an earlier value.
     */
    public static int setContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
            flag = CONTEXT;
        }else{
            flag = NULL;
        }
        return 0;
    }

    /**
     * The Activity is held weakly so this static field does not keep it alive, while its
     * application context is stored strongly in appContext. As with setContext, null only resets
     * flag and the return value is always 0.
     */
    public static int setActivity(Activity a) {
        if (a != null) {
            activityRef = new WeakReference<>(a);
            appContext = a.getApplicationContext();
            flag = ACTIVITY;
        }else{
            flag = NULL;
        }
        return 0;
    }

    public static int getFlag() {
        return flag;
    }

    /**
     * Prefers the stored application context and falls back to the Activity's only when appContext
     * is null.
     */
    public static Context getContext() {
        return appContext != null ? appContext :
                (activityRef != null && activityRef.get() != null ? activityRef.get().getApplicationContext() : null);
    }

    /**
     * Returns null when no Activity was set or when the referenced one has already been garbage
     * collected.
     */
    public static Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * Passes the appContext field directly rather than getContext(), so it is null when neither
     * setContext nor setActivity has ever received a non-null value.
     */
    static public int AbreConexaoImpressora(int tipo, String modelo, String conexao, int parametro) {
        // A lost connection short-circuits the call: the implementation is not asked to open
        // anything and -2023 comes back instead.
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IAbreConexaoImpressora(appContext, tipo, modelo, conexao, parametro);
    }

    static public int FechaConexaoImpressora() {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IFechaConexaoImpressora();
    }

    static public int ImpressaoTexto(String dados, int posicao, int estilo, int tamanho) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IImpressaoTexto(dados, posicao, estilo, tamanho);
    }

    /**
     * Corte and CorteTotal reach the same ICorte method and differ only in the boolean, false here
     * and true in CorteTotal.
     */
    static public int Corte(int avanco) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.ICorte(avanco, false);
    }

    static public int CorteTotal(int avanco){
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.ICorte(avanco, true);
    }

    static public int ImpressaoQRCode(String dados, int tamanho, int nivelCorrecao) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IImpressaoQRCode(dados, tamanho, nivelCorrecao);
    }

    public static int ImpressaoPDF417(int colunas, int linhas, int largura, int altura, int padrao, int nivelCorrecao, String conteudo) {
        if (imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IImpressaoPDF417(colunas, linhas, largura, altura, padrao, nivelCorrecao, conteudo);
    }

    static public int ImpressaoCodigoBarras(int tipo, String dados, int altura, int largura, int hri) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IImpressaoCodigoBarras(tipo, dados, altura, largura, hri);
    }

    static public int AvancaPapel(int linhas) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IAvancaPapel(linhas);
    }

    static public int StatusImpressora(int parametro) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IStatusImpressora(parametro);
    }

    static public int AbreGavetaAltania() {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IAbreGavetaAltania();
    }

    static public int AbreGaveta(int pino, int tempoInicio, int tempoFim) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IAbreGaveta(pino, tempoInicio, tempoFim);
    }

    static public int InicializaImpressora() {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IInicializaImpressora();
    }

    static public int DefinePosicao(int posicao) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IDefinePosicao(posicao);
    }

    static public int SinalSonoro(int quantidade, int tempoInicio, int tempoFim) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.ISinalSonoro(quantidade, tempoInicio, tempoFim);
    }

    /**
     * This short overload supplies null for both the response buffer and the RetornoPOS, for
     * commands whose reply is not read back.
     */
    static public int DirectIO(byte[] comando, int tamanho) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IDirectIO(comando, tamanho, null, null);
    }

    static public int DirectIO(byte[] comando, int tamanho, byte[] retorno, RetornoPOS retornoPOS) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IDirectIO(comando, tamanho, retorno, retornoPOS);
    }

    static public int ImprimeImagemMemoria(String chave, int escala) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IImprimeImagemMemoria(chave, escala);
    }

    static public int ImprimeXMLSAT(String dados, int parametro) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IImprimeXMLSAT(dados, parametro);
    }

    static public int ImprimeXMLCancelamentoSAT(String dados, String assinaturaQRCode, int parametro) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IImprimeXMLCancelamentoSAT(dados, assinaturaQRCode, parametro);
    }

    static public int ImprimeXMLNFCe(String dados, int indiceCSC, String csc, int parametro) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IImprimeXMLNFCe(dados, indiceCSC, csc, parametro);
    }

    static public int ImprimeEHTML(String dados) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IImprimeEHTML(dados);
    }

    static public int ModoPagina() {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IModoPagina();
    }

    static public int DirecaoImpressao(int direcao) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IDirecaoImpressao(direcao);
    }

    static public int DefineAreaImpressao(int origemHorizontal, int origemVertical, int dimensaoHorizontal, int dimensaoVertical) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IDefineAreaImpressao(origemHorizontal, origemVertical, dimensaoHorizontal, dimensaoVertical);
    }

    static public int PosicaoImpressaoHorizontal(int posicao) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IPosicaoImpressaoHorizontal(posicao);
    }

    static public int PosicaoImpressaoVertical(int posicao) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IPosicaoImpressaoVertical(posicao);
    }

    static public int ImprimeModoPagina() {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IImprimeModoPagina();
    }

    static public int LimpaBufferModoPagina() {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.ILimpaBufferModoPagina();
    }

    static public int ImprimeMPeRetornaPadrao() {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IImprimeMPeRetornaPadrao();
    }

    static public int ModoPadrao() {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IModoPadrao();
    }

    /**
     * Unlike the other forwarding methods, this one has no connection check and asks the
     * implementation for its version string even when the connection is lost.
     */
    static public String GetVersaoDLL() {
        return imp.IGetVersaoDLL();
    }

    static public int ImprimeCupomTEF(String cupom) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IImprimeCupomTEF(cupom);
    }

    static public int ImprimeImagem(String caminho) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IImprimeImagem(caminho);
    }

    static public int ImprimeImagem(Bitmap bitmap){
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IImprimeImagem(bitmap);
    }

    static public int ImprimeBitmap(Bitmap bitmap) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IImprimeBitmap(bitmap);
    }

    static public int DefineDensidade(int densidade) {
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IDefineDensidade(densidade);
    }

    static public int DefineLarguraBobina(int largura){
        if(imp.isConnectionLost()) return ERRO_TAMPA_ABERTA;
        return imp.IDefineLarguraBobina(largura);
    }

    /**
     * Because this method returns a String, a lost connection yields a fixed message string here
     * rather than the -2023 code.
     */
    static public String GetSerialEquipamento(){
        if(imp.isConnectionLost()) return "ERRO TAMPA ABERTA";
        return imp.IGetSerialEquipamento();
    }

    /**
     * Passes the callback straight to the shared implementation, and unlike most methods here it
     * does no connection check first.
     */
    @Deprecated
    public static void StatusM2(IStatusM2 callback)
    {
        imp.StatusM2(callback);
    }

    /**
     * Having a single abstract method, this interface lets a lambda that takes the int status be
     * passed to StatusM2.
     */
    @Deprecated
    @FunctionalInterface
    public interface IStatusM2
    {
        @Deprecated
        void getStatus(int status);
    }

}
