/*
 * Room's concrete AppDatabase. createOpenDelegate returns the RoomOpenDelegate that Room drives
 * while opening the file: it creates the 50 entity tables on a fresh file, drops them for a
 * destructive rebuild, and on open compares the expected shape of every table with what the file
 * holds. createInvalidationTracker and clearAllTables work over the same 50 table names. Each of
 * the 47 DAOs is built on first request, cached in a volatile field and guarded by a lock on the
 * database object, so every caller shares one instance. getRequiredTypeConverters lists the
 * converters each DAO needs, and both auto-migration hooks return empty collections.
 */
package br.com.zendenex.mobile.data.local;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import br.com.zendenex.mobile.data.local.daos.Banners.BannerDao;
import br.com.zendenex.mobile.data.local.daos.Banners.BannerDao_Impl;
import br.com.zendenex.mobile.data.local.daos.agendamentos.AgendamentoSincronizadoDao;
import br.com.zendenex.mobile.data.local.daos.agendamentos.AgendamentoSincronizadoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.animais.AnimalDao;
import br.com.zendenex.mobile.data.local.daos.animais.AnimalDao_Impl;
import br.com.zendenex.mobile.data.local.daos.departamentos.DepartamentoDao;
import br.com.zendenex.mobile.data.local.daos.departamentos.DepartamentoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.documentos.DocumentosDao;
import br.com.zendenex.mobile.data.local.daos.documentos.DocumentosDao_Impl;
import br.com.zendenex.mobile.data.local.daos.estoques.ProdutoServicoEstoqueDao;
import br.com.zendenex.mobile.data.local.daos.estoques.ProdutoServicoEstoqueDao_Impl;
import br.com.zendenex.mobile.data.local.daos.etiquetas.EtiquetaConfiguracaoDao;
import br.com.zendenex.mobile.data.local.daos.etiquetas.EtiquetaConfiguracaoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.financeiros.ContaDao;
import br.com.zendenex.mobile.data.local.daos.financeiros.ContaDao_Impl;
import br.com.zendenex.mobile.data.local.daos.formaspagamento.FormaPagamentoDao;
import br.com.zendenex.mobile.data.local.daos.formaspagamento.FormaPagamentoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.menuRapido.ImagemGrupoDao;
import br.com.zendenex.mobile.data.local.daos.menuRapido.ImagemGrupoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.menuRapido.ImagemMenuRapidoDao;
import br.com.zendenex.mobile.data.local.daos.menuRapido.ImagemMenuRapidoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.menuRapido.MenuRapidoDao;
import br.com.zendenex.mobile.data.local.daos.menuRapido.MenuRapidoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.menuRapido.MostrarMenuDao;
import br.com.zendenex.mobile.data.local.daos.menuRapido.MostrarMenuDao_Impl;
import br.com.zendenex.mobile.data.local.daos.modulos.OrdemModuloDao;
import br.com.zendenex.mobile.data.local.daos.modulos.OrdemModuloDao_Impl;
import br.com.zendenex.mobile.data.local.daos.movimentacoes.ItemMovimentacaoDao;
import br.com.zendenex.mobile.data.local.daos.movimentacoes.ItemMovimentacaoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.movimentacoes.ItemPagamentoDao;
import br.com.zendenex.mobile.data.local.daos.movimentacoes.ItemPagamentoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.movimentacoes.MovimentacaoDao;
import br.com.zendenex.mobile.data.local.daos.movimentacoes.MovimentacaoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.objetos.ObjetoDao;
import br.com.zendenex.mobile.data.local.daos.objetos.ObjetoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.pessoas.ClienteDao;
import br.com.zendenex.mobile.data.local.daos.pessoas.ClienteDao_Impl;
import br.com.zendenex.mobile.data.local.daos.pessoas.EmpresaDao;
import br.com.zendenex.mobile.data.local.daos.pessoas.EmpresaDao_Impl;
import br.com.zendenex.mobile.data.local.daos.pessoas.FrentistaDao;
import br.com.zendenex.mobile.data.local.daos.pessoas.FrentistaDao_Impl;
import br.com.zendenex.mobile.data.local.daos.pessoas.PrescritorDao;
import br.com.zendenex.mobile.data.local.daos.pessoas.PrescritorDao_Impl;
import br.com.zendenex.mobile.data.local.daos.pessoas.TecnicoDao;
import br.com.zendenex.mobile.data.local.daos.pessoas.TecnicoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.pessoas.VendedorDao;
import br.com.zendenex.mobile.data.local.daos.pessoas.VendedorDao_Impl;
import br.com.zendenex.mobile.data.local.daos.produstosservicos.ItemMovimentacaoCardapioDao;
import br.com.zendenex.mobile.data.local.daos.produstosservicos.ItemMovimentacaoCardapioDao_Impl;
import br.com.zendenex.mobile.data.local.daos.produstosservicos.ItemTabelaPrecoDao;
import br.com.zendenex.mobile.data.local.daos.produstosservicos.ItemTabelaPrecoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.produstosservicos.MostrarGrupoDao;
import br.com.zendenex.mobile.data.local.daos.produstosservicos.MostrarGrupoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.produstosservicos.ProdutoServicoDao;
import br.com.zendenex.mobile.data.local.daos.produstosservicos.ProdutoServicoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.produstosservicos.SubgrupoDao;
import br.com.zendenex.mobile.data.local.daos.produstosservicos.SubgrupoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.produstosservicos.TabelaPrecoDao;
import br.com.zendenex.mobile.data.local.daos.produstosservicos.TabelaPrecoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.restaurante.CardapioDao;
import br.com.zendenex.mobile.data.local.daos.restaurante.CardapioDao_Impl;
import br.com.zendenex.mobile.data.local.daos.restaurante.ImagemCardapioDao;
import br.com.zendenex.mobile.data.local.daos.restaurante.ImagemCardapioDao_Impl;
import br.com.zendenex.mobile.data.local.daos.restaurante.ImagemProdutoDao;
import br.com.zendenex.mobile.data.local.daos.restaurante.ImagemProdutoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.restaurante.ItemMesaContaImpressoLocalDao;
import br.com.zendenex.mobile.data.local.daos.restaurante.ItemMesaContaImpressoLocalDao_Impl;
import br.com.zendenex.mobile.data.local.daos.restaurante.MostrarCardapioDao;
import br.com.zendenex.mobile.data.local.daos.restaurante.MostrarCardapioDao_Impl;
import br.com.zendenex.mobile.data.local.daos.restaurante.OpcaoNotificacaoDao;
import br.com.zendenex.mobile.data.local.daos.restaurante.OpcaoNotificacaoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.restaurante.PromocaoDao;
import br.com.zendenex.mobile.data.local.daos.restaurante.PromocaoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.shipay.PdvShipayDao;
import br.com.zendenex.mobile.data.local.daos.shipay.PdvShipayDao_Impl;
import br.com.zendenex.mobile.data.local.daos.sincronizacoes.SincronizacaoDao;
import br.com.zendenex.mobile.data.local.daos.sincronizacoes.SincronizacaoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.tickets.TicketDao;
import br.com.zendenex.mobile.data.local.daos.tickets.TicketDao_Impl;
import br.com.zendenex.mobile.data.local.daos.transportadoras.TransportadoraDao;
import br.com.zendenex.mobile.data.local.daos.transportadoras.TransportadoraDao_Impl;
import br.com.zendenex.mobile.data.local.daos.usuarios.ConfiguracaoDao;
import br.com.zendenex.mobile.data.local.daos.usuarios.ConfiguracaoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.usuarios.PerfilDao;
import br.com.zendenex.mobile.data.local.daos.usuarios.PerfilDao_Impl;
import br.com.zendenex.mobile.data.local.daos.usuarios.UsuarioDao;
import br.com.zendenex.mobile.data.local.daos.usuarios.UsuarioDao_Impl;
import br.com.zendenex.mobile.data.local.daos.usuarios.UsuarioLogadoDao;
import br.com.zendenex.mobile.data.local.daos.usuarios.UsuarioLogadoDao_Impl;
import br.com.zendenex.mobile.data.local.daos.usuarios.UsuarioPerfilEmpresaDao;
import br.com.zendenex.mobile.data.local.daos.usuarios.UsuarioPerfilEmpresaDao_Impl;
import br.com.zendenex.mobile.data.local.daos.vero.PdvVeroDao;
import br.com.zendenex.mobile.data.local.daos.vero.PdvVeroDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set at most once, by its getter inside synchronized(this).
  // volatile lets a thread on the unlocked fast path see a DAO that another thread finished
  // building, never a half-built one. The 47 fields follow the same order as the getters and the
  // converter map below, and nothing in this class resets them.
  private volatile MovimentacaoDao _movimentacaoDao;

  private volatile ItemMovimentacaoDao _itemMovimentacaoDao;

  private volatile ProdutoServicoDao _produtoServicoDao;

  private volatile CardapioDao _cardapioDao;

  private volatile MostrarCardapioDao _mostrarCardapioDao;

  private volatile VendedorDao _vendedorDao;

  private volatile TabelaPrecoDao _tabelaPrecoDao;

  private volatile ItemTabelaPrecoDao _itemTabelaPrecoDao;

  private volatile EmpresaDao _empresaDao;

  private volatile UsuarioDao _usuarioDao;

  private volatile SincronizacaoDao _sincronizacaoDao;

  private volatile ObjetoDao _objetoDao;

  private volatile PerfilDao _perfilDao;

  private volatile TecnicoDao _tecnicoDao;

  private volatile AgendamentoSincronizadoDao _agendamentoSincronizadoDao;

  private volatile AnimalDao _animalDao;

  private volatile FrentistaDao _frentistaDao;

  private volatile DepartamentoDao _departamentoDao;

  private volatile ContaDao _contaDao;

  private volatile FormaPagamentoDao _formaPagamentoDao;

  private volatile ItemMesaContaImpressoLocalDao _itemMesaContaImpressoLocalDao;

  private volatile ConfiguracaoDao _configuracaoDao;

  private volatile TicketDao _ticketDao;

  private volatile PrescritorDao _prescritorDao;

  private volatile ClienteDao _clienteDao;

  private volatile BannerDao _bannerDao;

  private volatile MenuRapidoDao _menuRapidoDao;

  private volatile ImagemMenuRapidoDao _imagemMenuRapidoDao;

  private volatile DocumentosDao _documentosDao;

  private volatile SubgrupoDao _subgrupoDao;

  private volatile ImagemCardapioDao _imagemCardapioDao;

  private volatile ImagemProdutoDao _imagemProdutoDao;

  private volatile TransportadoraDao _transportadoraDao;

  private volatile PdvShipayDao _pdvShipayDao;

  private volatile PdvVeroDao _pdvVeroDao;

  private volatile UsuarioPerfilEmpresaDao _usuarioPerfilEmpresaDao;

  private volatile UsuarioLogadoDao _usuarioLogadoDao;

  private volatile ItemPagamentoDao _itemPagamentoDao;

  private volatile OpcaoNotificacaoDao _opcaoNotificacaoDao;

  private volatile ImagemGrupoDao _imagemGrupoDao;

  private volatile EtiquetaConfiguracaoDao _etiquetaConfiguracaoDao;

  private volatile MostrarGrupoDao _mostrarGrupoDao;

  private volatile PromocaoDao _promocaoDao;

  private volatile OrdemModuloDao _ordemModuloDao;

  private volatile MostrarMenuDao _mostrarMenuDao;

  private volatile ProdutoServicoEstoqueDao _produtoServicoEstoqueDao;

  private volatile ItemMovimentacaoCardapioDao _itemMovimentacaoCardapioDao;

  // Builds the delegate Room uses while opening the file; creation, destruction and validation of
  // the schema all go through it. The same 50 table names must appear in createAllTables,
  // dropAllTables, the validation checks, the tracker list and clearAllTables, and they do, in the
  // same order.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument, 94, is the schema version Room compares with the file's version to
    // choose migrations. The first string is the identity hash that createAllTables writes into
    // room_master_table and later opens compare against. The second string is passed along
    // unchanged. The anonymous subclass supplies every step Room calls during an open.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(94, "17fe9ea4ec30156cffca49e758deccba", "a4c8e6cf7e9338bbb79031dadebc8a6f") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Banner has 38 columns: twenty nullable TEXT columns id1produto to id20produto, so a row
        // has exactly twenty such slots, and six INTEGER NOT NULL cor... columns. demonstracao and
        // editarBanner are INTEGER NOT NULL while exibirPainel is the table's only nullable
        // INTEGER. id INTEGER PRIMARY KEY AUTOINCREMENT lets SQLite pick ids itself, and it never
        // gives a deleted row's id to a new row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Banner` (`bannerLayout` TEXT, `imagemBase64Banner` TEXT, `imagemBase64fundo` TEXT, `textoAtual` TEXT, `coratual` INTEGER NOT NULL, `coratualtexto` INTEGER NOT NULL, `coratualtextoProdutos` INTEGER NOT NULL, `corfundoProdutos` INTEGER NOT NULL, `corfundotexto` INTEGER NOT NULL, `cortexto` INTEGER NOT NULL, `id1produto` TEXT, `id2produto` TEXT, `id3produto` TEXT, `id4produto` TEXT, `id5produto` TEXT, `id6produto` TEXT, `id7produto` TEXT, `id8produto` TEXT, `id9produto` TEXT, `id10produto` TEXT, `id11produto` TEXT, `id12produto` TEXT, `id13produto` TEXT, `id14produto` TEXT, `id15produto` TEXT, `id16produto` TEXT, `id17produto` TEXT, `id18produto` TEXT, `id19produto` TEXT, `id20produto` TEXT, `demonstracao` INTEGER NOT NULL, `exibirPainel` INTEGER, `editarBanner` INTEGER NOT NULL, `empresaReferencia` TEXT, `empresaReferenciaOrigem` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The smallest shape here: one INTEGER NOT NULL column, sincronizado, then the idServidor
        // TEXT, ativo INTEGER NOT NULL and autoincrement id columns that close most tables in this
        // schema. idServidor is nullable in every table that has it, so a row can exist locally
        // with no value there.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AgendamentoSincronizado` (`sincronizado` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // AnimalMobile: castrado, dataNascimento and vivo are nullable INTEGER, so each can hold
        // NULL instead of 0, and the descricao... and proprietario... columns are nullable TEXT.
        // Only ativo and id are NOT NULL, so a row with nothing else set is still accepted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AnimalMobile` (`castrado` INTEGER, `dataNascimento` INTEGER, `descricaoEspecie` TEXT, `descricaoAnimal` TEXT, `proprietarioReferencia` TEXT, `descricaoProprietario` TEXT, `descricaoRaca` TEXT, `descricaoSexo` TEXT, `vivo` INTEGER, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Departamento has one data column, descricao, as nullable TEXT, before the idServidor,
        // ativo and id trio. descricao has no UNIQUE constraint or index, so two rows can share a
        // description and a search by it scans the table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Departamento` (`descricao` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Documentos keeps dataEmissao as TEXT, while Movimentacao and tickets keep theirs as
        // INTEGER, so in SQL these dates are strings and those are numbers. All twelve data
        // columns are nullable TEXT; only ativo and id are NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Documentos` (`codigoDocumentos` TEXT, `descricaoDocumentos` TEXT, `tipoDocumentos` TEXT, `dataEmissao` TEXT, `endereco` TEXT, `empresaReferencia` TEXT, `numero` TEXT, `tipo` TEXT, `situacao` TEXT, `pessoanome` TEXT, `nomeUsuario` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // ProdutoServicoEstoque lists id first and has no ativo column. quantidade,
        // quantidadeSaldo and quantidadeInformada are REAL NOT NULL, so fractional values such as
        // 0.25 are stored, and permiteVendaFracionada is INTEGER NOT NULL. parentLocalId is a
        // nullable INTEGER with no FOREIGN KEY, so SQLite accepts any integer there, even one that
        // matches no id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ProdutoServicoEstoque` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `estoqueReferencia` TEXT, `rootEstoqueReferencia` TEXT, `parentLocalId` INTEGER, `idServidor` TEXT, `tipo` TEXT, `typeServidor` TEXT, `quantidade` REAL NOT NULL, `quantidadeSaldo` REAL NOT NULL, `quantidadeInformada` REAL NOT NULL, `permiteVendaFracionada` INTEGER NOT NULL, `json` TEXT, `dataAtualizacao` INTEGER)");
        // The only UNIQUE index in the schema. A second row with the same non-null
        // estoqueReferencia makes its insert or update fail with a constraint error, yet any
        // number of rows may hold NULL, because SQLite treats NULLs in a unique index as distinct.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_ProdutoServicoEstoque_estoqueReferencia` ON `ProdutoServicoEstoque` (`estoqueReferencia`)");
        // A plain index, so lookups by rootEstoqueReferencia need not scan the table.
        // onValidateSchema expects exactly this name, column and ascending order, so renaming it
        // here alone would make a freshly created file fail validation.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ProdutoServicoEstoque_rootEstoqueReferencia` ON `ProdutoServicoEstoque` (`rootEstoqueReferencia`)");
        // parentLocalId gets its own plain index, so rows holding a given value there are found
        // without a full scan.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ProdutoServicoEstoque_parentLocalId` ON `ProdutoServicoEstoque` (`parentLocalId`)");
        // Grades lists id first and has no ativo. estoquePaiLocalId is INTEGER NOT NULL, so every
        // row must carry a value there, while estoqueFilhoLocalId may be NULL. Neither is declared
        // a FOREIGN KEY, so SQLite checks neither value against any other table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Grades` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rootEstoqueReferencia` TEXT, `estoquePaiLocalId` INTEGER NOT NULL, `estoqueFilhoLocalId` INTEGER, `idServidor` TEXT, `codigoBarras` TEXT, `linhaId` TEXT, `linhaDescricao` TEXT, `colunaId` TEXT, `colunaDescricao` TEXT)");
        // Grades gets three plain, non-unique indexes, on rootEstoqueReferencia, estoquePaiLocalId
        // and estoqueFilhoLocalId. Repeated values are allowed in each, and a lookup by any one of
        // them avoids a full scan.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Grades_rootEstoqueReferencia` ON `Grades` (`rootEstoqueReferencia`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Grades_estoquePaiLocalId` ON `Grades` (`estoquePaiLocalId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Grades_estoqueFilhoLocalId` ON `Grades` (`estoqueFilhoLocalId`)");
        // Lotes keeps the Grades link columns, estoquePaiLocalId NOT NULL and estoqueFilhoLocalId
        // nullable. It adds numero TEXT, bloqueado INTEGER NOT NULL and the nullable INTEGER
        // columns dataFabricacao and dataValidade. numero has no UNIQUE constraint, so two rows
        // may share one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Lotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rootEstoqueReferencia` TEXT, `estoquePaiLocalId` INTEGER NOT NULL, `estoqueFilhoLocalId` INTEGER, `idServidor` TEXT, `numero` TEXT, `bloqueado` INTEGER NOT NULL, `dataFabricacao` INTEGER, `dataValidade` INTEGER)");
        // The same three plain indexes as Grades, under Lotes names. Index names are part of what
        // validation compares, so each name here must match the one onValidateSchema expects.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Lotes_rootEstoqueReferencia` ON `Lotes` (`rootEstoqueReferencia`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Lotes_estoquePaiLocalId` ON `Lotes` (`estoquePaiLocalId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Lotes_estoqueFilhoLocalId` ON `Lotes` (`estoqueFilhoLocalId`)");
        // Seriais keeps only estoquePaiLocalId, as INTEGER NOT NULL, and has no
        // estoqueFilhoLocalId. It adds codigo TEXT and selecionado INTEGER NOT NULL, and has no
        // ativo. Two plain indexes follow instead of three, and codigo is not unique.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Seriais` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rootEstoqueReferencia` TEXT, `estoquePaiLocalId` INTEGER NOT NULL, `idServidor` TEXT, `codigo` TEXT, `selecionado` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Seriais_rootEstoqueReferencia` ON `Seriais` (`rootEstoqueReferencia`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Seriais_estoquePaiLocalId` ON `Seriais` (`estoquePaiLocalId`)");
        // campos is the only TEXT NOT NULL column here, so SQLite rejects a row where it is NULL,
        // though an empty string passes. offline is INTEGER NOT NULL. descricao,
        // descricaoNormalizada, pagina, etiqueta, empresa and versao are nullable TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `etiquetaConfiguracao` (`descricao` TEXT, `descricaoNormalizada` TEXT, `pagina` TEXT, `etiqueta` TEXT, `campos` TEXT NOT NULL, `empresa` TEXT, `offline` INTEGER NOT NULL, `versao` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Conta: emiteBoleto is INTEGER NOT NULL, isLivroCaixa a nullable INTEGER and saldo a
        // nullable REAL, so a NULL saldo stays distinct from 0.0. The same twelve names return in
        // ItemPagamento with a conta_ prefix, all nullable there.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Conta` (`descricao` TEXT, `numeroConta` TEXT, `digitoConta` TEXT, `numeroAgencia` TEXT, `digitoAgencia` TEXT, `emiteBoleto` INTEGER NOT NULL, `isLivroCaixa` INTEGER, `saldo` REAL, `empresaReferencia` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // parcelas is INTEGER NOT NULL, so every payment form row carries a whole number there, 0
        // included. descricao and empresaReferencia are nullable TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FormaPagamento` (`empresaReferencia` TEXT, `descricao` TEXT, `parcelas` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // imagens_grupos, imagens_menus, imagem_cardapio and imagem_produto share one four-column
        // shape: imagemBase64 as nullable TEXT plus idServidor, ativo and id. The text sits inside
        // the row, so any query that selects imagemBase64 loads the whole value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `imagens_grupos` (`imagemBase64` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The same four columns as imagens_grupos; only the table name, which validation also
        // checks, tells them apart.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `imagens_menus` (`imagemBase64` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // MenuRapido: cardapio and itensMenu are TEXT NOT NULL, so both must be given on insert;
        // an empty string satisfies NOT NULL and NULL does not. ordem is INTEGER NOT NULL, while
        // descricao and usuarioPai may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MenuRapido` (`descricao` TEXT, `usuarioPai` TEXT, `cardapio` TEXT NOT NULL, `ordem` INTEGER NOT NULL, `itensMenu` TEXT NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // MostrarMenu pairs a nullable menuReferencia with mostrar INTEGER NOT NULL. Nothing keeps
        // menuReferencia unique, so two rows can hold the same reference.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MostrarMenu` (`menuReferencia` TEXT, `mostrar` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // ordem_modulo has neither idServidor nor ativo, and writes usuario_referencia with an
        // underscore where other tables write names like usuarioReferencia, so queries must use
        // that exact spelling. ordem, moduloCodigo and visivel are INTEGER NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ordem_modulo` (`ordem` INTEGER NOT NULL, `moduloCodigo` INTEGER NOT NULL, `usuario_referencia` TEXT, `visivel` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The widest table, 81 columns. After the 35 columns ending at id come five prefixed
        // groups: consumidor_ (10), veiculo_ (11), objeto_ (6), animal_ (3) and turno_ (16). Every
        // prefixed column is nullable, so a row can leave a whole group empty, and consumidor_id,
        // veiculo_id and turno_id are plain nullable INTEGER columns, not keys.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Movimentacao` (`movimentacoesReferenciadas` TEXT, `dataEmissao` INTEGER, `previsaoEntrega` INTEGER, `validade` INTEGER, `referencia` TEXT, `pedidosReferencia` TEXT, `modelo` TEXT, `numero` TEXT, `serie` TEXT, `chaveAcesso` TEXT, `usuarioReferencia` TEXT, `empresaReferencia` TEXT, `vendedorReferencia` TEXT, `tabelaPrecoReferencia` TEXT, `observacao` TEXT, `motivoRejeicao` TEXT, `motivoCancelamento` TEXT, `formaPagamentoReferencia` TEXT, `contaReferencia` TEXT, `transportadoraReferencia` TEXT, `tecnicoReferencia` TEXT, `origem` TEXT, `origemApp` TEXT, `situacao` TEXT, `especieCodigo` INTEGER NOT NULL, `modalidadeFreteCodigo` INTEGER NOT NULL, `valorTotal` REAL NOT NULL, `comissaoSubsidiada` INTEGER NOT NULL, `outrasDespesas` REAL NOT NULL, `totalFrete` REAL NOT NULL, `consumidorReferencia` TEXT, `emitirNfe` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `consumidor_fisica` INTEGER, `consumidor_consumidorFinal` INTEGER, `consumidor_documento` TEXT, `consumidor_nome` TEXT, `consumidor_email` TEXT, `consumidor_celular` TEXT, `consumidor_diaAcerto` INTEGER, `consumidor_idServidor` TEXT, `consumidor_ativo` INTEGER, `consumidor_id` INTEGER, `veiculo_nomeProprietario` TEXT, `veiculo_cpfCnpjProprietario` TEXT, `veiculo_ieProprietario` TEXT, `veiculo_placa` TEXT, `veiculo_quilometragem` INTEGER, `veiculo_unidadeConsumidora` TEXT, `veiculo_horimetro` INTEGER, `veiculo_observacao` TEXT, `veiculo_idServidor` TEXT, `veiculo_ativo` INTEGER, `veiculo_id` INTEGER, `objeto_objetoReferencia` TEXT, `objeto_objetoDescricao` TEXT, `objeto_defeito` TEXT, `objeto_diagnostico` TEXT, `objeto_comGarantia` INTEGER, `objeto_dataGarantia` INTEGER, `animal_animalReferencia` TEXT, `animal_animalDescricao` TEXT, `animal_atendimento` TEXT, `turno_saldoInicial` REAL, `turno_totalEspecie` REAL, `turno_totalCartao` REAL, `turno_totalPrazo` REAL, `turno_totalCarteirasDigitais` REAL, `turno_totalCheque` REAL, `turno_totalVale` REAL, `turno_totalValePresente` REAL, `turno_totalDepositoBancario` REAL, `turno_totalTed` REAL, `turno_totalDoc` REAL, `turno_totalOutrasEspecies` REAL, `turno_observacao` TEXT, `turno_especie` TEXT, `turno_valor` REAL, `turno_id` INTEGER)");
        // ItemMovimentacao has 33 columns of its own plus ten tabelaPreco_ columns that repeat
        // TabelaPreco's names; most of those are NOT NULL in TabelaPreco, and all ten are nullable
        // here. quantidade, precoVenda, desconto and acrescimo are REAL NOT NULL, so they are
        // binary floating point: 0.1 plus 0.2 is stored as 0.30000000000000004.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ItemMovimentacao` (`itemMovimentacaoCardapio` TEXT, `cancelado` INTEGER NOT NULL, `adicionalRestaurante` INTEGER NOT NULL, `produtoServicoReferencia` TEXT, `numeroMovimentacaoReferenciada` TEXT, `valorComissao` REAL NOT NULL, `tipoDocumentoReferencia` TEXT, `produtoServicoDescricao` TEXT, `produtoServicoUnidadeMedida` TEXT, `tabelaPrecoReferencia` TEXT, `vendedorReferencia` TEXT, `tecnicoReferencia` TEXT, `estoque` TEXT, `movimentacaoReferencia` TEXT, `abastecimentoReferencia` TEXT, `itemMesaContaReferencia` TEXT, `departamentoReferencia` TEXT, `quantidade` REAL NOT NULL, `precoVenda` REAL NOT NULL, `desconto` REAL NOT NULL, `descontoProporcional` REAL NOT NULL, `percentualLimiteDesconto` REAL NOT NULL, `produtoServicoObservacao` TEXT, `valorCondicaoEspecial` REAL NOT NULL, `itemMesaReferencia` INTEGER NOT NULL, `impressoraReferencia` TEXT, `referenciaDocumento` TEXT, `acrescimo` REAL NOT NULL, `acrescimoProporcional` REAL NOT NULL, `itemBase` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tabelaPreco_descricao` TEXT, `tabelaPreco_desconto` INTEGER, `tabelaPreco_baseCalculoPrecoVenda` INTEGER, `tabelaPreco_percentual` REAL, `tabelaPreco_tipoItensTabelaPreco` INTEGER, `tabelaPreco_percentualComissao` REAL, `tabelaPreco_empresaReferencia` TEXT, `tabelaPreco_idServidor` TEXT, `tabelaPreco_ativo` INTEGER, `tabelaPreco_id` INTEGER)");
        // ItemPagamento has 55 columns: 19 of its own, then conta_ (12, the same names as Conta),
        // rede_ (14) and rede_taxa_ (10), the last group nested under the rede_ prefix. Every
        // prefixed column is nullable, while valor and valorDigitado are REAL NOT NULL and
        // gerarBoleto, veroPixApi, tefPix and transacaoIntegrada are INTEGER NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ItemPagamento` (`ordem` INTEGER NOT NULL, `cancelado` INTEGER NOT NULL, `valor` REAL NOT NULL, `valorDigitado` REAL NOT NULL, `data` INTEGER, `vencimento` INTEGER, `pagamentoReferencia` TEXT, `movimentacaoReferencia` TEXT, `itemCreditoMesaReferencia` TEXT, `especiePagamento` TEXT, `administradoraCartaoReferencia` TEXT, `gerarBoleto` INTEGER NOT NULL, `veroPixApi` INTEGER NOT NULL, `tefPix` INTEGER NOT NULL, `transacaoIntegrada` INTEGER NOT NULL, `gateway` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conta_descricao` TEXT, `conta_numeroConta` TEXT, `conta_digitoConta` TEXT, `conta_numeroAgencia` TEXT, `conta_digitoAgencia` TEXT, `conta_emiteBoleto` INTEGER, `conta_isLivroCaixa` INTEGER, `conta_saldo` REAL, `conta_empresaReferencia` TEXT, `conta_idServidor` TEXT, `conta_ativo` INTEGER, `conta_id` INTEGER, `rede_credito` INTEGER, `rede_parcelas` INTEGER, `rede_nsu` TEXT, `rede_nome` TEXT, `rede_rede` TEXT, `rede_nomeCliente` TEXT, `rede_numeroCartao` TEXT, `rede_pessoaReferencia` TEXT, `rede_codigoAutorizacao` TEXT, `rede_transacaoId` TEXT, `rede_transacaoCode` TEXT, `rede_idServidor` TEXT, `rede_ativo` INTEGER, `rede_id` INTEGER, `rede_taxa_numeroParcelas` INTEGER, `rede_taxa_percentualTaxa` REAL, `rede_taxa_diasRecebimento` INTEGER, `rede_taxa_debito` INTEGER, `rede_taxa_creditoAVista` INTEGER, `rede_taxa_recebimentoParcelado` INTEGER, `rede_taxa_descricao` TEXT, `rede_taxa_idServidor` TEXT, `rede_taxa_ativo` INTEGER, `rede_taxa_id` INTEGER)");
        // Objeto: besides ativo and id every column is nullable TEXT. Movimentacao keeps its own
        // columns objeto_defeito and objeto_diagnostico with the same base names.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Objeto` (`referencia` TEXT, `descricao` TEXT, `placaSerial` TEXT, `defeito` TEXT, `diagnostico` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Cliente: limiteCredito, saldoLimiteCredito and valorAtraso are REAL NOT NULL and
        // edicaoOffline is INTEGER NOT NULL. The nineteen other data columns, names, documents and
        // address parts, are nullable TEXT, and none of them is indexed.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Cliente` (`pessoaReferencia` TEXT, `empresaReferencia` TEXT, `vendedorReferencia` TEXT, `tabelaPrecoReferencia` TEXT, `nome` TEXT, `fantasia` TEXT, `cpf` TEXT, `cnpj` TEXT, `ie` TEXT, `email` TEXT, `telefone` TEXT, `celular` TEXT, `cep` TEXT, `logradouro` TEXT, `numero` TEXT, `complemento` TEXT, `bairro` TEXT, `municipio` TEXT, `uf` TEXT, `limiteCredito` REAL NOT NULL, `saldoLimiteCredito` REAL NOT NULL, `valorAtraso` REAL NOT NULL, `edicaoOffline` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Empresa: mei, sistemaAdministrador, sistemaComercial, matriz, codigoRamoAtividade,
        // codigoAtividadeRestaurante and utilizarValidacaoTicketConsumo are INTEGER NOT NULL, as
        // is ativo. Every TEXT column is nullable.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Empresa` (`empresaReferencia` TEXT, `nome` TEXT, `nomeFantasia` TEXT, `cnpj` TEXT, `imagem` TEXT, `logradouro` TEXT, `numero` TEXT, `complemento` TEXT, `bairro` TEXT, `municipio` TEXT, `uf` TEXT, `cep` TEXT, `mei` INTEGER NOT NULL, `sistemaAdministrador` INTEGER NOT NULL, `sistemaComercial` INTEGER NOT NULL, `matriz` INTEGER NOT NULL, `telefone` TEXT, `codigoRamoAtividade` INTEGER NOT NULL, `codigoAtividadeRestaurante` INTEGER NOT NULL, `shipayAccessKey` TEXT, `shipaySecretKey` TEXT, `utilizarValidacaoTicketConsumo` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Frentista and Prescritor, next, share one layout: nome, codigo and empresaReferencia as
        // nullable TEXT, then idServidor, ativo and id. codigo is not unique in either table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Frentista` (`nome` TEXT, `codigo` TEXT, `empresaReferencia` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The same columns as Frentista; only the table name, and the entity class named in its
        // validation message, tell them apart.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Prescritor` (`nome` TEXT, `codigo` TEXT, `empresaReferencia` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Tecnico: percentualComissao is REAL NOT NULL, so a value such as 12.5 is stored as
        // written and a row without one is rejected.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Tecnico` (`nome` TEXT, `percentualComissao` REAL NOT NULL, `empresaReferencia` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Vendedor adds cpf, rg and email as nullable TEXT to the Tecnico layout, and
        // percentualComissao is again REAL NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Vendedor` (`nome` TEXT, `cpf` TEXT, `rg` TEXT, `email` TEXT, `percentualComissao` REAL NOT NULL, `empresaReferencia` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // movimentacaoId is INTEGER NOT NULL but has no FOREIGN KEY, so SQLite stores any integer
        // there, and deleting a Movimentacao row leaves these rows in place.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ItemMovimentacaoCardapio` (`movimentacaoId` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // ItemTabelaPreco: preco is REAL NOT NULL. precoReferencia, tabelaPrecoReferencia and
        // empresaReferencia are nullable TEXT with no index or uniqueness, so lookups by them scan
        // the table and duplicates are allowed.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ItemTabelaPreco` (`precoReferencia` TEXT, `tabelaPrecoReferencia` TEXT, `empresaReferencia` TEXT, `preco` REAL NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // MostrarGrupo: grupoReferencia and descricao are nullable TEXT and mostrar is INTEGER NOT
        // NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MostrarGrupo` (`grupoReferencia` TEXT, `descricao` TEXT, `mostrar` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // ProdutoServico has 35 columns. tipo, produtoServicoPesavel, produto, vendavel,
        // estoqueControlado, temImagem and linhaInferior are INTEGER NOT NULL. tara, pesoBruto,
        // pesoLiquido, quantidade, quantidadeSaldo, precoCusto, precoVenda and limiteDesconto are
        // REAL NOT NULL. Only id is indexed, so a search by codigoBarras or codigoInterno reads
        // the whole table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ProdutoServico` (`produtoServicoReferencia` TEXT, `produtoServicoEmpresaReferencia` TEXT, `produtoServicoIdentificacao` TEXT, `subgrupoReferencia` TEXT, `estoqueReferencia` TEXT, `codigoInterno` TEXT, `codigoBarras` TEXT, `codigoBarrasGrades` TEXT, `descricao` TEXT, `informacao` TEXT, `caracteristica` TEXT, `unidadeMedida` TEXT, `tipo` INTEGER NOT NULL, `produtoServicoPesavel` INTEGER NOT NULL, `marca` TEXT, `tara` REAL NOT NULL, `pesoBruto` REAL NOT NULL, `pesoLiquido` REAL NOT NULL, `produto` INTEGER NOT NULL, `vendavel` INTEGER NOT NULL, `estoqueControlado` INTEGER NOT NULL, `quantidade` REAL NOT NULL, `quantidadeSaldo` REAL NOT NULL, `precoCusto` REAL NOT NULL, `precoVenda` REAL NOT NULL, `localizacao` TEXT, `observacao` TEXT, `impressoraReferencia` TEXT, `caminhoImpressora` TEXT, `limiteDesconto` REAL NOT NULL, `temImagem` INTEGER NOT NULL, `linhaInferior` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // SubGrupo: subgrupo, grupoDescricao and the two reference columns are nullable TEXT, and
        // mostrar is INTEGER NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubGrupo` (`subgrupoReferencia` TEXT, `subgrupoEmpresaReferencia` TEXT, `subgrupo` TEXT, `grupoDescricao` TEXT, `mostrar` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // TabelaPreco: desconto, baseCalculoPrecoVenda and tipoItensTabelaPreco are INTEGER NOT
        // NULL, and percentual and percentualComissao are REAL NOT NULL. ItemMovimentacao repeats
        // these ten names under a tabelaPreco_ prefix, all nullable there.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TabelaPreco` (`descricao` TEXT, `desconto` INTEGER NOT NULL, `baseCalculoPrecoVenda` INTEGER NOT NULL, `percentual` REAL NOT NULL, `tipoItensTabelaPreco` INTEGER NOT NULL, `percentualComissao` REAL NOT NULL, `empresaReferencia` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // produto_restaurante is the table of the Cardapio entity, as its validation message
        // shows. Unlike the mostrar column of mostrar_cardapio and MostrarGrupo, its ordem and
        // mostrarCardapio are nullable INTEGER, so a row may hold NULL in both.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `produto_restaurante` (`idEmpresa` TEXT, `descricao` TEXT, `ordem` INTEGER, `mostrarCardapio` INTEGER, `itemCardapio` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // imagem_cardapio has the same four-column shape as imagens_grupos.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `imagem_cardapio` (`imagemBase64` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // imagem_produto has the same shape again, under its own table name.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `imagem_produto` (`imagemBase64` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // numeroMesaConta and impressoEm are INTEGER NOT NULL, and chave is nullable TEXT with no
        // UNIQUE constraint, so the same chave can be stored more than once.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ItemMesaContaImpressoLocal` (`numeroMesaConta` INTEGER NOT NULL, `chave` TEXT, `impressoEm` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // mostrar_cardapio: cardapioReferencia is nullable TEXT and mostrar is INTEGER NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mostrar_cardapio` (`cardapioReferencia` TEXT, `mostrar` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // texto may be NULL, while mostrarQuantidade and ordem are INTEGER NOT NULL. ordem has no
        // uniqueness, so two options can share a position.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `restaurante_opcoes_notificacao` (`texto` TEXT, `mostrarQuantidade` INTEGER NOT NULL, `ordem` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // dataVigenciaInicial and dataVigenciaFinal are nullable INTEGER, so either bound can be
        // absent, and respeitarHorario is INTEGER NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `restaurante_promocao` (`descricao` TEXT, `dataVigenciaInicial` INTEGER, `dataVigenciaFinal` INTEGER, `respeitarHorario` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // pdvsshipay: identificacao, clientId and empresaReferencia are nullable TEXT and producao
        // is INTEGER NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pdvsshipay` (`empresaReferencia` TEXT, `identificacao` TEXT, `clientId` TEXT, `producao` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Sincronizacao has 30 nullable INTEGER columns, from prescritores to ticket, before
        // idServidor, ativo and id, so each of them can be NULL independently of the others.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Sincronizacao` (`prescritores` INTEGER, `produtosServicos` INTEGER, `cardapios` INTEGER, `promocoes` INTEGER, `subgrupos` INTEGER, `clientes` INTEGER, `vendedores` INTEGER, `tabelasPreco` INTEGER, `frentistas` INTEGER, `departamentos` INTEGER, `transportadoras` INTEGER, `tecnicos` INTEGER, `objetos` INTEGER, `documentos` INTEGER, `notificacoes` INTEGER, `movimentacoesReferenciadas` INTEGER, `imagemprodutos` INTEGER, `imagemcardapios` INTEGER, `itemMovimentacaoCardapio` INTEGER, `mostrarcardapios` INTEGER, `imagemGrupo` INTEGER, `imagemMenuRapido` INTEGER, `menuRapido` INTEGER, `mostrarmenus` INTEGER, `agendamentoSincronizado` INTEGER, `animalMobile` INTEGER, `banner` INTEGER, `etiquetaConfiguracao` INTEGER, `mostrargrupos` INTEGER, `ticket` INTEGER, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // tickets: dataInclusao, dataEmissao and the two periodoVigencia columns are nullable
        // INTEGER. isVencido, limiteUtilizacao, quantidadeEmissao, quantidadeUso, tipo and valido
        // are INTEGER NOT NULL, and valor is REAL NOT NULL. codigoBarras and referencia are
        // neither indexed nor unique.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tickets` (`descricao` TEXT, `descricaoNormalized` TEXT, `versao` TEXT, `dataInclusao` INTEGER, `dataEmissao` INTEGER, `isVencido` INTEGER NOT NULL, `limiteUtilizacao` INTEGER NOT NULL, `quantidadeEmissao` INTEGER NOT NULL, `quantidadeUso` INTEGER NOT NULL, `referencia` TEXT, `textoQrCode` TEXT, `codigoBarras` TEXT, `empresaReferencia` TEXT, `tipo` INTEGER NOT NULL, `periodoVigenciaInicial` INTEGER, `periodoVigenciaFinal` INTEGER, `valido` INTEGER NOT NULL, `detalhe` TEXT, `valor` REAL NOT NULL, `situacao` TEXT, `descricaoAmbienteProducao` TEXT, `referenciaAmbienteProducao` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Transportadora: nome, empresaReferencia and pessoaVeiculo, all nullable TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Transportadora` (`nome` TEXT, `empresaReferencia` TEXT, `pessoaVeiculo` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // valorCouvertArtistico is REAL NOT NULL and is the only data column besides
        // empresaReferencia. Nothing limits the table to one row per empresaReferencia.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `configuracoes` (`valorCouvertArtistico` REAL NOT NULL, `empresaReferencia` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Perfil: after descricao come 63 INTEGER NOT NULL columns, pessoasVisualizar through
        // etiquetasAtualizar, so an insert must supply a value for each one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Perfil` (`descricao` TEXT, `pessoasVisualizar` INTEGER NOT NULL, `pessoasAdicionar` INTEGER NOT NULL, `pessoasEditar` INTEGER NOT NULL, `produtoServicoVisualizar` INTEGER NOT NULL, `configuracoesVisualizar` INTEGER NOT NULL, `configuracoesEditar` INTEGER NOT NULL, `pontoVendaVisualizar` INTEGER NOT NULL, `pontoVendaCancelarItem` INTEGER NOT NULL, `movimentacaoSaidaCancelarItem` INTEGER NOT NULL, `movimentacaoSaidaAlterarDataHoraEmissao` INTEGER NOT NULL, `pontoVendaAplicarDescontoAcrescimo` INTEGER NOT NULL, `pontoVendaAbrirGaveta` INTEGER NOT NULL, `pontoVendaVenderPrazo` INTEGER NOT NULL, `pontoVendaVenderCheque` INTEGER NOT NULL, `pontoVendaVenderDepositoBancario` INTEGER NOT NULL, `pontoVendaUltrapassarLimiteCredito` INTEGER NOT NULL, `contasVisualizar` INTEGER NOT NULL, `pedidosVendaVisualizar` INTEGER NOT NULL, `pedidosVendaAdicionar` INTEGER NOT NULL, `pedidosVendaEditar` INTEGER NOT NULL, `movimentacaoSaidaPermitirDesconto` INTEGER NOT NULL, `manterNotaFiscalEletronicaSaida` INTEGER NOT NULL, `orcamentosVisualizar` INTEGER NOT NULL, `orcamentosAdicionar` INTEGER NOT NULL, `orcamentosEditar` INTEGER NOT NULL, `agendamentosVisualizar` INTEGER NOT NULL, `agendamentosAdicionar` INTEGER NOT NULL, `agendamentosEditar` INTEGER NOT NULL, `ordensServicoVisualizar` INTEGER NOT NULL, `ordensServicoAdicionar` INTEGER NOT NULL, `ordensServicoEditar` INTEGER NOT NULL, `produtoServicoVisualizarPrecoCusto` INTEGER NOT NULL, `restaurantesAdicionar` INTEGER NOT NULL, `restaurantesCancelarItemMesaConta` INTEGER NOT NULL, `restaurantesEditar` INTEGER NOT NULL, `restaurantesIndicarGarcomNenhum` INTEGER NOT NULL, `restaurantesReimprimirItensRestaurante` INTEGER NOT NULL, `restaurantesVisualizar` INTEGER NOT NULL, `restaurantesTransferenciaMesaConta` INTEGER NOT NULL, `permitirReimprimirTicket` INTEGER NOT NULL, `permitirVisualizarFluxoCaixa` INTEGER NOT NULL, `permitirVisualizarMovimentosConta` INTEGER NOT NULL, `objetosAdicionar` INTEGER NOT NULL, `objetosEditar` INTEGER NOT NULL, `pontoVendaVenderDinheiro` INTEGER NOT NULL, `permitirAlterarDavDavOsEntregue` INTEGER NOT NULL, `permitirAlterarDavDavOsPronto` INTEGER NOT NULL, `permitirInutilizar` INTEGER NOT NULL, `permitirAprovarOrcamento` INTEGER NOT NULL, `permitirAprovarOrcamentoAtrasado` INTEGER NOT NULL, `animalAdicionar` INTEGER NOT NULL, `animalEditar` INTEGER NOT NULL, `animalVisualizar` INTEGER NOT NULL, `permitirVenderAbaixoPrecoCusto` INTEGER NOT NULL, `permitirVenderAbaixoPrecoCustoMovimentacaoSaida` INTEGER NOT NULL, `permitirOptarPorNaoSomarComissao` INTEGER NOT NULL, `pessoaVisualizarOutrasInformacoes` INTEGER NOT NULL, `produtoServicoVisualizarOutrasInformacoes` INTEGER NOT NULL, `permitirAdicionarTicket` INTEGER NOT NULL, `permitirEntregarDavDavOs` INTEGER NOT NULL, `permitirAtualizarPreco` INTEGER NOT NULL, `etiquetasAdicionar` INTEGER NOT NULL, `etiquetasAtualizar` INTEGER NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Usuario: admin is INTEGER NOT NULL and limiteDesconto is REAL NOT NULL. The column
        // pessoaRereferencia is spelled that way, and queries must use that spelling.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Usuario` (`admin` INTEGER NOT NULL, `nome` TEXT, `senha` TEXT, `pessoaRereferencia` TEXT, `acessoAlternativo` TEXT, `limiteDesconto` REAL NOT NULL, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // UsuarioLogado: admin is INTEGER NOT NULL, and token, empresaReferencia,
        // perfilReferencia, nome, senha and tipoMesaContaCliente are nullable TEXT. No constraint
        // limits the table to one row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UsuarioLogado` (`admin` INTEGER NOT NULL, `token` TEXT, `empresaReferencia` TEXT, `perfilReferencia` TEXT, `nome` TEXT, `senha` TEXT, `tipoMesaContaCliente` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Three nullable TEXT references with no UNIQUE constraint or index, so the same triple of
        // references can be stored twice.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `usuariosPerfisEmpresa` (`usuarioReferencia` TEXT, `perfilReferencia` TEXT, `empresaReferencia` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // pdvsVero: empresaReferencia, identificacao and token are nullable TEXT, followed by the
        // usual idServidor, ativo and id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pdvsVero` (`empresaReferencia` TEXT, `identificacao` TEXT, `token` TEXT, `idServidor` TEXT, `ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room's own table. It is created with the entity tables but left out of dropAllTables,
        // the invalidation tracker and clearAllTables, so its row survives a destructive rebuild.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so rerunning it overwrites the
        // stored hash rather than adding a second one. The value is the same identity hash given
        // to RoomOpenDelegate above.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17fe9ea4ec30156cffca49e758deccba')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // The order here does not matter: no table declares a foreign key, so no drop can be
        // blocked by rows in another table.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Banner`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AgendamentoSincronizado`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AnimalMobile`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Departamento`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Documentos`");
        // SQLite removes a table's indexes together with the table, so the three
        // ProdutoServicoEstoque indexes need no DROP INDEX; the same holds for Grades, Lotes and
        // Seriais.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ProdutoServicoEstoque`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Grades`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Lotes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Seriais`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `etiquetaConfiguracao`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Conta`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FormaPagamento`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `imagens_grupos`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `imagens_menus`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MenuRapido`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MostrarMenu`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ordem_modulo`");
        // Movimentacao, ItemMovimentacao and ItemPagamento each go by their own statement; with no
        // foreign keys, nothing cascades from one table to another.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Movimentacao`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ItemMovimentacao`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ItemPagamento`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Objeto`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Cliente`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Empresa`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Frentista`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Prescritor`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Tecnico`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Vendedor`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ItemMovimentacaoCardapio`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ItemTabelaPreco`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MostrarGrupo`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ProdutoServico`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubGrupo`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TabelaPreco`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `produto_restaurante`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `imagem_cardapio`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `imagem_produto`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ItemMesaContaImpressoLocal`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mostrar_cardapio`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `restaurante_opcoes_notificacao`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `restaurante_promocao`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pdvsshipay`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Sincronizacao`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tickets`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Transportadora`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `configuracoes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Perfil`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Usuario`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UsuarioLogado`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `usuariosPerfisEmpresa`");
        // pdvsVero is last here as in createAllTables. The two lists must name the same tables, or
        // a rebuild either leaves an old table with its old shape or misses one.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pdvsVero`");
      }

      // Empty: after the tables are created nothing more runs, so a new file starts with no rows
      // beyond the room_master_table entry.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs on every successful open. internalInitInvalidationTracker prepares the tracker built
      // by createInvalidationTracker on this connection, so observers of the listed tables can be
      // told when they change.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      // Runs before any migration step. DBUtil.dropFtsSyncTriggers removes the full-text-search
      // sync triggers Room keeps, so a migration can rebuild tables freely; this schema declares
      // no FTS table of its own.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Empty: no step runs after a migration here.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the opened file against the expected schema. For each table it builds the expected
      // TableInfo from columns, foreign keys and indexes, reads the real one with TableInfo.read
      // and compares the two. The first table that differs ends the method with an invalid result
      // naming the table, its entity class and both descriptions, so later tables go unchecked and
      // only one mismatch is reported per open.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The capacity 38 matches Banner's column count. Each Column is (name, affinity type,
        // not-null flag, primary-key position, default value, origin): true means NOT NULL, 0
        // means not part of the key, and every default is null because no CREATE statement here
        // has a DEFAULT clause.
        final Map<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(38);
        _columnsBanner.put("bannerLayout", new TableInfo.Column("bannerLayout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("imagemBase64Banner", new TableInfo.Column("imagemBase64Banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("imagemBase64fundo", new TableInfo.Column("imagemBase64fundo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("textoAtual", new TableInfo.Column("textoAtual", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("coratual", new TableInfo.Column("coratual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("coratualtexto", new TableInfo.Column("coratualtexto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("coratualtextoProdutos", new TableInfo.Column("coratualtextoProdutos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("corfundoProdutos", new TableInfo.Column("corfundoProdutos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("corfundotexto", new TableInfo.Column("corfundotexto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("cortexto", new TableInfo.Column("cortexto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id1produto", new TableInfo.Column("id1produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id2produto", new TableInfo.Column("id2produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id3produto", new TableInfo.Column("id3produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id4produto", new TableInfo.Column("id4produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id5produto", new TableInfo.Column("id5produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id6produto", new TableInfo.Column("id6produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id7produto", new TableInfo.Column("id7produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id8produto", new TableInfo.Column("id8produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id9produto", new TableInfo.Column("id9produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id10produto", new TableInfo.Column("id10produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id11produto", new TableInfo.Column("id11produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id12produto", new TableInfo.Column("id12produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id13produto", new TableInfo.Column("id13produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id14produto", new TableInfo.Column("id14produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id15produto", new TableInfo.Column("id15produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id16produto", new TableInfo.Column("id16produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id17produto", new TableInfo.Column("id17produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id18produto", new TableInfo.Column("id18produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id19produto", new TableInfo.Column("id19produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("id20produto", new TableInfo.Column("id20produto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("demonstracao", new TableInfo.Column("demonstracao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // exibirPainel is the one Banner INTEGER expected nullable (false), matching its plain
        // INTEGER in CREATE; changing either side alone makes this check fail.
        _columnsBanner.put("exibirPainel", new TableInfo.Column("exibirPainel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("editarBanner", new TableInfo.Column("editarBanner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("empresaReferenciaOrigem", new TableInfo.Column("empresaReferenciaOrigem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is expected NOT NULL at primary-key position 1, the first and only key column. A
        // table whose id lacked PRIMARY KEY would read back position 0 and fail.
        _columnsBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets: the file's Banner table must have none either, since
        // indexes read back from the file take part in the equality.
        final Set<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanner = new TableInfo("Banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
        // TableInfo.read asks the open connection for the table's real columns, foreign keys and
        // indexes. A table missing from the file reads back with no columns, so it also fails the
        // comparison.
        final TableInfo _existingBanner = TableInfo.read(connection, "Banner");
        // On mismatch the text gives the table, the entity class, then the expected and found
        // descriptions on separate lines. Room reports this text when it refuses to open the file,
        // which makes it the first place to look after an entity and the file drift apart.
        if (!_infoBanner.equals(_existingBanner)) {
          return new RoomOpenDelegate.ValidationResult(false, "Banner(br.com.zendenex.mobile.data.local.models.Banners.Banner).\n"
                  + " Expected:\n" + _infoBanner + "\n"
                  + " Found:\n" + _existingBanner);
        }
        // AgendamentoSincronizado: capacity 4, four columns. The not-null flag is part of each
        // column's equality, so a file where sincronizado were nullable would stop the open here.
        final Map<String, TableInfo.Column> _columnsAgendamentoSincronizado = new HashMap<String, TableInfo.Column>(4);
        _columnsAgendamentoSincronizado.put("sincronizado", new TableInfo.Column("sincronizado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendamentoSincronizado.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendamentoSincronizado.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendamentoSincronizado.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAgendamentoSincronizado = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAgendamentoSincronizado = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgendamentoSincronizado = new TableInfo("AgendamentoSincronizado", _columnsAgendamentoSincronizado, _foreignKeysAgendamentoSincronizado, _indicesAgendamentoSincronizado);
        final TableInfo _existingAgendamentoSincronizado = TableInfo.read(connection, "AgendamentoSincronizado");
        if (!_infoAgendamentoSincronizado.equals(_existingAgendamentoSincronizado)) {
          return new RoomOpenDelegate.ValidationResult(false, "AgendamentoSincronizado(br.com.zendenex.mobile.data.local.models.agendamentos.AgendamentoSincronizado).\n"
                  + " Expected:\n" + _infoAgendamentoSincronizado + "\n"
                  + " Found:\n" + _existingAgendamentoSincronizado);
        }
        // AnimalMobile: twelve expected columns with only ativo and id not-null. castrado,
        // dataNascimento and vivo are expected as nullable INTEGER, so a file where any of them is
        // NOT NULL fails here.
        final Map<String, TableInfo.Column> _columnsAnimalMobile = new HashMap<String, TableInfo.Column>(12);
        _columnsAnimalMobile.put("castrado", new TableInfo.Column("castrado", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalMobile.put("dataNascimento", new TableInfo.Column("dataNascimento", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalMobile.put("descricaoEspecie", new TableInfo.Column("descricaoEspecie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalMobile.put("descricaoAnimal", new TableInfo.Column("descricaoAnimal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalMobile.put("proprietarioReferencia", new TableInfo.Column("proprietarioReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalMobile.put("descricaoProprietario", new TableInfo.Column("descricaoProprietario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalMobile.put("descricaoRaca", new TableInfo.Column("descricaoRaca", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalMobile.put("descricaoSexo", new TableInfo.Column("descricaoSexo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalMobile.put("vivo", new TableInfo.Column("vivo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalMobile.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalMobile.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalMobile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAnimalMobile = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAnimalMobile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnimalMobile = new TableInfo("AnimalMobile", _columnsAnimalMobile, _foreignKeysAnimalMobile, _indicesAnimalMobile);
        final TableInfo _existingAnimalMobile = TableInfo.read(connection, "AnimalMobile");
        if (!_infoAnimalMobile.equals(_existingAnimalMobile)) {
          return new RoomOpenDelegate.ValidationResult(false, "AnimalMobile(br.com.zendenex.mobile.data.local.models.animais.AnimalMobile).\n"
                  + " Expected:\n" + _infoAnimalMobile + "\n"
                  + " Found:\n" + _existingAnimalMobile);
        }
        // Departamento: four columns. The whole column map is compared, so a column added to the
        // file by hand also fails this check, just like a missing one.
        final Map<String, TableInfo.Column> _columnsDepartamento = new HashMap<String, TableInfo.Column>(4);
        _columnsDepartamento.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartamento.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartamento.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartamento.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDepartamento = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDepartamento = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartamento = new TableInfo("Departamento", _columnsDepartamento, _foreignKeysDepartamento, _indicesDepartamento);
        final TableInfo _existingDepartamento = TableInfo.read(connection, "Departamento");
        if (!_infoDepartamento.equals(_existingDepartamento)) {
          return new RoomOpenDelegate.ValidationResult(false, "Departamento(br.com.zendenex.mobile.data.local.models.departamentos.Departamento).\n"
                  + " Expected:\n" + _infoDepartamento + "\n"
                  + " Found:\n" + _existingDepartamento);
        }
        // Documentos: dataEmissao is expected with TEXT affinity. Affinity is what the Column
        // comparison uses, so an INTEGER column of that name in the file would fail.
        final Map<String, TableInfo.Column> _columnsDocumentos = new HashMap<String, TableInfo.Column>(14);
        _columnsDocumentos.put("codigoDocumentos", new TableInfo.Column("codigoDocumentos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentos.put("descricaoDocumentos", new TableInfo.Column("descricaoDocumentos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentos.put("tipoDocumentos", new TableInfo.Column("tipoDocumentos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentos.put("dataEmissao", new TableInfo.Column("dataEmissao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentos.put("endereco", new TableInfo.Column("endereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentos.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentos.put("numero", new TableInfo.Column("numero", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentos.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentos.put("situacao", new TableInfo.Column("situacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentos.put("pessoanome", new TableInfo.Column("pessoanome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentos.put("nomeUsuario", new TableInfo.Column("nomeUsuario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentos.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentos.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDocumentos = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDocumentos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentos = new TableInfo("Documentos", _columnsDocumentos, _foreignKeysDocumentos, _indicesDocumentos);
        final TableInfo _existingDocumentos = TableInfo.read(connection, "Documentos");
        if (!_infoDocumentos.equals(_existingDocumentos)) {
          return new RoomOpenDelegate.ValidationResult(false, "Documentos(br.com.zendenex.mobile.data.local.models.documentos.Documentos).\n"
                  + " Expected:\n" + _infoDocumentos + "\n"
                  + " Found:\n" + _existingDocumentos);
        }
        // ProdutoServicoEstoque: thirteen columns, with id put first here as in CREATE. The order
        // in the map plays no part, because columns are compared by name.
        final Map<String, TableInfo.Column> _columnsProdutoServicoEstoque = new HashMap<String, TableInfo.Column>(13);
        _columnsProdutoServicoEstoque.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServicoEstoque.put("estoqueReferencia", new TableInfo.Column("estoqueReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServicoEstoque.put("rootEstoqueReferencia", new TableInfo.Column("rootEstoqueReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServicoEstoque.put("parentLocalId", new TableInfo.Column("parentLocalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServicoEstoque.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServicoEstoque.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServicoEstoque.put("typeServidor", new TableInfo.Column("typeServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServicoEstoque.put("quantidade", new TableInfo.Column("quantidade", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServicoEstoque.put("quantidadeSaldo", new TableInfo.Column("quantidadeSaldo", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServicoEstoque.put("quantidadeInformada", new TableInfo.Column("quantidadeInformada", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServicoEstoque.put("permiteVendaFracionada", new TableInfo.Column("permiteVendaFracionada", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServicoEstoque.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServicoEstoque.put("dataAtualizacao", new TableInfo.Column("dataAtualizacao", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysProdutoServicoEstoque = new HashSet<TableInfo.ForeignKey>(0);
        // Three expected indexes, each given as (name, unique flag, columns, orders). Only the
        // estoqueReferencia index is unique, so a file where that index lost UNIQUE, or was
        // renamed, fails here even though every column matches.
        final Set<TableInfo.Index> _indicesProdutoServicoEstoque = new HashSet<TableInfo.Index>(3);
        _indicesProdutoServicoEstoque.add(new TableInfo.Index("index_ProdutoServicoEstoque_estoqueReferencia", true, Arrays.asList("estoqueReferencia"), Arrays.asList("ASC")));
        _indicesProdutoServicoEstoque.add(new TableInfo.Index("index_ProdutoServicoEstoque_rootEstoqueReferencia", false, Arrays.asList("rootEstoqueReferencia"), Arrays.asList("ASC")));
        _indicesProdutoServicoEstoque.add(new TableInfo.Index("index_ProdutoServicoEstoque_parentLocalId", false, Arrays.asList("parentLocalId"), Arrays.asList("ASC")));
        final TableInfo _infoProdutoServicoEstoque = new TableInfo("ProdutoServicoEstoque", _columnsProdutoServicoEstoque, _foreignKeysProdutoServicoEstoque, _indicesProdutoServicoEstoque);
        final TableInfo _existingProdutoServicoEstoque = TableInfo.read(connection, "ProdutoServicoEstoque");
        if (!_infoProdutoServicoEstoque.equals(_existingProdutoServicoEstoque)) {
          return new RoomOpenDelegate.ValidationResult(false, "ProdutoServicoEstoque(br.com.zendenex.mobile.data.local.models.estoques.ProdutoServicoEstoque).\n"
                  + " Expected:\n" + _infoProdutoServicoEstoque + "\n"
                  + " Found:\n" + _existingProdutoServicoEstoque);
        }
        // Grades: ten columns. estoquePaiLocalId is expected not-null and estoqueFilhoLocalId
        // nullable, the same split as in CREATE.
        final Map<String, TableInfo.Column> _columnsGrades = new HashMap<String, TableInfo.Column>(10);
        _columnsGrades.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrades.put("rootEstoqueReferencia", new TableInfo.Column("rootEstoqueReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrades.put("estoquePaiLocalId", new TableInfo.Column("estoquePaiLocalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrades.put("estoqueFilhoLocalId", new TableInfo.Column("estoqueFilhoLocalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrades.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrades.put("codigoBarras", new TableInfo.Column("codigoBarras", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrades.put("linhaId", new TableInfo.Column("linhaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrades.put("linhaDescricao", new TableInfo.Column("linhaDescricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrades.put("colunaId", new TableInfo.Column("colunaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrades.put("colunaDescricao", new TableInfo.Column("colunaDescricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGrades = new HashSet<TableInfo.ForeignKey>(0);
        // Three non-unique index expectations, each on one column with ASC order. CREATE INDEX
        // gave no order, and ascending is what SQLite reports for that.
        final Set<TableInfo.Index> _indicesGrades = new HashSet<TableInfo.Index>(3);
        _indicesGrades.add(new TableInfo.Index("index_Grades_rootEstoqueReferencia", false, Arrays.asList("rootEstoqueReferencia"), Arrays.asList("ASC")));
        _indicesGrades.add(new TableInfo.Index("index_Grades_estoquePaiLocalId", false, Arrays.asList("estoquePaiLocalId"), Arrays.asList("ASC")));
        _indicesGrades.add(new TableInfo.Index("index_Grades_estoqueFilhoLocalId", false, Arrays.asList("estoqueFilhoLocalId"), Arrays.asList("ASC")));
        final TableInfo _infoGrades = new TableInfo("Grades", _columnsGrades, _foreignKeysGrades, _indicesGrades);
        final TableInfo _existingGrades = TableInfo.read(connection, "Grades");
        if (!_infoGrades.equals(_existingGrades)) {
          return new RoomOpenDelegate.ValidationResult(false, "Grades(br.com.zendenex.mobile.data.local.models.estoques.Grades).\n"
                  + " Expected:\n" + _infoGrades + "\n"
                  + " Found:\n" + _existingGrades);
        }
        // Lotes: nine columns. bloqueado is the only not-null column besides id and
        // estoquePaiLocalId; the two date columns are expected nullable INTEGER.
        final Map<String, TableInfo.Column> _columnsLotes = new HashMap<String, TableInfo.Column>(9);
        _columnsLotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotes.put("rootEstoqueReferencia", new TableInfo.Column("rootEstoqueReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotes.put("estoquePaiLocalId", new TableInfo.Column("estoquePaiLocalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotes.put("estoqueFilhoLocalId", new TableInfo.Column("estoqueFilhoLocalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotes.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotes.put("numero", new TableInfo.Column("numero", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotes.put("bloqueado", new TableInfo.Column("bloqueado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotes.put("dataFabricacao", new TableInfo.Column("dataFabricacao", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotes.put("dataValidade", new TableInfo.Column("dataValidade", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLotes = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLotes = new HashSet<TableInfo.Index>(3);
        _indicesLotes.add(new TableInfo.Index("index_Lotes_rootEstoqueReferencia", false, Arrays.asList("rootEstoqueReferencia"), Arrays.asList("ASC")));
        _indicesLotes.add(new TableInfo.Index("index_Lotes_estoquePaiLocalId", false, Arrays.asList("estoquePaiLocalId"), Arrays.asList("ASC")));
        _indicesLotes.add(new TableInfo.Index("index_Lotes_estoqueFilhoLocalId", false, Arrays.asList("estoqueFilhoLocalId"), Arrays.asList("ASC")));
        final TableInfo _infoLotes = new TableInfo("Lotes", _columnsLotes, _foreignKeysLotes, _indicesLotes);
        final TableInfo _existingLotes = TableInfo.read(connection, "Lotes");
        if (!_infoLotes.equals(_existingLotes)) {
          return new RoomOpenDelegate.ValidationResult(false, "Lotes(br.com.zendenex.mobile.data.local.models.estoques.Lotes).\n"
                  + " Expected:\n" + _infoLotes + "\n"
                  + " Found:\n" + _existingLotes);
        }
        // Seriais: six columns, with selecionado and estoquePaiLocalId expected not-null.
        final Map<String, TableInfo.Column> _columnsSeriais = new HashMap<String, TableInfo.Column>(6);
        _columnsSeriais.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriais.put("rootEstoqueReferencia", new TableInfo.Column("rootEstoqueReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriais.put("estoquePaiLocalId", new TableInfo.Column("estoquePaiLocalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriais.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriais.put("codigo", new TableInfo.Column("codigo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriais.put("selecionado", new TableInfo.Column("selecionado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSeriais = new HashSet<TableInfo.ForeignKey>(0);
        // Two index expectations here, not three, matching the two CREATE INDEX statements for
        // Seriais.
        final Set<TableInfo.Index> _indicesSeriais = new HashSet<TableInfo.Index>(2);
        _indicesSeriais.add(new TableInfo.Index("index_Seriais_rootEstoqueReferencia", false, Arrays.asList("rootEstoqueReferencia"), Arrays.asList("ASC")));
        _indicesSeriais.add(new TableInfo.Index("index_Seriais_estoquePaiLocalId", false, Arrays.asList("estoquePaiLocalId"), Arrays.asList("ASC")));
        final TableInfo _infoSeriais = new TableInfo("Seriais", _columnsSeriais, _foreignKeysSeriais, _indicesSeriais);
        final TableInfo _existingSeriais = TableInfo.read(connection, "Seriais");
        if (!_infoSeriais.equals(_existingSeriais)) {
          return new RoomOpenDelegate.ValidationResult(false, "Seriais(br.com.zendenex.mobile.data.local.models.estoques.Seriais).\n"
                  + " Expected:\n" + _infoSeriais + "\n"
                  + " Found:\n" + _existingSeriais);
        }
        // etiquetaConfiguracao: eleven columns. The table name starts in lower case here exactly
        // as in CREATE and in the tracker list.
        final Map<String, TableInfo.Column> _columnsEtiquetaConfiguracao = new HashMap<String, TableInfo.Column>(11);
        _columnsEtiquetaConfiguracao.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtiquetaConfiguracao.put("descricaoNormalizada", new TableInfo.Column("descricaoNormalizada", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtiquetaConfiguracao.put("pagina", new TableInfo.Column("pagina", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtiquetaConfiguracao.put("etiqueta", new TableInfo.Column("etiqueta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // campos is the only TEXT column in this table expected not-null; a file where it accepts
        // NULL fails validation.
        _columnsEtiquetaConfiguracao.put("campos", new TableInfo.Column("campos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtiquetaConfiguracao.put("empresa", new TableInfo.Column("empresa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtiquetaConfiguracao.put("offline", new TableInfo.Column("offline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtiquetaConfiguracao.put("versao", new TableInfo.Column("versao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtiquetaConfiguracao.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtiquetaConfiguracao.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtiquetaConfiguracao.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEtiquetaConfiguracao = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEtiquetaConfiguracao = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEtiquetaConfiguracao = new TableInfo("etiquetaConfiguracao", _columnsEtiquetaConfiguracao, _foreignKeysEtiquetaConfiguracao, _indicesEtiquetaConfiguracao);
        final TableInfo _existingEtiquetaConfiguracao = TableInfo.read(connection, "etiquetaConfiguracao");
        if (!_infoEtiquetaConfiguracao.equals(_existingEtiquetaConfiguracao)) {
          return new RoomOpenDelegate.ValidationResult(false, "etiquetaConfiguracao(br.com.zendenex.mobile.data.local.models.etiquetas.EtiquetaConfiguracao).\n"
                  + " Expected:\n" + _infoEtiquetaConfiguracao + "\n"
                  + " Found:\n" + _existingEtiquetaConfiguracao);
        }
        // Conta: twelve columns. isLivroCaixa and saldo are expected nullable while emiteBoleto is
        // not, so a file where any of them differs in nullability fails.
        final Map<String, TableInfo.Column> _columnsConta = new HashMap<String, TableInfo.Column>(12);
        _columnsConta.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConta.put("numeroConta", new TableInfo.Column("numeroConta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConta.put("digitoConta", new TableInfo.Column("digitoConta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConta.put("numeroAgencia", new TableInfo.Column("numeroAgencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConta.put("digitoAgencia", new TableInfo.Column("digitoAgencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConta.put("emiteBoleto", new TableInfo.Column("emiteBoleto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConta.put("isLivroCaixa", new TableInfo.Column("isLivroCaixa", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConta.put("saldo", new TableInfo.Column("saldo", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConta.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConta.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConta.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConta.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysConta = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesConta = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConta = new TableInfo("Conta", _columnsConta, _foreignKeysConta, _indicesConta);
        final TableInfo _existingConta = TableInfo.read(connection, "Conta");
        if (!_infoConta.equals(_existingConta)) {
          return new RoomOpenDelegate.ValidationResult(false, "Conta(br.com.zendenex.mobile.data.local.models.financeiros.Conta).\n"
                  + " Expected:\n" + _infoConta + "\n"
                  + " Found:\n" + _existingConta);
        }
        // FormaPagamento: six columns, with parcelas expected not-null INTEGER.
        final Map<String, TableInfo.Column> _columnsFormaPagamento = new HashMap<String, TableInfo.Column>(6);
        _columnsFormaPagamento.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormaPagamento.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormaPagamento.put("parcelas", new TableInfo.Column("parcelas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormaPagamento.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormaPagamento.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormaPagamento.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFormaPagamento = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFormaPagamento = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormaPagamento = new TableInfo("FormaPagamento", _columnsFormaPagamento, _foreignKeysFormaPagamento, _indicesFormaPagamento);
        final TableInfo _existingFormaPagamento = TableInfo.read(connection, "FormaPagamento");
        if (!_infoFormaPagamento.equals(_existingFormaPagamento)) {
          return new RoomOpenDelegate.ValidationResult(false, "FormaPagamento(br.com.zendenex.mobile.data.local.models.formaspagamento.FormaPagamento).\n"
                  + " Expected:\n" + _infoFormaPagamento + "\n"
                  + " Found:\n" + _existingFormaPagamento);
        }
        // imagens_grupos: four columns. Its message names the entity class ImagemGrupo in the
        // menuRapido.Imagens package, a name different from the table's.
        final Map<String, TableInfo.Column> _columnsImagensGrupos = new HashMap<String, TableInfo.Column>(4);
        _columnsImagensGrupos.put("imagemBase64", new TableInfo.Column("imagemBase64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagensGrupos.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagensGrupos.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagensGrupos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysImagensGrupos = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesImagensGrupos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImagensGrupos = new TableInfo("imagens_grupos", _columnsImagensGrupos, _foreignKeysImagensGrupos, _indicesImagensGrupos);
        final TableInfo _existingImagensGrupos = TableInfo.read(connection, "imagens_grupos");
        if (!_infoImagensGrupos.equals(_existingImagensGrupos)) {
          return new RoomOpenDelegate.ValidationResult(false, "imagens_grupos(br.com.zendenex.mobile.data.local.models.menuRapido.Imagens.ImagemGrupo).\n"
                  + " Expected:\n" + _infoImagensGrupos + "\n"
                  + " Found:\n" + _existingImagensGrupos);
        }
        // imagens_menus: the same four columns, checked separately; its entity is
        // ImagemMenuRapido.
        final Map<String, TableInfo.Column> _columnsImagensMenus = new HashMap<String, TableInfo.Column>(4);
        _columnsImagensMenus.put("imagemBase64", new TableInfo.Column("imagemBase64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagensMenus.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagensMenus.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagensMenus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysImagensMenus = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesImagensMenus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImagensMenus = new TableInfo("imagens_menus", _columnsImagensMenus, _foreignKeysImagensMenus, _indicesImagensMenus);
        final TableInfo _existingImagensMenus = TableInfo.read(connection, "imagens_menus");
        if (!_infoImagensMenus.equals(_existingImagensMenus)) {
          return new RoomOpenDelegate.ValidationResult(false, "imagens_menus(br.com.zendenex.mobile.data.local.models.menuRapido.Imagens.ImagemMenuRapido).\n"
                  + " Expected:\n" + _infoImagensMenus + "\n"
                  + " Found:\n" + _existingImagensMenus);
        }
        // MenuRapido: eight columns, with cardapio and itensMenu the two TEXT columns expected
        // not-null.
        final Map<String, TableInfo.Column> _columnsMenuRapido = new HashMap<String, TableInfo.Column>(8);
        _columnsMenuRapido.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuRapido.put("usuarioPai", new TableInfo.Column("usuarioPai", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuRapido.put("cardapio", new TableInfo.Column("cardapio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuRapido.put("ordem", new TableInfo.Column("ordem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuRapido.put("itensMenu", new TableInfo.Column("itensMenu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuRapido.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuRapido.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuRapido.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMenuRapido = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMenuRapido = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuRapido = new TableInfo("MenuRapido", _columnsMenuRapido, _foreignKeysMenuRapido, _indicesMenuRapido);
        final TableInfo _existingMenuRapido = TableInfo.read(connection, "MenuRapido");
        if (!_infoMenuRapido.equals(_existingMenuRapido)) {
          return new RoomOpenDelegate.ValidationResult(false, "MenuRapido(br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido).\n"
                  + " Expected:\n" + _infoMenuRapido + "\n"
                  + " Found:\n" + _existingMenuRapido);
        }
        // MostrarMenu: five columns, with mostrar expected not-null.
        final Map<String, TableInfo.Column> _columnsMostrarMenu = new HashMap<String, TableInfo.Column>(5);
        _columnsMostrarMenu.put("menuReferencia", new TableInfo.Column("menuReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMostrarMenu.put("mostrar", new TableInfo.Column("mostrar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMostrarMenu.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMostrarMenu.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMostrarMenu.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMostrarMenu = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMostrarMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMostrarMenu = new TableInfo("MostrarMenu", _columnsMostrarMenu, _foreignKeysMostrarMenu, _indicesMostrarMenu);
        final TableInfo _existingMostrarMenu = TableInfo.read(connection, "MostrarMenu");
        if (!_infoMostrarMenu.equals(_existingMostrarMenu)) {
          return new RoomOpenDelegate.ValidationResult(false, "MostrarMenu(br.com.zendenex.mobile.data.local.models.menuRapido.MostrarMenu).\n"
                  + " Expected:\n" + _infoMostrarMenu + "\n"
                  + " Found:\n" + _existingMostrarMenu);
        }
        // ordem_modulo: five columns, with no idServidor and no ativo, so a file that has either
        // one fails this check.
        final Map<String, TableInfo.Column> _columnsOrdemModulo = new HashMap<String, TableInfo.Column>(5);
        _columnsOrdemModulo.put("ordem", new TableInfo.Column("ordem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdemModulo.put("moduloCodigo", new TableInfo.Column("moduloCodigo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdemModulo.put("usuario_referencia", new TableInfo.Column("usuario_referencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdemModulo.put("visivel", new TableInfo.Column("visivel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdemModulo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOrdemModulo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOrdemModulo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrdemModulo = new TableInfo("ordem_modulo", _columnsOrdemModulo, _foreignKeysOrdemModulo, _indicesOrdemModulo);
        final TableInfo _existingOrdemModulo = TableInfo.read(connection, "ordem_modulo");
        if (!_infoOrdemModulo.equals(_existingOrdemModulo)) {
          return new RoomOpenDelegate.ValidationResult(false, "ordem_modulo(br.com.zendenex.mobile.data.local.models.modulos.OrdemModulo).\n"
                  + " Expected:\n" + _infoOrdemModulo + "\n"
                  + " Found:\n" + _existingOrdemModulo);
        }
        // Movimentacao: 81 columns in one map, sized to match. The 35 main columns come first,
        // then each prefixed group, as in CREATE.
        final Map<String, TableInfo.Column> _columnsMovimentacao = new HashMap<String, TableInfo.Column>(81);
        _columnsMovimentacao.put("movimentacoesReferenciadas", new TableInfo.Column("movimentacoesReferenciadas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("dataEmissao", new TableInfo.Column("dataEmissao", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("previsaoEntrega", new TableInfo.Column("previsaoEntrega", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("validade", new TableInfo.Column("validade", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("referencia", new TableInfo.Column("referencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("pedidosReferencia", new TableInfo.Column("pedidosReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("modelo", new TableInfo.Column("modelo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("numero", new TableInfo.Column("numero", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("serie", new TableInfo.Column("serie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("chaveAcesso", new TableInfo.Column("chaveAcesso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("usuarioReferencia", new TableInfo.Column("usuarioReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("vendedorReferencia", new TableInfo.Column("vendedorReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("tabelaPrecoReferencia", new TableInfo.Column("tabelaPrecoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("observacao", new TableInfo.Column("observacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("motivoRejeicao", new TableInfo.Column("motivoRejeicao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("motivoCancelamento", new TableInfo.Column("motivoCancelamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("formaPagamentoReferencia", new TableInfo.Column("formaPagamentoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("contaReferencia", new TableInfo.Column("contaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("transportadoraReferencia", new TableInfo.Column("transportadoraReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("tecnicoReferencia", new TableInfo.Column("tecnicoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("origem", new TableInfo.Column("origem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("origemApp", new TableInfo.Column("origemApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("situacao", new TableInfo.Column("situacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("especieCodigo", new TableInfo.Column("especieCodigo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("modalidadeFreteCodigo", new TableInfo.Column("modalidadeFreteCodigo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("valorTotal", new TableInfo.Column("valorTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("comissaoSubsidiada", new TableInfo.Column("comissaoSubsidiada", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("outrasDespesas", new TableInfo.Column("outrasDespesas", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("totalFrete", new TableInfo.Column("totalFrete", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("consumidorReferencia", new TableInfo.Column("consumidorReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("emitirNfe", new TableInfo.Column("emitirNfe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The ten consumidor_ columns are all expected nullable, including consumidor_ativo and
        // consumidor_id, which as main columns of other tables are NOT NULL.
        _columnsMovimentacao.put("consumidor_fisica", new TableInfo.Column("consumidor_fisica", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("consumidor_consumidorFinal", new TableInfo.Column("consumidor_consumidorFinal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("consumidor_documento", new TableInfo.Column("consumidor_documento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("consumidor_nome", new TableInfo.Column("consumidor_nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("consumidor_email", new TableInfo.Column("consumidor_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("consumidor_celular", new TableInfo.Column("consumidor_celular", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("consumidor_diaAcerto", new TableInfo.Column("consumidor_diaAcerto", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("consumidor_idServidor", new TableInfo.Column("consumidor_idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("consumidor_ativo", new TableInfo.Column("consumidor_ativo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("consumidor_id", new TableInfo.Column("consumidor_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The eleven veiculo_ columns; veiculo_quilometragem and veiculo_horimetro are nullable
        // INTEGER, the rest nullable TEXT apart from the veiculo_ativo and veiculo_id integers.
        _columnsMovimentacao.put("veiculo_nomeProprietario", new TableInfo.Column("veiculo_nomeProprietario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("veiculo_cpfCnpjProprietario", new TableInfo.Column("veiculo_cpfCnpjProprietario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("veiculo_ieProprietario", new TableInfo.Column("veiculo_ieProprietario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("veiculo_placa", new TableInfo.Column("veiculo_placa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("veiculo_quilometragem", new TableInfo.Column("veiculo_quilometragem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("veiculo_unidadeConsumidora", new TableInfo.Column("veiculo_unidadeConsumidora", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("veiculo_horimetro", new TableInfo.Column("veiculo_horimetro", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("veiculo_observacao", new TableInfo.Column("veiculo_observacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("veiculo_idServidor", new TableInfo.Column("veiculo_idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("veiculo_ativo", new TableInfo.Column("veiculo_ativo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("veiculo_id", new TableInfo.Column("veiculo_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The six objeto_ columns; objeto_comGarantia and objeto_dataGarantia are the nullable
        // INTEGER ones.
        _columnsMovimentacao.put("objeto_objetoReferencia", new TableInfo.Column("objeto_objetoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("objeto_objetoDescricao", new TableInfo.Column("objeto_objetoDescricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("objeto_defeito", new TableInfo.Column("objeto_defeito", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("objeto_diagnostico", new TableInfo.Column("objeto_diagnostico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("objeto_comGarantia", new TableInfo.Column("objeto_comGarantia", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("objeto_dataGarantia", new TableInfo.Column("objeto_dataGarantia", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The three animal_ columns, all nullable TEXT.
        _columnsMovimentacao.put("animal_animalReferencia", new TableInfo.Column("animal_animalReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("animal_animalDescricao", new TableInfo.Column("animal_animalDescricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("animal_atendimento", new TableInfo.Column("animal_atendimento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sixteen turno_ columns: thirteen nullable REAL totals and values, turno_observacao
        // and turno_especie as TEXT, and turno_id as a nullable INTEGER.
        _columnsMovimentacao.put("turno_saldoInicial", new TableInfo.Column("turno_saldoInicial", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("turno_totalEspecie", new TableInfo.Column("turno_totalEspecie", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("turno_totalCartao", new TableInfo.Column("turno_totalCartao", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("turno_totalPrazo", new TableInfo.Column("turno_totalPrazo", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("turno_totalCarteirasDigitais", new TableInfo.Column("turno_totalCarteirasDigitais", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("turno_totalCheque", new TableInfo.Column("turno_totalCheque", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("turno_totalVale", new TableInfo.Column("turno_totalVale", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("turno_totalValePresente", new TableInfo.Column("turno_totalValePresente", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("turno_totalDepositoBancario", new TableInfo.Column("turno_totalDepositoBancario", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("turno_totalTed", new TableInfo.Column("turno_totalTed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("turno_totalDoc", new TableInfo.Column("turno_totalDoc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("turno_totalOutrasEspecies", new TableInfo.Column("turno_totalOutrasEspecies", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("turno_observacao", new TableInfo.Column("turno_observacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("turno_especie", new TableInfo.Column("turno_especie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("turno_valor", new TableInfo.Column("turno_valor", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovimentacao.put("turno_id", new TableInfo.Column("turno_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMovimentacao = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMovimentacao = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovimentacao = new TableInfo("Movimentacao", _columnsMovimentacao, _foreignKeysMovimentacao, _indicesMovimentacao);
        final TableInfo _existingMovimentacao = TableInfo.read(connection, "Movimentacao");
        // One comparison covers all 81 columns, and the message prints both full descriptions, so
        // a single changed column shows up inside two long lists.
        if (!_infoMovimentacao.equals(_existingMovimentacao)) {
          return new RoomOpenDelegate.ValidationResult(false, "Movimentacao(br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao).\n"
                  + " Expected:\n" + _infoMovimentacao + "\n"
                  + " Found:\n" + _existingMovimentacao);
        }
        // ItemMovimentacao: 43 entries. itemMesaReferencia is expected as INTEGER NOT NULL here,
        // unlike the TEXT reference columns around it.
        final Map<String, TableInfo.Column> _columnsItemMovimentacao = new HashMap<String, TableInfo.Column>(43);
        _columnsItemMovimentacao.put("itemMovimentacaoCardapio", new TableInfo.Column("itemMovimentacaoCardapio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("cancelado", new TableInfo.Column("cancelado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("adicionalRestaurante", new TableInfo.Column("adicionalRestaurante", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("produtoServicoReferencia", new TableInfo.Column("produtoServicoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("numeroMovimentacaoReferenciada", new TableInfo.Column("numeroMovimentacaoReferenciada", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("valorComissao", new TableInfo.Column("valorComissao", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("tipoDocumentoReferencia", new TableInfo.Column("tipoDocumentoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("produtoServicoDescricao", new TableInfo.Column("produtoServicoDescricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("produtoServicoUnidadeMedida", new TableInfo.Column("produtoServicoUnidadeMedida", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("tabelaPrecoReferencia", new TableInfo.Column("tabelaPrecoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("vendedorReferencia", new TableInfo.Column("vendedorReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("tecnicoReferencia", new TableInfo.Column("tecnicoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("estoque", new TableInfo.Column("estoque", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("movimentacaoReferencia", new TableInfo.Column("movimentacaoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("abastecimentoReferencia", new TableInfo.Column("abastecimentoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("itemMesaContaReferencia", new TableInfo.Column("itemMesaContaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("departamentoReferencia", new TableInfo.Column("departamentoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("quantidade", new TableInfo.Column("quantidade", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("precoVenda", new TableInfo.Column("precoVenda", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("desconto", new TableInfo.Column("desconto", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("descontoProporcional", new TableInfo.Column("descontoProporcional", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("percentualLimiteDesconto", new TableInfo.Column("percentualLimiteDesconto", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("produtoServicoObservacao", new TableInfo.Column("produtoServicoObservacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("valorCondicaoEspecial", new TableInfo.Column("valorCondicaoEspecial", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("itemMesaReferencia", new TableInfo.Column("itemMesaReferencia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("impressoraReferencia", new TableInfo.Column("impressoraReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("referenciaDocumento", new TableInfo.Column("referenciaDocumento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("acrescimo", new TableInfo.Column("acrescimo", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("acrescimoProporcional", new TableInfo.Column("acrescimoProporcional", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("itemBase", new TableInfo.Column("itemBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The ten tabelaPreco_ columns are all expected nullable, even where the matching
        // TabelaPreco column is NOT NULL.
        _columnsItemMovimentacao.put("tabelaPreco_descricao", new TableInfo.Column("tabelaPreco_descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("tabelaPreco_desconto", new TableInfo.Column("tabelaPreco_desconto", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("tabelaPreco_baseCalculoPrecoVenda", new TableInfo.Column("tabelaPreco_baseCalculoPrecoVenda", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("tabelaPreco_percentual", new TableInfo.Column("tabelaPreco_percentual", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("tabelaPreco_tipoItensTabelaPreco", new TableInfo.Column("tabelaPreco_tipoItensTabelaPreco", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("tabelaPreco_percentualComissao", new TableInfo.Column("tabelaPreco_percentualComissao", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("tabelaPreco_empresaReferencia", new TableInfo.Column("tabelaPreco_empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("tabelaPreco_idServidor", new TableInfo.Column("tabelaPreco_idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("tabelaPreco_ativo", new TableInfo.Column("tabelaPreco_ativo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacao.put("tabelaPreco_id", new TableInfo.Column("tabelaPreco_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysItemMovimentacao = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesItemMovimentacao = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemMovimentacao = new TableInfo("ItemMovimentacao", _columnsItemMovimentacao, _foreignKeysItemMovimentacao, _indicesItemMovimentacao);
        final TableInfo _existingItemMovimentacao = TableInfo.read(connection, "ItemMovimentacao");
        if (!_infoItemMovimentacao.equals(_existingItemMovimentacao)) {
          return new RoomOpenDelegate.ValidationResult(false, "ItemMovimentacao(br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao).\n"
                  + " Expected:\n" + _infoItemMovimentacao + "\n"
                  + " Found:\n" + _existingItemMovimentacao);
        }
        // ItemPagamento: 55 entries. The main columns end at id, and then come the conta_, rede_
        // and rede_taxa_ groups.
        final Map<String, TableInfo.Column> _columnsItemPagamento = new HashMap<String, TableInfo.Column>(55);
        _columnsItemPagamento.put("ordem", new TableInfo.Column("ordem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("cancelado", new TableInfo.Column("cancelado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("valor", new TableInfo.Column("valor", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("valorDigitado", new TableInfo.Column("valorDigitado", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("data", new TableInfo.Column("data", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("vencimento", new TableInfo.Column("vencimento", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("pagamentoReferencia", new TableInfo.Column("pagamentoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("movimentacaoReferencia", new TableInfo.Column("movimentacaoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("itemCreditoMesaReferencia", new TableInfo.Column("itemCreditoMesaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("especiePagamento", new TableInfo.Column("especiePagamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("administradoraCartaoReferencia", new TableInfo.Column("administradoraCartaoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("gerarBoleto", new TableInfo.Column("gerarBoleto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("veroPixApi", new TableInfo.Column("veroPixApi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("tefPix", new TableInfo.Column("tefPix", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("transacaoIntegrada", new TableInfo.Column("transacaoIntegrada", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("gateway", new TableInfo.Column("gateway", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The twelve conta_ columns, all nullable; conta_emiteBoleto is nullable here though
        // emiteBoleto is NOT NULL in Conta.
        _columnsItemPagamento.put("conta_descricao", new TableInfo.Column("conta_descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("conta_numeroConta", new TableInfo.Column("conta_numeroConta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("conta_digitoConta", new TableInfo.Column("conta_digitoConta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("conta_numeroAgencia", new TableInfo.Column("conta_numeroAgencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("conta_digitoAgencia", new TableInfo.Column("conta_digitoAgencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("conta_emiteBoleto", new TableInfo.Column("conta_emiteBoleto", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("conta_isLivroCaixa", new TableInfo.Column("conta_isLivroCaixa", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("conta_saldo", new TableInfo.Column("conta_saldo", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("conta_empresaReferencia", new TableInfo.Column("conta_empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("conta_idServidor", new TableInfo.Column("conta_idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("conta_ativo", new TableInfo.Column("conta_ativo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("conta_id", new TableInfo.Column("conta_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The fourteen rede_ columns; rede_credito and rede_parcelas are the nullable INTEGER
        // ones, and most of the others are TEXT.
        _columnsItemPagamento.put("rede_credito", new TableInfo.Column("rede_credito", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_parcelas", new TableInfo.Column("rede_parcelas", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_nsu", new TableInfo.Column("rede_nsu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_nome", new TableInfo.Column("rede_nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_rede", new TableInfo.Column("rede_rede", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_nomeCliente", new TableInfo.Column("rede_nomeCliente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_numeroCartao", new TableInfo.Column("rede_numeroCartao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_pessoaReferencia", new TableInfo.Column("rede_pessoaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_codigoAutorizacao", new TableInfo.Column("rede_codigoAutorizacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_transacaoId", new TableInfo.Column("rede_transacaoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_transacaoCode", new TableInfo.Column("rede_transacaoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_idServidor", new TableInfo.Column("rede_idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_ativo", new TableInfo.Column("rede_ativo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_id", new TableInfo.Column("rede_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The ten rede_taxa_ columns, nested under rede_; rede_taxa_percentualTaxa is the only
        // REAL among them.
        _columnsItemPagamento.put("rede_taxa_numeroParcelas", new TableInfo.Column("rede_taxa_numeroParcelas", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_taxa_percentualTaxa", new TableInfo.Column("rede_taxa_percentualTaxa", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_taxa_diasRecebimento", new TableInfo.Column("rede_taxa_diasRecebimento", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_taxa_debito", new TableInfo.Column("rede_taxa_debito", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_taxa_creditoAVista", new TableInfo.Column("rede_taxa_creditoAVista", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_taxa_recebimentoParcelado", new TableInfo.Column("rede_taxa_recebimentoParcelado", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_taxa_descricao", new TableInfo.Column("rede_taxa_descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_taxa_idServidor", new TableInfo.Column("rede_taxa_idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_taxa_ativo", new TableInfo.Column("rede_taxa_ativo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPagamento.put("rede_taxa_id", new TableInfo.Column("rede_taxa_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysItemPagamento = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesItemPagamento = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemPagamento = new TableInfo("ItemPagamento", _columnsItemPagamento, _foreignKeysItemPagamento, _indicesItemPagamento);
        final TableInfo _existingItemPagamento = TableInfo.read(connection, "ItemPagamento");
        if (!_infoItemPagamento.equals(_existingItemPagamento)) {
          return new RoomOpenDelegate.ValidationResult(false, "ItemPagamento(br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento).\n"
                  + " Expected:\n" + _infoItemPagamento + "\n"
                  + " Found:\n" + _existingItemPagamento);
        }
        // Objeto: eight columns, all TEXT except ativo and id.
        final Map<String, TableInfo.Column> _columnsObjeto = new HashMap<String, TableInfo.Column>(8);
        _columnsObjeto.put("referencia", new TableInfo.Column("referencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObjeto.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObjeto.put("placaSerial", new TableInfo.Column("placaSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObjeto.put("defeito", new TableInfo.Column("defeito", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObjeto.put("diagnostico", new TableInfo.Column("diagnostico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObjeto.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObjeto.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObjeto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysObjeto = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesObjeto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoObjeto = new TableInfo("Objeto", _columnsObjeto, _foreignKeysObjeto, _indicesObjeto);
        final TableInfo _existingObjeto = TableInfo.read(connection, "Objeto");
        if (!_infoObjeto.equals(_existingObjeto)) {
          return new RoomOpenDelegate.ValidationResult(false, "Objeto(br.com.zendenex.mobile.data.local.models.objetos.Objeto).\n"
                  + " Expected:\n" + _infoObjeto + "\n"
                  + " Found:\n" + _existingObjeto);
        }
        // Cliente: 26 columns. The three REAL and one INTEGER data columns are expected not-null,
        // and everything else besides ativo and id is nullable.
        final Map<String, TableInfo.Column> _columnsCliente = new HashMap<String, TableInfo.Column>(26);
        _columnsCliente.put("pessoaReferencia", new TableInfo.Column("pessoaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("vendedorReferencia", new TableInfo.Column("vendedorReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("tabelaPrecoReferencia", new TableInfo.Column("tabelaPrecoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("fantasia", new TableInfo.Column("fantasia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("cpf", new TableInfo.Column("cpf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("cnpj", new TableInfo.Column("cnpj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("ie", new TableInfo.Column("ie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("telefone", new TableInfo.Column("telefone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("celular", new TableInfo.Column("celular", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("cep", new TableInfo.Column("cep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("logradouro", new TableInfo.Column("logradouro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("numero", new TableInfo.Column("numero", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("complemento", new TableInfo.Column("complemento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("bairro", new TableInfo.Column("bairro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("municipio", new TableInfo.Column("municipio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("uf", new TableInfo.Column("uf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("limiteCredito", new TableInfo.Column("limiteCredito", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("saldoLimiteCredito", new TableInfo.Column("saldoLimiteCredito", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("valorAtraso", new TableInfo.Column("valorAtraso", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("edicaoOffline", new TableInfo.Column("edicaoOffline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCliente = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCliente = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCliente = new TableInfo("Cliente", _columnsCliente, _foreignKeysCliente, _indicesCliente);
        final TableInfo _existingCliente = TableInfo.read(connection, "Cliente");
        if (!_infoCliente.equals(_existingCliente)) {
          return new RoomOpenDelegate.ValidationResult(false, "Cliente(br.com.zendenex.mobile.data.local.models.pessoas.Cliente).\n"
                  + " Expected:\n" + _infoCliente + "\n"
                  + " Found:\n" + _existingCliente);
        }
        // Empresa: 25 columns. A file with seven not-null INTEGER data columns, plus ativo and id,
        // passes here.
        final Map<String, TableInfo.Column> _columnsEmpresa = new HashMap<String, TableInfo.Column>(25);
        _columnsEmpresa.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("nomeFantasia", new TableInfo.Column("nomeFantasia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("cnpj", new TableInfo.Column("cnpj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("imagem", new TableInfo.Column("imagem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("logradouro", new TableInfo.Column("logradouro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("numero", new TableInfo.Column("numero", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("complemento", new TableInfo.Column("complemento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("bairro", new TableInfo.Column("bairro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("municipio", new TableInfo.Column("municipio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("uf", new TableInfo.Column("uf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("cep", new TableInfo.Column("cep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("mei", new TableInfo.Column("mei", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("sistemaAdministrador", new TableInfo.Column("sistemaAdministrador", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("sistemaComercial", new TableInfo.Column("sistemaComercial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("matriz", new TableInfo.Column("matriz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("telefone", new TableInfo.Column("telefone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("codigoRamoAtividade", new TableInfo.Column("codigoRamoAtividade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("codigoAtividadeRestaurante", new TableInfo.Column("codigoAtividadeRestaurante", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("shipayAccessKey", new TableInfo.Column("shipayAccessKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("shipaySecretKey", new TableInfo.Column("shipaySecretKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("utilizarValidacaoTicketConsumo", new TableInfo.Column("utilizarValidacaoTicketConsumo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmpresa.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEmpresa = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEmpresa = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmpresa = new TableInfo("Empresa", _columnsEmpresa, _foreignKeysEmpresa, _indicesEmpresa);
        final TableInfo _existingEmpresa = TableInfo.read(connection, "Empresa");
        if (!_infoEmpresa.equals(_existingEmpresa)) {
          return new RoomOpenDelegate.ValidationResult(false, "Empresa(br.com.zendenex.mobile.data.local.models.pessoas.Empresa).\n"
                  + " Expected:\n" + _infoEmpresa + "\n"
                  + " Found:\n" + _existingEmpresa);
        }
        // Frentista: six columns.
        final Map<String, TableInfo.Column> _columnsFrentista = new HashMap<String, TableInfo.Column>(6);
        _columnsFrentista.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrentista.put("codigo", new TableInfo.Column("codigo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrentista.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrentista.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrentista.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrentista.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFrentista = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFrentista = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrentista = new TableInfo("Frentista", _columnsFrentista, _foreignKeysFrentista, _indicesFrentista);
        final TableInfo _existingFrentista = TableInfo.read(connection, "Frentista");
        if (!_infoFrentista.equals(_existingFrentista)) {
          return new RoomOpenDelegate.ValidationResult(false, "Frentista(br.com.zendenex.mobile.data.local.models.pessoas.Frentista).\n"
                  + " Expected:\n" + _infoFrentista + "\n"
                  + " Found:\n" + _existingFrentista);
        }
        // Prescritor: six columns, the same as Frentista.
        final Map<String, TableInfo.Column> _columnsPrescritor = new HashMap<String, TableInfo.Column>(6);
        _columnsPrescritor.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescritor.put("codigo", new TableInfo.Column("codigo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescritor.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescritor.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescritor.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescritor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPrescritor = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPrescritor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrescritor = new TableInfo("Prescritor", _columnsPrescritor, _foreignKeysPrescritor, _indicesPrescritor);
        final TableInfo _existingPrescritor = TableInfo.read(connection, "Prescritor");
        if (!_infoPrescritor.equals(_existingPrescritor)) {
          return new RoomOpenDelegate.ValidationResult(false, "Prescritor(br.com.zendenex.mobile.data.local.models.pessoas.Prescritor).\n"
                  + " Expected:\n" + _infoPrescritor + "\n"
                  + " Found:\n" + _existingPrescritor);
        }
        // Tecnico: six columns, with percentualComissao expected as REAL NOT NULL.
        final Map<String, TableInfo.Column> _columnsTecnico = new HashMap<String, TableInfo.Column>(6);
        _columnsTecnico.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTecnico.put("percentualComissao", new TableInfo.Column("percentualComissao", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTecnico.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTecnico.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTecnico.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTecnico.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTecnico = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTecnico = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTecnico = new TableInfo("Tecnico", _columnsTecnico, _foreignKeysTecnico, _indicesTecnico);
        final TableInfo _existingTecnico = TableInfo.read(connection, "Tecnico");
        if (!_infoTecnico.equals(_existingTecnico)) {
          return new RoomOpenDelegate.ValidationResult(false, "Tecnico(br.com.zendenex.mobile.data.local.models.pessoas.Tecnico).\n"
                  + " Expected:\n" + _infoTecnico + "\n"
                  + " Found:\n" + _existingTecnico);
        }
        // Vendedor: nine columns, with percentualComissao expected as REAL NOT NULL.
        final Map<String, TableInfo.Column> _columnsVendedor = new HashMap<String, TableInfo.Column>(9);
        _columnsVendedor.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendedor.put("cpf", new TableInfo.Column("cpf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendedor.put("rg", new TableInfo.Column("rg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendedor.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendedor.put("percentualComissao", new TableInfo.Column("percentualComissao", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendedor.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendedor.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendedor.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendedor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVendedor = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVendedor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVendedor = new TableInfo("Vendedor", _columnsVendedor, _foreignKeysVendedor, _indicesVendedor);
        final TableInfo _existingVendedor = TableInfo.read(connection, "Vendedor");
        if (!_infoVendedor.equals(_existingVendedor)) {
          return new RoomOpenDelegate.ValidationResult(false, "Vendedor(br.com.zendenex.mobile.data.local.models.pessoas.Vendedor).\n"
                  + " Expected:\n" + _infoVendedor + "\n"
                  + " Found:\n" + _existingVendedor);
        }
        // ItemMovimentacaoCardapio: four columns. The empty foreign-key set means a file where
        // movimentacaoId carries a FOREIGN KEY would fail this check.
        final Map<String, TableInfo.Column> _columnsItemMovimentacaoCardapio = new HashMap<String, TableInfo.Column>(4);
        _columnsItemMovimentacaoCardapio.put("movimentacaoId", new TableInfo.Column("movimentacaoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacaoCardapio.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacaoCardapio.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMovimentacaoCardapio.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysItemMovimentacaoCardapio = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesItemMovimentacaoCardapio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemMovimentacaoCardapio = new TableInfo("ItemMovimentacaoCardapio", _columnsItemMovimentacaoCardapio, _foreignKeysItemMovimentacaoCardapio, _indicesItemMovimentacaoCardapio);
        final TableInfo _existingItemMovimentacaoCardapio = TableInfo.read(connection, "ItemMovimentacaoCardapio");
        if (!_infoItemMovimentacaoCardapio.equals(_existingItemMovimentacaoCardapio)) {
          return new RoomOpenDelegate.ValidationResult(false, "ItemMovimentacaoCardapio(br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacaoCardapio).\n"
                  + " Expected:\n" + _infoItemMovimentacaoCardapio + "\n"
                  + " Found:\n" + _existingItemMovimentacaoCardapio);
        }
        // ItemTabelaPreco: seven columns, with preco expected as REAL NOT NULL.
        final Map<String, TableInfo.Column> _columnsItemTabelaPreco = new HashMap<String, TableInfo.Column>(7);
        _columnsItemTabelaPreco.put("precoReferencia", new TableInfo.Column("precoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTabelaPreco.put("tabelaPrecoReferencia", new TableInfo.Column("tabelaPrecoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTabelaPreco.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTabelaPreco.put("preco", new TableInfo.Column("preco", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTabelaPreco.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTabelaPreco.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTabelaPreco.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysItemTabelaPreco = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesItemTabelaPreco = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemTabelaPreco = new TableInfo("ItemTabelaPreco", _columnsItemTabelaPreco, _foreignKeysItemTabelaPreco, _indicesItemTabelaPreco);
        final TableInfo _existingItemTabelaPreco = TableInfo.read(connection, "ItemTabelaPreco");
        if (!_infoItemTabelaPreco.equals(_existingItemTabelaPreco)) {
          return new RoomOpenDelegate.ValidationResult(false, "ItemTabelaPreco(br.com.zendenex.mobile.data.local.models.tabelasprecos.ItemTabelaPreco).\n"
                  + " Expected:\n" + _infoItemTabelaPreco + "\n"
                  + " Found:\n" + _existingItemTabelaPreco);
        }
        // MostrarGrupo: six columns.
        final Map<String, TableInfo.Column> _columnsMostrarGrupo = new HashMap<String, TableInfo.Column>(6);
        _columnsMostrarGrupo.put("grupoReferencia", new TableInfo.Column("grupoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMostrarGrupo.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMostrarGrupo.put("mostrar", new TableInfo.Column("mostrar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMostrarGrupo.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMostrarGrupo.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMostrarGrupo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMostrarGrupo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMostrarGrupo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMostrarGrupo = new TableInfo("MostrarGrupo", _columnsMostrarGrupo, _foreignKeysMostrarGrupo, _indicesMostrarGrupo);
        final TableInfo _existingMostrarGrupo = TableInfo.read(connection, "MostrarGrupo");
        if (!_infoMostrarGrupo.equals(_existingMostrarGrupo)) {
          return new RoomOpenDelegate.ValidationResult(false, "MostrarGrupo(br.com.zendenex.mobile.data.local.models.produtosservicos.MostrarGrupo).\n"
                  + " Expected:\n" + _infoMostrarGrupo + "\n"
                  + " Found:\n" + _existingMostrarGrupo);
        }
        // ProdutoServico: 35 entries. The empty index set means any index the file has on this
        // table, for example on codigoBarras, would fail this check.
        final Map<String, TableInfo.Column> _columnsProdutoServico = new HashMap<String, TableInfo.Column>(35);
        _columnsProdutoServico.put("produtoServicoReferencia", new TableInfo.Column("produtoServicoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("produtoServicoEmpresaReferencia", new TableInfo.Column("produtoServicoEmpresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("produtoServicoIdentificacao", new TableInfo.Column("produtoServicoIdentificacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("subgrupoReferencia", new TableInfo.Column("subgrupoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("estoqueReferencia", new TableInfo.Column("estoqueReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("codigoInterno", new TableInfo.Column("codigoInterno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("codigoBarras", new TableInfo.Column("codigoBarras", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("codigoBarrasGrades", new TableInfo.Column("codigoBarrasGrades", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("informacao", new TableInfo.Column("informacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("caracteristica", new TableInfo.Column("caracteristica", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("unidadeMedida", new TableInfo.Column("unidadeMedida", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("tipo", new TableInfo.Column("tipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("produtoServicoPesavel", new TableInfo.Column("produtoServicoPesavel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("marca", new TableInfo.Column("marca", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("tara", new TableInfo.Column("tara", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("pesoBruto", new TableInfo.Column("pesoBruto", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("pesoLiquido", new TableInfo.Column("pesoLiquido", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("produto", new TableInfo.Column("produto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("vendavel", new TableInfo.Column("vendavel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("estoqueControlado", new TableInfo.Column("estoqueControlado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("quantidade", new TableInfo.Column("quantidade", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("quantidadeSaldo", new TableInfo.Column("quantidadeSaldo", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("precoCusto", new TableInfo.Column("precoCusto", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("precoVenda", new TableInfo.Column("precoVenda", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("localizacao", new TableInfo.Column("localizacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("observacao", new TableInfo.Column("observacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("impressoraReferencia", new TableInfo.Column("impressoraReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("caminhoImpressora", new TableInfo.Column("caminhoImpressora", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("limiteDesconto", new TableInfo.Column("limiteDesconto", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("temImagem", new TableInfo.Column("temImagem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("linhaInferior", new TableInfo.Column("linhaInferior", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoServico.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysProdutoServico = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesProdutoServico = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProdutoServico = new TableInfo("ProdutoServico", _columnsProdutoServico, _foreignKeysProdutoServico, _indicesProdutoServico);
        final TableInfo _existingProdutoServico = TableInfo.read(connection, "ProdutoServico");
        if (!_infoProdutoServico.equals(_existingProdutoServico)) {
          return new RoomOpenDelegate.ValidationResult(false, "ProdutoServico(br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico).\n"
                  + " Expected:\n" + _infoProdutoServico + "\n"
                  + " Found:\n" + _existingProdutoServico);
        }
        // SubGrupo: eight columns.
        final Map<String, TableInfo.Column> _columnsSubGrupo = new HashMap<String, TableInfo.Column>(8);
        _columnsSubGrupo.put("subgrupoReferencia", new TableInfo.Column("subgrupoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubGrupo.put("subgrupoEmpresaReferencia", new TableInfo.Column("subgrupoEmpresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubGrupo.put("subgrupo", new TableInfo.Column("subgrupo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubGrupo.put("grupoDescricao", new TableInfo.Column("grupoDescricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubGrupo.put("mostrar", new TableInfo.Column("mostrar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubGrupo.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubGrupo.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubGrupo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSubGrupo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSubGrupo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubGrupo = new TableInfo("SubGrupo", _columnsSubGrupo, _foreignKeysSubGrupo, _indicesSubGrupo);
        final TableInfo _existingSubGrupo = TableInfo.read(connection, "SubGrupo");
        if (!_infoSubGrupo.equals(_existingSubGrupo)) {
          return new RoomOpenDelegate.ValidationResult(false, "SubGrupo(br.com.zendenex.mobile.data.local.models.produtosservicos.SubGrupo).\n"
                  + " Expected:\n" + _infoSubGrupo + "\n"
                  + " Found:\n" + _existingSubGrupo);
        }
        // TabelaPreco: ten columns, expected not-null wherever CREATE says NOT NULL, unlike their
        // tabelaPreco_ copies in ItemMovimentacao.
        final Map<String, TableInfo.Column> _columnsTabelaPreco = new HashMap<String, TableInfo.Column>(10);
        _columnsTabelaPreco.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabelaPreco.put("desconto", new TableInfo.Column("desconto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabelaPreco.put("baseCalculoPrecoVenda", new TableInfo.Column("baseCalculoPrecoVenda", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabelaPreco.put("percentual", new TableInfo.Column("percentual", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabelaPreco.put("tipoItensTabelaPreco", new TableInfo.Column("tipoItensTabelaPreco", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabelaPreco.put("percentualComissao", new TableInfo.Column("percentualComissao", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabelaPreco.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabelaPreco.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabelaPreco.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabelaPreco.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTabelaPreco = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTabelaPreco = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabelaPreco = new TableInfo("TabelaPreco", _columnsTabelaPreco, _foreignKeysTabelaPreco, _indicesTabelaPreco);
        final TableInfo _existingTabelaPreco = TableInfo.read(connection, "TabelaPreco");
        if (!_infoTabelaPreco.equals(_existingTabelaPreco)) {
          return new RoomOpenDelegate.ValidationResult(false, "TabelaPreco(br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco).\n"
                  + " Expected:\n" + _infoTabelaPreco + "\n"
                  + " Found:\n" + _existingTabelaPreco);
        }
        // produto_restaurante: eight columns. ordem and mostrarCardapio are expected nullable.
        final Map<String, TableInfo.Column> _columnsProdutoRestaurante = new HashMap<String, TableInfo.Column>(8);
        _columnsProdutoRestaurante.put("idEmpresa", new TableInfo.Column("idEmpresa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoRestaurante.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoRestaurante.put("ordem", new TableInfo.Column("ordem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoRestaurante.put("mostrarCardapio", new TableInfo.Column("mostrarCardapio", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoRestaurante.put("itemCardapio", new TableInfo.Column("itemCardapio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoRestaurante.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoRestaurante.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoRestaurante.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysProdutoRestaurante = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesProdutoRestaurante = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProdutoRestaurante = new TableInfo("produto_restaurante", _columnsProdutoRestaurante, _foreignKeysProdutoRestaurante, _indicesProdutoRestaurante);
        final TableInfo _existingProdutoRestaurante = TableInfo.read(connection, "produto_restaurante");
        if (!_infoProdutoRestaurante.equals(_existingProdutoRestaurante)) {
          // The message names entity class restaurante.Cardapio even though the table is
          // produto_restaurante, so a mismatch report shows both names.
          return new RoomOpenDelegate.ValidationResult(false, "produto_restaurante(br.com.zendenex.mobile.data.local.models.restaurante.Cardapio).\n"
                  + " Expected:\n" + _infoProdutoRestaurante + "\n"
                  + " Found:\n" + _existingProdutoRestaurante);
        }
        // imagem_cardapio: four columns.
        final Map<String, TableInfo.Column> _columnsImagemCardapio = new HashMap<String, TableInfo.Column>(4);
        _columnsImagemCardapio.put("imagemBase64", new TableInfo.Column("imagemBase64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagemCardapio.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagemCardapio.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagemCardapio.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysImagemCardapio = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesImagemCardapio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImagemCardapio = new TableInfo("imagem_cardapio", _columnsImagemCardapio, _foreignKeysImagemCardapio, _indicesImagemCardapio);
        final TableInfo _existingImagemCardapio = TableInfo.read(connection, "imagem_cardapio");
        if (!_infoImagemCardapio.equals(_existingImagemCardapio)) {
          return new RoomOpenDelegate.ValidationResult(false, "imagem_cardapio(br.com.zendenex.mobile.data.local.models.restaurante.ImagemCardapio).\n"
                  + " Expected:\n" + _infoImagemCardapio + "\n"
                  + " Found:\n" + _existingImagemCardapio);
        }
        // imagem_produto: four columns.
        final Map<String, TableInfo.Column> _columnsImagemProduto = new HashMap<String, TableInfo.Column>(4);
        _columnsImagemProduto.put("imagemBase64", new TableInfo.Column("imagemBase64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagemProduto.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagemProduto.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagemProduto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysImagemProduto = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesImagemProduto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImagemProduto = new TableInfo("imagem_produto", _columnsImagemProduto, _foreignKeysImagemProduto, _indicesImagemProduto);
        final TableInfo _existingImagemProduto = TableInfo.read(connection, "imagem_produto");
        if (!_infoImagemProduto.equals(_existingImagemProduto)) {
          return new RoomOpenDelegate.ValidationResult(false, "imagem_produto(br.com.zendenex.mobile.data.local.models.restaurante.ImagemProduto).\n"
                  + " Expected:\n" + _infoImagemProduto + "\n"
                  + " Found:\n" + _existingImagemProduto);
        }
        // ItemMesaContaImpressoLocal: six columns, with numeroMesaConta and impressoEm expected
        // not-null.
        final Map<String, TableInfo.Column> _columnsItemMesaContaImpressoLocal = new HashMap<String, TableInfo.Column>(6);
        _columnsItemMesaContaImpressoLocal.put("numeroMesaConta", new TableInfo.Column("numeroMesaConta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMesaContaImpressoLocal.put("chave", new TableInfo.Column("chave", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMesaContaImpressoLocal.put("impressoEm", new TableInfo.Column("impressoEm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMesaContaImpressoLocal.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMesaContaImpressoLocal.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemMesaContaImpressoLocal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysItemMesaContaImpressoLocal = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesItemMesaContaImpressoLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemMesaContaImpressoLocal = new TableInfo("ItemMesaContaImpressoLocal", _columnsItemMesaContaImpressoLocal, _foreignKeysItemMesaContaImpressoLocal, _indicesItemMesaContaImpressoLocal);
        final TableInfo _existingItemMesaContaImpressoLocal = TableInfo.read(connection, "ItemMesaContaImpressoLocal");
        if (!_infoItemMesaContaImpressoLocal.equals(_existingItemMesaContaImpressoLocal)) {
          return new RoomOpenDelegate.ValidationResult(false, "ItemMesaContaImpressoLocal(br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaContaImpressoLocal).\n"
                  + " Expected:\n" + _infoItemMesaContaImpressoLocal + "\n"
                  + " Found:\n" + _existingItemMesaContaImpressoLocal);
        }
        // mostrar_cardapio: five columns.
        final Map<String, TableInfo.Column> _columnsMostrarCardapio = new HashMap<String, TableInfo.Column>(5);
        _columnsMostrarCardapio.put("cardapioReferencia", new TableInfo.Column("cardapioReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMostrarCardapio.put("mostrar", new TableInfo.Column("mostrar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMostrarCardapio.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMostrarCardapio.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMostrarCardapio.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMostrarCardapio = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMostrarCardapio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMostrarCardapio = new TableInfo("mostrar_cardapio", _columnsMostrarCardapio, _foreignKeysMostrarCardapio, _indicesMostrarCardapio);
        final TableInfo _existingMostrarCardapio = TableInfo.read(connection, "mostrar_cardapio");
        if (!_infoMostrarCardapio.equals(_existingMostrarCardapio)) {
          return new RoomOpenDelegate.ValidationResult(false, "mostrar_cardapio(br.com.zendenex.mobile.data.local.models.restaurante.MostrarCardapio).\n"
                  + " Expected:\n" + _infoMostrarCardapio + "\n"
                  + " Found:\n" + _existingMostrarCardapio);
        }
        // restaurante_opcoes_notificacao: six columns; its entity class is OpcaoNotificacao.
        final Map<String, TableInfo.Column> _columnsRestauranteOpcoesNotificacao = new HashMap<String, TableInfo.Column>(6);
        _columnsRestauranteOpcoesNotificacao.put("texto", new TableInfo.Column("texto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestauranteOpcoesNotificacao.put("mostrarQuantidade", new TableInfo.Column("mostrarQuantidade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestauranteOpcoesNotificacao.put("ordem", new TableInfo.Column("ordem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestauranteOpcoesNotificacao.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestauranteOpcoesNotificacao.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestauranteOpcoesNotificacao.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRestauranteOpcoesNotificacao = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRestauranteOpcoesNotificacao = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestauranteOpcoesNotificacao = new TableInfo("restaurante_opcoes_notificacao", _columnsRestauranteOpcoesNotificacao, _foreignKeysRestauranteOpcoesNotificacao, _indicesRestauranteOpcoesNotificacao);
        final TableInfo _existingRestauranteOpcoesNotificacao = TableInfo.read(connection, "restaurante_opcoes_notificacao");
        if (!_infoRestauranteOpcoesNotificacao.equals(_existingRestauranteOpcoesNotificacao)) {
          return new RoomOpenDelegate.ValidationResult(false, "restaurante_opcoes_notificacao(br.com.zendenex.mobile.data.local.models.restaurante.OpcaoNotificacao).\n"
                  + " Expected:\n" + _infoRestauranteOpcoesNotificacao + "\n"
                  + " Found:\n" + _existingRestauranteOpcoesNotificacao);
        }
        // restaurante_promocao: seven columns; its entity class is Promocao.
        final Map<String, TableInfo.Column> _columnsRestaurantePromocao = new HashMap<String, TableInfo.Column>(7);
        _columnsRestaurantePromocao.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantePromocao.put("dataVigenciaInicial", new TableInfo.Column("dataVigenciaInicial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantePromocao.put("dataVigenciaFinal", new TableInfo.Column("dataVigenciaFinal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantePromocao.put("respeitarHorario", new TableInfo.Column("respeitarHorario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantePromocao.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantePromocao.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantePromocao.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRestaurantePromocao = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRestaurantePromocao = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantePromocao = new TableInfo("restaurante_promocao", _columnsRestaurantePromocao, _foreignKeysRestaurantePromocao, _indicesRestaurantePromocao);
        final TableInfo _existingRestaurantePromocao = TableInfo.read(connection, "restaurante_promocao");
        if (!_infoRestaurantePromocao.equals(_existingRestaurantePromocao)) {
          return new RoomOpenDelegate.ValidationResult(false, "restaurante_promocao(br.com.zendenex.mobile.data.local.models.restaurante.Promocao).\n"
                  + " Expected:\n" + _infoRestaurantePromocao + "\n"
                  + " Found:\n" + _existingRestaurantePromocao);
        }
        // pdvsshipay: seven columns, with producao expected not-null.
        final Map<String, TableInfo.Column> _columnsPdvsshipay = new HashMap<String, TableInfo.Column>(7);
        _columnsPdvsshipay.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdvsshipay.put("identificacao", new TableInfo.Column("identificacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdvsshipay.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdvsshipay.put("producao", new TableInfo.Column("producao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdvsshipay.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdvsshipay.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdvsshipay.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPdvsshipay = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPdvsshipay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPdvsshipay = new TableInfo("pdvsshipay", _columnsPdvsshipay, _foreignKeysPdvsshipay, _indicesPdvsshipay);
        final TableInfo _existingPdvsshipay = TableInfo.read(connection, "pdvsshipay");
        if (!_infoPdvsshipay.equals(_existingPdvsshipay)) {
          return new RoomOpenDelegate.ValidationResult(false, "pdvsshipay(br.com.zendenex.mobile.data.local.models.shipay.PdvShipay).\n"
                  + " Expected:\n" + _infoPdvsshipay + "\n"
                  + " Found:\n" + _existingPdvsshipay);
        }
        // Sincronizacao: 33 entries, 30 of them nullable INTEGER. A file missing any one of them
        // fails here.
        final Map<String, TableInfo.Column> _columnsSincronizacao = new HashMap<String, TableInfo.Column>(33);
        _columnsSincronizacao.put("prescritores", new TableInfo.Column("prescritores", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("produtosServicos", new TableInfo.Column("produtosServicos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("cardapios", new TableInfo.Column("cardapios", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("promocoes", new TableInfo.Column("promocoes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("subgrupos", new TableInfo.Column("subgrupos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("clientes", new TableInfo.Column("clientes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("vendedores", new TableInfo.Column("vendedores", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("tabelasPreco", new TableInfo.Column("tabelasPreco", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("frentistas", new TableInfo.Column("frentistas", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("departamentos", new TableInfo.Column("departamentos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("transportadoras", new TableInfo.Column("transportadoras", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("tecnicos", new TableInfo.Column("tecnicos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("objetos", new TableInfo.Column("objetos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("documentos", new TableInfo.Column("documentos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("notificacoes", new TableInfo.Column("notificacoes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("movimentacoesReferenciadas", new TableInfo.Column("movimentacoesReferenciadas", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("imagemprodutos", new TableInfo.Column("imagemprodutos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("imagemcardapios", new TableInfo.Column("imagemcardapios", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("itemMovimentacaoCardapio", new TableInfo.Column("itemMovimentacaoCardapio", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("mostrarcardapios", new TableInfo.Column("mostrarcardapios", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("imagemGrupo", new TableInfo.Column("imagemGrupo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("imagemMenuRapido", new TableInfo.Column("imagemMenuRapido", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("menuRapido", new TableInfo.Column("menuRapido", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("mostrarmenus", new TableInfo.Column("mostrarmenus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("agendamentoSincronizado", new TableInfo.Column("agendamentoSincronizado", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("animalMobile", new TableInfo.Column("animalMobile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("banner", new TableInfo.Column("banner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("etiquetaConfiguracao", new TableInfo.Column("etiquetaConfiguracao", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("mostrargrupos", new TableInfo.Column("mostrargrupos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("ticket", new TableInfo.Column("ticket", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSincronizacao.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSincronizacao = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSincronizacao = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSincronizacao = new TableInfo("Sincronizacao", _columnsSincronizacao, _foreignKeysSincronizacao, _indicesSincronizacao);
        final TableInfo _existingSincronizacao = TableInfo.read(connection, "Sincronizacao");
        if (!_infoSincronizacao.equals(_existingSincronizacao)) {
          return new RoomOpenDelegate.ValidationResult(false, "Sincronizacao(br.com.zendenex.mobile.data.local.models.sincronizacoes.Sincronizacao).\n"
                  + " Expected:\n" + _infoSincronizacao + "\n"
                  + " Found:\n" + _existingSincronizacao);
        }
        // tickets: 25 columns; its entity class is Ticket.
        final Map<String, TableInfo.Column> _columnsTickets = new HashMap<String, TableInfo.Column>(25);
        _columnsTickets.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("descricaoNormalized", new TableInfo.Column("descricaoNormalized", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("versao", new TableInfo.Column("versao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("dataInclusao", new TableInfo.Column("dataInclusao", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("dataEmissao", new TableInfo.Column("dataEmissao", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("isVencido", new TableInfo.Column("isVencido", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("limiteUtilizacao", new TableInfo.Column("limiteUtilizacao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("quantidadeEmissao", new TableInfo.Column("quantidadeEmissao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("quantidadeUso", new TableInfo.Column("quantidadeUso", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("referencia", new TableInfo.Column("referencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("textoQrCode", new TableInfo.Column("textoQrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("codigoBarras", new TableInfo.Column("codigoBarras", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("tipo", new TableInfo.Column("tipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("periodoVigenciaInicial", new TableInfo.Column("periodoVigenciaInicial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("periodoVigenciaFinal", new TableInfo.Column("periodoVigenciaFinal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("valido", new TableInfo.Column("valido", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("detalhe", new TableInfo.Column("detalhe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("valor", new TableInfo.Column("valor", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("situacao", new TableInfo.Column("situacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("descricaoAmbienteProducao", new TableInfo.Column("descricaoAmbienteProducao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("referenciaAmbienteProducao", new TableInfo.Column("referenciaAmbienteProducao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTickets = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTickets = new TableInfo("tickets", _columnsTickets, _foreignKeysTickets, _indicesTickets);
        final TableInfo _existingTickets = TableInfo.read(connection, "tickets");
        if (!_infoTickets.equals(_existingTickets)) {
          return new RoomOpenDelegate.ValidationResult(false, "tickets(br.com.zendenex.mobile.data.local.models.tickets.Ticket).\n"
                  + " Expected:\n" + _infoTickets + "\n"
                  + " Found:\n" + _existingTickets);
        }
        // Transportadora: six columns.
        final Map<String, TableInfo.Column> _columnsTransportadora = new HashMap<String, TableInfo.Column>(6);
        _columnsTransportadora.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportadora.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportadora.put("pessoaVeiculo", new TableInfo.Column("pessoaVeiculo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportadora.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportadora.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportadora.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTransportadora = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTransportadora = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransportadora = new TableInfo("Transportadora", _columnsTransportadora, _foreignKeysTransportadora, _indicesTransportadora);
        final TableInfo _existingTransportadora = TableInfo.read(connection, "Transportadora");
        if (!_infoTransportadora.equals(_existingTransportadora)) {
          return new RoomOpenDelegate.ValidationResult(false, "Transportadora(br.com.zendenex.mobile.data.local.models.transportadoras.Transportadora).\n"
                  + " Expected:\n" + _infoTransportadora + "\n"
                  + " Found:\n" + _existingTransportadora);
        }
        // configuracoes: five columns; its entity class is Configuracao.
        final Map<String, TableInfo.Column> _columnsConfiguracoes = new HashMap<String, TableInfo.Column>(5);
        _columnsConfiguracoes.put("valorCouvertArtistico", new TableInfo.Column("valorCouvertArtistico", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguracoes.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguracoes.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguracoes.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguracoes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysConfiguracoes = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesConfiguracoes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfiguracoes = new TableInfo("configuracoes", _columnsConfiguracoes, _foreignKeysConfiguracoes, _indicesConfiguracoes);
        final TableInfo _existingConfiguracoes = TableInfo.read(connection, "configuracoes");
        if (!_infoConfiguracoes.equals(_existingConfiguracoes)) {
          return new RoomOpenDelegate.ValidationResult(false, "configuracoes(br.com.zendenex.mobile.data.local.models.usuarios.Configuracao).\n"
                  + " Expected:\n" + _infoConfiguracoes + "\n"
                  + " Found:\n" + _existingConfiguracoes);
        }
        // Perfil: 67 entries. All 63 flag columns are expected not-null INTEGER, so a file where
        // any of them is nullable, or is missing, fails here.
        final Map<String, TableInfo.Column> _columnsPerfil = new HashMap<String, TableInfo.Column>(67);
        _columnsPerfil.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("pessoasVisualizar", new TableInfo.Column("pessoasVisualizar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("pessoasAdicionar", new TableInfo.Column("pessoasAdicionar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("pessoasEditar", new TableInfo.Column("pessoasEditar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("produtoServicoVisualizar", new TableInfo.Column("produtoServicoVisualizar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("configuracoesVisualizar", new TableInfo.Column("configuracoesVisualizar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("configuracoesEditar", new TableInfo.Column("configuracoesEditar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("pontoVendaVisualizar", new TableInfo.Column("pontoVendaVisualizar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("pontoVendaCancelarItem", new TableInfo.Column("pontoVendaCancelarItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("movimentacaoSaidaCancelarItem", new TableInfo.Column("movimentacaoSaidaCancelarItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("movimentacaoSaidaAlterarDataHoraEmissao", new TableInfo.Column("movimentacaoSaidaAlterarDataHoraEmissao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("pontoVendaAplicarDescontoAcrescimo", new TableInfo.Column("pontoVendaAplicarDescontoAcrescimo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("pontoVendaAbrirGaveta", new TableInfo.Column("pontoVendaAbrirGaveta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("pontoVendaVenderPrazo", new TableInfo.Column("pontoVendaVenderPrazo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("pontoVendaVenderCheque", new TableInfo.Column("pontoVendaVenderCheque", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("pontoVendaVenderDepositoBancario", new TableInfo.Column("pontoVendaVenderDepositoBancario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("pontoVendaUltrapassarLimiteCredito", new TableInfo.Column("pontoVendaUltrapassarLimiteCredito", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("contasVisualizar", new TableInfo.Column("contasVisualizar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("pedidosVendaVisualizar", new TableInfo.Column("pedidosVendaVisualizar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("pedidosVendaAdicionar", new TableInfo.Column("pedidosVendaAdicionar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("pedidosVendaEditar", new TableInfo.Column("pedidosVendaEditar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("movimentacaoSaidaPermitirDesconto", new TableInfo.Column("movimentacaoSaidaPermitirDesconto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("manterNotaFiscalEletronicaSaida", new TableInfo.Column("manterNotaFiscalEletronicaSaida", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("orcamentosVisualizar", new TableInfo.Column("orcamentosVisualizar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("orcamentosAdicionar", new TableInfo.Column("orcamentosAdicionar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("orcamentosEditar", new TableInfo.Column("orcamentosEditar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("agendamentosVisualizar", new TableInfo.Column("agendamentosVisualizar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("agendamentosAdicionar", new TableInfo.Column("agendamentosAdicionar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("agendamentosEditar", new TableInfo.Column("agendamentosEditar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("ordensServicoVisualizar", new TableInfo.Column("ordensServicoVisualizar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("ordensServicoAdicionar", new TableInfo.Column("ordensServicoAdicionar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("ordensServicoEditar", new TableInfo.Column("ordensServicoEditar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("produtoServicoVisualizarPrecoCusto", new TableInfo.Column("produtoServicoVisualizarPrecoCusto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("restaurantesAdicionar", new TableInfo.Column("restaurantesAdicionar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("restaurantesCancelarItemMesaConta", new TableInfo.Column("restaurantesCancelarItemMesaConta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("restaurantesEditar", new TableInfo.Column("restaurantesEditar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("restaurantesIndicarGarcomNenhum", new TableInfo.Column("restaurantesIndicarGarcomNenhum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("restaurantesReimprimirItensRestaurante", new TableInfo.Column("restaurantesReimprimirItensRestaurante", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("restaurantesVisualizar", new TableInfo.Column("restaurantesVisualizar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("restaurantesTransferenciaMesaConta", new TableInfo.Column("restaurantesTransferenciaMesaConta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("permitirReimprimirTicket", new TableInfo.Column("permitirReimprimirTicket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("permitirVisualizarFluxoCaixa", new TableInfo.Column("permitirVisualizarFluxoCaixa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("permitirVisualizarMovimentosConta", new TableInfo.Column("permitirVisualizarMovimentosConta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("objetosAdicionar", new TableInfo.Column("objetosAdicionar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("objetosEditar", new TableInfo.Column("objetosEditar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("pontoVendaVenderDinheiro", new TableInfo.Column("pontoVendaVenderDinheiro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("permitirAlterarDavDavOsEntregue", new TableInfo.Column("permitirAlterarDavDavOsEntregue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("permitirAlterarDavDavOsPronto", new TableInfo.Column("permitirAlterarDavDavOsPronto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("permitirInutilizar", new TableInfo.Column("permitirInutilizar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("permitirAprovarOrcamento", new TableInfo.Column("permitirAprovarOrcamento", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("permitirAprovarOrcamentoAtrasado", new TableInfo.Column("permitirAprovarOrcamentoAtrasado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("animalAdicionar", new TableInfo.Column("animalAdicionar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("animalEditar", new TableInfo.Column("animalEditar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("animalVisualizar", new TableInfo.Column("animalVisualizar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("permitirVenderAbaixoPrecoCusto", new TableInfo.Column("permitirVenderAbaixoPrecoCusto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("permitirVenderAbaixoPrecoCustoMovimentacaoSaida", new TableInfo.Column("permitirVenderAbaixoPrecoCustoMovimentacaoSaida", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("permitirOptarPorNaoSomarComissao", new TableInfo.Column("permitirOptarPorNaoSomarComissao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("pessoaVisualizarOutrasInformacoes", new TableInfo.Column("pessoaVisualizarOutrasInformacoes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("produtoServicoVisualizarOutrasInformacoes", new TableInfo.Column("produtoServicoVisualizarOutrasInformacoes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("permitirAdicionarTicket", new TableInfo.Column("permitirAdicionarTicket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("permitirEntregarDavDavOs", new TableInfo.Column("permitirEntregarDavDavOs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("permitirAtualizarPreco", new TableInfo.Column("permitirAtualizarPreco", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("etiquetasAdicionar", new TableInfo.Column("etiquetasAdicionar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("etiquetasAtualizar", new TableInfo.Column("etiquetasAtualizar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfil.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPerfil = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPerfil = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerfil = new TableInfo("Perfil", _columnsPerfil, _foreignKeysPerfil, _indicesPerfil);
        final TableInfo _existingPerfil = TableInfo.read(connection, "Perfil");
        if (!_infoPerfil.equals(_existingPerfil)) {
          return new RoomOpenDelegate.ValidationResult(false, "Perfil(br.com.zendenex.mobile.data.local.models.usuarios.Perfil).\n"
                  + " Expected:\n" + _infoPerfil + "\n"
                  + " Found:\n" + _existingPerfil);
        }
        // Usuario: nine columns, including pessoaRereferencia spelled as in CREATE.
        final Map<String, TableInfo.Column> _columnsUsuario = new HashMap<String, TableInfo.Column>(9);
        _columnsUsuario.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("senha", new TableInfo.Column("senha", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("pessoaRereferencia", new TableInfo.Column("pessoaRereferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("acessoAlternativo", new TableInfo.Column("acessoAlternativo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("limiteDesconto", new TableInfo.Column("limiteDesconto", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUsuario = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUsuario = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsuario = new TableInfo("Usuario", _columnsUsuario, _foreignKeysUsuario, _indicesUsuario);
        final TableInfo _existingUsuario = TableInfo.read(connection, "Usuario");
        if (!_infoUsuario.equals(_existingUsuario)) {
          return new RoomOpenDelegate.ValidationResult(false, "Usuario(br.com.zendenex.mobile.data.local.models.usuarios.Usuario).\n"
                  + " Expected:\n" + _infoUsuario + "\n"
                  + " Found:\n" + _existingUsuario);
        }
        // UsuarioLogado: ten columns.
        final Map<String, TableInfo.Column> _columnsUsuarioLogado = new HashMap<String, TableInfo.Column>(10);
        _columnsUsuarioLogado.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuarioLogado.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuarioLogado.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuarioLogado.put("perfilReferencia", new TableInfo.Column("perfilReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuarioLogado.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuarioLogado.put("senha", new TableInfo.Column("senha", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuarioLogado.put("tipoMesaContaCliente", new TableInfo.Column("tipoMesaContaCliente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuarioLogado.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuarioLogado.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuarioLogado.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUsuarioLogado = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUsuarioLogado = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsuarioLogado = new TableInfo("UsuarioLogado", _columnsUsuarioLogado, _foreignKeysUsuarioLogado, _indicesUsuarioLogado);
        final TableInfo _existingUsuarioLogado = TableInfo.read(connection, "UsuarioLogado");
        if (!_infoUsuarioLogado.equals(_existingUsuarioLogado)) {
          return new RoomOpenDelegate.ValidationResult(false, "UsuarioLogado(br.com.zendenex.mobile.data.local.models.usuarios.UsuarioLogado).\n"
                  + " Expected:\n" + _infoUsuarioLogado + "\n"
                  + " Found:\n" + _existingUsuarioLogado);
        }
        // The last two tables are checked by onValidateSchema2. An invalid result from it is
        // returned unchanged, so its message reaches Room the same way as the ones above.
        RoomOpenDelegate.ValidationResult _result;
        _result = onValidateSchema2(connection);
        if (!_result.isValid) {
          return _result;
        }
        // Reached only when all 50 tables matched; a valid result with no message lets the open go
        // on.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }

      // Checks usuariosPerfisEmpresa and pdvsVero with the same steps as onValidateSchema and
      // returns at the first mismatch.
      private RoomOpenDelegate.ValidationResult onValidateSchema2(
          @NonNull final SQLiteConnection connection) {
        // usuariosPerfisEmpresa: six columns, the three references all expected nullable TEXT.
        final Map<String, TableInfo.Column> _columnsUsuariosPerfisEmpresa = new HashMap<String, TableInfo.Column>(6);
        _columnsUsuariosPerfisEmpresa.put("usuarioReferencia", new TableInfo.Column("usuarioReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuariosPerfisEmpresa.put("perfilReferencia", new TableInfo.Column("perfilReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuariosPerfisEmpresa.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuariosPerfisEmpresa.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuariosPerfisEmpresa.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuariosPerfisEmpresa.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUsuariosPerfisEmpresa = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUsuariosPerfisEmpresa = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsuariosPerfisEmpresa = new TableInfo("usuariosPerfisEmpresa", _columnsUsuariosPerfisEmpresa, _foreignKeysUsuariosPerfisEmpresa, _indicesUsuariosPerfisEmpresa);
        final TableInfo _existingUsuariosPerfisEmpresa = TableInfo.read(connection, "usuariosPerfisEmpresa");
        if (!_infoUsuariosPerfisEmpresa.equals(_existingUsuariosPerfisEmpresa)) {
          return new RoomOpenDelegate.ValidationResult(false, "usuariosPerfisEmpresa(br.com.zendenex.mobile.data.local.models.usuarios.UsuarioPerfilEmpresa).\n"
                  + " Expected:\n" + _infoUsuariosPerfisEmpresa + "\n"
                  + " Found:\n" + _existingUsuariosPerfisEmpresa);
        }
        // pdvsVero: six columns.
        final Map<String, TableInfo.Column> _columnsPdvsVero = new HashMap<String, TableInfo.Column>(6);
        _columnsPdvsVero.put("empresaReferencia", new TableInfo.Column("empresaReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdvsVero.put("identificacao", new TableInfo.Column("identificacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdvsVero.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdvsVero.put("idServidor", new TableInfo.Column("idServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdvsVero.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdvsVero.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPdvsVero = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPdvsVero = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPdvsVero = new TableInfo("pdvsVero", _columnsPdvsVero, _foreignKeysPdvsVero, _indicesPdvsVero);
        final TableInfo _existingPdvsVero = TableInfo.read(connection, "pdvsVero");
        if (!_infoPdvsVero.equals(_existingPdvsVero)) {
          return new RoomOpenDelegate.ValidationResult(false, "pdvsVero(br.com.zendenex.mobile.data.local.models.vero.PdvVero).\n"
                  + " Expected:\n" + _infoPdvsVero + "\n"
                  + " Found:\n" + _existingPdvsVero);
        }
        // Valid only when both tables matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Tracks the same 50 tables as createAllTables. Room uses the tracker to notice writes to these
  // tables and tell observers of queries that read them.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: the schema has no FTS shadow tables and no views, so each tracked name
    // stands only for itself.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // room_master_table is not listed, so writes to it notify no one.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Banner", "AgendamentoSincronizado", "AnimalMobile", "Departamento", "Documentos", "ProdutoServicoEstoque", "Grades", "Lotes", "Seriais", "etiquetaConfiguracao", "Conta", "FormaPagamento", "imagens_grupos", "imagens_menus", "MenuRapido", "MostrarMenu", "ordem_modulo", "Movimentacao", "ItemMovimentacao", "ItemPagamento", "Objeto", "Cliente", "Empresa", "Frentista", "Prescritor", "Tecnico", "Vendedor", "ItemMovimentacaoCardapio", "ItemTabelaPreco", "MostrarGrupo", "ProdutoServico", "SubGrupo", "TabelaPreco", "produto_restaurante", "imagem_cardapio", "imagem_produto", "ItemMesaContaImpressoLocal", "mostrar_cardapio", "restaurante_opcoes_notificacao", "restaurante_promocao", "pdvsshipay", "Sincronizacao", "tickets", "Transportadora", "configuracoes", "Perfil", "Usuario", "UsuarioLogado", "usuariosPerfisEmpresa", "pdvsVero");
  }

  // Empties every listed table but keeps the tables and the room_master_table row. The first
  // argument, false, tells performClear that no table has foreign keys, which matches the empty
  // foreign-key sets above. The cached DAOs stay in place.
  @Override
  public void clearAllTables() {
    super.performClear(false, "Banner", "AgendamentoSincronizado", "AnimalMobile", "Departamento", "Documentos", "ProdutoServicoEstoque", "Grades", "Lotes", "Seriais", "etiquetaConfiguracao", "Conta", "FormaPagamento", "imagens_grupos", "imagens_menus", "MenuRapido", "MostrarMenu", "ordem_modulo", "Movimentacao", "ItemMovimentacao", "ItemPagamento", "Objeto", "Cliente", "Empresa", "Frentista", "Prescritor", "Tecnico", "Vendedor", "ItemMovimentacaoCardapio", "ItemTabelaPreco", "MostrarGrupo", "ProdutoServico", "SubGrupo", "TabelaPreco", "produto_restaurante", "imagem_cardapio", "imagem_produto", "ItemMesaContaImpressoLocal", "mostrar_cardapio", "restaurante_opcoes_notificacao", "restaurante_promocao", "pdvsshipay", "Sincronizacao", "tickets", "Transportadora", "configuracoes", "Perfil", "Usuario", "UsuarioLogado", "usuariosPerfisEmpresa", "pdvsVero");
  }

  // Maps each DAO interface to the converter classes its implementation reports, so Room can check
  // that the builder was given every converter the DAOs need. The entries follow the field order,
  // one per DAO, 47 in all.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MovimentacaoDao.class, MovimentacaoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemMovimentacaoDao.class, ItemMovimentacaoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProdutoServicoDao.class, ProdutoServicoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardapioDao.class, CardapioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MostrarCardapioDao.class, MostrarCardapioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VendedorDao.class, VendedorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TabelaPrecoDao.class, TabelaPrecoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemTabelaPrecoDao.class, ItemTabelaPrecoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmpresaDao.class, EmpresaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsuarioDao.class, UsuarioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SincronizacaoDao.class, SincronizacaoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ObjetoDao.class, ObjetoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PerfilDao.class, PerfilDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TecnicoDao.class, TecnicoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AgendamentoSincronizadoDao.class, AgendamentoSincronizadoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnimalDao.class, AnimalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FrentistaDao.class, FrentistaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DepartamentoDao.class, DepartamentoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContaDao.class, ContaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormaPagamentoDao.class, FormaPagamentoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemMesaContaImpressoLocalDao.class, ItemMesaContaImpressoLocalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfiguracaoDao.class, ConfiguracaoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketDao.class, TicketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrescritorDao.class, PrescritorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClienteDao.class, ClienteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BannerDao.class, BannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenuRapidoDao.class, MenuRapidoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImagemMenuRapidoDao.class, ImagemMenuRapidoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentosDao.class, DocumentosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubgrupoDao.class, SubgrupoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImagemCardapioDao.class, ImagemCardapioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImagemProdutoDao.class, ImagemProdutoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransportadoraDao.class, TransportadoraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PdvShipayDao.class, PdvShipayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PdvVeroDao.class, PdvVeroDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsuarioPerfilEmpresaDao.class, UsuarioPerfilEmpresaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsuarioLogadoDao.class, UsuarioLogadoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemPagamentoDao.class, ItemPagamentoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OpcaoNotificacaoDao.class, OpcaoNotificacaoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImagemGrupoDao.class, ImagemGrupoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EtiquetaConfiguracaoDao.class, EtiquetaConfiguracaoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MostrarGrupoDao.class, MostrarGrupoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromocaoDao.class, PromocaoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrdemModuloDao.class, OrdemModuloDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MostrarMenuDao.class, MostrarMenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProdutoServicoEstoqueDao.class, ProdutoServicoEstoqueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemMovimentacaoCardapioDao.class, ItemMovimentacaoCardapioDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: this database declares no auto-migration specs.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so no move between schema versions is migrated automatically.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation, the pattern every getter below repeats. The first read of the
  // volatile field needs no lock, so once the DAO exists a call costs one field read. Only callers
  // that find null enter synchronized(this), where the field is checked again before construction.
  // Example: two threads both see null; the first builds MovimentacaoDao_Impl inside the lock, and
  // the second, entering after it, finds the field set and returns the same object.
  @Override
  public MovimentacaoDao getMovimentacaoDao() {
    // Fast path: any non-null value here was fully built before it was written, because the write
    // happens inside the lock and the field is volatile.
    if (_movimentacaoDao != null) {
      return _movimentacaoDao;
    } else {
      // The lock is the database object itself, shared by all 47 getters, so first-time
      // construction of any two DAOs never runs at the same time.
      synchronized(this) {
        // Second check: another thread may have built the DAO while this one waited for the lock.
        // Without it, the field could be overwritten with a second instance.
        if(_movimentacaoDao == null) {
          // The DAO is built with this database object, so its work goes through this database.
          _movimentacaoDao = new MovimentacaoDao_Impl(this);
        }
        // Returned inside the lock, so the value read is the one this block just checked or set.
        return _movimentacaoDao;
      }
    }
  }

  // The same double-checked creation for ItemMovimentacaoDao. Every thread receives the one
  // ItemMovimentacaoDao_Impl, so any state it keeps is shared by all callers. The entity of the
  // same name lives in ItemMovimentacao, 43 columns including the nullable tabelaPreco_ group.
  @Override
  public ItemMovimentacaoDao getItemMovimentacaoDao() {
    if (_itemMovimentacaoDao != null) {
      return _itemMovimentacaoDao;
    } else {
      synchronized(this) {
        if(_itemMovimentacaoDao == null) {
          _itemMovimentacaoDao = new ItemMovimentacaoDao_Impl(this);
        }
        return _itemMovimentacaoDao;
      }
    }
  }

  // The same pattern for ProdutoServicoDao. Neither branch can return null: either the cached
  // instance comes back or one is built under the lock. Its namesake entity is stored in
  // ProdutoServico, the 35-column table with no index besides id.
  @Override
  public ProdutoServicoDao getProdutoServicoDao() {
    if (_produtoServicoDao != null) {
      return _produtoServicoDao;
    } else {
      synchronized(this) {
        if(_produtoServicoDao == null) {
          _produtoServicoDao = new ProdutoServicoDao_Impl(this);
        }
        return _produtoServicoDao;
      }
    }
  }

  // The same pattern for CardapioDao. The Cardapio entity, as validation reports it, is stored in
  // produto_restaurante, so this DAO's name and that table's name differ.
  @Override
  public CardapioDao getCardapioDao() {
    if (_cardapioDao != null) {
      return _cardapioDao;
    } else {
      synchronized(this) {
        if(_cardapioDao == null) {
          _cardapioDao = new CardapioDao_Impl(this);
        }
        return _cardapioDao;
      }
    }
  }

  // The same pattern for MostrarCardapioDao. The MostrarCardapio entity lives in mostrar_cardapio.
  // The impl is built only when first asked for, so a session that never calls this getter never
  // creates it.
  @Override
  public MostrarCardapioDao getMostrarCardapioDao() {
    if (_mostrarCardapioDao != null) {
      return _mostrarCardapioDao;
    } else {
      synchronized(this) {
        if(_mostrarCardapioDao == null) {
          _mostrarCardapioDao = new MostrarCardapioDao_Impl(this);
        }
        return _mostrarCardapioDao;
      }
    }
  }

  // The same pattern for VendedorDao. The getter returns the interface type, so callers depend on
  // VendedorDao and not on VendedorDao_Impl. The Vendedor entity lives in the nine-column Vendedor
  // table.
  @Override
  public VendedorDao getVendedorDao() {
    if (_vendedorDao != null) {
      return _vendedorDao;
    } else {
      synchronized(this) {
        if(_vendedorDao == null) {
          _vendedorDao = new VendedorDao_Impl(this);
        }
        return _vendedorDao;
      }
    }
  }

  // The same pattern for TabelaPrecoDao. Its namesake table TabelaPreco has ten columns, mostly
  // NOT NULL; the nullable tabelaPreco_ copies sit in ItemMovimentacao.
  @Override
  public TabelaPrecoDao getTabelaPrecoDao() {
    if (_tabelaPrecoDao != null) {
      return _tabelaPrecoDao;
    } else {
      synchronized(this) {
        if(_tabelaPrecoDao == null) {
          _tabelaPrecoDao = new TabelaPrecoDao_Impl(this);
        }
        return _tabelaPrecoDao;
      }
    }
  }

  // The same pattern for ItemTabelaPrecoDao. Once built, the instance is never replaced, even by
  // clearAllTables, which empties tables but leaves every DAO field as it is.
  @Override
  public ItemTabelaPrecoDao getItemTabelaPrecoDao() {
    if (_itemTabelaPrecoDao != null) {
      return _itemTabelaPrecoDao;
    } else {
      synchronized(this) {
        if(_itemTabelaPrecoDao == null) {
          _itemTabelaPrecoDao = new ItemTabelaPrecoDao_Impl(this);
        }
        return _itemTabelaPrecoDao;
      }
    }
  }

  // The same pattern for EmpresaDao. The Empresa entity lives in the 25-column Empresa table. A
  // thread blocked here waits only while some other getter is building its own DAO, since all of
  // them share the same lock.
  @Override
  public EmpresaDao getEmpresaDao() {
    if (_empresaDao != null) {
      return _empresaDao;
    } else {
      synchronized(this) {
        if(_empresaDao == null) {
          _empresaDao = new EmpresaDao_Impl(this);
        }
        return _empresaDao;
      }
    }
  }

  // The same pattern for UsuarioDao. The Usuario entity lives in the nine-column Usuario table.
  // After the first call, this getter takes no lock at all.
  @Override
  public UsuarioDao getUsuarioDao() {
    if (_usuarioDao != null) {
      return _usuarioDao;
    } else {
      synchronized(this) {
        if(_usuarioDao == null) {
          _usuarioDao = new UsuarioDao_Impl(this);
        }
        return _usuarioDao;
      }
    }
  }

  // The same pattern for SincronizacaoDao. The Sincronizacao entity's table holds 30 nullable
  // INTEGER columns besides idServidor, ativo and id.
  @Override
  public SincronizacaoDao getSincronizacaoDao() {
    if (_sincronizacaoDao != null) {
      return _sincronizacaoDao;
    } else {
      synchronized(this) {
        if(_sincronizacaoDao == null) {
          _sincronizacaoDao = new SincronizacaoDao_Impl(this);
        }
        return _sincronizacaoDao;
      }
    }
  }

  // The same pattern for ObjetoDao. The getter overrides an abstract member of AppDatabase, and
  // callers reach it through that type.
  @Override
  public ObjetoDao getObjetoDao() {
    if (_objetoDao != null) {
      return _objetoDao;
    } else {
      synchronized(this) {
        if(_objetoDao == null) {
          _objetoDao = new ObjetoDao_Impl(this);
        }
        return _objetoDao;
      }
    }
  }

  // The same pattern for PerfilDao. The Perfil entity's table holds 63 INTEGER NOT NULL columns
  // after descricao.
  @Override
  public PerfilDao getPerfilDao() {
    if (_perfilDao != null) {
      return _perfilDao;
    } else {
      synchronized(this) {
        if(_perfilDao == null) {
          _perfilDao = new PerfilDao_Impl(this);
        }
        return _perfilDao;
      }
    }
  }

  // The same pattern for TecnicoDao. The Tecnico entity lives in a six-column table with
  // percentualComissao REAL NOT NULL.
  @Override
  public TecnicoDao getTecnicoDao() {
    if (_tecnicoDao != null) {
      return _tecnicoDao;
    } else {
      synchronized(this) {
        if(_tecnicoDao == null) {
          _tecnicoDao = new TecnicoDao_Impl(this);
        }
        return _tecnicoDao;
      }
    }
  }

  // The same pattern for AgendamentoSincronizadoDao. Its namesake entity is stored in the
  // four-column AgendamentoSincronizado table.
  @Override
  public AgendamentoSincronizadoDao getAgendamentoSincronizadoDao() {
    if (_agendamentoSincronizadoDao != null) {
      return _agendamentoSincronizadoDao;
    } else {
      synchronized(this) {
        if(_agendamentoSincronizadoDao == null) {
          _agendamentoSincronizadoDao = new AgendamentoSincronizadoDao_Impl(this);
        }
        return _agendamentoSincronizadoDao;
      }
    }
  }

  // The same pattern for AnimalDao. The entity class in that package is AnimalMobile, stored in
  // table AnimalMobile, so the DAO and entity names differ.
  @Override
  public AnimalDao getAnimalDao() {
    if (_animalDao != null) {
      return _animalDao;
    } else {
      synchronized(this) {
        if(_animalDao == null) {
          _animalDao = new AnimalDao_Impl(this);
        }
        return _animalDao;
      }
    }
  }

  // The same pattern for FrentistaDao. The Frentista table has the same columns as Prescritor; the
  // DAO built here is FrentistaDao_Impl only.
  @Override
  public FrentistaDao getFrentistaDao() {
    if (_frentistaDao != null) {
      return _frentistaDao;
    } else {
      synchronized(this) {
        if(_frentistaDao == null) {
          _frentistaDao = new FrentistaDao_Impl(this);
        }
        return _frentistaDao;
      }
    }
  }

  // The same pattern for DepartamentoDao. The Departamento entity lives in a four-column table
  // with descricao as its only data column.
  @Override
  public DepartamentoDao getDepartamentoDao() {
    if (_departamentoDao != null) {
      return _departamentoDao;
    } else {
      synchronized(this) {
        if(_departamentoDao == null) {
          _departamentoDao = new DepartamentoDao_Impl(this);
        }
        return _departamentoDao;
      }
    }
  }

  // The same pattern for ContaDao. The Conta entity lives in table Conta; the conta_ columns of
  // ItemPagamento belong to a different table.
  @Override
  public ContaDao getContaDao() {
    if (_contaDao != null) {
      return _contaDao;
    } else {
      synchronized(this) {
        if(_contaDao == null) {
          _contaDao = new ContaDao_Impl(this);
        }
        return _contaDao;
      }
    }
  }

  // The same pattern for FormaPagamentoDao. The FormaPagamento entity lives in a six-column table.
  @Override
  public FormaPagamentoDao getFormaPagamentoDao() {
    if (_formaPagamentoDao != null) {
      return _formaPagamentoDao;
    } else {
      synchronized(this) {
        if(_formaPagamentoDao == null) {
          _formaPagamentoDao = new FormaPagamentoDao_Impl(this);
        }
        return _formaPagamentoDao;
      }
    }
  }

  // The same pattern for ItemMesaContaImpressoLocalDao. Its namesake table allows the same chave
  // to appear on several rows.
  @Override
  public ItemMesaContaImpressoLocalDao getItemMesaContaImpressoLocalDao() {
    if (_itemMesaContaImpressoLocalDao != null) {
      return _itemMesaContaImpressoLocalDao;
    } else {
      synchronized(this) {
        if(_itemMesaContaImpressoLocalDao == null) {
          _itemMesaContaImpressoLocalDao = new ItemMesaContaImpressoLocalDao_Impl(this);
        }
        return _itemMesaContaImpressoLocalDao;
      }
    }
  }

  // The same pattern for ConfiguracaoDao. The Configuracao entity is stored in table
  // configuracoes, a different name from the class.
  @Override
  public ConfiguracaoDao getConfiguracaoDao() {
    if (_configuracaoDao != null) {
      return _configuracaoDao;
    } else {
      synchronized(this) {
        if(_configuracaoDao == null) {
          _configuracaoDao = new ConfiguracaoDao_Impl(this);
        }
        return _configuracaoDao;
      }
    }
  }

  // The same pattern for TicketDao. The Ticket entity is stored in table tickets.
  @Override
  public TicketDao getTicketDao() {
    if (_ticketDao != null) {
      return _ticketDao;
    } else {
      synchronized(this) {
        if(_ticketDao == null) {
          _ticketDao = new TicketDao_Impl(this);
        }
        return _ticketDao;
      }
    }
  }

  // The same pattern for PrescritorDao. The Prescritor entity has the same six-column shape as
  // Frentista.
  @Override
  public PrescritorDao getPrescritorDao() {
    if (_prescritorDao != null) {
      return _prescritorDao;
    } else {
      synchronized(this) {
        if(_prescritorDao == null) {
          _prescritorDao = new PrescritorDao_Impl(this);
        }
        return _prescritorDao;
      }
    }
  }

  // The same pattern for ClienteDao. The Cliente entity lives in the 26-column Cliente table.
  @Override
  public ClienteDao getClienteDao() {
    if (_clienteDao != null) {
      return _clienteDao;
    } else {
      synchronized(this) {
        if(_clienteDao == null) {
          _clienteDao = new ClienteDao_Impl(this);
        }
        return _clienteDao;
      }
    }
  }

  // The same pattern for BannerDao. The Banner entity lives in the 38-column Banner table, with
  // its twenty id...produto slots.
  @Override
  public BannerDao getBannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }

  // The same pattern for MenuRapidoDao. The MenuRapido entity lives in table MenuRapido, where
  // cardapio and itensMenu are NOT NULL.
  @Override
  public MenuRapidoDao getMenuRapidoDao() {
    if (_menuRapidoDao != null) {
      return _menuRapidoDao;
    } else {
      synchronized(this) {
        if(_menuRapidoDao == null) {
          _menuRapidoDao = new MenuRapidoDao_Impl(this);
        }
        return _menuRapidoDao;
      }
    }
  }

  // The same pattern for ImagemMenuRapidoDao. The ImagemMenuRapido entity is stored in table
  // imagens_menus.
  @Override
  public ImagemMenuRapidoDao getImagemMenuRapidoDao() {
    if (_imagemMenuRapidoDao != null) {
      return _imagemMenuRapidoDao;
    } else {
      synchronized(this) {
        if(_imagemMenuRapidoDao == null) {
          _imagemMenuRapidoDao = new ImagemMenuRapidoDao_Impl(this);
        }
        return _imagemMenuRapidoDao;
      }
    }
  }

  // The same pattern for DocumentosDao. The Documentos entity keeps dataEmissao as TEXT.
  @Override
  public DocumentosDao getDocumentosDao() {
    if (_documentosDao != null) {
      return _documentosDao;
    } else {
      synchronized(this) {
        if(_documentosDao == null) {
          _documentosDao = new DocumentosDao_Impl(this);
        }
        return _documentosDao;
      }
    }
  }

  // The same pattern for SubgrupoDao. The entity class is spelled SubGrupo, with a capital G, and
  // lives in table SubGrupo, while the DAO name uses a lower-case g.
  @Override
  public SubgrupoDao getSubgrupoDao() {
    if (_subgrupoDao != null) {
      return _subgrupoDao;
    } else {
      synchronized(this) {
        if(_subgrupoDao == null) {
          _subgrupoDao = new SubgrupoDao_Impl(this);
        }
        return _subgrupoDao;
      }
    }
  }

  // The same pattern for ImagemCardapioDao. The ImagemCardapio entity is stored in table
  // imagem_cardapio.
  @Override
  public ImagemCardapioDao getImagemCardapioDao() {
    if (_imagemCardapioDao != null) {
      return _imagemCardapioDao;
    } else {
      synchronized(this) {
        if(_imagemCardapioDao == null) {
          _imagemCardapioDao = new ImagemCardapioDao_Impl(this);
        }
        return _imagemCardapioDao;
      }
    }
  }

  // The same pattern for ImagemProdutoDao. The ImagemProduto entity is stored in table
  // imagem_produto.
  @Override
  public ImagemProdutoDao getImagemProdutoDao() {
    if (_imagemProdutoDao != null) {
      return _imagemProdutoDao;
    } else {
      synchronized(this) {
        if(_imagemProdutoDao == null) {
          _imagemProdutoDao = new ImagemProdutoDao_Impl(this);
        }
        return _imagemProdutoDao;
      }
    }
  }

  // The same pattern for TransportadoraDao. The Transportadora entity lives in a six-column table.
  @Override
  public TransportadoraDao getTransportadoraDao() {
    if (_transportadoraDao != null) {
      return _transportadoraDao;
    } else {
      synchronized(this) {
        if(_transportadoraDao == null) {
          _transportadoraDao = new TransportadoraDao_Impl(this);
        }
        return _transportadoraDao;
      }
    }
  }

  // The same pattern for PdvShipayDao. The PdvShipay entity is stored in table pdvsshipay.
  @Override
  public PdvShipayDao getPdvShipayDao() {
    if (_pdvShipayDao != null) {
      return _pdvShipayDao;
    } else {
      synchronized(this) {
        if(_pdvShipayDao == null) {
          _pdvShipayDao = new PdvShipayDao_Impl(this);
        }
        return _pdvShipayDao;
      }
    }
  }

  // The same pattern for PdvVeroDao. The PdvVero entity is stored in table pdvsVero, the last
  // table that onValidateSchema2 checks.
  @Override
  public PdvVeroDao getPdvVeroDao() {
    if (_pdvVeroDao != null) {
      return _pdvVeroDao;
    } else {
      synchronized(this) {
        if(_pdvVeroDao == null) {
          _pdvVeroDao = new PdvVeroDao_Impl(this);
        }
        return _pdvVeroDao;
      }
    }
  }

  // The same pattern for UsuarioPerfilEmpresaDao. The UsuarioPerfilEmpresa entity is stored in
  // table usuariosPerfisEmpresa.
  @Override
  public UsuarioPerfilEmpresaDao getUsuarioPerfilEmpresaDao() {
    if (_usuarioPerfilEmpresaDao != null) {
      return _usuarioPerfilEmpresaDao;
    } else {
      synchronized(this) {
        if(_usuarioPerfilEmpresaDao == null) {
          _usuarioPerfilEmpresaDao = new UsuarioPerfilEmpresaDao_Impl(this);
        }
        return _usuarioPerfilEmpresaDao;
      }
    }
  }

  // The same pattern for UsuarioLogadoDao. The UsuarioLogado entity lives in table UsuarioLogado,
  // which has no constraint limiting it to one row.
  @Override
  public UsuarioLogadoDao getUsuarioLogadoDao() {
    if (_usuarioLogadoDao != null) {
      return _usuarioLogadoDao;
    } else {
      synchronized(this) {
        if(_usuarioLogadoDao == null) {
          _usuarioLogadoDao = new UsuarioLogadoDao_Impl(this);
        }
        return _usuarioLogadoDao;
      }
    }
  }

  // The same pattern for ItemPagamentoDao. The ItemPagamento entity lives in the 55-column table
  // with its conta_, rede_ and rede_taxa_ groups.
  @Override
  public ItemPagamentoDao getItemPagamentoDao() {
    if (_itemPagamentoDao != null) {
      return _itemPagamentoDao;
    } else {
      synchronized(this) {
        if(_itemPagamentoDao == null) {
          _itemPagamentoDao = new ItemPagamentoDao_Impl(this);
        }
        return _itemPagamentoDao;
      }
    }
  }

  // The same pattern for OpcaoNotificacaoDao. The OpcaoNotificacao entity is stored in table
  // restaurante_opcoes_notificacao.
  @Override
  public OpcaoNotificacaoDao getOpcaoNotificacaoDao() {
    if (_opcaoNotificacaoDao != null) {
      return _opcaoNotificacaoDao;
    } else {
      synchronized(this) {
        if(_opcaoNotificacaoDao == null) {
          _opcaoNotificacaoDao = new OpcaoNotificacaoDao_Impl(this);
        }
        return _opcaoNotificacaoDao;
      }
    }
  }

  // The same pattern for ImagemGrupoDao. The ImagemGrupo entity is stored in table imagens_grupos.
  @Override
  public ImagemGrupoDao getImagemGrupoDao() {
    if (_imagemGrupoDao != null) {
      return _imagemGrupoDao;
    } else {
      synchronized(this) {
        if(_imagemGrupoDao == null) {
          _imagemGrupoDao = new ImagemGrupoDao_Impl(this);
        }
        return _imagemGrupoDao;
      }
    }
  }

  // The same pattern for EtiquetaConfiguracaoDao. The EtiquetaConfiguracao entity is stored in
  // table etiquetaConfiguracao.
  @Override
  public EtiquetaConfiguracaoDao getEtiquetaConfiguracaoDao() {
    if (_etiquetaConfiguracaoDao != null) {
      return _etiquetaConfiguracaoDao;
    } else {
      synchronized(this) {
        if(_etiquetaConfiguracaoDao == null) {
          _etiquetaConfiguracaoDao = new EtiquetaConfiguracaoDao_Impl(this);
        }
        return _etiquetaConfiguracaoDao;
      }
    }
  }

  // The same pattern for MostrarGrupoDao. The MostrarGrupo entity lives in a six-column table.
  @Override
  public MostrarGrupoDao getMostrarGrupoDao() {
    if (_mostrarGrupoDao != null) {
      return _mostrarGrupoDao;
    } else {
      synchronized(this) {
        if(_mostrarGrupoDao == null) {
          _mostrarGrupoDao = new MostrarGrupoDao_Impl(this);
        }
        return _mostrarGrupoDao;
      }
    }
  }

  // The same pattern for PromocaoDao. The Promocao entity is stored in table restaurante_promocao.
  @Override
  public PromocaoDao getPromocaoDao() {
    if (_promocaoDao != null) {
      return _promocaoDao;
    } else {
      synchronized(this) {
        if(_promocaoDao == null) {
          _promocaoDao = new PromocaoDao_Impl(this);
        }
        return _promocaoDao;
      }
    }
  }

  // The same pattern for OrdemModuloDao. The OrdemModulo entity is stored in table ordem_modulo,
  // which has no idServidor or ativo.
  @Override
  public OrdemModuloDao getOrdemModuloDao() {
    if (_ordemModuloDao != null) {
      return _ordemModuloDao;
    } else {
      synchronized(this) {
        if(_ordemModuloDao == null) {
          _ordemModuloDao = new OrdemModuloDao_Impl(this);
        }
        return _ordemModuloDao;
      }
    }
  }

  // The same pattern for MostrarMenuDao. The MostrarMenu entity lives in a five-column table.
  @Override
  public MostrarMenuDao getMostrarMenuDao() {
    if (_mostrarMenuDao != null) {
      return _mostrarMenuDao;
    } else {
      synchronized(this) {
        if(_mostrarMenuDao == null) {
          _mostrarMenuDao = new MostrarMenuDao_Impl(this);
        }
        return _mostrarMenuDao;
      }
    }
  }

  // The same pattern for ProdutoServicoEstoqueDao. Grades, Lotes and Seriais, whose entities share
  // its estoques package, have no getter of their own here.
  @Override
  public ProdutoServicoEstoqueDao getProdutoServicoEstoqueDao() {
    if (_produtoServicoEstoqueDao != null) {
      return _produtoServicoEstoqueDao;
    } else {
      synchronized(this) {
        if(_produtoServicoEstoqueDao == null) {
          _produtoServicoEstoqueDao = new ProdutoServicoEstoqueDao_Impl(this);
        }
        return _produtoServicoEstoqueDao;
      }
    }
  }

  // The last DAO getter, the same pattern for ItemMovimentacaoCardapioDao. Its namesake table
  // holds movimentacaoId without a FOREIGN KEY.
  @Override
  public ItemMovimentacaoCardapioDao getItemMovimentacaoCardapioDao() {
    if (_itemMovimentacaoCardapioDao != null) {
      return _itemMovimentacaoCardapioDao;
    } else {
      synchronized(this) {
        if(_itemMovimentacaoCardapioDao == null) {
          _itemMovimentacaoCardapioDao = new ItemMovimentacaoCardapioDao_Impl(this);
        }
        return _itemMovimentacaoCardapioDao;
      }
    }
  }
}
