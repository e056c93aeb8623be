/*
 * Stores and reads company records in a SQLite table named Empresa through Room, converting
 * between Empresa objects and the table's 25 columns. Writes go through an insert adapter that
 * binds each object's getters to an INSERT OR REPLACE statement. The three queries prepare a
 * SELECT, turn each result row into a new Empresa through its setters, and close the statement
 * afterwards. Every method blocks its caller through DBUtil.performBlocking on the shared database
 * handle: insertAll, replaceAll and deleteAll run as write transactions, and the queries run as
 * read-only work without one. The column order in the insert SQL and the bind positions must stay
 * in step with each other.
 */
package br.com.zendenex.mobile.data.local.daos.pessoas;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.pessoas.Empresa;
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

/**
 * Concrete DAO for the Empresa table. Its only state is the database handle and the insert
 * adapter, both set in the constructor and never reassigned, so every method call works from the
 * same two objects.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class EmpresaDao_Impl extends EmpresaDao {
  // Database handle passed to every DBUtil.performBlocking call; it supplies the connection that
  // each lambda receives.
  private final RoomDatabase __db;

  // Built once in the constructor and reused on every insertAll call; it holds the insert SQL text
  // and the mapping from Empresa getters to bind positions.
  private final EntityInsertAdapter<Empresa> __insertAdapterOfEmpresa;

  // The database must be supplied before any method runs. No statement is prepared and no
  // connection is opened here; only the adapter object is created.
  public EmpresaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL text, and bind fills the prepared statement
    // for one entity. The library's insert method uses both for each element it is given.
    this.__insertAdapterOfEmpresa = new EntityInsertAdapter<Empresa>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes a row whose primary or unique key clashes with an existing row
        // replace that row instead of failing. The 25 placeholders match the 25 listed columns in
        // order, so placeholder 13 is mei and 25 is id. The last one is wrapped in nullif(?, 0),
        // so an Empresa whose id is 0 is written with a NULL id, and any other id is stored as
        // given.
        return "INSERT OR REPLACE INTO `Empresa` (`empresaReferencia`,`nome`,`nomeFantasia`,`cnpj`,`imagem`,`logradouro`,`numero`,`complemento`,`bairro`,`municipio`,`uf`,`cep`,`mei`,`sistemaAdministrador`,`sistemaComercial`,`matriz`,`telefone`,`codigoRamoAtividade`,`codigoAtividadeRestaurante`,`shipayAccessKey`,`shipaySecretKey`,`utilizarValidacaoTicketConsumo`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Empresa entity) {
        // Each nullable text field follows the same pattern: a null getter result becomes SQL
        // NULL, and any other value is bound as text at that field's position.
        if (entity.getEmpresaReferencia() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEmpresaReferencia());
        }
        if (entity.getNome() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getNome());
        }
        if (entity.getNomeFantasia() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getNomeFantasia());
        }
        if (entity.getCnpj() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCnpj());
        }
        if (entity.getImagem() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getImagem());
        }
        if (entity.getLogradouro() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLogradouro());
        }
        if (entity.getNumero() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNumero());
        }
        if (entity.getComplemento() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getComplemento());
        }
        if (entity.getBairro() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBairro());
        }
        if (entity.getMunicipio() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getMunicipio());
        }
        if (entity.getUf() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getUf());
        }
        if (entity.getCep() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCep());
        }
        // Booleans are stored as integers, true as 1 and false as 0. This is the form that the
        // ativo = 1 filter in findAtivosByListEmpresasReferencias relies on.
        final int _tmp = entity.getMei() ? 1 : 0;
        statement.bindLong(13, _tmp);
        final int _tmp_1 = entity.getSistemaAdministrador() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final int _tmp_2 = entity.getSistemaComercial() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        final int _tmp_3 = entity.getMatriz() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        if (entity.getTelefone() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getTelefone());
        }
        // The two integer codes are bound directly with no null branch, so a code of 0 is stored
        // as 0, not as NULL.
        statement.bindLong(18, entity.getCodigoRamoAtividade());
        statement.bindLong(19, entity.getCodigoAtividadeRestaurante());
        // Positions 20 and 21 hold the two key strings. Like the other nullable text fields, each
        // is bound as text or as NULL.
        if (entity.getShipayAccessKey() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getShipayAccessKey());
        }
        if (entity.getShipaySecretKey() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getShipaySecretKey());
        }
        // Position 22 is another 1/0 flag, encoded the same way as mei and the other boolean
        // fields.
        final int _tmp_4 = entity.getUtilizarValidacaoTicketConsumo() ? 1 : 0;
        statement.bindLong(22, _tmp_4);
        // idServidor is a text column that may be NULL, separate from the integer id bound last.
        if (entity.getIdServidor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getIdServidor());
        }
        final int _tmp_5 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(24, _tmp_5);
        // The local id goes to position 25, where nullif in the SQL turns 0 into NULL. For
        // example, id 0 is written as NULL, while id 7 is written as 7 and replaces an existing
        // row with id 7 if id is the key.
        statement.bindLong(25, entity.getId());
      }
    };
  }

  // Inserts or replaces every given Empresa in one write transaction, using the shared adapter.
  @Override
  public void insertAll(final Empresa... empresas) {
    // A null array is rejected before any transaction is opened. An empty array passes this check
    // and runs a transaction that writes nothing.
    if (empresas == null) throw new NullPointerException();
    // The arguments are read-only false and in-transaction true, so all elements are written in
    // one transaction. If one insert throws, the rows already written by this call are rolled back
    // with it.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEmpresa.insert(_connection, empresas);
      // The lambda has to return a value, and this void method discards it.
      return null;
    });
  }

  // Runs the inherited replaceAll body inside a write transaction opened here, with the array
  // passed through unchanged.
  @Override
  public void replaceAll(final Empresa... empresas) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The superclass body runs inside this lambda, so whatever it writes through this database
      // commits or rolls back as one transaction.
      EmpresaDao_Impl.super.replaceAll(empresas);
      // Unit.INSTANCE is only the lambda's return value; the void method drops it.
      return Unit.INSTANCE;
    });
  }

  // Returns only rows with ativo = 1 whose empresaReferencia appears in the given list, in no
  // order fixed by the SQL, because it has no ORDER BY. The list must not be null, since its size
  // is read before any query runs.
  @Override
  public List<Empresa> findAtivosByListEmpresasReferencias(final List<String> empresasReferencias) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The SQL text is built on each call because the number of placeholders depends on the list
    // length.
    _stringBuilder.append("SELECT * FROM Empresa WHERE ativo = 1 AND empresaReferencia IN(");
    final int _inputSize = empresasReferencias.size();
    // Appends one placeholder per element, separated by commas. A three-element list makes the SQL
    // end in IN(?,?,?), and an empty list leaves IN() with no placeholders.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Read-only and without a transaction, because the statement only selects.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1, so the list element at index i (counting from 0) is
        // bound at position i + 1.
        int _argIndex = 1;
        // Elements are bound in iteration order, matching the placeholder count taken from size()
        // above. A null element binds SQL NULL, which an IN test never matches, so it adds no row.
        for (String _item : empresasReferencias) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Column positions are looked up by name once, before stepping, rather than for every row.
        // If a column is missing from the result, this throws before any row is read. Because the
        // query is SELECT *, the positions follow the table's real column order, not the order in
        // the insert SQL.
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfNomeFantasia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nomeFantasia");
        final int _columnIndexOfCnpj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cnpj");
        final int _columnIndexOfImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagem");
        final int _columnIndexOfLogradouro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logradouro");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfComplemento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "complemento");
        final int _columnIndexOfBairro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bairro");
        final int _columnIndexOfMunicipio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "municipio");
        final int _columnIndexOfUf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uf");
        final int _columnIndexOfCep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cep");
        final int _columnIndexOfMei = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mei");
        final int _columnIndexOfSistemaAdministrador = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sistemaAdministrador");
        final int _columnIndexOfSistemaComercial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sistemaComercial");
        final int _columnIndexOfMatriz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matriz");
        final int _columnIndexOfTelefone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefone");
        final int _columnIndexOfCodigoRamoAtividade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoRamoAtividade");
        final int _columnIndexOfCodigoAtividadeRestaurante = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoAtividadeRestaurante");
        final int _columnIndexOfShipayAccessKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipayAccessKey");
        final int _columnIndexOfShipaySecretKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipaySecretKey");
        final int _columnIndexOfUtilizarValidacaoTicketConsumo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "utilizarValidacaoTicketConsumo");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Starts empty, so a query with no matching rows returns an empty list, never null.
        final List<Empresa> _result = new ArrayList<Empresa>();
        // Each step moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          final Empresa _item_1;
          // A new Empresa is created for each row and filled field by field through setters; a
          // NULL text column gives a null field.
          _item_1 = new Empresa();
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item_1.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpNome;
          if (_stmt.isNull(_columnIndexOfNome)) {
            _tmpNome = null;
          } else {
            _tmpNome = _stmt.getText(_columnIndexOfNome);
          }
          _item_1.setNome(_tmpNome);
          final String _tmpNomeFantasia;
          if (_stmt.isNull(_columnIndexOfNomeFantasia)) {
            _tmpNomeFantasia = null;
          } else {
            _tmpNomeFantasia = _stmt.getText(_columnIndexOfNomeFantasia);
          }
          _item_1.setNomeFantasia(_tmpNomeFantasia);
          final String _tmpCnpj;
          if (_stmt.isNull(_columnIndexOfCnpj)) {
            _tmpCnpj = null;
          } else {
            _tmpCnpj = _stmt.getText(_columnIndexOfCnpj);
          }
          _item_1.setCnpj(_tmpCnpj);
          final String _tmpImagem;
          if (_stmt.isNull(_columnIndexOfImagem)) {
            _tmpImagem = null;
          } else {
            _tmpImagem = _stmt.getText(_columnIndexOfImagem);
          }
          _item_1.setImagem(_tmpImagem);
          final String _tmpLogradouro;
          if (_stmt.isNull(_columnIndexOfLogradouro)) {
            _tmpLogradouro = null;
          } else {
            _tmpLogradouro = _stmt.getText(_columnIndexOfLogradouro);
          }
          _item_1.setLogradouro(_tmpLogradouro);
          final String _tmpNumero;
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _tmpNumero = null;
          } else {
            _tmpNumero = _stmt.getText(_columnIndexOfNumero);
          }
          _item_1.setNumero(_tmpNumero);
          final String _tmpComplemento;
          if (_stmt.isNull(_columnIndexOfComplemento)) {
            _tmpComplemento = null;
          } else {
            _tmpComplemento = _stmt.getText(_columnIndexOfComplemento);
          }
          _item_1.setComplemento(_tmpComplemento);
          final String _tmpBairro;
          if (_stmt.isNull(_columnIndexOfBairro)) {
            _tmpBairro = null;
          } else {
            _tmpBairro = _stmt.getText(_columnIndexOfBairro);
          }
          _item_1.setBairro(_tmpBairro);
          final String _tmpMunicipio;
          if (_stmt.isNull(_columnIndexOfMunicipio)) {
            _tmpMunicipio = null;
          } else {
            _tmpMunicipio = _stmt.getText(_columnIndexOfMunicipio);
          }
          _item_1.setMunicipio(_tmpMunicipio);
          final String _tmpUf;
          if (_stmt.isNull(_columnIndexOfUf)) {
            _tmpUf = null;
          } else {
            _tmpUf = _stmt.getText(_columnIndexOfUf);
          }
          _item_1.setUf(_tmpUf);
          final String _tmpCep;
          if (_stmt.isNull(_columnIndexOfCep)) {
            _tmpCep = null;
          } else {
            _tmpCep = _stmt.getText(_columnIndexOfCep);
          }
          _item_1.setCep(_tmpCep);
          final boolean _tmpMei;
          final int _tmp;
          // Flags are read back as booleans by testing for non-zero: a stored 1 gives true, as
          // would 2, and 0 gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfMei));
          _tmpMei = _tmp != 0;
          _item_1.setMei(_tmpMei);
          final boolean _tmpSistemaAdministrador;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSistemaAdministrador));
          _tmpSistemaAdministrador = _tmp_1 != 0;
          _item_1.setSistemaAdministrador(_tmpSistemaAdministrador);
          final boolean _tmpSistemaComercial;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSistemaComercial));
          _tmpSistemaComercial = _tmp_2 != 0;
          _item_1.setSistemaComercial(_tmpSistemaComercial);
          final boolean _tmpMatriz;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMatriz));
          _tmpMatriz = _tmp_3 != 0;
          _item_1.setMatriz(_tmpMatriz);
          final String _tmpTelefone;
          if (_stmt.isNull(_columnIndexOfTelefone)) {
            _tmpTelefone = null;
          } else {
            _tmpTelefone = _stmt.getText(_columnIndexOfTelefone);
          }
          _item_1.setTelefone(_tmpTelefone);
          final int _tmpCodigoRamoAtividade;
          // Integer columns are read as long and narrowed to int. No isNull check is made here, so
          // a NULL in these columns reads as 0.
          _tmpCodigoRamoAtividade = (int) (_stmt.getLong(_columnIndexOfCodigoRamoAtividade));
          _item_1.setCodigoRamoAtividade(_tmpCodigoRamoAtividade);
          final int _tmpCodigoAtividadeRestaurante;
          _tmpCodigoAtividadeRestaurante = (int) (_stmt.getLong(_columnIndexOfCodigoAtividadeRestaurante));
          _item_1.setCodigoAtividadeRestaurante(_tmpCodigoAtividadeRestaurante);
          final String _tmpShipayAccessKey;
          if (_stmt.isNull(_columnIndexOfShipayAccessKey)) {
            _tmpShipayAccessKey = null;
          } else {
            _tmpShipayAccessKey = _stmt.getText(_columnIndexOfShipayAccessKey);
          }
          _item_1.setShipayAccessKey(_tmpShipayAccessKey);
          final String _tmpShipaySecretKey;
          if (_stmt.isNull(_columnIndexOfShipaySecretKey)) {
            _tmpShipaySecretKey = null;
          } else {
            _tmpShipaySecretKey = _stmt.getText(_columnIndexOfShipaySecretKey);
          }
          _item_1.setShipaySecretKey(_tmpShipaySecretKey);
          final boolean _tmpUtilizarValidacaoTicketConsumo;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfUtilizarValidacaoTicketConsumo));
          _tmpUtilizarValidacaoTicketConsumo = _tmp_4 != 0;
          _item_1.setUtilizarValidacaoTicketConsumo(_tmpUtilizarValidacaoTicketConsumo);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item_1.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_5 != 0;
          _item_1.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The id is narrowed from long to int like the other numeric columns and is the last
          // field set before the entity is stored.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item_1.setId(_tmpId);
          // The entity is added only after all 25 fields are set.
          _result.add(_item_1);
        }
        // Returned from inside try, so the finally block still closes the statement before the
        // value reaches the caller.
        return _result;
      } finally {
        // Closing in finally releases the prepared statement whether mapping succeeds or a step or
        // getter throws.
        _stmt.close();
      }
    });
  }

  // Returns the first row whose empresaReferencia equals the argument, or null when no row
  // matches.
  @Override
  public Empresa findByEmpresaReferencia(final String empresaReferencia) {
    // Unlike the list query, this one has no ativo filter, so inactive companies are returned too.
    final String _sql = "SELECT * FROM Empresa WHERE empresaReferencia = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds SQL NULL, and = NULL is never true in SQL. A null reference
        // therefore always yields a null result, even if rows with a NULL reference exist.
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Same by-name column lookup as in the list query, done before the single step.
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfNomeFantasia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nomeFantasia");
        final int _columnIndexOfCnpj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cnpj");
        final int _columnIndexOfImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagem");
        final int _columnIndexOfLogradouro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logradouro");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfComplemento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "complemento");
        final int _columnIndexOfBairro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bairro");
        final int _columnIndexOfMunicipio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "municipio");
        final int _columnIndexOfUf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uf");
        final int _columnIndexOfCep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cep");
        final int _columnIndexOfMei = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mei");
        final int _columnIndexOfSistemaAdministrador = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sistemaAdministrador");
        final int _columnIndexOfSistemaComercial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sistemaComercial");
        final int _columnIndexOfMatriz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matriz");
        final int _columnIndexOfTelefone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefone");
        final int _columnIndexOfCodigoRamoAtividade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoRamoAtividade");
        final int _columnIndexOfCodigoAtividadeRestaurante = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoAtividadeRestaurante");
        final int _columnIndexOfShipayAccessKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipayAccessKey");
        final int _columnIndexOfShipaySecretKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipaySecretKey");
        final int _columnIndexOfUtilizarValidacaoTicketConsumo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "utilizarValidacaoTicketConsumo");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Empresa _result;
        // Only one step is taken. If several rows share the reference, the first row SQLite
        // returns is mapped and the rest are ignored.
        if (_stmt.step()) {
          // The field mapping below repeats the one in the other two queries. A change to the
          // Empresa columns has to be made in all three queries and in bind.
          _result = new Empresa();
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _result.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpNome;
          if (_stmt.isNull(_columnIndexOfNome)) {
            _tmpNome = null;
          } else {
            _tmpNome = _stmt.getText(_columnIndexOfNome);
          }
          _result.setNome(_tmpNome);
          final String _tmpNomeFantasia;
          if (_stmt.isNull(_columnIndexOfNomeFantasia)) {
            _tmpNomeFantasia = null;
          } else {
            _tmpNomeFantasia = _stmt.getText(_columnIndexOfNomeFantasia);
          }
          _result.setNomeFantasia(_tmpNomeFantasia);
          final String _tmpCnpj;
          if (_stmt.isNull(_columnIndexOfCnpj)) {
            _tmpCnpj = null;
          } else {
            _tmpCnpj = _stmt.getText(_columnIndexOfCnpj);
          }
          _result.setCnpj(_tmpCnpj);
          final String _tmpImagem;
          if (_stmt.isNull(_columnIndexOfImagem)) {
            _tmpImagem = null;
          } else {
            _tmpImagem = _stmt.getText(_columnIndexOfImagem);
          }
          _result.setImagem(_tmpImagem);
          final String _tmpLogradouro;
          if (_stmt.isNull(_columnIndexOfLogradouro)) {
            _tmpLogradouro = null;
          } else {
            _tmpLogradouro = _stmt.getText(_columnIndexOfLogradouro);
          }
          _result.setLogradouro(_tmpLogradouro);
          final String _tmpNumero;
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _tmpNumero = null;
          } else {
            _tmpNumero = _stmt.getText(_columnIndexOfNumero);
          }
          _result.setNumero(_tmpNumero);
          final String _tmpComplemento;
          if (_stmt.isNull(_columnIndexOfComplemento)) {
            _tmpComplemento = null;
          } else {
            _tmpComplemento = _stmt.getText(_columnIndexOfComplemento);
          }
          _result.setComplemento(_tmpComplemento);
          final String _tmpBairro;
          if (_stmt.isNull(_columnIndexOfBairro)) {
            _tmpBairro = null;
          } else {
            _tmpBairro = _stmt.getText(_columnIndexOfBairro);
          }
          _result.setBairro(_tmpBairro);
          final String _tmpMunicipio;
          if (_stmt.isNull(_columnIndexOfMunicipio)) {
            _tmpMunicipio = null;
          } else {
            _tmpMunicipio = _stmt.getText(_columnIndexOfMunicipio);
          }
          _result.setMunicipio(_tmpMunicipio);
          final String _tmpUf;
          if (_stmt.isNull(_columnIndexOfUf)) {
            _tmpUf = null;
          } else {
            _tmpUf = _stmt.getText(_columnIndexOfUf);
          }
          _result.setUf(_tmpUf);
          final String _tmpCep;
          if (_stmt.isNull(_columnIndexOfCep)) {
            _tmpCep = null;
          } else {
            _tmpCep = _stmt.getText(_columnIndexOfCep);
          }
          _result.setCep(_tmpCep);
          final boolean _tmpMei;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfMei));
          _tmpMei = _tmp != 0;
          _result.setMei(_tmpMei);
          final boolean _tmpSistemaAdministrador;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSistemaAdministrador));
          _tmpSistemaAdministrador = _tmp_1 != 0;
          _result.setSistemaAdministrador(_tmpSistemaAdministrador);
          final boolean _tmpSistemaComercial;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSistemaComercial));
          _tmpSistemaComercial = _tmp_2 != 0;
          _result.setSistemaComercial(_tmpSistemaComercial);
          final boolean _tmpMatriz;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMatriz));
          _tmpMatriz = _tmp_3 != 0;
          _result.setMatriz(_tmpMatriz);
          final String _tmpTelefone;
          if (_stmt.isNull(_columnIndexOfTelefone)) {
            _tmpTelefone = null;
          } else {
            _tmpTelefone = _stmt.getText(_columnIndexOfTelefone);
          }
          _result.setTelefone(_tmpTelefone);
          final int _tmpCodigoRamoAtividade;
          _tmpCodigoRamoAtividade = (int) (_stmt.getLong(_columnIndexOfCodigoRamoAtividade));
          _result.setCodigoRamoAtividade(_tmpCodigoRamoAtividade);
          final int _tmpCodigoAtividadeRestaurante;
          _tmpCodigoAtividadeRestaurante = (int) (_stmt.getLong(_columnIndexOfCodigoAtividadeRestaurante));
          _result.setCodigoAtividadeRestaurante(_tmpCodigoAtividadeRestaurante);
          final String _tmpShipayAccessKey;
          if (_stmt.isNull(_columnIndexOfShipayAccessKey)) {
            _tmpShipayAccessKey = null;
          } else {
            _tmpShipayAccessKey = _stmt.getText(_columnIndexOfShipayAccessKey);
          }
          _result.setShipayAccessKey(_tmpShipayAccessKey);
          final String _tmpShipaySecretKey;
          if (_stmt.isNull(_columnIndexOfShipaySecretKey)) {
            _tmpShipaySecretKey = null;
          } else {
            _tmpShipaySecretKey = _stmt.getText(_columnIndexOfShipaySecretKey);
          }
          _result.setShipaySecretKey(_tmpShipaySecretKey);
          final boolean _tmpUtilizarValidacaoTicketConsumo;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfUtilizarValidacaoTicketConsumo));
          _tmpUtilizarValidacaoTicketConsumo = _tmp_4 != 0;
          _result.setUtilizarValidacaoTicketConsumo(_tmpUtilizarValidacaoTicketConsumo);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_5 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // No row matched, so the method returns null and callers must handle that case.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row, active or not, in no order fixed by the SQL.
  @Override
  public List<Empresa> findAll() {
    final String _sql = "SELECT * FROM Empresa";
    // Read-only and without a transaction, like the other queries.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The columns are looked up straight after prepare, because this query has no parameters
        // to bind.
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfNomeFantasia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nomeFantasia");
        final int _columnIndexOfCnpj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cnpj");
        final int _columnIndexOfImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagem");
        final int _columnIndexOfLogradouro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logradouro");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfComplemento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "complemento");
        final int _columnIndexOfBairro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bairro");
        final int _columnIndexOfMunicipio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "municipio");
        final int _columnIndexOfUf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uf");
        final int _columnIndexOfCep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cep");
        final int _columnIndexOfMei = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mei");
        final int _columnIndexOfSistemaAdministrador = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sistemaAdministrador");
        final int _columnIndexOfSistemaComercial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sistemaComercial");
        final int _columnIndexOfMatriz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matriz");
        final int _columnIndexOfTelefone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefone");
        final int _columnIndexOfCodigoRamoAtividade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoRamoAtividade");
        final int _columnIndexOfCodigoAtividadeRestaurante = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoAtividadeRestaurante");
        final int _columnIndexOfShipayAccessKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipayAccessKey");
        final int _columnIndexOfShipaySecretKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipaySecretKey");
        final int _columnIndexOfUtilizarValidacaoTicketConsumo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "utilizarValidacaoTicketConsumo");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // An empty table gives an empty list, not null.
        final List<Empresa> _result = new ArrayList<Empresa>();
        // One Empresa is built per row with the same per-field steps as the other queries.
        while (_stmt.step()) {
          final Empresa _item;
          _item = new Empresa();
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpNome;
          if (_stmt.isNull(_columnIndexOfNome)) {
            _tmpNome = null;
          } else {
            _tmpNome = _stmt.getText(_columnIndexOfNome);
          }
          _item.setNome(_tmpNome);
          final String _tmpNomeFantasia;
          if (_stmt.isNull(_columnIndexOfNomeFantasia)) {
            _tmpNomeFantasia = null;
          } else {
            _tmpNomeFantasia = _stmt.getText(_columnIndexOfNomeFantasia);
          }
          _item.setNomeFantasia(_tmpNomeFantasia);
          final String _tmpCnpj;
          if (_stmt.isNull(_columnIndexOfCnpj)) {
            _tmpCnpj = null;
          } else {
            _tmpCnpj = _stmt.getText(_columnIndexOfCnpj);
          }
          _item.setCnpj(_tmpCnpj);
          final String _tmpImagem;
          if (_stmt.isNull(_columnIndexOfImagem)) {
            _tmpImagem = null;
          } else {
            _tmpImagem = _stmt.getText(_columnIndexOfImagem);
          }
          _item.setImagem(_tmpImagem);
          final String _tmpLogradouro;
          if (_stmt.isNull(_columnIndexOfLogradouro)) {
            _tmpLogradouro = null;
          } else {
            _tmpLogradouro = _stmt.getText(_columnIndexOfLogradouro);
          }
          _item.setLogradouro(_tmpLogradouro);
          final String _tmpNumero;
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _tmpNumero = null;
          } else {
            _tmpNumero = _stmt.getText(_columnIndexOfNumero);
          }
          _item.setNumero(_tmpNumero);
          final String _tmpComplemento;
          if (_stmt.isNull(_columnIndexOfComplemento)) {
            _tmpComplemento = null;
          } else {
            _tmpComplemento = _stmt.getText(_columnIndexOfComplemento);
          }
          _item.setComplemento(_tmpComplemento);
          final String _tmpBairro;
          if (_stmt.isNull(_columnIndexOfBairro)) {
            _tmpBairro = null;
          } else {
            _tmpBairro = _stmt.getText(_columnIndexOfBairro);
          }
          _item.setBairro(_tmpBairro);
          final String _tmpMunicipio;
          if (_stmt.isNull(_columnIndexOfMunicipio)) {
            _tmpMunicipio = null;
          } else {
            _tmpMunicipio = _stmt.getText(_columnIndexOfMunicipio);
          }
          _item.setMunicipio(_tmpMunicipio);
          final String _tmpUf;
          if (_stmt.isNull(_columnIndexOfUf)) {
            _tmpUf = null;
          } else {
            _tmpUf = _stmt.getText(_columnIndexOfUf);
          }
          _item.setUf(_tmpUf);
          final String _tmpCep;
          if (_stmt.isNull(_columnIndexOfCep)) {
            _tmpCep = null;
          } else {
            _tmpCep = _stmt.getText(_columnIndexOfCep);
          }
          _item.setCep(_tmpCep);
          final boolean _tmpMei;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfMei));
          _tmpMei = _tmp != 0;
          _item.setMei(_tmpMei);
          final boolean _tmpSistemaAdministrador;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSistemaAdministrador));
          _tmpSistemaAdministrador = _tmp_1 != 0;
          _item.setSistemaAdministrador(_tmpSistemaAdministrador);
          final boolean _tmpSistemaComercial;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSistemaComercial));
          _tmpSistemaComercial = _tmp_2 != 0;
          _item.setSistemaComercial(_tmpSistemaComercial);
          final boolean _tmpMatriz;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMatriz));
          _tmpMatriz = _tmp_3 != 0;
          _item.setMatriz(_tmpMatriz);
          final String _tmpTelefone;
          if (_stmt.isNull(_columnIndexOfTelefone)) {
            _tmpTelefone = null;
          } else {
            _tmpTelefone = _stmt.getText(_columnIndexOfTelefone);
          }
          _item.setTelefone(_tmpTelefone);
          final int _tmpCodigoRamoAtividade;
          _tmpCodigoRamoAtividade = (int) (_stmt.getLong(_columnIndexOfCodigoRamoAtividade));
          _item.setCodigoRamoAtividade(_tmpCodigoRamoAtividade);
          final int _tmpCodigoAtividadeRestaurante;
          _tmpCodigoAtividadeRestaurante = (int) (_stmt.getLong(_columnIndexOfCodigoAtividadeRestaurante));
          _item.setCodigoAtividadeRestaurante(_tmpCodigoAtividadeRestaurante);
          final String _tmpShipayAccessKey;
          if (_stmt.isNull(_columnIndexOfShipayAccessKey)) {
            _tmpShipayAccessKey = null;
          } else {
            _tmpShipayAccessKey = _stmt.getText(_columnIndexOfShipayAccessKey);
          }
          _item.setShipayAccessKey(_tmpShipayAccessKey);
          final String _tmpShipaySecretKey;
          if (_stmt.isNull(_columnIndexOfShipaySecretKey)) {
            _tmpShipaySecretKey = null;
          } else {
            _tmpShipaySecretKey = _stmt.getText(_columnIndexOfShipaySecretKey);
          }
          _item.setShipaySecretKey(_tmpShipaySecretKey);
          final boolean _tmpUtilizarValidacaoTicketConsumo;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfUtilizarValidacaoTicketConsumo));
          _tmpUtilizarValidacaoTicketConsumo = _tmp_4 != 0;
          _item.setUtilizarValidacaoTicketConsumo(_tmpUtilizarValidacaoTicketConsumo);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_5 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          // The entity is added after all 25 fields are set from the current row.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row of the Empresa table; the adapter and queries keep working on the now-empty
  // table.
  @Override
  public void deleteAll() {
    // There is no WHERE clause, so findAll returns an empty list after this until rows are
    // inserted again.
    final String _sql = "DELETE FROM Empresa";
    // Runs as a write transaction like insertAll, so the delete either commits as a whole or not
    // at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE. It yields no rows, so the return value of step is not
        // used.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list: every value here is handled as text, an integer or a 1/0 flag inside
  // this class, so no type converters are required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
