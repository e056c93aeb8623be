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
 * Room implementation of MovimentacaoDao. Each call prepares its own statement on a connection
 * from __db and maps every row into a fresh Movimentacao with its embedded parts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovimentacaoDao_Impl extends MovimentacaoDao {
  // This is the database every statement in this class runs against, and it supplies the
  // connection for each call.
  private final RoomDatabase __db;

  // Returns one page of movements of a single origin emitted between dataInicial and dataFinal
  // inclusive. Rows belong either to the given user or to no user, and the highest id comes first.
  @Override
  public List<Movimentacao> findByOrigemPaged(final OrigemMovimentacao origemMovimentacao,
      final Date dataInicial, final Date dataFinal, final String usuarioReferencia,
      final int limit, final int offset) {
    // Binding null for origem or either date makes the comparison unknown for every row, so the
    // method returns an empty list. A null usuarioReferencia never equals anything, so only rows
    // whose usuarioReferencia is NULL come back. A non-null one returns that user's rows plus the
    // NULL ones. BETWEEN includes both bounds.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT ? OFFSET ?";
    // The block runs on a read-only connection with no explicit transaction. The calling thread
    // waits until the whole list has been built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameters are 1-based and follow the order of the ? placeholders in the SQL. Reordering
        // or adding a placeholder means renumbering every bind below.
        int _argIndex = 1;
        if (origemMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // origem is matched against the text this helper produces. Rows are only found if they
          // were written with the same text form.
          final String _tmp = __OrigemMovimentacao_enumToString(origemMovimentacao);
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // Both bounds are compared as the numbers from Converters.dateToTimestamp. dataEmissao is
        // read back below with Converters.fromTimestamp.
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
        _argIndex = 4;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        _argIndex = 5;
        // Paging is by position in descending id order. For example, limit 20 with offset 40
        // returns the rows holding the 41st to 60th highest ids. A row inserted between two calls
        // pushes every later row down one place, so the next page can repeat an item. In SQLite a
        // negative limit means no upper bound.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, offset);
        // Column positions are resolved by name once, before the first step. Each lookup throws if
        // the column is absent, so every name here must exist in the result of SELECT *. The
        // prefixed names belong to the embedded consumer, vehicle, object, animal and shift
        // columns. An extra column in the table does not disturb this, but renaming one breaks it.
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
        // The list is filled completely before it is returned. When no rows match, the result is
        // an empty list, never null.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        while (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          // A Consumidor is built as soon as any one of its ten prefixed columns is non-null.
          // consumidor stays null only when all ten are NULL. Inside a built object a NULL numeric
          // column reads as 0, so a row with only consumidor_nome set gives fisica false, ativo
          // false and id 0.
          if (_stmt.isNull(_columnIndexOfConsumidorFisica) && _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorAtivo) && _stmt.isNull(_columnIndexOfConsumidorId)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpFisica;
            final int _tmp_3;
            // The long is narrowed to int before the zero test, so only its low 32 bits decide. A
            // stored 1 or 2 gives true, but 4294967296 gives false. The same holds for every flag
            // read this way below.
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfConsumidorFisica));
            _tmpFisica = _tmp_3 != 0;
            _tmpConsumidor.setFisica(_tmpFisica);
            final boolean _tmpConsumidorFinal;
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal));
            _tmpConsumidorFinal = _tmp_4 != 0;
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
              // diaAcerto is the one nullable number in Consumidor. NULL stays null and anything
              // else is narrowed to int.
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
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfConsumidorAtivo));
            _tmpAtivo = _tmp_5 != 0;
            _tmpConsumidor.setAtivo(_tmpAtivo);
            final int _tmpId;
            // Narrowing to int keeps only the low 32 bits, so a stored 4294967301 comes back as 5.
            // Every id and code read this way below behaves the same.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfConsumidorId));
            _tmpConsumidor.setId(_tmpId);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // dadosVeiculo is null only when all eleven prefixed columns are NULL. One non-null
          // column is enough to build the object, and its NULL quilometragem and horimetro then
          // read as 0.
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
            // quilometragem and horimetro are primitive ints, so NULL becomes 0 and looks like a
            // real reading of 0.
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
            // The constructor takes its eight values by position, so they must stay in this order.
            // idServidor, ativo and id are not among them and are set through setters afterwards.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfVeiculoIdServidor);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            final int _tmp_6;
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo));
            _tmpAtivo_1 = _tmp_6 != 0;
            _tmpDadosVeiculo.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfVeiculoId));
            _tmpDadosVeiculo.setId(_tmpId_1);
          }
          final ObjetoMovimentacao _tmpObjetoMovimentacao;
          // objeto is null only when all six objeto_ columns are NULL. The text fields and
          // comGarantia keep their NULLs exactly, and dataGarantia goes through the converter.
          if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
            _tmpObjetoMovimentacao = null;
          } else {
            _tmpObjetoMovimentacao = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia)) {
              _tmpObjetoMovimentacao.objetoReferencia = null;
            } else {
              _tmpObjetoMovimentacao.objetoReferencia = _stmt.getText(_columnIndexOfObjetoObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoObjetoDescricao)) {
              _tmpObjetoMovimentacao.objetoDescricao = null;
            } else {
              _tmpObjetoMovimentacao.objetoDescricao = _stmt.getText(_columnIndexOfObjetoObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDefeito)) {
              _tmpObjetoMovimentacao.defeito = null;
            } else {
              _tmpObjetoMovimentacao.defeito = _stmt.getText(_columnIndexOfObjetoDefeito);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDiagnostico)) {
              _tmpObjetoMovimentacao.diagnostico = null;
            } else {
              _tmpObjetoMovimentacao.diagnostico = _stmt.getText(_columnIndexOfObjetoDiagnostico);
            }
            // comGarantia keeps three states. NULL gives null, 0 gives false, and any value that
            // stays non-zero after narrowing to int gives true.
            final Integer _tmpComGarantia;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmpComGarantia = null;
            } else {
              _tmpComGarantia = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            final Boolean _tmp_7;
            if (_tmpComGarantia == null) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _tmpComGarantia != 0;
            }
            _tmpObjetoMovimentacao.setComGarantia(_tmp_7);
            final Date _tmpDataGarantia;
            final Long _tmp_8;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            // The NULL check comes first so that a NULL column reaches the converter as null, not
            // as the 0 that getLong returns for NULL.
            _tmpDataGarantia = Converters.fromTimestamp(_tmp_8);
            _tmpObjetoMovimentacao.dataGarantia = _tmpDataGarantia;
          }
          final AnimalMovimentacao _tmpAnimalMovimentacao;
          // animal is null only when all three animal_ columns are NULL. A built
          // AnimalMovimentacao keeps each NULL text as null.
          if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento)) {
            _tmpAnimalMovimentacao = null;
          } else {
            _tmpAnimalMovimentacao = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia)) {
              _tmpAnimalMovimentacao.animalReferencia = null;
            } else {
              _tmpAnimalMovimentacao.animalReferencia = _stmt.getText(_columnIndexOfAnimalAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAnimalDescricao)) {
              _tmpAnimalMovimentacao.animalDescricao = null;
            } else {
              _tmpAnimalMovimentacao.animalDescricao = _stmt.getText(_columnIndexOfAnimalAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
              _tmpAnimalMovimentacao.atendimento = null;
            } else {
              _tmpAnimalMovimentacao.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
            }
          }
          final Turno _tmpTurno;
          // Turno is null only when all sixteen turno_ columns are NULL, turno_id included.
          // Otherwise a Turno is built, and any NULL amount in it reads as 0.0.
          if (_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTed) && _stmt.isNull(_columnIndexOfTurnoTotalDoc) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            final double _tmpSaldoInicial;
            // getDouble returns 0.0 for NULL, so a missing amount cannot be told apart from a zero
            // amount.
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
          final Movimentacao _item;
          _item = new Movimentacao();
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // movimentacoesReferenciadas is stored as one text column and turned into its list by
          // Converters. A NULL column is handed over as null.
          _item.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmp_9);
          final Date _tmpDataEmissao;
          final Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          _tmpDataEmissao = Converters.fromTimestamp(_tmp_10);
          _item.dataEmissao = _tmpDataEmissao;
          final Date _tmpPrevisaoEntrega;
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _tmpPrevisaoEntrega = Converters.fromTimestamp(_tmp_11);
          _item.previsaoEntrega = _tmpPrevisaoEntrega;
          final Date _tmpValidade;
          final Long _tmp_12;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfValidade);
          }
          _tmpValidade = Converters.fromTimestamp(_tmp_12);
          _item.validade = _tmpValidade;
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also a single text column decoded by Converters. NULL is passed
          // through as null.
          _item.pedidosReferencia = Converters.fromString(_tmp_13);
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
          // origem, origemApp and situacao are stored as text. A NULL column stays null and never
          // reaches the enum helper.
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
          final int _tmpEspecieCodigo;
          // especieCodigo and modalidadeFreteCodigo are primitive ints, so NULL reads as 0.
          _tmpEspecieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.especieCodigo = _tmpEspecieCodigo;
          final int _tmpModalidadeFreteCodigo;
          _tmpModalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.modalidadeFreteCodigo = _tmpModalidadeFreteCodigo;
          final double _tmpValorTotal;
          _tmpValorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          _item.valorTotal = _tmpValorTotal;
          // comissaoSubsidiada, emitirNfe and ativo follow the same narrowing rule as the consumer
          // flags. NULL reads as false.
          final boolean _tmpComissaoSubsidiada;
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          _tmpComissaoSubsidiada = _tmp_14 != 0;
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
          final int _tmp_15;
          _tmp_15 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _tmpEmitirNfe = _tmp_15 != 0;
          _item.emitirNfe = _tmpEmitirNfe;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor_2);
          final boolean _tmpAtivo_2;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo_2 = _tmp_16 != 0;
          _item.setAtivo(_tmpAtivo_2);
          final int _tmpId_3;
          _tmpId_3 = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId_3);
          // The embedded parts were built earlier from the same row and are attached last. Each
          // one can be null independently of the others.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjetoMovimentacao;
          _item.animal = _tmpAnimalMovimentacao;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a lookup or conversion throws
        // partway through the rows. In that case the partly filled list is discarded.
        _stmt.close();
      }
    });
  }

}
