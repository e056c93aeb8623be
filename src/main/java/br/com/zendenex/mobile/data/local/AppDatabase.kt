package br.com.zendenex.mobile.data.local

import androidx.room.RoomDatabase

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

/**
 * Room generates the concrete subclass and implements every abstract DAO property below. Get
 * instances through Room's builder, not by extending this class by hand.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract val movimentacaoDao: MovimentacaoDao
    abstract val itemMovimentacaoDao: ItemMovimentacaoDao
    abstract val produtoServicoDao: ProdutoServicoDao
    abstract val cardapioDao: CardapioDao
    abstract val mostrarCardapioDao: MostrarCardapioDao
    abstract val vendedorDao: VendedorDao
    abstract val tabelaPrecoDao: TabelaPrecoDao
    abstract val itemTabelaPrecoDao: ItemTabelaPrecoDao
    abstract val empresaDao: EmpresaDao
    abstract val usuarioDao: UsuarioDao
    abstract val sincronizacaoDao: SincronizacaoDao
    abstract val objetoDao: ObjetoDao
    abstract val perfilDao: PerfilDao
    abstract val tecnicoDao: TecnicoDao
    abstract val agendamentoSincronizadoDao: AgendamentoSincronizadoDao
    abstract val animalDao: AnimalDao
    abstract val frentistaDao: FrentistaDao
    abstract val departamentoDao: DepartamentoDao
    abstract val contaDao: ContaDao
    abstract val formaPagamentoDao: FormaPagamentoDao
    abstract val itemMesaContaImpressoLocalDao: ItemMesaContaImpressoLocalDao
    abstract val configuracaoDao: ConfiguracaoDao
    abstract val ticketDao: TicketDao
    abstract val prescritorDao: PrescritorDao
    abstract val clienteDao: ClienteDao
    abstract val bannerDao: BannerDao
    abstract val menuRapidoDao: MenuRapidoDao
    abstract val imagemMenuRapidoDao: ImagemMenuRapidoDao
    abstract val documentosDao : DocumentosDao
    abstract val subgrupoDao : SubgrupoDao
    abstract val imagemCardapioDao : ImagemCardapioDao
    abstract val imagemProdutoDao : ImagemProdutoDao
    abstract val transportadoraDao : TransportadoraDao
    abstract val pdvShipayDao : PdvShipayDao
    abstract val pdvVeroDao : PdvVeroDao
    abstract val usuarioPerfilEmpresaDao : UsuarioPerfilEmpresaDao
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
    abstract val itemMovimentacaoCardapioDao: ItemMovimentacaoCardapioDao
}
