/*
 * Declares the app's Room database. The entities list fixes the tables, and Room's generated
 * subclass, obtained through a Room builder, implements every abstract DAO accessor. Converters
 * supplies the column and parameter conversions for all of these tables. Callers reach the data
 * only through the DAO accessors declared here or through this database's own query and
 * transaction methods. Grades, Lotes and Seriais are tables in the list with no DAO named after
 * them in this class.
 */
package br.com.zendenex.mobile.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import br.com.zendenex.mobile.data.local.daos.Banners.BannerDao
import br.com.zendenex.mobile.data.local.daos.agendamentos.AgendamentoSincronizadoDao
import br.com.zendenex.mobile.data.local.daos.animais.AnimalDao
import br.com.zendenex.mobile.data.local.daos.departamentos.DepartamentoDao
import br.com.zendenex.mobile.data.local.daos.documentos.DocumentosDao
import br.com.zendenex.mobile.data.local.daos.estoques.ProdutoServicoEstoqueDao
import br.com.zendenex.mobile.data.local.daos.etiquetas.EtiquetaConfiguracaoDao
import br.com.zendenex.mobile.data.local.daos.financeiros.ContaDao
import br.com.zendenex.mobile.data.local.daos.formaspagamento.FormaPagamentoDao
import br.com.zendenex.mobile.data.local.daos.menuRapido.ImagemGrupoDao
import br.com.zendenex.mobile.data.local.daos.menuRapido.ImagemMenuRapidoDao
import br.com.zendenex.mobile.data.local.daos.menuRapido.MenuRapidoDao
import br.com.zendenex.mobile.data.local.daos.menuRapido.MostrarMenuDao
import br.com.zendenex.mobile.data.local.daos.modulos.OrdemModuloDao
import br.com.zendenex.mobile.data.local.daos.movimentacoes.ItemMovimentacaoDao
import br.com.zendenex.mobile.data.local.daos.movimentacoes.ItemPagamentoDao
import br.com.zendenex.mobile.data.local.daos.movimentacoes.MovimentacaoDao
import br.com.zendenex.mobile.data.local.daos.objetos.ObjetoDao
import br.com.zendenex.mobile.data.local.daos.pessoas.ClienteDao
import br.com.zendenex.mobile.data.local.daos.pessoas.EmpresaDao
import br.com.zendenex.mobile.data.local.daos.pessoas.FrentistaDao
import br.com.zendenex.mobile.data.local.daos.pessoas.PrescritorDao
import br.com.zendenex.mobile.data.local.daos.pessoas.TecnicoDao
import br.com.zendenex.mobile.data.local.daos.pessoas.VendedorDao
import br.com.zendenex.mobile.data.local.daos.produstosservicos.ItemMovimentacaoCardapioDao
import br.com.zendenex.mobile.data.local.daos.produstosservicos.ItemTabelaPrecoDao
import br.com.zendenex.mobile.data.local.daos.produstosservicos.MostrarGrupoDao
import br.com.zendenex.mobile.data.local.daos.produstosservicos.ProdutoServicoDao
import br.com.zendenex.mobile.data.local.daos.produstosservicos.SubgrupoDao
import br.com.zendenex.mobile.data.local.daos.produstosservicos.TabelaPrecoDao
import br.com.zendenex.mobile.data.local.daos.restaurante.CardapioDao
import br.com.zendenex.mobile.data.local.daos.restaurante.ImagemCardapioDao
import br.com.zendenex.mobile.data.local.daos.restaurante.ImagemProdutoDao
import br.com.zendenex.mobile.data.local.daos.restaurante.ItemMesaContaImpressoLocalDao
import br.com.zendenex.mobile.data.local.daos.restaurante.MostrarCardapioDao
import br.com.zendenex.mobile.data.local.daos.restaurante.OpcaoNotificacaoDao
import br.com.zendenex.mobile.data.local.daos.restaurante.PromocaoDao
import br.com.zendenex.mobile.data.local.daos.shipay.PdvShipayDao
import br.com.zendenex.mobile.data.local.daos.sincronizacoes.SincronizacaoDao
import br.com.zendenex.mobile.data.local.daos.tickets.TicketDao
import br.com.zendenex.mobile.data.local.daos.transportadoras.TransportadoraDao
import br.com.zendenex.mobile.data.local.daos.usuarios.ConfiguracaoDao
import br.com.zendenex.mobile.data.local.daos.usuarios.PerfilDao
import br.com.zendenex.mobile.data.local.daos.usuarios.UsuarioDao
import br.com.zendenex.mobile.data.local.daos.usuarios.UsuarioLogadoDao
import br.com.zendenex.mobile.data.local.daos.usuarios.UsuarioPerfilEmpresaDao
import br.com.zendenex.mobile.data.local.daos.vero.PdvVeroDao
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.data.local.models.agendamentos.AgendamentoSincronizado
import br.com.zendenex.mobile.data.local.models.animais.AnimalMobile
import br.com.zendenex.mobile.data.local.models.departamentos.Departamento
import br.com.zendenex.mobile.data.local.models.documentos.Documentos
import br.com.zendenex.mobile.data.local.models.estoques.Grades
import br.com.zendenex.mobile.data.local.models.estoques.Lotes
import br.com.zendenex.mobile.data.local.models.estoques.ProdutoServicoEstoque
import br.com.zendenex.mobile.data.local.models.estoques.Seriais
import br.com.zendenex.mobile.data.local.models.etiquetas.EtiquetaConfiguracao
import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.data.local.models.formaspagamento.FormaPagamento
import br.com.zendenex.mobile.data.local.models.menuRapido.Imagens.ImagemGrupo
import br.com.zendenex.mobile.data.local.models.menuRapido.Imagens.ImagemMenuRapido
import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido
import br.com.zendenex.mobile.data.local.models.menuRapido.MostrarMenu
import br.com.zendenex.mobile.data.local.models.modulos.OrdemModulo
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacaoCardapio
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.objetos.Objeto
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.local.models.pessoas.Empresa
import br.com.zendenex.mobile.data.local.models.pessoas.Frentista
import br.com.zendenex.mobile.data.local.models.pessoas.Prescritor
import br.com.zendenex.mobile.data.local.models.pessoas.Tecnico
import br.com.zendenex.mobile.data.local.models.pessoas.Vendedor
import br.com.zendenex.mobile.data.local.models.produtosservicos.MostrarGrupo
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.produtosservicos.SubGrupo
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ImagemCardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ImagemProduto
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaContaImpressoLocal
import br.com.zendenex.mobile.data.local.models.restaurante.MostrarCardapio
import br.com.zendenex.mobile.data.local.models.restaurante.OpcaoNotificacao
import br.com.zendenex.mobile.data.local.models.restaurante.Promocao
import br.com.zendenex.mobile.data.local.models.shipay.PdvShipay
import br.com.zendenex.mobile.data.local.models.sincronizacoes.Sincronizacao
import br.com.zendenex.mobile.data.local.models.tabelasprecos.ItemTabelaPreco
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.data.local.models.tickets.Ticket
import br.com.zendenex.mobile.data.local.models.transportadoras.Transportadora
import br.com.zendenex.mobile.data.local.models.usuarios.Configuracao
import br.com.zendenex.mobile.data.local.models.usuarios.Perfil
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioLogado
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioPerfilEmpresa
import br.com.zendenex.mobile.data.local.models.vero.PdvVero
import br.com.zendenex.mobile.utils.Converters

