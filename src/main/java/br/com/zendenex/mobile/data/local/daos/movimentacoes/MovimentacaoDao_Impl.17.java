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
import br.com.zendenex.mobile.enums.SituacaoMovimentacao;
import br.com.zendenex.mobile.utils.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MovimentacaoDao_Impl extends MovimentacaoDao {
  // Database every query in this class runs against. The statement is prepared on a connection it
  // hands out for the length of one call.
  private final RoomDatabase __db;

  // Returns the movimentacoes with the given situacao whose dataEmissao lies in the inclusive
  // range, for the given consumer and user. Rows with no consumer or no user are always included.
  // Results are ordered newest id first, and an empty list is returned when nothing matches.
  @Override
  public List<Movimentacao> findBySituacaoAndConsumidorReferencia(
      final SituacaoMovimentacao situacaoMovimentacao, final Date dataInicial, final Date dataFinal,
      final String usuarioReferencia, final String consumidorPessoaReferencia) {
    // Blocks the calling thread until the whole result list is built, so callers must not rely on
    // it being asynchronous. The true and false flags open a read-only connection with no
    // surrounding transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // A null situacao or a null date binds SQL NULL, and "= NULL" or "BETWEEN NULL" is never
      // true, so such a call returns an empty list rather than ignoring that filter. A null
      // consumer or user reference matches only the rows whose reference is NULL. BETWEEN includes
      // both ends, so a row emitted exactly at dataFinal is returned.
      final String _sql = "SELECT * FROM movimentacao WHERE situacao = ? AND dataEmissao BETWEEN ? AND ? AND (consumidorReferencia = ? OR consumidorReferencia IS NULL)AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1 in the order they appear in the SQL, not in the order
        // of the method parameters. Reordering the WHERE clause means renumbering every bind
        // below.
        int _argIndex = 1;
        if (situacaoMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The enum is stored as text, so the bound string must match what the situacao column
          // holds. The same helper's inverse is used when reading the column back.
          final String _tmp = __SituacaoMovimentacao_enumToString(situacaoMovimentacao);
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // Dates are compared as the Long produced by the converter, which must be the same unit
        // that dataEmissao is written in. Otherwise the range silently matches the wrong rows.
        final Long _tmp_1 = Converters.dateToTimestamp(dataInicial);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        final Long _tmp_2 = Converters.dateToTimestamp(dataFinal);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_2);
        }
        // Fourth placeholder is consumidorReferencia, bound from the last method parameter.
        _argIndex = 4;
        if (consumidorPessoaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, consumidorPessoaReferencia);
        }
        // Fifth placeholder is usuarioReferencia, bound from the fourth method parameter. Swapping
        // these two binds would filter consumer by user and vice versa.
        _argIndex = 5;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        // Column positions are resolved once, before the loop. Each lookup throws if SELECT * does
        // not return that column, so renaming a column in the entity without a migration fails
        // here on the first call.
        final int _cursorIndexOfMovimentacoesReferenciadas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacoesReferenciadas");
        final int _cursorIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _cursorIndexOfPrevisaoEntrega = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previsaoEntrega");
        final int _cursorIndexOfValidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validade");
        final int _cursorIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _cursorIndexOfPedidosReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pedidosReferencia");
        final int _cursorIndexOfModelo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelo");
        final int _cursorIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _cursorIndexOfSerie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serie");
        final int _cursorIndexOfChaveAcesso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chaveAcesso");
        final int _cursorIndexOfUsuarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuarioReferencia");
        final int _cursorIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _cursorIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _cursorIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _cursorIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _cursorIndexOfMotivoRejeicao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoRejeicao");
        final int _cursorIndexOfMotivoCancelamento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoCancelamento");
        final int _cursorIndexOfFormaPagamentoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formaPagamentoReferencia");
        final int _cursorIndexOfContaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contaReferencia");
        final int _cursorIndexOfTransportadoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transportadoraReferencia");
        final int _cursorIndexOfTecnicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tecnicoReferencia");
        final int _cursorIndexOfOrigem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origem");
        final int _cursorIndexOfOrigemApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origemApp");
        final int _cursorIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _cursorIndexOfEspecieCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "especieCodigo");
        final int _cursorIndexOfModalidadeFreteCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modalidadeFreteCodigo");
        final int _cursorIndexOfValorTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorTotal");
        final int _cursorIndexOfComissaoSubsidiada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comissaoSubsidiada");
        final int _cursorIndexOfOutrasDespesas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outrasDespesas");
        final int _cursorIndexOfTotalFrete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFrete");
        final int _cursorIndexOfConsumidorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidorReferencia");
        final int _cursorIndexOfEmitirNfe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emitirNfe");
        final int _cursorIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _cursorIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Embedded fields are read from prefixed column names. A prefix change in the entity must
        // match these names exactly.
        final int _cursorIndexOfFisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _cursorIndexOfConsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _cursorIndexOfDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _cursorIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _cursorIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _cursorIndexOfDiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _cursorIndexOfIdServidor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _cursorIndexOfAtivo_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
        final int _cursorIndexOfNomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
        final int _cursorIndexOfCpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
        final int _cursorIndexOfIeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
        final int _cursorIndexOfPlaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
        final int _cursorIndexOfQuilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
        final int _cursorIndexOfUnidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
        final int _cursorIndexOfHorimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
        final int _cursorIndexOfObservacao_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
        final int _cursorIndexOfIdServidor_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
        final int _cursorIndexOfAtivo_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
        final int _cursorIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
        final int _cursorIndexOfObjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _cursorIndexOfObjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _cursorIndexOfDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _cursorIndexOfDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _cursorIndexOfComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _cursorIndexOfDataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _cursorIndexOfAnimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _cursorIndexOfAnimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _cursorIndexOfAtendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
        final int _cursorIndexOfSaldoInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_saldoInicial");
        final int _cursorIndexOfTotalEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalEspecie");
        final int _cursorIndexOfTotalCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCartao");
        final int _cursorIndexOfTotalPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalPrazo");
        final int _cursorIndexOfTotalCarteirasDigitais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCarteirasDigitais");
        final int _cursorIndexOfTotalCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCheque");
        final int _cursorIndexOfTotalVale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalVale");
        final int _cursorIndexOfTotalValePresente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalValePresente");
        final int _cursorIndexOfTotalDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDepositoBancario");
        final int _cursorIndexOfTotalTed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
        final int _cursorIndexOfTotalDoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
        final int _cursorIndexOfTotalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
        final int _cursorIndexOfObservacao_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _cursorIndexOfEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _cursorIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _cursorIndexOfId_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        // Filled in cursor order, which keeps the ORDER BY id DESC order of the query.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        while (_stmt.step()) {
          final Movimentacao _item;
          final List<Integer> _tmpMovimentacoesReferenciadas;
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfMovimentacoesReferenciadas)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfMovimentacoesReferenciadas);
          }
          // A NULL column is handed to the converter as null rather than skipped, so the converter
          // decides what an absent list becomes.
          _tmpMovimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmp_3);
          final Date _tmpDataEmissao;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfDataEmissao)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfDataEmissao);
          }
          _tmpDataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_4);
          final Date _tmpPrevisaoEntrega;
          final Long _tmp_5;
          if (_stmt.isNull(_cursorIndexOfPrevisaoEntrega)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfPrevisaoEntrega);
          }
          _tmpPrevisaoEntrega = Converters.INSTANCE.fromTimestamp(_tmp_5);
          final Date _tmpValidade;
          final Long _tmp_6;
          if (_stmt.isNull(_cursorIndexOfValidade)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_cursorIndexOfValidade);
          }
          _tmpValidade = Converters.INSTANCE.fromTimestamp(_tmp_6);
          final List<String> _tmpPedidosReferencia;
          final String _tmp_7;
          if (_stmt.isNull(_cursorIndexOfPedidosReferencia)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfPedidosReferencia);
          }
          _tmpPedidosReferencia = Converters.INSTANCE.fromString(_tmp_7);
          // Situacao is decoded before the other fields because it is assigned to the item later,
          // after the embedded objects are built.
          final SituacaoMovimentacao _tmpSituacao;
          if (_stmt.isNull(_cursorIndexOfSituacao)) {
            _tmpSituacao = null;
          } else {
            final String _tmp_10;
            _tmp_10 = _stmt.getText(_cursorIndexOfSituacao);
            _tmpSituacao = __SituacaoMovimentacao_stringToEnum(_tmp_10);
          }
          final Consumidor _tmpConsumidor;
          // The embedded Consumidor is null only when every one of its columns is NULL. A single
          // non-NULL column is enough to build it, and the remaining columns then fall back to
          // defaults.
          if (_stmt.isNull(_cursorIndexOfFisica) && _stmt.isNull(_cursorIndexOfConsumidorFinal) && _stmt.isNull(_cursorIndexOfDocumento) && _stmt.isNull(_cursorIndexOfNome) && _stmt.isNull(_cursorIndexOfEmail) && _stmt.isNull(_cursorIndexOfCelular) && _stmt.isNull(_cursorIndexOfDiaAcerto) && _stmt.isNull(_cursorIndexOfIdServidor_1) && _stmt.isNull(_cursorIndexOfAtivo_1) && _stmt.isNull(_cursorIndexOfId_1)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmp_11;
            // SQLite reads NULL as 0, so a partly filled consumer gets fisica false. The long is
            // truncated to int before the test, so only its low 32 bits decide the flag:
            // 4294967296 reads as false.
            _tmp_11 = (int) (_stmt.getLong(_cursorIndexOfFisica)) != 0;
            _tmpConsumidor.setFisica(_tmp_11);
            final boolean _tmp_12;
            _tmp_12 = (int) (_stmt.getLong(_cursorIndexOfConsumidorFinal)) != 0;
            _tmpConsumidor.setConsumidorFinal(_tmp_12);
            if (_stmt.isNull(_cursorIndexOfDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_cursorIndexOfDocumento);
            }
            if (_stmt.isNull(_cursorIndexOfNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_cursorIndexOfNome);
            }
            if (_stmt.isNull(_cursorIndexOfEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_cursorIndexOfEmail);
            }
            if (_stmt.isNull(_cursorIndexOfCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_cursorIndexOfCelular);
            }
            if (_stmt.isNull(_cursorIndexOfDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto is kept nullable, so NULL stays null here instead of becoming 0.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_cursorIndexOfDiaAcerto));
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_cursorIndexOfIdServidor_1)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_cursorIndexOfIdServidor_1);
            }
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final boolean _tmp_13;
            _tmp_13 = (int) (_stmt.getLong(_cursorIndexOfAtivo_1)) != 0;
            _tmpConsumidor.setAtivo(_tmp_13);
            final int _tmp_14;
            // id is narrowed to int. A stored value above 2147483647 wraps, for example 2147483648
            // becomes -2147483648.
            _tmp_14 = (int) (_stmt.getLong(_cursorIndexOfId_1));
            _tmpConsumidor.setId(_tmp_14);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // Same rule as the consumer: the vehicle data is null only when all eleven veiculo_
          // columns are NULL.
          if (_stmt.isNull(_cursorIndexOfNomeProprietario) && _stmt.isNull(_cursorIndexOfCpfCnpjProprietario) && _stmt.isNull(_cursorIndexOfIeProprietario) && _stmt.isNull(_cursorIndexOfPlaca) && _stmt.isNull(_cursorIndexOfQuilometragem) && _stmt.isNull(_cursorIndexOfUnidadeConsumidora) && _stmt.isNull(_cursorIndexOfHorimetro) && _stmt.isNull(_cursorIndexOfObservacao_1) && _stmt.isNull(_cursorIndexOfIdServidor_2) && _stmt.isNull(_cursorIndexOfAtivo_2) && _stmt.isNull(_cursorIndexOfId_2)) {
            _tmpDadosVeiculo = null;
          } else {
            final String _tmpNomeProprietario;
            if (_stmt.isNull(_cursorIndexOfNomeProprietario)) {
              _tmpNomeProprietario = null;
            } else {
              _tmpNomeProprietario = _stmt.getText(_cursorIndexOfNomeProprietario);
            }
            final String _tmpCpfCnpjProprietario;
            if (_stmt.isNull(_cursorIndexOfCpfCnpjProprietario)) {
              _tmpCpfCnpjProprietario = null;
            } else {
              _tmpCpfCnpjProprietario = _stmt.getText(_cursorIndexOfCpfCnpjProprietario);
            }
            final String _tmpIeProprietario;
            if (_stmt.isNull(_cursorIndexOfIeProprietario)) {
              _tmpIeProprietario = null;
            } else {
              _tmpIeProprietario = _stmt.getText(_cursorIndexOfIeProprietario);
            }
            final String _tmpPlaca;
            if (_stmt.isNull(_cursorIndexOfPlaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _stmt.getText(_cursorIndexOfPlaca);
            }
            final int _tmpQuilometragem;
            // quilometragem and horimetro are primitive ints, so a NULL column reads as 0 and
            // cannot be told apart from a real zero.
            _tmpQuilometragem = (int) (_stmt.getLong(_cursorIndexOfQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_cursorIndexOfUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_cursorIndexOfUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_cursorIndexOfHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_cursorIndexOfObservacao_1)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_cursorIndexOfObservacao_1);
            }
            // Constructor arguments are positional and must keep this order. idServidor, ativo and
            // id are not constructor arguments and are set afterwards.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_cursorIndexOfIdServidor_2)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_cursorIndexOfIdServidor_2);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmp_15;
            _tmp_15 = (int) (_stmt.getLong(_cursorIndexOfAtivo_2)) != 0;
            _tmpDadosVeiculo.setAtivo(_tmp_15);
            final int _tmp_16;
            _tmp_16 = (int) (_stmt.getLong(_cursorIndexOfId_2));
            _tmpDadosVeiculo.setId(_tmp_16);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // ObjetoMovimentacao is null only when all six objeto_ columns are NULL.
          if (_stmt.isNull(_cursorIndexOfObjetoReferencia) && _stmt.isNull(_cursorIndexOfObjetoDescricao) && _stmt.isNull(_cursorIndexOfDefeito) && _stmt.isNull(_cursorIndexOfDiagnostico) && _stmt.isNull(_cursorIndexOfComGarantia) && _stmt.isNull(_cursorIndexOfDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_cursorIndexOfObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_cursorIndexOfObjetoReferencia);
            }
            if (_stmt.isNull(_cursorIndexOfObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_cursorIndexOfObjetoDescricao);
            }
            if (_stmt.isNull(_cursorIndexOfDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_cursorIndexOfDefeito);
            }
            if (_stmt.isNull(_cursorIndexOfDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_cursorIndexOfDiagnostico);
            }
            final Integer _tmp_17;
            if (_stmt.isNull(_cursorIndexOfComGarantia)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = (int) (_stmt.getLong(_cursorIndexOfComGarantia));
            }
            // comGarantia is three-state: NULL stays null, and any other value becomes true when
            // nonzero after truncation to int.
            _tmpObjeto.setComGarantia(_tmp_17 == null ? null : _tmp_17 != 0);
            final Date _tmpDataGarantia;
            final Long _tmp_18;
            if (_stmt.isNull(_cursorIndexOfDataGarantia)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _stmt.getLong(_cursorIndexOfDataGarantia);
            }
            // A NULL dataGarantia is passed to the converter as null.
            _tmpDataGarantia = Converters.INSTANCE.fromTimestamp(_tmp_18);
            _tmpObjeto.dataGarantia = _tmpDataGarantia;
          }
          final AnimalMovimentacao _tmpAnimal;
          // AnimalMovimentacao is built as soon as any of its three text columns is non-NULL.
          // Absent ones stay null.
          if (_stmt.isNull(_cursorIndexOfAnimalReferencia) && _stmt.isNull(_cursorIndexOfAnimalDescricao) && _stmt.isNull(_cursorIndexOfAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_cursorIndexOfAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_cursorIndexOfAnimalReferencia);
            }
            if (_stmt.isNull(_cursorIndexOfAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_cursorIndexOfAnimalDescricao);
            }
            if (_stmt.isNull(_cursorIndexOfAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_cursorIndexOfAtendimento);
            }
          }
          final Turno _tmpTurno;
          // Turno is null only when all sixteen turno_ columns are NULL. Once it is built, every
          // total is a primitive double, so a NULL total reads as 0.0.
          if (_stmt.isNull(_cursorIndexOfSaldoInicial) && _stmt.isNull(_cursorIndexOfTotalEspecie) && _stmt.isNull(_cursorIndexOfTotalCartao) && _stmt.isNull(_cursorIndexOfTotalPrazo) && _stmt.isNull(_cursorIndexOfTotalCarteirasDigitais) && _stmt.isNull(_cursorIndexOfTotalCheque) && _stmt.isNull(_cursorIndexOfTotalVale) && _stmt.isNull(_cursorIndexOfTotalValePresente) && _stmt.isNull(_cursorIndexOfTotalDepositoBancario) && _stmt.isNull(_cursorIndexOfTotalTed) && _stmt.isNull(_cursorIndexOfTotalDoc) && _stmt.isNull(_cursorIndexOfTotalOutrasEspecies) && _stmt.isNull(_cursorIndexOfObservacao_2) && _stmt.isNull(_cursorIndexOfEspecie) && _stmt.isNull(_cursorIndexOfValor) && _stmt.isNull(_cursorIndexOfId_3)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            final double _tmpSaldoInicial;
            _tmpSaldoInicial = _stmt.getDouble(_cursorIndexOfSaldoInicial);
            _tmpTurno.saldoInicial = _tmpSaldoInicial;
            final double _tmpTotalEspecie;
            _tmpTotalEspecie = _stmt.getDouble(_cursorIndexOfTotalEspecie);
            _tmpTurno.totalEspecie = _tmpTotalEspecie;
            final double _tmpTotalCartao;
            _tmpTotalCartao = _stmt.getDouble(_cursorIndexOfTotalCartao);
            _tmpTurno.totalCartao = _tmpTotalCartao;
            final double _tmpTotalPrazo;
            _tmpTotalPrazo = _stmt.getDouble(_cursorIndexOfTotalPrazo);
            _tmpTurno.totalPrazo = _tmpTotalPrazo;
            final double _tmpTotalCarteirasDigitais;
            _tmpTotalCarteirasDigitais = _stmt.getDouble(_cursorIndexOfTotalCarteirasDigitais);
            _tmpTurno.totalCarteirasDigitais = _tmpTotalCarteirasDigitais;
            final double _tmpTotalCheque;
            _tmpTotalCheque = _stmt.getDouble(_cursorIndexOfTotalCheque);
            _tmpTurno.totalCheque = _tmpTotalCheque;
            final double _tmpTotalVale;
            _tmpTotalVale = _stmt.getDouble(_cursorIndexOfTotalVale);
            _tmpTurno.totalVale = _tmpTotalVale;
            final double _tmpTotalValePresente;
            _tmpTotalValePresente = _stmt.getDouble(_cursorIndexOfTotalValePresente);
            _tmpTurno.totalValePresente = _tmpTotalValePresente;
            final double _tmpTotalDepositoBancario;
            _tmpTotalDepositoBancario = _stmt.getDouble(_cursorIndexOfTotalDepositoBancario);
            _tmpTurno.totalDepositoBancario = _tmpTotalDepositoBancario;
            final double _tmpTotalTed;
            _tmpTotalTed = _stmt.getDouble(_cursorIndexOfTotalTed);
            _tmpTurno.totalTed = _tmpTotalTed;
            final double _tmpTotalDoc;
            _tmpTotalDoc = _stmt.getDouble(_cursorIndexOfTotalDoc);
            _tmpTurno.totalDoc = _tmpTotalDoc;
            final double _tmpTotalOutrasEspecies;
            _tmpTotalOutrasEspecies = _stmt.getDouble(_cursorIndexOfTotalOutrasEspecies);
            _tmpTurno.totalOutrasEspecies = _tmpTotalOutrasEspecies;
            if (_stmt.isNull(_cursorIndexOfObservacao_2)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_cursorIndexOfObservacao_2);
            }
            if (_stmt.isNull(_cursorIndexOfEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_cursorIndexOfEspecie);
            }
            final double _tmpValor;
            _tmpValor = _stmt.getDouble(_cursorIndexOfValor);
            _tmpTurno.valor = _tmpValor;
            final int _tmp_19;
            // The turno id is narrowed to int like the other ids, with the same wrap above
            // 2147483647.
            _tmp_19 = (int) (_stmt.getLong(_cursorIndexOfId_3));
            _tmpTurno.setId(_tmp_19);
          }
          // The item is created only after every embedded object is resolved, so it never holds a
          // half-read embedded value from this row.
          _item = new Movimentacao();
          _item.movimentacoesReferenciadas = _tmpMovimentacoesReferenciadas;
          _item.dataEmissao = _tmpDataEmissao;
          _item.previsaoEntrega = _tmpPrevisaoEntrega;
          _item.validade = _tmpValidade;
          if (_stmt.isNull(_cursorIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_cursorIndexOfReferencia);
          }
          _item.pedidosReferencia = _tmpPedidosReferencia;
          if (_stmt.isNull(_cursorIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_cursorIndexOfModelo);
          }
          if (_stmt.isNull(_cursorIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_cursorIndexOfNumero);
          }
          if (_stmt.isNull(_cursorIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_cursorIndexOfSerie);
          }
          if (_stmt.isNull(_cursorIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_cursorIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_cursorIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_cursorIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_cursorIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_cursorIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_cursorIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_cursorIndexOfObservacao);
          }
          if (_stmt.isNull(_cursorIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_cursorIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_cursorIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_cursorIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_cursorIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_cursorIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_cursorIndexOfContaReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_cursorIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_cursorIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfOrigem)) {
            _item.origem = null;
          } else {
            // origem and origemApp are stored as enum text. NULL is kept as null rather than
            // passed to the decoder.
            _item.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_cursorIndexOfOrigem));
          }
          if (_stmt.isNull(_cursorIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_cursorIndexOfOrigemApp));
          }
          _item.situacao = _tmpSituacao;
          // These codes are primitive ints, so a NULL column reads as 0.
          _item.especieCodigo = (int) (_stmt.getLong(_cursorIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_cursorIndexOfModalidadeFreteCodigo));
          // Money values are read as double, so stored amounts come back with binary
          // floating-point rounding.
          _item.valorTotal = _stmt.getDouble(_cursorIndexOfValorTotal);
          // Boolean columns are stored as integers. Nonzero means true after truncation to int,
          // and NULL reads as false.
          _item.comissaoSubsidiada = (int) (_stmt.getLong(_cursorIndexOfComissaoSubsidiada)) != 0;
          _item.outrasDespesas = _stmt.getDouble(_cursorIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_cursorIndexOfTotalFrete);
          if (_stmt.isNull(_cursorIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_cursorIndexOfConsumidorReferencia);
          }
          _item.emitirNfe = (int) (_stmt.getLong(_cursorIndexOfEmitirNfe)) != 0;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_cursorIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_cursorIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor_2);
          final boolean _tmpAtivo;
          _tmpAtivo = (int) (_stmt.getLong(_cursorIndexOfAtivo)) != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The row id is narrowed to int. An id of 2147483648 would be set as -2147483648.
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          _item.setId(_tmpId);
          // Each embedded object stays null when all of its columns were NULL, so callers must
          // check before use.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a bind, a column lookup or a
        // converter throws partway through the rows.
        _stmt.close();
      }
    });
  }

}
