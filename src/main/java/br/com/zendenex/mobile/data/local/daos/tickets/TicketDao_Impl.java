/*
 * Reads and writes Ticket rows in the tickets table of a RoomDatabase. Writes go either through a
 * shared INSERT OR ABORT adapter or through prepared DELETE statements, and each write runs inside
 * a transaction; replaceAll and replaceAllTodos run the parent class's own logic inside one such
 * transaction. Reads prepare a SELECT, bind its arguments by position, look up every column index
 * once and then copy each row into a new Ticket, turning Long columns into Dates and text columns
 * into detalhe and situacao values through Converters. The barcode searches match when the input
 * text contains, starts with or ends with a stored codigoBarras. Every call blocks the calling
 * thread until its database work ends.
 */
package br.com.zendenex.mobile.data.local.daos.tickets;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.tickets.Ticket;
import br.com.zendenex.mobile.utils.Converters;
import java.lang.Class;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class TicketDao_Impl extends TicketDao {
  // Database that every operation takes its connection from, through DBUtil.performBlocking; it is
  // set once and never replaced.
  private final RoomDatabase __db;

  // Shared by insert and insertAll, so both use the same SQL text and the same binding order.
  private final EntityInsertAdapter<Ticket> __insertAdapterOfTicket;

  // Builds only the insert adapter. The SELECT and DELETE statements are prepared inside each
  // method call, because their SQL or their arguments differ from call to call.
  public TicketDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTicket = new EntityInsertAdapter<Ticket>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a row that clashes with an existing key fail the statement instead of
        // replacing the stored ticket, and the failure reaches the caller as an exception. The
        // final nullif(?, 0) stores an id of 0 as NULL so the database fills in the key. There are
        // 25 columns, matching positions 1 to 25 in bind.
        return "INSERT OR ABORT INTO `tickets` (`descricao`,`descricaoNormalized`,`versao`,`dataInclusao`,`dataEmissao`,`isVencido`,`limiteUtilizacao`,`quantidadeEmissao`,`quantidadeUso`,`referencia`,`textoQrCode`,`codigoBarras`,`empresaReferencia`,`tipo`,`periodoVigenciaInicial`,`periodoVigenciaFinal`,`valido`,`detalhe`,`valor`,`situacao`,`descricaoAmbienteProducao`,`referenciaAmbienteProducao`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Fills positions 1 to 25 in the same order as the column list in createQuery. Text and
      // object values get a bindNull branch; primitive fields such as the counts and valor have no
      // null case and are bound directly.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Ticket entity) {
        // A null String is bound as SQL NULL instead of being passed to bindText; the same holds
        // for every text column below.
        if (entity.descricao == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.descricao);
        }
        if (entity.descricaoNormalized == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.descricaoNormalized);
        }
        if (entity.versao == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.versao);
        }
        // Dates are stored as the Long produced by Converters.dateToTimestamp, and a null result
        // becomes SQL NULL.
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(entity.dataInclusao);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(entity.dataEmissao);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        // Booleans are stored as 1 for true and 0 for false; isVencido, valido and ativo all
        // follow this rule.
        final int _tmp_2 = entity.isVencido ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        // limiteUtilizacao, quantidadeEmissao and quantidadeUso are bound as integers with no null
        // branch, so a stored row always holds a number for each of them.
        statement.bindLong(7, entity.limiteUtilizacao);
        statement.bindLong(8, entity.quantidadeEmissao);
        statement.bindLong(9, entity.quantidadeUso);
        if (entity.referencia == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.referencia);
        }
        if (entity.textoQrCode == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.textoQrCode);
        }
        if (entity.codigoBarras == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.codigoBarras);
        }
        if (entity.empresaReferencia == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.empresaReferencia);
        }
        // tipo is bound as an integer in position 14, between empresaReferencia and the two period
        // dates.
        statement.bindLong(14, entity.tipo);
        final Long _tmp_3 = Converters.INSTANCE.dateToTimestamp(entity.periodoVigenciaInicial);
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_3);
        }
        final Long _tmp_4 = Converters.INSTANCE.dateToTimestamp(entity.periodoVigenciaFinal);
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_4);
        }
        final int _tmp_5 = entity.valido ? 1 : 0;
        statement.bindLong(17, _tmp_5);
        // detalhe is stored as the text produced by Converters.fromDetalhe; whatever that method
        // returns is what toDetalhe must be able to read back in the find methods.
        final String _tmp_6 = Converters.INSTANCE.fromDetalhe(entity.detalhe);
        if (_tmp_6 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_6);
        }
        // valor is bound as a double, so the stored value carries floating-point precision rather
        // than an exact decimal.
        statement.bindDouble(19, entity.valor);
        // situacao is stored as the text from Converters.fromSituacaoTicket and read back with
        // toSituacaoTicket.
        final String _tmp_7 = Converters.INSTANCE.fromSituacaoTicket(entity.situacao);
        if (_tmp_7 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_7);
        }
        if (entity.descricaoAmbienteProducao == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.descricaoAmbienteProducao);
        }
        if (entity.referenciaAmbienteProducao == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.referenciaAmbienteProducao);
        }
        // idServidor comes through a getter, unlike the earlier fields that are read directly, and
        // is bound as text or NULL.
        if (entity.getIdServidor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getIdServidor());
        }
        final int _tmp_8 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(24, _tmp_8);
        // Position 25 is the nullif(?, 0) slot, so a ticket whose id is still 0 gets a key chosen
        // by the database.
        statement.bindLong(25, entity.getId());
      }
    };
  }

  // Returns the row id SQLite reports for the new row. The parameter is named animalMobile but
  // holds the Ticket to insert. A duplicate key aborts the statement and throws instead of
  // returning.
  @Override
  public long insert(final Ticket animalMobile) {
    // Rejects a null ticket before any connection is opened.
    if (animalMobile == null) throw new NullPointerException();
    // false and true request a writable connection inside a transaction.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfTicket.insertAndReturnId(_connection, animalMobile);
    });
  }

  // Inserts every ticket in the array through the shared adapter within one transaction, so a key
  // clash on any element throws and none of the array is kept. An empty array opens the
  // transaction and writes nothing.
  @Override
  public void insertAll(final Ticket... ticket) {
    // A null array is rejected before the transaction starts.
    if (ticket == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfTicket.insert(_connection, ticket);
      return null;
    });
  }

  @Override
  public void replaceAll(final Ticket... ticket) {
    // Opens a writable transaction and runs the parent class's replaceAll inside it, so every
    // statement that method issues commits or rolls back as one unit.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      TicketDao_Impl.super.replaceAll(ticket);
      // The parent method is Kotlin and returns Unit, so the block returns Unit.INSTANCE to
      // satisfy the lambda's return type.
      return Unit.INSTANCE;
    });
  }

  @Override
  public void replaceAllTodos(final Ticket... ticket) {
    // Same wrapping as replaceAll: the parent's replaceAllTodos runs whole inside one write
    // transaction, and an exception from it rolls back every change it made.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      TicketDao_Impl.super.replaceAllTodos(ticket);
      return Unit.INSTANCE;
    });
  }

  // Returns an array of length 0 or 1, because the query ends in LIMIT 1.
  @Override
  public Ticket[] find(final String informacao) {
    // Matches rows whose codigoBarras occurs in the input: anywhere inside it, as a prefix, or as
    // a suffix. For input 00789123XY and a stored barcode 789123, the first pattern %789123%
    // matches. A NULL codigoBarras turns each pattern into NULL, so that row never matches; an
    // empty codigoBarras turns the first pattern into %%, which matches any non-null input. SQLite
    // LIKE ignores ASCII case by default, and a % or _ inside a stored barcode acts as a wildcard.
    // The CASE in ORDER BY puts rows where the input contains the barcode ahead of the rest.
    final String _sql = "SELECT * FROM tickets WHERE (? like '%' || codigoBarras || '%' OR ? like codigoBarras || '%' OR ? like '%' || codigoBarras) ORDER BY CASE WHEN ? like '%' || codigoBarras || '%' THEN 0 ELSE 1 END LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The same informacao is bound to all four placeholders, three for the WHERE patterns and
        // one for ORDER BY. A null informacao makes every LIKE NULL, so no row matches and an
        // empty array comes back.
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 2;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 3;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 4;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // Each column position is found by name once before the loop and reused for every row;
        // getColumnIndexOrThrow fails if the table lacks a column the entity expects.
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDescricaoNormalized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoNormalized");
        final int _columnIndexOfVersao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versao");
        final int _columnIndexOfDataInclusao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataInclusao");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfIsVencido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVencido");
        final int _columnIndexOfLimiteUtilizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteUtilizacao");
        final int _columnIndexOfQuantidadeEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeEmissao");
        final int _columnIndexOfQuantidadeUso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeUso");
        final int _columnIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _columnIndexOfTextoQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textoQrCode");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPeriodoVigenciaInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodoVigenciaInicial");
        final int _columnIndexOfPeriodoVigenciaFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodoVigenciaFinal");
        final int _columnIndexOfValido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valido");
        final int _columnIndexOfDetalhe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detalhe");
        final int _columnIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valor");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfDescricaoAmbienteProducao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoAmbienteProducao");
        final int _columnIndexOfReferenciaAmbienteProducao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenciaAmbienteProducao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Rows are gathered in a list first because their number is not known until stepping ends.
        final List<Ticket> _listResult = new ArrayList<Ticket>();
        // step() returns true for each available row and false once the results are used up.
        while (_stmt.step()) {
          final Ticket _item;
          _item = new Ticket();
          // Each text column is checked with isNull so that NULL becomes a null String rather than
          // an empty one.
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoNormalized)) {
            _item.descricaoNormalized = null;
          } else {
            _item.descricaoNormalized = _stmt.getText(_columnIndexOfDescricaoNormalized);
          }
          if (_stmt.isNull(_columnIndexOfVersao)) {
            _item.versao = null;
          } else {
            _item.versao = _stmt.getText(_columnIndexOfVersao);
          }
          // Date columns are checked for NULL before getLong, since getLong on NULL reads as 0 and
          // would otherwise produce a Date at timestamp 0 instead of null.
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfDataInclusao)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDataInclusao);
          }
          _item.dataInclusao = Converters.INSTANCE.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_1);
          // isVencido is read without a null check, so a NULL reads as 0 and becomes false; any
          // non-zero value becomes true.
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsVencido));
          _item.isVencido = _tmp_2 != 0;
          // The counts are narrowed from long to int; a stored value outside the int range would
          // not survive the cast intact, and a NULL reads as 0.
          _item.limiteUtilizacao = (int) (_stmt.getLong(_columnIndexOfLimiteUtilizacao));
          _item.quantidadeEmissao = (int) (_stmt.getLong(_columnIndexOfQuantidadeEmissao));
          _item.quantidadeUso = (int) (_stmt.getLong(_columnIndexOfQuantidadeUso));
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTextoQrCode)) {
            _item.textoQrCode = null;
          } else {
            _item.textoQrCode = _stmt.getText(_columnIndexOfTextoQrCode);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfPeriodoVigenciaInicial)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfPeriodoVigenciaInicial);
          }
          _item.periodoVigenciaInicial = Converters.INSTANCE.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfPeriodoVigenciaFinal)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfPeriodoVigenciaFinal);
          }
          _item.periodoVigenciaFinal = Converters.INSTANCE.fromTimestamp(_tmp_4);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfValido));
          _item.valido = _tmp_5 != 0;
          // The stored detalhe text, or null for a NULL column, is handed to Converters.toDetalhe,
          // which rebuilds the field's value.
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDetalhe)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDetalhe);
          }
          _item.detalhe = Converters.INSTANCE.toDetalhe(_tmp_6);
          // valor has no null check, so a NULL column reads as 0.0.
          _item.valor = _stmt.getDouble(_columnIndexOfValor);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfSituacao);
          }
          // A NULL situacao passes null to toSituacaoTicket, which decides what value the field
          // receives.
          _item.situacao = Converters.INSTANCE.toSituacaoTicket(_tmp_7);
          if (_stmt.isNull(_columnIndexOfDescricaoAmbienteProducao)) {
            _item.descricaoAmbienteProducao = null;
          } else {
            _item.descricaoAmbienteProducao = _stmt.getText(_columnIndexOfDescricaoAmbienteProducao);
          }
          if (_stmt.isNull(_columnIndexOfReferenciaAmbienteProducao)) {
            _item.referenciaAmbienteProducao = null;
          } else {
            _item.referenciaAmbienteProducao = _stmt.getText(_columnIndexOfReferenciaAmbienteProducao);
          }
          // idServidor, ativo and id are set through setters, unlike the other columns, which are
          // written straight into fields.
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_8 != 0;
          _item.setAtivo(_tmpAtivo);
          // The id is read as a long and cast to int before setId.
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // Passing a zero-length array lets toArray allocate one of exactly the list's size; no
        // rows give an empty array, never null.
        final Ticket[] _result = _listResult.toArray(new Ticket[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Like find, but keeps only tickets whose empresaReferencia equals the idServidor argument and
  // has no LIMIT, so every matching ticket is returned.
  @Override
  public Ticket[] findPorProprietario(final String informacao, final String idServidor) {
    // Five placeholders in order: three WHERE patterns on informacao, the empresaReferencia
    // comparison, and the ORDER BY pattern. A null idServidor makes the equality NULL, so no row
    // passes and the result is empty.
    final String _sql = "SELECT * FROM tickets WHERE (? like '%' || codigoBarras || '%' OR ? like codigoBarras || '%' OR ? like '%' || codigoBarras) and empresaReferencia = ? ORDER BY CASE WHEN ? like '%' || codigoBarras || '%' THEN 0 ELSE 1 END";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 2;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 3;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // Position 4 holds idServidor, not informacao; binding it in any other slot would compare
        // empresaReferencia with the barcode input.
        _argIndex = 4;
        if (idServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idServidor);
        }
        // Position 5 repeats informacao for the CASE in ORDER BY, which sorts rows where the input
        // contains the barcode first.
        _argIndex = 5;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDescricaoNormalized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoNormalized");
        final int _columnIndexOfVersao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versao");
        final int _columnIndexOfDataInclusao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataInclusao");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfIsVencido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVencido");
        final int _columnIndexOfLimiteUtilizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteUtilizacao");
        final int _columnIndexOfQuantidadeEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeEmissao");
        final int _columnIndexOfQuantidadeUso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeUso");
        final int _columnIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _columnIndexOfTextoQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textoQrCode");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPeriodoVigenciaInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodoVigenciaInicial");
        final int _columnIndexOfPeriodoVigenciaFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodoVigenciaFinal");
        final int _columnIndexOfValido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valido");
        final int _columnIndexOfDetalhe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detalhe");
        final int _columnIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valor");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfDescricaoAmbienteProducao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoAmbienteProducao");
        final int _columnIndexOfReferenciaAmbienteProducao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenciaAmbienteProducao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Ticket> _listResult = new ArrayList<Ticket>();
        // Every matching row becomes a fresh Ticket, so no entity is shared between array
        // elements.
        while (_stmt.step()) {
          final Ticket _item;
          _item = new Ticket();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoNormalized)) {
            _item.descricaoNormalized = null;
          } else {
            _item.descricaoNormalized = _stmt.getText(_columnIndexOfDescricaoNormalized);
          }
          if (_stmt.isNull(_columnIndexOfVersao)) {
            _item.versao = null;
          } else {
            _item.versao = _stmt.getText(_columnIndexOfVersao);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfDataInclusao)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDataInclusao);
          }
          _item.dataInclusao = Converters.INSTANCE.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // Same date rule as the other reads: a NULL dataEmissao gives a null Date, and a stored
          // Long is converted by fromTimestamp.
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_1);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsVencido));
          _item.isVencido = _tmp_2 != 0;
          _item.limiteUtilizacao = (int) (_stmt.getLong(_columnIndexOfLimiteUtilizacao));
          _item.quantidadeEmissao = (int) (_stmt.getLong(_columnIndexOfQuantidadeEmissao));
          _item.quantidadeUso = (int) (_stmt.getLong(_columnIndexOfQuantidadeUso));
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTextoQrCode)) {
            _item.textoQrCode = null;
          } else {
            _item.textoQrCode = _stmt.getText(_columnIndexOfTextoQrCode);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfPeriodoVigenciaInicial)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfPeriodoVigenciaInicial);
          }
          _item.periodoVigenciaInicial = Converters.INSTANCE.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfPeriodoVigenciaFinal)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfPeriodoVigenciaFinal);
          }
          _item.periodoVigenciaFinal = Converters.INSTANCE.fromTimestamp(_tmp_4);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfValido));
          _item.valido = _tmp_5 != 0;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDetalhe)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDetalhe);
          }
          _item.detalhe = Converters.INSTANCE.toDetalhe(_tmp_6);
          _item.valor = _stmt.getDouble(_columnIndexOfValor);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfSituacao);
          }
          _item.situacao = Converters.INSTANCE.toSituacaoTicket(_tmp_7);
          if (_stmt.isNull(_columnIndexOfDescricaoAmbienteProducao)) {
            _item.descricaoAmbienteProducao = null;
          } else {
            _item.descricaoAmbienteProducao = _stmt.getText(_columnIndexOfDescricaoAmbienteProducao);
          }
          if (_stmt.isNull(_columnIndexOfReferenciaAmbienteProducao)) {
            _item.referenciaAmbienteProducao = null;
          } else {
            _item.referenciaAmbienteProducao = _stmt.getText(_columnIndexOfReferenciaAmbienteProducao);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_8 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // An empty result gives a zero-length array rather than null.
        final Ticket[] _result = _listResult.toArray(new Ticket[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every ticket in the table with no filter and no defined order, as a List rather than
  // an array.
  @Override
  public List<Ticket> findAll() {
    final String _sql = "SELECT * FROM tickets";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDescricaoNormalized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoNormalized");
        final int _columnIndexOfVersao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versao");
        final int _columnIndexOfDataInclusao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataInclusao");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfIsVencido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVencido");
        final int _columnIndexOfLimiteUtilizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteUtilizacao");
        final int _columnIndexOfQuantidadeEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeEmissao");
        final int _columnIndexOfQuantidadeUso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeUso");
        final int _columnIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _columnIndexOfTextoQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textoQrCode");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPeriodoVigenciaInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodoVigenciaInicial");
        final int _columnIndexOfPeriodoVigenciaFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodoVigenciaFinal");
        final int _columnIndexOfValido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valido");
        final int _columnIndexOfDetalhe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detalhe");
        final int _columnIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valor");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfDescricaoAmbienteProducao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoAmbienteProducao");
        final int _columnIndexOfReferenciaAmbienteProducao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenciaAmbienteProducao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // The list starts empty and stays empty when the table has no rows, so callers receive an
        // empty list, never null.
        final List<Ticket> _result = new ArrayList<Ticket>();
        // Each pass copies one row; the column indexes found above are reused on every pass.
        while (_stmt.step()) {
          final Ticket _item;
          _item = new Ticket();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoNormalized)) {
            _item.descricaoNormalized = null;
          } else {
            _item.descricaoNormalized = _stmt.getText(_columnIndexOfDescricaoNormalized);
          }
          if (_stmt.isNull(_columnIndexOfVersao)) {
            _item.versao = null;
          } else {
            _item.versao = _stmt.getText(_columnIndexOfVersao);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfDataInclusao)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDataInclusao);
          }
          _item.dataInclusao = Converters.INSTANCE.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_1);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsVencido));
          _item.isVencido = _tmp_2 != 0;
          _item.limiteUtilizacao = (int) (_stmt.getLong(_columnIndexOfLimiteUtilizacao));
          _item.quantidadeEmissao = (int) (_stmt.getLong(_columnIndexOfQuantidadeEmissao));
          _item.quantidadeUso = (int) (_stmt.getLong(_columnIndexOfQuantidadeUso));
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTextoQrCode)) {
            _item.textoQrCode = null;
          } else {
            _item.textoQrCode = _stmt.getText(_columnIndexOfTextoQrCode);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _item.codigoBarras = null;
          } else {
            _item.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfPeriodoVigenciaInicial)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfPeriodoVigenciaInicial);
          }
          _item.periodoVigenciaInicial = Converters.INSTANCE.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfPeriodoVigenciaFinal)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfPeriodoVigenciaFinal);
          }
          _item.periodoVigenciaFinal = Converters.INSTANCE.fromTimestamp(_tmp_4);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfValido));
          _item.valido = _tmp_5 != 0;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDetalhe)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDetalhe);
          }
          // detalhe is rebuilt from its stored text by Converters.toDetalhe, the reverse of the
          // fromDetalhe call used when binding.
          _item.detalhe = Converters.INSTANCE.toDetalhe(_tmp_6);
          _item.valor = _stmt.getDouble(_columnIndexOfValor);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfSituacao);
          }
          _item.situacao = Converters.INSTANCE.toSituacaoTicket(_tmp_7);
          if (_stmt.isNull(_columnIndexOfDescricaoAmbienteProducao)) {
            _item.descricaoAmbienteProducao = null;
          } else {
            _item.descricaoAmbienteProducao = _stmt.getText(_columnIndexOfDescricaoAmbienteProducao);
          }
          if (_stmt.isNull(_columnIndexOfReferenciaAmbienteProducao)) {
            _item.referenciaAmbienteProducao = null;
          } else {
            _item.referenciaAmbienteProducao = _stmt.getText(_columnIndexOfReferenciaAmbienteProducao);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_8 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        // The list is returned as built, in the order SQLite produced the rows.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the first ticket whose empresaReferencia equals the argument, or null if none does.
  // The argument is named idServidor but is compared with empresaReferencia.
  @Override
  public Ticket findByReferencia(final String idServidor) {
    // There is no ORDER BY, so when several tickets share the same empresaReferencia, which one
    // comes back is not defined.
    final String _sql = "SELECT * FROM tickets WHERE empresaReferencia = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null argument is bound as NULL; the = comparison is then never true and the method
        // returns null.
        int _argIndex = 1;
        if (idServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idServidor);
        }
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDescricaoNormalized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoNormalized");
        final int _columnIndexOfVersao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versao");
        final int _columnIndexOfDataInclusao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataInclusao");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfIsVencido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVencido");
        final int _columnIndexOfLimiteUtilizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteUtilizacao");
        final int _columnIndexOfQuantidadeEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeEmissao");
        final int _columnIndexOfQuantidadeUso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeUso");
        final int _columnIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _columnIndexOfTextoQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textoQrCode");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPeriodoVigenciaInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodoVigenciaInicial");
        final int _columnIndexOfPeriodoVigenciaFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodoVigenciaFinal");
        final int _columnIndexOfValido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valido");
        final int _columnIndexOfDetalhe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detalhe");
        final int _columnIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valor");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfDescricaoAmbienteProducao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoAmbienteProducao");
        final int _columnIndexOfReferenciaAmbienteProducao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenciaAmbienteProducao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Ticket _result;
        // A single step is enough because of LIMIT 1; false means nothing matched.
        if (_stmt.step()) {
          _result = new Ticket();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoNormalized)) {
            _result.descricaoNormalized = null;
          } else {
            _result.descricaoNormalized = _stmt.getText(_columnIndexOfDescricaoNormalized);
          }
          if (_stmt.isNull(_columnIndexOfVersao)) {
            _result.versao = null;
          } else {
            _result.versao = _stmt.getText(_columnIndexOfVersao);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfDataInclusao)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDataInclusao);
          }
          _result.dataInclusao = Converters.INSTANCE.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          _result.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_1);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsVencido));
          _result.isVencido = _tmp_2 != 0;
          _result.limiteUtilizacao = (int) (_stmt.getLong(_columnIndexOfLimiteUtilizacao));
          _result.quantidadeEmissao = (int) (_stmt.getLong(_columnIndexOfQuantidadeEmissao));
          _result.quantidadeUso = (int) (_stmt.getLong(_columnIndexOfQuantidadeUso));
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _result.referencia = null;
          } else {
            _result.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTextoQrCode)) {
            _result.textoQrCode = null;
          } else {
            _result.textoQrCode = _stmt.getText(_columnIndexOfTextoQrCode);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _result.codigoBarras = null;
          } else {
            _result.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _result.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfPeriodoVigenciaInicial)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfPeriodoVigenciaInicial);
          }
          _result.periodoVigenciaInicial = Converters.INSTANCE.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfPeriodoVigenciaFinal)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfPeriodoVigenciaFinal);
          }
          _result.periodoVigenciaFinal = Converters.INSTANCE.fromTimestamp(_tmp_4);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfValido));
          _result.valido = _tmp_5 != 0;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDetalhe)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDetalhe);
          }
          // detalhe goes through toDetalhe exactly as in the list queries, so one ticket reads the
          // same through any of the find methods.
          _result.detalhe = Converters.INSTANCE.toDetalhe(_tmp_6);
          _result.valor = _stmt.getDouble(_columnIndexOfValor);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfSituacao);
          }
          _result.situacao = Converters.INSTANCE.toSituacaoTicket(_tmp_7);
          if (_stmt.isNull(_columnIndexOfDescricaoAmbienteProducao)) {
            _result.descricaoAmbienteProducao = null;
          } else {
            _result.descricaoAmbienteProducao = _stmt.getText(_columnIndexOfDescricaoAmbienteProducao);
          }
          if (_stmt.isNull(_columnIndexOfReferenciaAmbienteProducao)) {
            _result.referenciaAmbienteProducao = null;
          } else {
            _result.referenciaAmbienteProducao = _stmt.getText(_columnIndexOfReferenciaAmbienteProducao);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_8 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // No matching ticket gives null rather than an empty Ticket.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the first ticket whose id or idServidor matches the given number, or null if none
  // does.
  @Override
  public Ticket findById(final int id) {
    // With no ORDER BY, if one ticket has id 42 and another has idServidor 42, which of them comes
    // back is not defined.
    final String _sql = "SELECT * FROM tickets WHERE id = ? or idServidor = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The same integer fills both placeholders, so one value is tested against both the local
        // id and idServidor.
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDescricaoNormalized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoNormalized");
        final int _columnIndexOfVersao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versao");
        final int _columnIndexOfDataInclusao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataInclusao");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfIsVencido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVencido");
        final int _columnIndexOfLimiteUtilizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteUtilizacao");
        final int _columnIndexOfQuantidadeEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeEmissao");
        final int _columnIndexOfQuantidadeUso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeUso");
        final int _columnIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _columnIndexOfTextoQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textoQrCode");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPeriodoVigenciaInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodoVigenciaInicial");
        final int _columnIndexOfPeriodoVigenciaFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodoVigenciaFinal");
        final int _columnIndexOfValido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valido");
        final int _columnIndexOfDetalhe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detalhe");
        final int _columnIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valor");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfDescricaoAmbienteProducao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoAmbienteProducao");
        final int _columnIndexOfReferenciaAmbienteProducao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenciaAmbienteProducao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Ticket _result;
        // LIMIT 1 means one step decides the result: a filled Ticket or null.
        if (_stmt.step()) {
          _result = new Ticket();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoNormalized)) {
            _result.descricaoNormalized = null;
          } else {
            _result.descricaoNormalized = _stmt.getText(_columnIndexOfDescricaoNormalized);
          }
          if (_stmt.isNull(_columnIndexOfVersao)) {
            _result.versao = null;
          } else {
            _result.versao = _stmt.getText(_columnIndexOfVersao);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfDataInclusao)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDataInclusao);
          }
          _result.dataInclusao = Converters.INSTANCE.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          _result.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_1);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsVencido));
          _result.isVencido = _tmp_2 != 0;
          _result.limiteUtilizacao = (int) (_stmt.getLong(_columnIndexOfLimiteUtilizacao));
          _result.quantidadeEmissao = (int) (_stmt.getLong(_columnIndexOfQuantidadeEmissao));
          _result.quantidadeUso = (int) (_stmt.getLong(_columnIndexOfQuantidadeUso));
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _result.referencia = null;
          } else {
            _result.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTextoQrCode)) {
            _result.textoQrCode = null;
          } else {
            _result.textoQrCode = _stmt.getText(_columnIndexOfTextoQrCode);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _result.codigoBarras = null;
          } else {
            _result.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _result.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfPeriodoVigenciaInicial)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfPeriodoVigenciaInicial);
          }
          _result.periodoVigenciaInicial = Converters.INSTANCE.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfPeriodoVigenciaFinal)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfPeriodoVigenciaFinal);
          }
          _result.periodoVigenciaFinal = Converters.INSTANCE.fromTimestamp(_tmp_4);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfValido));
          _result.valido = _tmp_5 != 0;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDetalhe)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDetalhe);
          }
          // The stored detalhe text is handed to Converters.toDetalhe as in the other reads.
          _result.detalhe = Converters.INSTANCE.toDetalhe(_tmp_6);
          _result.valor = _stmt.getDouble(_columnIndexOfValor);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfSituacao);
          }
          _result.situacao = Converters.INSTANCE.toSituacaoTicket(_tmp_7);
          if (_stmt.isNull(_columnIndexOfDescricaoAmbienteProducao)) {
            _result.descricaoAmbienteProducao = null;
          } else {
            _result.descricaoAmbienteProducao = _stmt.getText(_columnIndexOfDescricaoAmbienteProducao);
          }
          if (_stmt.isNull(_columnIndexOfReferenciaAmbienteProducao)) {
            _result.referenciaAmbienteProducao = null;
          } else {
            _result.referenciaAmbienteProducao = _stmt.getText(_columnIndexOfReferenciaAmbienteProducao);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_8 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // When neither id nor idServidor matches, the method returns null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Like findById, but the ticket must also have empresaReferencia equal to the idServidor
  // argument. For id 42 and argument R, a ticket with id 42 and empresaReferencia R matches; one
  // with id 42 and another reference does not.
  @Override
  public Ticket findByIdServidor(final int id, final String idServidor) {
    // The OR sits in parentheses so the empresaReferencia condition applies to both id tests;
    // without them it would bind only to the idServidor test.
    final String _sql = "SELECT * FROM tickets WHERE (id = ? OR idServidor = ?) AND empresaReferencia = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // Position 3 takes the string argument; a null there makes the AND false for every row, so
        // the result is null.
        _argIndex = 3;
        if (idServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idServidor);
        }
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDescricaoNormalized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoNormalized");
        final int _columnIndexOfVersao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versao");
        final int _columnIndexOfDataInclusao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataInclusao");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfIsVencido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVencido");
        final int _columnIndexOfLimiteUtilizacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteUtilizacao");
        final int _columnIndexOfQuantidadeEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeEmissao");
        final int _columnIndexOfQuantidadeUso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantidadeUso");
        final int _columnIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _columnIndexOfTextoQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textoQrCode");
        final int _columnIndexOfCodigoBarras = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoBarras");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfPeriodoVigenciaInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodoVigenciaInicial");
        final int _columnIndexOfPeriodoVigenciaFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodoVigenciaFinal");
        final int _columnIndexOfValido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valido");
        final int _columnIndexOfDetalhe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detalhe");
        final int _columnIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valor");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfDescricaoAmbienteProducao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoAmbienteProducao");
        final int _columnIndexOfReferenciaAmbienteProducao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenciaAmbienteProducao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Ticket _result;
        // At most one row is read, because of LIMIT 1.
        if (_stmt.step()) {
          _result = new Ticket();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoNormalized)) {
            _result.descricaoNormalized = null;
          } else {
            _result.descricaoNormalized = _stmt.getText(_columnIndexOfDescricaoNormalized);
          }
          if (_stmt.isNull(_columnIndexOfVersao)) {
            _result.versao = null;
          } else {
            _result.versao = _stmt.getText(_columnIndexOfVersao);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfDataInclusao)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDataInclusao);
          }
          _result.dataInclusao = Converters.INSTANCE.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          _result.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_1);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsVencido));
          _result.isVencido = _tmp_2 != 0;
          _result.limiteUtilizacao = (int) (_stmt.getLong(_columnIndexOfLimiteUtilizacao));
          _result.quantidadeEmissao = (int) (_stmt.getLong(_columnIndexOfQuantidadeEmissao));
          _result.quantidadeUso = (int) (_stmt.getLong(_columnIndexOfQuantidadeUso));
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _result.referencia = null;
          } else {
            _result.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTextoQrCode)) {
            _result.textoQrCode = null;
          } else {
            _result.textoQrCode = _stmt.getText(_columnIndexOfTextoQrCode);
          }
          if (_stmt.isNull(_columnIndexOfCodigoBarras)) {
            _result.codigoBarras = null;
          } else {
            _result.codigoBarras = _stmt.getText(_columnIndexOfCodigoBarras);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _result.tipo = (int) (_stmt.getLong(_columnIndexOfTipo));
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfPeriodoVigenciaInicial)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfPeriodoVigenciaInicial);
          }
          _result.periodoVigenciaInicial = Converters.INSTANCE.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfPeriodoVigenciaFinal)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfPeriodoVigenciaFinal);
          }
          _result.periodoVigenciaFinal = Converters.INSTANCE.fromTimestamp(_tmp_4);
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfValido));
          _result.valido = _tmp_5 != 0;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDetalhe)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDetalhe);
          }
          _result.detalhe = Converters.INSTANCE.toDetalhe(_tmp_6);
          // valor is read with getDouble and no null check, so a NULL column becomes 0.0.
          _result.valor = _stmt.getDouble(_columnIndexOfValor);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfSituacao);
          }
          _result.situacao = Converters.INSTANCE.toSituacaoTicket(_tmp_7);
          if (_stmt.isNull(_columnIndexOfDescricaoAmbienteProducao)) {
            _result.descricaoAmbienteProducao = null;
          } else {
            _result.descricaoAmbienteProducao = _stmt.getText(_columnIndexOfDescricaoAmbienteProducao);
          }
          if (_stmt.isNull(_columnIndexOfReferenciaAmbienteProducao)) {
            _result.referenciaAmbienteProducao = null;
          } else {
            _result.referenciaAmbienteProducao = _stmt.getText(_columnIndexOfReferenciaAmbienteProducao);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_8 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every ticket whose idServidor is in the given array, all in one statement.
  @Override
  public void delete(final String... idsServidor) {
    // The SQL is built before the transaction because the number of placeholders depends on the
    // array length. A null array throws when its length is read, before any database work.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM tickets WHERE idServidor IN (");
    final int _inputSize = idsServidor.length;
    // Appends one placeholder per element, separated by commas. For three ids the SQL becomes
    // DELETE FROM tickets WHERE idServidor IN (?,?,?). A very large array can exceed SQLite's
    // limit on bound parameters, and then the prepare fails.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // false and true request a writable connection inside a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds the elements in array order at positions 1 to n. A null element is bound as NULL,
        // which IN never matches, so it deletes nothing.
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A single step runs the DELETE; the statement returns no rows.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every ticket in one transaction; the table itself stays in place.
  @Override
  public void limparBancoDeDadosTicketInternal() {
    final String _sql = "DELETE FROM tickets";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step executes the DELETE, and the finally clause closes the statement even if it
        // fails.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list, so no converter instances are supplied from outside; Converters is used
  // directly through its INSTANCE singleton.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
