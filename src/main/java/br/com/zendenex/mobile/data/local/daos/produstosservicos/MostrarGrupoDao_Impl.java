/*
 * Keeps the MostrarGrupo table: insertAll writes rows with INSERT OR REPLACE, replaceAllTodos runs
 * the inherited replacement inside one write transaction, findAllMostrarGrupo returns every row,
 * and a delete-all empties the table. Each call runs synchronously through DBUtil.performBlocking
 * on the database passed to the constructor. The two flags, mostrar and ativo, are stored as 1/0
 * and read back with any non-zero value meaning true.
 */
package br.com.zendenex.mobile.data.local.daos.produstosservicos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.produtosservicos.MostrarGrupo;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * Concrete DAO whose state is the database and one insert adapter, both fixed at construction.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class MostrarGrupoDao_Impl extends MostrarGrupoDao {
  private final RoomDatabase __db;

  // Adapter used by insertAll. It replaces any row that clashes on a key.
  private final EntityInsertAdapter<MostrarGrupo> __insertAdapterOfMostrarGrupo;

  public MostrarGrupoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMostrarGrupo = new EntityInsertAdapter<MostrarGrupo>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Six columns in order: grupoReferencia 1, descricao 2, mostrar 3, idServidor 4, ativo 5,
        // id 6. nullif(?, 0) stores an id of 0 as NULL so SQLite can assign one when id is an
        // INTEGER PRIMARY KEY.
        return "INSERT OR REPLACE INTO `MostrarGrupo` (`grupoReferencia`,`descricao`,`mostrar`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MostrarGrupo entity) {
        // Text fields are read through getters and bound as NULL when absent.
        if (entity.getGrupoReferencia() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getGrupoReferencia());
        }
        if (entity.getDescricao() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDescricao());
        }
        // mostrar is encoded as 1 for true and 0 for false before binding.
        final int _tmp = entity.getMostrar() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getIdServidor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getIdServidor());
        }
        // ativo uses the same 1/0 encoding as mostrar, in its own temporary.
        final int _tmp_1 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final MostrarGrupo... mostrargrupos) {
    // The array is null-checked before any database work begins.
    if (mostrargrupos == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMostrarGrupo.insert(_connection, mostrargrupos);
      return null;
    });
  }

  @Override
  public void replaceAllTodos(final MostrarGrupo... mostrarGrupos) {
    // The inherited replaceAllTodos runs inside one write transaction, so a failure part way
    // leaves the table as it was before the call.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      MostrarGrupoDao_Impl.super.replaceAllTodos(mostrarGrupos);
      return Unit.INSTANCE;
    });
  }

  // Returns every MostrarGrupo row, with no filter, limit or ordering.
  @Override
  public MostrarGrupo[] findAllMostrarGrupo() {
    // A whole-table read, so an empty table gives a zero-length array.
    final String _sql = "SELECT * FROM MostrarGrupo";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each index is found by column name once. A missing column throws before any row is
        // mapped.
        final int _columnIndexOfGrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grupoReferencia");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfMostrar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostrar");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<MostrarGrupo> _listResult = new ArrayList<MostrarGrupo>();
        // Each step reads one row into a fresh object until the cursor runs out.
        while (_stmt.step()) {
          final MostrarGrupo _item;
          _item = new MostrarGrupo();
          final String _tmpGrupoReferencia;
          if (_stmt.isNull(_columnIndexOfGrupoReferencia)) {
            _tmpGrupoReferencia = null;
          } else {
            _tmpGrupoReferencia = _stmt.getText(_columnIndexOfGrupoReferencia);
          }
          _item.setGrupoReferencia(_tmpGrupoReferencia);
          final String _tmpDescricao;
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _tmpDescricao = null;
          } else {
            _tmpDescricao = _stmt.getText(_columnIndexOfDescricao);
          }
          _item.setDescricao(_tmpDescricao);
          final boolean _tmpMostrar;
          final int _tmp;
          // A stored 0 reads as false, and any other value, for example 1 or 2, reads as true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfMostrar));
          _tmpMostrar = _tmp != 0;
          _item.setMostrar(_tmpMostrar);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_1;
          // ativo is decoded the same way into a separate temporary.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_1 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // The list is copied into an array sized exactly to the rows read.
        final MostrarGrupo[] _result = _listResult.toArray(new MostrarGrupo[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosMostrarGruposInternal() {
    // Deletes every row in one write transaction.
    final String _sql = "DELETE FROM MostrarGrupo";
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
    // No type converters are required by this DAO.
    return Collections.emptyList();
  }
}