/**
 * Any change to an entity class or to this list changes the schema hash, so version must go above
 * 94. A migration or a destructive fallback must also be set on the builder. Otherwise, opening an
 * existing database file throws IllegalStateException. Because exportSchema is false, no schema
 * JSON is written at build time. That leaves no record of earlier versions to diff against and
 * none for Room auto-migrations to use.
 */
@Database(
    entities = [
        Banner::class, AgendamentoSincronizado::class, AnimalMobile::class, Departamento::class, Documentos::class,
        ProdutoServicoEstoque::class, Grades::class, Lotes::class, Seriais::class, EtiquetaConfiguracao::class,
        Conta::class, FormaPagamento::class, ImagemGrupo::class, ImagemMenuRapido::class, MenuRapido::class,
        MostrarMenu::class, OrdemModulo::class, Movimentacao::class, ItemMovimentacao::class, ItemPagamento::class,
        Objeto::class, Cliente::class, Empresa::class, Frentista::class, Prescritor::class,
        Tecnico::class, Vendedor::class, ItemMovimentacaoCardapio::class, ItemTabelaPreco::class, MostrarGrupo::class,
        ProdutoServico::class, SubGrupo::class, TabelaPreco::class, Cardapio::class, ImagemCardapio::class,
        ImagemProduto::class, ItemMesaContaImpressoLocal::class, MostrarCardapio::class, OpcaoNotificacao::class, Promocao::class,
        PdvShipay::class, Sincronizacao::class, Ticket::class, Transportadora::class, Configuracao::class,
        Perfil::class, Usuario::class, UsuarioLogado::class, UsuarioPerfilEmpresa::class, PdvVero::class
    ],
    version = 94,
    exportSchema = false
)
/**
 * Declared at database level, so the Converters methods apply to every entity and every DAO here.
 * A field type that Room cannot store natively, and that Converters does not cover, fails the
 * build.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates each accessor's body. It checks the SQL in these DAOs at compile time against
     * the tables listed above. Removing or renaming an entity, or one of its columns, therefore
     * fails the build wherever a DAO query still uses it.
     */
    abstract val movimentacaoDao: MovimentacaoDao
    abstract val itemMovimentacaoDao: ItemMovimentacaoDao
    abstract val produtoServicoDao: ProdutoServicoDao
    abstract val cardapioDao: CardapioDao
    abstract val mostrarCardapioDao: MostrarCardapioDao
    abstract val vendedorDao: VendedorDao
    abstract val tabelaPrecoDao: TabelaPrecoDao
    abstract val itemTabelaPrecoDao: ItemTabelaPrecoDao
    /**
     * Room's generated implementation creates each DAO on first access and reuses it for this
     * database instance, so repeated reads of these accessors are cheap.
     */
    abstract val empresaDao: EmpresaDao
    abstract val usuarioDao: UsuarioDao
    abstract val sincronizacaoDao: SincronizacaoDao
    abstract val objetoDao: ObjetoDao
    abstract val perfilDao: PerfilDao
    abstract val tecnicoDao: TecnicoDao
    abstract val agendamentoSincronizadoDao: AgendamentoSincronizadoDao
    /**
     * Blocking DAO calls, those that are neither suspend nor observable, throw
     * IllegalStateException on the main thread unless the builder allows main-thread queries.
     */
    abstract val animalDao: AnimalDao
    abstract val frentistaDao: FrentistaDao
    abstract val departamentoDao: DepartamentoDao
    abstract val contaDao: ContaDao
    abstract val formaPagamentoDao: FormaPagamentoDao
    abstract val itemMesaContaImpressoLocalDao: ItemMesaContaImpressoLocalDao
    abstract val configuracaoDao: ConfiguracaoDao
    /**
     * Declared as a function rather than a property. Room accepts both forms, so Kotlin callers
     * write getTicketDao() where the other DAOs are read as properties.
     */
    abstract fun getTicketDao(): TicketDao
    abstract val prescritorDao: PrescritorDao
    abstract val clienteDao: ClienteDao
    abstract val bannerDao: BannerDao
    abstract val menuRapidoDao: MenuRapidoDao
    abstract val imagemMenuRapidoDao: ImagemMenuRapidoDao
    /**
     * Calls made through different DAOs are separate statements. Writes that must succeed or fail
     * together across several DAOs need runInTransaction, or withTransaction, on this database.
     */
    abstract val documentosDao : DocumentosDao
    abstract val subgrupoDao : SubgrupoDao
    abstract val imagemCardapioDao : ImagemCardapioDao
    abstract val imagemProdutoDao : ImagemProdutoDao
    abstract val transportadoraDao : TransportadoraDao
    abstract val pdvShipayDao : PdvShipayDao
    abstract val pdvVeroDao : PdvVeroDao
    abstract val usuarioPerfilEmpresaDao : UsuarioPerfilEmpresaDao
    /**
     * Room tracks changes per table. An observable query returned by any DAO here is re-run after
     * a write through any other DAO touches a table that the query reads.
     */
    abstract val usuarioLogadoDao : UsuarioLogadoDao
    abstract val itemPagamentoDao : ItemPagamentoDao
    abstract val opcaoNotificacaoDao : OpcaoNotificacaoDao
    abstract val imagemGrupoDao: ImagemGrupoDao
    abstract val etiquetaConfiguracaoDao: EtiquetaConfiguracaoDao
    abstract val mostrarGrupoDao: MostrarGrupoDao
    abstract val promocaoDao: PromocaoDao
    abstract val ordemModuloDao: OrdemModuloDao
    abstract val mostrarMenuDao: MostrarMenuDao
    abstract val produtoServicoEstoqueDao: ProdutoServicoEstoqueDao
    /**
     * Room binds accessors by return type, not by position, so new ones can go anywhere in this
     * class. Their entities must still appear in the list above.
     */
    abstract val itemMovimentacaoCardapioDao: ItemMovimentacaoCardapioDao
}
