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
import br.com.zendenex.mobile.utils.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of MovimentacaoDao. It runs SQL against __db and turns each row of
 * movimentacao into a Movimentacao, along with its embedded consumidor, veiculo, objeto, animal
 * and turno parts.
 */
public final class MovimentacaoDao_Impl extends MovimentacaoDao {
  private final RoomDatabase __db;

  @Override
  public List<Movimentacao> findConsumidorReferenciaPaged(final Date dataInicial, final Date dataFinal,
      final String usuarioReferencia, final String consumidorPessoaReferencia, final int limit, final int offset) {
    // SQL comparisons with NULL are never true. A null consumidor therefore matches no row, and a
    // null date on either end of BETWEEN also returns an empty list. BETWEEN includes both ends.
    // The OR IS NULL branch also returns rows that have no usuarioReferencia.
    final String _sql = "SELECT * FROM movimentacao WHERE consumidorReferencia = ? AND dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT ? OFFSET ?";
    // Read-only, with no transaction. The call blocks the current thread until the lambda returns
    // its list. Because each page is a separate call, consecutive pages can see different data.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indexes are 1-based and must follow the order of the ? placeholders in _sql.
        // consumidorPessoaReferencia fills the consumidorReferencia slot, not a column of its own
        // name.
        int _argIndex = 1;
        if (consumidorPessoaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, consumidorPessoaReferencia);
        }
        _argIndex = 2;
        final Long _tmp = Converters.dateToTimestamp(dataInicial);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Long _tmp_1 = Converters.dateToTimestamp(dataFinal);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 4;
        // With a null usuarioReferencia the equality never matches. Only rows whose
        // usuarioReferencia is NULL come back, not every user's rows.
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        _argIndex = 5;
        // With limit 20 and offset 40 the query returns the third page: rows 41 to 60 by
        // descending id. Rows inserted between calls with a higher id push older rows down, so one
        // row can show up on two pages. In SQLite a negative limit removes the cap.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, offset);
        // Every column index is resolved by name once, before the first row is read.
        // getColumnIndexOrThrow throws if the table lacks any of these names. A renamed column or
        // embedded prefix therefore fails the whole call, even when no row would match.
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
        // The embedded parts are read from columns carrying the consumidor_, veiculo_, objeto_,
        // animal_ and turno_ prefixes. These names must match the table exactly.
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
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // Each step advances one row. When nothing matches, the loop never runs and the caller
        // gets an empty list, never null.
        while (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          // The consumidor stays null only when every consumidor_ column is NULL. A single
          // non-null column, even consumidor_id alone, builds a Consumidor. Its NULL primitive
          // columns then read as 0, so fisica, consumidorFinal and ativo become false and id
          // becomes 0.
          if ((_stmt.isNull(_columnIndexOfConsumidorFisica) && _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorAtivo) && _stmt.isNull(_columnIndexOfConsumidorId))) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpFisica;
            final int _tmp_2;
            // Booleans are stored as integers, and any non-zero value reads as true. Casting
            // getLong to int keeps only the low 32 bits.
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfConsumidorFisica));
            _tmpFisica = _tmp_2 != 0;
            _tmpConsumidor.setFisica(_tmpFisica);
            final boolean _tmpConsumidorFinal;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal));
            _tmpConsumidorFinal = _tmp_3 != 0;
            _tmpConsumidor.setConsumidorFinal(_tmpConsumidorFinal);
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
            if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto is a nullable Integer, so NULL stays null here, unlike fisica,
              // consumidorFinal and ativo.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_columnIndexOfConsumidorIdServidor)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_columnIndexOfConsumidorIdServidor);
            }
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final boolean _tmpAtivo;
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfConsumidorAtivo));
            _tmpAtivo = _tmp_4 != 0;
            _tmpConsumidor.setAtivo(_tmpAtivo);
            final int _tmpId;
            _tmpId = (int) (_stmt.getLong(_columnIndexOfConsumidorId));
            _tmpConsumidor.setId(_tmpId);
          }
          final DadosVeiculo _tmpVeiculo;
          // The same all-NULL rule applies to the veiculo_ columns. Once any of them is non-null,
          // a NULL quilometragem, horimetro, ativo or id reads as 0 or false rather than null,
          // because each lands in a primitive.
          if ((_stmt.isNull(_columnIndexOfVeiculoNomeProprietario) && _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculoIeProprietario) && _stmt.isNull(_columnIndexOfVeiculoPlaca) && _stmt.isNull(_columnIndexOfVeiculoQuilometragem) && _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculoHorimetro) && _stmt.isNull(_columnIndexOfVeiculoObservacao) && _stmt.isNull(_columnIndexOfVeiculoIdServidor) && _stmt.isNull(_columnIndexOfVeiculoAtivo) && _stmt.isNull(_columnIndexOfVeiculoId))) {
            _tmpVeiculo = null;
          } else {
            final String _tmpNomeProprietario;
            if (_stmt.isNull(_columnIndexOfVeiculoNomeProprietario)) {
              _tmpNomeProprietario = null;
            } else {
              _tmpNomeProprietario = _stmt.getText(_columnIndexOfVeiculoNomeProprietario);
            }
            final String _tmpCpfCnpjProprietario;
            if (_stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario)) {
              _tmpCpfCnpjProprietario = null;
            } else {
              _tmpCpfCnpjProprietario = _stmt.getText(_columnIndexOfVeiculoCpfCnpjProprietario);
            }
            final String _tmpIeProprietario;
            if (_stmt.isNull(_columnIndexOfVeiculoIeProprietario)) {
              _tmpIeProprietario = null;
            } else {
              _tmpIeProprietario = _stmt.getText(_columnIndexOfVeiculoIeProprietario);
            }
            final String _tmpPlaca;
            if (_stmt.isNull(_columnIndexOfVeiculoPlaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _stmt.getText(_columnIndexOfVeiculoPlaca);
            }
            final int _tmpQuilometragem;
            // quilometragem is a primitive int. NULL reads as 0, and a stored 4294967297 reads as
            // 1, because the cast drops the high bits.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfVeiculoQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfVeiculoUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfVeiculoHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfVeiculoObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfVeiculoObservacao);
            }
            // The constructor takes these eight values by position. Swapping two String arguments
            // still compiles, so the order must match the constructor's parameters. idServidor,
            // ativo and id are set afterwards through setters.
            _tmpVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfVeiculoIdServidor);
            }
            _tmpVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo));
            _tmpAtivo_1 = _tmp_5 != 0;
            _tmpVeiculo.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfVeiculoId));
            _tmpVeiculo.setId(_tmpId_1);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // ObjetoMovimentacao holds no primitive fields here, so each column keeps its own null.
          // An object built because one column is set still shows the other fields as null.
          if ((_stmt.isNull(_columnIndexOfObjetoObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia))) {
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
            final Boolean _tmpComGarantia;
            final Integer _tmp_6;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            // comGarantia keeps three states: NULL gives null, 0 gives false, and any other value
            // gives true.
            _tmpComGarantia = _tmp_6 == null ? null : _tmp_6 != 0;
            _tmpObjeto.setComGarantia(_tmpComGarantia);
            final Long _tmp_7;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            final Date _tmpDataGarantia;
            // A NULL column is passed to Converters.fromTimestamp as null, not as 0.
            _tmpDataGarantia = Converters.fromTimestamp(_tmp_7);
            _tmpObjeto.dataGarantia = _tmpDataGarantia;
          }
          final AnimalMovimentacao _tmpAnimal;
          // Only these three text columns decide whether an animal exists. Once the object is
          // built, each field keeps its own null.
          if ((_stmt.isNull(_columnIndexOfAnimalAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento))) {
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
          final Turno _tmpTurno;
          // Turno is null only when all sixteen turno_ columns are NULL. Otherwise every NULL
          // double reads as 0.0. A row with only turno_id set therefore yields a Turno whose
          // totals, saldoInicial and valor are all zero.
          if ((_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTed) && _stmt.isNull(_columnIndexOfTurnoTotalDoc) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId))) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            _tmpTurno.saldoInicial = (double) (_stmt.getDouble(_columnIndexOfTurnoSaldoInicial));
            _tmpTurno.totalEspecie = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalEspecie));
            _tmpTurno.totalCartao = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalCartao));
            _tmpTurno.totalPrazo = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalPrazo));
            _tmpTurno.totalCarteirasDigitais = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais));
            _tmpTurno.totalCheque = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalCheque));
            _tmpTurno.totalVale = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalVale));
            _tmpTurno.totalValePresente = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalValePresente));
            _tmpTurno.totalDepositoBancario = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario));
            _tmpTurno.totalTed = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalTed));
            _tmpTurno.totalDoc = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalDoc));
            _tmpTurno.totalOutrasEspecies = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies));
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
            _tmpTurno.valor = (double) (_stmt.getDouble(_columnIndexOfTurnoValor));
            final int _tmpId_2;
            _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfTurnoId));
            _tmpTurno.setId(_tmpId_2);
          }
          final Movimentacao _item;
          _item = new Movimentacao();
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The list is stored as a single text column and rebuilt by Converters. A NULL column
          // reaches the converter as null.
          _item.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmp_8);
          final Long _tmp_9;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          final Date _tmpDataEmissao;
          _tmpDataEmissao = Converters.fromTimestamp(_tmp_9);
          _item.dataEmissao = _tmpDataEmissao;
          final Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          final Date _tmpPrevisaoEntrega;
          _tmpPrevisaoEntrega = Converters.fromTimestamp(_tmp_10);
          _item.previsaoEntrega = _tmpPrevisaoEntrega;
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfValidade);
          }
          final Date _tmpValidade;
          _tmpValidade = Converters.fromTimestamp(_tmp_11);
          _item.validade = _tmpValidade;
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also stored as text and rebuilt by Converters.fromString, with
          // NULL passed through as null.
          _item.pedidosReferencia = Converters.fromString(_tmp_12);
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
          // The enum helpers run only on non-null text. A NULL column becomes a null enum without
          // calling them.
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _item.origem = null;
          } else {
            final String _tmp_13;
            _tmp_13 = _stmt.getText(_columnIndexOfOrigem);
            _item.origem = __OrigemMovimentacao_stringToEnum(_tmp_13);
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            final String _tmp_14;
            _tmp_14 = _stmt.getText(_columnIndexOfOrigemApp);
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_tmp_14);
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            final String _tmp_15;
            _tmp_15 = _stmt.getText(_columnIndexOfSituacao);
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_tmp_15);
          }
          final int _tmpEspecieCodigo;
          // especieCodigo and modalidadeFreteCodigo are primitives. A NULL in either column reads
          // as 0, the same as a stored zero.
          _tmpEspecieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.especieCodigo = _tmpEspecieCodigo;
          final int _tmpModalidadeFreteCodigo;
          _tmpModalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.modalidadeFreteCodigo = _tmpModalidadeFreteCodigo;
          final double _tmpValorTotal;
          // valorTotal, outrasDespesas and totalFrete are primitive doubles. NULL reads as 0.0, so
          // a missing value cannot be told apart from zero.
          _tmpValorTotal = (double) (_stmt.getDouble(_columnIndexOfValorTotal));
          _item.valorTotal = _tmpValorTotal;
          final boolean _tmpComissaoSubsidiada;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          // comissaoSubsidiada, emitirNfe and ativo treat NULL and 0 alike as false.
          _tmpComissaoSubsidiada = _tmp_16 != 0;
          _item.comissaoSubsidiada = _tmpComissaoSubsidiada;
          final double _tmpOutrasDespesas;
          _tmpOutrasDespesas = (double) (_stmt.getDouble(_columnIndexOfOutrasDespesas));
          _item.outrasDespesas = _tmpOutrasDespesas;
          final double _tmpTotalFrete;
          _tmpTotalFrete = (double) (_stmt.getDouble(_columnIndexOfTotalFrete));
          _item.totalFrete = _tmpTotalFrete;
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final boolean _tmpEmitirNfe;
          final int _tmp_17;
          _tmp_17 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _tmpEmitirNfe = _tmp_17 != 0;
          _item.emitirNfe = _tmpEmitirNfe;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor_2);
          final boolean _tmpAtivo_2;
          final int _tmp_18;
          _tmp_18 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo_2 = _tmp_18 != 0;
          _item.setAtivo(_tmpAtivo_2);
          final int _tmpId_3;
          _tmpId_3 = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId_3);
          // The embedded parts are attached after the scalar fields. Each one may be null under
          // the all-NULL rules above.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
