/*
 * Reads and writes the configuracoes table through Room's SQLite driver, keeping a single
 * Configuracao per row with five columns. Inserts go through one adapter built in the constructor,
 * whose SQL and bind method share a fixed five-parameter order. The replace methods hand off to
 * the superclass. The two finders map at most one row back into a Configuracao, and deleteAll
 * clears the table. Each DAO call blocks inside DBUtil.performBlocking: writes take a writable
 * connection inside a transaction, and queries take a read-only one without a transaction.
 */
package br.com.zendenex.mobile.data.local.daos.usuarios;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.usuarios.Configuracao;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ConfiguracaoDao_Impl extends ConfiguracaoDao {
  // Every method hands this database to performBlocking to get a connection; it is set once in the
  // constructor.
  private final RoomDatabase __db;

  // Built once and reused by insert and insertAll; it supplies the INSERT text and maps one
  // Configuracao onto its parameters.
  private final EntityInsertAdapter<Configuracao> __insertAdapterOfConfiguracao;

  public ConfiguracaoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfConfiguracao = new EntityInsertAdapter<Configuracao>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameter order must match bind: 1 valorCouvertArtistico, 2 empresaReferencia, 3
        // idServidor, 4 ativo, 5 id. OR ABORT makes a constraint clash, such as an existing id,
        // fail with an exception. nullif turns an id of 0 into NULL, which SQLite replaces with a
        // generated key when id is the integer primary key; an id of 5 is stored as 5.
        return "INSERT OR ABORT INTO `configuracoes` (`valorCouvertArtistico`,`empresaReferencia`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Configuracao entity) {
        statement.bindDouble(1, entity.valorCouvertArtistico);
        // A null empresaReferencia is stored as SQL NULL instead of being handed to bindText.
        if (entity.empresaReferencia == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.empresaReferencia);
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getIdServidor());
        }
        // SQLite has no boolean type, so ativo is stored as 1 or 0, and the finders read any
        // non-zero value back as true.
        final int _tmp = entity.getAtivo() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public void insert(final Configuracao configuracao) {
    // A null argument is rejected before a connection is taken, so nothing is written.
    if (configuracao == null) throw new NullPointerException();
    // The arguments false, true ask for a writable connection inside a transaction; the lambda
    // returns null because insert has no result.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfConfiguracao.insert(_connection, configuracao);
      return null;
    });
  }

  @Override
  public void insertAll(final Configuracao... configuracao) {
    if (configuracao == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Each array entry is inserted in turn inside one transaction, so an exception on any entry
      // rolls back the earlier ones; an empty array writes nothing.
      __insertAdapterOfConfiguracao.insert(_connection, configuracao);
      return null;
    });
  }

  @Override
  public void replaceAll(final Configuracao... configuracao) {
    // The superclass body runs inside the write transaction opened here, so all of its statements
    // commit or roll back as one; the Unit result is discarded.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ConfiguracaoDao_Impl.super.replaceAll(configuracao);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void replace(final Configuracao configuracao) {
    // Single-entity counterpart of replaceAll, also running the superclass body inside one write
    // transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ConfiguracaoDao_Impl.super.replace(configuracao);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Configuracao find() {
    // There is no ORDER BY, so when several rows exist the one returned is whichever SQLite yields
    // first; an empty table gives null.
    final String _sql = "SELECT * FROM configuracoes LIMIT 1";
    // The arguments true, false ask for a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are located by name, so the column order of SELECT * does not matter; a missing
        // column throws, and the finally block still closes the statement.
        final int _columnIndexOfValorCouvertArtistico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorCouvertArtistico");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Configuracao _result;
        if (_stmt.step()) {
          _result = new Configuracao();
          _result.valorCouvertArtistico = _stmt.getDouble(_columnIndexOfValorCouvertArtistico);
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp;
          // A stored 0 gives false; 1, or any other non-zero value such as 2, gives true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The id is read as a long and narrowed to int for setId.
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

  @Override
  public Configuracao findByConfiguracaoReferencia(final String idServidor) {
    // Among rows with the given idServidor, the highest id wins: if ids 3 and 7 both match, the
    // row with id 7 is returned.
    final String _sql = "SELECT * FROM configuracoes where idServidor = ? ORDER BY id DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL, and idServidor = NULL never holds in SQL, so the method then
        // returns null.
        if (idServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idServidor);
        }
        final int _columnIndexOfValorCouvertArtistico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorCouvertArtistico");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Configuracao _result;
        if (_stmt.step()) {
          _result = new Configuracao();
          _result.valorCouvertArtistico = _stmt.getDouble(_columnIndexOfValorCouvertArtistico);
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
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

  @Override
  public void deleteAll() {
    // Removes every row; a single step runs the DELETE inside a write transaction, and there is
    // nothing to read back.
    final String _sql = "DELETE FROM configuracoes";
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
