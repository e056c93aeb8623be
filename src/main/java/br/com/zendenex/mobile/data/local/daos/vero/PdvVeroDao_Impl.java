/*
 * Stores and reads PdvVero rows in the pdvsVero table through Room. The constructor builds two
 * reusable statement adapters: one inserts with INSERT OR IGNORE and the other deletes by id.
 * insert and delete run these adapters on a writable connection inside a transaction.
 * findByEmpresaReferencia maps at most one row back to a PdvVero field by field, and
 * limparBancoDeDadosPdvVeroInternal empties the table. Every method blocks the calling thread
 * until its database work ends.
 */
package br.com.zendenex.mobile.data.local.daos.vero;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.vero.PdvVero;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PdvVeroDao_Impl extends PdvVeroDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert call; its bind positions must follow
  // the column list in createQuery.
  private final EntityInsertAdapter<PdvVero> __insertAdapterOfPdvVero;

  private final EntityDeleteOrUpdateAdapter<PdvVero> __deleteAdapterOfPdvVero;

  public PdvVeroDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPdvVero = new EntityInsertAdapter<PdvVero>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row that breaks a key or unique constraint instead of throwing, so a
        // duplicate leaves the stored row untouched. nullif turns an id of 0 into NULL, so an
        // entity that was never saved does not store the key 0.
        return "INSERT OR IGNORE INTO `pdvsVero` (`empresaReferencia`,`identificacao`,`token`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final PdvVero entity) {
        // Null text is bound explicitly as NULL, and positions 1 to 4 follow the column order of
        // the query.
        if (entity.getEmpresaReferencia() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEmpresaReferencia());
        }
        if (entity.getIdentificacao() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getIdentificacao());
        }
        if (entity.getToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getToken());
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getIdServidor());
        }
        // The boolean is kept as 1 or 0; findByEmpresaReferencia reads any nonzero value back as
        // true.
        final int _tmp = entity.getAtivo() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getId());
      }
    };
    // Matches only on id, so the other fields of the passed entity do not affect which row is
    // removed.
    this.__deleteAdapterOfPdvVero = new EntityDeleteOrUpdateAdapter<PdvVero>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `pdvsVero` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final PdvVero entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final PdvVero... pdvVero) {
    // A null array is refused before any connection is taken.
    if (pdvVero == null) throw new NullPointerException();
    // The flags ask for a writable connection and a transaction, so all entities of one call are
    // committed together or, on failure, none are.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPdvVero.insert(_connection, pdvVero);
      return null;
    });
  }

  @Override
  public void delete(final PdvVero pdvVero) {
    if (pdvVero == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // An entity whose id matches no row deletes nothing and raises no error.
      __deleteAdapterOfPdvVero.handle(_connection, pdvVero);
      return null;
    });
  }

  @Override
  public PdvVero findByEmpresaReferencia(final String empresaReferencia) {
    // There is no ORDER BY, so when several rows share the company reference, the one returned is
    // whichever SQLite yields first.
    final String _sql = "SELECT * FROM pdvsVero WHERE empresaReferencia = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL, and empresaReferencia = NULL is never true in SQL, so the
        // method then returns null.
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Columns are found by name, so the column order of SELECT * does not matter; a missing
        // column throws.
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdentificacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identificacao");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final PdvVero _result;
        // step() is false when no row matched; the result is then null, not an empty PdvVero.
        if (_stmt.step()) {
          _result = new PdvVero();
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _result.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpIdentificacao;
          if (_stmt.isNull(_columnIndexOfIdentificacao)) {
            _tmpIdentificacao = null;
          } else {
            _tmpIdentificacao = _stmt.getText(_columnIndexOfIdentificacao);
          }
          _result.setIdentificacao(_tmpIdentificacao);
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          _result.setToken(_tmpToken);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The stored integer is narrowed to int to fit the entity's id.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when the mapping throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosPdvVeroInternal() {
    // There is no WHERE clause, so rows of every company are removed.
    final String _sql = "DELETE FROM pdvsVero";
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
