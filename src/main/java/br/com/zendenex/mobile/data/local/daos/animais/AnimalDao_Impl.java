/*
 * Maps AnimalMobile objects to and from rows of the AnimalMobile SQLite table through Room's
 * connection API. Each public method builds its SQL, then hands a lambda to
 * DBUtil.performBlocking, which runs it on a connection from the shared __db. Reads ask for a
 * read-only connection with no transaction. Inserts and deletes ask for a writable connection
 * inside a transaction. Writes go through one of two insert adapters that bind the same twelve
 * columns in the same order and differ only in how they handle conflicts. Every query decodes rows
 * with the same column-by-column mapping, turning 0/1 integers back into Booleans and stored
 * timestamps back into dates via Converters.
 */
package br.com.zendenex.mobile.data.local.daos.animais;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.animais.AnimalMobile;
import br.com.zendenex.mobile.utils.Converters;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete implementation of the abstract AnimalDao methods. Its only state is the three final
 * fields set in the constructor, and every method reaches the database solely through __db.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AnimalDao_Impl extends AnimalDao {
  // Database handle passed to every DBUtil.performBlocking call; set once in the constructor and
  // never replaced.
  private final RoomDatabase __db;

  // Adapter used only by insert. Its statement uses OR IGNORE, so a row that would break a
  // primary-key or unique constraint is skipped and the stored row is left untouched.
  private final EntityInsertAdapter<AnimalMobile> __insertAdapterOfAnimalMobile;

  // Adapter used only by insertAll. Its statement uses OR REPLACE, so on a conflict the stored row
  // is removed and the new one is written in its place.
  private final EntityInsertAdapter<AnimalMobile> __insertAdapterOfAnimalMobile_1;

  // Both adapters are created up front and reused by every call. Their bind bodies are written out
  // twice and must stay in step with each other and with the column list in their SQL.
  public AnimalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAnimalMobile = new EntityInsertAdapter<AnimalMobile>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameters 1 to 11 fill the listed columns in order. Parameter 12 goes through nullif,
        // so an entity whose id is 0 is written with NULL in the id column. For an integer primary
        // key, SQLite then picks a fresh rowid instead of storing 0.
        return "INSERT OR IGNORE INTO `AnimalMobile` (`castrado`,`dataNascimento`,`descricaoEspecie`,`descricaoAnimal`,`proprietarioReferencia`,`descricaoProprietario`,`descricaoRaca`,`descricaoSexo`,`vivo`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AnimalMobile entity) {
        // A nullable Boolean becomes a three-state column: null binds NULL, true binds 1 and false
        // binds 0. The readers below reverse this by treating any nonzero value as true.
        final Integer _tmp = entity.castrado == null ? null : (entity.castrado ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        // The birth date is turned into a Long by Converters. A null result binds NULL, so an
        // unknown date stays empty in the row instead of becoming a number.
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(entity.dataNascimento);
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        // Text parameters 3 to 8 all follow one pattern: a null field binds SQL NULL, otherwise
        // the string is bound unchanged. Each index must match the column's position in
        // createQuery. Swapping two indices would store the values in each other's columns without
        // any error, because both columns take text.
        if (entity.descricaoEspecie == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.descricaoEspecie);
        }
        if (entity.descricaoAnimal == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.descricaoAnimal);
        }
        if (entity.proprietarioReferencia == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.proprietarioReferencia);
        }
        if (entity.descricaoProprietario == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.descricaoProprietario);
        }
        if (entity.descricaoRaca == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.descricaoRaca);
        }
        if (entity.descricaoSexo == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.descricaoSexo);
        }
        final Integer _tmp_2 = entity.vivo == null ? null : (entity.vivo ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        // idServidor is read through its getter rather than a field, but follows the same
        // null-to-NULL rule as the other text columns.
        if (entity.getIdServidor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getIdServidor());
        }
        // ativo is a primitive boolean, so there is no null branch: the column always receives 0
        // or 1.
        final int _tmp_3 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        // The id is bound as a plain long. The nullif in the SQL, not this code, is what turns an
        // id of 0 into NULL.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__insertAdapterOfAnimalMobile_1 = new EntityInsertAdapter<AnimalMobile>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list and same nullif handling of id as the first adapter; only the conflict
        // clause differs. With REPLACE, every column of the surviving row comes from the new
        // entity, so null fields overwrite values that were stored before.
        return "INSERT OR REPLACE INTO `AnimalMobile` (`castrado`,`dataNascimento`,`descricaoEspecie`,`descricaoAnimal`,`proprietarioReferencia`,`descricaoProprietario`,`descricaoRaca`,`descricaoSexo`,`vivo`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AnimalMobile entity) {
        // This bind body repeats the first adapter's parameter for parameter. Any column added or
        // reordered has to change in both places, or the two insert paths will write different
        // layouts.
        final Integer _tmp = entity.castrado == null ? null : (entity.castrado ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(entity.dataNascimento);
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        if (entity.descricaoEspecie == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.descricaoEspecie);
        }
        if (entity.descricaoAnimal == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.descricaoAnimal);
        }
        if (entity.proprietarioReferencia == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.proprietarioReferencia);
        }
        if (entity.descricaoProprietario == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.descricaoProprietario);
        }
        if (entity.descricaoRaca == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.descricaoRaca);
        }
        if (entity.descricaoSexo == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.descricaoSexo);
        }
        // vivo uses the same Boolean encoding as castrado: null binds NULL, true binds 1, false
        // binds 0.
        final Integer _tmp_2 = entity.vivo == null ? null : (entity.vivo ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        if (entity.getIdServidor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getIdServidor());
        }
        final int _tmp_3 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        // Parameter 12 is the last placeholder; nullif maps a 0 here to NULL exactly as in the
        // ignore adapter.
        statement.bindLong(12, entity.getId());
      }
    };
  }

  // A null argument throws before any connection is taken. The insert runs writable and inside a
  // transaction, and the method returns the row id the adapter reports for that insert.
  @Override
  public long insert(final AnimalMobile animalMobile) {
    if (animalMobile == null) throw new NullPointerException();
    // The false/true arguments request a writable connection and a transaction around the lambda.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfAnimalMobile.insertAndReturnId(_connection, animalMobile);
    });
  }

  // A null array throws before any database work. All elements are written through the replace
  // adapter inside a single transaction, so they are committed together. An empty array commits
  // nothing.
  @Override
  public void insertAll(final AnimalMobile... animalMobile) {
    if (animalMobile == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAnimalMobile_1.insert(_connection, animalMobile);
      return null;
    });
  }

  // There is no ORDER BY, so rows come back in whatever order SQLite yields them. An empty table
  // produces an empty list, never null.
  @Override
  public List<AnimalMobile> findAll() {
    final String _sql = "SELECT * FROM AnimalMobile";
    // The true/false arguments request a read-only connection with no transaction, the same
    // setting every finder below uses.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared inside the lambda, so it belongs to the connection lent for this
      // call. The finally block closes it even when decoding a row throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, rather than for every row.
        // getColumnIndexOrThrow throws if the result has no column with that name, so a schema
        // that drops or renames a column fails here and not later with wrong data.
        final int _columnIndexOfCastrado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "castrado");
        final int _columnIndexOfDataNascimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataNascimento");
        final int _columnIndexOfDescricaoEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoEspecie");
        final int _columnIndexOfDescricaoAnimal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoAnimal");
        final int _columnIndexOfProprietarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proprietarioReferencia");
        final int _columnIndexOfDescricaoProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoProprietario");
        final int _columnIndexOfDescricaoRaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoRaca");
        final int _columnIndexOfDescricaoSexo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoSexo");
        final int _columnIndexOfVivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vivo");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Rows are collected in a fresh list that is returned directly to the caller.
        final List<AnimalMobile> _result = new ArrayList<AnimalMobile>();
        // step() moves to the next row and returns false once the rows are used up, which ends the
        // loop.
        while (_stmt.step()) {
          final AnimalMobile _item;
          _item = new AnimalMobile();
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfCastrado)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfCastrado));
          }
          _item.castrado = _tmp == null ? null : _tmp != 0;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfDataNascimento)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDataNascimento);
          }
          // A NULL column gives a null Long, which is still passed to Converters.fromTimestamp.
          // What the date field ends up holding in that case is decided by Converters.
          _item.dataNascimento = Converters.INSTANCE.fromTimestamp(_tmp_1);
          if (_stmt.isNull(_columnIndexOfDescricaoEspecie)) {
            _item.descricaoEspecie = null;
          } else {
            _item.descricaoEspecie = _stmt.getText(_columnIndexOfDescricaoEspecie);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoAnimal)) {
            _item.descricaoAnimal = null;
          } else {
            _item.descricaoAnimal = _stmt.getText(_columnIndexOfDescricaoAnimal);
          }
          if (_stmt.isNull(_columnIndexOfProprietarioReferencia)) {
            _item.proprietarioReferencia = null;
          } else {
            _item.proprietarioReferencia = _stmt.getText(_columnIndexOfProprietarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoProprietario)) {
            _item.descricaoProprietario = null;
          } else {
            _item.descricaoProprietario = _stmt.getText(_columnIndexOfDescricaoProprietario);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoRaca)) {
            _item.descricaoRaca = null;
          } else {
            _item.descricaoRaca = _stmt.getText(_columnIndexOfDescricaoRaca);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoSexo)) {
            _item.descricaoSexo = null;
          } else {
            _item.descricaoSexo = _stmt.getText(_columnIndexOfDescricaoSexo);
          }
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfVivo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfVivo));
          }
          _item.vivo = _tmp_2 == null ? null : _tmp_2 != 0;
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor, ativo and id are set through setters, unlike the description fields, which
          // are assigned directly.
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_3;
          // ativo has no isNull check because its field is a primitive boolean; nonzero becomes
          // true.
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_3 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The stored long is narrowed to int to fit setId.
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

  // Matches on the idServidor column; SQLite compares column names case-insensitively, so
  // IdServidor in the SQL refers to that column. Only the first matching row is decoded, and any
  // others are ignored. A null argument binds NULL, and "= NULL" is never true, so the method then
  // returns null.
  @Override
  public AnimalMobile findByReferencia(final String idServidor) {
    final String _sql = "SELECT * FROM AnimalMobile where IdServidor = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // There is one placeholder, so the argument always goes to index 1.
        int _argIndex = 1;
        if (idServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idServidor);
        }
        final int _columnIndexOfCastrado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "castrado");
        final int _columnIndexOfDataNascimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataNascimento");
        final int _columnIndexOfDescricaoEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoEspecie");
        final int _columnIndexOfDescricaoAnimal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoAnimal");
        final int _columnIndexOfProprietarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proprietarioReferencia");
        final int _columnIndexOfDescricaoProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoProprietario");
        final int _columnIndexOfDescricaoRaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoRaca");
        final int _columnIndexOfDescricaoSexo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoSexo");
        final int _columnIndexOfVivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vivo");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final AnimalMobile _result;
        // A single step reads at most one row. No row means the method returns null instead of
        // throwing.
        if (_stmt.step()) {
          _result = new AnimalMobile();
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfCastrado)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfCastrado));
          }
          _result.castrado = _tmp == null ? null : _tmp != 0;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfDataNascimento)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDataNascimento);
          }
          _result.dataNascimento = Converters.INSTANCE.fromTimestamp(_tmp_1);
          if (_stmt.isNull(_columnIndexOfDescricaoEspecie)) {
            _result.descricaoEspecie = null;
          } else {
            _result.descricaoEspecie = _stmt.getText(_columnIndexOfDescricaoEspecie);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoAnimal)) {
            _result.descricaoAnimal = null;
          } else {
            _result.descricaoAnimal = _stmt.getText(_columnIndexOfDescricaoAnimal);
          }
          if (_stmt.isNull(_columnIndexOfProprietarioReferencia)) {
            _result.proprietarioReferencia = null;
          } else {
            _result.proprietarioReferencia = _stmt.getText(_columnIndexOfProprietarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoProprietario)) {
            _result.descricaoProprietario = null;
          } else {
            _result.descricaoProprietario = _stmt.getText(_columnIndexOfDescricaoProprietario);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoRaca)) {
            _result.descricaoRaca = null;
          } else {
            _result.descricaoRaca = _stmt.getText(_columnIndexOfDescricaoRaca);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoSexo)) {
            _result.descricaoSexo = null;
          } else {
            _result.descricaoSexo = _stmt.getText(_columnIndexOfDescricaoSexo);
          }
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfVivo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfVivo));
          }
          _result.vivo = _tmp_2 == null ? null : _tmp_2 != 0;
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_3 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // An absent record shows up as null, so callers must check before using the result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up by the id column. The int argument is widened to long for binding. The method returns
  // null when no row has that id.
  @Override
  public AnimalMobile findById(final int id) {
    final String _sql = "SELECT * FROM AnimalMobile where Id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Any int, including 0 or a negative number, is bound unchanged. Such a value matches only
        // if a row actually has that id.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfCastrado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "castrado");
        final int _columnIndexOfDataNascimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataNascimento");
        final int _columnIndexOfDescricaoEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoEspecie");
        final int _columnIndexOfDescricaoAnimal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoAnimal");
        final int _columnIndexOfProprietarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proprietarioReferencia");
        final int _columnIndexOfDescricaoProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoProprietario");
        final int _columnIndexOfDescricaoRaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoRaca");
        final int _columnIndexOfDescricaoSexo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoSexo");
        final int _columnIndexOfVivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vivo");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final AnimalMobile _result;
        // As in the other single-row finders, only the first row is read, and the statement is
        // closed in the finally block.
        if (_stmt.step()) {
          _result = new AnimalMobile();
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfCastrado)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfCastrado));
          }
          _result.castrado = _tmp == null ? null : _tmp != 0;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfDataNascimento)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDataNascimento);
          }
          _result.dataNascimento = Converters.INSTANCE.fromTimestamp(_tmp_1);
          if (_stmt.isNull(_columnIndexOfDescricaoEspecie)) {
            _result.descricaoEspecie = null;
          } else {
            _result.descricaoEspecie = _stmt.getText(_columnIndexOfDescricaoEspecie);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoAnimal)) {
            _result.descricaoAnimal = null;
          } else {
            _result.descricaoAnimal = _stmt.getText(_columnIndexOfDescricaoAnimal);
          }
          if (_stmt.isNull(_columnIndexOfProprietarioReferencia)) {
            _result.proprietarioReferencia = null;
          } else {
            _result.proprietarioReferencia = _stmt.getText(_columnIndexOfProprietarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoProprietario)) {
            _result.descricaoProprietario = null;
          } else {
            _result.descricaoProprietario = _stmt.getText(_columnIndexOfDescricaoProprietario);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoRaca)) {
            _result.descricaoRaca = null;
          } else {
            _result.descricaoRaca = _stmt.getText(_columnIndexOfDescricaoRaca);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoSexo)) {
            _result.descricaoSexo = null;
          } else {
            _result.descricaoSexo = _stmt.getText(_columnIndexOfDescricaoSexo);
          }
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfVivo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfVivo));
          }
          _result.vivo = _tmp_2 == null ? null : _tmp_2 != 0;
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_3 != 0;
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

  // Both conditions must hold: the exact id, and an owner reference compared with LIKE. Because
  // LIKE is a pattern match, % and _ act as wildcards and ASCII letters match regardless of case.
  // For example, "%" matches any row whose owner reference is not null. A null owner argument
  // makes LIKE yield NULL, so the method returns null.
  @Override
  public AnimalMobile findByIdProprietario(final int id, final String proprietarioReferencia) {
    final String _sql = "SELECT * FROM AnimalMobile where Id = ? AND ProprietarioReferencia LIKE ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Argument indices follow the order of the ? marks in the SQL: 1 is the id, 2 the owner
        // pattern.
        _argIndex = 2;
        if (proprietarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, proprietarioReferencia);
        }
        final int _columnIndexOfCastrado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "castrado");
        final int _columnIndexOfDataNascimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataNascimento");
        final int _columnIndexOfDescricaoEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoEspecie");
        final int _columnIndexOfDescricaoAnimal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoAnimal");
        final int _columnIndexOfProprietarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proprietarioReferencia");
        final int _columnIndexOfDescricaoProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoProprietario");
        final int _columnIndexOfDescricaoRaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoRaca");
        final int _columnIndexOfDescricaoSexo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoSexo");
        final int _columnIndexOfVivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vivo");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final AnimalMobile _result;
        // Normally at most one row matches by id, but only the first row is decoded either way.
        if (_stmt.step()) {
          _result = new AnimalMobile();
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfCastrado)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfCastrado));
          }
          _result.castrado = _tmp == null ? null : _tmp != 0;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfDataNascimento)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDataNascimento);
          }
          _result.dataNascimento = Converters.INSTANCE.fromTimestamp(_tmp_1);
          if (_stmt.isNull(_columnIndexOfDescricaoEspecie)) {
            _result.descricaoEspecie = null;
          } else {
            _result.descricaoEspecie = _stmt.getText(_columnIndexOfDescricaoEspecie);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoAnimal)) {
            _result.descricaoAnimal = null;
          } else {
            _result.descricaoAnimal = _stmt.getText(_columnIndexOfDescricaoAnimal);
          }
          if (_stmt.isNull(_columnIndexOfProprietarioReferencia)) {
            _result.proprietarioReferencia = null;
          } else {
            _result.proprietarioReferencia = _stmt.getText(_columnIndexOfProprietarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoProprietario)) {
            _result.descricaoProprietario = null;
          } else {
            _result.descricaoProprietario = _stmt.getText(_columnIndexOfDescricaoProprietario);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoRaca)) {
            _result.descricaoRaca = null;
          } else {
            _result.descricaoRaca = _stmt.getText(_columnIndexOfDescricaoRaca);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoSexo)) {
            _result.descricaoSexo = null;
          } else {
            _result.descricaoSexo = _stmt.getText(_columnIndexOfDescricaoSexo);
          }
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfVivo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfVivo));
          }
          _result.vivo = _tmp_2 == null ? null : _tmp_2 != 0;
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_3 != 0;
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

  // The same search text is matched against the id and against the animal description. The
  // parentheses make the owner condition apply to both alternatives; without them, a description
  // match from any owner would slip through. The caller supplies any wildcards. For example, "1%"
  // matches ids 1, 10 and 15, and descriptions starting with "1".
  @Override
  public AnimalMobile[] findPorProprietario(final String informacao,
      final String proprietarioReferencia) {
    // In "Id LIKE ?", SQLite compares the integer id as text. Results are sorted by ascending id
    // and cut off after 30 rows, so later matches are not returned.
    final String _sql = "SELECT * FROM AnimalMobile where (Id LIKE ? OR descricaoAnimal LIKE ?) AND ProprietarioReferencia LIKE ? ORDER BY Id ASC LIMIT 30";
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
        // Placeholders are positional, so the same value must be bound a second time for the
        // description comparison.
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // The third placeholder is the owner pattern. A null here binds NULL, and then no row can
        // match.
        _argIndex = 3;
        if (proprietarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, proprietarioReferencia);
        }
        final int _columnIndexOfCastrado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "castrado");
        final int _columnIndexOfDataNascimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataNascimento");
        final int _columnIndexOfDescricaoEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoEspecie");
        final int _columnIndexOfDescricaoAnimal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoAnimal");
        final int _columnIndexOfProprietarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proprietarioReferencia");
        final int _columnIndexOfDescricaoProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoProprietario");
        final int _columnIndexOfDescricaoRaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoRaca");
        final int _columnIndexOfDescricaoSexo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoSexo");
        final int _columnIndexOfVivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vivo");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Rows are gathered in a list first because the number of matches, at most 30, is not
        // known until stepping ends.
        final List<AnimalMobile> _listResult = new ArrayList<AnimalMobile>();
        while (_stmt.step()) {
          final AnimalMobile _item;
          _item = new AnimalMobile();
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfCastrado)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfCastrado));
          }
          _item.castrado = _tmp == null ? null : _tmp != 0;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfDataNascimento)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDataNascimento);
          }
          _item.dataNascimento = Converters.INSTANCE.fromTimestamp(_tmp_1);
          if (_stmt.isNull(_columnIndexOfDescricaoEspecie)) {
            _item.descricaoEspecie = null;
          } else {
            _item.descricaoEspecie = _stmt.getText(_columnIndexOfDescricaoEspecie);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoAnimal)) {
            _item.descricaoAnimal = null;
          } else {
            _item.descricaoAnimal = _stmt.getText(_columnIndexOfDescricaoAnimal);
          }
          if (_stmt.isNull(_columnIndexOfProprietarioReferencia)) {
            _item.proprietarioReferencia = null;
          } else {
            _item.proprietarioReferencia = _stmt.getText(_columnIndexOfProprietarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoProprietario)) {
            _item.descricaoProprietario = null;
          } else {
            _item.descricaoProprietario = _stmt.getText(_columnIndexOfDescricaoProprietario);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoRaca)) {
            _item.descricaoRaca = null;
          } else {
            _item.descricaoRaca = _stmt.getText(_columnIndexOfDescricaoRaca);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoSexo)) {
            _item.descricaoSexo = null;
          } else {
            _item.descricaoSexo = _stmt.getText(_columnIndexOfDescricaoSexo);
          }
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfVivo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfVivo));
          }
          _item.vivo = _tmp_2 == null ? null : _tmp_2 != 0;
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
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // Passing a zero-length array lets toArray allocate one of the exact size. With no
        // matching rows the result is an empty array, not null.
        final AnimalMobile[] _result = _listResult.toArray(new AnimalMobile[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Works like findPorProprietario without the owner filter, so it searches every owner's animals
  // under the same pattern, ordering and 30-row limit. A null search text binds NULL to both
  // comparisons, and the result is an empty array.
  @Override
  public AnimalMobile[] find(final String informacao) {
    final String _sql = "SELECT * FROM AnimalMobile where Id LIKE ? OR descricaoAnimal LIKE ? ORDER BY Id ASC LIMIT 30";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // The second placeholder takes the same search text, this time matched against
        // descricaoAnimal.
        _argIndex = 2;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        final int _columnIndexOfCastrado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "castrado");
        final int _columnIndexOfDataNascimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataNascimento");
        final int _columnIndexOfDescricaoEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoEspecie");
        final int _columnIndexOfDescricaoAnimal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoAnimal");
        final int _columnIndexOfProprietarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proprietarioReferencia");
        final int _columnIndexOfDescricaoProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoProprietario");
        final int _columnIndexOfDescricaoRaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoRaca");
        final int _columnIndexOfDescricaoSexo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricaoSexo");
        final int _columnIndexOfVivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vivo");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Each matching row is decoded with the same field mapping as findAll before being added.
        final List<AnimalMobile> _listResult = new ArrayList<AnimalMobile>();
        while (_stmt.step()) {
          final AnimalMobile _item;
          _item = new AnimalMobile();
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfCastrado)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfCastrado));
          }
          _item.castrado = _tmp == null ? null : _tmp != 0;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfDataNascimento)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDataNascimento);
          }
          _item.dataNascimento = Converters.INSTANCE.fromTimestamp(_tmp_1);
          if (_stmt.isNull(_columnIndexOfDescricaoEspecie)) {
            _item.descricaoEspecie = null;
          } else {
            _item.descricaoEspecie = _stmt.getText(_columnIndexOfDescricaoEspecie);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoAnimal)) {
            _item.descricaoAnimal = null;
          } else {
            _item.descricaoAnimal = _stmt.getText(_columnIndexOfDescricaoAnimal);
          }
          if (_stmt.isNull(_columnIndexOfProprietarioReferencia)) {
            _item.proprietarioReferencia = null;
          } else {
            _item.proprietarioReferencia = _stmt.getText(_columnIndexOfProprietarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoProprietario)) {
            _item.descricaoProprietario = null;
          } else {
            _item.descricaoProprietario = _stmt.getText(_columnIndexOfDescricaoProprietario);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoRaca)) {
            _item.descricaoRaca = null;
          } else {
            _item.descricaoRaca = _stmt.getText(_columnIndexOfDescricaoRaca);
          }
          if (_stmt.isNull(_columnIndexOfDescricaoSexo)) {
            _item.descricaoSexo = null;
          } else {
            _item.descricaoSexo = _stmt.getText(_columnIndexOfDescricaoSexo);
          }
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfVivo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfVivo));
          }
          _item.vivo = _tmp_2 == null ? null : _tmp_2 != 0;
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
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // An empty list yields an empty array, so callers can iterate without a null check.
        final AnimalMobile[] _result = _listResult.toArray(new AnimalMobile[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row of the table, whatever its owner or state, inside one write transaction. The
  // adapters and the other methods are unaffected and can be used again right after.
  @Override
  public void limparBancoDeDadosAnimalInternal() {
    final String _sql = "DELETE FROM AnimalMobile";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // DELETE returns no rows, so a single step executes the whole statement.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // The SQL is built on the calling thread, with one placeholder per argument. For example,
  // delete("a", "b") produces "DELETE FROM AnimalMobile WHERE IdServidor IN (?,?)". A null array
  // throws at the length read, before any connection is taken.
  @Override
  public void delete(final String... idsServidor) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM AnimalMobile WHERE IdServidor IN (");
    final int _inputSize = idsServidor.length;
    // appendPlaceholders writes _inputSize comma-separated ? marks. That count must equal the
    // number of values bound in the loop below, which binds exactly one per array element.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The statement text depends on how many ids are passed, so it is prepared fresh on each
      // call.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // _argIndex starts at 1 and grows after each bind, so array element k goes to placeholder
        // k+1. A null element binds NULL, which IN never matches, so it deletes nothing.
        for (String _item : idsServidor) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step executes the delete; rows whose idServidor is not in the list stay untouched.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists the converter classes the database must supply instances of. The list is empty because
  // Converters is reached through its static INSTANCE, so no converter object needs to be
  // registered.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
