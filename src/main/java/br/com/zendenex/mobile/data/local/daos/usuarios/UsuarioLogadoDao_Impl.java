/*
 * Keeps the UsuarioLogado record in SQLite through Room. Writes go through DBUtil.performBlocking
 * as writable transactions: insert binds the entity through a shared insert adapter, create runs
 * the base implementation, and delete empties the table. findOne reads the first row, if there is
 * one, into a new UsuarioLogado. The tipoMesaContaCliente enum is kept in a text column under its
 * constant name. Two private switch methods convert it in each direction and must stay mirror
 * images of each other.
 */
package br.com.zendenex.mobile.data.local.daos.usuarios;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioLogado;
import br.com.zendenex.mobile.enums.TipoMesaContaCliente;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class UsuarioLogadoDao_Impl extends UsuarioLogadoDao {
   private final RoomDatabase db;

   /**
    * Built once in the constructor; its bind step calls back into this DAO's private enum
    * converter.
    */
   private final EntityInsertAdapter<UsuarioLogado> insertAdapterOfUsuarioLogado;

   public UsuarioLogadoDao_Impl(final RoomDatabase __db) {
      this.db = __db;
      this.insertAdapterOfUsuarioLogado = new EntityInsertAdapter<UsuarioLogado>() {
         @Override
         protected String createQuery() {
            // An id of 0 is stored as NULL so SQLite assigns a new row id
            return "INSERT OR ABORT INTO `UsuarioLogado` (`admin`,`token`,`empresaReferencia`,`perfilReferencia`,`nome`,`senha`,`tipoMesaContaCliente`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
         }

         // The ten placeholders follow the createQuery column order, and the enum at position 7 is
         // written as text.
         @Override
         protected void bind(final SQLiteStatement statement, final UsuarioLogado entity) {
            final int _tmp = entity.getAdmin() ? 1 : 0;
            statement.bindLong(1, (long) _tmp);
            if (entity.token == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.token);
            }
            if (entity.empresaReferencia == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.empresaReferencia);
            }
            if (entity.perfilReferencia == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, entity.perfilReferencia);
            }
            if (entity.nome == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.nome);
            }
            if (entity.senha == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, entity.senha);
            }
            // The null check comes first because switching on a null enum throws
            // NullPointerException.
            if (entity.tipoMesaContaCliente == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, UsuarioLogadoDao_Impl.this.tipoMesaContaClienteToString(entity.tipoMesaContaCliente));
            }
            if (entity.getIdServidor() == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, entity.getIdServidor());
            }
            final int _tmp_1 = entity.getAtivo() ? 1 : 0;
            statement.bindLong(9, (long) _tmp_1);
            // An id of 3 is stored as 3; only 0 is turned into NULL by nullif.
            statement.bindLong(10, (long) entity.getId());
         }
      };
   }

   /**
    * Because the SQL uses OR ABORT, inserting an id that already exists raises a constraint error
    * and leaves the existing row unchanged.
    */
   @Override
   public void insert(final UsuarioLogado usuarioLogado) {
      DBUtil.performBlocking(this.db, false, true, (_connection) -> {
         this.insertAdapterOfUsuarioLogado.insert(_connection, usuarioLogado);
         return null;
      });
   }

   @Override
   public void create(final UsuarioLogado usuarioLogado) {
      // Runs the base implementation inside a write transaction
      DBUtil.performBlocking(this.db, false, true, (_connection) -> {
         super.create(usuarioLogado);
         return Unit.INSTANCE;
      });
   }

   /**
    * With no ORDER BY, SQLite decides which row comes first when the table holds more than one. An
    * empty table returns null.
    */
   @Override
   public UsuarioLogado findOne() {
      return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
         final String _sql = "SELECT * FROM usuariologado LIMIT 1";
         final SQLiteStatement _stmt = _connection.prepare(_sql);

         UsuarioLogado _output;
         try {
            final int _columnIndexOfAdmin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admin");
            final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
            final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
            final int _columnIndexOfPerfilReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "perfilReferencia");
            final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
            final int _columnIndexOfSenha = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senha");
            final int _columnIndexOfTipoMesaContaCliente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoMesaContaCliente");
            final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
            final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            UsuarioLogado _result;
            if (_stmt.step()) {
               _result = new UsuarioLogado();
               final boolean _tmpAdmin;
               final int _tmp = (int)_stmt.getLong(_columnIndexOfAdmin);
               _tmpAdmin = _tmp != 0;
               _result.setAdmin(_tmpAdmin);
               if (_stmt.isNull(_columnIndexOfToken)) {
                  _result.token = null;
               } else {
                  _result.token = _stmt.getText(_columnIndexOfToken);
               }

               if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
                  _result.empresaReferencia = null;
               } else {
                  _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
               }

               if (_stmt.isNull(_columnIndexOfPerfilReferencia)) {
                  _result.perfilReferencia = null;
               } else {
                  _result.perfilReferencia = _stmt.getText(_columnIndexOfPerfilReferencia);
               }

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

               // Stored text is converted back into the enum. Any value other than the three
               // constant names makes stringToTipoMesaContaCliente throw, and the exception
               // propagates out of findOne.
               if (_stmt.isNull(_columnIndexOfTipoMesaContaCliente)) {
                  _result.tipoMesaContaCliente = null;
               } else {
                  _result.tipoMesaContaCliente = this.stringToTipoMesaContaCliente(_stmt.getText(_columnIndexOfTipoMesaContaCliente));
               }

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
    * The DELETE has no WHERE clause, so it removes every row in the table.
    */
   @Override
   public void delete() {
      DBUtil.performBlocking(this.db, false, true, (_connection) -> {
         final String _sql = "DELETE FROM usuariologado";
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
    * Reports no converter classes, because the enum column is handled by the private methods
    * below.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Writes each constant's exact name, so Mesa becomes "Mesa". stringToTipoMesaContaCliente must
    * accept every string produced here, or stored rows cannot be read back.
    */
   private String tipoMesaContaClienteToString(final TipoMesaContaCliente _value) {
      switch (_value) {
         case Indefinido:
            return "Indefinido";
         case Mesa:
            return "Mesa";
         case ContaCliente:
            return "ContaCliente";
         default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
   }

   /**
    * Matching is exact and case-sensitive: "Mesa" maps to Mesa, while "mesa" throws
    * IllegalArgumentException.
    */
   private TipoMesaContaCliente stringToTipoMesaContaCliente(final String _value) {
      switch (_value) {
         case "Indefinido":
            return TipoMesaContaCliente.Indefinido;
         case "ContaCliente":
            return TipoMesaContaCliente.ContaCliente;
         case "Mesa":
            return TipoMesaContaCliente.Mesa;
         default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
   }
}
