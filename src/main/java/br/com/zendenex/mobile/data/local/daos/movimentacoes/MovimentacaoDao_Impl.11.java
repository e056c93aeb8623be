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
  private final RoomDatabase __db;

  @Override
  public List<Movimentacao> findBySituacao(final SituacaoMovimentacao situacao, final Date dataInicio,
      final Date dataFim, final String usuariocodigo) {
    // Both ends of BETWEEN are inclusive. With bound values 1000 and 2000, rows whose dataEmissao
    // is 1000, 1500 or 2000 match, and 2001 does not. If any bound parameter is NULL, the
    // comparison is unknown rather than false, so no row matches.
    final String _sql = "SELECT * FROM movimentacao WHERE situacao = ? AND dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC";
    // The read runs as read-only and outside a transaction. The calling thread blocks until every
    // row has been mapped, and the whole result is returned at once.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indexes are 1-based and must follow the order of the ? placeholders in _sql.
        // Reordering the WHERE clause without renumbering these would compare the wrong values.
        int _argIndex = 1;
        // A null situacao binds NULL, and "situacao = NULL" is never true. A null status therefore
        // yields an empty list, not an unfiltered one.
        if (situacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The status is stored as text. The string produced here must match exactly what
          // __SituacaoMovimentacao_stringToEnum reads back, or saved rows will never match the
          // filter.
          _stmt.bindText(_argIndex, __SituacaoMovimentacao_enumToString(situacao));
        }
        _argIndex = 2;
        // Dates are bound as integers through Converters, so the BETWEEN compares numbers. A null
        // Date, or a null result from the converter, binds NULL and empties the result.
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(dataInicio);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(dataFim);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 4;
        // A null usuariocodigo binds NULL, and "usuarioReferencia = NULL" never holds in SQL. The
        // OR branch still applies, so only rows with no usuarioReferencia come back, not all
        // users' rows.
        if (usuariocodigo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuariocodigo);
        }
        // Each lookup throws if its column is absent from the SELECT * result. The table must
        // therefore contain every name listed here, including the prefixed columns of embedded
        // objects. Column positions are resolved once, before the loop, and reused for every row.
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
        // Columns with a prefix such as consumidor_, veiculo_, objeto_, animal_ or turno_ belong
        // to embedded objects stored in the same movimentacao row. No join is involved.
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
        // Rows arrive in the ORDER BY id DESC sequence, and the list keeps that order. When
        // nothing matches, an empty list is returned, never null.
        while (_stmt.step()) {
          final Movimentacao _item;
          //noinspection ConstantConditions
          _item = new Movimentacao();
          final Consumidor _tmpConsumidor;
          // The embedded Consumidor is left null only when every one of its prefixed columns is
          // NULL. If even one column holds a value, the object is built, and its primitive fields
          // read from NULL columns come out as 0 or false rather than null.
          if (_stmt.isNull(_columnIndexOfConsumidorFisica) && _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorAtivo) && _stmt.isNull(_columnIndexOfConsumidorId)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpFisica;
            // Booleans are stored as integers. Any nonzero value reads as true. A NULL column
            // reads as 0 and so becomes false.
            _tmpFisica = (int) (_stmt.getLong(_columnIndexOfConsumidorFisica)) != 0;
            _tmpConsumidor.setFisica(_tmpFisica);
            final boolean _tmpConsumidorFinal;
            _tmpConsumidorFinal = (int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal)) != 0;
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
              // diaAcerto is the one Consumidor number that keeps NULL as null. The other numeric
              // and boolean fields fall back to 0 or false.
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
            _tmpAtivo = (int) (_stmt.getLong(_columnIndexOfConsumidorAtivo)) != 0;
            _tmpConsumidor.setAtivo(_tmpAtivo);
            final int _tmpId;
            // The id is read as a long and narrowed to int to fit the int setter. A NULL id column
            // reads as 0.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfConsumidorId));
            _tmpConsumidor.setId(_tmpId);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // The same all-NULL rule applies to the vehicle. The check covers idServidor, ativo and
          // id as well, so a row with only veiculo_ativo set still produces a DadosVeiculo whose
          // text fields are null and whose numbers are 0.
          if (_stmt.isNull(_columnIndexOfVeiculoNomeProprietario) && _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculoIeProprietario) && _stmt.isNull(_columnIndexOfVeiculoPlaca) && _stmt.isNull(_columnIndexOfVeiculoQuilometragem) && _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculoHorimetro) && _stmt.isNull(_columnIndexOfVeiculoObservacao) && _stmt.isNull(_columnIndexOfVeiculoIdServidor) && _stmt.isNull(_columnIndexOfVeiculoAtivo) && _stmt.isNull(_columnIndexOfVeiculoId)) {
            _tmpDadosVeiculo = null;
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
            // quilometragem and horimetro are primitive ints. A NULL stored value becomes 0
            // whenever the vehicle object exists.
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
            // The constructor takes these eight values in this exact positional order, so the
            // order must track the DadosVeiculo constructor. idServidor, ativo and id are not
            // constructor arguments and are set after it through setters.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfVeiculoIdServidor);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            _tmpAtivo_1 = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo)) != 0;
            _tmpDadosVeiculo.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfVeiculoId));
            _tmpDadosVeiculo.setId(_tmpId_1);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // The object is null only when all six objeto_ columns are NULL. Its fields are all
          // reference types, so a NULL column stays null here instead of becoming a default.
          if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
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
            // comGarantia keeps three states. NULL stays null, 0 becomes false, and any other
            // stored integer becomes true.
            final Boolean _tmpComGarantia;
            final Integer _tmp_2;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            // This unboxes only after the null check, so a NULL column cannot cause a
            // NullPointerException here.
            _tmpComGarantia = _tmp_2 == null ? null : _tmp_2 != 0;
            _tmpObjeto.setComGarantia(_tmpComGarantia);
            final Long _tmp_3;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            // The converter receives null for a NULL column and decides what dataGarantia becomes
            // in that case.
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmp_3);
          }
          final AnimalMovimentacao _tmpAnimal;
          // The animal part is null only when all three animal_ columns are NULL.
          if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento)) {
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
          // The Turno check includes turno_id. A row whose turno columns are NULL except the id
          // still yields a Turno with every total at 0.0.
          if (_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTed) && _stmt.isNull(_columnIndexOfTurnoTotalDoc) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            final double _tmpSaldoInicial;
            // Every turno total is a primitive double. A NULL column reads as 0.0, so a missing
            // total and a real zero look the same.
            _tmpSaldoInicial = _stmt.getDouble(_columnIndexOfTurnoSaldoInicial);
            _tmpTurno.saldoInicial = _tmpSaldoInicial;
            final double _tmpTotalEspecie;
            _tmpTotalEspecie = _stmt.getDouble(_columnIndexOfTurnoTotalEspecie);
            _tmpTurno.totalEspecie = _tmpTotalEspecie;
            final double _tmpTotalCartao;
            _tmpTotalCartao = _stmt.getDouble(_columnIndexOfTurnoTotalCartao);
            _tmpTurno.totalCartao = _tmpTotalCartao;
            final double _tmpTotalPrazo;
            _tmpTotalPrazo = _stmt.getDouble(_columnIndexOfTurnoTotalPrazo);
            _tmpTurno.totalPrazo = _tmpTotalPrazo;
            final double _tmpTotalCarteirasDigitais;
            _tmpTotalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais);
            _tmpTurno.totalCarteirasDigitais = _tmpTotalCarteirasDigitais;
            final double _tmpTotalCheque;
            _tmpTotalCheque = _stmt.getDouble(_columnIndexOfTurnoTotalCheque);
            _tmpTurno.totalCheque = _tmpTotalCheque;
            final double _tmpTotalVale;
            _tmpTotalVale = _stmt.getDouble(_columnIndexOfTurnoTotalVale);
            _tmpTurno.totalVale = _tmpTotalVale;
            final double _tmpTotalValePresente;
            _tmpTotalValePresente = _stmt.getDouble(_columnIndexOfTurnoTotalValePresente);
            _tmpTurno.totalValePresente = _tmpTotalValePresente;
            final double _tmpTotalDepositoBancario;
            _tmpTotalDepositoBancario = _stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario);
            _tmpTurno.totalDepositoBancario = _tmpTotalDepositoBancario;
            final double _tmpTotalTed;
            _tmpTotalTed = _stmt.getDouble(_columnIndexOfTurnoTotalTed);
            _tmpTurno.totalTed = _tmpTotalTed;
            final double _tmpTotalDoc;
            _tmpTotalDoc = _stmt.getDouble(_columnIndexOfTurnoTotalDoc);
            _tmpTurno.totalDoc = _tmpTotalDoc;
            final double _tmpTotalOutrasEspecies;
            _tmpTotalOutrasEspecies = _stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies);
            _tmpTurno.totalOutrasEspecies = _tmpTotalOutrasEspecies;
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
            final double _tmpValor;
            _tmpValor = _stmt.getDouble(_columnIndexOfTurnoValor);
            _tmpTurno.valor = _tmpValor;
            final int _tmpId_2;
            _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfTurnoId));
            _tmpTurno.setId(_tmpId_2);
          }
          final String _tmpMovimentacoesReferenciadas;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmpMovimentacoesReferenciadas = null;
          } else {
            _tmpMovimentacoesReferenciadas = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movements are stored as a single text column and turned into a list by
          // the converter. A NULL column is passed on as null for the converter to handle.
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmpMovimentacoesReferenciadas);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // dataEmissao, previsaoEntrega and validade are stored as integer timestamps. A NULL
          // passes through fromTimestamp.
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
          final String _tmpPedidosReferencia;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmpPedidosReferencia = null;
          } else {
            _tmpPedidosReferencia = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also stored as one text column and expanded by
          // Converters.fromString.
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmpPedidosReferencia);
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
            // Enum columns are stored by their string form. NULL stays null, and only non-NULL
            // text goes through the string-to-enum helper.
            _item.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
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
          final int _tmpEspecieCodigo;
          // especieCodigo and modalidadeFreteCodigo are primitive ints. A NULL column reads as 0.
          _tmpEspecieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.especieCodigo = _tmpEspecieCodigo;
          final int _tmpModalidadeFreteCodigo;
          _tmpModalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.modalidadeFreteCodigo = _tmpModalidadeFreteCodigo;
          final double _tmpValorTotal;
          _tmpValorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          // Money amounts are read as doubles. NULL becomes 0.0.
          _item.valorTotal = _tmpValorTotal;
          final boolean _tmpComissaoSubsidiada;
          _tmpComissaoSubsidiada = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada)) != 0;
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
          _tmpEmitirNfe = (int) (_stmt.getLong(_columnIndexOfEmitirNfe)) != 0;
          _item.emitirNfe = _tmpEmitirNfe;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor_2);
          final boolean _tmpAtivo_2;
          _tmpAtivo_2 = (int) (_stmt.getLong(_columnIndexOfAtivo)) != 0;
          _item.setAtivo(_tmpAtivo_2);
          final int _tmpId_3;
          _tmpId_3 = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId_3);
          // The embedded objects, which were built before the scalar fields, are attached last.
          // Each one is null when all of its columns were NULL.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding, a missing column or a
        // conversion throws partway through the rows.
        _stmt.close();
      }
    });
  }
}
