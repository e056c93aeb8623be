/*
 * Stores, reads and deletes label configuration rows in the SQLite table etiquetaConfiguracao of
 * the Room database passed to the constructor. Every instance method wraps its work in
 * DBUtil.performBlocking. Writes run read-write inside a transaction, reads run read-only without
 * one, and every statement prepared here is closed in a finally block. Entities become rows
 * through three adapters that bind the same eleven columns in one fixed order, turning pagina,
 * etiqueta and campos into text through Converters and booleans into 1 or 0. Queries rebuild
 * entities by finding each column by name and reversing those conversions, and several filters
 * also accept rows whose empresa is NULL or blank.
 */
package br.com.zendenex.mobile.data.local.daos.etiquetas;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.etiquetas.EtiquetaConfiguracao;
import br.com.zendenex.mobile.utils.Converters;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * Concrete DAO for etiquetaConfiguracao. The abstract parent declares the operations and supplies
 * the bodies of the replace methods, which this class only wraps in transactions.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class EtiquetaConfiguracaoDao_Impl extends EtiquetaConfiguracaoDao {
  // Database that every operation runs against. performBlocking takes a connection from it and,
  // for writes, opens a transaction on it.
  private final RoomDatabase __db;

  // Adapter used only by insertAllIgnore. INSERT OR IGNORE makes SQLite skip a row that would
  // break a uniqueness, NOT NULL or CHECK constraint instead of failing the whole batch.
  private final EntityInsertAdapter<EtiquetaConfiguracao> __insertAdapterOfEtiquetaConfiguracao;

  // Adapter shared by insertAll and insert. INSERT OR ABORT throws on a constraint conflict, and
  // because both callers run in a transaction, the exception undoes everything that call inserted.
  private final EntityInsertAdapter<EtiquetaConfiguracao> __insertAdapterOfEtiquetaConfiguracao_1;

  // Adapter used by update. It matches the row by id, overwrites every mapped column, and aborts
  // on a constraint conflict.
  private final EntityDeleteOrUpdateAdapter<EtiquetaConfiguracao> __updateAdapterOfEtiquetaConfiguracao;

  // Builds the three adapters once. Each one keeps its SQL and binding rules and is reused on
  // every call with whatever connection performBlocking supplies.
  public EtiquetaConfiguracaoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter for the ignore-on-conflict insert path.
    this.__insertAdapterOfEtiquetaConfiguracao = new EntityInsertAdapter<EtiquetaConfiguracao>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The eleven placeholders follow the column list, and bind must fill them in exactly that
        // order. nullif(?, 0) stores NULL instead of an id of 0, so a new entity gets a key picked
        // by SQLite when id is the integer primary key. For example, id 0 is stored as NULL, while
        // id 7 is stored as 7.
        return "INSERT OR IGNORE INTO `etiquetaConfiguracao` (`descricao`,`descricaoNormalizada`,`pagina`,`etiqueta`,`campos`,`empresa`,`offline`,`versao`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EtiquetaConfiguracao entity) {
        // Slot 1 is descricao. A null Java string binds SQL NULL rather than empty text, and the
        // same check repeats for every nullable text slot below.
        if (entity.descricao == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.descricao);
        }
        if (entity.descricaoNormalizada == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.descricaoNormalizada);
        }
        // pagina is turned into text by Converters. When the converter yields null, slot 3 gets
        // NULL.
        final String _tmp = Converters.INSTANCE.fromPaginaEtiqueta(entity.pagina);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        // etiqueta goes through its own Converters pair. The query side calls toEtiqueta, so the
        // text format written here must be one that method reads back.
        final String _tmp_1 = Converters.INSTANCE.fromEtiqueta(entity.etiqueta);
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        // campos is flattened to one text value by fromCamposEtiquetaList. Queries parse it back
        // with toCamposEtiquetaList, so both directions must agree on the format.
        final String _tmp_2 = Converters.INSTANCE.fromCamposEtiquetaList(entity.campos);
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_2);
        }
        // The field empresaReferencia maps to the column empresa. It is the only one of the eleven
        // whose column name differs from its field name.
        if (entity.empresaReferencia == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.empresaReferencia);
        }
        // SQLite has no boolean storage class, so offline is written as 1 for true and 0 for
        // false. The read side treats any non-zero value as true.
        final int _tmp_3 = entity.offline ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        if (entity.versao == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.versao);
        }
        // idServidor, ativo and id are reached through accessors, unlike the public fields bound
        // above.
        if (entity.getIdServidor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getIdServidor());
        }
        // ativo uses the same 1/0 encoding as offline.
        final int _tmp_4 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
        // id fills slot 11. The SQL wraps that slot in nullif, so a 0 here is stored as NULL.
        statement.bindLong(11, entity.getId());
      }
    };
    // Same column order and binding as the ignore adapter; only the conflict clause differs. A
    // change to one bind method must be copied into the other two.
    this.__insertAdapterOfEtiquetaConfiguracao_1 = new EntityInsertAdapter<EtiquetaConfiguracao>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The same nullif rule applies, so insert receives the key SQLite picked whenever the
        // entity's id was 0.
        return "INSERT OR ABORT INTO `etiquetaConfiguracao` (`descricao`,`descricaoNormalizada`,`pagina`,`etiqueta`,`campos`,`empresa`,`offline`,`versao`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EtiquetaConfiguracao entity) {
        if (entity.descricao == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.descricao);
        }
        if (entity.descricaoNormalizada == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.descricaoNormalizada);
        }
        final String _tmp = Converters.INSTANCE.fromPaginaEtiqueta(entity.pagina);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = Converters.INSTANCE.fromEtiqueta(entity.etiqueta);
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        final String _tmp_2 = Converters.INSTANCE.fromCamposEtiquetaList(entity.campos);
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_2);
        }
        if (entity.empresaReferencia == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.empresaReferencia);
        }
        final int _tmp_3 = entity.offline ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        if (entity.versao == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.versao);
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getIdServidor());
        }
        final int _tmp_4 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
        statement.bindLong(11, entity.getId());
      }
    };
    // Update adapter. Its bind fills the same eleven SET slots as the inserts, plus a twelfth slot
    // for the WHERE clause.
    this.__updateAdapterOfEtiquetaConfiguracao = new EntityDeleteOrUpdateAdapter<EtiquetaConfiguracao>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column, id included, is rewritten. WHERE id = ? picks the row by the entity's
        // current id, and an id that matches no row updates nothing without raising an error.
        return "UPDATE OR ABORT `etiquetaConfiguracao` SET `descricao` = ?,`descricaoNormalizada` = ?,`pagina` = ?,`etiqueta` = ?,`campos` = ?,`empresa` = ?,`offline` = ?,`versao` = ?,`idServidor` = ?,`ativo` = ?,`id` = ? WHERE `id` = ?";
      }

      // Slots 1 to 11 mirror the insert binding exactly. Only slot 12 is specific to this
      // statement.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EtiquetaConfiguracao entity) {
        if (entity.descricao == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.descricao);
        }
        if (entity.descricaoNormalizada == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.descricaoNormalizada);
        }
        final String _tmp = Converters.INSTANCE.fromPaginaEtiqueta(entity.pagina);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = Converters.INSTANCE.fromEtiqueta(entity.etiqueta);
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        final String _tmp_2 = Converters.INSTANCE.fromCamposEtiquetaList(entity.campos);
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_2);
        }
        if (entity.empresaReferencia == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.empresaReferencia);
        }
        final int _tmp_3 = entity.offline ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        if (entity.versao == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.versao);
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getIdServidor());
        }
        final int _tmp_4 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
        // Slot 11 sets id to its own value and slot 12 selects the row, so an update never moves a
        // row to another key. For example, an entity with id 5 runs SET … id = 5 WHERE id = 5.
        statement.bindLong(11, entity.getId());
        statement.bindLong(12, entity.getId());
      }
    };
  }

  // Inserts all the given entities in one write transaction and silently skips those that
  // conflict. A null array throws NullPointerException before the database is touched.
  @Override
  public void insertAllIgnore(final EtiquetaConfiguracao... etiquetaConfiguracao) {
    if (etiquetaConfiguracao == null) throw new NullPointerException();
    // The two flags mean not read-only and inside a transaction, so all inserted rows commit
    // together.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEtiquetaConfiguracao.insert(_connection, etiquetaConfiguracao);
      return null;
    });
  }

  // Inserts all the entities in one transaction and stops at the first conflict. The exception
  // rolls back the rows this call had already inserted.
  @Override
  public void insertAll(final EtiquetaConfiguracao... etiquetaConfiguracao) {
    if (etiquetaConfiguracao == null) throw new NullPointerException();
    // The ABORT adapter is used here, unlike insertAllIgnore.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEtiquetaConfiguracao_1.insert(_connection, etiquetaConfiguracao);
      return null;
    });
  }

  // Inserts one entity and returns the rowid SQLite reports for the new row. When id is the
  // integer primary key and the entity's id was 0, that is the newly assigned key; otherwise it is
  // the id supplied.
  @Override
  public long insert(final EtiquetaConfiguracao etiquetaConfiguracao) {
    if (etiquetaConfiguracao == null) throw new NullPointerException();
    // The value from insertAndReturnId is passed straight back to the caller, and a conflict
    // throws instead of returning.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfEtiquetaConfiguracao_1.insertAndReturnId(_connection, etiquetaConfiguracao);
    });
  }

  // Writes every column of one entity over the row with the same id, inside a transaction. The
  // count of changed rows is discarded, so the caller cannot tell when no row matched.
  @Override
  public void update(final EtiquetaConfiguracao etiquetaConfiguracao) {
    if (etiquetaConfiguracao == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the entity and runs the UPDATE once on the transaction's connection.
      __updateAdapterOfEtiquetaConfiguracao.handle(_connection, etiquetaConfiguracao);
      return null;
    });
  }

  // Runs the parent's replaceAll inside one write transaction. Every DAO call it makes commits
  // together, and if it throws, they are all rolled back together.
  @Override
  public void replaceAll(final EtiquetaConfiguracao... etiquetaConfiguracao) {
    // Unlike the insert methods, no null check on the array is made here; the array goes to the
    // parent as given.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      EtiquetaConfiguracaoDao_Impl.super.replaceAll(etiquetaConfiguracao);
      return Unit.INSTANCE;
    });
  }

  // Gives the parent's replaceAllByEmpresa the same transactional wrapping. empresaReferencia and
  // the entities are passed through unchanged.
  @Override
  public void replaceAllByEmpresa(final String empresaReferencia,
      final EtiquetaConfiguracao... etiquetaConfiguracao) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      EtiquetaConfiguracaoDao_Impl.super.replaceAllByEmpresa(empresaReferencia, etiquetaConfiguracao);
      return Unit.INSTANCE;
    });
  }

  // Wraps the parent's replaceAllServidorByEmpresa in a write transaction, so a failure partway
  // leaves the table as it was before the call.
  @Override
  public void replaceAllServidorByEmpresa(final String empresaReferencia,
      final EtiquetaConfiguracao... etiquetaConfiguracao) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      EtiquetaConfiguracaoDao_Impl.super.replaceAllServidorByEmpresa(empresaReferencia, etiquetaConfiguracao);
      return Unit.INSTANCE;
    });
  }

  // Wraps the parent's replaceAllDemonstracao the same way. Unit.INSTANCE is only the value the
  // lambda must return, and it is ignored.
  @Override
  public void replaceAllDemonstracao(final EtiquetaConfiguracao... etiquetaConfiguracao) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      EtiquetaConfiguracaoDao_Impl.super.replaceAllDemonstracao(etiquetaConfiguracao);
      return Unit.INSTANCE;
    });
  }

  // Wraps the parent's replaceAllIdServidor in one write transaction, so it and any nested DAO
  // calls share the outcome.
  @Override
  public void replaceAllIdServidor(final EtiquetaConfiguracao... etiquetaConfiguracao) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      EtiquetaConfiguracaoDao_Impl.super.replaceAllIdServidor(etiquetaConfiguracao);
      return Unit.INSTANCE;
    });
  }

  // Lists the rows where offline = '1' for one company, sorted by descricao. It runs read-only
  // outside a transaction.
  @Override
  public List<EtiquetaConfiguracao> findByOfflineTrue(final String empresaRefencia) {
    // A null empresaRefencia binds NULL, and empresa = NULL is never true in SQL, so null returns
    // an empty list. Rows with no company come only from findByOfflineTrueOrLegacy.
    final String _sql = "SELECT * FROM etiquetaConfiguracao WHERE offline = '1' AND empresa = ? ORDER BY descricao";
    // The flags here are read-only true and transaction false, the reverse of the write methods.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding indexes are 1-based, so the single placeholder is index 1.
        int _argIndex = 1;
        if (empresaRefencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaRefencia);
        }
        // Columns are located by name in the SELECT * result, so the mapping does not depend on
        // the table's column order. A name missing from the result makes getColumnIndexOrThrow
        // throw.
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDescricaoNormalizada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoNormalizada");
        final int _columnIndexOfPagina = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pagina");
        final int _columnIndexOfEtiqueta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etiqueta");
        final int _columnIndexOfCampos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campos");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresa");
        final int _columnIndexOfOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offline");
        final int _columnIndexOfVersao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Rows are appended in ORDER BY descricao order. No match gives an empty list, never null.
        final List<EtiquetaConfiguracao> _result = new ArrayList<EtiquetaConfiguracao>();
        // step() moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          final EtiquetaConfiguracao _item;
          // Each row gets a new entity filled field by field. NULL columns become null fields, not
          // empty strings.
          _item = new EtiquetaConfiguracao();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoNormalizada)) {
            _item.descricaoNormalizada = null;
          } else {
            _item.descricaoNormalizada = _stmt.getText(_columnIndexOfDescricaoNormalizada);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPagina)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPagina);
          }
          // toPaginaEtiqueta receives null for a NULL column, so Converters decides what a missing
          // pagina becomes.
          _item.pagina = Converters.INSTANCE.toPaginaEtiqueta(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfEtiqueta)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfEtiqueta);
          }
          _item.etiqueta = Converters.INSTANCE.toEtiqueta(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCampos)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCampos);
          }
          // The campos text is parsed back into the entity's form, the inverse of
          // fromCamposEtiquetaList in the adapters.
          _item.campos = Converters.INSTANCE.toCamposEtiquetaList(_tmp_2);
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          final int _tmp_3;
          // For a NULL column, SQLite's integer read returns 0, so a NULL offline reads as false.
          // Any non-zero value, such as 1 or 2, reads as true.
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfOffline));
          _item.offline = _tmp_3 != 0;
          if (_stmt.isNull(_columnIndexOfVersao)) {
            _item.versao = null;
          } else {
            _item.versao = _stmt.getText(_columnIndexOfVersao);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor, ativo and id are set through setters, unlike the public fields above.
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_4 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          // id is read as a long and narrowed to int, which keeps the low 32 bits. Values within
          // int range are unchanged.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a read or a converter throws partway
        // through the loop.
        _stmt.close();
      }
    });
  }

  // Like findByOfflineTrue, but it also returns rows where offline = '1' and empresa holds no
  // company value.
  @Override
  public List<EtiquetaConfiguracao> findByOfflineTrueOrLegacy(final String empresaRefencia) {
    // empresa IS NULL and TRIM(empresa) = '' let in rows with no company. For example, with
    // argument 'A', rows whose empresa is 'A', NULL, '' or '   ' all match, but 'B' does not. A
    // null argument still returns the NULL and blank rows.
    final String _sql = "SELECT * FROM etiquetaConfiguracao WHERE offline = '1' AND (empresa = ? OR empresa IS NULL OR TRIM(empresa) = '') ORDER BY descricao";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaRefencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaRefencia);
        }
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDescricaoNormalizada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoNormalizada");
        final int _columnIndexOfPagina = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pagina");
        final int _columnIndexOfEtiqueta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etiqueta");
        final int _columnIndexOfCampos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campos");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresa");
        final int _columnIndexOfOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offline");
        final int _columnIndexOfVersao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<EtiquetaConfiguracao> _result = new ArrayList<EtiquetaConfiguracao>();
        // Row mapping is the same as in findByOfflineTrue. Every copy must be changed together
        // when a column is added or renamed.
        while (_stmt.step()) {
          final EtiquetaConfiguracao _item;
          _item = new EtiquetaConfiguracao();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoNormalizada)) {
            _item.descricaoNormalizada = null;
          } else {
            _item.descricaoNormalizada = _stmt.getText(_columnIndexOfDescricaoNormalizada);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPagina)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPagina);
          }
          _item.pagina = Converters.INSTANCE.toPaginaEtiqueta(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfEtiqueta)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfEtiqueta);
          }
          _item.etiqueta = Converters.INSTANCE.toEtiqueta(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCampos)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCampos);
          }
          _item.campos = Converters.INSTANCE.toCamposEtiquetaList(_tmp_2);
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfOffline));
          _item.offline = _tmp_3 != 0;
          if (_stmt.isNull(_columnIndexOfVersao)) {
            _item.versao = null;
          } else {
            _item.versao = _stmt.getText(_columnIndexOfVersao);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_4 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Finds one company's rows whose descricao matches a LIKE pattern, sorted by descricao. The
  // argument is bound as given, so the caller must supply any % or _ wildcards.
  @Override
  public List<EtiquetaConfiguracao> findDescricao(final String descricao,
      final String empresaRefencia) {
    // SQLite LIKE ignores case for ASCII letters by default, so the pattern 'caixa%' also matches
    // 'Caixa Grande'. Letters outside ASCII are compared by exact case.
    final String _sql = "SELECT * FROM etiquetaConfiguracao WHERE descricao LIKE ? AND empresa = ? ORDER BY descricao";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (descricao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, descricao);
        }
        // empresa is the second placeholder, so it is bound at index 2, after the pattern.
        _argIndex = 2;
        if (empresaRefencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaRefencia);
        }
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDescricaoNormalizada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoNormalizada");
        final int _columnIndexOfPagina = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pagina");
        final int _columnIndexOfEtiqueta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etiqueta");
        final int _columnIndexOfCampos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campos");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresa");
        final int _columnIndexOfOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offline");
        final int _columnIndexOfVersao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<EtiquetaConfiguracao> _result = new ArrayList<EtiquetaConfiguracao>();
        while (_stmt.step()) {
          final EtiquetaConfiguracao _item;
          _item = new EtiquetaConfiguracao();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoNormalizada)) {
            _item.descricaoNormalizada = null;
          } else {
            _item.descricaoNormalizada = _stmt.getText(_columnIndexOfDescricaoNormalizada);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPagina)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPagina);
          }
          _item.pagina = Converters.INSTANCE.toPaginaEtiqueta(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfEtiqueta)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfEtiqueta);
          }
          _item.etiqueta = Converters.INSTANCE.toEtiqueta(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCampos)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCampos);
          }
          _item.campos = Converters.INSTANCE.toCamposEtiquetaList(_tmp_2);
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfOffline));
          _item.offline = _tmp_3 != 0;
          if (_stmt.isNull(_columnIndexOfVersao)) {
            _item.versao = null;
          } else {
            _item.versao = _stmt.getText(_columnIndexOfVersao);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_4 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the row with this local id, or null when there is none.
  @Override
  public EtiquetaConfiguracao findById(final int id) {
    final String _sql = "SELECT * FROM etiquetaConfiguracao WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // An int id is bound directly as a long, so no null branch is needed.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDescricaoNormalizada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoNormalizada");
        final int _columnIndexOfPagina = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pagina");
        final int _columnIndexOfEtiqueta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etiqueta");
        final int _columnIndexOfCampos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campos");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresa");
        final int _columnIndexOfOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offline");
        final int _columnIndexOfVersao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final EtiquetaConfiguracao _result;
        // Only the first row is read. With id as the row key, at most one row can match.
        if (_stmt.step()) {
          _result = new EtiquetaConfiguracao();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoNormalizada)) {
            _result.descricaoNormalizada = null;
          } else {
            _result.descricaoNormalizada = _stmt.getText(_columnIndexOfDescricaoNormalizada);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPagina)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPagina);
          }
          _result.pagina = Converters.INSTANCE.toPaginaEtiqueta(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfEtiqueta)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfEtiqueta);
          }
          _result.etiqueta = Converters.INSTANCE.toEtiqueta(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCampos)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCampos);
          }
          _result.campos = Converters.INSTANCE.toCamposEtiquetaList(_tmp_2);
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfOffline));
          _result.offline = _tmp_3 != 0;
          if (_stmt.isNull(_columnIndexOfVersao)) {
            _result.versao = null;
          } else {
            _result.versao = _stmt.getText(_columnIndexOfVersao);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_4 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // When no row is found the result is null, not an empty entity.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up a row by idServidor across every company. With no LIMIT or ORDER BY, if several rows
  // share the value only the first one SQLite returns is mapped, and which one that is is not
  // fixed.
  @Override
  public EtiquetaConfiguracao findByReferencia(final String idServidor) {
    final String _sql = "SELECT * FROM etiquetaConfiguracao WHERE idServidor = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null idServidor binds NULL, and idServidor = NULL never matches, so the method returns
        // null.
        if (idServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idServidor);
        }
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDescricaoNormalizada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoNormalizada");
        final int _columnIndexOfPagina = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pagina");
        final int _columnIndexOfEtiqueta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etiqueta");
        final int _columnIndexOfCampos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campos");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresa");
        final int _columnIndexOfOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offline");
        final int _columnIndexOfVersao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final EtiquetaConfiguracao _result;
        // step() is called only once. Any further matching rows are left unread and dropped when
        // the statement closes.
        if (_stmt.step()) {
          _result = new EtiquetaConfiguracao();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoNormalizada)) {
            _result.descricaoNormalizada = null;
          } else {
            _result.descricaoNormalizada = _stmt.getText(_columnIndexOfDescricaoNormalizada);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPagina)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPagina);
          }
          _result.pagina = Converters.INSTANCE.toPaginaEtiqueta(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfEtiqueta)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfEtiqueta);
          }
          _result.etiqueta = Converters.INSTANCE.toEtiqueta(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCampos)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCampos);
          }
          _result.campos = Converters.INSTANCE.toCamposEtiquetaList(_tmp_2);
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfOffline));
          _result.offline = _tmp_3 != 0;
          if (_stmt.isNull(_columnIndexOfVersao)) {
            _result.versao = null;
          } else {
            _result.versao = _stmt.getText(_columnIndexOfVersao);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_4 != 0;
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

  // Narrows the idServidor lookup to one company, and LIMIT 1 stops at the first match. Unlike
  // existe, rows with NULL or blank empresa do not match here.
  @Override
  public EtiquetaConfiguracao findByReferencia(final String idServidor,
      final String empresaReferencia) {
    final String _sql = "SELECT * FROM etiquetaConfiguracao WHERE idServidor = ? AND empresa = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (idServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idServidor);
        }
        // idServidor fills slot 1 and empresaReferencia slot 2, matching their order in the WHERE
        // clause.
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDescricaoNormalizada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoNormalizada");
        final int _columnIndexOfPagina = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pagina");
        final int _columnIndexOfEtiqueta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etiqueta");
        final int _columnIndexOfCampos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campos");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresa");
        final int _columnIndexOfOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offline");
        final int _columnIndexOfVersao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final EtiquetaConfiguracao _result;
        // A match maps one entity exactly as the list queries do.
        if (_stmt.step()) {
          _result = new EtiquetaConfiguracao();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoNormalizada)) {
            _result.descricaoNormalizada = null;
          } else {
            _result.descricaoNormalizada = _stmt.getText(_columnIndexOfDescricaoNormalizada);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPagina)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPagina);
          }
          _result.pagina = Converters.INSTANCE.toPaginaEtiqueta(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfEtiqueta)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfEtiqueta);
          }
          _result.etiqueta = Converters.INSTANCE.toEtiqueta(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCampos)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCampos);
          }
          _result.campos = Converters.INSTANCE.toCamposEtiquetaList(_tmp_2);
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfOffline));
          _result.offline = _tmp_3 != 0;
          if (_stmt.isNull(_columnIndexOfVersao)) {
            _result.versao = null;
          } else {
            _result.versao = _stmt.getText(_columnIndexOfVersao);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_4 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // No row for this idServidor and company pair yields null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same idServidor lookup as the one-argument findByReferencia, but with LIMIT 1 and no company
  // filter. The row returned may belong to any company or to none.
  @Override
  public EtiquetaConfiguracao findByReferenciaLegacy(final String idServidor) {
    final String _sql = "SELECT * FROM etiquetaConfiguracao WHERE idServidor = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (idServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idServidor);
        }
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDescricaoNormalizada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoNormalizada");
        final int _columnIndexOfPagina = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pagina");
        final int _columnIndexOfEtiqueta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etiqueta");
        final int _columnIndexOfCampos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campos");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresa");
        final int _columnIndexOfOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offline");
        final int _columnIndexOfVersao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final EtiquetaConfiguracao _result;
        // LIMIT 1 makes this the only row the statement can produce.
        if (_stmt.step()) {
          _result = new EtiquetaConfiguracao();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _result.descricao = null;
          } else {
            _result.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoNormalizada)) {
            _result.descricaoNormalizada = null;
          } else {
            _result.descricaoNormalizada = _stmt.getText(_columnIndexOfDescricaoNormalizada);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPagina)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPagina);
          }
          _result.pagina = Converters.INSTANCE.toPaginaEtiqueta(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfEtiqueta)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfEtiqueta);
          }
          _result.etiqueta = Converters.INSTANCE.toEtiqueta(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCampos)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCampos);
          }
          _result.campos = Converters.INSTANCE.toCamposEtiquetaList(_tmp_2);
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfOffline));
          _result.offline = _tmp_3 != 0;
          if (_stmt.isNull(_columnIndexOfVersao)) {
            _result.versao = null;
          } else {
            _result.versao = _stmt.getText(_columnIndexOfVersao);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_4 != 0;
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

  // Returns true when a row with this idServidor belongs to the given company or has a NULL or
  // blank empresa. For example, empresa 'A' with a stored row whose empresa is '' returns true,
  // while a stored row for 'B' alone returns false.
  @Override
  public boolean existe(final String idServidor, final String empresa) {
    // SELECT CASE WHEN EXISTS returns exactly one row holding 1 or 0, so the answer is read from
    // column 0 rather than by name.
    final String _sql = "SELECT CASE WHEN EXISTS (SELECT 1 FROM etiquetaConfiguracao WHERE idServidor = ? AND (empresa = ? OR empresa IS NULL OR TRIM(empresa) = '') LIMIT 1) THEN 1 ELSE 0 END";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (idServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idServidor);
        }
        _argIndex = 2;
        // A null empresa still finds rows with NULL or blank empresa, because those two tests do
        // not use the parameter.
        if (empresa == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresa);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          // The 1 or 0 from the CASE expression becomes true or false.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          // If no row were produced, the answer would be false.
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row of every company. There is no ORDER BY, so the list order is whatever SQLite
  // produces, and an empty table gives an empty list.
  @Override
  public List<EtiquetaConfiguracao> findAll() {
    final String _sql = "SELECT * FROM etiquetaConfiguracao";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDescricaoNormalizada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoNormalizada");
        final int _columnIndexOfPagina = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pagina");
        final int _columnIndexOfEtiqueta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etiqueta");
        final int _columnIndexOfCampos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campos");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresa");
        final int _columnIndexOfOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offline");
        final int _columnIndexOfVersao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<EtiquetaConfiguracao> _result = new ArrayList<EtiquetaConfiguracao>();
        while (_stmt.step()) {
          final EtiquetaConfiguracao _item;
          _item = new EtiquetaConfiguracao();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoNormalizada)) {
            _item.descricaoNormalizada = null;
          } else {
            _item.descricaoNormalizada = _stmt.getText(_columnIndexOfDescricaoNormalizada);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPagina)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPagina);
          }
          _item.pagina = Converters.INSTANCE.toPaginaEtiqueta(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfEtiqueta)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfEtiqueta);
          }
          _item.etiqueta = Converters.INSTANCE.toEtiqueta(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCampos)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCampos);
          }
          _item.campos = Converters.INSTANCE.toCamposEtiquetaList(_tmp_2);
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfOffline));
          _item.offline = _tmp_3 != 0;
          if (_stmt.isNull(_columnIndexOfVersao)) {
            _item.versao = null;
          } else {
            _item.versao = _stmt.getText(_columnIndexOfVersao);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_4 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        // The list holds one entity per row, mapped as in the filtered queries.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row of one company, whatever its offline value, sorted by descricao. A null
  // company returns an empty list, and rows with NULL or blank empresa are not included.
  @Override
  public List<EtiquetaConfiguracao> findAllByTodos(final String empresaRefencia) {
    final String _sql = "SELECT * FROM etiquetaConfiguracao WHERE empresa = ? ORDER BY descricao";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaRefencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaRefencia);
        }
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDescricaoNormalizada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoNormalizada");
        final int _columnIndexOfPagina = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pagina");
        final int _columnIndexOfEtiqueta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etiqueta");
        final int _columnIndexOfCampos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campos");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresa");
        final int _columnIndexOfOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offline");
        final int _columnIndexOfVersao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<EtiquetaConfiguracao> _result = new ArrayList<EtiquetaConfiguracao>();
        while (_stmt.step()) {
          final EtiquetaConfiguracao _item;
          _item = new EtiquetaConfiguracao();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoNormalizada)) {
            _item.descricaoNormalizada = null;
          } else {
            _item.descricaoNormalizada = _stmt.getText(_columnIndexOfDescricaoNormalizada);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPagina)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPagina);
          }
          _item.pagina = Converters.INSTANCE.toPaginaEtiqueta(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfEtiqueta)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfEtiqueta);
          }
          _item.etiqueta = Converters.INSTANCE.toEtiqueta(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCampos)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCampos);
          }
          _item.campos = Converters.INSTANCE.toCamposEtiquetaList(_tmp_2);
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfOffline));
          _item.offline = _tmp_3 != 0;
          if (_stmt.isNull(_columnIndexOfVersao)) {
            _item.versao = null;
          } else {
            _item.versao = _stmt.getText(_columnIndexOfVersao);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_4 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the highest local id in the table. For example, it returns 12 when the ids present are
  // 3, 7 and 12.
  @Override
  public int getLastEtiquetaConfiguracaoId() {
    // An aggregate without GROUP BY returns one row even for an empty table. MAX(id) is then NULL,
    // which the integer read turns into 0, so an empty table gives 0.
    final String _sql = "SELECT MAX(id) FROM etiquetaConfiguracao";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          // The value is narrowed to int like the other id reads.
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes rows where offline = '1', empresa is NULL or blank, and idServidor is in the given
  // list, all inside a write transaction. Rows that have a company value are kept.
  @Override
  public void deleteLegacyOnlineByIdsServidor(final String... idsServidor) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The IN list is built per call with one placeholder per argument, so the SQL text depends on
    // the array length. For example, three ids give IN (?,?,?).
    _stringBuilder.append("DELETE FROM etiquetaConfiguracao WHERE offline = '1' AND (empresa IS NULL OR TRIM(empresa) = '') AND idServidor IN (");
    // A null array throws NullPointerException here on .length, before any database work.
    final int _inputSize = idsServidor.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : idsServidor) {
          // A null element binds NULL. idServidor IN (NULL) is never true, so that element deletes
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A DELETE needs only one step(). The number of rows deleted is not reported.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every row whose empresa equals the argument. Rows with NULL or blank empresa stay, and
  // a null argument deletes nothing.
  @Override
  public void deleteByEmpresa(final String empresaReferencia) {
    final String _sql = "DELETE FROM etiquetaConfiguracao WHERE empresa = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // One step() runs the DELETE inside the write transaction opened by performBlocking.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes rows that are not offline, both for the given company and for rows with no company
  // value.
  @Override
  public void deleteOnlineByEmpresa(final String empresaReferencia) {
    // IFNULL substitutes '0' for a NULL offline before the comparison. The empresa test adds rows
    // with NULL or blank company to those of the bound company.
    final String _sql = "DELETE FROM etiquetaConfiguracao WHERE IFNULL(offline, '0') = '0' AND (empresa = ? OR empresa IS NULL OR TRIM(empresa) = '')";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes rows whose local id is in the array. Ids with no row are simply not matched.
  @Override
  public void deleteid(final int... id) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM etiquetaConfiguracao WHERE id IN (");
    // The placeholder count follows the array length, and a null array throws NullPointerException
    // at this line.
    final int _inputSize = id.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (int _item : id) {
          // Each int is bound as a long in array order, so placeholder n receives the n-th id.
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes rows whose idServidor is in the list, regardless of company or offline value. In
  // contrast, deleteLegacyOnlineByIdsServidor keeps rows that have a company or fail offline =
  // '1'.
  @Override
  public void delete(final String... idsServidor) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM etiquetaConfiguracao WHERE idServidor IN (");
    final int _inputSize = idsServidor.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is prepared inside the transaction, after the IN list text has been built
    // outside it.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empties the table for every company in one write transaction. With no WHERE clause there is
  // nothing to bind.
  @Override
  public void limparBancoDeDadosEtiquetaConfiguracaoInternal() {
    final String _sql = "DELETE FROM etiquetaConfiguracao";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Declares that no converter instances need to be supplied to this DAO, since the conversions
  // above go through the shared Converters.INSTANCE.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
