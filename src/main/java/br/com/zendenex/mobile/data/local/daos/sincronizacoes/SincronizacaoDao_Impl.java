/*
 * Implements the two Sincronizacao operations against a RoomDatabase. insert writes one row
 * through a prepared INSERT OR REPLACE, and findOne reads back the row with the lowest id. Each
 * Date property is turned into a Long through Converters before it is bound, and turned back from
 * a Long after it is read, so a null converter result and a NULL column stand for each other. The
 * column list in createQuery, the numeric positions used in bind, and the column names looked up
 * in findOne must stay in step, so a new entity column has to be added in all three places. Both
 * operations block the calling thread until the database work ends.
 */
package br.com.zendenex.mobile.data.local.daos.sincronizacoes;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.sincronizacoes.Sincronizacao;
import br.com.zendenex.mobile.utils.Converters;
import java.lang.Class;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class SincronizacaoDao_Impl extends SincronizacaoDao {
  // Database that every call takes its connection from, through DBUtil.performBlocking; it is set
  // once in the constructor and kept for the life of the object.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert, so the SQL text and the binding
  // steps are not rebuilt per call.
  private final EntityInsertAdapter<Sincronizacao> __insertAdapterOfSincronizacao;

  public SincronizacaoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL from createQuery with bind, which fills that statement's
    // placeholders from one entity before each execution.
    this.__insertAdapterOfSincronizacao = new EntityInsertAdapter<Sincronizacao>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing key deletes the old row and stores
        // the new one, so saving the sync dates again overwrites rather than fails. The last
        // placeholder, nullif(?, 0), turns an id of 0 into NULL, so an entity never given an id is
        // stored with a NULL key that the database fills in, while any other id is written as
        // given. There are 33 columns, matching positions 1 to 33 in bind.
        return "INSERT OR REPLACE INTO `Sincronizacao` (`prescritores`,`produtosServicos`,`cardapios`,`promocoes`,`subgrupos`,`clientes`,`vendedores`,`tabelasPreco`,`frentistas`,`departamentos`,`transportadoras`,`tecnicos`,`objetos`,`documentos`,`notificacoes`,`movimentacoesReferenciadas`,`imagemprodutos`,`imagemcardapios`,`itemMovimentacaoCardapio`,`mostrarcardapios`,`imagemGrupo`,`imagemMenuRapido`,`menuRapido`,`mostrarmenus`,`agendamentoSincronizado`,`animalMobile`,`banner`,`etiquetaConfiguracao`,`mostrargrupos`,`ticket`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Positions are 1-based and follow the column order in createQuery exactly: position 1 is
      // prescritores, position 30 is ticket, 31 is idServidor, 32 is ativo and 33 is id. Moving a
      // column in the SQL without moving its bind call would write values into the wrong columns
      // without any error.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Sincronizacao entity) {
        // Each Date goes through Converters.dateToTimestamp; when that yields null the column is
        // bound as SQL NULL, otherwise as a 64-bit integer. The same pattern repeats for each of
        // the 30 date columns.
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(entity.prescritores);
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(entity.produtosServicos);
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        final Long _tmp_2 = Converters.INSTANCE.dateToTimestamp(entity.cardapios);
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
        final Long _tmp_3 = Converters.INSTANCE.dateToTimestamp(entity.promocoes);
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_3);
        }
        final Long _tmp_4 = Converters.INSTANCE.dateToTimestamp(entity.subgrupos);
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_4);
        }
        final Long _tmp_5 = Converters.INSTANCE.dateToTimestamp(entity.clientes);
        if (_tmp_5 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_5);
        }
        final Long _tmp_6 = Converters.INSTANCE.dateToTimestamp(entity.vendedores);
        if (_tmp_6 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_6);
        }
        final Long _tmp_7 = Converters.INSTANCE.dateToTimestamp(entity.tabelasPreco);
        if (_tmp_7 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_7);
        }
        final Long _tmp_8 = Converters.INSTANCE.dateToTimestamp(entity.frentistas);
        if (_tmp_8 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_8);
        }
        final Long _tmp_9 = Converters.INSTANCE.dateToTimestamp(entity.departamentos);
        if (_tmp_9 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_9);
        }
        final Long _tmp_10 = Converters.INSTANCE.dateToTimestamp(entity.transportadoras);
        if (_tmp_10 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_10);
        }
        final Long _tmp_11 = Converters.INSTANCE.dateToTimestamp(entity.tecnicos);
        if (_tmp_11 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_11);
        }
        final Long _tmp_12 = Converters.INSTANCE.dateToTimestamp(entity.objetos);
        if (_tmp_12 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_12);
        }
        final Long _tmp_13 = Converters.INSTANCE.dateToTimestamp(entity.documentos);
        if (_tmp_13 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_13);
        }
        final Long _tmp_14 = Converters.INSTANCE.dateToTimestamp(entity.notificacoes);
        if (_tmp_14 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_14);
        }
        final Long _tmp_15 = Converters.INSTANCE.dateToTimestamp(entity.movimentacoesReferenciadas);
        if (_tmp_15 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_15);
        }
        final Long _tmp_16 = Converters.INSTANCE.dateToTimestamp(entity.imagemprodutos);
        if (_tmp_16 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_16);
        }
        final Long _tmp_17 = Converters.INSTANCE.dateToTimestamp(entity.imagemcardapios);
        if (_tmp_17 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_17);
        }
        final Long _tmp_18 = Converters.INSTANCE.dateToTimestamp(entity.itemMovimentacaoCardapio);
        if (_tmp_18 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_18);
        }
        // From here to position 30 the values come from getter methods rather than direct field
        // reads, but the binding rule is the same: a null converter result becomes SQL NULL.
        final Long _tmp_19 = Converters.INSTANCE.dateToTimestamp(entity.getMostrarcardapios());
        if (_tmp_19 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_19);
        }
        final Long _tmp_20 = Converters.INSTANCE.dateToTimestamp(entity.getImagemGrupo());
        if (_tmp_20 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_20);
        }
        final Long _tmp_21 = Converters.INSTANCE.dateToTimestamp(entity.getImagemMenuRapido());
        if (_tmp_21 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_21);
        }
        final Long _tmp_22 = Converters.INSTANCE.dateToTimestamp(entity.getMenuRapido());
        if (_tmp_22 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_22);
        }
        final Long _tmp_23 = Converters.INSTANCE.dateToTimestamp(entity.getMostrarmenus());
        if (_tmp_23 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_23);
        }
        final Long _tmp_24 = Converters.INSTANCE.dateToTimestamp(entity.getAgendamentoSincronizado());
        if (_tmp_24 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_24);
        }
        final Long _tmp_25 = Converters.INSTANCE.dateToTimestamp(entity.getAnimalMobile());
        if (_tmp_25 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_25);
        }
        final Long _tmp_26 = Converters.INSTANCE.dateToTimestamp(entity.getBanner());
        if (_tmp_26 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_26);
        }
        final Long _tmp_27 = Converters.INSTANCE.dateToTimestamp(entity.getEtiquetaConfiguracao());
        if (_tmp_27 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_27);
        }
        final Long _tmp_28 = Converters.INSTANCE.dateToTimestamp(entity.getMostrargrupos());
        if (_tmp_28 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_28);
        }
        final Long _tmp_29 = Converters.INSTANCE.dateToTimestamp(entity.getTicket());
        if (_tmp_29 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_29);
        }
        // idServidor is the only text column in this table; a null reference is bound as SQL NULL
        // instead of being passed to bindText.
        if (entity.getIdServidor() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getIdServidor());
        }
        // The boolean ativo is stored as 1 for true and 0 for false, because SQLite has no
        // separate boolean type.
        final int _tmp_30 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(32, _tmp_30);
        // The id goes into the nullif(?, 0) slot, so an id of 0 is stored as NULL and any other id
        // is kept as it is.
        statement.bindLong(33, entity.getId());
      }
    };
  }

  // Returns the row id SQLite reports for the stored row. Under OR REPLACE a clashing row is
  // replaced rather than rejected, so a duplicate key does not throw here.
  @Override
  public long insert(final Sincronizacao sincronizacao) {
    // The null check runs before any database work, so a null argument never opens a transaction.
    if (sincronizacao == null) throw new NullPointerException();
    // The arguments false and true request a writable connection inside a transaction, so the
    // insert either completes or leaves the table unchanged.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSincronizacao.insertAndReturnId(_connection, sincronizacao);
    });
  }

  // Returns null when the table is empty; otherwise returns the row with the smallest id, or the
  // first row SQLite yields if several rows sort equal.
  @Override
  public Sincronizacao findOne() {
    final String _sql = "SELECT * FROM Sincronizacao ORDER BY id LIMIT 1";
    // The arguments true and false request a read-only connection without a transaction, since
    // only one SELECT runs.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared inside the block and closed in the finally clause, so it never
      // outlives the connection it came from.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before the row is read.
        // getColumnIndexOrThrow throws if a name is absent from the result, which catches a table
        // whose columns no longer match the entity.
        final int _columnIndexOfPrescritores = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prescritores");
        final int _columnIndexOfProdutosServicos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "produtosServicos");
        final int _columnIndexOfCardapios = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardapios");
        final int _columnIndexOfPromocoes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promocoes");
        final int _columnIndexOfSubgrupos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupos");
        final int _columnIndexOfClientes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientes");
        final int _columnIndexOfVendedores = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedores");
        final int _columnIndexOfTabelasPreco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelasPreco");
        final int _columnIndexOfFrentistas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frentistas");
        final int _columnIndexOfDepartamentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "departamentos");
        final int _columnIndexOfTransportadoras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transportadoras");
        final int _columnIndexOfTecnicos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tecnicos");
        final int _columnIndexOfObjetos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objetos");
        final int _columnIndexOfDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "documentos");
        final int _columnIndexOfNotificacoes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificacoes");
        final int _columnIndexOfMovimentacoesReferenciadas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacoesReferenciadas");
        final int _columnIndexOfImagemprodutos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemprodutos");
        final int _columnIndexOfImagemcardapios = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemcardapios");
        final int _columnIndexOfItemMovimentacaoCardapio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemMovimentacaoCardapio");
        final int _columnIndexOfMostrarcardapios = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostrarcardapios");
        final int _columnIndexOfImagemGrupo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemGrupo");
        final int _columnIndexOfImagemMenuRapido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemMenuRapido");
        final int _columnIndexOfMenuRapido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuRapido");
        final int _columnIndexOfMostrarmenus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostrarmenus");
        final int _columnIndexOfAgendamentoSincronizado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "agendamentoSincronizado");
        final int _columnIndexOfAnimalMobile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animalMobile");
        final int _columnIndexOfBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner");
        final int _columnIndexOfEtiquetaConfiguracao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etiquetaConfiguracao");
        final int _columnIndexOfMostrargrupos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostrargrupos");
        final int _columnIndexOfTicket = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticket");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // _result is assigned exactly once on each branch below: a filled entity when a row
        // exists, or null when it does not.
        final Sincronizacao _result;
        // step() advances to the first result row and returns false when there is none. LIMIT 1
        // makes a single step enough.
        if (_stmt.step()) {
          _result = new Sincronizacao();
          // Each date column is checked with isNull first, because getLong on a NULL column reads
          // as 0. Without that check a missing date would come back as the timestamp 0 rather than
          // as null.
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfPrescritores)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfPrescritores);
          }
          // fromTimestamp receives either null or the stored Long. For example, a stored
          // 1700000000000 becomes a Date for that millisecond count, and a NULL column passes null
          // in.
          _result.prescritores = Converters.INSTANCE.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfProdutosServicos)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfProdutosServicos);
          }
          _result.produtosServicos = Converters.INSTANCE.fromTimestamp(_tmp_1);
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfCardapios)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCardapios);
          }
          _result.cardapios = Converters.INSTANCE.fromTimestamp(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfPromocoes)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfPromocoes);
          }
          _result.promocoes = Converters.INSTANCE.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfSubgrupos)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfSubgrupos);
          }
          _result.subgrupos = Converters.INSTANCE.fromTimestamp(_tmp_4);
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfClientes)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfClientes);
          }
          _result.clientes = Converters.INSTANCE.fromTimestamp(_tmp_5);
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfVendedores)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfVendedores);
          }
          _result.vendedores = Converters.INSTANCE.fromTimestamp(_tmp_6);
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfTabelasPreco)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfTabelasPreco);
          }
          _result.tabelasPreco = Converters.INSTANCE.fromTimestamp(_tmp_7);
          final Long _tmp_8;
          if (_stmt.isNull(_columnIndexOfFrentistas)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfFrentistas);
          }
          _result.frentistas = Converters.INSTANCE.fromTimestamp(_tmp_8);
          final Long _tmp_9;
          if (_stmt.isNull(_columnIndexOfDepartamentos)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfDepartamentos);
          }
          _result.departamentos = Converters.INSTANCE.fromTimestamp(_tmp_9);
          final Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfTransportadoras)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfTransportadoras);
          }
          _result.transportadoras = Converters.INSTANCE.fromTimestamp(_tmp_10);
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfTecnicos)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfTecnicos);
          }
          _result.tecnicos = Converters.INSTANCE.fromTimestamp(_tmp_11);
          final Long _tmp_12;
          if (_stmt.isNull(_columnIndexOfObjetos)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfObjetos);
          }
          _result.objetos = Converters.INSTANCE.fromTimestamp(_tmp_12);
          final Long _tmp_13;
          if (_stmt.isNull(_columnIndexOfDocumentos)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getLong(_columnIndexOfDocumentos);
          }
          _result.documentos = Converters.INSTANCE.fromTimestamp(_tmp_13);
          final Long _tmp_14;
          if (_stmt.isNull(_columnIndexOfNotificacoes)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getLong(_columnIndexOfNotificacoes);
          }
          _result.notificacoes = Converters.INSTANCE.fromTimestamp(_tmp_14);
          final Long _tmp_15;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _stmt.getLong(_columnIndexOfMovimentacoesReferenciadas);
          }
          _result.movimentacoesReferenciadas = Converters.INSTANCE.fromTimestamp(_tmp_15);
          final Long _tmp_16;
          if (_stmt.isNull(_columnIndexOfImagemprodutos)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _stmt.getLong(_columnIndexOfImagemprodutos);
          }
          _result.imagemprodutos = Converters.INSTANCE.fromTimestamp(_tmp_16);
          final Long _tmp_17;
          if (_stmt.isNull(_columnIndexOfImagemcardapios)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _stmt.getLong(_columnIndexOfImagemcardapios);
          }
          _result.imagemcardapios = Converters.INSTANCE.fromTimestamp(_tmp_17);
          final Long _tmp_18;
          if (_stmt.isNull(_columnIndexOfItemMovimentacaoCardapio)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _stmt.getLong(_columnIndexOfItemMovimentacaoCardapio);
          }
          _result.itemMovimentacaoCardapio = Converters.INSTANCE.fromTimestamp(_tmp_18);
          // From here the date columns are copied through setters instead of direct field writes;
          // a local variable holds the converted Date until the setter is called.
          final Date _tmpMostrarcardapios;
          final Long _tmp_19;
          if (_stmt.isNull(_columnIndexOfMostrarcardapios)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _stmt.getLong(_columnIndexOfMostrarcardapios);
          }
          _tmpMostrarcardapios = Converters.INSTANCE.fromTimestamp(_tmp_19);
          _result.setMostrarcardapios(_tmpMostrarcardapios);
          final Date _tmpImagemGrupo;
          final Long _tmp_20;
          if (_stmt.isNull(_columnIndexOfImagemGrupo)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _stmt.getLong(_columnIndexOfImagemGrupo);
          }
          _tmpImagemGrupo = Converters.INSTANCE.fromTimestamp(_tmp_20);
          _result.setImagemGrupo(_tmpImagemGrupo);
          final Date _tmpImagemMenuRapido;
          final Long _tmp_21;
          if (_stmt.isNull(_columnIndexOfImagemMenuRapido)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _stmt.getLong(_columnIndexOfImagemMenuRapido);
          }
          _tmpImagemMenuRapido = Converters.INSTANCE.fromTimestamp(_tmp_21);
          _result.setImagemMenuRapido(_tmpImagemMenuRapido);
          final Date _tmpMenuRapido;
          final Long _tmp_22;
          if (_stmt.isNull(_columnIndexOfMenuRapido)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _stmt.getLong(_columnIndexOfMenuRapido);
          }
          _tmpMenuRapido = Converters.INSTANCE.fromTimestamp(_tmp_22);
          _result.setMenuRapido(_tmpMenuRapido);
          final Date _tmpMostrarmenus;
          final Long _tmp_23;
          if (_stmt.isNull(_columnIndexOfMostrarmenus)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _stmt.getLong(_columnIndexOfMostrarmenus);
          }
          _tmpMostrarmenus = Converters.INSTANCE.fromTimestamp(_tmp_23);
          _result.setMostrarmenus(_tmpMostrarmenus);
          final Date _tmpAgendamentoSincronizado;
          final Long _tmp_24;
          if (_stmt.isNull(_columnIndexOfAgendamentoSincronizado)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = _stmt.getLong(_columnIndexOfAgendamentoSincronizado);
          }
          _tmpAgendamentoSincronizado = Converters.INSTANCE.fromTimestamp(_tmp_24);
          _result.setAgendamentoSincronizado(_tmpAgendamentoSincronizado);
          final Date _tmpAnimalMobile;
          final Long _tmp_25;
          if (_stmt.isNull(_columnIndexOfAnimalMobile)) {
            _tmp_25 = null;
          } else {
            _tmp_25 = _stmt.getLong(_columnIndexOfAnimalMobile);
          }
          _tmpAnimalMobile = Converters.INSTANCE.fromTimestamp(_tmp_25);
          _result.setAnimalMobile(_tmpAnimalMobile);
          final Date _tmpBanner;
          final Long _tmp_26;
          if (_stmt.isNull(_columnIndexOfBanner)) {
            _tmp_26 = null;
          } else {
            _tmp_26 = _stmt.getLong(_columnIndexOfBanner);
          }
          _tmpBanner = Converters.INSTANCE.fromTimestamp(_tmp_26);
          _result.setBanner(_tmpBanner);
          final Date _tmpEtiquetaConfiguracao;
          final Long _tmp_27;
          if (_stmt.isNull(_columnIndexOfEtiquetaConfiguracao)) {
            _tmp_27 = null;
          } else {
            _tmp_27 = _stmt.getLong(_columnIndexOfEtiquetaConfiguracao);
          }
          _tmpEtiquetaConfiguracao = Converters.INSTANCE.fromTimestamp(_tmp_27);
          _result.setEtiquetaConfiguracao(_tmpEtiquetaConfiguracao);
          final Date _tmpMostrargrupos;
          final Long _tmp_28;
          if (_stmt.isNull(_columnIndexOfMostrargrupos)) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _stmt.getLong(_columnIndexOfMostrargrupos);
          }
          _tmpMostrargrupos = Converters.INSTANCE.fromTimestamp(_tmp_28);
          _result.setMostrargrupos(_tmpMostrargrupos);
          final Date _tmpTicket;
          final Long _tmp_29;
          if (_stmt.isNull(_columnIndexOfTicket)) {
            _tmp_29 = null;
          } else {
            _tmp_29 = _stmt.getLong(_columnIndexOfTicket);
          }
          _tmpTicket = Converters.INSTANCE.fromTimestamp(_tmp_29);
          _result.setTicket(_tmpTicket);
          // idServidor is read as text, and a NULL column gives a null String rather than an empty
          // one.
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          // ativo is read without a null check; a NULL column reads as 0 and so becomes false. Any
          // non-zero value becomes true, so a stored 2 also reads as true.
          final boolean _tmpAtivo;
          final int _tmp_30;
          _tmp_30 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_30 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The id is read as a long and narrowed to int; a stored value outside the int range
          // would not survive the cast intact.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a
        // converter throws.
        _stmt.close();
      }
    });
  }

  // Returns an empty list, so no converter instances have to be supplied when the database is
  // built; Converters is reached directly through its INSTANCE singleton.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
