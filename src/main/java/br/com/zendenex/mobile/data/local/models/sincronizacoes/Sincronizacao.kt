/*
 * Sincronizacao is a Room entity that records one Date per kind of synchronized data, such as
 * clients, menus, promotions and images. Each date starts as null and is set on its own through a
 * chained com* setter, which changes this instance and returns it. A private constructor can
 * instead fill everything at once, except prescritores. The id and active state come from
 * EntityServidorBase.
 */
package br.com.zendenex.mobile.data.local.models.sincronizacoes

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import java.util.Date

/**
 * No tableName is given, so Room names the table after the class, "Sincronizacao".
 */
@Entity
class Sincronizacao : EntityServidorBase {
    @JvmField
    var prescritores: Date? = null
    @JvmField
    var produtosServicos: Date? = null
    @JvmField
    var cardapios: Date? = null
    @JvmField
    var promocoes: Date? = null
    @JvmField
    var subgrupos: Date? = null
    @JvmField
    var clientes: Date? = null
    @JvmField
    var vendedores: Date? = null
    @JvmField
    var tabelasPreco: Date? = null
    @JvmField
    var frentistas: Date? = null
    @JvmField
    var departamentos: Date? = null
    @JvmField
    var transportadoras: Date? = null
    @JvmField
    var tecnicos: Date? = null
    @JvmField
    var objetos: Date? = null
    @JvmField
    var documentos: Date? = null
    @JvmField
    var notificacoes: Date? = null
    @JvmField
    var movimentacoesReferenciadas: Date? = null
    @JvmField
    var imagemprodutos: Date? = null
    @JvmField
    var imagemcardapios: Date? = null
    @JvmField
    var itemMovimentacaoCardapio: Date? = null
    var mostrarcardapios: Date? = null
    var imagemGrupo: Date? = null
    var imagemMenuRapido: Date? = null
    var menuRapido: Date? = null
    var mostrarmenus: Date? = null
    var agendamentoSincronizado: Date? = null
    var animalMobile: Date? = null
    var banner: Date? = null
    var etiquetaConfiguracao: Date? = null
    var mostrargrupos: Date? = null
    var ticket: Date? = null

    /**
     * This builds the base class with no arguments and leaves every date null.
     */
    constructor() : super()

    /**
     * Arguments are matched by position, and their order differs from the field declarations. For
     * example, subgrupos is the fourth parameter but is declared after promocoes, and cardapios
     * comes after movimentacoesReferenciadas. A caller must follow this parameter list, not the
     * field list. prescritores has no parameter, so it stays null. The base class receives id,
     * ativo and null.
     */
    private constructor(
        id: Int,
        ativo: Boolean,
        produtosServicos: Date?,
        subgrupos: Date?,
        clientes: Date?,
        vendedores: Date?,
        tabelasPreco: Date?,
        frentistas: Date?,
        departamentos: Date?,
        transportadoras: Date?,
        tecnicos: Date?,
        objetos: Date?,
        documentos: Date?,
        movimentacoesReferenciadas: Date?,
        cardapios: Date?,
        promocoes: Date?,
        notificacoes: Date?,
        imagemprodutos: Date?,
        imagemcardapios: Date?,
        itemMovimentacaoCardapio: Date?,
        mostrarcardapios: Date?,
        imagemGrupo: Date?,
        imagemMenuRapido: Date?,
        menuRapido: Date?,
        mostrarmenus: Date?,
        agendamentoSincronizado: Date?,
        animalMobile: Date?,
        banner: Date?,
        etiquetaConfiguracao: Date?,
        mostrargrupos: Date?,
        ticket: Date?
    ) : super(id, ativo, null) {
        // Each assignment is independent and uses the field name, so reordering these lines does
        // not change the result.
        this.produtosServicos = produtosServicos
        this.cardapios = cardapios
        this.promocoes = promocoes
        this.subgrupos = subgrupos
        this.clientes = clientes
        this.vendedores = vendedores
        this.tabelasPreco = tabelasPreco
        this.frentistas = frentistas
        this.departamentos = departamentos
        this.transportadoras = transportadoras
        this.tecnicos = tecnicos
        this.objetos = objetos
        this.documentos = documentos
        this.notificacoes = notificacoes
        this.movimentacoesReferenciadas = movimentacoesReferenciadas
        this.imagemprodutos = imagemprodutos
        this.imagemcardapios = imagemcardapios
        this.itemMovimentacaoCardapio = itemMovimentacaoCardapio
        this.mostrarcardapios = mostrarcardapios
        this.imagemGrupo = imagemGrupo
        this.imagemMenuRapido = imagemMenuRapido
        this.menuRapido = menuRapido
        this.mostrarmenus = mostrarmenus
        this.agendamentoSincronizado = agendamentoSincronizado
        this.animalMobile = animalMobile
        this.banner = banner
        this.etiquetaConfiguracao = etiquetaConfiguracao
        this.mostrargrupos = mostrargrupos
        this.ticket = ticket
    }

    /**
     * Each of these setters replaces one date and returns this, so calls can be chained. Passing
     * null clears that date.
     */
    fun comObjetos(objetos: Date?): Sincronizacao {
        this.objetos = objetos
        return this
    }

