/*
 * Holds the data of one banner as a Room entity on top of EntityServidorBase, whose id, idServidor
 * and ativo the comId, comIdServidor and comAtivo builders set through inherited setters. The
 * other fields are plain storage with a getter and setter each. They also have com… builders that
 * assign the field directly and return the same instance for chaining. A new instance starts with
 * every product slot at "-1", the panel flag false, and empresaReferencia read from
 * DadosUsuarioLogado at construction time. Nothing here checks values, so colours, images and
 * product references are stored exactly as given.
 */
package br.com.zendenex.mobile.data.local.models.Banners;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import br.com.zendenex.mobile.data.local.models.EntityServidorBase;
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado;

/**
 * A digital-signage banner: its template (idServidor), the rendered image, the background image or
 * colour, the text colours, up to twenty products (an empty slot is "-1", as the editors read it) and,
 * for the free-form banner, the layout JSON.
 */
@Entity
public class Banner extends EntityServidorBase {
    /**
     * Fixed so that serialized Banner objects stay readable while the class keeps compatible
     * fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stored as a plain string; no JSON parsing or validation happens in this class.
     */
    private String bannerLayout;
    /**
     * Both images are kept as Base64 text in their columns, so their size adds directly to the
     * row; nothing here decodes them.
     */
    private String imagemBase64Banner;
    private String imagemBase64fundo;
    private String textoAtual;
    /**
     * Colour values are plain ints that stay at 0 until set; the class applies no range or format
     * check.
     */
    private int coratual;
    private int coratualtexto;
    private int coratualtextoProdutos;
    private int corfundoProdutos;
    private int corfundotexto;
    private int cortexto;
    /**
     * Every slot starts at "-1" rather than null, so a fresh banner reads as having no products; a
     * setter can still store null, which is not the empty marker.
     */
    private String id1produto = "-1";
    private String id2produto = "-1";
    private String id3produto = "-1";
    private String id4produto = "-1";
    private String id5produto = "-1";
    private String id6produto = "-1";
    private String id7produto = "-1";
    private String id8produto = "-1";
    private String id9produto = "-1";
    private String id10produto = "-1";
    private String id11produto = "-1";
    private String id12produto = "-1";
    private String id13produto = "-1";
    private String id14produto = "-1";
    private String id15produto = "-1";
    private String id16produto = "-1";
    private String id17produto = "-1";
    private String id18produto = "-1";
    private String id19produto = "-1";
    private String id20produto = "-1";
    /**
     * Primitive flags default to false and cannot hold null, unlike painelSenhas below.
     */
    private boolean demonstracao;
    /**
     * Stored in the column exibirPainel, not painelSenhas, so raw queries must use that name. As a
     * boxed Boolean it can be set to null despite its false default.
     */
    @ColumnInfo(name = "exibirPainel")
    private Boolean painelSenhas = false;
    private boolean editarBanner;
    /** The logged company's, as the editors make a banner (the import sets the importing company's). */
    private String empresaReferencia = DadosUsuarioLogado.getEmpresaReferencia();
    /**
     * No builder sets this field; only setEmpresaReferenciaOrigem does, and it starts null.
     */
    private String empresaReferenciaOrigem;

    /**
     * Equivalent to the constructor, so the defaults above apply, including the company reference
     * read at the moment of the call.
     */
    public static Banner criar() {
        return new Banner();
    }

    /**
     * Returns null until a layout is set, as no default is given.
     */
    public String getBannerLayout() {
        return bannerLayout;
    }

    public void setBannerLayout(String bannerLayout) {
        this.bannerLayout = bannerLayout;
    }

    public String getImagemBase64Banner() {
        return imagemBase64Banner;
    }

    public void setImagemBase64Banner(String imagemBase64Banner) {
        this.imagemBase64Banner = imagemBase64Banner;
    }

    /**
     * Returns null until a background image is set.
     */
    public String getImagemBase64fundo() {
        return imagemBase64fundo;
    }

    public void setImagemBase64fundo(String imagemBase64fundo) {
        this.imagemBase64fundo = imagemBase64fundo;
    }

    public String getTextoAtual() {
        return textoAtual;
    }

    public void setTextoAtual(String textoAtual) {
        this.textoAtual = textoAtual;
    }

    /**
     * Returns 0 when no colour was ever set, since the field is a primitive int.
     */
    public int getCoratual() {
        return coratual;
    }

