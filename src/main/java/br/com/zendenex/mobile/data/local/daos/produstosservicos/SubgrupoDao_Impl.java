/*
 * Stores and loads SubGrupo objects in the SubGrupo table through blocking SQLite calls on the
 * RoomDatabase held in __db. Writes run through DBUtil.performBlocking with a write transaction.
 * They use the insert adapter built in the constructor, raw DELETE statements, or the inherited
 * replaceAll and replaceAllTodos bodies run inside that transaction. Reads run read-only: each
 * prepares one statement, finds every column index by name once, then steps through the rows. Each
 * row is copied into a new SubGrupo, with NULL text kept as null and integer flags turned into
 * booleans. Every prepared statement is closed in a finally block, so an exception while binding
 * or reading still releases it.
 */
package br.com.zendenex.mobile.data.local.daos.produstosservicos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.produtosservicos.SubGrupo;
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
public final class SubgrupoDao_Impl extends SubgrupoDao {
  // The database whose connections every method borrows through DBUtil.performBlocking; apart from
  // the insert adapter, it is the only state the methods share.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertAll call. It holds the INSERT OR
  // REPLACE text and the way a SubGrupo's eight fields map onto its placeholders.
  private final EntityInsertAdapter<SubGrupo> __insertAdapterOfSubGrupo;