    fun comTecnicos(tecnicos: Date?): Sincronizacao {
        this.tecnicos = tecnicos
        return this
    }

    fun comTransportadoras(transportadoras: Date?): Sincronizacao {
        this.transportadoras = transportadoras
        return this
    }

    fun comDepartamentos(departamentos: Date?): Sincronizacao {
        this.departamentos = departamentos
        return this
    }

    fun comFrentistas(frentistas: Date?): Sincronizacao {
        this.frentistas = frentistas
        return this
    }

    /**
     * The constructor has no prescritores parameter, so this setter or direct field access is the
     * only way shown to give it a value.
     */
    fun comPrescritores(prescritores: Date?): Sincronizacao {
        this.prescritores = prescritores
        return this
    }

    /**
     * This writes ativo, which is inherited from the base class.
     */
    fun comAtivo(ativo: Boolean): Sincronizacao {
        this.ativo = ativo
        return this
    }

    fun comProdutosServicos(produtosServicos: Date?): Sincronizacao {
        this.produtosServicos = produtosServicos
        return this
    }

    fun comSubgrupos(subgrupos: Date?): Sincronizacao {
        this.subgrupos = subgrupos
        return this
    }

    fun comClientes(clientes: Date?): Sincronizacao {
        this.clientes = clientes
        return this
    }

    fun comVendedores(vendedores: Date?): Sincronizacao {
        this.vendedores = vendedores
        return this
    }

    fun comTabelasPreco(tabelasPreco: Date?): Sincronizacao {
        this.tabelasPreco = tabelasPreco
        return this
    }

    fun comDocumentos(documentos: Date?): Sincronizacao {
        this.documentos = documentos
        return this
    }

    fun comCardapios(cardapios: Date?): Sincronizacao {
        this.cardapios = cardapios
        return this
    }

    fun comPromocoes(promocoes: Date?): Sincronizacao {
        this.promocoes = promocoes
        return this
    }

    fun comNotificacoes(notificacoes: Date?): Sincronizacao {
        this.notificacoes = notificacoes
        return this
    }

    /**
     * The method name is camel-cased, but it writes the all-lowercase field imagemprodutos. The
     * same holds for comImagemCardapios and imagemcardapios.
     */
    fun comImagemProdutos(imagemprodutos: Date?): Sincronizacao {
        this.imagemprodutos = imagemprodutos
        return this
    }

    fun comImagemCardapios(imagemcardapios: Date?): Sincronizacao {
        this.imagemcardapios = imagemcardapios
        return this
    }

    fun comMovimentacoesReferenciadas(movimentacoesReferenciadas: Date?): Sincronizacao {
        this.movimentacoesReferenciadas = movimentacoesReferenciadas
        return this
    }

    fun comItemMovimentacaoCardapio(itemMovimentacaoCardapio: Date?): Sincronizacao {
        this.itemMovimentacaoCardapio = itemMovimentacaoCardapio
        return this
    }

    /**
     * The setter name is singular, but the field is plural: comMostrarCardapio writes
     * mostrarcardapios. The same pattern holds for comMostrarMenu and comMostrarGrupo.
     */
    fun comMostrarCardapio(mostrarcardapios: Date?): Sincronizacao {
        this.mostrarcardapios = mostrarcardapios
        return this
    }

    fun comMostrarMenu(mostrarmenus: Date?): Sincronizacao {
        this.mostrarmenus = mostrarmenus
        return this
    }

    fun comImagemGrupo(imagemGrupo: Date?): Sincronizacao {
        this.imagemGrupo = imagemGrupo
        return this
    }

    fun comImagemMenuRapido(imagemMenuRapido: Date?): Sincronizacao {
        this.imagemMenuRapido = imagemMenuRapido
        return this
    }

    /**
     * menuRapido and imagemMenuRapido are separate columns, so updating one leaves the other
     * unchanged.
     */
    fun comMenuRapido(menuRapido: Date?): Sincronizacao {
        this.menuRapido = menuRapido
        return this
    }

    fun comAgendamentoSincronizado(agendamentoSincronizado: Date?): Sincronizacao {
        this.agendamentoSincronizado = agendamentoSincronizado
        return this
    }

    fun comAnimalMobile(animalMobile: Date?): Sincronizacao {
        this.animalMobile = animalMobile
        return this
    }

    fun comBanner(banner: Date?): Sincronizacao {
        this.banner = banner
        return this
    }

    fun comEtiquetaConfiguracao(etiquetaConfiguracao: Date?): Sincronizacao {
        this.etiquetaConfiguracao = etiquetaConfiguracao
        return this
    }

    /**
     * This writes mostrargrupos, which is a different column from imagemGrupo.
     */
    fun comMostrarGrupo(mostrargrupos: Date?): Sincronizacao {
        this.mostrargrupos = mostrargrupos
        return this
    }

    fun comTicket(ticket: Date?): Sincronizacao {
        this.ticket = ticket
        return this
    }

    companion object {
        private val serialVersionUID = -8106788103361210070L

        @JvmStatic
        fun criar(): Sincronizacao {
            return Sincronizacao()
        }
    }
}