    public void setCoratual(int coratual) {
        this.coratual = coratual;
    }

    public int getCoratualtexto() {
        return coratualtexto;
    }

    public void setCoratualtexto(int coratualtexto) {
        this.coratualtexto = coratualtexto;
    }

    public int getCoratualtextoProdutos() {
        return coratualtextoProdutos;
    }

    public void setCoratualtextoProdutos(int coratualtextoProdutos) {
        this.coratualtextoProdutos = coratualtextoProdutos;
    }

    public int getCorfundoProdutos() {
        return corfundoProdutos;
    }

    public void setCorfundoProdutos(int corfundoProdutos) {
        this.corfundoProdutos = corfundoProdutos;
    }

    public int getCorfundotexto() {
        return corfundotexto;
    }

    public void setCorfundotexto(int corfundotexto) {
        this.corfundotexto = corfundotexto;
    }

    public int getCortexto() {
        return cortexto;
    }

    public void setCortexto(int cortexto) {
        this.cortexto = cortexto;
    }

    /**
     * Returns "-1" for a slot never filled, not null.
     */
    public String getId1produto() {
        return id1produto;
    }

    public void setId1produto(String id1produto) {
        this.id1produto = id1produto;
    }

    public String getId2produto() {
        return id2produto;
    }

    public void setId2produto(String id2produto) {
        this.id2produto = id2produto;
    }

    public String getId3produto() {
        return id3produto;
    }

    public void setId3produto(String id3produto) {
        this.id3produto = id3produto;
    }

    public String getId4produto() {
        return id4produto;
    }

    public void setId4produto(String id4produto) {
        this.id4produto = id4produto;
    }

    public String getId5produto() {
        return id5produto;
    }

    public void setId5produto(String id5produto) {
        this.id5produto = id5produto;
    }

    public String getId6produto() {
        return id6produto;
    }

    public void setId6produto(String id6produto) {
        this.id6produto = id6produto;
    }

    public String getId7produto() {
        return id7produto;
    }

    public void setId7produto(String id7produto) {
        this.id7produto = id7produto;
    }

    public String getId8produto() {
        return id8produto;
    }

    public void setId8produto(String id8produto) {
        this.id8produto = id8produto;
    }

    public String getId9produto() {
        return id9produto;
    }

    public void setId9produto(String id9produto) {
        this.id9produto = id9produto;
    }

    public String getId10produto() {
        return id10produto;
    }

    public void setId10produto(String id10produto) {
        this.id10produto = id10produto;
    }

    public String getId11produto() {
        return id11produto;
    }

    public void setId11produto(String id11produto) {
        this.id11produto = id11produto;
    }

    public String getId12produto() {
        return id12produto;
    }

    public void setId12produto(String id12produto) {
        this.id12produto = id12produto;
    }

    public String getId13produto() {
        return id13produto;
    }

    public void setId13produto(String id13produto) {
        this.id13produto = id13produto;
    }

    public String getId14produto() {
        return id14produto;
    }

    public void setId14produto(String id14produto) {
        this.id14produto = id14produto;
    }

    public String getId15produto() {
        return id15produto;
    }

    public void setId15produto(String id15produto) {
        this.id15produto = id15produto;
    }

    public String getId16produto() {
        return id16produto;
    }

    public void setId16produto(String id16produto) {
        this.id16produto = id16produto;
    }

    public String getId17produto() {
        return id17produto;
    }

    public void setId17produto(String id17produto) {
        this.id17produto = id17produto;
    }

    public String getId18produto() {
        return id18produto;
    }

    public void setId18produto(String id18produto) {
        this.id18produto = id18produto;
    }

    public String getId19produto() {
        return id19produto;
    }

    public void setId19produto(String id19produto) {
        this.id19produto = id19produto;
    }

    public String getId20produto() {
        return id20produto;
    }

    public void setId20produto(String id20produto) {
        this.id20produto = id20produto;
    }

    public boolean getDemonstracao() {
        return demonstracao;
    }

    public void setDemonstracao(boolean demonstracao) {
        this.demonstracao = demonstracao;
    }

    /**
     * May return null if setPainelSenhas(null) was called; unboxing that result into a boolean
     * would throw a NullPointerException.
     */
    public Boolean getPainelSenhas() {
        return painelSenhas;
    }

    public void setPainelSenhas(Boolean painelSenhas) {
        this.painelSenhas = painelSenhas;
    }

