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

public final class MovimentacaoDao_Impl extends MovimentacaoDao {
  private final RoomDatabase __db;

  /**
   * Returns one page of movimentacao rows with the given situacao, ordered from highest id to
   * lowest. Pages follow limit and offset directly. For example, limit 20 with offset 40 skips the
   * 40 highest ids and returns ids ranked 41 to 60. A row inserted with a higher id between two
   * calls shifts every later page by one, so a caller can see a row twice across pages. A negative
   * limit means no upper bound in SQLite, and offset is then still applied.
   */
  @Override
  public List<Movimentacao> findBySituacaoPaged(final SituacaoMovimentacao situacaoMovimentacao,
      final Date dataInicial, final Date dataFinal, final String usuarioReferencia, final int limit,
      final int offset) {
    // Both BETWEEN bounds are inclusive, so dataEmissao equal to either timestamp matches. Rows
    // with a NULL usuarioReferencia match for every user. If the usuarioReferencia argument is
    // null, "= NULL" is never true, so only those NULL-user rows come back. A null situacao or a
    // null date works the same way: "= NULL" and BETWEEN NULL match nothing, so the list is empty.
    final String _sql = "SELECT * FROM movimentacao WHERE situacao = ? AND dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT ? OFFSET ?";
    // Runs the query read-only and without a transaction, blocking the calling thread until every
    // row has been mapped. The lambda's return value becomes the method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind positions are 1-based and must follow the order of the ? placeholders in _sql.
        // Reordering the WHERE clause without renumbering these binds would silently compare the
        // wrong values.
        int _argIndex = 1;
        if (situacaoMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The enum is bound as text through the same mapping that reads situacao back from each
          // row. A stored value and a bound value only match if both directions agree.
          final String _tmp = __SituacaoMovimentacao_enumToString(situacaoMovimentacao);
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // Dates are bound as the same timestamps the converter reads back for dataEmissao. The
        // BETWEEN test therefore compares numbers, not text. A null Date converts to a null
        // timestamp and is bound as NULL.
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(dataInicial);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        final Long _tmp_2 = Converters.INSTANCE.dateToTimestamp(dataFinal);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_2);
        }
        _argIndex = 4;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        _argIndex = 5;
        // limit and offset are ints widened to SQLite's 64-bit integer. Zero for limit gives an
        // empty list.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, offset);
        // Column positions are looked up by name once per query, not once per row. Each lookup
        // throws if SELECT * does not return that column. Renaming a field, or changing an
        // embedded prefix such as consumidor_ or turno_, therefore fails the whole query instead
        // of leaving a field empty.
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
        // Embedded objects share the movimentacao row. Their columns are told apart only by these
        // prefixes, so consumidor_id and the parent's id are separate columns.
        final int _columnIndexOfConsumidorFisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _columnIndexOfConsumidorConsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _columnIndexOfConsumidorDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _columnIndexOfConsumidorNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _columnIndexOfConsumidorEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _columnIndexOfConsumidorCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _columnIndexOfConsumidorDiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _columnIndexOfConsumidorIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _columnIndexOfConsumidorAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _columnIndexOfConsumidorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
        final int _columnIndexOfVeiculoNomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
        final int _columnIndexOfVeiculoCpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
        final int _columnIndexOfVeiculoIeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
        final int _columnIndexOfVeiculoPlaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
        final int _columnIndexOfVeiculoQuilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
        final int _columnIndexOfVeiculoUnidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
        final int _columnIndexOfVeiculoHorimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
        final int _columnIndexOfVeiculoObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
        final int _columnIndexOfVeiculoIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
        final int _columnIndexOfVeiculoAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
        final int _columnIndexOfVeiculoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
        final int _columnIndexOfObjetoObjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _columnIndexOfObjetoObjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _columnIndexOfObjetoDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _columnIndexOfObjetoDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _columnIndexOfObjetoComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _columnIndexOfObjetoDataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _columnIndexOfAnimalAnimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _columnIndexOfAnimalAnimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _columnIndexOfAnimalAtendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
        final int _columnIndexOfTurnoSaldoInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_saldoInicial");
        final int _columnIndexOfTurnoTotalEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalEspecie");
        final int _columnIndexOfTurnoTotalCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCartao");
        final int _columnIndexOfTurnoTotalPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalPrazo");
        final int _columnIndexOfTurnoTotalCarteirasDigitais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCarteirasDigitais");
        final int _columnIndexOfTurnoTotalCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCheque");
        final int _columnIndexOfTurnoTotalVale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalVale");
        final int _columnIndexOfTurnoTotalValePresente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalValePresente");
        final int _columnIndexOfTurnoTotalDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDepositoBancario");
        final int _columnIndexOfTurnoTotalTed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
        final int _columnIndexOfTurnoTotalDoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
        final int _columnIndexOfTurnoTotalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
        final int _columnIndexOfTurnoObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _columnIndexOfTurnoEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _columnIndexOfTurnoValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _columnIndexOfTurnoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        // With no matching rows the method returns this empty list, never null.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // step() moves to the next row and returns false after the last one. Every read below
        // refers to the current row only.
        while (_stmt.step()) {
          final Movimentacao _item;
          _item = new Movimentacao();
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // A NULL column is passed to the converter as null. Whatever the converter returns for
          // null, including null, is stored unchanged.
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // The stored timestamp is turned back into a Date. A NULL column passes null to the
          // converter.
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_4);
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmp_5);
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfValidade);
          }
          _item.validade = Converters.INSTANCE.fromTimestamp(_tmp_6);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia goes through the general string converter, not the list converter
          // used for movimentacoesReferenciadas. The two columns must keep the formats their own
          // converters expect.
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmp_7);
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
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _item.origem = null;
          } else {
            final String _tmp_8;
            _tmp_8 = _stmt.getText(_columnIndexOfOrigem);
            // origem, origemApp and situacao are stored as text and mapped back to enums. A NULL
            // column becomes a null enum without calling the mapper.
            _item.origem = __OrigemMovimentacao_stringToEnum(_tmp_8);
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            final String _tmp_9;
            _tmp_9 = _stmt.getText(_columnIndexOfOrigemApp);
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_tmp_9);
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            final String _tmp_10;
            _tmp_10 = _stmt.getText(_columnIndexOfSituacao);
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_tmp_10);
          }
          // These columns are read with no NULL check. SQLite returns 0 for an integer read of
          // NULL, so a NULL code arrives as 0. The cast to int keeps only the low 32 bits of
          // larger stored values.
          _item.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          final int _tmp_11;
          // Booleans are stored as integers. Any non-zero value reads as true and 0 reads as
          // false. These columns have no NULL check, so NULL reads as false.
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          _item.comissaoSubsidiada = _tmp_11 != 0;
          _item.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _item.emitirNfe = _tmp_12 != 0;
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor, ativo and id are assigned through setters, while the other fields are
          // assigned directly.
          _item.setIdServidor(_tmp_13);
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _item.setAtivo(_tmp_14 != 0);
          // id is stored as a 64-bit integer and narrowed to int here. Only ids that fit in an int
          // round-trip.
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          // An embedded Consumidor is set to null only when all ten consumidor_ columns are NULL.
          // If even one is non-null, for example only consumidor_nome, an object is built. Its
          // primitive fields then read NULL as 0, so fisica, consumidorFinal and ativo become
          // false and id becomes 0.
          final Consumidor _tmpConsumidor;
          final boolean _tmp_15;
          _tmp_15 = _stmt.isNull(_columnIndexOfConsumidorFisica);
          boolean _result_1 = _tmp_15;
          final boolean _tmp_16;
          _tmp_16 = _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal);
          _result_1 = _result_1 && _tmp_16;
          final boolean _tmp_17;
          _tmp_17 = _stmt.isNull(_columnIndexOfConsumidorDocumento);
          _result_1 = _result_1 && _tmp_17;
          final boolean _tmp_18;
          _tmp_18 = _stmt.isNull(_columnIndexOfConsumidorNome);
          _result_1 = _result_1 && _tmp_18;
          final boolean _tmp_19;
          _tmp_19 = _stmt.isNull(_columnIndexOfConsumidorEmail);
          _result_1 = _result_1 && _tmp_19;
          final boolean _tmp_20;
          _tmp_20 = _stmt.isNull(_columnIndexOfConsumidorCelular);
          _result_1 = _result_1 && _tmp_20;
          final boolean _tmp_21;
          _tmp_21 = _stmt.isNull(_columnIndexOfConsumidorDiaAcerto);
          _result_1 = _result_1 && _tmp_21;
          final boolean _tmp_22;
          _tmp_22 = _stmt.isNull(_columnIndexOfConsumidorIdServidor);
          _result_1 = _result_1 && _tmp_22;
          final boolean _tmp_23;
          _tmp_23 = _stmt.isNull(_columnIndexOfConsumidorAtivo);
          _result_1 = _result_1 && _tmp_23;
          final boolean _tmp_24;
          _tmp_24 = _stmt.isNull(_columnIndexOfConsumidorId);
          _result_1 = _result_1 && _tmp_24;
          // This check must come before any reads, because the branch that builds the object reads
          // primitives that cannot represent NULL.
          if (_result_1) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmp_25;
            final int _tmp_26;
            _tmp_26 = (int) (_stmt.getLong(_columnIndexOfConsumidorFisica));
            _tmp_25 = _tmp_26 != 0;
            _tmpConsumidor.setFisica(_tmp_25);
            final boolean _tmp_27;
            final int _tmp_28;
            _tmp_28 = (int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal));
            _tmp_27 = _tmp_28 != 0;
            _tmpConsumidor.setConsumidorFinal(_tmp_27);
            if (_stmt.isNull(_columnIndexOfConsumidorDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfConsumidorDocumento);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfConsumidorNome);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfConsumidorEmail);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfConsumidorCelular);
            }
            // diaAcerto is the only consumidor number that keeps NULL as null instead of 0.
            if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
            }
            final String _tmp_29;
            if (_stmt.isNull(_columnIndexOfConsumidorIdServidor)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _stmt.getText(_columnIndexOfConsumidorIdServidor);
            }
            _tmpConsumidor.setIdServidor(_tmp_29);
            final boolean _tmp_30;
            final int _tmp_31;
            _tmp_31 = (int) (_stmt.getLong(_columnIndexOfConsumidorAtivo));
            _tmp_30 = _tmp_31 != 0;
            _tmpConsumidor.setAtivo(_tmp_30);
            _tmpConsumidor.setId((int) (_stmt.getLong(_columnIndexOfConsumidorId)));
          }
          _item.consumidor = _tmpConsumidor;
          // The vehicle uses the same all-NULL test across its eleven veiculo_ columns. Any single
          // non-null column produces a DadosVeiculo.
          final DadosVeiculo _tmpDadosVeiculo;
          final boolean _tmp_32;
          _tmp_32 = _stmt.isNull(_columnIndexOfVeiculoNomeProprietario);
          boolean _result_2 = _tmp_32;
          final boolean _tmp_33;
          _tmp_33 = _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario);
          _result_2 = _result_2 && _tmp_33;
          final boolean _tmp_34;
          _tmp_34 = _stmt.isNull(_columnIndexOfVeiculoIeProprietario);
          _result_2 = _result_2 && _tmp_34;
          final boolean _tmp_35;
          _tmp_35 = _stmt.isNull(_columnIndexOfVeiculoPlaca);
          _result_2 = _result_2 && _tmp_35;
          final boolean _tmp_36;
          _tmp_36 = _stmt.isNull(_columnIndexOfVeiculoQuilometragem);
          _result_2 = _result_2 && _tmp_36;
          final boolean _tmp_37;
          _tmp_37 = _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora);
          _result_2 = _result_2 && _tmp_37;
          final boolean _tmp_38;
          _tmp_38 = _stmt.isNull(_columnIndexOfVeiculoHorimetro);
          _result_2 = _result_2 && _tmp_38;
          final boolean _tmp_39;
          _tmp_39 = _stmt.isNull(_columnIndexOfVeiculoObservacao);
          _result_2 = _result_2 && _tmp_39;
          final boolean _tmp_40;
          _tmp_40 = _stmt.isNull(_columnIndexOfVeiculoIdServidor);
          _result_2 = _result_2 && _tmp_40;
          final boolean _tmp_41;
          _tmp_41 = _stmt.isNull(_columnIndexOfVeiculoAtivo);
          _result_2 = _result_2 && _tmp_41;
          final boolean _tmp_42;
          _tmp_42 = _stmt.isNull(_columnIndexOfVeiculoId);
          _result_2 = _result_2 && _tmp_42;
          if (_result_2) {
            _tmpDadosVeiculo = null;
          } else {
            final String _tmp_43;
            if (_stmt.isNull(_columnIndexOfVeiculoNomeProprietario)) {
              _tmp_43 = null;
            } else {
              _tmp_43 = _stmt.getText(_columnIndexOfVeiculoNomeProprietario);
            }
            final String _tmp_44;
            if (_stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario)) {
              _tmp_44 = null;
            } else {
              _tmp_44 = _stmt.getText(_columnIndexOfVeiculoCpfCnpjProprietario);
            }
            final String _tmp_45;
            if (_stmt.isNull(_columnIndexOfVeiculoIeProprietario)) {
              _tmp_45 = null;
            } else {
              _tmp_45 = _stmt.getText(_columnIndexOfVeiculoIeProprietario);
            }
            final String _tmp_46;
            if (_stmt.isNull(_columnIndexOfVeiculoPlaca)) {
              _tmp_46 = null;
            } else {
              _tmp_46 = _stmt.getText(_columnIndexOfVeiculoPlaca);
            }
            // Quilometragem and horimetro are read with no NULL check. When the vehicle object
            // exists but either column is NULL, the constructor receives 0 for it.
            final int _tmp_47;
            _tmp_47 = (int) (_stmt.getLong(_columnIndexOfVeiculoQuilometragem));
            final String _tmp_48;
            if (_stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora)) {
              _tmp_48 = null;
            } else {
              _tmp_48 = _stmt.getText(_columnIndexOfVeiculoUnidadeConsumidora);
            }
            final int _tmp_49;
            _tmp_49 = (int) (_stmt.getLong(_columnIndexOfVeiculoHorimetro));
            final String _tmp_50;
            if (_stmt.isNull(_columnIndexOfVeiculoObservacao)) {
              _tmp_50 = null;
            } else {
              _tmp_50 = _stmt.getText(_columnIndexOfVeiculoObservacao);
            }
            // The constructor takes only the eight descriptive fields. idServidor, ativo and id
            // must be applied afterwards through the setters, so these reads have to stay after
            // construction.
            _tmpDadosVeiculo = new DadosVeiculo(_tmp_43,_tmp_44,_tmp_45,_tmp_46,_tmp_47,_tmp_48,_tmp_49,_tmp_50);
            final String _tmp_51;
            if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
              _tmp_51 = null;
            } else {
              _tmp_51 = _stmt.getText(_columnIndexOfVeiculoIdServidor);
            }
            _tmpDadosVeiculo.setIdServidor(_tmp_51);
            final boolean _tmp_52;
            final int _tmp_53;
            _tmp_53 = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo));
            _tmp_52 = _tmp_53 != 0;
            _tmpDadosVeiculo.setAtivo(_tmp_52);
            _tmpDadosVeiculo.setId((int) (_stmt.getLong(_columnIndexOfVeiculoId)));
          }
          _item.dadosVeiculo = _tmpDadosVeiculo;
          // ObjetoMovimentacao is null only when all six objeto_ columns are NULL.
          final ObjetoMovimentacao _tmpObjeto;
          final boolean _tmp_54;
          _tmp_54 = _stmt.isNull(_columnIndexOfObjetoObjetoReferencia);
          boolean _result_3 = _tmp_54;
          final boolean _tmp_55;
          _tmp_55 = _stmt.isNull(_columnIndexOfObjetoObjetoDescricao);
          _result_3 = _result_3 && _tmp_55;
          final boolean _tmp_56;
          _tmp_56 = _stmt.isNull(_columnIndexOfObjetoDefeito);
          _result_3 = _result_3 && _tmp_56;
          final boolean _tmp_57;
          _tmp_57 = _stmt.isNull(_columnIndexOfObjetoDiagnostico);
          _result_3 = _result_3 && _tmp_57;
          final boolean _tmp_58;
          _tmp_58 = _stmt.isNull(_columnIndexOfObjetoComGarantia);
          _result_3 = _result_3 && _tmp_58;
          final boolean _tmp_59;
          _tmp_59 = _stmt.isNull(_columnIndexOfObjetoDataGarantia);
          _result_3 = _result_3 && _tmp_59;
          if (_result_3) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfObjetoObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfObjetoObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfObjetoDefeito);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfObjetoDiagnostico);
            }
            final Integer _tmp_60;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmp_60 = null;
            } else {
              _tmp_60 = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            // comGarantia keeps three states. NULL stays null, 0 becomes false, and any other
            // integer becomes true.
            _tmpObjeto.setComGarantia(_tmp_60 == null ? null : _tmp_60 != 0);
            final Long _tmp_61;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmp_61 = null;
            } else {
              _tmp_61 = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            // dataGarantia follows the same timestamp mapping as dataEmissao, with NULL passed
            // through as null.
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmp_61);
          }
          _item.objeto = _tmpObjeto;
          // AnimalMovimentacao is null only when its three columns are all NULL. All three are
          // text, so once the object exists, each NULL stays null.
          final AnimalMovimentacao _tmpAnimal;
          final boolean _tmp_62;
          _tmp_62 = _stmt.isNull(_columnIndexOfAnimalAnimalReferencia);
          boolean _result_4 = _tmp_62;
          final boolean _tmp_63;
          _tmp_63 = _stmt.isNull(_columnIndexOfAnimalAnimalDescricao);
          _result_4 = _result_4 && _tmp_63;
          final boolean _tmp_64;
          _tmp_64 = _stmt.isNull(_columnIndexOfAnimalAtendimento);
          _result_4 = _result_4 && _tmp_64;
          if (_result_4) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfAnimalAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfAnimalAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
            }
          }
          _item.animal = _tmpAnimal;
          final Turno _tmpTurno;
          final boolean _tmp_65;
          _tmp_65 = _stmt.isNull(_columnIndexOfTurnoSaldoInicial);
          boolean _result_5 = _tmp_65;
          final boolean _tmp_66;
          _tmp_66 = _stmt.isNull(_columnIndexOfTurnoTotalEspecie);
          _result_5 = _result_5 && _tmp_66;
          final boolean _tmp_67;
          _tmp_67 = _stmt.isNull(_columnIndexOfTurnoTotalCartao);
          _result_5 = _result_5 && _tmp_67;
          final boolean _tmp_68;
          _tmp_68 = _stmt.isNull(_columnIndexOfTurnoTotalPrazo);
          _result_5 = _result_5 && _tmp_68;
          final boolean _tmp_69;
          _tmp_69 = _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais);
          _result_5 = _result_5 && _tmp_69;
          final boolean _tmp_70;
          _tmp_70 = _stmt.isNull(_columnIndexOfTurnoTotalCheque);
          _result_5 = _result_5 && _tmp_70;
          final boolean _tmp_71;
          _tmp_71 = _stmt.isNull(_columnIndexOfTurnoTotalVale);
          _result_5 = _result_5 && _tmp_71;
          final boolean _tmp_72;
          _tmp_72 = _stmt.isNull(_columnIndexOfTurnoTotalValePresente);
          _result_5 = _result_5 && _tmp_72;
          final boolean _tmp_73;
          _tmp_73 = _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario);
          _result_5 = _result_5 && _tmp_73;
          final boolean _tmp_74;
          _tmp_74 = _stmt.isNull(_columnIndexOfTurnoTotalTed);
          _result_5 = _result_5 && _tmp_74;
          final boolean _tmp_75;
          _tmp_75 = _stmt.isNull(_columnIndexOfTurnoTotalDoc);
          _result_5 = _result_5 && _tmp_75;
          final boolean _tmp_76;
          _tmp_76 = _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies);
          _result_5 = _result_5 && _tmp_76;
          final boolean _tmp_77;
          _tmp_77 = _stmt.isNull(_columnIndexOfTurnoObservacao);
          _result_5 = _result_5 && _tmp_77;
          final boolean _tmp_78;
          _tmp_78 = _stmt.isNull(_columnIndexOfTurnoEspecie);
          _result_5 = _result_5 && _tmp_78;
          final boolean _tmp_79;
          _tmp_79 = _stmt.isNull(_columnIndexOfTurnoValor);
          _result_5 = _result_5 && _tmp_79;
          final boolean _tmp_80;
          _tmp_80 = _stmt.isNull(_columnIndexOfTurnoId);
          _result_5 = _result_5 && _tmp_80;
          // Turno is null only when all sixteen turno_ columns are NULL. Once it exists, every
          // numeric total is read with no NULL check. A NULL saldoInicial or total therefore
          // becomes 0.0 rather than null, and a NULL turno_id becomes 0.
          if (_result_5) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            _tmpTurno.saldoInicial = _stmt.getDouble(_columnIndexOfTurnoSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_columnIndexOfTurnoTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_columnIndexOfTurnoTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_columnIndexOfTurnoTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_columnIndexOfTurnoTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_columnIndexOfTurnoTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_columnIndexOfTurnoTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_columnIndexOfTurnoTotalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_columnIndexOfTurnoTotalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies);
            if (_stmt.isNull(_columnIndexOfTurnoObservacao)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfTurnoObservacao);
            }
            if (_stmt.isNull(_columnIndexOfTurnoEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfTurnoEspecie);
            }
            // valor has the same rule as the totals: a NULL column reads as 0.0.
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfTurnoValor);
            _tmpTurno.setId((int) (_stmt.getLong(_columnIndexOfTurnoId)));
          }
          _item.turno = _tmpTurno;
          // Rows are added in the order step() returns them, which follows ORDER BY id DESC.
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when a column lookup, converter or enum mapping throws. In
        // that case no partial list is returned.
        _stmt.close();
      }
    });
  }
}
