package br.com.zendenex.mobile.data.local.daos.movimentacoes;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import br.com.zendenex.mobile.data.local.models.movimentacoes.AnimalMovimentacao;
import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor;
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao;
import br.com.zendenex.mobile.data.local.models.movimentacoes.ObjetoMovimentacao;
import br.com.zendenex.mobile.data.local.models.turnos.Turno;
import br.com.zendenex.mobile.data.local.models.veiculos.DadosVeiculo;
import br.com.zendenex.mobile.enums.OrigemMovimentacao;
import br.com.zendenex.mobile.utils.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Maps movimentacao rows, including their prefixed embedded columns, to Movimentacao objects for
 * the abstract MovimentacaoDao.
 */
public final class MovimentacaoDao_Impl extends MovimentacaoDao {
  /**
   * All queries in this class go through this database.
   */
  private final RoomDatabase __db;

  /**
   * Returns one page of movimentacoes for an origem and dataEmissao range, newest id first. Each
   * page also includes rows that have no consumidor or no usuario. For the effect of null
   * arguments, see the binding steps below.
   */
  @Override
  public List<Movimentacao> findByOrigemAndConsumidorReferenciaPaged(
      final OrigemMovimentacao origemMovimentacao, final Date dataInicial, final Date dataFinal,
      final String usuarioReferencia, final String consumidorPessoaReferencia, final int limit,
      final int offset) {
    // The two literals join as "IS NULL)AND" with no space. SQLite still parses this because ")"
    // ends a token, but any edit that puts a word before "AND" must add a space. Rows match on
    // origem, an inclusive dataEmissao range, and consumidor and usuario filters that also accept
    // rows whose column is NULL.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND dataEmissao BETWEEN ? AND ? AND (consumidorReferencia = ? OR consumidorReferencia IS NULL)"
            + "AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT ? OFFSET ?";
    // This runs the block on a read-only connection without a transaction and blocks the calling
    // thread until it returns. The statement prepared inside is closed before the block ends.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding is by position, so the order here must follow the "?" order in _sql: origem,
        // start, end, consumidor, usuario, limit, offset. The method takes usuarioReferencia
        // before consumidorPessoaReferencia, but they bind to slots 5 and 4, so swapping either
        // list silently crosses the two filters.
        int _argIndex = 1;
        // A null origem binds NULL, and "origem = NULL" is never true in SQL. So a null
        // origemMovimentacao returns an empty list rather than ignoring the filter.
        if (origemMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, __OrigemMovimentacao_enumToString(origemMovimentacao));
        }
        _argIndex = 2;
        // Both bounds go through the same converter as the stored column, so they compare in the
        // same Long units. BETWEEN includes both ends. A null date binds NULL, which makes the
        // range test unknown for every row, so the result is empty.
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(dataInicial);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Long _tmpDataFinal = Converters.INSTANCE.dateToTimestamp(dataFinal);
        if (_tmpDataFinal == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpDataFinal);
        }
        _argIndex = 4;
        // A null consumidor reference never equals anything. With null, only rows whose
        // consumidorReferencia IS NULL come back, not all consumidores. With a value, matching
        // rows and NULL rows both come back.
        if (consumidorPessoaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, consumidorPessoaReferencia);
        }
        _argIndex = 5;
        // Same rule as the consumidor filter: a null usuarioReferencia keeps only rows with a NULL
        // usuarioReferencia. A non-null one also keeps rows that have no usuario.
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        // Paging relies on "ORDER BY id DESC" for a fixed order. Example: limit 20, offset 40
        // returns the third page, the 41st to 60th rows by descending id. In SQLite a negative
        // LIMIT means no limit, and OFFSET counts from zero.
        _argIndex = 6;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, offset);
        // Indexes are looked up once per query, not per row. getColumnIndexOrThrow throws if a
        // column is absent from "SELECT *", so the movimentacao table must carry every name below,
        // including the consumidor_, veiculo_, objeto_, animal_ and turno_ prefixed ones.
        final int _columnIndexOfMovimentacoesReferenciadas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacoesReferenciadas");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfPrevisaoEntrega = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previsaoEntrega");
        final int _columnIndexOfValidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validade");
        final int _columnIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _columnIndexOfPedidosReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pedidosReferencia");
        final int _columnIndexOfModelo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelo");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfSerie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serie");
        final int _columnIndexOfChaveAcesso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chaveAcesso");
        final int _columnIndexOfUsuarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuarioReferencia");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _columnIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfMotivoRejeicao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoRejeicao");
        final int _columnIndexOfMotivoCancelamento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoCancelamento");
        final int _columnIndexOfFormaPagamentoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formaPagamentoReferencia");
        final int _columnIndexOfContaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contaReferencia");
        final int _columnIndexOfTransportadoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transportadoraReferencia");
        final int _columnIndexOfTecnicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tecnicoReferencia");
        final int _columnIndexOfOrigem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origem");
        final int _columnIndexOfOrigemApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origemApp");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfEspecieCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "especieCodigo");
        final int _columnIndexOfModalidadeFreteCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modalidadeFreteCodigo");
        final int _columnIndexOfValorTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorTotal");
        final int _columnIndexOfComissaoSubsidiada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comissaoSubsidiada");
        final int _columnIndexOfOutrasDespesas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outrasDespesas");
        final int _columnIndexOfTotalFrete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFrete");
        final int _columnIndexOfConsumidorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidorReferencia");
        final int _columnIndexOfEmitirNfe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emitirNfe");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _columnIndexOfConsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _columnIndexOfDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _columnIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _columnIndexOfDiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _columnIndexOfIdServidor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _columnIndexOfAtivo_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
        final int _columnIndexOfNomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
        final int _columnIndexOfCpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
        final int _columnIndexOfIeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
        final int _columnIndexOfPlaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
        final int _columnIndexOfQuilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
        final int _columnIndexOfUnidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
        final int _columnIndexOfHorimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
        final int _columnIndexOfObservacao_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
        final int _columnIndexOfIdServidor_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
        final int _columnIndexOfAtivo_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
        final int _columnIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
        final int _columnIndexOfObjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _columnIndexOfObjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _columnIndexOfDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _columnIndexOfDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _columnIndexOfComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _columnIndexOfDataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _columnIndexOfAnimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _columnIndexOfAnimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _columnIndexOfAtendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
        final int _columnIndexOfSaldoInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_saldoInicial");
        final int _columnIndexOfTotalEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalEspecie");
        final int _columnIndexOfTotalCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCartao");
        final int _columnIndexOfTotalPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalPrazo");
        final int _columnIndexOfTotalCarteirasDigitais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCarteirasDigitais");
        final int _columnIndexOfTotalCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCheque");
        final int _columnIndexOfTotalVale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalVale");
        final int _columnIndexOfTotalValePresente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalValePresente");
        final int _columnIndexOfTotalDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDepositoBancario");
        final int _columnIndexOfTotalTed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
        final int _columnIndexOfTotalDoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
        final int _columnIndexOfTotalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
        final int _columnIndexOfObservacao_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _columnIndexOfEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _columnIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _columnIndexOfId_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        // The list is always created, so a query with no matching rows returns an empty list,
        // never null.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // Each step() moves to the next row in descending id order. The loop ends when no rows
        // remain, so at most "limit" rows are read.
        while (_stmt.step()) {
          // Each embedded object stays null only when all of its columns are null.
          final Consumidor _tmpConsumidor;
          // An embedded object is built as soon as any one of its columns is non-null. Its
          // primitive fields then read NULL columns as 0 through getLong or getDouble. A
          // Consumidor with only nome set therefore gets fisica false, consumidorFinal false,
          // ativo false and id 0.
          if (_stmt.isNull(_columnIndexOfFisica) && _stmt.isNull(_columnIndexOfConsumidorFinal) && _stmt.isNull(_columnIndexOfDocumento) && _stmt.isNull(_columnIndexOfNome) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfCelular) && _stmt.isNull(_columnIndexOfDiaAcerto) && _stmt.isNull(_columnIndexOfIdServidor_1) && _stmt.isNull(_columnIndexOfAtivo_1) && _stmt.isNull(_columnIndexOfId_1)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpFisica;
            final int _tmp_1;
            // Any non-zero stored value counts as true, so 2 or -1 both give true. Only 0 or NULL
            // gives false.
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFisica));
            _tmpFisica = _tmp_1 != 0;
            _tmpConsumidor.setFisica(_tmpFisica);
            final boolean _tmpConsumidorFinal;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfConsumidorFinal));
            _tmpConsumidorFinal = _tmp_2 != 0;
            _tmpConsumidor.setConsumidorFinal(_tmpConsumidorFinal);
            if (_stmt.isNull(_columnIndexOfDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfDocumento);
            }
            if (_stmt.isNull(_columnIndexOfNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfNome);
            }
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfEmail);
            }
            if (_stmt.isNull(_columnIndexOfCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfCelular);
            }
            if (_stmt.isNull(_columnIndexOfDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              final int _tmp_3;
              // diaAcerto is a nullable Integer: a NULL column stays null, unlike the primitive
              // ints that read NULL as 0.
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfDiaAcerto));
              _tmpConsumidor.diaAcerto = _tmp_3;
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_columnIndexOfIdServidor_1)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor_1);
            }
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final boolean _tmpAtivo;
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAtivo_1));
            _tmpAtivo = _tmp_4 != 0;
            _tmpConsumidor.setAtivo(_tmpAtivo);
            final int _tmpId;
            // The long is cast to int, so values outside the int range wrap. For example,
            // 4294967297 becomes 1. Every id in this method is read this way.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId_1));
            _tmpConsumidor.setId(_tmpId);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // All eleven veiculo_ columns, including idServidor, ativo and id, decide whether
          // DadosVeiculo is null. A row with only veiculo_id set still produces an object whose
          // constructor fields are null or 0.
          if (_stmt.isNull(_columnIndexOfNomeProprietario) && _stmt.isNull(_columnIndexOfCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfIeProprietario) && _stmt.isNull(_columnIndexOfPlaca) && _stmt.isNull(_columnIndexOfQuilometragem) && _stmt.isNull(_columnIndexOfUnidadeConsumidora) && _stmt.isNull(_columnIndexOfHorimetro) && _stmt.isNull(_columnIndexOfObservacao_1) && _stmt.isNull(_columnIndexOfIdServidor_2) && _stmt.isNull(_columnIndexOfAtivo_2) && _stmt.isNull(_columnIndexOfId_2)) {
            _tmpDadosVeiculo = null;
          } else {
            final String _tmpNomeProprietario;
            if (_stmt.isNull(_columnIndexOfNomeProprietario)) {
              _tmpNomeProprietario = null;
            } else {
              _tmpNomeProprietario = _stmt.getText(_columnIndexOfNomeProprietario);
            }
            final String _tmpCpfCnpjProprietario;
            if (_stmt.isNull(_columnIndexOfCpfCnpjProprietario)) {
              _tmpCpfCnpjProprietario = null;
            } else {
              _tmpCpfCnpjProprietario = _stmt.getText(_columnIndexOfCpfCnpjProprietario);
            }
            final String _tmpIeProprietario;
            if (_stmt.isNull(_columnIndexOfIeProprietario)) {
              _tmpIeProprietario = null;
            } else {
              _tmpIeProprietario = _stmt.getText(_columnIndexOfIeProprietario);
            }
            final String _tmpPlaca;
            if (_stmt.isNull(_columnIndexOfPlaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _stmt.getText(_columnIndexOfPlaca);
            }
            // quilometragem and horimetro are primitive ints, so a NULL column reads as 0 and
            // cannot be told apart from a real zero.
            final int _tmpQuilometragem;
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfObservacao_1)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfObservacao_1);
            }
            // The constructor takes eight values in this fixed order. Reordering the DadosVeiculo
            // parameters requires matching this call. idServidor, ativo and id are not constructor
            // arguments and are set afterwards.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfIdServidor_2)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfIdServidor_2);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfAtivo_2));
            _tmpAtivo_1 = _tmp_5 != 0;
            _tmpDadosVeiculo.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfId_2));
            _tmpDadosVeiculo.setId(_tmpId_1);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // ObjetoMovimentacao becomes null only when all six objeto_ columns are NULL. Its text
          // fields stay null one by one.
          if (_stmt.isNull(_columnIndexOfObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoDescricao) && _stmt.isNull(_columnIndexOfDefeito) && _stmt.isNull(_columnIndexOfDiagnostico) && _stmt.isNull(_columnIndexOfComGarantia) && _stmt.isNull(_columnIndexOfDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfDefeito);
            }
            if (_stmt.isNull(_columnIndexOfDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfDiagnostico);
            }
            // comGarantia stays a nullable Boolean: a NULL column gives null, not false, so
            // "unknown" is kept apart from "no". A non-zero value gives true.
            final Boolean _tmpComGarantia;
            final Integer _tmp_6;
            if (_stmt.isNull(_columnIndexOfComGarantia)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfComGarantia));
            }
            _tmpComGarantia = _tmp_6 == null ? null : _tmp_6 != 0;
            _tmpObjeto.setComGarantia(_tmpComGarantia);
            final Long _tmpDataGarantia;
            if (_stmt.isNull(_columnIndexOfDataGarantia)) {
              _tmpDataGarantia = null;
            } else {
              _tmpDataGarantia = _stmt.getLong(_columnIndexOfDataGarantia);
            }
            // dataGarantia uses the same timestamp converter as the Movimentacao dates, so the
            // stored units must match theirs.
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmpDataGarantia);
          }
          final AnimalMovimentacao _tmpAnimal;
          // AnimalMovimentacao holds only text fields, so each NULL column maps to a null field
          // and never to a default value.
          if (_stmt.isNull(_columnIndexOfAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalDescricao) && _stmt.isNull(_columnIndexOfAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAtendimento);
            }
          }
          final Turno _tmpTurno;
          // Turno is null only when all sixteen turno_ columns are NULL. Otherwise every double
          // total that is NULL reads as 0.0.
          if (_stmt.isNull(_columnIndexOfSaldoInicial) && _stmt.isNull(_columnIndexOfTotalEspecie) && _stmt.isNull(_columnIndexOfTotalCartao) && _stmt.isNull(_columnIndexOfTotalPrazo) && _stmt.isNull(_columnIndexOfTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTotalCheque) && _stmt.isNull(_columnIndexOfTotalVale) && _stmt.isNull(_columnIndexOfTotalValePresente) && _stmt.isNull(_columnIndexOfTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTotalTed) && _stmt.isNull(_columnIndexOfTotalDoc) && _stmt.isNull(_columnIndexOfTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfObservacao_2) && _stmt.isNull(_columnIndexOfEspecie) && _stmt.isNull(_columnIndexOfValor) && _stmt.isNull(_columnIndexOfId_3)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            // Each total is read as a raw double with no NULL check, so a missing total and an
            // actual 0.0 look the same to callers.
            final double _tmpSaldoInicial;
            _tmpSaldoInicial = _stmt.getDouble(_columnIndexOfSaldoInicial);
            _tmpTurno.saldoInicial = _tmpSaldoInicial;
            final double _tmpTotalEspecie;
            _tmpTotalEspecie = _stmt.getDouble(_columnIndexOfTotalEspecie);
            _tmpTurno.totalEspecie = _tmpTotalEspecie;
            final double _tmpTotalCartao;
            _tmpTotalCartao = _stmt.getDouble(_columnIndexOfTotalCartao);
            _tmpTurno.totalCartao = _tmpTotalCartao;
            final double _tmpTotalPrazo;
            _tmpTotalPrazo = _stmt.getDouble(_columnIndexOfTotalPrazo);
            _tmpTurno.totalPrazo = _tmpTotalPrazo;
            final double _tmpTotalCarteirasDigitais;
            _tmpTotalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTotalCarteirasDigitais);
            _tmpTurno.totalCarteirasDigitais = _tmpTotalCarteirasDigitais;
            final double _tmpTotalCheque;
            _tmpTotalCheque = _stmt.getDouble(_columnIndexOfTotalCheque);
            _tmpTurno.totalCheque = _tmpTotalCheque;
            final double _tmpTotalVale;
            _tmpTotalVale = _stmt.getDouble(_columnIndexOfTotalVale);
            _tmpTurno.totalVale = _tmpTotalVale;
            final double _tmpTotalValePresente;
            _tmpTotalValePresente = _stmt.getDouble(_columnIndexOfTotalValePresente);
            _tmpTurno.totalValePresente = _tmpTotalValePresente;
            final double _tmpTotalDepositoBancario;
            _tmpTotalDepositoBancario = _stmt.getDouble(_columnIndexOfTotalDepositoBancario);
            _tmpTurno.totalDepositoBancario = _tmpTotalDepositoBancario;
            final double _tmpTotalTed;
            _tmpTotalTed = _stmt.getDouble(_columnIndexOfTotalTed);
            _tmpTurno.totalTed = _tmpTotalTed;
            final double _tmpTotalDoc;
            _tmpTotalDoc = _stmt.getDouble(_columnIndexOfTotalDoc);
            _tmpTurno.totalDoc = _tmpTotalDoc;
            final double _tmpTotalOutrasEspecies;
            _tmpTotalOutrasEspecies = _stmt.getDouble(_columnIndexOfTotalOutrasEspecies);
            _tmpTurno.totalOutrasEspecies = _tmpTotalOutrasEspecies;
            if (_stmt.isNull(_columnIndexOfObservacao_2)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfObservacao_2);
            }
            if (_stmt.isNull(_columnIndexOfEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfEspecie);
            }
            final double _tmpValor;
            _tmpValor = _stmt.getDouble(_columnIndexOfValor);
            _tmpTurno.valor = _tmpValor;
            final int _tmpId_2;
            _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfId_3));
            _tmpTurno.setId(_tmpId_2);
          }
          final Movimentacao _item;
          _item = new Movimentacao();
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The raw text, or null, is handed to the converter unchanged. What a NULL column
          // becomes in the list is up to Converters.
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmp_7);
          final Date _tmpDataEmissao;
          final Long _tmp_8;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // A NULL timestamp is passed through as null to fromTimestamp rather than being read as
          // 0. This keeps a missing date distinct from the zero timestamp. previsaoEntrega and
          // validade follow the same rule.
          _tmpDataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_8);
          _item.dataEmissao = _tmpDataEmissao;
          final Date _tmpPrevisaoEntrega;
          final Long _tmp_9;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _tmpPrevisaoEntrega = Converters.INSTANCE.fromTimestamp(_tmp_9);
          _item.previsaoEntrega = _tmpPrevisaoEntrega;
          final Date _tmpValidade;
          final Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfValidade);
          }
          _tmpValidade = Converters.INSTANCE.fromTimestamp(_tmp_10);
          _item.validade = _tmpValidade;
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is decoded from stored text by the converter, and a NULL column is
          // passed as null.
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmp_11);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          // A NULL origem stays null without calling the mapping helper. Only non-null text is
          // mapped to the enum. origemApp and situacao follow the same pattern.
          final OrigemMovimentacao _tmpOrigem;
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _tmpOrigem = null;
          } else {
            _tmpOrigem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
          _item.origem = _tmpOrigem;
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
          }
          // especieCodigo and modalidadeFreteCodigo are primitive ints, so a NULL column becomes
          // code 0.
          final int _tmpEspecieCodigo;
          _tmpEspecieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.especieCodigo = _tmpEspecieCodigo;
          final int _tmpModalidadeFreteCodigo;
          _tmpModalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.modalidadeFreteCodigo = _tmpModalidadeFreteCodigo;
          final double _tmpValorTotal;
          _tmpValorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          _item.valorTotal = _tmpValorTotal;
          final boolean _tmpComissaoSubsidiada;
          final int _tmp_12;
          // comissaoSubsidiada, emitirNfe and ativo use the same non-zero-is-true rule. A NULL
          // column gives false.
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          _tmpComissaoSubsidiada = _tmp_12 != 0;
          _item.comissaoSubsidiada = _tmpComissaoSubsidiada;
          final double _tmpOutrasDespesas;
          _tmpOutrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.outrasDespesas = _tmpOutrasDespesas;
          final double _tmpTotalFrete;
          _tmpTotalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          _item.totalFrete = _tmpTotalFrete;
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final boolean _tmpEmitirNfe;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _tmpEmitirNfe = _tmp_13 != 0;
          _item.emitirNfe = _tmpEmitirNfe;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor_2);
          final boolean _tmpAtivo_2;
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo_2 = _tmp_14 != 0;
          _item.setAtivo(_tmpAtivo_2);
          final int _tmpId_3;
          _tmpId_3 = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId_3);
          // The embedded objects are fully built before this point and attached last. Each one may
          // be null when all of its columns were NULL.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        // Rows appear in the order the query returned them, descending id, with no further
        // sorting.
        return _result;
      } finally {
        // The statement is closed even when binding, a column lookup or a converter throws, so a
        // failure leaves no open statement on the connection.
        _stmt.close();
      }
    });
  }
}
