/*
 * Implements ClienteDao over a Room database for Cliente rows. It covers a replace-on-conflict
 * insert adapter, lookups by id and by pessoaReferencia within a company, text searches with an
 * optional seller filter and paging, a listing of offline records, targeted deletes, and two
 * updates of pessoaReferencia. Each method runs through DBUtil.performBlocking: reads use a
 * read-only connection outside a transaction, and writes run inside one. Search queries strip
 * common accented capitals from stored text with chained REPLACE calls before a substring LIKE,
 * and rank exact CPF/CNPJ matches first. The three methods that delegate to the superclass run its
 * body in a single transaction.
 */
package br.com.zendenex.mobile.data.local.daos.pessoas;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente;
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
public final class ClienteDao_Impl extends ClienteDao {
  // The database that supplies connections and transactions. It is set once in the constructor and
  // only read afterwards.
  private final RoomDatabase __db;

  // Shared by insert and insertAll, so both bind the same 26 parameters in the same order and
  // follow the same REPLACE rule.
  private final EntityInsertAdapter<Cliente> __insertAdapterOfCliente;

  // Only stores the database and builds the insert adapter. No SQL runs until a method is called.
  public ClienteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCliente = new EntityInsertAdapter<Cliente>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a unique constraint or on the key,
        // then inserts the new row. Reinserting a Cliente with an existing nonzero id therefore
        // overwrites it instead of failing. nullif(?, 0) turns an id of 0 into NULL: id 0 binds
        // NULL, while id 42 inserts or replaces row 42. The 26 column names must stay in step with
        // the 26 positions bound below.
        return "INSERT OR REPLACE INTO `Cliente` (`pessoaReferencia`,`empresaReferencia`,`vendedorReferencia`,`tabelaPrecoReferencia`,`nome`,`fantasia`,`cpf`,`cnpj`,`ie`,`email`,`telefone`,`celular`,`cep`,`logradouro`,`numero`,`complemento`,`bairro`,`municipio`,`uf`,`limiteCredito`,`saldoLimiteCredito`,`valorAtraso`,`edicaoOffline`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Cliente entity) {
        // Each nullable text field binds SQL NULL when its getter returns null, because bindText
        // takes only real text. Positions 1 to 19 are all text columns and follow this pattern.
        if (entity.getPessoaReferencia() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPessoaReferencia());
        }
        if (entity.getEmpresaReferencia() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmpresaReferencia());
        }
        if (entity.getVendedorReferencia() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVendedorReferencia());
        }
        if (entity.getTabelaPrecoReferencia() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTabelaPrecoReferencia());
        }
        if (entity.getNome() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getNome());
        }
        if (entity.getFantasia() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFantasia());
        }
        if (entity.getCpf() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCpf());
        }
        if (entity.getCnpj() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCnpj());
        }
        if (entity.getIe() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getIe());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getEmail());
        }
        if (entity.getTelefone() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTelefone());
        }
        if (entity.getCelular() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCelular());
        }
        if (entity.getCep() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCep());
        }
        if (entity.getLogradouro() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getLogradouro());
        }
        if (entity.getNumero() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getNumero());
        }
        if (entity.getComplemento() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getComplemento());
        }
        if (entity.getBairro() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getBairro());
        }
        if (entity.getMunicipio() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getMunicipio());
        }
        if (entity.getUf() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getUf());
        }
        // limiteCredito, saldoLimiteCredito and valorAtraso go in as REAL values through
        // bindDouble, with no null branch.
        statement.bindDouble(20, entity.getLimiteCredito());
        statement.bindDouble(21, entity.getSaldoLimiteCredito());
        statement.bindDouble(22, entity.getValorAtraso());
        // edicaoOffline is stored as 1 for true and 0 for false. Every reader below decodes it
        // with != 0.
        final int _tmp = entity.getEdicaoOffline() ? 1 : 0;
        statement.bindLong(23, _tmp);
        if (entity.getIdServidor() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getIdServidor());
        }
        // ativo uses the same 1/0 encoding at position 25. A separate local is used because _tmp
        // already holds edicaoOffline.
        final int _tmp_1 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(25, _tmp_1);
        // The id goes last, at position 26, where the SQL's nullif receives it.
        statement.bindLong(26, entity.getId());
      }
    };
  }

  @Override
  public long insert(final Cliente cliente) {
    // A null Cliente is rejected before any connection is taken.
    if (cliente == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs in a write transaction and returns the rowid of the row written. Under OR REPLACE,
      // that is the row now holding the data, whether it is new or replaced an older one.
      return __insertAdapterOfCliente.insertAndReturnId(_connection, cliente);
    });
  }

  @Override
  public void insertAll(final Cliente... clientes) {
    if (clientes == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Inserts the array in order inside one transaction. If any insert throws, the earlier ones
      // from this call roll back. When two entries share a key, OR REPLACE lets the later entry
      // overwrite the earlier one.
      __insertAdapterOfCliente.insert(_connection, clientes);
      return null;
    });
  }

  @Override
  public void replaceAllTodos(final Cliente... clientes) {
    // Runs the superclass replaceAllTodos inside one write transaction, so any DAO calls its body
    // makes commit together or roll back together if it throws. Unit is returned only to satisfy
    // the block type.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ClienteDao_Impl.super.replaceAllTodos(clientes);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void replaceAll(final Cliente... clientes) {
    // Same wrapping as replaceAllTodos: the superclass replaceAll body runs inside a single write
    // transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ClienteDao_Impl.super.replaceAll(clientes);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void limparBancoDeDadosClientes() {
    // Runs the superclass limparBancoDeDadosClientes inside one write transaction, so its database
    // work either completes entirely or is rolled back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ClienteDao_Impl.super.limparBancoDeDadosClientes();
      return Unit.INSTANCE;
    });
  }

  @Override
  public Cliente findById(final long id) {
    // Looks up one Cliente by its local id. Returns null when no row has that id.
    final String _sql = "SELECT * FROM Cliente WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The long parameter is bound unchanged. The mapped entity stores id as an int, as set at
        // the end of the mapping.
        _stmt.bindLong(_argIndex, id);
        // All 26 columns are found by name once, before stepping, so each row read uses fixed
        // indices. A renamed or missing column throws right here rather than returning wrong data.
        final int _columnIndexOfPessoaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoaReferencia");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _columnIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfFantasia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fantasia");
        final int _columnIndexOfCpf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cpf");
        final int _columnIndexOfCnpj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cnpj");
        final int _columnIndexOfIe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ie");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfTelefone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefone");
        final int _columnIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "celular");
        final int _columnIndexOfCep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cep");
        final int _columnIndexOfLogradouro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logradouro");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfComplemento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "complemento");
        final int _columnIndexOfBairro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bairro");
        final int _columnIndexOfMunicipio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "municipio");
        final int _columnIndexOfUf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uf");
        final int _columnIndexOfLimiteCredito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteCredito");
        final int _columnIndexOfSaldoLimiteCredito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saldoLimiteCredito");
        final int _columnIndexOfValorAtraso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorAtraso");
        final int _columnIndexOfEdicaoOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "edicaoOffline");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Cliente _result;
        // One step is enough because only the first matching row is used. A false result means no
        // match.
        if (_stmt.step()) {
          // Each field is read into a local and then set on the new Cliente. Text columns test
          // isNull first, so a stored NULL becomes a Java null.
          _result = new Cliente();
          final String _tmpPessoaReferencia;
          if (_stmt.isNull(_columnIndexOfPessoaReferencia)) {
            _tmpPessoaReferencia = null;
          } else {
            _tmpPessoaReferencia = _stmt.getText(_columnIndexOfPessoaReferencia);
          }
          _result.setPessoaReferencia(_tmpPessoaReferencia);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _result.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpVendedorReferencia;
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _tmpVendedorReferencia = null;
          } else {
            _tmpVendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          _result.setVendedorReferencia(_tmpVendedorReferencia);
          final String _tmpTabelaPrecoReferencia;
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _tmpTabelaPrecoReferencia = null;
          } else {
            _tmpTabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          _result.setTabelaPrecoReferencia(_tmpTabelaPrecoReferencia);
          final String _tmpNome;
          if (_stmt.isNull(_columnIndexOfNome)) {
            _tmpNome = null;
          } else {
            _tmpNome = _stmt.getText(_columnIndexOfNome);
          }
          _result.setNome(_tmpNome);
          final String _tmpFantasia;
          if (_stmt.isNull(_columnIndexOfFantasia)) {
            _tmpFantasia = null;
          } else {
            _tmpFantasia = _stmt.getText(_columnIndexOfFantasia);
          }
          _result.setFantasia(_tmpFantasia);
          final String _tmpCpf;
          if (_stmt.isNull(_columnIndexOfCpf)) {
            _tmpCpf = null;
          } else {
            _tmpCpf = _stmt.getText(_columnIndexOfCpf);
          }
          _result.setCpf(_tmpCpf);
          final String _tmpCnpj;
          if (_stmt.isNull(_columnIndexOfCnpj)) {
            _tmpCnpj = null;
          } else {
            _tmpCnpj = _stmt.getText(_columnIndexOfCnpj);
          }
          _result.setCnpj(_tmpCnpj);
          final String _tmpIe;
          if (_stmt.isNull(_columnIndexOfIe)) {
            _tmpIe = null;
          } else {
            _tmpIe = _stmt.getText(_columnIndexOfIe);
          }
          _result.setIe(_tmpIe);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _result.setEmail(_tmpEmail);
          final String _tmpTelefone;
          if (_stmt.isNull(_columnIndexOfTelefone)) {
            _tmpTelefone = null;
          } else {
            _tmpTelefone = _stmt.getText(_columnIndexOfTelefone);
          }
          _result.setTelefone(_tmpTelefone);
          final String _tmpCelular;
          if (_stmt.isNull(_columnIndexOfCelular)) {
            _tmpCelular = null;
          } else {
            _tmpCelular = _stmt.getText(_columnIndexOfCelular);
          }
          _result.setCelular(_tmpCelular);
          final String _tmpCep;
          if (_stmt.isNull(_columnIndexOfCep)) {
            _tmpCep = null;
          } else {
            _tmpCep = _stmt.getText(_columnIndexOfCep);
          }
          _result.setCep(_tmpCep);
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
          final double _tmpLimiteCredito;
          // getDouble returns 0.0 for a stored NULL, so a missing credit limit reads as zero.
          _tmpLimiteCredito = _stmt.getDouble(_columnIndexOfLimiteCredito);
          _result.setLimiteCredito(_tmpLimiteCredito);
          final double _tmpSaldoLimiteCredito;
          _tmpSaldoLimiteCredito = _stmt.getDouble(_columnIndexOfSaldoLimiteCredito);
          _result.setSaldoLimiteCredito(_tmpSaldoLimiteCredito);
          final double _tmpValorAtraso;
          _tmpValorAtraso = _stmt.getDouble(_columnIndexOfValorAtraso);
          _result.setValorAtraso(_tmpValorAtraso);
          final boolean _tmpEdicaoOffline;
          final int _tmp;
          // Decodes the stored integer: 0 is false and any other value is true. NULL reads as 0
          // and so becomes false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfEdicaoOffline));
          _tmpEdicaoOffline = _tmp != 0;
          _result.setEdicaoOffline(_tmpEdicaoOffline);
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
          // Narrowed from the 64-bit column to the entity's int id.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // No row found: the method returns null instead of an empty Cliente.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally frees the statement even if a column lookup or a setter throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Cliente[] findCadastrosOffline(final String empresaReferencia) {
    // Lists rows marked as created offline for a company. A row qualifies when its
    // empresaReferencia equals the argument or is the text '0', and its uppercased
    // pessoaReferencia matches 'OFF_%'. In LIKE, '_' stands for any single character, so 'OFF_7'
    // and 'off-7' both match, while 'OFF' alone does not. Results come with the highest id first.
    final String _sql = "SELECT * FROM Cliente WHERE (empresaReferencia = ? OR empresaReferencia = '0') AND UPPER(pessoaReferencia) LIKE 'OFF_%' ORDER BY id DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // With a null empresaReferencia the equality is never true, so only rows whose
        // empresaReferencia is '0' are returned.
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Columns are found by name because SELECT * returns them in table order, not in a fixed
        // order this code controls.
        final int _columnIndexOfPessoaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoaReferencia");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _columnIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfFantasia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fantasia");
        final int _columnIndexOfCpf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cpf");
        final int _columnIndexOfCnpj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cnpj");
        final int _columnIndexOfIe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ie");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfTelefone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefone");
        final int _columnIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "celular");
        final int _columnIndexOfCep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cep");
        final int _columnIndexOfLogradouro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logradouro");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfComplemento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "complemento");
        final int _columnIndexOfBairro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bairro");
        final int _columnIndexOfMunicipio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "municipio");
        final int _columnIndexOfUf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uf");
        final int _columnIndexOfLimiteCredito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteCredito");
        final int _columnIndexOfSaldoLimiteCredito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saldoLimiteCredito");
        final int _columnIndexOfValorAtraso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorAtraso");
        final int _columnIndexOfEdicaoOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "edicaoOffline");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Cliente> _listResult = new ArrayList<Cliente>();
        // Each row becomes a new Cliente appended in query order, which keeps the id DESC ordering
        // in the array.
        while (_stmt.step()) {
          final Cliente _item;
          _item = new Cliente();
          final String _tmpPessoaReferencia;
          if (_stmt.isNull(_columnIndexOfPessoaReferencia)) {
            _tmpPessoaReferencia = null;
          } else {
            _tmpPessoaReferencia = _stmt.getText(_columnIndexOfPessoaReferencia);
          }
          _item.setPessoaReferencia(_tmpPessoaReferencia);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpVendedorReferencia;
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _tmpVendedorReferencia = null;
          } else {
            _tmpVendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          _item.setVendedorReferencia(_tmpVendedorReferencia);
          final String _tmpTabelaPrecoReferencia;
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _tmpTabelaPrecoReferencia = null;
          } else {
            _tmpTabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          _item.setTabelaPrecoReferencia(_tmpTabelaPrecoReferencia);
          final String _tmpNome;
          if (_stmt.isNull(_columnIndexOfNome)) {
            _tmpNome = null;
          } else {
            _tmpNome = _stmt.getText(_columnIndexOfNome);
          }
          _item.setNome(_tmpNome);
          final String _tmpFantasia;
          if (_stmt.isNull(_columnIndexOfFantasia)) {
            _tmpFantasia = null;
          } else {
            _tmpFantasia = _stmt.getText(_columnIndexOfFantasia);
          }
          _item.setFantasia(_tmpFantasia);
          final String _tmpCpf;
          if (_stmt.isNull(_columnIndexOfCpf)) {
            _tmpCpf = null;
          } else {
            _tmpCpf = _stmt.getText(_columnIndexOfCpf);
          }
          _item.setCpf(_tmpCpf);
          final String _tmpCnpj;
          if (_stmt.isNull(_columnIndexOfCnpj)) {
            _tmpCnpj = null;
          } else {
            _tmpCnpj = _stmt.getText(_columnIndexOfCnpj);
          }
          _item.setCnpj(_tmpCnpj);
          final String _tmpIe;
          if (_stmt.isNull(_columnIndexOfIe)) {
            _tmpIe = null;
          } else {
            _tmpIe = _stmt.getText(_columnIndexOfIe);
          }
          _item.setIe(_tmpIe);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
          final String _tmpTelefone;
          if (_stmt.isNull(_columnIndexOfTelefone)) {
            _tmpTelefone = null;
          } else {
            _tmpTelefone = _stmt.getText(_columnIndexOfTelefone);
          }
          _item.setTelefone(_tmpTelefone);
          final String _tmpCelular;
          if (_stmt.isNull(_columnIndexOfCelular)) {
            _tmpCelular = null;
          } else {
            _tmpCelular = _stmt.getText(_columnIndexOfCelular);
          }
          _item.setCelular(_tmpCelular);
          final String _tmpCep;
          if (_stmt.isNull(_columnIndexOfCep)) {
            _tmpCep = null;
          } else {
            _tmpCep = _stmt.getText(_columnIndexOfCep);
          }
          _item.setCep(_tmpCep);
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
          final double _tmpLimiteCredito;
          _tmpLimiteCredito = _stmt.getDouble(_columnIndexOfLimiteCredito);
          _item.setLimiteCredito(_tmpLimiteCredito);
          final double _tmpSaldoLimiteCredito;
          _tmpSaldoLimiteCredito = _stmt.getDouble(_columnIndexOfSaldoLimiteCredito);
          _item.setSaldoLimiteCredito(_tmpSaldoLimiteCredito);
          final double _tmpValorAtraso;
          _tmpValorAtraso = _stmt.getDouble(_columnIndexOfValorAtraso);
          _item.setValorAtraso(_tmpValorAtraso);
          final boolean _tmpEdicaoOffline;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEdicaoOffline));
          _tmpEdicaoOffline = _tmp != 0;
          _item.setEdicaoOffline(_tmpEdicaoOffline);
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
        // The array has one entry per matching row, and is empty, never null, when nothing
        // qualifies.
        final Cliente[] _result = _listResult.toArray(new Cliente[0]);
        return _result;
      } finally {
        // Released in finally whether mapping succeeded or threw.
        _stmt.close();
      }
    });
  }

  @Override
  public Cliente[] findInternal(final String informacao, final String empresaReferencia) {
    // Searches one company's clients by a single text. nome, fantasia, bairro and municipio are
    // coalesced from NULL to '', uppercased, and stripped of common accented capitals by nested
    // REPLACE calls, then tested with a contains-LIKE. For example, stored 'JOSÉ' becomes 'JOSE'
    // and matches 'jose', since LIKE ignores ASCII case. The argument itself is not altered, so an
    // accented term such as 'josé' does not match 'JOSE'. cpf and cnpj use LIKE with no added '%'.
    // Results are ordered by exact cpf/cnpj hit, then nome, then id.
    final String _sql = "SELECT * FROM Cliente WHERE empresaReferencia = ? AND (REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(nome, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N') LIKE '%' || ? || '%' OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(fantasia, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N') LIKE '%' || ? || '%' OR cpf LIKE ? OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(bairro, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N') LIKE '%' || ? || '%' OR cnpj LIKE ? OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(municipio, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N') LIKE '%' || ? || '%')  ORDER BY CASE WHEN cnpj = ? OR cpf = ? THEN 0 ELSE 1 END, nome COLLATE NOCASE ASC, id ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Position 1 is empresaReferencia. A null value matches no row, because = NULL is never
        // true.
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Positions 2 to 9 all receive informacao, following the order of the ? marks in the SQL:
        // 2 nome, 3 fantasia, 4 cpf, 5 bairro, 6 cnpj, 7 municipio, then 8 and 9 for the ORDER BY
        // tests. Each ? is a separate parameter, so each one needs its own bind.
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
        // Position 4 feeds 'cpf LIKE ?' with no surrounding '%'. A partial CPF matches only if the
        // caller adds wildcards, and '_' in the argument matches any one character.
        _argIndex = 4;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // Position 5 is bairro, stripped of accents the same way as nome.
        _argIndex = 5;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // Position 6 is cnpj LIKE, which follows the same whole-value rule as cpf at position 4.
        _argIndex = 6;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // Position 7 is municipio, the last of the four accent-stripped text columns.
        _argIndex = 7;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // Positions 8 and 9 feed 'CASE WHEN cnpj = ? OR cpf = ?'. A row whose cnpj or cpf exactly
        // equals informacao gets rank 0 and sorts before rows found only by text, which get rank
        // 1.
        _argIndex = 8;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 9;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // Indices are found once per call, before any step, so the per-row mapping below only
        // reads by index.
        final int _columnIndexOfPessoaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoaReferencia");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _columnIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfFantasia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fantasia");
        final int _columnIndexOfCpf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cpf");
        final int _columnIndexOfCnpj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cnpj");
        final int _columnIndexOfIe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ie");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfTelefone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefone");
        final int _columnIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "celular");
        final int _columnIndexOfCep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cep");
        final int _columnIndexOfLogradouro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logradouro");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfComplemento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "complemento");
        final int _columnIndexOfBairro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bairro");
        final int _columnIndexOfMunicipio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "municipio");
        final int _columnIndexOfUf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uf");
        final int _columnIndexOfLimiteCredito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteCredito");
        final int _columnIndexOfSaldoLimiteCredito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saldoLimiteCredito");
        final int _columnIndexOfValorAtraso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorAtraso");
        final int _columnIndexOfEdicaoOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "edicaoOffline");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Cliente> _listResult = new ArrayList<Cliente>();
        // Rows arrive in ranked order: exact document hit, then nome ignoring ASCII case, then
        // ascending id.
        while (_stmt.step()) {
          final Cliente _item;
          _item = new Cliente();
          final String _tmpPessoaReferencia;
          if (_stmt.isNull(_columnIndexOfPessoaReferencia)) {
            _tmpPessoaReferencia = null;
          } else {
            _tmpPessoaReferencia = _stmt.getText(_columnIndexOfPessoaReferencia);
          }
          _item.setPessoaReferencia(_tmpPessoaReferencia);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpVendedorReferencia;
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _tmpVendedorReferencia = null;
          } else {
            _tmpVendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          _item.setVendedorReferencia(_tmpVendedorReferencia);
          final String _tmpTabelaPrecoReferencia;
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _tmpTabelaPrecoReferencia = null;
          } else {
            _tmpTabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          _item.setTabelaPrecoReferencia(_tmpTabelaPrecoReferencia);
          final String _tmpNome;
          if (_stmt.isNull(_columnIndexOfNome)) {
            _tmpNome = null;
          } else {
            _tmpNome = _stmt.getText(_columnIndexOfNome);
          }
          _item.setNome(_tmpNome);
          final String _tmpFantasia;
          if (_stmt.isNull(_columnIndexOfFantasia)) {
            _tmpFantasia = null;
          } else {
            _tmpFantasia = _stmt.getText(_columnIndexOfFantasia);
          }
          _item.setFantasia(_tmpFantasia);
          final String _tmpCpf;
          if (_stmt.isNull(_columnIndexOfCpf)) {
            _tmpCpf = null;
          } else {
            _tmpCpf = _stmt.getText(_columnIndexOfCpf);
          }
          _item.setCpf(_tmpCpf);
          final String _tmpCnpj;
          if (_stmt.isNull(_columnIndexOfCnpj)) {
            _tmpCnpj = null;
          } else {
            _tmpCnpj = _stmt.getText(_columnIndexOfCnpj);
          }
          _item.setCnpj(_tmpCnpj);
          final String _tmpIe;
          if (_stmt.isNull(_columnIndexOfIe)) {
            _tmpIe = null;
          } else {
            _tmpIe = _stmt.getText(_columnIndexOfIe);
          }
          _item.setIe(_tmpIe);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
          final String _tmpTelefone;
          if (_stmt.isNull(_columnIndexOfTelefone)) {
            _tmpTelefone = null;
          } else {
            _tmpTelefone = _stmt.getText(_columnIndexOfTelefone);
          }
          _item.setTelefone(_tmpTelefone);
          final String _tmpCelular;
          if (_stmt.isNull(_columnIndexOfCelular)) {
            _tmpCelular = null;
          } else {
            _tmpCelular = _stmt.getText(_columnIndexOfCelular);
          }
          _item.setCelular(_tmpCelular);
          final String _tmpCep;
          if (_stmt.isNull(_columnIndexOfCep)) {
            _tmpCep = null;
          } else {
            _tmpCep = _stmt.getText(_columnIndexOfCep);
          }
          _item.setCep(_tmpCep);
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
          // Stored NULL in a REAL column comes back from getDouble as 0.0.
          final double _tmpLimiteCredito;
          _tmpLimiteCredito = _stmt.getDouble(_columnIndexOfLimiteCredito);
          _item.setLimiteCredito(_tmpLimiteCredito);
          final double _tmpSaldoLimiteCredito;
          _tmpSaldoLimiteCredito = _stmt.getDouble(_columnIndexOfSaldoLimiteCredito);
          _item.setSaldoLimiteCredito(_tmpSaldoLimiteCredito);
          final double _tmpValorAtraso;
          _tmpValorAtraso = _stmt.getDouble(_columnIndexOfValorAtraso);
          _item.setValorAtraso(_tmpValorAtraso);
          final boolean _tmpEdicaoOffline;
          final int _tmp;
          // Any nonzero integer in edicaoOffline reads as true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfEdicaoOffline));
          _tmpEdicaoOffline = _tmp != 0;
          _item.setEdicaoOffline(_tmpEdicaoOffline);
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
          // The local id column value is narrowed to int for the entity.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _listResult.add(_item);
        }
        // Empty, never null, when nothing matches. This includes a null informacao: '%' || NULL ||
        // '%' is NULL, and every LIKE and = test against NULL fails.
        final Cliente[] _result = _listResult.toArray(new Cliente[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Cliente[] findPagedInternal(final String informacao, final String empresaReferencia,
      final int limit, final int offset) {
    // Same filter and ordering as findInternal, with LIMIT ? OFFSET ? appended to fetch one page.
    // For example, limit 20 and offset 40 return rows 41 to 60 of the ordered result. The trailing
    // id ASC breaks ties between rows with equal rank and nome, so pages keep a repeatable order
    // while the table is unchanged. In SQLite a negative LIMIT means no upper bound.
    final String _sql = "SELECT * FROM Cliente WHERE empresaReferencia = ? AND (REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(nome, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N') LIKE '%' || ? || '%' OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(fantasia, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N') LIKE '%' || ? || '%' OR cpf LIKE ? OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(bairro, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N') LIKE '%' || ? || '%' OR cnpj LIKE ? OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(municipio, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N') LIKE '%' || ? || '%')  ORDER BY CASE WHEN cnpj = ? OR cpf = ? THEN 0 ELSE 1 END, nome COLLATE NOCASE ASC, id ASC LIMIT ? OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions 1 to 9 bind exactly as in findInternal: company first, then informacao eight
        // times.
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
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
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 5;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 6;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 7;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 8;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 9;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // Position 10 is the page size and position 11 is the number of ordered rows to skip. Both
        // are bound as integers after all the text parameters.
        _argIndex = 10;
        _stmt.bindLong(_argIndex, limit);
        // An offset of 0 starts at the first ranked row. An offset past the end of the result
        // yields an empty array.
        _argIndex = 11;
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfPessoaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoaReferencia");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _columnIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfFantasia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fantasia");
        final int _columnIndexOfCpf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cpf");
        final int _columnIndexOfCnpj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cnpj");
        final int _columnIndexOfIe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ie");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfTelefone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefone");
        final int _columnIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "celular");
        final int _columnIndexOfCep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cep");
        final int _columnIndexOfLogradouro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logradouro");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfComplemento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "complemento");
        final int _columnIndexOfBairro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bairro");
        final int _columnIndexOfMunicipio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "municipio");
        final int _columnIndexOfUf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uf");
        final int _columnIndexOfLimiteCredito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteCredito");
        final int _columnIndexOfSaldoLimiteCredito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saldoLimiteCredito");
        final int _columnIndexOfValorAtraso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorAtraso");
        final int _columnIndexOfEdicaoOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "edicaoOffline");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Holds at most limit rows when limit is not negative.
        final List<Cliente> _listResult = new ArrayList<Cliente>();
        while (_stmt.step()) {
          final Cliente _item;
          _item = new Cliente();
          final String _tmpPessoaReferencia;
          if (_stmt.isNull(_columnIndexOfPessoaReferencia)) {
            _tmpPessoaReferencia = null;
          } else {
            _tmpPessoaReferencia = _stmt.getText(_columnIndexOfPessoaReferencia);
          }
          _item.setPessoaReferencia(_tmpPessoaReferencia);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpVendedorReferencia;
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _tmpVendedorReferencia = null;
          } else {
            _tmpVendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          _item.setVendedorReferencia(_tmpVendedorReferencia);
          final String _tmpTabelaPrecoReferencia;
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _tmpTabelaPrecoReferencia = null;
          } else {
            _tmpTabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          _item.setTabelaPrecoReferencia(_tmpTabelaPrecoReferencia);
          final String _tmpNome;
          if (_stmt.isNull(_columnIndexOfNome)) {
            _tmpNome = null;
          } else {
            _tmpNome = _stmt.getText(_columnIndexOfNome);
          }
          _item.setNome(_tmpNome);
          final String _tmpFantasia;
          if (_stmt.isNull(_columnIndexOfFantasia)) {
            _tmpFantasia = null;
          } else {
            _tmpFantasia = _stmt.getText(_columnIndexOfFantasia);
          }
          _item.setFantasia(_tmpFantasia);
          final String _tmpCpf;
          if (_stmt.isNull(_columnIndexOfCpf)) {
            _tmpCpf = null;
          } else {
            _tmpCpf = _stmt.getText(_columnIndexOfCpf);
          }
          _item.setCpf(_tmpCpf);
          final String _tmpCnpj;
          if (_stmt.isNull(_columnIndexOfCnpj)) {
            _tmpCnpj = null;
          } else {
            _tmpCnpj = _stmt.getText(_columnIndexOfCnpj);
          }
          _item.setCnpj(_tmpCnpj);
          final String _tmpIe;
          if (_stmt.isNull(_columnIndexOfIe)) {
            _tmpIe = null;
          } else {
            _tmpIe = _stmt.getText(_columnIndexOfIe);
          }
          _item.setIe(_tmpIe);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
          final String _tmpTelefone;
          if (_stmt.isNull(_columnIndexOfTelefone)) {
            _tmpTelefone = null;
          } else {
            _tmpTelefone = _stmt.getText(_columnIndexOfTelefone);
          }
          _item.setTelefone(_tmpTelefone);
          final String _tmpCelular;
          if (_stmt.isNull(_columnIndexOfCelular)) {
            _tmpCelular = null;
          } else {
            _tmpCelular = _stmt.getText(_columnIndexOfCelular);
          }
          _item.setCelular(_tmpCelular);
          final String _tmpCep;
          if (_stmt.isNull(_columnIndexOfCep)) {
            _tmpCep = null;
          } else {
            _tmpCep = _stmt.getText(_columnIndexOfCep);
          }
          _item.setCep(_tmpCep);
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
          final double _tmpLimiteCredito;
          _tmpLimiteCredito = _stmt.getDouble(_columnIndexOfLimiteCredito);
          _item.setLimiteCredito(_tmpLimiteCredito);
          final double _tmpSaldoLimiteCredito;
          _tmpSaldoLimiteCredito = _stmt.getDouble(_columnIndexOfSaldoLimiteCredito);
          _item.setSaldoLimiteCredito(_tmpSaldoLimiteCredito);
          final double _tmpValorAtraso;
          _tmpValorAtraso = _stmt.getDouble(_columnIndexOfValorAtraso);
          _item.setValorAtraso(_tmpValorAtraso);
          final boolean _tmpEdicaoOffline;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEdicaoOffline));
          _tmpEdicaoOffline = _tmp != 0;
          _item.setEdicaoOffline(_tmpEdicaoOffline);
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
        // One page as an array. It is empty once the offset passes the last match.
        final Cliente[] _result = _listResult.toArray(new Cliente[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Cliente findByPessoaReferenciaInternal(final String pessoaReferencia,
      final String empresaReferencia) {
    // Finds one client by pessoaReferencia within a company. Both arguments must be non-null to
    // match, since = NULL is never true. There is no ORDER BY, so if several rows share the pair,
    // the first row SQLite yields is returned.
    final String _sql = "SELECT * FROM Cliente WHERE pessoaReferencia = ? AND empresaReferencia = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (pessoaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pessoaReferencia);
        }
        // The binding order follows the ? order in the SQL, pessoaReferencia then
        // empresaReferencia, which matches the parameter order here.
        _argIndex = 2;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        final int _columnIndexOfPessoaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoaReferencia");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _columnIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfFantasia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fantasia");
        final int _columnIndexOfCpf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cpf");
        final int _columnIndexOfCnpj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cnpj");
        final int _columnIndexOfIe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ie");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfTelefone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefone");
        final int _columnIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "celular");
        final int _columnIndexOfCep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cep");
        final int _columnIndexOfLogradouro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logradouro");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfComplemento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "complemento");
        final int _columnIndexOfBairro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bairro");
        final int _columnIndexOfMunicipio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "municipio");
        final int _columnIndexOfUf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uf");
        final int _columnIndexOfLimiteCredito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteCredito");
        final int _columnIndexOfSaldoLimiteCredito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saldoLimiteCredito");
        final int _columnIndexOfValorAtraso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorAtraso");
        final int _columnIndexOfEdicaoOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "edicaoOffline");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Cliente _result;
        // Only the first matching row is read. Any further rows are left unvisited when the
        // statement closes.
        if (_stmt.step()) {
          _result = new Cliente();
          final String _tmpPessoaReferencia;
          if (_stmt.isNull(_columnIndexOfPessoaReferencia)) {
            _tmpPessoaReferencia = null;
          } else {
            _tmpPessoaReferencia = _stmt.getText(_columnIndexOfPessoaReferencia);
          }
          _result.setPessoaReferencia(_tmpPessoaReferencia);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _result.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpVendedorReferencia;
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _tmpVendedorReferencia = null;
          } else {
            _tmpVendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          _result.setVendedorReferencia(_tmpVendedorReferencia);
          final String _tmpTabelaPrecoReferencia;
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _tmpTabelaPrecoReferencia = null;
          } else {
            _tmpTabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          _result.setTabelaPrecoReferencia(_tmpTabelaPrecoReferencia);
          final String _tmpNome;
          if (_stmt.isNull(_columnIndexOfNome)) {
            _tmpNome = null;
          } else {
            _tmpNome = _stmt.getText(_columnIndexOfNome);
          }
          _result.setNome(_tmpNome);
          final String _tmpFantasia;
          if (_stmt.isNull(_columnIndexOfFantasia)) {
            _tmpFantasia = null;
          } else {
            _tmpFantasia = _stmt.getText(_columnIndexOfFantasia);
          }
          _result.setFantasia(_tmpFantasia);
          final String _tmpCpf;
          if (_stmt.isNull(_columnIndexOfCpf)) {
            _tmpCpf = null;
          } else {
            _tmpCpf = _stmt.getText(_columnIndexOfCpf);
          }
          _result.setCpf(_tmpCpf);
          final String _tmpCnpj;
          if (_stmt.isNull(_columnIndexOfCnpj)) {
            _tmpCnpj = null;
          } else {
            _tmpCnpj = _stmt.getText(_columnIndexOfCnpj);
          }
          _result.setCnpj(_tmpCnpj);
          final String _tmpIe;
          if (_stmt.isNull(_columnIndexOfIe)) {
            _tmpIe = null;
          } else {
            _tmpIe = _stmt.getText(_columnIndexOfIe);
          }
          _result.setIe(_tmpIe);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _result.setEmail(_tmpEmail);
          final String _tmpTelefone;
          if (_stmt.isNull(_columnIndexOfTelefone)) {
            _tmpTelefone = null;
          } else {
            _tmpTelefone = _stmt.getText(_columnIndexOfTelefone);
          }
          _result.setTelefone(_tmpTelefone);
          final String _tmpCelular;
          if (_stmt.isNull(_columnIndexOfCelular)) {
            _tmpCelular = null;
          } else {
            _tmpCelular = _stmt.getText(_columnIndexOfCelular);
          }
          _result.setCelular(_tmpCelular);
          final String _tmpCep;
          if (_stmt.isNull(_columnIndexOfCep)) {
            _tmpCep = null;
          } else {
            _tmpCep = _stmt.getText(_columnIndexOfCep);
          }
          _result.setCep(_tmpCep);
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
          final double _tmpLimiteCredito;
          _tmpLimiteCredito = _stmt.getDouble(_columnIndexOfLimiteCredito);
          _result.setLimiteCredito(_tmpLimiteCredito);
          final double _tmpSaldoLimiteCredito;
          _tmpSaldoLimiteCredito = _stmt.getDouble(_columnIndexOfSaldoLimiteCredito);
          _result.setSaldoLimiteCredito(_tmpSaldoLimiteCredito);
          final double _tmpValorAtraso;
          _tmpValorAtraso = _stmt.getDouble(_columnIndexOfValorAtraso);
          _result.setValorAtraso(_tmpValorAtraso);
          final boolean _tmpEdicaoOffline;
          final int _tmp;
          // Decodes edicaoOffline as nonzero equals true, and NULL becomes false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfEdicaoOffline));
          _tmpEdicaoOffline = _tmp != 0;
          _result.setEdicaoOffline(_tmpEdicaoOffline);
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
          // The 64-bit id column is narrowed to the entity's int id.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // Null means no row has this pessoaReferencia for this company.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Cliente[] findByVendedorReferenciaInternal(final String informacao,
      final String empresaReferencia, final String vendedorReferencia) {
    // Same accent-stripped search and ranking as findInternal, further limited to rows whose
    // vendedorReferencia equals the given seller. A null seller or company matches nothing. The
    // extra condition shifts every informacao placeholder one position later than in findInternal,
    // so the binds below start at 3.
    final String _sql = "SELECT * FROM Cliente WHERE empresaReferencia = ? AND vendedorReferencia = ? AND (REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(nome, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N') LIKE '%' || ? || '%' OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(fantasia, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N') LIKE '%' || ? || '%' OR cpf LIKE ? OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(bairro, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N') LIKE '%' || ? || '%' OR cnpj LIKE ? OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(municipio, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N') LIKE '%' || ? || '%')  ORDER BY CASE WHEN cnpj = ? OR cpf = ? THEN 0 ELSE 1 END, nome COLLATE NOCASE ASC, id ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        // Position 2 is vendedorReferencia, bound before any informacao.
        _argIndex = 2;
        if (vendedorReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vendedorReferencia);
        }
        // informacao fills positions 3 to 10: 3 nome, 4 fantasia, 5 cpf, 6 bairro, 7 cnpj, 8
        // municipio, then 9 and 10 for the exact-match ranking.
        _argIndex = 3;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 4;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 5;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 6;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 7;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 8;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // Position 9 is the cnpj equality in the ORDER BY CASE. An exact hit ranks 0 and sorts
        // first.
        _argIndex = 9;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // Position 10 is the cpf equality in the same CASE. Either test alone is enough to rank a
        // row 0.
        _argIndex = 10;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        final int _columnIndexOfPessoaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoaReferencia");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _columnIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfFantasia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fantasia");
        final int _columnIndexOfCpf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cpf");
        final int _columnIndexOfCnpj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cnpj");
        final int _columnIndexOfIe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ie");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfTelefone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefone");
        final int _columnIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "celular");
        final int _columnIndexOfCep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cep");
        final int _columnIndexOfLogradouro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logradouro");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfComplemento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "complemento");
        final int _columnIndexOfBairro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bairro");
        final int _columnIndexOfMunicipio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "municipio");
        final int _columnIndexOfUf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uf");
        final int _columnIndexOfLimiteCredito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteCredito");
        final int _columnIndexOfSaldoLimiteCredito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saldoLimiteCredito");
        final int _columnIndexOfValorAtraso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorAtraso");
        final int _columnIndexOfEdicaoOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "edicaoOffline");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Cliente> _listResult = new ArrayList<Cliente>();
        // Each row becomes a new Cliente in ranked order. Column null handling is the same as in
        // the other search methods.
        while (_stmt.step()) {
          final Cliente _item;
          _item = new Cliente();
          final String _tmpPessoaReferencia;
          if (_stmt.isNull(_columnIndexOfPessoaReferencia)) {
            _tmpPessoaReferencia = null;
          } else {
            _tmpPessoaReferencia = _stmt.getText(_columnIndexOfPessoaReferencia);
          }
          _item.setPessoaReferencia(_tmpPessoaReferencia);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpVendedorReferencia;
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _tmpVendedorReferencia = null;
          } else {
            _tmpVendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          _item.setVendedorReferencia(_tmpVendedorReferencia);
          final String _tmpTabelaPrecoReferencia;
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _tmpTabelaPrecoReferencia = null;
          } else {
            _tmpTabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          _item.setTabelaPrecoReferencia(_tmpTabelaPrecoReferencia);
          final String _tmpNome;
          if (_stmt.isNull(_columnIndexOfNome)) {
            _tmpNome = null;
          } else {
            _tmpNome = _stmt.getText(_columnIndexOfNome);
          }
          _item.setNome(_tmpNome);
          final String _tmpFantasia;
          if (_stmt.isNull(_columnIndexOfFantasia)) {
            _tmpFantasia = null;
          } else {
            _tmpFantasia = _stmt.getText(_columnIndexOfFantasia);
          }
          _item.setFantasia(_tmpFantasia);
          final String _tmpCpf;
          if (_stmt.isNull(_columnIndexOfCpf)) {
            _tmpCpf = null;
          } else {
            _tmpCpf = _stmt.getText(_columnIndexOfCpf);
          }
          _item.setCpf(_tmpCpf);
          final String _tmpCnpj;
          if (_stmt.isNull(_columnIndexOfCnpj)) {
            _tmpCnpj = null;
          } else {
            _tmpCnpj = _stmt.getText(_columnIndexOfCnpj);
          }
          _item.setCnpj(_tmpCnpj);
          final String _tmpIe;
          if (_stmt.isNull(_columnIndexOfIe)) {
            _tmpIe = null;
          } else {
            _tmpIe = _stmt.getText(_columnIndexOfIe);
          }
          _item.setIe(_tmpIe);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
          final String _tmpTelefone;
          if (_stmt.isNull(_columnIndexOfTelefone)) {
            _tmpTelefone = null;
          } else {
            _tmpTelefone = _stmt.getText(_columnIndexOfTelefone);
          }
          _item.setTelefone(_tmpTelefone);
          final String _tmpCelular;
          if (_stmt.isNull(_columnIndexOfCelular)) {
            _tmpCelular = null;
          } else {
            _tmpCelular = _stmt.getText(_columnIndexOfCelular);
          }
          _item.setCelular(_tmpCelular);
          final String _tmpCep;
          if (_stmt.isNull(_columnIndexOfCep)) {
            _tmpCep = null;
          } else {
            _tmpCep = _stmt.getText(_columnIndexOfCep);
          }
          _item.setCep(_tmpCep);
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
          final double _tmpLimiteCredito;
          _tmpLimiteCredito = _stmt.getDouble(_columnIndexOfLimiteCredito);
          _item.setLimiteCredito(_tmpLimiteCredito);
          final double _tmpSaldoLimiteCredito;
          _tmpSaldoLimiteCredito = _stmt.getDouble(_columnIndexOfSaldoLimiteCredito);
          _item.setSaldoLimiteCredito(_tmpSaldoLimiteCredito);
          final double _tmpValorAtraso;
          _tmpValorAtraso = _stmt.getDouble(_columnIndexOfValorAtraso);
          _item.setValorAtraso(_tmpValorAtraso);
          final boolean _tmpEdicaoOffline;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEdicaoOffline));
          _tmpEdicaoOffline = _tmp != 0;
          _item.setEdicaoOffline(_tmpEdicaoOffline);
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
        // Empty, never null, when the seller has no matching clients in this company or when
        // informacao is null.
        final Cliente[] _result = _listResult.toArray(new Cliente[0]);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Cliente[] findByVendedorReferenciaPagedInternal(final String informacao,
      final String empresaReferencia, final String vendedorReferencia, final int limit,
      final int offset) {
    // Paged form of findByVendedorReferenciaInternal: the same filters and ranking, followed by
    // LIMIT and OFFSET at positions 11 and 12. For example, limit 50 and offset 0 return the
    // seller's first 50 ranked rows, and offset 50 returns the next 50.
    final String _sql = "SELECT * FROM Cliente WHERE empresaReferencia = ? AND vendedorReferencia = ? AND (REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(nome, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N') LIKE '%' || ? || '%' OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(fantasia, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N') LIKE '%' || ? || '%' OR cpf LIKE ? OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(bairro, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N') LIKE '%' || ? || '%' OR cnpj LIKE ? OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(municipio, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N') LIKE '%' || ? || '%')  ORDER BY CASE WHEN cnpj = ? OR cpf = ? THEN 0 ELSE 1 END, nome COLLATE NOCASE ASC, id ASC LIMIT ? OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions 1 to 10 bind as in findByVendedorReferenciaInternal: company, seller, then
        // informacao eight times.
        int _argIndex = 1;
        if (empresaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, empresaReferencia);
        }
        _argIndex = 2;
        if (vendedorReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vendedorReferencia);
        }
        _argIndex = 3;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 4;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 5;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 6;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 7;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 8;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 9;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        _argIndex = 10;
        if (informacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, informacao);
        }
        // Position 11 is the maximum number of rows. In SQLite a negative value removes the limit.
        _argIndex = 11;
        _stmt.bindLong(_argIndex, limit);
        // Position 12 is the number of rows skipped after ordering, so a page boundary follows the
        // ranked sequence.
        _argIndex = 12;
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfPessoaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pessoaReferencia");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _columnIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfFantasia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fantasia");
        final int _columnIndexOfCpf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cpf");
        final int _columnIndexOfCnpj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cnpj");
        final int _columnIndexOfIe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ie");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfTelefone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefone");
        final int _columnIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "celular");
        final int _columnIndexOfCep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cep");
        final int _columnIndexOfLogradouro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logradouro");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfComplemento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "complemento");
        final int _columnIndexOfBairro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bairro");
        final int _columnIndexOfMunicipio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "municipio");
        final int _columnIndexOfUf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uf");
        final int _columnIndexOfLimiteCredito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limiteCredito");
        final int _columnIndexOfSaldoLimiteCredito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saldoLimiteCredito");
        final int _columnIndexOfValorAtraso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorAtraso");
        final int _columnIndexOfEdicaoOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "edicaoOffline");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Cliente> _listResult = new ArrayList<Cliente>();
        // Collects at most limit rows of this seller's ranked matches.
        while (_stmt.step()) {
          final Cliente _item;
          _item = new Cliente();
          final String _tmpPessoaReferencia;
          if (_stmt.isNull(_columnIndexOfPessoaReferencia)) {
            _tmpPessoaReferencia = null;
          } else {
            _tmpPessoaReferencia = _stmt.getText(_columnIndexOfPessoaReferencia);
          }
          _item.setPessoaReferencia(_tmpPessoaReferencia);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpVendedorReferencia;
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _tmpVendedorReferencia = null;
          } else {
            _tmpVendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          _item.setVendedorReferencia(_tmpVendedorReferencia);
          final String _tmpTabelaPrecoReferencia;
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _tmpTabelaPrecoReferencia = null;
          } else {
            _tmpTabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          _item.setTabelaPrecoReferencia(_tmpTabelaPrecoReferencia);
          final String _tmpNome;
          if (_stmt.isNull(_columnIndexOfNome)) {
            _tmpNome = null;
          } else {
            _tmpNome = _stmt.getText(_columnIndexOfNome);
          }
          _item.setNome(_tmpNome);
          final String _tmpFantasia;
          if (_stmt.isNull(_columnIndexOfFantasia)) {
            _tmpFantasia = null;
          } else {
            _tmpFantasia = _stmt.getText(_columnIndexOfFantasia);
          }
          _item.setFantasia(_tmpFantasia);
          final String _tmpCpf;
          if (_stmt.isNull(_columnIndexOfCpf)) {
            _tmpCpf = null;
          } else {
            _tmpCpf = _stmt.getText(_columnIndexOfCpf);
          }
          _item.setCpf(_tmpCpf);
          final String _tmpCnpj;
          if (_stmt.isNull(_columnIndexOfCnpj)) {
            _tmpCnpj = null;
          } else {
            _tmpCnpj = _stmt.getText(_columnIndexOfCnpj);
          }
          _item.setCnpj(_tmpCnpj);
          final String _tmpIe;
          if (_stmt.isNull(_columnIndexOfIe)) {
            _tmpIe = null;
          } else {
            _tmpIe = _stmt.getText(_columnIndexOfIe);
          }
          _item.setIe(_tmpIe);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
          final String _tmpTelefone;
          if (_stmt.isNull(_columnIndexOfTelefone)) {
            _tmpTelefone = null;
          } else {
            _tmpTelefone = _stmt.getText(_columnIndexOfTelefone);
          }
          _item.setTelefone(_tmpTelefone);
          final String _tmpCelular;
          if (_stmt.isNull(_columnIndexOfCelular)) {
            _tmpCelular = null;
          } else {
            _tmpCelular = _stmt.getText(_columnIndexOfCelular);
          }
          _item.setCelular(_tmpCelular);
          final String _tmpCep;
          if (_stmt.isNull(_columnIndexOfCep)) {
            _tmpCep = null;
          } else {
            _tmpCep = _stmt.getText(_columnIndexOfCep);
          }
          _item.setCep(_tmpCep);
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
          final double _tmpLimiteCredito;
          _tmpLimiteCredito = _stmt.getDouble(_columnIndexOfLimiteCredito);
          _item.setLimiteCredito(_tmpLimiteCredito);
          final double _tmpSaldoLimiteCredito;
          _tmpSaldoLimiteCredito = _stmt.getDouble(_columnIndexOfSaldoLimiteCredito);
          _item.setSaldoLimiteCredito(_tmpSaldoLimiteCredito);
          final double _tmpValorAtraso;
          _tmpValorAtraso = _stmt.getDouble(_columnIndexOfValorAtraso);
          _item.setValorAtraso(_tmpValorAtraso);
          final boolean _tmpEdicaoOffline;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEdicaoOffline));
          _tmpEdicaoOffline = _tmp != 0;
          _item.setEdicaoOffline(_tmpEdicaoOffline);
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
        // One page as an array. It is empty when the offset passes the end.
        final Cliente[] _result = _listResult.toArray(new Cliente[0]);
        return _result;
      } finally {
        // Released in finally even if mapping a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final String empresaReferencia, final String... idsServidor) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Deletes a company's rows whose idServidor is in the given list. The company placeholder is
    // fixed at position 1, and the IN list is sized from the array. For example, the arguments 5,
    // a and b build 'empresaReferencia = ? AND idServidor IN(?,?)' and bind 5, a and b at
    // positions 1, 2 and 3.
    _stringBuilder.append("DELETE FROM Cliente WHERE empresaReferencia = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND idServidor IN(");
    final int _inputSize = idsServidor.length;
    // Appends one comma-separated '?' per id. The SQL text is built before the transaction opens,
    // and a null array throws NullPointerException at idsServidor.length.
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
        // The ids start at position 2 because position 1 holds empresaReferencia. Starting at 1
        // would shift every id and leave the last placeholder NULL.
        _argIndex = 2;
        for (String _item : idsServidor) {
          // A null id binds NULL, which IN never matches, so that entry removes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step runs the DELETE within the write transaction. The number of rows removed is not
        // returned.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void limparBancoDeDadosClientesInternal() {
    // Deletes every Cliente row, for all companies, inside a write transaction.
    final String _sql = "DELETE FROM Cliente";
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
  public void deleteById(final int id) {
    // Removes the row with this local id. A missing row is not an error and simply deletes
    // nothing.
    final String _sql = "DELETE FROM Cliente WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int id is bound as an integer at the only placeholder.
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updatePessoaReferencia(final int id, final String idServidor) {
    // Writes the idServidor argument into the pessoaReferencia column of the row with the given
    // local id. Returns the number of rows SQLite changed, which is 0 when no row has that id.
    final String _sql = "UPDATE Cliente SET pessoaReferencia  = ? WHERE id = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null idServidor sets pessoaReferencia to NULL.
        if (idServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idServidor);
        }
        // The id goes second because the SET value comes before the WHERE in the SQL.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        // Read on the same connection right after step(), so the count refers to this UPDATE.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updatePessoaReferencia(final int id, final String idServidor,
      final boolean edicaoOffline) {
    // Same update as the two-argument overload, but it also sets edicaoOffline. Both columns
    // change in one statement, so a failure leaves neither changed.
    final String _sql = "UPDATE Cliente SET pessoaReferencia = ?, edicaoOffline = ? WHERE id = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (idServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idServidor);
        }
        _argIndex = 2;
        // Stored as 1 for true and 0 for false, the encoding the readers decode with != 0.
        final int _tmp = edicaoOffline ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        // The id is last, at position 3, after the two SET values.
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        // The changed-row count for this UPDATE: 0 when no row has that id.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because all Cliente columns are text, real or integer and need no type converter.
    return Collections.emptyList();
  }
}