    public boolean getEditarBanner() {
        return editarBanner;
    }

    public void setEditarBanner(boolean editarBanner) {
        this.editarBanner = editarBanner;
    }

    /**
     * Holds whatever the constructor, the setter or comEmpresaReferencia last stored; it is null
     * if DadosUsuarioLogado gave null at construction and nothing set it since.
     */
    public String getEmpresaReferencia() {
        return empresaReferencia;
    }

    public void setEmpresaReferencia(String empresaReferencia) {
        this.empresaReferencia = empresaReferencia;
    }

    public String getEmpresaReferenciaOrigem() {
        return empresaReferenciaOrigem;
    }

    public void setEmpresaReferenciaOrigem(String empresaReferenciaOrigem) {
        this.empresaReferenciaOrigem = empresaReferenciaOrigem;
    }

    /**
     * Goes through the inherited setter because id lives in EntityServidorBase; returns this so
     * calls chain, as in Banner.criar().comId(3).comAtivo(true).
     */
    public Banner comId(int id) {
        setId(id);
        return this;
    }

    /**
     * Stores the server reference through the inherited setter; null is accepted and clears it.
     */
    public Banner comIdServidor(String idServidor) {
        setIdServidor(idServidor);
        return this;
    }

    public Banner comAtivo(boolean ativo) {
        setAtivo(ativo);
        return this;
    }

    /**
     * Assigns the field directly, with the same effect as setImagemBase64Banner, and returns the
     * same instance rather than a copy.
     */
    public Banner comImagemBase64Banner(String imagemBase64Banner) {
        this.imagemBase64Banner = imagemBase64Banner;
        return this;
    }

    public Banner comImagemBase64fundo(String imagemBase64fundo) {
        this.imagemBase64fundo = imagemBase64fundo;
        return this;
    }

    public Banner comTextoAtual(String textoAtual) {
        this.textoAtual = textoAtual;
        return this;
    }

    /**
     * Colour builders store the int unchanged; the same Banner is returned, so any earlier
     * reference to it sees the change too.
     */
    public Banner comCoratual(int coratual) {
        this.coratual = coratual;
        return this;
    }

    public Banner comCoratualtexto(int coratualtexto) {
        this.coratualtexto = coratualtexto;
        return this;
    }

    public Banner comCoratualtextoProdutos(int coratualtextoProdutos) {
        this.coratualtextoProdutos = coratualtextoProdutos;
        return this;
    }

    public Banner comCorfundoProdutos(int corfundoProdutos) {
        this.corfundoProdutos = corfundoProdutos;
        return this;
    }

    public Banner comCorfundotexto(int corfundotexto) {
        this.corfundotexto = corfundotexto;
        return this;
    }

    /**
     * Overwrites any earlier layout string; passing null clears it.
     */
    public Banner comBannerLayout(String bannerLayout) {
        this.bannerLayout = bannerLayout;
        return this;
    }

    /**
     * Replaces the company captured at construction, for a banner that must belong to a company
     * other than the logged one.
     */
    public Banner comEmpresaReferencia(String empresaReferencia) {
        this.empresaReferencia = empresaReferencia;
        return this;
    }

    /**
     * Product builders exist for slots 1 to 10; slots 11 to 20 are set through their setters. Each
     * builder stores the reference as given, so passing "-1" empties the slot.
     */
    public Banner comId1produto(String id1produto) {
        this.id1produto = id1produto;
        return this;
    }

    public Banner comId2produto(String id2produto) {
        this.id2produto = id2produto;
        return this;
    }

    public Banner comId3produto(String id3produto) {
        this.id3produto = id3produto;
        return this;
    }

    public Banner comId4produto(String id4produto) {
        this.id4produto = id4produto;
        return this;
    }

    public Banner comId5produto(String id5produto) {
        this.id5produto = id5produto;
        return this;
    }

    public Banner comId6produto(String id6produto) {
        this.id6produto = id6produto;
        return this;
    }

    public Banner comId7produto(String id7produto) {
        this.id7produto = id7produto;
        return this;
    }

    public Banner comId8produto(String id8produto) {
        this.id8produto = id8produto;
        return this;
    }

    public Banner comId9produto(String id9produto) {
        this.id9produto = id9produto;
        return this;
    }

    public Banner comId10produto(String id10produto) {
        this.id10produto = id10produto;
        return this;
    }
}
