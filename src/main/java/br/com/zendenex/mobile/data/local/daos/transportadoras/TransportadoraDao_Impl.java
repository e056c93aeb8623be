/*
 * Stores and reads Transportadora rows in a Room database through prepared SQLite statements. Each
 * public method hands its work to DBUtil.performBlocking on the shared RoomDatabase. Queries open
 * the connection read-only without a transaction, and every write runs inside a transaction.
 * Inserts go through one insert adapter built in the constructor, which turns an entity into six
 * positional parameters. The three queries map columns back to fields the same way: pessoaVeiculo
 * text is turned back into a list by Converters, and the integer ativo becomes a boolean.
 * Statements are prepared on each call and closed in finally blocks.
 */
package br.com.zendenex.mobile.data.local.daos.transportadoras;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.transportadoras.Transportadora;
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

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class TransportadoraDao_Impl extends TransportadoraDao {
  // The database every method runs its work against; nothing here caches rows between calls.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every insertAll call, so the SQL text and
  // binding logic are defined in a single place.
  private final EntityInsertAdapter<Transportadora> __insertAdapterOfTransportadora;

  public TransportadoraDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTransportadora = new EntityInsertAdapter<Transportadora>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound last through nullif(?, 0), so an entity whose id is 0 is written with
        // NULL in id instead of 0. OR ABORT makes a constraint conflict abort the statement and
        // raise an error.
        return "INSERT OR ABORT INTO `Transportadora` (`nome`,`empresaReferencia`,`pessoaVeiculo`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Transportadora entity) {
        // Parameter positions 1 to 6 must follow the column order in the query above. Nullable
        // text fields bind NULL explicitly.
        if (entity.nome == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.nome);
        }
        if (entity.empresaReferencia == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.empresaReferencia);
        }
        // The pessoaVeiculo list is stored as a single text column produced by Converters. A null
        // result from the converter stores NULL.
        final String _tmp = Converters.INSTANCE.fromPessoaVeiculoList(entity.pessoaVeiculo);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getIdServidor());
        }
        // The flag is stored as an integer. For example, true becomes 1 and false becomes 0.
        // Readers in this class treat any nonzero value as true.
        final int _tmp_1 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // The int id is widened to long here. A value of 0 then turns into NULL through the nullif
        // in the query.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final Transportadora... transportadoras) {
    // A null array fails here, before any connection is taken. The elements are inserted in array
    // order inside one write transaction, and an exception from any element propagates out of the
    // block.
    if (transportadoras == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfTransportadora.insert(_connection, transportadoras);
      return null;
    });
  }

  @Override
  public void replaceAll(final Transportadora... transportadoras) {
    // The inherited replaceAll logic runs wrapped in a single write transaction. The block returns
    // Unit.INSTANCE because it must yield a value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      TransportadoraDao_Impl.super.replaceAll(transportadoras);
      return Unit.INSTANCE;
    });
  }

  @Override
  public List<Transportadora> findAllInternal(final String empresaReferencia) {
    // Rows come back sorted by nome. A null empresaReferencia binds NULL, and since "= NULL" is
    // never true in SQL, the list is then empty.
    final String _sql = "select * from transportadora where empresaReferencia = ? order by nome";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Column positions are looked up by name once, before stepping through rows. A missing
        // column throws instead of reading the wrong data.
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfPessoaVeiculo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoaVeiculo");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // When no row matches, an empty list is returned, never null.
        final List<Transportadora> _result = new ArrayList<Transportadora>();
        while (_stmt.step()) {
          final Transportadora _item;
          _item = new Transportadora();
          if (_stmt.isNull(_columnIndexOfNome)) {
            _item.nome = null;
          } else {
            _item.nome = _stmt.getText(_columnIndexOfNome);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPessoaVeiculo)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPessoaVeiculo);
          }
          // The converter receives null when the column is NULL, and whatever it returns for that
          // case is assigned as is.
          _item.pessoaVeiculo = Converters.INSTANCE.toPessoaVeiculoList(_tmp);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_1;
          // ativo is read as a long, narrowed to int and compared with 0. For example, a stored 1
          // gives true and a stored 0 gives false.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_1 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The stored long is cast to int, so only values in int range round-trip unchanged.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding or a getter throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Transportadora findById(final int id) {
    final String _sql = "Select * from transportadora where id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int id is bound as a long parameter.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfPessoaVeiculo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoaVeiculo");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Transportadora _result;
        // Only the first row is read. When nothing matches, the result is null.
        if (_stmt.step()) {
          _result = new Transportadora();
          if (_stmt.isNull(_columnIndexOfNome)) {
            _result.nome = null;
          } else {
            _result.nome = _stmt.getText(_columnIndexOfNome);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPessoaVeiculo)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPessoaVeiculo);
          }
          _result.pessoaVeiculo = Converters.INSTANCE.toPessoaVeiculoList(_tmp);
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
  public Transportadora findByReferenciaInternal(final String transportadoraReferencia,
      final String empresaReferencia) {
    // One reference string is tested against both id and idServidor, and the row must also belong
    // to the given empresaReferencia. If several rows match, only the first stepped row is
    // returned.
    final String _sql = "select * from transportadora where (id = ? or idServidor = ?) and empresaReferencia = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (transportadoraReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, transportadoraReferencia);
        }
        // The second placeholder receives the same value as the first, so one argument covers both
        // alternatives of the OR.
        _argIndex = 2;
        if (transportadoraReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, transportadoraReferencia);
        }
        _argIndex = 3;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfPessoaVeiculo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoaVeiculo");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Transportadora _result;
        // As in findById, a miss gives null and extra matches are ignored.
        if (_stmt.step()) {
          _result = new Transportadora();
          if (_stmt.isNull(_columnIndexOfNome)) {
            _result.nome = null;
          } else {
            _result.nome = _stmt.getText(_columnIndexOfNome);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPessoaVeiculo)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPessoaVeiculo);
          }
          _result.pessoaVeiculo = Converters.INSTANCE.toPessoaVeiculoList(_tmp);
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
  public void delete(final String empresaReferencia, final String... idsServidor) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The SQL is built on every call because the length of the IN list depends on how many ids are
    // passed. For example, two ids produce "... empresaReferencia = ? AND idServidor IN (?,?)". A
    // null idsServidor array throws at .length before any SQL runs.
    _stringBuilder.append("DELETE FROM transportadora WHERE empresaReferencia = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND idServidor IN (");
    final int _inputSize = idsServidor.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // The ids fill parameters starting at 2, right after the empresa parameter, with the index
        // advancing once per element. A null element binds NULL, which never equals anything
        // inside IN.
        _argIndex = 2;
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step executes the DELETE. No rows are returned, so no result is read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosTransportadoraInternal() {
    // Removes every transportadora row, whatever its empresaReferencia.
    final String _sql = "DELETE FROM transportadora";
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
