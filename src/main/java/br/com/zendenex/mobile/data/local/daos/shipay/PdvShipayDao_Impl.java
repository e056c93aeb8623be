/*
 * Stores, deletes and looks up PdvShipay rows in the pdvsshipay table through Room. The
 * constructor builds an insert adapter that ignores conflicting rows and a delete adapter keyed on
 * id. insert and delete run these adapters in write transactions via DBUtil.performBlocking.
 * findByEmpresaReferencia reads on a read-only connection and returns at most one entity, or null
 * when nothing matches.
 */
package br.com.zendenex.mobile.data.local.daos.shipay;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.shipay.PdvShipay;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PdvShipayDao_Impl extends PdvShipayDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PdvShipay> __insertAdapterOfPdvShipay;

  private final EntityDeleteOrUpdateAdapter<PdvShipay> __deleteAdapterOfPdvShipay;

  public PdvShipayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPdvShipay = new EntityInsertAdapter<PdvShipay>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE keeps an existing row when the new one conflicts on a unique constraint, so
        // inserting changed values for a stored entity leaves the old values in place; nullif
        // still turns an id of 0 into NULL.
        return "INSERT OR IGNORE INTO `pdvsshipay` (`empresaReferencia`,`identificacao`,`clientId`,`producao`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PdvShipay entity) {
        if (entity.empresaReferencia == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.empresaReferencia);
        }
        if (entity.identificacao == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.identificacao);
        }
        if (entity.clientId == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.clientId);
        }
        // producao and ativo are stored as 1 for true and 0 for false.
        final int _tmp = entity.getProducao() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getIdServidor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIdServidor());
        }
        final int _tmp_1 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindLong(7, entity.getId());
      }
    };
    // Deletion matches only on id; the entity's other fields play no part.
    this.__deleteAdapterOfPdvShipay = new EntityDeleteOrUpdateAdapter<PdvShipay>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `pdvsshipay` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PdvShipay entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final PdvShipay... pdvsShipay) {
    // A null varargs array throws before any connection is used.
    if (pdvsShipay == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All entities are inserted in one transaction, so an exception on any of them rolls back
      // the batch.
      __insertAdapterOfPdvShipay.insert(_connection, pdvsShipay);
      return null;
    });
  }

  @Override
  public void delete(final PdvShipay pdvShipay) {
    if (pdvShipay == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the id-based DELETE for the single entity; an id with no row deletes nothing.
      __deleteAdapterOfPdvShipay.handle(_connection, pdvShipay);
      return null;
    });
  }

  @Override
  public PdvShipay findByEmpresaReferencia(final String empresaReferencia) {
    // With no ORDER BY, LIMIT 1 picks whichever matching row SQLite returns first when several
    // share empresaReferencia.
    final String _sql = "SELECT * FROM pdvsshipay WHERE empresaReferencia = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null empresaReferencia binds NULL, and empresaReferencia = NULL never holds in SQL, so
        // the method then returns null.
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Column indexes are resolved by name after binding and before stepping; a missing column
        // throws.
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identificacao");
        final int _columnIndexOfClientId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientId");
        final int _columnIndexOfProducao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "producao");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final PdvShipay _result;
        // At most one step is taken: a row fills a new entity field by field, and no row leaves
        // the result null.
        if (_stmt.step()) {
          _result = new PdvShipay();
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            // Text columns map NULL to null and otherwise copy the stored string.
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfIdentificacao)) {
            _result.identificacao = null;
          } else {
            _result.identificacao = _stmt.getText(_columnIndexOfIdentificacao);
          }
          if (_stmt.isNull(_columnIndexOfClientId)) {
            _result.clientId = null;
          } else {
            _result.clientId = _stmt.getText(_columnIndexOfClientId);
          }
          final boolean _tmpProducao;
          final int _tmp;
          // A nonzero stored value reads as true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfProducao));
          _tmpProducao = _tmp != 0;
          _result.setProducao(_tmpProducao);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_1 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          // id is read as a long and narrowed to int.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
