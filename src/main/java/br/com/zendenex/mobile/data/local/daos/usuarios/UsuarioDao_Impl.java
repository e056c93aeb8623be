/*
 * Stores and reads Usuario rows in SQLite through Room. Each method passes a lambda to
 * DBUtil.performBlocking, which runs it on a connection from the RoomDatabase. Writes (insertAll,
 * replaceAll, deleteAll) pass false, true to get a writable transaction, and reads pass true,
 * false. Writes bind entity fields into the INSERT held by one shared insert adapter. Reads map
 * each result row into a new Usuario field by field, turning 0/1 integers into booleans and NULL
 * columns into null strings. Every statement these methods prepare themselves is closed in a
 * finally block.
 */
package br.com.zendenex.mobile.data.local.daos.usuarios;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import br.com.zendenex.mobile.data.local.models.usuarios.Usuario;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class UsuarioDao_Impl extends UsuarioDao {
   /**
    * Every method borrows its connection from this database, and the DAO keeps it for its whole
    * lifetime.
    */
   private final RoomDatabase db;

   /**
    * Built once in the constructor and reused by insertAll; it supplies both the SQL and the
    * column-by-column binding for one Usuario.
    */
   private final EntityInsertAdapter<Usuario> insertAdapterOfUsuario;

   public UsuarioDao_Impl(final RoomDatabase __db) {
      this.db = __db;
      this.insertAdapterOfUsuario = new EntityInsertAdapter<Usuario>() {
         @Override
         protected String createQuery() {
            // An id of 0 is stored as NULL so SQLite assigns a new row id
            return "INSERT OR ABORT INTO `Usuario` (`admin`,`nome`,`senha`,`pessoaRereferencia`,`acessoAlternativo`,`limiteDesconto`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
         }

         // Placeholder positions 1 to 9 must follow the column order in createQuery. Swapping two
         // text binds would write values into the wrong columns without any error.
         @Override
         protected void bind(final SQLiteStatement statement, final Usuario entity) {
            // Booleans are stored as integers: admin true binds 1 and false binds 0.
            final int _tmp = entity.getAdmin() ? 1 : 0;
            statement.bindLong(1, (long) _tmp);
            // A null string field is bound as SQL NULL rather than as text, so it reads back as
            // null.
            if (entity.nome == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.nome);
            }
            if (entity.senha == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.senha);
            }
            if (entity.pessoaRereferencia == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, entity.pessoaRereferencia);
            }
            if (entity.acessoAlternativo == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.acessoAlternativo);
            }
            // limiteDesconto is a primitive double, so it is bound directly and is never NULL.
            statement.bindDouble(6, entity.limiteDesconto);
            if (entity.getIdServidor() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, entity.getIdServidor());
            }
            final int _tmp_1 = entity.getAtivo() ? 1 : 0;
            statement.bindLong(8, (long) _tmp_1);
            // An id of 7 passes through nullif unchanged and is stored as 7.
            statement.bindLong(9, (long) entity.getId());
         }
      };
   }

   /**
    * Because the SQL uses OR ABORT, an id already present raises a constraint error that
    * propagates out of performBlocking instead of overwriting the existing row.
    */
   @Override
   public void insertAll(final Usuario... usuarios) {
      DBUtil.performBlocking(this.db, false, true, (_connection) -> {
         this.insertAdapterOfUsuario.insert(_connection, usuarios);
         return null;
      });
   }

   @Override
   public void replaceAll(final Usuario... usuarios) {
      // Runs the base implementation inside a write transaction
      DBUtil.performBlocking(this.db, false, true, (_connection) -> {
         super.replaceAll(usuarios);
         // The lambda must return a value, and Unit.INSTANCE is discarded just like the null
         // returned by insertAll.
         return Unit.INSTANCE;
      });
   }

   /**
    * Returns only rows whose ativo column equals 1, sorted by nome, with SQLite placing NULL names
    * first. A row storing 2 is filtered out even though the mapping below would read it as true.
    * An empty table yields an empty list, not null.
    */
   @Override
   public List<Usuario> findAtivos() {
      return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
         final String _sql = "SELECT * FROM usuario WHERE ativo = 1 ORDER BY nome";
         final SQLiteStatement _stmt = _connection.prepare(_sql);

         List<Usuario> _output;
            try {
               // Column positions are looked up by name once, before stepping, so the loop reads
               // by index. A column missing from the table makes getColumnIndexOrThrow throw
               // before any row is read.
               final int _columnIndexOfAdmin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admin");
               final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
               final int _columnIndexOfSenha = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senha");
               final int _columnIndexOfPessoaRereferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoaRereferencia");
               final int _columnIndexOfAcessoAlternativo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acessoAlternativo");
               final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
               final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
               final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
               final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
               final List<Usuario> _result = new ArrayList<Usuario>();

               // Each step advances one row, and a fresh Usuario per row keeps list entries from
               // sharing state.
               while(_stmt.step()) {
                  final Usuario _item = new Usuario();
                  final boolean _tmpAdmin;
                  // Any nonzero stored value maps to true, so both 1 and 2 give admin true.
                  final int _tmp = (int)_stmt.getLong(_columnIndexOfAdmin);
                  _tmpAdmin = _tmp != 0;
                  _item.setAdmin(_tmpAdmin);
                  // getText is called only after isNull has ruled out NULL, so a NULL column
                  // becomes a null field.
                  if (_stmt.isNull(_columnIndexOfNome)) {
                     _item.nome = null;
                  } else {
                     _item.nome = _stmt.getText(_columnIndexOfNome);
                  }

                  if (_stmt.isNull(_columnIndexOfSenha)) {
                     _item.senha = null;
                  } else {
                     _item.senha = _stmt.getText(_columnIndexOfSenha);
                  }

                  if (_stmt.isNull(_columnIndexOfPessoaRereferencia)) {
                     _item.pessoaRereferencia = null;
                  } else {
                     _item.pessoaRereferencia = _stmt.getText(_columnIndexOfPessoaRereferencia);
                  }

                  if (_stmt.isNull(_columnIndexOfAcessoAlternativo)) {
                     _item.acessoAlternativo = null;
                  } else {
                     _item.acessoAlternativo = _stmt.getText(_columnIndexOfAcessoAlternativo);
                  }

                  // SQLite returns 0.0 for a NULL numeric column, so a missing limit reads back as
                  // 0.
                  _item.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
                  String _tmpIdServidor;
                  if (_stmt.isNull(_columnIndexOfIdServidor)) {
                     _tmpIdServidor = null;
                  } else {
                     _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
                  }

                  // idServidor and the boolean and id fields are set through setters, while nome,
                  // senha and the other strings are assigned as fields directly.
                  _item.setIdServidor(_tmpIdServidor);
                  final boolean _tmpAtivo;
                  final int _tmp_1 = (int)_stmt.getLong(_columnIndexOfAtivo);
                  _tmpAtivo = _tmp_1 != 0;
                  _item.setAtivo(_tmpAtivo);
                  // The id is read as a long and narrowed to int, so it must stay within int range
                  // to round-trip.
                  _item.setId((int)_stmt.getLong(_columnIndexOfId));
                  _result.add(_item);
               }

               _output = _result;
            } finally {
               // The statement is closed even when a column lookup or a step throws, and the
               // exception still propagates.
               _stmt.close();
            }

         return _output;
      });
   }

   /**
    * Compares idServidor with LIKE, so the match ignores case for ASCII letters, and any % or _ in
    * usuarioReferencia acts as a wildcard. LIMIT 1 keeps only the first match, and when nothing
    * matches the method returns null.
    */
   @Override
   public Usuario findByUsuarioReferencia(final String usuarioReferencia) {
      return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
         final String _sql = "SELECT * FROM usuario WHERE idServidor LIKE ? LIMIT 1";
         final SQLiteStatement _stmt = _connection.prepare(_sql);

         Usuario _output;
         try {
            int _argIndex = 1;
            // With NULL bound, LIKE yields NULL for every row, so a null argument always returns
            // null.
            if (usuarioReferencia == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindText(_argIndex, usuarioReferencia);
            }

            final int _columnIndexOfAdmin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admin");
            final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
            final int _columnIndexOfSenha = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senha");
            final int _columnIndexOfPessoaRereferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoaRereferencia");
            final int _columnIndexOfAcessoAlternativo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acessoAlternativo");
            final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
            final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
            final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            Usuario _result;
            // A single step reads at most one row; when step returns false no row matched and the
            // result stays null.
            if (_stmt.step()) {
               _result = new Usuario();
               final boolean _tmpAdmin;
               final int _tmp = (int)_stmt.getLong(_columnIndexOfAdmin);
               _tmpAdmin = _tmp != 0;
               _result.setAdmin(_tmpAdmin);
               if (_stmt.isNull(_columnIndexOfNome)) {
                  _result.nome = null;
               } else {
                  _result.nome = _stmt.getText(_columnIndexOfNome);
               }

               if (_stmt.isNull(_columnIndexOfSenha)) {
                  _result.senha = null;
               } else {
                  _result.senha = _stmt.getText(_columnIndexOfSenha);
               }

               if (_stmt.isNull(_columnIndexOfPessoaRereferencia)) {
                  _result.pessoaRereferencia = null;
               } else {
                  _result.pessoaRereferencia = _stmt.getText(_columnIndexOfPessoaRereferencia);
               }

               if (_stmt.isNull(_columnIndexOfAcessoAlternativo)) {
                  _result.acessoAlternativo = null;
               } else {
                  _result.acessoAlternativo = _stmt.getText(_columnIndexOfAcessoAlternativo);
               }

               _result.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
               String _tmpIdServidor;
               if (_stmt.isNull(_columnIndexOfIdServidor)) {
                  _tmpIdServidor = null;
               } else {
                  _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
               }

               _result.setIdServidor(_tmpIdServidor);
               final boolean _tmpAtivo;
               final int _tmp_1 = (int)_stmt.getLong(_columnIndexOfAtivo);
               _tmpAtivo = _tmp_1 != 0;
               _result.setAtivo(_tmpAtivo);
               _result.setId((int)_stmt.getLong(_columnIndexOfId));
            } else {
               _result = null;
            }

            _output = _result;
         } finally {
            _stmt.close();
         }

         return _output;
      });
   }

   /**
    * The same acesso value is matched with LIKE against both nome and acessoAlternativo, so a user
    * can be found through either column. The query has no LIMIT or ORDER BY, so several rows may
    * match. Only the first row stepped is mapped and returned, and null is returned when nothing
    * matches.
    */
   @Override
   public Usuario findByAcessos(final String acesso) {
      return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
         final String _sql = "SELECT * FROM usuario WHERE nome LIKE ? OR acessoAlternativo LIKE ?";
         final SQLiteStatement _stmt = _connection.prepare(_sql);

         Usuario _output;
         try {
            int _argIndex = 1;
            if (acesso == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindText(_argIndex, acesso);
            }

            // Each ? in the SQL has its own index, so the value is bound again at position 2.
            _argIndex = 2;
            if (acesso == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindText(_argIndex, acesso);
            }

            final int _columnIndexOfAdmin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admin");
            final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
            final int _columnIndexOfSenha = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senha");
            final int _columnIndexOfPessoaRereferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoaRereferencia");
            final int _columnIndexOfAcessoAlternativo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acessoAlternativo");
            final int _columnIndexOfLimiteDesconto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteDesconto");
            final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
            final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            Usuario _result;
            if (_stmt.step()) {
               _result = new Usuario();
               final boolean _tmpAdmin;
               final int _tmp = (int)_stmt.getLong(_columnIndexOfAdmin);
               _tmpAdmin = _tmp != 0;
               _result.setAdmin(_tmpAdmin);
               if (_stmt.isNull(_columnIndexOfNome)) {
                  _result.nome = null;
               } else {
                  _result.nome = _stmt.getText(_columnIndexOfNome);
               }

               if (_stmt.isNull(_columnIndexOfSenha)) {
                  _result.senha = null;
               } else {
                  _result.senha = _stmt.getText(_columnIndexOfSenha);
               }

               if (_stmt.isNull(_columnIndexOfPessoaRereferencia)) {
                  _result.pessoaRereferencia = null;
               } else {
                  _result.pessoaRereferencia = _stmt.getText(_columnIndexOfPessoaRereferencia);
               }

               if (_stmt.isNull(_columnIndexOfAcessoAlternativo)) {
                  _result.acessoAlternativo = null;
               } else {
                  _result.acessoAlternativo = _stmt.getText(_columnIndexOfAcessoAlternativo);
               }

               _result.limiteDesconto = _stmt.getDouble(_columnIndexOfLimiteDesconto);
               String _tmpIdServidor;
               if (_stmt.isNull(_columnIndexOfIdServidor)) {
                  _tmpIdServidor = null;
               } else {
                  _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
               }

               _result.setIdServidor(_tmpIdServidor);
               final boolean _tmpAtivo;
               final int _tmp_1 = (int)_stmt.getLong(_columnIndexOfAtivo);
               _tmpAtivo = _tmp_1 != 0;
               _result.setAtivo(_tmpAtivo);
               _result.setId((int)_stmt.getLong(_columnIndexOfId));
            } else {
               _result = null;
            }

            _output = _result;
         } finally {
            _stmt.close();
         }

         return _output;
      });
   }

   /**
    * Removes every Usuario row in one write transaction. A single step runs the DELETE, and no row
    * count is returned.
    */
   @Override
   public void deleteAll() {
      DBUtil.performBlocking(this.db, false, true, (_connection) -> {
         final String _sql = "DELETE FROM usuario";
         final SQLiteStatement _stmt = _connection.prepare(_sql);

         try {
            _stmt.step();
         } finally {
            _stmt.close();
         }

         return null;
      });
   }

   /**
    * Reports no converter classes, because every column here maps to a primitive, a boolean or a
    * String.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
