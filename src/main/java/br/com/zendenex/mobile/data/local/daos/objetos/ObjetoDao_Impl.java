/*
 * Implements ObjetoDao on top of a Room database, moving Objeto entities into the Objeto table and
 * back. Writes go through DBUtil.performBlocking on a writable connection inside a transaction,
 * and both insert methods share one insert adapter for the column list and the bindings. Reads
 * open a read-only connection, prepare a statement, bind their arguments, and copy each result row
 * into a new Objeto, finding every column by name. Each prepared statement is closed in a finally
 * block. replaceAll runs the superclass body inside one transaction, so any DAO calls that body
 * makes commit or roll back together.
 */
package br.com.zendenex.mobile.data.local.daos.objetos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.objetos.Objeto;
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

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ObjetoDao_Impl extends ObjetoDao {
  // The database that supplies connections and transactions to every method. It is assigned once
  // in the constructor and only read after that.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by insert and insertAll, so both use the same INSERT
  // text and the same column-to-parameter order.
  private final EntityInsertAdapter<Objeto> __insertAdapterOfObjeto;

  public ObjetoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfObjeto = new EntityInsertAdapter<Objeto>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement and
        // throw, leaving existing rows untouched. nullif(?, 0) turns an id of 0 into NULL, so an
        // Objeto not yet saved does not insert the literal key 0. For example, id 0 binds NULL and
        // id 15 inserts 15. SQLite table names are case-insensitive, so `Objeto` here and objeto
        // in the queries name the same table.
        return "INSERT OR ABORT INTO `Objeto` (`referencia`,`descricao`,`placaSerial`,`defeito`,`diagnostico`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Objeto entity) {
        // Positions 1 to 8 must follow the column order in createQuery exactly. Each nullable text
        // field binds SQL NULL instead of passing null to bindText.
        if (entity.getReferencia() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getReferencia());
        }
        if (entity.getDescricao() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDescricao());
        }
        if (entity.getPlacaSerial() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPlacaSerial());
        }
        if (entity.getDefeito() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDefeito());
        }
        if (entity.getDiagnostico() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDiagnostico());
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getIdServidor());
        }
        // The boolean is stored as the integer 1 for true and 0 for false. The readers below turn
        // any nonzero value back into true.
        final int _tmp = entity.getAtivo() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // Bound as a plain number. The nullif in the SQL, not this code, turns 0 into NULL.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final Objeto... objetos) {
    // A null array is rejected before any connection or transaction is opened.
    if (objetos == null) throw new NullPointerException();
    // All rows go in through one transaction. If one row conflicts and aborts, the exception
    // leaves the block and the rows already inserted by this call are rolled back with it.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfObjeto.insert(_connection, objetos);
      return null;
    });
  }

  @Override
  public long insert(final Objeto objeto) {
    if (objeto == null) throw new NullPointerException();
    // Runs in its own write transaction and returns the rowid SQLite reports for the inserted row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfObjeto.insertAndReturnId(_connection, objeto);
    });
  }

  @Override
  public void replaceAll(final Objeto... objetos) {
    // Wraps the superclass replaceAll in one write transaction, so if its body throws part-way,
    // any DAO writes it already made are rolled back together. The returned Unit only satisfies
    // the block's return type and is discarded.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ObjetoDao_Impl.super.replaceAll(objetos);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Objeto[] find(final String informacao) {
    // The pattern '%' || ? || '%' makes descricao match when it contains the argument anywhere.
    // For example, 'tela' matches 'Troca de tela', and SQLite LIKE ignores case only for ASCII
    // letters. A null informacao makes the whole pattern NULL, so no row matches and an empty
    // array comes back. '%' or '_' inside the argument still act as wildcards.
    final String _sql = "SELECT * FROM objeto WHERE descricao LIKE '%' || ? || '%'";
    // Read-only and outside a transaction, because the query only reads.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // With SELECT *, columns are found by name, so the table's physical column order does not
        // matter. A missing column throws here instead of letting the code read the wrong field.
        final int _columnIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfPlacaSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "placaSerial");
        final int _columnIndexOfDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defeito");
        final int _columnIndexOfDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diagnostico");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Objeto> _listResult = new ArrayList<Objeto>();
        // Each step() advances one row and returns false after the last one. Zero matches leaves
        // the list empty, giving an empty array, never null.
        while (_stmt.step()) {
          final Objeto _item;
          _item = new Objeto();
          final String _tmpReferencia;
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _tmpReferencia = null;
          } else {
            _tmpReferencia = _stmt.getText(_columnIndexOfReferencia);
          }
          _item.setReferencia(_tmpReferencia);
          final String _tmpDescricao;
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _tmpDescricao = null;
          } else {
            _tmpDescricao = _stmt.getText(_columnIndexOfDescricao);
          }
          _item.setDescricao(_tmpDescricao);
          final String _tmpPlacaSerial;
          if (_stmt.isNull(_columnIndexOfPlacaSerial)) {
            _tmpPlacaSerial = null;
          } else {
            _tmpPlacaSerial = _stmt.getText(_columnIndexOfPlacaSerial);
          }
          _item.setPlacaSerial(_tmpPlacaSerial);
          final String _tmpDefeito;
          if (_stmt.isNull(_columnIndexOfDefeito)) {
            _tmpDefeito = null;
          } else {
            _tmpDefeito = _stmt.getText(_columnIndexOfDefeito);
          }
          _item.setDefeito(_tmpDefeito);
          final String _tmpDiagnostico;
          if (_stmt.isNull(_columnIndexOfDiagnostico)) {
            _tmpDiagnostico = null;
          } else {
            _tmpDiagnostico = _stmt.getText(_columnIndexOfDiagnostico);
          }
          _item.setDiagnostico(_tmpDiagnostico);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp;
          // getLong reads a stored NULL as 0, so a null ativo becomes false, and any nonzero value
          // becomes true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The column holds a 64-bit integer, which is narrowed to int to fit the entity's id.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // The list grows while rows are read and is copied into the array the DAO contract
        // returns. toArray sizes the new array from the list.
        final Objeto[] _result = _listResult.toArray(new Objeto[0]);
        return _result;
      } finally {
        // Closing in finally releases the statement even if binding, column lookup or mapping
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Objeto findByReferencia(final String objetoReferencia) {
    // Returns at most one Objeto. There is no ORDER BY, so when several rows share a referencia,
    // the one returned is whichever SQLite yields first. A null argument compares as = NULL, which
    // is never true, so the result is null.
    final String _sql = "SELECT * FROM objeto WHERE referencia = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (objetoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, objetoReferencia);
        }
        final int _columnIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfPlacaSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "placaSerial");
        final int _columnIndexOfDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defeito");
        final int _columnIndexOfDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diagnostico");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Objeto _result;
        // Only the first row is stepped, and a false step means no match, which gives null.
        if (_stmt.step()) {
          _result = new Objeto();
          final String _tmpReferencia;
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _tmpReferencia = null;
          } else {
            _tmpReferencia = _stmt.getText(_columnIndexOfReferencia);
          }
          _result.setReferencia(_tmpReferencia);
          final String _tmpDescricao;
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _tmpDescricao = null;
          } else {
            _tmpDescricao = _stmt.getText(_columnIndexOfDescricao);
          }
          _result.setDescricao(_tmpDescricao);
          final String _tmpPlacaSerial;
          if (_stmt.isNull(_columnIndexOfPlacaSerial)) {
            _tmpPlacaSerial = null;
          } else {
            _tmpPlacaSerial = _stmt.getText(_columnIndexOfPlacaSerial);
          }
          _result.setPlacaSerial(_tmpPlacaSerial);
          final String _tmpDefeito;
          if (_stmt.isNull(_columnIndexOfDefeito)) {
            _tmpDefeito = null;
          } else {
            _tmpDefeito = _stmt.getText(_columnIndexOfDefeito);
          }
          _result.setDefeito(_tmpDefeito);
          final String _tmpDiagnostico;
          if (_stmt.isNull(_columnIndexOfDiagnostico)) {
            _tmpDiagnostico = null;
          } else {
            _tmpDiagnostico = _stmt.getText(_columnIndexOfDiagnostico);
          }
          _result.setDiagnostico(_tmpDiagnostico);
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
  public List<Objeto> findAll() {
    // Returns every row as a List in the order SQLite scans the table. The list is empty, not
    // null, when the table has no rows.
    final String _sql = "SELECT * FROM objeto";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfPlacaSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "placaSerial");
        final int _columnIndexOfDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defeito");
        final int _columnIndexOfDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diagnostico");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // A List rather than an array, because findAll's contract returns List<Objeto>.
        final List<Objeto> _result = new ArrayList<Objeto>();
        while (_stmt.step()) {
          final Objeto _item;
          _item = new Objeto();
          final String _tmpReferencia;
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _tmpReferencia = null;
          } else {
            _tmpReferencia = _stmt.getText(_columnIndexOfReferencia);
          }
          _item.setReferencia(_tmpReferencia);
          final String _tmpDescricao;
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _tmpDescricao = null;
          } else {
            _tmpDescricao = _stmt.getText(_columnIndexOfDescricao);
          }
          _item.setDescricao(_tmpDescricao);
          final String _tmpPlacaSerial;
          if (_stmt.isNull(_columnIndexOfPlacaSerial)) {
            _tmpPlacaSerial = null;
          } else {
            _tmpPlacaSerial = _stmt.getText(_columnIndexOfPlacaSerial);
          }
          _item.setPlacaSerial(_tmpPlacaSerial);
          final String _tmpDefeito;
          if (_stmt.isNull(_columnIndexOfDefeito)) {
            _tmpDefeito = null;
          } else {
            _tmpDefeito = _stmt.getText(_columnIndexOfDefeito);
          }
          _item.setDefeito(_tmpDefeito);
          final String _tmpDiagnostico;
          if (_stmt.isNull(_columnIndexOfDiagnostico)) {
            _tmpDiagnostico = null;
          } else {
            _tmpDiagnostico = _stmt.getText(_columnIndexOfDiagnostico);
          }
          _item.setDiagnostico(_tmpDiagnostico);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp != 0;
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

  @Override
  public Objeto findById(final int id) {
    // The int id is bound as an integer. If no row has that id, the method returns null.
    final String _sql = "SELECT * FROM objeto WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfPlacaSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "placaSerial");
        final int _columnIndexOfDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defeito");
        final int _columnIndexOfDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diagnostico");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Objeto _result;
        if (_stmt.step()) {
          _result = new Objeto();
          final String _tmpReferencia;
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _tmpReferencia = null;
          } else {
            _tmpReferencia = _stmt.getText(_columnIndexOfReferencia);
          }
          _result.setReferencia(_tmpReferencia);
          final String _tmpDescricao;
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _tmpDescricao = null;
          } else {
            _tmpDescricao = _stmt.getText(_columnIndexOfDescricao);
          }
          _result.setDescricao(_tmpDescricao);
          final String _tmpPlacaSerial;
          if (_stmt.isNull(_columnIndexOfPlacaSerial)) {
            _tmpPlacaSerial = null;
          } else {
            _tmpPlacaSerial = _stmt.getText(_columnIndexOfPlacaSerial);
          }
          _result.setPlacaSerial(_tmpPlacaSerial);
          final String _tmpDefeito;
          if (_stmt.isNull(_columnIndexOfDefeito)) {
            _tmpDefeito = null;
          } else {
            _tmpDefeito = _stmt.getText(_columnIndexOfDefeito);
          }
          _result.setDefeito(_tmpDefeito);
          final String _tmpDiagnostico;
          if (_stmt.isNull(_columnIndexOfDiagnostico)) {
            _tmpDiagnostico = null;
          } else {
            _tmpDiagnostico = _stmt.getText(_columnIndexOfDiagnostico);
          }
          _result.setDiagnostico(_tmpDiagnostico);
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
  public void delete(final String... idsServidor) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM objeto WHERE idServidor IN (");
    // The IN list needs one placeholder per value, so the SQL is built from the array length
    // before the transaction opens. For example, 3 ids give 'DELETE FROM objeto WHERE idServidor
    // IN (?,?,?)'. A null array throws NullPointerException here.
    final int _inputSize = idsServidor.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Values bind from position 1 in array order, matching the placeholders. A null entry
        // binds NULL, which never equals anything in IN, so it deletes nothing.
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step runs the DELETE. The number of rows removed is not reported to the caller.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosObjetoInternal() {
    // Deletes every row of objeto inside a write transaction. The table itself stays in place.
    final String _sql = "DELETE FROM objeto";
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
    // Empty because every mapped column is text or an integer and needs no type converter.
    return Collections.emptyList();
  }
}
