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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MovimentacaoDao_Impl extends MovimentacaoDao {
  private final RoomDatabase __db;

  // Returns every row whose dataEmissao falls in the inclusive range [dataInicial, dataFinal] and
  // that belongs to usuarioReferencia or to no user at all, highest id first. Each row becomes one
  // Movimentacao with its embedded groups rebuilt from prefixed columns.
  @Override
  public List<Movimentacao> find(final Date dataInicial, final Date dataFinal,
      final String usuarioReferencia) {
    // BETWEEN includes both ends, so a row stamped exactly at dataFinal is returned. Rows with a
    // NULL usuarioReferencia match any user. If the argument itself is null, "= NULL" is never
    // true, so only those unowned rows come back. A null date binds NULL, which makes BETWEEN
    // unknown for every row, so the list is then empty.
    final String _sql = "SELECT * FROM movimentacao WHERE dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC";
    // Runs as a read-only call outside a transaction. It blocks the calling thread until the whole
    // result list has been built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are 1-based and follow the order of the "?" placeholders in _sql. Reordering the
        // WHERE clause means renumbering these binds.
        int _argIndex = 1;
        // Dates are stored as the Long that the shared converter produces. The bound value must
        // use the same converter as the stored column or the range comparison will not line up.
        final Long _tmpDataInicial = Converters.INSTANCE.dateToTimestamp(dataInicial);
        if (_tmpDataInicial == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpDataInicial);
        }
        _argIndex = 2;
        final Long _tmpDataFinal = Converters.INSTANCE.dateToTimestamp(dataFinal);
        if (_tmpDataFinal == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpDataFinal);
        }
        _argIndex = 3;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        // Column positions are looked up once, before the row loop, so each row only reads by
        // index. Any column missing from "SELECT *" fails here with an exception before a single
        // row is mapped.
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
        // Columns carrying a prefix such as consumidor_, veiculo_, objeto_, animal_ or turno_
        // belong to an embedded object stored flat in the same table. Renaming a field there also
        // renames its column.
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
        // Stays empty, never null, when no row matches.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // step() returns false after the last row, so an empty result skips the loop entirely.
        while (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          // Consumidor is left null only when all ten of its columns are NULL. If any single one
          // holds a value, the object is built and its non-nullable columns read NULL as 0. For
          // example, only consumidor_documento set gives fisica=false, consumidorFinal=false,
          // ativo=false and id=0.
          if (_stmt.isNull(_columnIndexOfFisica) && _stmt.isNull(_columnIndexOfConsumidorFinal) && _stmt.isNull(_columnIndexOfDocumento) && _stmt.isNull(_columnIndexOfNome) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfCelular) && _stmt.isNull(_columnIndexOfDiaAcerto) && _stmt.isNull(_columnIndexOfIdServidor_1) && _stmt.isNull(_columnIndexOfAtivo_1) && _stmt.isNull(_columnIndexOfId_1)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            // Booleans are stored as integers: 0 reads as false, any other value as true.
            _tmpConsumidor.setFisica(((int)_stmt.getLong(_columnIndexOfFisica)) != 0);
            _tmpConsumidor.setConsumidorFinal(((int)_stmt.getLong(_columnIndexOfConsumidorFinal)) != 0);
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
              // diaAcerto is an Integer, so a NULL column keeps null here instead of becoming 0.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfDiaAcerto));
            }
            _tmpConsumidor.setIdServidor(_stmt.isNull(_columnIndexOfIdServidor_1) ? null : _stmt.getText(_columnIndexOfIdServidor_1));
            _tmpConsumidor.setAtivo(((int)_stmt.getLong(_columnIndexOfAtivo_1)) != 0);
            _tmpConsumidor.setId((int) (_stmt.getLong(_columnIndexOfId_1)));
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // DadosVeiculo becomes null only if all eleven veiculo_ columns are NULL. Otherwise it
          // is built even when just one of them has a value.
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
            final int _tmpQuilometragem;
            // quilometragem has no NULL check. A NULL column reads as 0, so "no value" and "zero"
            // cannot be told apart after loading.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            // horimetro follows the same rule as quilometragem: NULL reads as 0.
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfObservacao_1)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfObservacao_1);
            }
            // The constructor takes only the eight descriptive fields. idServidor, ativo and id
            // are set afterwards through setters, so they must not be reordered before this line.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            _tmpDadosVeiculo.setIdServidor(_stmt.isNull(_columnIndexOfIdServidor_2) ? null : _stmt.getText(_columnIndexOfIdServidor_2));
            _tmpDadosVeiculo.setAtivo(((int)_stmt.getLong(_columnIndexOfAtivo_2)) != 0);
            _tmpDadosVeiculo.setId((int) (_stmt.getLong(_columnIndexOfId_2)));
          }
          final ObjetoMovimentacao _tmpObjetoMovimentacao;
          // ObjetoMovimentacao is null only when all six objeto_ columns are NULL.
          if (_stmt.isNull(_columnIndexOfObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoDescricao) && _stmt.isNull(_columnIndexOfDefeito) && _stmt.isNull(_columnIndexOfDiagnostico) && _stmt.isNull(_columnIndexOfComGarantia) && _stmt.isNull(_columnIndexOfDataGarantia)) {
            _tmpObjetoMovimentacao = null;
          } else {
            _tmpObjetoMovimentacao = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoReferencia)) {
              _tmpObjetoMovimentacao.objetoReferencia = null;
            } else {
              _tmpObjetoMovimentacao.objetoReferencia = _stmt.getText(_columnIndexOfObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDescricao)) {
              _tmpObjetoMovimentacao.objetoDescricao = null;
            } else {
              _tmpObjetoMovimentacao.objetoDescricao = _stmt.getText(_columnIndexOfObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfDefeito)) {
              _tmpObjetoMovimentacao.defeito = null;
            } else {
              _tmpObjetoMovimentacao.defeito = _stmt.getText(_columnIndexOfDefeito);
            }
            if (_stmt.isNull(_columnIndexOfDiagnostico)) {
              _tmpObjetoMovimentacao.diagnostico = null;
            } else {
              _tmpObjetoMovimentacao.diagnostico = _stmt.getText(_columnIndexOfDiagnostico);
            }
            final Integer _tmpComGarantia;
            if (_stmt.isNull(_columnIndexOfComGarantia)) {
              _tmpComGarantia = null;
            } else {
              _tmpComGarantia = (int) (_stmt.getLong(_columnIndexOfComGarantia));
            }
            // comGarantia has three states. NULL stays null, 0 becomes false and any other integer
            // becomes true. For example, 1 gives true and 0 gives false.
            _tmpObjetoMovimentacao.setComGarantia(_tmpComGarantia == null ? null : _tmpComGarantia != 0);
            final Long _tmpDataGarantia;
            if (_stmt.isNull(_columnIndexOfDataGarantia)) {
              _tmpDataGarantia = null;
            } else {
              _tmpDataGarantia = _stmt.getLong(_columnIndexOfDataGarantia);
            }
            // The stored Long, possibly null, goes through the same converter used for the other
            // date columns.
            _tmpObjetoMovimentacao.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmpDataGarantia);
          }
          final AnimalMovimentacao _tmpAnimalMovimentacao;
          // AnimalMovimentacao is null only when all three animal_ columns are NULL.
          if (_stmt.isNull(_columnIndexOfAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalDescricao) && _stmt.isNull(_columnIndexOfAtendimento)) {
            _tmpAnimalMovimentacao = null;
          } else {
            _tmpAnimalMovimentacao = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalReferencia)) {
              _tmpAnimalMovimentacao.animalReferencia = null;
            } else {
              _tmpAnimalMovimentacao.animalReferencia = _stmt.getText(_columnIndexOfAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalDescricao)) {
              _tmpAnimalMovimentacao.animalDescricao = null;
            } else {
              _tmpAnimalMovimentacao.animalDescricao = _stmt.getText(_columnIndexOfAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAtendimento)) {
              _tmpAnimalMovimentacao.atendimento = null;
            } else {
              _tmpAnimalMovimentacao.atendimento = _stmt.getText(_columnIndexOfAtendimento);
            }
          }
          final Turno _tmpTurno;
          // Turno is null only when all sixteen turno_ columns are NULL. If any one holds a value,
          // every double total that is NULL reads as 0.0.
          if (_stmt.isNull(_columnIndexOfSaldoInicial) && _stmt.isNull(_columnIndexOfTotalEspecie) && _stmt.isNull(_columnIndexOfTotalCartao) && _stmt.isNull(_columnIndexOfTotalPrazo) && _stmt.isNull(_columnIndexOfTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTotalCheque) && _stmt.isNull(_columnIndexOfTotalVale) && _stmt.isNull(_columnIndexOfTotalValePresente) && _stmt.isNull(_columnIndexOfTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTotalTed) && _stmt.isNull(_columnIndexOfTotalDoc) && _stmt.isNull(_columnIndexOfTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfObservacao_2) && _stmt.isNull(_columnIndexOfEspecie) && _stmt.isNull(_columnIndexOfValor) && _stmt.isNull(_columnIndexOfId_3)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            // getDouble has no NULL check, so a missing total loads as 0.0 rather than null.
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
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfObservacao_2);
            }
            if (_stmt.isNull(_columnIndexOfEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfEspecie);
            }
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfValor);
            // turno_id also counts toward the all-NULL test above. A Turno with only an id set is
            // still built, with every total at 0.0.
            _tmpTurno.setId((int) (_stmt.getLong(_columnIndexOfId_3)));
          }
          // The parent is created only after all embedded objects are resolved. They are attached
          // together at the end of the row.
          final Movimentacao _item;
          _item = new Movimentacao();
          final String _tmpMovimentacoesReferenciadas;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmpMovimentacoesReferenciadas = null;
          } else {
            _tmpMovimentacoesReferenciadas = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movements are stored as one text column and expanded into a list by the
          // converter. A NULL column is passed to the converter as null.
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
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmpPedidosReferencia;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmpPedidosReferencia = null;
          } else {
            _tmpPedidosReferencia = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also stored as text and turned back into its field type by the
          // converter. A NULL column is passed along as null.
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
            // Enum columns hold the constant's text. NULL maps straight to a null field without
            // calling the conversion helper.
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
          // especieCodigo and modalidadeFreteCodigo are read without a NULL check, so a NULL
          // column loads as 0.
          _item.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          // Stored as an integer flag: 0 gives false, any other value gives true.
          _item.comissaoSubsidiada = ((int)_stmt.getLong(_columnIndexOfComissaoSubsidiada)) != 0;
          _item.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          // Same integer-to-boolean rule as comissaoSubsidiada. A NULL column reads as false.
          _item.emitirNfe = ((int)_stmt.getLong(_columnIndexOfEmitirNfe)) != 0;
          // idServidor keeps null when the column is NULL, unlike ativo and id below, which turn
          // NULL into false and 0.
          _item.setIdServidor(_stmt.isNull(_columnIndexOfIdServidor) ? null : _stmt.getText(_columnIndexOfIdServidor));
          _item.setAtivo(((int)_stmt.getLong(_columnIndexOfAtivo)) != 0);
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          // Each embedded field may be null, according to the all-NULL tests above. Callers must
          // check before dereferencing them.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjetoMovimentacao;
          _item.animal = _tmpAnimalMovimentacao;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        // Rows come back in the order of the query, highest id first.
        return _result;
      } finally {
        // The statement is closed in every case, including when a column lookup or a conversion
        // throws partway through the rows.
        _stmt.close();
      }
    });
  }
}
