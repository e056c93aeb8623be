/*
 * Backs the notification-option DAO with restaurante_opcoes_notificacao. The constructor builds
 * two adapters once: an insert adapter that binds all six columns and a delete adapter that binds
 * only id. Writes run in write transactions through DBUtil.performBlocking, using these adapters,
 * SQL built per call, or wrapped inherited bodies. findAllOpcaoNotificacao reads every row
 * read-only and rebuilds each entity column by column.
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
import br.com.zendenex.mobile.data.local.models.restaurante.OpcaoNotificacao;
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
public final class OpcaoNotificacaoDao_Impl extends OpcaoNotificacaoDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<OpcaoNotificacao> __insertAdapterOfOpcaoNotificacao;

  private final EntityDeleteOrUpdateAdapter<OpcaoNotificacao> __deleteAdapterOfOpcaoNotificacao;

  public OpcaoNotificacaoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOpcaoNotificacao = new EntityInsertAdapter<OpcaoNotificacao>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif stores an id of 0 as NULL and keeps any other id, e.g. 5 stays 5; OR REPLACE
        // swaps out a row that conflicts on a unique constraint.
        return "INSERT OR REPLACE INTO `restaurante_opcoes_notificacao` (`texto`,`mostrarQuantidade`,`ordem`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OpcaoNotificacao entity) {
        if (entity.getTexto() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTexto());
        }
        // mostrarQuantidade and ativo are bound as 1 or 0.
        final int _tmp = entity.getMostrarQuantidade() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getOrdem());
        if (entity.getIdServidor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getIdServidor());
        }
        final int _tmp_1 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getId());
      }
    };
    // Deletes match on id alone; texto, ordem and the other fields of the passed entity are
    // ignored.
    this.__deleteAdapterOfOpcaoNotificacao = new EntityDeleteOrUpdateAdapter<OpcaoNotificacao>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `restaurante_opcoes_notificacao` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OpcaoNotificacao entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final OpcaoNotificacao... opcaoNotificacaos) {
    if (opcaoNotificacaos == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfOpcaoNotificacao.insert(_connection, opcaoNotificacaos);
      return null;
    });
  }

  @Override
  public void deleteOpcaoNotificacaos(final OpcaoNotificacao... opcaoNotificacaos) {
    if (opcaoNotificacaos == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the id-based DELETE once per entity in the array, all inside one
      // transaction; an entity whose id has no row deletes nothing.
      __deleteAdapterOfOpcaoNotificacao.handleMultiple(_connection, opcaoNotificacaos);
      return null;
    });
  }

  @Override
  public void limparBancoDeDadosOpcaoNotificacaos() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the inherited cleanup inside one write transaction, so an exception from it rolls
      // back its changes.
      OpcaoNotificacaoDao_Impl.super.limparBancoDeDadosOpcaoNotificacaos();
      return Unit.INSTANCE;
    });
  }

  @Override
  public void replaceAll(final OpcaoNotificacao... opcaoNotificacaos) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The inherited replaceAll body runs as a single write transaction; if it throws partway,
      // every change it made in that transaction is rolled back.
      OpcaoNotificacaoDao_Impl.super.replaceAll(opcaoNotificacaos);
      return Unit.INSTANCE;
    });
  }

  @Override
  public OpcaoNotificacao[] findAllOpcaoNotificacao() {
    final String _sql = "SELECT * FROM restaurante_opcoes_notificacao";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved by name once per query; a missing column throws rather than
        // silently reading another.
        final int _columnIndexOfTexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "texto");
        final int _columnIndexOfMostrarQuantidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostrarQuantidade");
        final int _columnIndexOfOrdem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordem");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<OpcaoNotificacao> _listResult = new ArrayList<OpcaoNotificacao>();
        // There is no ORDER BY, so rows arrive in whatever order SQLite returns them, not sorted
        // by ordem.
        while (_stmt.step()) {
          final OpcaoNotificacao _item;
          _item = new OpcaoNotificacao();
          final String _tmpTexto;
          if (_stmt.isNull(_columnIndexOfTexto)) {
            _tmpTexto = null;
          } else {
            _tmpTexto = _stmt.getText(_columnIndexOfTexto);
          }
          _item.setTexto(_tmpTexto);
          final boolean _tmpMostrarQuantidade;
          final int _tmp;
          // Stored integers become booleans by a nonzero test: 1 is true and 0 is false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfMostrarQuantidade));
          _tmpMostrarQuantidade = _tmp != 0;
          _item.setMostrarQuantidade(_tmpMostrarQuantidade);
          final int _tmpOrdem;
          // ordem is read as a long and narrowed to int.
          _tmpOrdem = (int) (_stmt.getLong(_columnIndexOfOrdem));
          _item.setOrdem(_tmpOrdem);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_1 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // An empty table yields a zero-length array, not null.
        final OpcaoNotificacao[] _result = _listResult.toArray(new OpcaoNotificacao[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final String... idsServidor) {
    // The IN list needs one placeholder per id, so the SQL is built on each call; e.g. three ids
    // produce IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM restaurante_opcoes_notificacao WHERE idServidor IN (");
    final int _inputSize = idsServidor.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound in array order starting at index 1; a null id binds NULL, which IN never
        // matches.
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A single step executes the DELETE; it returns no rows to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosOpcaoNotificacaosInternal() {
    // Removes every row of the table inside one write transaction.
    final String _sql = "DELETE FROM restaurante_opcoes_notificacao";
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
