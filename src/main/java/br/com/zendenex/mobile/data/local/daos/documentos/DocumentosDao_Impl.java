/*
 * Stores Documentos objects in the Documentos table and reads them back. The constructor builds an
 * upsert adapter and a delete-by-id adapter; the rest are hand-written SELECT and DELETE
 * statements. Writes go through DBUtil.performBlocking inside a write transaction, while reads use
 * a read-only connection. Each finder binds its arguments by placeholder position, resolves all
 * fourteen columns by name, copies each row into a new object and returns them as an array. The
 * finders ending in Usuario add a clause that tests only bound values, never a row's data, so that
 * clause keeps either every selected row or none.
 */
package br.com.zendenex.mobile.data.local.daos.documentos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.documentos.Documentos;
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
public final class DocumentosDao_Impl extends DocumentosDao {
  // Every method borrows a connection from this database for the length of one performBlocking
  // block.
  private final RoomDatabase __db;

  // Used by insertAll. Bind positions 1 to 14 follow the column list of its query exactly, so a
  // column added to one side must be added to the other at the same position.
  private final EntityInsertAdapter<Documentos> __insertAdapterOfDocumentos;

  // Used by deleteDocumentos. It matches rows on id alone and ignores every other field of the
  // object passed in.
  private final EntityDeleteOrUpdateAdapter<Documentos> __deleteAdapterOfDocumentos;

