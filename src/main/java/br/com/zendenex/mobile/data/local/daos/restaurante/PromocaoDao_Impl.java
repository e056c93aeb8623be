/*
 * Backs the promotion DAO with restaurante_promocao. The constructor builds an insert adapter that
 * writes all seven columns and a delete adapter keyed on id; the insert adapter turns the two
 * vigência dates into timestamps through Converters. Write methods run in write transactions via
 * DBUtil.performBlocking, using those adapters, SQL built per call, or wrapped inherited bodies.
 * findAllPromocoes reads every row and turns stored timestamps back into dates with the same
 * Converters object.
 */
package br.com.zendenex.mobile.data.local.daos.restaurante;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.restaurante.Promocao;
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
public final class PromocaoDao_Impl extends PromocaoDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Promocao> __insertAdapterOfPromocao;

  private final EntityDeleteOrUpdateAdapter<Promocao> __deleteAdapterOfPromocao;

  public PromocaoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPromocao = new EntityInsertAdapter<Promocao>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif inserts an id of 0 as NULL and any other id as given; on a unique-constraint
        // conflict OR REPLACE replaces the old row. The seven placeholders match bind indexes 1 to
        // 7 below.
        return "INSERT OR REPLACE INTO `restaurante_promocao` (`descricao`,`dataVigenciaInicial`,`dataVigenciaFinal`,`respeitarHorario`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Promocao entity) {
        if (entity.descricao == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.descricao);
        }
        // Each date goes through Converters.dateToTimestamp; a null result binds SQL NULL instead
        // of a number, so a missing date stays missing in the row.
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(entity.dataVigenciaInicial);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(entity.dataVigenciaFinal);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        // respeitarHorario and ativo are stored as 1 for true and 0 for false.
        final int _tmp_2 = entity.respeitarHorario ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        if (entity.getIdServidor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIdServidor());
        }
        final int _tmp_3 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        statement.bindLong(7, entity.getId());
      }
    };
    // Only id is bound for deletion, so every other field of the passed promotion is ignored.
    this.__deleteAdapterOfPromocao = new EntityDeleteOrUpdateAdapter<Promocao>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `restaurante_promocao` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Promocao entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final Promocao... promocoes) {
    // A null varargs array throws before any database work starts.
    if (promocoes == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPromocao.insert(_connection, promocoes);
      return null;
    });
  }

  @Override
  public void deletePromocoes(final Promocao... promocoes) {
    if (promocoes == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The id-based DELETE runs once per promotion, all in one transaction; if one fails, none of
      // the deletes is kept.
      __deleteAdapterOfPromocao.handleMultiple(_connection, promocoes);
      return null;
    });
  }

  @Override
  public void limparBancoDeDadosPromocoes() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The inherited cleanup body runs inside one write transaction and is rolled back if it
      // throws.
      PromocaoDao_Impl.super.limparBancoDeDadosPromocoes();
      return Unit.INSTANCE;
    });
  }

  @Override
  public void replaceAll(final Promocao... promocoes) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Wrapping the inherited replaceAll in one write transaction makes its steps commit
      // together, or roll back together on an exception.
      PromocaoDao_Impl.super.replaceAll(promocoes);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Promocao[] findAllPromocoes() {
    final String _sql = "SELECT * FROM restaurante_promocao";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Every column is located by name before any row is read; if the table lacks one,
        // getColumnIndexOrThrow throws.
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfDataVigenciaInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataVigenciaInicial");
        final int _columnIndexOfDataVigenciaFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataVigenciaFinal");
        final int _columnIndexOfRespeitarHorario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "respeitarHorario");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Promocao> _listResult = new ArrayList<Promocao>();
        while (_stmt.step()) {
          final Promocao _item;
          _item = new Promocao();
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _item.descricao = null;
          } else {
            _item.descricao = _stmt.getText(_columnIndexOfDescricao);
          }
          final Long _tmp;
          // A NULL timestamp reaches fromTimestamp as null and a stored number as a Long, so the
          // converter decides what a missing date becomes.
          if (_stmt.isNull(_columnIndexOfDataVigenciaInicial)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDataVigenciaInicial);
          }
          _item.dataVigenciaInicial = Converters.INSTANCE.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfDataVigenciaFinal)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDataVigenciaFinal);
          }
          _item.dataVigenciaFinal = Converters.INSTANCE.fromTimestamp(_tmp_1);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfRespeitarHorario));
          // A nonzero integer reads as true, e.g. 1 gives true and 0 gives false.
          _item.respeitarHorario = _tmp_2 != 0;
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_3 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          // id is read as a long and narrowed to int before setId.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // With no rows the result is an empty array rather than null.
        final Promocao[] _result = _listResult.toArray(new Promocao[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final String... idsServidor) {
    // The SQL is built on each call because the IN list needs one placeholder per id; e.g. two ids
    // give IN (?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM restaurante_promocao WHERE idServidor IN (");
    final int _inputSize = idsServidor.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : idsServidor) {
          // Ids bind in array order from index 1; a null id binds NULL and cannot match any row
          // through IN.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step executes the DELETE; there is no result row.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosPromocoesInternal() {
    // Deletes all promotions at once, with no filter, inside a write transaction.
    final String _sql = "DELETE FROM restaurante_promocao";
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