  // The adapter captures nothing but its own query and binding logic, so a single instance serves
  // every insertAll call made on this DAO.
  public SubgrupoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the statement text and bind fills its placeholders
    // from one entity at a time.
    this.__insertAdapterOfSubGrupo = new EntityInsertAdapter<SubGrupo>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row whose key collides with an existing row replace that row instead
        // of failing the insert. nullif(?, 0) turns an id of 0 into NULL, so an object with id 0
        // is never stored with the literal 0, while id 7 is stored as 7.
        return "INSERT OR REPLACE INTO `SubGrupo` (`subgrupoReferencia`,`subgrupoEmpresaReferencia`,`subgrupo`,`grupoDescricao`,`mostrar`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Placeholder numbers follow the column list in createQuery, from 1 for subgrupoReferencia
      // to 8 for id. Reordering one side without the other would write values into the wrong
      // columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SubGrupo entity) {
        // Text fields may be null; they are bound as SQL NULL instead of being passed to bindText.
        if (entity.getSubgrupoReferencia() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSubgrupoReferencia());
        }
        if (entity.getSubgrupoEmpresaReferencia() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSubgrupoEmpresaReferencia());
        }
        if (entity.getSubgrupo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSubgrupo());
        }
        if (entity.getGrupoDescricao() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getGrupoDescricao());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers below
        // treat any non-zero value as true.
        final int _tmp = entity.getMostrar() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getIdServidor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getIdServidor());
        }
        final int _tmp_1 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        // id is bound as a plain number even when it is 0; the nullif in the query is what turns 0
        // into NULL.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  // A null array is rejected before any database work. The whole batch runs in one write
  // transaction (isReadOnly false, inTransaction true), so an exception partway through leaves
  // none of the batch committed.
  @Override
  public void insertAll(final SubGrupo... subGrupos) {
    if (subGrupos == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSubGrupo.insert(_connection, subGrupos);
      return null;
    });
  }

  // Runs the inherited replaceAll body inside a write transaction opened here. The block returns
  // Unit.INSTANCE because it must yield a value and the inherited method returns none. No null
  // check is made on subGrupos at this level.
  @Override
  public void replaceAll(final SubGrupo... subGrupos) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      SubgrupoDao_Impl.super.replaceAll(subGrupos);
      return Unit.INSTANCE;
    });
  }

  // The same transactional wrapping as replaceAll, applied to the inherited replaceAllTodos body.
  @Override
  public void replaceAllTodos(final SubGrupo... subGrupos) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      SubgrupoDao_Impl.super.replaceAllTodos(subGrupos);
      return Unit.INSTANCE;
    });
  }

  // Returns the rows whose mostrar column is exactly 1, sorted by subgrupo ascending and capped at
  // 1000. An empty table gives a zero-length array, never null. A row storing mostrar as 2 is
  // excluded by the SQL even though the reader would map 2 to true.
  @Override
  public SubGrupo[] findAtivos() {
    final String _sql = "SELECT * FROM SubGrupo WHERE mostrar = 1 ORDER BY subgrupo ASC LIMIT 1000";
    // The two flags are isReadOnly true and inTransaction false, so this read takes no write
    // transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are found by name once, before stepping, and the lookup throws if the result
        // lacks the column. A renamed column therefore fails here, before any row is read.
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfSubgrupoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoEmpresaReferencia");
        final int _columnIndexOfSubgrupo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupo");
        final int _columnIndexOfGrupoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grupoDescricao");
        final int _columnIndexOfMostrar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostrar");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<SubGrupo> _listResult = new ArrayList<SubGrupo>();
        // step() moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          final SubGrupo _item;
          // Each row gets a fresh SubGrupo, filled only through its setters with the values read
          // below.
          _item = new SubGrupo();
          final String _tmpSubgrupoReferencia;
          // The NULL check comes before getText so that a NULL column becomes a null field.
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _tmpSubgrupoReferencia = null;
          } else {
            _tmpSubgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          _item.setSubgrupoReferencia(_tmpSubgrupoReferencia);
          final String _tmpSubgrupoEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfSubgrupoEmpresaReferencia)) {
            _tmpSubgrupoEmpresaReferencia = null;
          } else {
            _tmpSubgrupoEmpresaReferencia = _stmt.getText(_columnIndexOfSubgrupoEmpresaReferencia);
          }
          _item.setSubgrupoEmpresaReferencia(_tmpSubgrupoEmpresaReferencia);
          final String _tmpSubgrupo;
          if (_stmt.isNull(_columnIndexOfSubgrupo)) {
            _tmpSubgrupo = null;
          } else {
            _tmpSubgrupo = _stmt.getText(_columnIndexOfSubgrupo);
          }
          _item.setSubgrupo(_tmpSubgrupo);
          final String _tmpGrupoDescricao;
          if (_stmt.isNull(_columnIndexOfGrupoDescricao)) {
            _tmpGrupoDescricao = null;
          } else {
            _tmpGrupoDescricao = _stmt.getText(_columnIndexOfGrupoDescricao);
          }
          _item.setGrupoDescricao(_tmpGrupoDescricao);
          final boolean _tmpMostrar;
          final int _tmp;
          // The stored integer is narrowed to int and compared with 0, so 1 or 2 read as true and
          // 0 reads as false.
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
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_1 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The id is read as a long and narrowed to int to match setId.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // toArray with a zero-length array allocates an array sized to the list, so zero rows
        // yield an empty array.
        final SubGrupo[] _result = _listResult.toArray(new SubGrupo[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same query text as findAtivos (mostrar = 1, ordered by subgrupo, at most 1000 rows)
  // and maps rows the same way.
  @Override
  public SubGrupo[] findAtivosMostrar() {
    final String _sql = "SELECT * FROM SubGrupo WHERE mostrar = 1 ORDER BY subgrupo ASC LIMIT 1000";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // This mapping repeats findAtivos column for column, so a change to the SubGrupo columns
        // has to be made in both places and in the other readers.
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfSubgrupoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoEmpresaReferencia");
        final int _columnIndexOfSubgrupo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupo");
        final int _columnIndexOfGrupoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grupoDescricao");
        final int _columnIndexOfMostrar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostrar");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<SubGrupo> _listResult = new ArrayList<SubGrupo>();
        while (_stmt.step()) {
          final SubGrupo _item;
          _item = new SubGrupo();
          final String _tmpSubgrupoReferencia;
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _tmpSubgrupoReferencia = null;
          } else {
            _tmpSubgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          _item.setSubgrupoReferencia(_tmpSubgrupoReferencia);
          final String _tmpSubgrupoEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfSubgrupoEmpresaReferencia)) {
            _tmpSubgrupoEmpresaReferencia = null;
          } else {
            _tmpSubgrupoEmpresaReferencia = _stmt.getText(_columnIndexOfSubgrupoEmpresaReferencia);
          }
          _item.setSubgrupoEmpresaReferencia(_tmpSubgrupoEmpresaReferencia);
          final String _tmpSubgrupo;
          if (_stmt.isNull(_columnIndexOfSubgrupo)) {
            _tmpSubgrupo = null;
          } else {
            _tmpSubgrupo = _stmt.getText(_columnIndexOfSubgrupo);
          }
          _item.setSubgrupo(_tmpSubgrupo);
          final String _tmpGrupoDescricao;
          if (_stmt.isNull(_columnIndexOfGrupoDescricao)) {
            _tmpGrupoDescricao = null;
          } else {
            _tmpGrupoDescricao = _stmt.getText(_columnIndexOfGrupoDescricao);
          }
          _item.setGrupoDescricao(_tmpGrupoDescricao);
          final boolean _tmpMostrar;
          final int _tmp;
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
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_1 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        final SubGrupo[] _result = _listResult.toArray(new SubGrupo[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the first row whose subgrupoReferencia equals the argument, or null when none matches.
  // LIMIT 1 hides duplicates, and since the query has no ORDER BY, which duplicate comes back is
  // not fixed.
  @Override
  public SubGrupo findBySubgrupoReferencia(final String subgrupoReferencia) {
    final String _sql = "SELECT * FROM SubGrupo WHERE subgrupoReferencia = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument is bound as NULL. Because "= NULL" is never true in SQL, the lookup then
        // finds no row and returns null.
        if (subgrupoReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subgrupoReferencia);
        }
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfSubgrupoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoEmpresaReferencia");
        final int _columnIndexOfSubgrupo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupo");
        final int _columnIndexOfGrupoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grupoDescricao");
        final int _columnIndexOfMostrar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostrar");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final SubGrupo _result;
        // Only one step is taken: true means a row exists and is mapped, false leaves the result
        // null.
        if (_stmt.step()) {
          _result = new SubGrupo();
          final String _tmpSubgrupoReferencia;
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _tmpSubgrupoReferencia = null;
          } else {
            _tmpSubgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          _result.setSubgrupoReferencia(_tmpSubgrupoReferencia);
          final String _tmpSubgrupoEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfSubgrupoEmpresaReferencia)) {
            _tmpSubgrupoEmpresaReferencia = null;
          } else {
            _tmpSubgrupoEmpresaReferencia = _stmt.getText(_columnIndexOfSubgrupoEmpresaReferencia);
          }
          _result.setSubgrupoEmpresaReferencia(_tmpSubgrupoEmpresaReferencia);
          final String _tmpSubgrupo;
          if (_stmt.isNull(_columnIndexOfSubgrupo)) {
            _tmpSubgrupo = null;
          } else {
            _tmpSubgrupo = _stmt.getText(_columnIndexOfSubgrupo);
          }
          _result.setSubgrupo(_tmpSubgrupo);
          final String _tmpGrupoDescricao;
          if (_stmt.isNull(_columnIndexOfGrupoDescricao)) {
            _tmpGrupoDescricao = null;
          } else {
            _tmpGrupoDescricao = _stmt.getText(_columnIndexOfGrupoDescricao);
          }
          _result.setGrupoDescricao(_tmpGrupoDescricao);
          final boolean _tmpMostrar;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfMostrar));
          _tmpMostrar = _tmp != 0;
          _result.setMostrar(_tmpMostrar);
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

  // Looks up a row by numeric id and returns null when no row has that id.
  @Override
  public SubGrupo findById(final int id) {
    final String _sql = "SELECT * FROM SubGrupo WHERE id = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int id is widened to long for binding; unlike the text lookups, there is no null
        // case here.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfSubgrupoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoEmpresaReferencia");
        final int _columnIndexOfSubgrupo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupo");
        final int _columnIndexOfGrupoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grupoDescricao");
        final int _columnIndexOfMostrar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostrar");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final SubGrupo _result;
        if (_stmt.step()) {
          _result = new SubGrupo();
          final String _tmpSubgrupoReferencia;
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _tmpSubgrupoReferencia = null;
          } else {
            _tmpSubgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          _result.setSubgrupoReferencia(_tmpSubgrupoReferencia);
          final String _tmpSubgrupoEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfSubgrupoEmpresaReferencia)) {
            _tmpSubgrupoEmpresaReferencia = null;
          } else {
            _tmpSubgrupoEmpresaReferencia = _stmt.getText(_columnIndexOfSubgrupoEmpresaReferencia);
          }
          _result.setSubgrupoEmpresaReferencia(_tmpSubgrupoEmpresaReferencia);
          final String _tmpSubgrupo;
          if (_stmt.isNull(_columnIndexOfSubgrupo)) {
            _tmpSubgrupo = null;
          } else {
            _tmpSubgrupo = _stmt.getText(_columnIndexOfSubgrupo);
          }
          _result.setSubgrupo(_tmpSubgrupo);
          final String _tmpGrupoDescricao;
          if (_stmt.isNull(_columnIndexOfGrupoDescricao)) {
            _tmpGrupoDescricao = null;
          } else {
            _tmpGrupoDescricao = _stmt.getText(_columnIndexOfGrupoDescricao);
          }
          _result.setGrupoDescricao(_tmpGrupoDescricao);
          final boolean _tmpMostrar;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfMostrar));
          _tmpMostrar = _tmp != 0;
          _result.setMostrar(_tmpMostrar);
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

  // Returns one page of shown subgroups that have at least one product. The LEFT OUTER JOIN plus
  // ProdutoServico.id IS NOT NULL keeps only the SubGrupo rows matched by a ProdutoServico with
  // the same subgroup reference and company reference. GROUP BY subgrupo then folds rows sharing a
  // subgrupo text into one. A subgroup with three products appears once, and two SubGrupo rows
  // with the same subgrupo text also come back as one.
  @Override
  public List<SubGrupo> findAtivosPaged(final int limit, final int offset) {
    // The join condition pairs SubGrupo.subgrupoEmpresaReferencia with
    // ProdutoServico.produtoServicoEmpresaReferencia, so a product of another company with the
    // same subgroup reference does not count.
    final String _sql = "SELECT SubGrupo.* FROM SubGrupo LEFT OUTER JOIN ProdutoServico ON (SubGrupo.subgrupoReferencia = ProdutoServico.subgrupoReferencia AND SubGrupo.subgrupoEmpresaReferencia = ProdutoServico.produtoServicoEmpresaReferencia) WHERE SubGrupo.mostrar = 1 AND ProdutoServico.id IS NOT NULL GROUP BY SubGrupo.subgrupo ORDER BY SubGrupo.subgrupo LIMIT ? OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // limit binds to the first placeholder and offset to the second. With limit 20 and offset
        // 40, rows 41 to 60 of the grouped, sorted result come back. In SQLite a negative limit
        // means no limit.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfSubgrupoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoEmpresaReferencia");
        final int _columnIndexOfSubgrupo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupo");
        final int _columnIndexOfGrupoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grupoDescricao");
        final int _columnIndexOfMostrar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostrar");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Returned as a list rather than an array, unlike findAtivos; a page past the end is an
        // empty list.
        final List<SubGrupo> _result = new ArrayList<SubGrupo>();
        while (_stmt.step()) {
          final SubGrupo _item;
          _item = new SubGrupo();
          final String _tmpSubgrupoReferencia;
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _tmpSubgrupoReferencia = null;
          } else {
            _tmpSubgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          _item.setSubgrupoReferencia(_tmpSubgrupoReferencia);
          final String _tmpSubgrupoEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfSubgrupoEmpresaReferencia)) {
            _tmpSubgrupoEmpresaReferencia = null;
          } else {
            _tmpSubgrupoEmpresaReferencia = _stmt.getText(_columnIndexOfSubgrupoEmpresaReferencia);
          }
          _item.setSubgrupoEmpresaReferencia(_tmpSubgrupoEmpresaReferencia);
          final String _tmpSubgrupo;
          if (_stmt.isNull(_columnIndexOfSubgrupo)) {
            _tmpSubgrupo = null;
          } else {
            _tmpSubgrupo = _stmt.getText(_columnIndexOfSubgrupo);
          }
          _item.setSubgrupo(_tmpSubgrupo);
          final String _tmpGrupoDescricao;
          if (_stmt.isNull(_columnIndexOfGrupoDescricao)) {
            _tmpGrupoDescricao = null;
          } else {
            _tmpGrupoDescricao = _stmt.getText(_columnIndexOfGrupoDescricao);
          }
          _item.setGrupoDescricao(_tmpGrupoDescricao);
          final boolean _tmpMostrar;
          final int _tmp;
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
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_1 != 0;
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
  public List<SubGrupo> findAtivosMostrarPaged(final int limit, final int offset) {
    // Pages over the whole SubGrupo table with no filter on mostrar or ativo and no ORDER BY, so
    // the order of rows across pages is whatever SQLite yields.
    final String _sql = "SELECT * FROM SubGrupo LIMIT ? OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding order is the same as in findAtivosPaged: limit first, offset second.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfSubgrupoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoReferencia");
        final int _columnIndexOfSubgrupoEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupoEmpresaReferencia");
        final int _columnIndexOfSubgrupo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subgrupo");
        final int _columnIndexOfGrupoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grupoDescricao");
        final int _columnIndexOfMostrar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostrar");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<SubGrupo> _result = new ArrayList<SubGrupo>();
        while (_stmt.step()) {
          final SubGrupo _item;
          _item = new SubGrupo();
          final String _tmpSubgrupoReferencia;
          if (_stmt.isNull(_columnIndexOfSubgrupoReferencia)) {
            _tmpSubgrupoReferencia = null;
          } else {
            _tmpSubgrupoReferencia = _stmt.getText(_columnIndexOfSubgrupoReferencia);
          }
          _item.setSubgrupoReferencia(_tmpSubgrupoReferencia);
          final String _tmpSubgrupoEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfSubgrupoEmpresaReferencia)) {
            _tmpSubgrupoEmpresaReferencia = null;
          } else {
            _tmpSubgrupoEmpresaReferencia = _stmt.getText(_columnIndexOfSubgrupoEmpresaReferencia);
          }
          _item.setSubgrupoEmpresaReferencia(_tmpSubgrupoEmpresaReferencia);
          final String _tmpSubgrupo;
          if (_stmt.isNull(_columnIndexOfSubgrupo)) {
            _tmpSubgrupo = null;
          } else {
            _tmpSubgrupo = _stmt.getText(_columnIndexOfSubgrupo);
          }
          _item.setSubgrupo(_tmpSubgrupo);
          final String _tmpGrupoDescricao;
          if (_stmt.isNull(_columnIndexOfGrupoDescricao)) {
            _tmpGrupoDescricao = null;
          } else {
            _tmpGrupoDescricao = _stmt.getText(_columnIndexOfGrupoDescricao);
          }
          _item.setGrupoDescricao(_tmpGrupoDescricao);
          final boolean _tmpMostrar;
          final int _tmp;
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
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_1 != 0;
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

  // Deletes every SubGrupo row in one statement inside a write transaction. A single step() runs
  // it, since a DELETE returns no rows.
  @Override
  public void limparBancoDeDadosSubgrupoInternal() {
    final String _sql = "DELETE FROM SubGrupo";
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

  @Override
  public void delete(final String... idsServidor) {
    // The SQL is built at call time because the number of placeholders depends on the argument
    // count; three ids produce IN(?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM SubGrupo WHERE idServidor IN(");
    // idsServidor must not be null: its length is read before any database work starts.
    final int _inputSize = idsServidor.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Values are bound in array order starting at 1. A null element binds NULL, which matches
        // no row because IN compares with equality.
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step runs the delete; rows whose idServidor is not listed are left untouched.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list, so the database has no converter class to supply to this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