  // Both adapters are created once here and reused on every call. Each method passes them the
  // connection it gets from performBlocking.
  public DocumentosDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDocumentos = new EntityInsertAdapter<Documentos>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE deletes any row that clashes on a key or unique column and then
        // inserts the new values. nullif(?, 0) sends a zero id as NULL, so an unsaved object with
        // id 0 never overwrites a row whose id is 0.
        return "INSERT OR REPLACE INTO `Documentos` (`codigoDocumentos`,`descricaoDocumentos`,`tipoDocumentos`,`dataEmissao`,`endereco`,`empresaReferencia`,`numero`,`tipo`,`situacao`,`pessoanome`,`nomeUsuario`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Documentos entity) {
        // Each text field binds NULL when it is absent and its text otherwise, so bindText is
        // never handed a null.
        if (entity.getCodigoDocumentos() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCodigoDocumentos());
        }
        if (entity.getDescricaoDocumentos() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDescricaoDocumentos());
        }
        if (entity.getTipoDocumentos() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTipoDocumentos());
        }
        // dataEmissao is stored as plain text, so findByDataEmissao can match it only by exact
        // string equality.
        if (entity.getDataEmissao() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDataEmissao());
        }
        if (entity.getEndereco() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEndereco());
        }
        if (entity.getEmpresaReferencia() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEmpresaReferencia());
        }
        // numero is bound as text like the other string fields, so it keeps leading zeros exactly
        // as given.
        if (entity.getNumero() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNumero());
        }
        if (entity.getTipo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTipo());
        }
        if (entity.getSituacao() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSituacao());
        }
        if (entity.getPessoanome() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPessoanome());
        }
        if (entity.getNomeUsuario() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getNomeUsuario());
        }
        // idServidor at position 12 is the value that delete(String...) filters on.
        if (entity.getIdServidor() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getIdServidor());
        }
        // ativo is stored as 1 or 0, and every finder turns any nonzero value back into true.
        final int _tmp = entity.getAtivo() ? 1 : 0;
        statement.bindLong(13, _tmp);
        // The id goes to the last placeholder, where nullif turns 0 into NULL.
        statement.bindLong(14, entity.getId());
      }
    };
    this.__deleteAdapterOfDocumentos = new EntityDeleteOrUpdateAdapter<Documentos>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id decides which row is removed. A Documentos whose other fields differ from
        // the stored row still deletes the stored row with the same id.
        return "DELETE FROM `Documentos` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Documentos entity) {
        // An id with no stored row deletes nothing and raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final Documentos... documentos) {
    // A null array throws before a connection is taken, so nothing is written.
    if (documentos == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All elements are written inside the single transaction opened above. If one insert throws,
      // the whole block fails and the earlier inserts are rolled back with it.
      __insertAdapterOfDocumentos.insert(_connection, documentos);
      return null;
    });
  }

  @Override
  public void deleteDocumentos(final Documentos... documentos) {
    // As with insertAll, the array must be non-null, and the check happens before any database
    // work.
    if (documentos == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete query once per element, binding that element's id each
      // time.
      __deleteAdapterOfDocumentos.handleMultiple(_connection, documentos);
      return null;
    });
  }

  @Override
  public void replaceAll(final Documentos... documentos) {
    // The inherited replaceAll logic runs inside one write transaction, so whatever deletes and
    // inserts it performs commit together or not at all. The array is handed on exactly as given.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Calling through super reaches the parent's implementation. A plain call to replaceAll here
      // would re-enter this override and open another blocking call.
      DocumentosDao_Impl.super.replaceAll(documentos);
      // The block has to return a value. Unit.INSTANCE is the no-result value for the Kotlin block
      // type, and the method discards it.
      return Unit.INSTANCE;
    });
  }

  @Override
  public Documentos[] findByEmpresaReferencia(final String empresaReferencia) {
    // SQLite ignores case in identifiers, so EmpresaReferencia names the empresaReferencia column.
    // The comparison is exact text equality.
    final String _sql = "SELECT * FROM Documentos where EmpresaReferencia = ?";
    // Passing true then false selects a read-only connection with no transaction, since this query
    // writes nothing.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite numbers placeholders from 1, so the single argument fills index 1.
        int _argIndex = 1;
        // A null argument binds NULL, and EmpresaReferencia = NULL is never true, so the result is
        // an empty array.
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // All fourteen columns are looked up by name once per query. If one is missing,
        // getColumnIndexOrThrow throws, and the finally block still closes the statement.
        final int _columnIndexOfCodigoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoDocumentos");
        final int _columnIndexOfDescricaoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoDocumentos");
        final int _columnIndexOfTipoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoDocumentos");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfEndereco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endereco");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfPessoanome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoanome");
        final int _columnIndexOfNomeUsuario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nomeUsuario");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Rows are collected in a list because their count is unknown until stepping ends.
        final List<Documentos> _listResult = new ArrayList<Documentos>();
        // step() moves to the next row and returns false after the last one, so a query with zero
        // rows never enters the loop body.
        while (_stmt.step()) {
          final Documentos _item;
          // Each row gets a new object, filled field by field through its setters.
          _item = new Documentos();
          final String _tmpCodigoDocumentos;
          // The null check comes first so that a NULL cell stays null in the object. getText is
          // called only for non-NULL cells.
          if (_stmt.isNull(_columnIndexOfCodigoDocumentos)) {
            _tmpCodigoDocumentos = null;
          } else {
            _tmpCodigoDocumentos = _stmt.getText(_columnIndexOfCodigoDocumentos);
          }
          // Setter order does not matter, because each value is read by its own column index
          // rather than by position in the row.
          _item.setCodigoDocumentos(_tmpCodigoDocumentos);
          final String _tmpDescricaoDocumentos;
          if (_stmt.isNull(_columnIndexOfDescricaoDocumentos)) {
            _tmpDescricaoDocumentos = null;
          } else {
            _tmpDescricaoDocumentos = _stmt.getText(_columnIndexOfDescricaoDocumentos);
          }
          _item.setDescricaoDocumentos(_tmpDescricaoDocumentos);
          final String _tmpTipoDocumentos;
          if (_stmt.isNull(_columnIndexOfTipoDocumentos)) {
            _tmpTipoDocumentos = null;
          } else {
            _tmpTipoDocumentos = _stmt.getText(_columnIndexOfTipoDocumentos);
          }
          _item.setTipoDocumentos(_tmpTipoDocumentos);
          final String _tmpDataEmissao;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getText(_columnIndexOfDataEmissao);
          }
          _item.setDataEmissao(_tmpDataEmissao);
          final String _tmpEndereco;
          if (_stmt.isNull(_columnIndexOfEndereco)) {
            _tmpEndereco = null;
          } else {
            _tmpEndereco = _stmt.getText(_columnIndexOfEndereco);
          }
          _item.setEndereco(_tmpEndereco);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpNumero;
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _tmpNumero = null;
          } else {
            _tmpNumero = _stmt.getText(_columnIndexOfNumero);
          }
          _item.setNumero(_tmpNumero);
          final String _tmpTipo;
          if (_stmt.isNull(_columnIndexOfTipo)) {
            _tmpTipo = null;
          } else {
            _tmpTipo = _stmt.getText(_columnIndexOfTipo);
          }
          // tipo and tipoDocumentos are separate columns, and each is copied to its own field.
          _item.setTipo(_tmpTipo);
          final String _tmpSituacao;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmpSituacao = null;
          } else {
            _tmpSituacao = _stmt.getText(_columnIndexOfSituacao);
          }
          _item.setSituacao(_tmpSituacao);
          final String _tmpPessoanome;
          if (_stmt.isNull(_columnIndexOfPessoanome)) {
            _tmpPessoanome = null;
          } else {
            _tmpPessoanome = _stmt.getText(_columnIndexOfPessoanome);
          }
          _item.setPessoanome(_tmpPessoanome);
          final String _tmpNomeUsuario;
          if (_stmt.isNull(_columnIndexOfNomeUsuario)) {
            _tmpNomeUsuario = null;
          } else {
            _tmpNomeUsuario = _stmt.getText(_columnIndexOfNomeUsuario);
          }
          _item.setNomeUsuario(_tmpNomeUsuario);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp;
          // A stored 1 gives true and 0 gives false; any other nonzero value also gives true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The value is narrowed from long to int, so only its low 32 bits survive.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // toArray with a zero-length array allocates a result of the right size. No rows give an
        // empty array, never null.
        final Documentos[] _result = _listResult.toArray(new Documentos[0]);
        return _result;
      } finally {
        // The statement is closed whether the block returns or throws, which releases it back
        // before the connection is returned.
        _stmt.close();
      }
    });
  }

  @Override
  public Documentos[] findByDataEmissao(final String dataEmissao) {
    // The match is exact text equality on dataEmissao. A value stored with a time part does not
    // match the same date given without one, and a different date format does not match at all.
    final String _sql = "SELECT * FROM Documentos where DataEmissao = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL, and DataEmissao = NULL is never true, so no rows come back.
        if (dataEmissao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, dataEmissao);
        }
        // Column lookup and row mapping from here on follow the same order and rules as in
        // findByEmpresaReferencia.
        final int _columnIndexOfCodigoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoDocumentos");
        final int _columnIndexOfDescricaoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoDocumentos");
        final int _columnIndexOfTipoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoDocumentos");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfEndereco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endereco");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfPessoanome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoanome");
        final int _columnIndexOfNomeUsuario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nomeUsuario");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Documentos> _listResult = new ArrayList<Documentos>();
        // The query has no ORDER BY, so the order of the returned objects is whatever order SQLite
        // produces the rows in.
        while (_stmt.step()) {
          final Documentos _item;
          _item = new Documentos();
          final String _tmpCodigoDocumentos;
          if (_stmt.isNull(_columnIndexOfCodigoDocumentos)) {
            _tmpCodigoDocumentos = null;
          } else {
            _tmpCodigoDocumentos = _stmt.getText(_columnIndexOfCodigoDocumentos);
          }
          _item.setCodigoDocumentos(_tmpCodigoDocumentos);
          final String _tmpDescricaoDocumentos;
          if (_stmt.isNull(_columnIndexOfDescricaoDocumentos)) {
            _tmpDescricaoDocumentos = null;
          } else {
            _tmpDescricaoDocumentos = _stmt.getText(_columnIndexOfDescricaoDocumentos);
          }
          _item.setDescricaoDocumentos(_tmpDescricaoDocumentos);
          final String _tmpTipoDocumentos;
          if (_stmt.isNull(_columnIndexOfTipoDocumentos)) {
            _tmpTipoDocumentos = null;
          } else {
            _tmpTipoDocumentos = _stmt.getText(_columnIndexOfTipoDocumentos);
          }
          _item.setTipoDocumentos(_tmpTipoDocumentos);
          final String _tmpDataEmissao;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getText(_columnIndexOfDataEmissao);
          }
          // In every returned object this field equals the argument, because it is the filtered
          // column.
          _item.setDataEmissao(_tmpDataEmissao);
          final String _tmpEndereco;
          if (_stmt.isNull(_columnIndexOfEndereco)) {
            _tmpEndereco = null;
          } else {
            _tmpEndereco = _stmt.getText(_columnIndexOfEndereco);
          }
          _item.setEndereco(_tmpEndereco);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpNumero;
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _tmpNumero = null;
          } else {
            _tmpNumero = _stmt.getText(_columnIndexOfNumero);
          }
          _item.setNumero(_tmpNumero);
          final String _tmpTipo;
          if (_stmt.isNull(_columnIndexOfTipo)) {
            _tmpTipo = null;
          } else {
            _tmpTipo = _stmt.getText(_columnIndexOfTipo);
          }
          _item.setTipo(_tmpTipo);
          final String _tmpSituacao;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmpSituacao = null;
          } else {
            _tmpSituacao = _stmt.getText(_columnIndexOfSituacao);
          }
          _item.setSituacao(_tmpSituacao);
          final String _tmpPessoanome;
          if (_stmt.isNull(_columnIndexOfPessoanome)) {
            _tmpPessoanome = null;
          } else {
            _tmpPessoanome = _stmt.getText(_columnIndexOfPessoanome);
          }
          _item.setPessoanome(_tmpPessoanome);
          final String _tmpNomeUsuario;
          if (_stmt.isNull(_columnIndexOfNomeUsuario)) {
            _tmpNomeUsuario = null;
          } else {
            _tmpNomeUsuario = _stmt.getText(_columnIndexOfNomeUsuario);
          }
          _item.setNomeUsuario(_tmpNomeUsuario);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp;
          // ativo plays no part in this filter, so inactive documents are returned alongside
          // active ones.
          _tmp = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // The result is empty when nothing matches.
        final Documentos[] _result = _listResult.toArray(new Documentos[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Documentos[] findByTipo(final String tipo) {
    // The argument is compared with the tipoDocumentos column. The separate tipo column is not
    // consulted here, although it is still read into each result.
    final String _sql = "SELECT * FROM Documentos where TipoDocumentos = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Null binds NULL, and TipoDocumentos = NULL matches no row, so an empty array is
        // returned.
        if (tipo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tipo);
        }
        final int _columnIndexOfCodigoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoDocumentos");
        final int _columnIndexOfDescricaoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoDocumentos");
        // tipoDocumentos is the filtered column, so every returned object carries the argument in
        // this field.
        final int _columnIndexOfTipoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoDocumentos");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfEndereco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endereco");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfPessoanome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoanome");
        final int _columnIndexOfNomeUsuario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nomeUsuario");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Documentos> _listResult = new ArrayList<Documentos>();
        while (_stmt.step()) {
          final Documentos _item;
          _item = new Documentos();
          final String _tmpCodigoDocumentos;
          if (_stmt.isNull(_columnIndexOfCodigoDocumentos)) {
            _tmpCodigoDocumentos = null;
          } else {
            _tmpCodigoDocumentos = _stmt.getText(_columnIndexOfCodigoDocumentos);
          }
          _item.setCodigoDocumentos(_tmpCodigoDocumentos);
          final String _tmpDescricaoDocumentos;
          if (_stmt.isNull(_columnIndexOfDescricaoDocumentos)) {
            _tmpDescricaoDocumentos = null;
          } else {
            _tmpDescricaoDocumentos = _stmt.getText(_columnIndexOfDescricaoDocumentos);
          }
          _item.setDescricaoDocumentos(_tmpDescricaoDocumentos);
          final String _tmpTipoDocumentos;
          if (_stmt.isNull(_columnIndexOfTipoDocumentos)) {
            _tmpTipoDocumentos = null;
          } else {
            _tmpTipoDocumentos = _stmt.getText(_columnIndexOfTipoDocumentos);
          }
          _item.setTipoDocumentos(_tmpTipoDocumentos);
          final String _tmpDataEmissao;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getText(_columnIndexOfDataEmissao);
          }
          _item.setDataEmissao(_tmpDataEmissao);
          final String _tmpEndereco;
          if (_stmt.isNull(_columnIndexOfEndereco)) {
            _tmpEndereco = null;
          } else {
            _tmpEndereco = _stmt.getText(_columnIndexOfEndereco);
          }
          _item.setEndereco(_tmpEndereco);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpNumero;
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _tmpNumero = null;
          } else {
            _tmpNumero = _stmt.getText(_columnIndexOfNumero);
          }
          _item.setNumero(_tmpNumero);
          final String _tmpTipo;
          if (_stmt.isNull(_columnIndexOfTipo)) {
            _tmpTipo = null;
          } else {
            _tmpTipo = _stmt.getText(_columnIndexOfTipo);
          }
          // tipo is copied independently of the filter, so it can hold a different value from
          // tipoDocumentos.
          _item.setTipo(_tmpTipo);
          final String _tmpSituacao;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmpSituacao = null;
          } else {
            _tmpSituacao = _stmt.getText(_columnIndexOfSituacao);
          }
          _item.setSituacao(_tmpSituacao);
          final String _tmpPessoanome;
          if (_stmt.isNull(_columnIndexOfPessoanome)) {
            _tmpPessoanome = null;
          } else {
            _tmpPessoanome = _stmt.getText(_columnIndexOfPessoanome);
          }
          _item.setPessoanome(_tmpPessoanome);
          final String _tmpNomeUsuario;
          if (_stmt.isNull(_columnIndexOfNomeUsuario)) {
            _tmpNomeUsuario = null;
          } else {
            _tmpNomeUsuario = _stmt.getText(_columnIndexOfNomeUsuario);
          }
          _item.setNomeUsuario(_tmpNomeUsuario);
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
          _listResult.add(_item);
        }
        // An empty array is returned when no document has that tipoDocumentos.
        final Documentos[] _result = _listResult.toArray(new Documentos[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Documentos[] findByCodigoDocumento(final String informacao,
      final String empresaReferencia) {
    // Both conditions must hold. informacao is compared with codigoDocumentos by plain equality,
    // not LIKE, so % or _ in it are taken literally.
    final String _sql = "SELECT * FROM Documentos where CodigoDocumentos = ? AND EmpresaReferencia = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // Setting the index explicitly ties each value to its placeholder: 1 holds the code and 2
        // the company reference.
        _argIndex = 2;
        // A null company reference makes the second condition NULL, so no row qualifies even when
        // the code matches.
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        final int _columnIndexOfCodigoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoDocumentos");
        final int _columnIndexOfDescricaoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoDocumentos");
        final int _columnIndexOfTipoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoDocumentos");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfEndereco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endereco");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfPessoanome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoanome");
        final int _columnIndexOfNomeUsuario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nomeUsuario");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Documentos> _listResult = new ArrayList<Documentos>();
        // Each matching row becomes one element. Several rows may share a code and company
        // reference, and all of them are returned.
        while (_stmt.step()) {
          final Documentos _item;
          _item = new Documentos();
          final String _tmpCodigoDocumentos;
          if (_stmt.isNull(_columnIndexOfCodigoDocumentos)) {
            _tmpCodigoDocumentos = null;
          } else {
            _tmpCodigoDocumentos = _stmt.getText(_columnIndexOfCodigoDocumentos);
          }
          _item.setCodigoDocumentos(_tmpCodigoDocumentos);
          final String _tmpDescricaoDocumentos;
          if (_stmt.isNull(_columnIndexOfDescricaoDocumentos)) {
            _tmpDescricaoDocumentos = null;
          } else {
            _tmpDescricaoDocumentos = _stmt.getText(_columnIndexOfDescricaoDocumentos);
          }
          _item.setDescricaoDocumentos(_tmpDescricaoDocumentos);
          final String _tmpTipoDocumentos;
          if (_stmt.isNull(_columnIndexOfTipoDocumentos)) {
            _tmpTipoDocumentos = null;
          } else {
            _tmpTipoDocumentos = _stmt.getText(_columnIndexOfTipoDocumentos);
          }
          _item.setTipoDocumentos(_tmpTipoDocumentos);
          final String _tmpDataEmissao;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getText(_columnIndexOfDataEmissao);
          }
          _item.setDataEmissao(_tmpDataEmissao);
          final String _tmpEndereco;
          if (_stmt.isNull(_columnIndexOfEndereco)) {
            _tmpEndereco = null;
          } else {
            _tmpEndereco = _stmt.getText(_columnIndexOfEndereco);
          }
          _item.setEndereco(_tmpEndereco);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpNumero;
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _tmpNumero = null;
          } else {
            _tmpNumero = _stmt.getText(_columnIndexOfNumero);
          }
          _item.setNumero(_tmpNumero);
          final String _tmpTipo;
          if (_stmt.isNull(_columnIndexOfTipo)) {
            _tmpTipo = null;
          } else {
            _tmpTipo = _stmt.getText(_columnIndexOfTipo);
          }
          _item.setTipo(_tmpTipo);
          final String _tmpSituacao;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmpSituacao = null;
          } else {
            _tmpSituacao = _stmt.getText(_columnIndexOfSituacao);
          }
          _item.setSituacao(_tmpSituacao);
          final String _tmpPessoanome;
          if (_stmt.isNull(_columnIndexOfPessoanome)) {
            _tmpPessoanome = null;
          } else {
            _tmpPessoanome = _stmt.getText(_columnIndexOfPessoanome);
          }
          _item.setPessoanome(_tmpPessoanome);
          final String _tmpNomeUsuario;
          if (_stmt.isNull(_columnIndexOfNomeUsuario)) {
            _tmpNomeUsuario = null;
          } else {
            _tmpNomeUsuario = _stmt.getText(_columnIndexOfNomeUsuario);
          }
          _item.setNomeUsuario(_tmpNomeUsuario);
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
          _listResult.add(_item);
        }
        // The array holds as many objects as matched, possibly none.
        final Documentos[] _result = _listResult.toArray(new Documentos[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Documentos[] findByCodigoDocumentoUsuario(final String informacao,
      final String empresaReferencia, final String nomeUsuario, final String acessoAlternativo) {
    // The bracketed clause reads only bound values, never a column, so it has the same outcome for
    // every row. LIKE ignores ASCII case, so a nomeUsuario of 'sysadmin' passes via '%admin%', and
    // an empty or null nomeUsuario passes via = '' or IS NULL; all rows with the code and company
    // are then returned. For a name such as 'clerk', the first four tests fail and the result
    // rests on the ? = 1 test alone.
    final String _sql = "SELECT * FROM Documentos where CodigoDocumentos = ? AND EmpresaReferencia = ? AND (? LIKE '%Administrador%' OR ? LIKE '%admin%' OR ? = '' OR ? IS NULL OR ? = 1)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // nomeUsuario fills placeholders 3 to 6, one for each test in the clause. Every ? is a
        // separate parameter, so the same value is bound four times.
        _argIndex = 3;
        if (nomeUsuario == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, nomeUsuario);
        }
        _argIndex = 4;
        // Placeholder 4 is the same value, used by the LIKE '%admin%' test.
        if (nomeUsuario == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, nomeUsuario);
        }
        _argIndex = 5;
        // Placeholder 5 feeds the = '' test, which passes for an empty name.
        if (nomeUsuario == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, nomeUsuario);
        }
        _argIndex = 6;
        // Placeholder 6 feeds the IS NULL test. Binding NULL here is what lets a null name pass
        // the clause, since the LIKE and = tests give NULL for it.
        if (nomeUsuario == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, nomeUsuario);
        }
        _argIndex = 7;
        // acessoAlternativo is bound as text into the ? = 1 test, the seventh and last
        // placeholder.
        if (acessoAlternativo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, acessoAlternativo);
        }
        final int _columnIndexOfCodigoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoDocumentos");
        final int _columnIndexOfDescricaoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoDocumentos");
        final int _columnIndexOfTipoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoDocumentos");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfEndereco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endereco");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfPessoanome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoanome");
        // The row's own nomeUsuario column is read back here but plays no part in the filter
        // above.
        final int _columnIndexOfNomeUsuario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nomeUsuario");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Documentos> _listResult = new ArrayList<Documentos>();
        // The loop runs only when the user clause held. Otherwise step() returns false at once and
        // the array is empty.
        while (_stmt.step()) {
          final Documentos _item;
          _item = new Documentos();
          final String _tmpCodigoDocumentos;
          if (_stmt.isNull(_columnIndexOfCodigoDocumentos)) {
            _tmpCodigoDocumentos = null;
          } else {
            _tmpCodigoDocumentos = _stmt.getText(_columnIndexOfCodigoDocumentos);
          }
          _item.setCodigoDocumentos(_tmpCodigoDocumentos);
          final String _tmpDescricaoDocumentos;
          if (_stmt.isNull(_columnIndexOfDescricaoDocumentos)) {
            _tmpDescricaoDocumentos = null;
          } else {
            _tmpDescricaoDocumentos = _stmt.getText(_columnIndexOfDescricaoDocumentos);
          }
          _item.setDescricaoDocumentos(_tmpDescricaoDocumentos);
          final String _tmpTipoDocumentos;
          if (_stmt.isNull(_columnIndexOfTipoDocumentos)) {
            _tmpTipoDocumentos = null;
          } else {
            _tmpTipoDocumentos = _stmt.getText(_columnIndexOfTipoDocumentos);
          }
          _item.setTipoDocumentos(_tmpTipoDocumentos);
          final String _tmpDataEmissao;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getText(_columnIndexOfDataEmissao);
          }
          _item.setDataEmissao(_tmpDataEmissao);
          final String _tmpEndereco;
          if (_stmt.isNull(_columnIndexOfEndereco)) {
            _tmpEndereco = null;
          } else {
            _tmpEndereco = _stmt.getText(_columnIndexOfEndereco);
          }
          _item.setEndereco(_tmpEndereco);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpNumero;
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _tmpNumero = null;
          } else {
            _tmpNumero = _stmt.getText(_columnIndexOfNumero);
          }
          _item.setNumero(_tmpNumero);
          final String _tmpTipo;
          if (_stmt.isNull(_columnIndexOfTipo)) {
            _tmpTipo = null;
          } else {
            _tmpTipo = _stmt.getText(_columnIndexOfTipo);
          }
          _item.setTipo(_tmpTipo);
          final String _tmpSituacao;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmpSituacao = null;
          } else {
            _tmpSituacao = _stmt.getText(_columnIndexOfSituacao);
          }
          _item.setSituacao(_tmpSituacao);
          final String _tmpPessoanome;
          if (_stmt.isNull(_columnIndexOfPessoanome)) {
            _tmpPessoanome = null;
          } else {
            _tmpPessoanome = _stmt.getText(_columnIndexOfPessoanome);
          }
          _item.setPessoanome(_tmpPessoanome);
          final String _tmpNomeUsuario;
          if (_stmt.isNull(_columnIndexOfNomeUsuario)) {
            _tmpNomeUsuario = null;
          } else {
            _tmpNomeUsuario = _stmt.getText(_columnIndexOfNomeUsuario);
          }
          _item.setNomeUsuario(_tmpNomeUsuario);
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
          _listResult.add(_item);
        }
        // The result is empty either because no row has the code and company or because the user
        // clause failed.
        final Documentos[] _result = _listResult.toArray(new Documentos[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Documentos[] findByInformacaoDocumento(final String informacao,
      final String empresaReferencia) {
    // informacao is bound unchanged to all three LIKE tests, so the caller must supply any
    // wildcards. '%12%' finds codes, addresses or descriptions containing 12, while a plain '12'
    // matches only values equal to 12, ignoring ASCII case.
    final String _sql = "SELECT * FROM Documentos where (CodigoDocumentos like ? OR Endereco like ? OR DescricaoDocumentos like ?) AND EmpresaReferencia = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The same text fills placeholders 1, 2 and 3. A null makes every LIKE test NULL, so no
        // row is returned.
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 2;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 3;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // Placeholder 4 holds the company reference. Because of the parentheses, it limits the
        // rows matched by whichever LIKE test succeeded.
        _argIndex = 4;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        final int _columnIndexOfCodigoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoDocumentos");
        final int _columnIndexOfDescricaoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoDocumentos");
        final int _columnIndexOfTipoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoDocumentos");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        // endereco is one of the three searched columns, and a match on it alone is enough for the
        // row to appear.
        final int _columnIndexOfEndereco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endereco");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfPessoanome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoanome");
        final int _columnIndexOfNomeUsuario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nomeUsuario");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Documentos> _listResult = new ArrayList<Documentos>();
        // A row appears once even when the text matches more than one of the three columns.
        while (_stmt.step()) {
          final Documentos _item;
          _item = new Documentos();
          final String _tmpCodigoDocumentos;
          if (_stmt.isNull(_columnIndexOfCodigoDocumentos)) {
            _tmpCodigoDocumentos = null;
          } else {
            _tmpCodigoDocumentos = _stmt.getText(_columnIndexOfCodigoDocumentos);
          }
          _item.setCodigoDocumentos(_tmpCodigoDocumentos);
          final String _tmpDescricaoDocumentos;
          if (_stmt.isNull(_columnIndexOfDescricaoDocumentos)) {
            _tmpDescricaoDocumentos = null;
          } else {
            _tmpDescricaoDocumentos = _stmt.getText(_columnIndexOfDescricaoDocumentos);
          }
          _item.setDescricaoDocumentos(_tmpDescricaoDocumentos);
          final String _tmpTipoDocumentos;
          if (_stmt.isNull(_columnIndexOfTipoDocumentos)) {
            _tmpTipoDocumentos = null;
          } else {
            _tmpTipoDocumentos = _stmt.getText(_columnIndexOfTipoDocumentos);
          }
          _item.setTipoDocumentos(_tmpTipoDocumentos);
          final String _tmpDataEmissao;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getText(_columnIndexOfDataEmissao);
          }
          _item.setDataEmissao(_tmpDataEmissao);
          final String _tmpEndereco;
          if (_stmt.isNull(_columnIndexOfEndereco)) {
            _tmpEndereco = null;
          } else {
            _tmpEndereco = _stmt.getText(_columnIndexOfEndereco);
          }
          _item.setEndereco(_tmpEndereco);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpNumero;
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _tmpNumero = null;
          } else {
            _tmpNumero = _stmt.getText(_columnIndexOfNumero);
          }
          _item.setNumero(_tmpNumero);
          final String _tmpTipo;
          if (_stmt.isNull(_columnIndexOfTipo)) {
            _tmpTipo = null;
          } else {
            _tmpTipo = _stmt.getText(_columnIndexOfTipo);
          }
          _item.setTipo(_tmpTipo);
          final String _tmpSituacao;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmpSituacao = null;
          } else {
            _tmpSituacao = _stmt.getText(_columnIndexOfSituacao);
          }
          _item.setSituacao(_tmpSituacao);
          final String _tmpPessoanome;
          if (_stmt.isNull(_columnIndexOfPessoanome)) {
            _tmpPessoanome = null;
          } else {
            _tmpPessoanome = _stmt.getText(_columnIndexOfPessoanome);
          }
          _item.setPessoanome(_tmpPessoanome);
          final String _tmpNomeUsuario;
          if (_stmt.isNull(_columnIndexOfNomeUsuario)) {
            _tmpNomeUsuario = null;
          } else {
            _tmpNomeUsuario = _stmt.getText(_columnIndexOfNomeUsuario);
          }
          _item.setNomeUsuario(_tmpNomeUsuario);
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
          _listResult.add(_item);
        }
        // The array is empty when the text matches nothing within that company.
        final Documentos[] _result = _listResult.toArray(new Documentos[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Documentos[] findByInformacaoDocumentoUsuario(final String informacao,
      final String empresaReferencia, final String nomeUsuario, final String acessoAlternativo) {
    // Combines the three LIKE tests and company filter of findByInformacaoDocumento with the same
    // row-independent user clause as findByCodigoDocumentoUsuario. The result is therefore either
    // the full search result or nothing.
    final String _sql = "SELECT * FROM Documentos where (CodigoDocumentos like ? OR Endereco like ? OR DescricaoDocumentos like ?) AND EmpresaReferencia = ? AND (? LIKE '%Administrador%' OR ? LIKE '%admin%' OR ? = '' OR ? IS NULL OR ? = 1)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 2;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 3;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 4;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Placeholders are shifted by two compared with findByCodigoDocumentoUsuario: the search
        // text takes 1 to 3, the company reference 4, nomeUsuario 5 to 8 and acessoAlternativo 9.
        _argIndex = 5;
        if (nomeUsuario == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, nomeUsuario);
        }
        _argIndex = 6;
        if (nomeUsuario == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, nomeUsuario);
        }
        _argIndex = 7;
        if (nomeUsuario == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, nomeUsuario);
        }
        _argIndex = 8;
        // Placeholder 8 is the IS NULL test of the user clause.
        if (nomeUsuario == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, nomeUsuario);
        }
        // Placeholder 9, the last one, holds acessoAlternativo for the ? = 1 test. The query has
        // nine placeholders, and each one is bound above.
        _argIndex = 9;
        if (acessoAlternativo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, acessoAlternativo);
        }
        final int _columnIndexOfCodigoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoDocumentos");
        final int _columnIndexOfDescricaoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoDocumentos");
        final int _columnIndexOfTipoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoDocumentos");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfEndereco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endereco");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfPessoanome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoanome");
        final int _columnIndexOfNomeUsuario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nomeUsuario");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Documentos> _listResult = new ArrayList<Documentos>();
        // Rows are mapped exactly as in findByInformacaoDocumento. The user clause affects only
        // whether any rows arrive.
        while (_stmt.step()) {
          final Documentos _item;
          _item = new Documentos();
          final String _tmpCodigoDocumentos;
          if (_stmt.isNull(_columnIndexOfCodigoDocumentos)) {
            _tmpCodigoDocumentos = null;
          } else {
            _tmpCodigoDocumentos = _stmt.getText(_columnIndexOfCodigoDocumentos);
          }
          _item.setCodigoDocumentos(_tmpCodigoDocumentos);
          final String _tmpDescricaoDocumentos;
          if (_stmt.isNull(_columnIndexOfDescricaoDocumentos)) {
            _tmpDescricaoDocumentos = null;
          } else {
            _tmpDescricaoDocumentos = _stmt.getText(_columnIndexOfDescricaoDocumentos);
          }
          _item.setDescricaoDocumentos(_tmpDescricaoDocumentos);
          final String _tmpTipoDocumentos;
          if (_stmt.isNull(_columnIndexOfTipoDocumentos)) {
            _tmpTipoDocumentos = null;
          } else {
            _tmpTipoDocumentos = _stmt.getText(_columnIndexOfTipoDocumentos);
          }
          _item.setTipoDocumentos(_tmpTipoDocumentos);
          final String _tmpDataEmissao;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getText(_columnIndexOfDataEmissao);
          }
          _item.setDataEmissao(_tmpDataEmissao);
          final String _tmpEndereco;
          if (_stmt.isNull(_columnIndexOfEndereco)) {
            _tmpEndereco = null;
          } else {
            _tmpEndereco = _stmt.getText(_columnIndexOfEndereco);
          }
          _item.setEndereco(_tmpEndereco);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpNumero;
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _tmpNumero = null;
          } else {
            _tmpNumero = _stmt.getText(_columnIndexOfNumero);
          }
          _item.setNumero(_tmpNumero);
          final String _tmpTipo;
          if (_stmt.isNull(_columnIndexOfTipo)) {
            _tmpTipo = null;
          } else {
            _tmpTipo = _stmt.getText(_columnIndexOfTipo);
          }
          _item.setTipo(_tmpTipo);
          final String _tmpSituacao;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmpSituacao = null;
          } else {
            _tmpSituacao = _stmt.getText(_columnIndexOfSituacao);
          }
          _item.setSituacao(_tmpSituacao);
          final String _tmpPessoanome;
          if (_stmt.isNull(_columnIndexOfPessoanome)) {
            _tmpPessoanome = null;
          } else {
            _tmpPessoanome = _stmt.getText(_columnIndexOfPessoanome);
          }
          _item.setPessoanome(_tmpPessoanome);
          final String _tmpNomeUsuario;
          if (_stmt.isNull(_columnIndexOfNomeUsuario)) {
            _tmpNomeUsuario = null;
          } else {
            _tmpNomeUsuario = _stmt.getText(_columnIndexOfNomeUsuario);
          }
          _item.setNomeUsuario(_tmpNomeUsuario);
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
          _listResult.add(_item);
        }
        // The array is empty when either the search or the user clause excludes everything.
        final Documentos[] _result = _listResult.toArray(new Documentos[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Documentos[] findAllDocumento(final String empresaReferencia) {
    // Returns every document of one company reference, active or not, because there is no ativo
    // filter.
    final String _sql = "SELECT * FROM Documentos where EmpresaReferencia = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Null binds NULL, and EmpresaReferencia = NULL is never true, so an empty array is
        // returned.
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        final int _columnIndexOfCodigoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoDocumentos");
        final int _columnIndexOfDescricaoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoDocumentos");
        final int _columnIndexOfTipoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoDocumentos");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfEndereco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endereco");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfPessoanome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoanome");
        final int _columnIndexOfNomeUsuario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nomeUsuario");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Documentos> _listResult = new ArrayList<Documentos>();
        // Every document of the company is materialised at once, so memory use grows with the
        // company's row count.
        while (_stmt.step()) {
          final Documentos _item;
          _item = new Documentos();
          final String _tmpCodigoDocumentos;
          if (_stmt.isNull(_columnIndexOfCodigoDocumentos)) {
            _tmpCodigoDocumentos = null;
          } else {
            _tmpCodigoDocumentos = _stmt.getText(_columnIndexOfCodigoDocumentos);
          }
          _item.setCodigoDocumentos(_tmpCodigoDocumentos);
          final String _tmpDescricaoDocumentos;
          if (_stmt.isNull(_columnIndexOfDescricaoDocumentos)) {
            _tmpDescricaoDocumentos = null;
          } else {
            _tmpDescricaoDocumentos = _stmt.getText(_columnIndexOfDescricaoDocumentos);
          }
          _item.setDescricaoDocumentos(_tmpDescricaoDocumentos);
          final String _tmpTipoDocumentos;
          if (_stmt.isNull(_columnIndexOfTipoDocumentos)) {
            _tmpTipoDocumentos = null;
          } else {
            _tmpTipoDocumentos = _stmt.getText(_columnIndexOfTipoDocumentos);
          }
          _item.setTipoDocumentos(_tmpTipoDocumentos);
          final String _tmpDataEmissao;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getText(_columnIndexOfDataEmissao);
          }
          _item.setDataEmissao(_tmpDataEmissao);
          final String _tmpEndereco;
          if (_stmt.isNull(_columnIndexOfEndereco)) {
            _tmpEndereco = null;
          } else {
            _tmpEndereco = _stmt.getText(_columnIndexOfEndereco);
          }
          _item.setEndereco(_tmpEndereco);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpNumero;
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _tmpNumero = null;
          } else {
            _tmpNumero = _stmt.getText(_columnIndexOfNumero);
          }
          _item.setNumero(_tmpNumero);
          final String _tmpTipo;
          if (_stmt.isNull(_columnIndexOfTipo)) {
            _tmpTipo = null;
          } else {
            _tmpTipo = _stmt.getText(_columnIndexOfTipo);
          }
          _item.setTipo(_tmpTipo);
          final String _tmpSituacao;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmpSituacao = null;
          } else {
            _tmpSituacao = _stmt.getText(_columnIndexOfSituacao);
          }
          _item.setSituacao(_tmpSituacao);
          final String _tmpPessoanome;
          if (_stmt.isNull(_columnIndexOfPessoanome)) {
            _tmpPessoanome = null;
          } else {
            _tmpPessoanome = _stmt.getText(_columnIndexOfPessoanome);
          }
          _item.setPessoanome(_tmpPessoanome);
          final String _tmpNomeUsuario;
          if (_stmt.isNull(_columnIndexOfNomeUsuario)) {
            _tmpNomeUsuario = null;
          } else {
            _tmpNomeUsuario = _stmt.getText(_columnIndexOfNomeUsuario);
          }
          _item.setNomeUsuario(_tmpNomeUsuario);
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
          // The stored ativo is only copied into each object and does not filter the rows.
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // An unknown company reference gives an empty array, not null.
        final Documentos[] _result = _listResult.toArray(new Documentos[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Documentos[] findAllDocumentoUsuario(final String empresaReferencia,
      final String nomeUsuario, final String acessoAlternativo) {
    // Adds the user clause to the company filter. Here nomeUsuario fills placeholders 2 to 5 and
    // acessoAlternativo fills 6. With nomeUsuario 'admin', the clause passes and all the company's
    // rows come back; with a name such as 'clerk', the outcome depends only on the ? = 1 test.
    final String _sql = "SELECT * FROM Documentos where EmpresaReferencia = ? AND (? LIKE '%Administrador%' OR ? LIKE '%admin%' OR ? = '' OR ? IS NULL OR ? = 1)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        _argIndex = 2;
        // Placeholder 2 feeds the LIKE '%Administrador%' test, which also matches 'administrador'
        // in any ASCII case.
        if (nomeUsuario == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, nomeUsuario);
        }
        _argIndex = 3;
        if (nomeUsuario == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, nomeUsuario);
        }
        _argIndex = 4;
        if (nomeUsuario == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, nomeUsuario);
        }
        // Placeholder 5 is the IS NULL test, so a null nomeUsuario passes the clause.
        _argIndex = 5;
        if (nomeUsuario == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, nomeUsuario);
        }
        // Placeholder 6, the last one, holds acessoAlternativo as text for the ? = 1 test.
        _argIndex = 6;
        if (acessoAlternativo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, acessoAlternativo);
        }
        final int _columnIndexOfCodigoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoDocumentos");
        final int _columnIndexOfDescricaoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoDocumentos");
        final int _columnIndexOfTipoDocumentos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoDocumentos");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfEndereco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endereco");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfTipo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipo");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfPessoanome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoanome");
        final int _columnIndexOfNomeUsuario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nomeUsuario");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Documentos> _listResult = new ArrayList<Documentos>();
        // The loop body is reached only when the company filter and the user clause both hold for
        // the row.
        while (_stmt.step()) {
          final Documentos _item;
          _item = new Documentos();
          final String _tmpCodigoDocumentos;
          if (_stmt.isNull(_columnIndexOfCodigoDocumentos)) {
            _tmpCodigoDocumentos = null;
          } else {
            _tmpCodigoDocumentos = _stmt.getText(_columnIndexOfCodigoDocumentos);
          }
          _item.setCodigoDocumentos(_tmpCodigoDocumentos);
          final String _tmpDescricaoDocumentos;
          if (_stmt.isNull(_columnIndexOfDescricaoDocumentos)) {
            _tmpDescricaoDocumentos = null;
          } else {
            _tmpDescricaoDocumentos = _stmt.getText(_columnIndexOfDescricaoDocumentos);
          }
          _item.setDescricaoDocumentos(_tmpDescricaoDocumentos);
          final String _tmpTipoDocumentos;
          if (_stmt.isNull(_columnIndexOfTipoDocumentos)) {
            _tmpTipoDocumentos = null;
          } else {
            _tmpTipoDocumentos = _stmt.getText(_columnIndexOfTipoDocumentos);
          }
          _item.setTipoDocumentos(_tmpTipoDocumentos);
          final String _tmpDataEmissao;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getText(_columnIndexOfDataEmissao);
          }
          _item.setDataEmissao(_tmpDataEmissao);
          final String _tmpEndereco;
          if (_stmt.isNull(_columnIndexOfEndereco)) {
            _tmpEndereco = null;
          } else {
            _tmpEndereco = _stmt.getText(_columnIndexOfEndereco);
          }
          _item.setEndereco(_tmpEndereco);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpNumero;
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _tmpNumero = null;
          } else {
            _tmpNumero = _stmt.getText(_columnIndexOfNumero);
          }
          _item.setNumero(_tmpNumero);
          final String _tmpTipo;
          if (_stmt.isNull(_columnIndexOfTipo)) {
            _tmpTipo = null;
          } else {
            _tmpTipo = _stmt.getText(_columnIndexOfTipo);
          }
          _item.setTipo(_tmpTipo);
          final String _tmpSituacao;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmpSituacao = null;
          } else {
            _tmpSituacao = _stmt.getText(_columnIndexOfSituacao);
          }
          _item.setSituacao(_tmpSituacao);
          final String _tmpPessoanome;
          if (_stmt.isNull(_columnIndexOfPessoanome)) {
            _tmpPessoanome = null;
          } else {
            _tmpPessoanome = _stmt.getText(_columnIndexOfPessoanome);
          }
          _item.setPessoanome(_tmpPessoanome);
          final String _tmpNomeUsuario;
          if (_stmt.isNull(_columnIndexOfNomeUsuario)) {
            _tmpNomeUsuario = null;
          } else {
            _tmpNomeUsuario = _stmt.getText(_columnIndexOfNomeUsuario);
          }
          _item.setNomeUsuario(_tmpNomeUsuario);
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
          _listResult.add(_item);
        }
        // The result is empty when the company has no documents or when the user clause fails.
        final Documentos[] _result = _listResult.toArray(new Documentos[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosDocumentosInternal() {
    // Deletes every row regardless of company reference or ativo, inside one write transaction.
    final String _sql = "DELETE FROM Documentos";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE produces no result rows, so one step runs it to completion.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final String... idsServidor) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM Documentos WHERE IdServidor IN (");
    // A null array throws here, before any SQL is built. With zero ids the SQL ends in IN (),
    // which SQLite accepts and which deletes nothing.
    final int _inputSize = idsServidor.length;
    // Appends one comma-separated ? per id, so two ids give IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound in array order, so the Nth id fills placeholder N. A duplicate id is
        // harmless, because a row is removed only once.
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is run once, removing every listed row in the same transaction.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All fourteen columns map to String, boolean or int, handled inline, so no converter classes
    // are required.
    return Collections.emptyList();
  }
}
