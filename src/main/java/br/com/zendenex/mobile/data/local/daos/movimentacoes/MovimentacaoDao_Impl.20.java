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
import br.com.zendenex.mobile.enums.SituacaoMovimentacao;
import br.com.zendenex.mobile.utils.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Maps rows of the movimentacao table to Movimentacao objects. It also rebuilds the embedded
 * consumidor, veiculo, objeto, animal and turno values from their prefixed columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovimentacaoDao_Impl extends MovimentacaoDao {
  // Database whose connections run every query of this DAO.
  private final RoomDatabase __db;

  // Returns one page of movimentações with the given origem and situação whose dataEmissao falls
  // in the range, highest id first. Rows with no usuarioReferencia are included whatever user is
  // passed. An empty page comes back as an empty list, never null. The call blocks the calling
  // thread until every row of the page has been read.
  @Override
  public List<Movimentacao> findByOrigemAndSituacaoPaged(final OrigemMovimentacao origemMovimentacao,
      final SituacaoMovimentacao situacaoMovimentacao, final Date dataInicial, final Date dataFinal,
      final String usuarioReferencia, final int limit, final int offset) {
    // BETWEEN includes both ends, so a row stamped exactly at dataFinal is returned. Sorting by id
    // before LIMIT/OFFSET fixes the page sequence: with limit 20, offset 40 gives rows 41 to 60 of
    // the descending list. Rows inserted between two page requests push later rows back by the
    // number inserted. In SQL "= NULL" is never true, so a null usuarioReferencia matches only
    // rows whose column is NULL.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND situacao = ? AND dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT ? OFFSET ?";
    // Runs on a read-only connection without a transaction. The lambda's return value becomes the
    // method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind positions are 1-based and follow the order of the ? placeholders in _sql.
        // Reordering the WHERE clause requires renumbering these.
        int _argIndex = 1;
        // A null origem binds NULL, and "origem = NULL" matches nothing, so the result is empty.
        if (origemMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The enum is stored as text, so the bound string must equal the one written on insert.
          final String _tmp = __OrigemMovimentacao_enumToString(origemMovimentacao);
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // As with origem, a null situacao binds NULL and the query returns no rows.
        if (situacaoMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          final String _tmp_1 = __SituacaoMovimentacao_enumToString(situacaoMovimentacao);
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // Dates are compared as the Long produced by the converter. A null date binds NULL, and
        // BETWEEN with a NULL bound selects no rows.
        final Long _tmp_2 = Converters.INSTANCE.dateToTimestamp(dataInicial);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_2);
        }
        _argIndex = 4;
        final Long _tmp_3 = Converters.INSTANCE.dateToTimestamp(dataFinal);
        if (_tmp_3 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_3);
        }
        _argIndex = 5;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        _argIndex = 6;
        // SQLite treats a negative LIMIT as no limit. OFFSET counts rows skipped after sorting.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, offset);
        // Column positions are looked up once, before the loop, rather than per row. Each lookup
        // throws if SELECT * no longer returns that column name. A renamed or dropped column
        // therefore fails here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfModelo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelo");
        final int _columnIndexOfOrigem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origem");
        final int _columnIndexOfOrigemApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origemApp");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfPrevisaoEntrega = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previsaoEntrega");
        final int _columnIndexOfValidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validade");
        final int _columnIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _columnIndexOfMovimentacoesReferenciadas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacoesReferenciadas");
        final int _columnIndexOfPedidosReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pedidosReferencia");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfSerie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serie");
        final int _columnIndexOfChaveAcesso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chaveAcesso");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfUsuarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuarioReferencia");
        final int _columnIndexOfConsumidorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidorReferencia");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _columnIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfMotivoRejeicao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoRejeicao");
        final int _columnIndexOfMotivoCancelamento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoCancelamento");
        final int _columnIndexOfEspecieCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "especieCodigo");
        final int _columnIndexOfFormaPagamentoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formaPagamentoReferencia");
        final int _columnIndexOfContaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contaReferencia");
        final int _columnIndexOfTransportadoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transportadoraReferencia");
        final int _columnIndexOfModalidadeFreteCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modalidadeFreteCodigo");
        final int _columnIndexOfTecnicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tecnicoReferencia");
        final int _columnIndexOfValorTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorTotal");
        final int _columnIndexOfComissaoSubsidiada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comissaoSubsidiada");
        final int _columnIndexOfOutrasDespesas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outrasDespesas");
        final int _columnIndexOfTotalFrete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFrete");
        final int _columnIndexOfEmitirNfe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emitirNfe");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        // Embedded values are stored flat under a prefix: consumidor_, veiculo_, objeto_, animal_
        // and turno_.
        final int _columnIndexOfFisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _columnIndexOfConsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _columnIndexOfDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _columnIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _columnIndexOfDiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _columnIndexOfIdServidor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _columnIndexOfAtivo_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _columnIndexOfId_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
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
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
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
        final int _columnIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // Each step() moves to the next row, and false ends the loop. With no rows the list stays
        // empty.
        while (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          // The embedded consumidor is null only if all ten of its columns are NULL. One non-NULL
          // column is enough to build the object, and its other columns then get default values.
          if (_stmt.isNull(_columnIndexOfFisica) && _stmt.isNull(_columnIndexOfConsumidorFinal) && _stmt.isNull(_columnIndexOfDocumento) && _stmt.isNull(_columnIndexOfNome) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfCelular) && _stmt.isNull(_columnIndexOfDiaAcerto) && _stmt.isNull(_columnIndexOfIdServidor_1) && _stmt.isNull(_columnIndexOfAtivo_1) && _stmt.isNull(_columnIndexOfId_3)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpFisica;
            final int _tmp_4;
            // Read without a NULL check, so NULL reads as 0 and becomes false. Booleans are held
            // as integers, and any non-zero value counts as true.
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfFisica));
            _tmpFisica = _tmp_4 != 0;
            _tmpConsumidor.setFisica(_tmpFisica);
            final boolean _tmpConsumidorFinal;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfConsumidorFinal));
            _tmpConsumidorFinal = _tmp_5 != 0;
            _tmpConsumidor.setConsumidorFinal(_tmpConsumidorFinal);
            if (_stmt.isNull(_columnIndexOfDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              final String _tmp_6;
              _tmp_6 = _stmt.getText(_columnIndexOfDocumento);
              _tmpConsumidor.documento = _tmp_6;
            }
            if (_stmt.isNull(_columnIndexOfNome)) {
              _tmpConsumidor.nome = null;
            } else {
              final String _tmp_7;
              _tmp_7 = _stmt.getText(_columnIndexOfNome);
              _tmpConsumidor.nome = _tmp_7;
            }
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpConsumidor.email = null;
            } else {
              final String _tmp_8;
              _tmp_8 = _stmt.getText(_columnIndexOfEmail);
              _tmpConsumidor.email = _tmp_8;
            }
            if (_stmt.isNull(_columnIndexOfCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              final String _tmp_9;
              _tmp_9 = _stmt.getText(_columnIndexOfCelular);
              _tmpConsumidor.celular = _tmp_9;
            }
            if (_stmt.isNull(_columnIndexOfDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              final Integer _tmp_10;
              final int _tmp_11;
              // The long is narrowed to int, and a value outside the int range wraps: 4294967297
              // becomes 1.
              _tmp_11 = (int) (_stmt.getLong(_columnIndexOfDiaAcerto));
              _tmp_10 = _tmp_11;
              _tmpConsumidor.diaAcerto = _tmp_10;
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_columnIndexOfIdServidor_1)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor_1);
            }
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final boolean _tmpAtivo;
            final int _tmp_12;
            // ativo and id are read without NULL checks, so a NULL gives false and 0.
            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfAtivo_1));
            _tmpAtivo = _tmp_12 != 0;
            _tmpConsumidor.setAtivo(_tmpAtivo);
            final int _tmpId;
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId_3));
            _tmpConsumidor.setId(_tmpId);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // veiculo is null only when all eleven prefixed columns are NULL.
          if (_stmt.isNull(_columnIndexOfNomeProprietario) && _stmt.isNull(_columnIndexOfCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfIeProprietario) && _stmt.isNull(_columnIndexOfPlaca) && _stmt.isNull(_columnIndexOfQuilometragem) && _stmt.isNull(_columnIndexOfUnidadeConsumidora) && _stmt.isNull(_columnIndexOfHorimetro) && _stmt.isNull(_columnIndexOfObservacao_1) && _stmt.isNull(_columnIndexOfIdServidor_2) && _stmt.isNull(_columnIndexOfAtivo_2) && _stmt.isNull(_columnIndexOfId_1)) {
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
            final int _tmpQuilometragem;
            // quilometragem and horimetro are primitive ints. NULL reads as 0, so a missing
            // reading looks the same as zero.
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
            // The constructor takes the eight data fields. idServidor, ativo and id are applied
            // afterwards through setters.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfIdServidor_2)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfIdServidor_2);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            final int _tmp_13;
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfAtivo_2));
            _tmpAtivo_1 = _tmp_13 != 0;
            _tmpDadosVeiculo.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfId_1));
            _tmpDadosVeiculo.setId(_tmpId_1);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // objeto is null only if all six of its columns are NULL.
          if (_stmt.isNull(_columnIndexOfObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoDescricao) && _stmt.isNull(_columnIndexOfDefeito) && _stmt.isNull(_columnIndexOfDiagnostico) && _stmt.isNull(_columnIndexOfComGarantia) && _stmt.isNull(_columnIndexOfDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              final String _tmp_14;
              _tmp_14 = _stmt.getText(_columnIndexOfObjetoReferencia);
              _tmpObjeto.objetoReferencia = _tmp_14;
            }
            if (_stmt.isNull(_columnIndexOfObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              final String _tmp_15;
              _tmp_15 = _stmt.getText(_columnIndexOfObjetoDescricao);
              _tmpObjeto.objetoDescricao = _tmp_15;
            }
            if (_stmt.isNull(_columnIndexOfDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              final String _tmp_16;
              _tmp_16 = _stmt.getText(_columnIndexOfDefeito);
              _tmpObjeto.defeito = _tmp_16;
            }
            if (_stmt.isNull(_columnIndexOfDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              final String _tmp_17;
              _tmp_17 = _stmt.getText(_columnIndexOfDiagnostico);
              _tmpObjeto.diagnostico = _tmp_17;
            }
            // comGarantia keeps NULL as null rather than false, so "not informed" stays distinct
            // from "no warranty".
            final Boolean _tmpComGarantia;
            final Integer _tmp_18;
            if (_stmt.isNull(_columnIndexOfComGarantia)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = (int) (_stmt.getLong(_columnIndexOfComGarantia));
            }
            if (_tmp_18 == null) {
              _tmpComGarantia = null;
            } else {
              _tmpComGarantia = _tmp_18 != 0;
            }
            _tmpObjeto.setComGarantia(_tmpComGarantia);
            final Long _tmpDataGarantia;
            if (_stmt.isNull(_columnIndexOfDataGarantia)) {
              _tmpDataGarantia = null;
            } else {
              _tmpDataGarantia = _stmt.getLong(_columnIndexOfDataGarantia);
            }
            // The column holds a Long timestamp, and the converter turns it back into a Date.
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmpDataGarantia);
          }
          final AnimalMovimentacao _tmpAnimal;
          // animal is null only when its three text columns are all NULL.
          if (_stmt.isNull(_columnIndexOfAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalDescricao) && _stmt.isNull(_columnIndexOfAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              final String _tmp_19;
              _tmp_19 = _stmt.getText(_columnIndexOfAnimalReferencia);
              _tmpAnimal.animalReferencia = _tmp_19;
            }
            if (_stmt.isNull(_columnIndexOfAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              final String _tmp_20;
              _tmp_20 = _stmt.getText(_columnIndexOfAnimalDescricao);
              _tmpAnimal.animalDescricao = _tmp_20;
            }
            if (_stmt.isNull(_columnIndexOfAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              final String _tmp_21;
              _tmp_21 = _stmt.getText(_columnIndexOfAtendimento);
              _tmpAnimal.atendimento = _tmp_21;
            }
          }
          final Turno _tmpTurno;
          // turno is null only when all sixteen of its columns are NULL.
          if (_stmt.isNull(_columnIndexOfSaldoInicial) && _stmt.isNull(_columnIndexOfTotalEspecie) && _stmt.isNull(_columnIndexOfTotalCartao) && _stmt.isNull(_columnIndexOfTotalPrazo) && _stmt.isNull(_columnIndexOfTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTotalCheque) && _stmt.isNull(_columnIndexOfTotalVale) && _stmt.isNull(_columnIndexOfTotalValePresente) && _stmt.isNull(_columnIndexOfTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTotalTed) && _stmt.isNull(_columnIndexOfTotalDoc) && _stmt.isNull(_columnIndexOfTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfObservacao_2) && _stmt.isNull(_columnIndexOfEspecie) && _stmt.isNull(_columnIndexOfValor) && _stmt.isNull(_columnIndexOfId_2)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            // The totals are doubles read without NULL checks, so a NULL column becomes 0.0.
            _tmpTurno.saldoInicial = _stmt.getDouble(_columnIndexOfSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_columnIndexOfTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_columnIndexOfTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_columnIndexOfTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_columnIndexOfTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_columnIndexOfTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_columnIndexOfTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_columnIndexOfTotalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_columnIndexOfTotalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTotalOutrasEspecies);
            if (_stmt.isNull(_columnIndexOfObservacao_2)) {
              _tmpTurno.observacao = null;
            } else {
              final String _tmp_22;
              _tmp_22 = _stmt.getText(_columnIndexOfObservacao_2);
              _tmpTurno.observacao = _tmp_22;
            }
            if (_stmt.isNull(_columnIndexOfEspecie)) {
              _tmpTurno.especie = null;
            } else {
              final String _tmp_23;
              _tmp_23 = _stmt.getText(_columnIndexOfEspecie);
              _tmpTurno.especie = _tmp_23;
            }
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfValor);
            final int _tmpId_2;
            _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfId_2));
            _tmpTurno.setId(_tmpId_2);
          }
          // The movimentação itself is created for every row. The embedded values built above are
          // attached at the end.
          final Movimentacao _item;
          _item = new Movimentacao();
          final String _tmpMovimentacoesReferenciadas;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmpMovimentacoesReferenciadas = null;
          } else {
            _tmpMovimentacoesReferenciadas = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movimentações are stored as one text column and converted back here. A
          // NULL column is passed to the converter as null.
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmpMovimentacoesReferenciadas);
          final Long _tmpDataEmissao;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmpDataEmissao);
          final Long _tmpPrevisaoEntrega;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmpPrevisaoEntrega = null;
          } else {
            _tmpPrevisaoEntrega = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmpPrevisaoEntrega);
          final Long _tmpValidade;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmpValidade = null;
          } else {
            _tmpValidade = _stmt.getLong(_columnIndexOfValidade);
          }
          _item.validade = Converters.INSTANCE.fromTimestamp(_tmpValidade);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            final String _tmp_24;
            _tmp_24 = _stmt.getText(_columnIndexOfReferencia);
            _item.referencia = _tmp_24;
          }
          final String _tmp_25;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_25 = null;
          } else {
            _tmp_25 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also stored as text and rebuilt by the converter.
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmp_25);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _item.modelo = null;
          } else {
            final String _tmp_26;
            _tmp_26 = _stmt.getText(_columnIndexOfModelo);
            _item.modelo = _tmp_26;
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _item.numero = null;
          } else {
            final String _tmp_27;
            _tmp_27 = _stmt.getText(_columnIndexOfNumero);
            _item.numero = _tmp_27;
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _item.serie = null;
          } else {
            final String _tmp_28;
            _tmp_28 = _stmt.getText(_columnIndexOfSerie);
            _item.serie = _tmp_28;
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            final String _tmp_29;
            _tmp_29 = _stmt.getText(_columnIndexOfChaveAcesso);
            _item.chaveAcesso = _tmp_29;
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            final String _tmp_30;
            _tmp_30 = _stmt.getText(_columnIndexOfUsuarioReferencia);
            _item.usuarioReferencia = _tmp_30;
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            final String _tmp_31;
            _tmp_31 = _stmt.getText(_columnIndexOfEmpresaReferencia);
            _item.empresaReferencia = _tmp_31;
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            final String _tmp_32;
            _tmp_32 = _stmt.getText(_columnIndexOfVendedorReferencia);
            _item.vendedorReferencia = _tmp_32;
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            final String _tmp_33;
            _tmp_33 = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
            _item.tabelaPrecoReferencia = _tmp_33;
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            final String _tmp_34;
            _tmp_34 = _stmt.getText(_columnIndexOfObservacao);
            _item.observacao = _tmp_34;
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            final String _tmp_35;
            _tmp_35 = _stmt.getText(_columnIndexOfMotivoRejeicao);
            _item.motivoRejeicao = _tmp_35;
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            final String _tmp_36;
            _tmp_36 = _stmt.getText(_columnIndexOfMotivoCancelamento);
            _item.motivoCancelamento = _tmp_36;
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            final String _tmp_37;
            _tmp_37 = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
            _item.formaPagamentoReferencia = _tmp_37;
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            final String _tmp_38;
            _tmp_38 = _stmt.getText(_columnIndexOfContaReferencia);
            _item.contaReferencia = _tmp_38;
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            final String _tmp_39;
            _tmp_39 = _stmt.getText(_columnIndexOfTransportadoraReferencia);
            _item.transportadoraReferencia = _tmp_39;
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            final String _tmp_40;
            _tmp_40 = _stmt.getText(_columnIndexOfTecnicoReferencia);
            _item.tecnicoReferencia = _tmp_40;
          }
          final OrigemMovimentacao _tmpOrigem;
          // origem and situacao are stored as enum text and mapped back. A NULL column gives a
          // null enum.
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _tmpOrigem = null;
          } else {
            final String _tmp_41;
            _tmp_41 = _stmt.getText(_columnIndexOfOrigem);
            _tmpOrigem = __OrigemMovimentacao_stringToEnum(_tmp_41);
          }
          _item.origem = _tmpOrigem;
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            final String _tmp_42;
            _tmp_42 = _stmt.getText(_columnIndexOfOrigemApp);
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_tmp_42);
          }
          final SituacaoMovimentacao _tmpSituacao;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmpSituacao = null;
          } else {
            final String _tmp_43;
            _tmp_43 = _stmt.getText(_columnIndexOfSituacao);
            _tmpSituacao = __SituacaoMovimentacao_stringToEnum(_tmp_43);
          }
          _item.situacao = _tmpSituacao;
          final int _tmpEspecieCodigo;
          // especieCodigo and modalidadeFreteCodigo are primitive, so NULL reads as 0.
          _tmpEspecieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.especieCodigo = _tmpEspecieCodigo;
          final int _tmpModalidadeFreteCodigo;
          _tmpModalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.modalidadeFreteCodigo = _tmpModalidadeFreteCodigo;
          final double _tmpValorTotal;
          _tmpValorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          _item.valorTotal = _tmpValorTotal;
          final boolean _tmpComissaoSubsidiada;
          final int _tmp_44;
          // Both NULL and 0 give false.
          _tmp_44 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          _tmpComissaoSubsidiada = _tmp_44 != 0;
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
            final String _tmp_45;
            _tmp_45 = _stmt.getText(_columnIndexOfConsumidorReferencia);
            _item.consumidorReferencia = _tmp_45;
          }
          final boolean _tmpEmitirNfe;
          final int _tmp_46;
          _tmp_46 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _tmpEmitirNfe = _tmp_46 != 0;
          _item.emitirNfe = _tmpEmitirNfe;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor_2);
          final boolean _tmpAtivo_2;
          final int _tmp_47;
          _tmp_47 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo_2 = _tmp_47 != 0;
          _item.setAtivo(_tmpAtivo_2);
          final int _tmpId_3;
          // The row id is also narrowed to int, and ids beyond the int range would wrap.
          _tmpId_3 = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId_3);
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        // The list is returned only after every row has been read.
        return _result;
      } finally {
        // Closing in finally releases the statement even when a getter, converter or column lookup
        // throws.
        _stmt.close();
      }
    });
  }

}
