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
 * Maps movimentacao rows, including the columns flattened from the consumer, vehicle, object,
 * animal and shift, back into Movimentacao objects.
 */
public final class MovimentacaoDao_Impl extends MovimentacaoDao {
  /**
   * Every query here opens its connection through this database.
   */
  private final RoomDatabase __db;

  // Movements of the given origin emitted within the date range that belong to the user or to no user,
  // newest first, each with its embedded consumer, vehicle, object, animal and shift data.
  @Override
  public List<Movimentacao> findByOrigem(final OrigemMovimentacao origemMovimentacao, final Date dataInicial,
      final Date dataFinal, final String usuarioReferencia) {
    // BETWEEN is inclusive at both ends, so a row stamped exactly at dataFinal is returned. A NULL
    // bound makes BETWEEN yield NULL, and "origem = NULL" is never true, so a null
    // origemMovimentacao, dataInicial or dataFinal returns an empty list. A null usuarioReferencia
    // makes "usuarioReferencia = ?" never true, so only rows with no user are returned.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC";
    // The two flags request a read-only connection with no surrounding transaction. The lambda's
    // return value becomes the method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indexes are 1-based and follow the order of the ? placeholders in _sql. Reordering
        // the WHERE clause means renumbering these bindings to match.
        int _argIndex = 1;
        if (origemMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The enum is compared as text, so this conversion must produce exactly the string
          // written to the origem column. Otherwise nothing matches.
          final String _tmp_3 = __OrigemMovimentacao_enumToString(origemMovimentacao);
          _stmt.bindText(_argIndex, _tmp_3);
        }
        _argIndex = 2;
        // The dates are bound as integers so they compare against the timestamps stored in
        // dataEmissao. A Date the converter turns into null is bound as NULL, and the range then
        // matches no row.
        final Long _tmp = Converters.dateToTimestamp(dataInicial);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Long _tmpDataFinal = Converters.dateToTimestamp(dataFinal);
        if (_tmpDataFinal == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpDataFinal);
        }
        _argIndex = 4;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        // Each lookup throws if the column is missing from the SELECT * result. A renamed or
        // dropped column therefore fails here, before any row is read, not later as a null field.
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
        final int _cursorIndexOfFisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _cursorIndexOfConsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _cursorIndexOfDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _cursorIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _cursorIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _cursorIndexOfDiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        // The _1, _2 and _3 suffixes keep apart fields with the same name in different embedded
        // objects. Here _1 is the consumer, _2 the vehicle and _3 the shift, matched by the
        // consumidor_, veiculo_ and turno_ column prefixes.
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
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // step() advances one row per call and returns false after the last one. No rows leave the
        // list empty.
        while (_stmt.step()) {
          final Movimentacao _item;
          final Consumidor _tmpConsumidor;
          // An embedded object comes back null only when every one of its columns is NULL. If even
          // one column holds a value, the object is built, and its primitive fields read from NULL
          // columns come out as 0 or false, because SQLite returns 0 for an integer read of NULL.
          if (_stmt.isNull(_cursorIndexOfFisica) && _stmt.isNull(_cursorIndexOfConsumidorFinal) && _stmt.isNull(_cursorIndexOfDocumento) && _stmt.isNull(_cursorIndexOfNome) && _stmt.isNull(_cursorIndexOfEmail) && _stmt.isNull(_cursorIndexOfCelular) && _stmt.isNull(_cursorIndexOfDiaAcerto) && _stmt.isNull(_cursorIndexOfIdServidor_1) && _stmt.isNull(_cursorIndexOfAtivo_1) && _stmt.isNull(_cursorIndexOfId_1)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final int _tmp_1;
            // Booleans are stored as integers, and any non-zero value reads as true. The (int)
            // cast keeps only the low 32 bits, so a stored 4294967296 becomes 0 and reads as
            // false.
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfFisica));
            _tmpConsumidor.setFisica(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfConsumidorFinal));
            _tmpConsumidor.setConsumidorFinal(_tmp_2 != 0);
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
              // diaAcerto keeps NULL as null, unlike fisica and consumidorFinal, which turn NULL
              // into false.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_cursorIndexOfDiaAcerto));
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_cursorIndexOfIdServidor_1)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_cursorIndexOfIdServidor_1);
            }
            // The consumer's server id is nullable and is set through its setter, not assigned
            // directly.
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfAtivo_1));
            _tmpConsumidor.setAtivo(_tmp_3 != 0);
            // The id is narrowed from long to int, so values above Integer.MAX_VALUE wrap around.
            _tmpConsumidor.setId((int) (_stmt.getLong(_cursorIndexOfId_1)));
          }
          final DadosVeiculo _tmpDadosVeiculo;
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
            // Mileage is a primitive int, so a NULL in this column reads as 0 and cannot be told
            // apart from a real zero.
            _tmpQuilometragem = (int) (_stmt.getLong(_cursorIndexOfQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_cursorIndexOfUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_cursorIndexOfUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            // Same as mileage: a NULL hour meter reads as 0.
            _tmpHorimetro = (int) (_stmt.getLong(_cursorIndexOfHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_cursorIndexOfObservacao_1)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_cursorIndexOfObservacao_1);
            }
            // Owner, document, registration, plate, mileage, consumer unit, hour meter and
            // observation go in through the constructor in this positional order. Server id,
            // active flag and id are set afterwards through setters.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_cursorIndexOfIdServidor_2)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_cursorIndexOfIdServidor_2);
            }
            // The vehicle's server id, active flag and id are not constructor arguments, so they
            // are applied after construction.
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfAtivo_2));
            _tmpDadosVeiculo.setAtivo(_tmp_4 != 0);
            _tmpDadosVeiculo.setId((int) (_stmt.getLong(_cursorIndexOfId_2)));
          }
          final ObjetoMovimentacao _tmpObjeto;
          if (_stmt.isNull(_cursorIndexOfObjetoReferencia) && _stmt.isNull(_cursorIndexOfObjetoDescricao) && _stmt.isNull(_cursorIndexOfDefeito) && _stmt.isNull(_cursorIndexOfDiagnostico) && _stmt.isNull(_cursorIndexOfComGarantia) && _stmt.isNull(_cursorIndexOfDataGarantia)) {
            _tmpObjeto = null;
          } else {
            // The object's text fields keep NULL as null.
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
            // comGarantia is tri-state. NULL stays null, 0 becomes false and any other value
            // becomes true. This differs from the primitive booleans above, which cannot be null.
            final Integer _tmp_5;
            if (_stmt.isNull(_cursorIndexOfComGarantia)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfComGarantia));
            }
            final Boolean _tmpComGarantia;
            _tmpComGarantia = _tmp_5 == null ? null : _tmp_5 != 0;
            _tmpObjeto.setComGarantia(_tmpComGarantia);
            final Long _tmp_6;
            if (_stmt.isNull(_cursorIndexOfDataGarantia)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _stmt.getLong(_cursorIndexOfDataGarantia);
            }
            // The warranty date follows the same timestamp rule as the movement dates: NULL goes
            // to the converter as null, never as 0.
            _tmpObjeto.dataGarantia = Converters.fromTimestamp(_tmp_6);
          }
          final AnimalMovimentacao _tmpAnimal;
          if (_stmt.isNull(_cursorIndexOfAnimalReferencia) && _stmt.isNull(_cursorIndexOfAnimalDescricao) && _stmt.isNull(_cursorIndexOfAtendimento)) {
            _tmpAnimal = null;
          } else {
            // An animal is built when any of its three text columns is non-NULL. Each of those
            // columns keeps NULL as null.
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
          // The shift is checked across all sixteen turno_ columns. Once any one is non-NULL,
          // every total, valor and id left NULL reads as 0.0 or 0.
          if (_stmt.isNull(_cursorIndexOfSaldoInicial) && _stmt.isNull(_cursorIndexOfTotalEspecie) && _stmt.isNull(_cursorIndexOfTotalCartao) && _stmt.isNull(_cursorIndexOfTotalPrazo) && _stmt.isNull(_cursorIndexOfTotalCarteirasDigitais) && _stmt.isNull(_cursorIndexOfTotalCheque) && _stmt.isNull(_cursorIndexOfTotalVale) && _stmt.isNull(_cursorIndexOfTotalValePresente) && _stmt.isNull(_cursorIndexOfTotalDepositoBancario) && _stmt.isNull(_cursorIndexOfTotalTed) && _stmt.isNull(_cursorIndexOfTotalDoc) && _stmt.isNull(_cursorIndexOfTotalOutrasEspecies) && _stmt.isNull(_cursorIndexOfObservacao_2) && _stmt.isNull(_cursorIndexOfEspecie) && _stmt.isNull(_cursorIndexOfValor) && _stmt.isNull(_cursorIndexOfId_3)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            _tmpTurno.saldoInicial = _stmt.getDouble(_cursorIndexOfSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_cursorIndexOfTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_cursorIndexOfTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_cursorIndexOfTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_cursorIndexOfTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_cursorIndexOfTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_cursorIndexOfTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_cursorIndexOfTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_cursorIndexOfTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_cursorIndexOfTotalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_cursorIndexOfTotalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_cursorIndexOfTotalOutrasEspecies);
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
            // valor is a primitive double, so NULL reads as 0.0, like the totals above.
            _tmpTurno.valor = _stmt.getDouble(_cursorIndexOfValor);
            _tmpTurno.setId((int) (_stmt.getLong(_cursorIndexOfId_3)));
          }
          // The embedded objects are built first from the same row and attached to the item only
          // after all of its own columns are read.
          _item = new Movimentacao();
          final String _tmp_7;
          if (_stmt.isNull(_cursorIndexOfMovimentacoesReferenciadas)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movements are stored as a single text column. A NULL column passes null
          // to the converter instead of an empty string.
          _item.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmp_7);
          final Long _tmp_8;
          if (_stmt.isNull(_cursorIndexOfDataEmissao)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getLong(_cursorIndexOfDataEmissao);
          }
          // Dates are stored as integer timestamps. NULL is read into a null Long first, because
          // getLong alone would turn it into 0 and give a real date.
          _item.dataEmissao = Converters.fromTimestamp(_tmp_8);
          final Long _tmp_9;
          if (_stmt.isNull(_cursorIndexOfPrevisaoEntrega)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_cursorIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.fromTimestamp(_tmp_9);
          final Long _tmp_10;
          if (_stmt.isNull(_cursorIndexOfValidade)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_cursorIndexOfValidade);
          }
          _item.validade = Converters.fromTimestamp(_tmp_10);
          if (_stmt.isNull(_cursorIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_cursorIndexOfReferencia);
          }
          final String _tmp_11;
          if (_stmt.isNull(_cursorIndexOfPedidosReferencia)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_cursorIndexOfPedidosReferencia);
          }
          // The order references are also stored as text and turned back into a value by the
          // shared converter. NULL is passed through as null.
          _item.pedidosReferencia = Converters.fromString(_tmp_11);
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
          // A NULL origem is kept as null and never handed to the enum converter. The same holds
          // for origemApp and situacao below.
          if (_stmt.isNull(_cursorIndexOfOrigem)) {
            _item.origem = null;
          } else {
            final String _tmp_12;
            _tmp_12 = _stmt.getText(_cursorIndexOfOrigem);
            _item.origem = __OrigemMovimentacao_stringToEnum(_tmp_12);
          }
          if (_stmt.isNull(_cursorIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            final String _tmp_13;
            _tmp_13 = _stmt.getText(_cursorIndexOfOrigemApp);
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_tmp_13);
          }
          if (_stmt.isNull(_cursorIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            final String _tmp_14;
            _tmp_14 = _stmt.getText(_cursorIndexOfSituacao);
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_tmp_14);
          }
          // Both codes are primitive ints, so NULL reads as 0.
          _item.especieCodigo = (int) (_stmt.getLong(_cursorIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_cursorIndexOfModalidadeFreteCodigo));
          // Monetary values are read as double, and NULL reads as 0.0.
          _item.valorTotal = _stmt.getDouble(_cursorIndexOfValorTotal);
          final int _tmp_15;
          _tmp_15 = (int) (_stmt.getLong(_cursorIndexOfComissaoSubsidiada));
          // A NULL comissaoSubsidiada reads as false.
          _item.comissaoSubsidiada = _tmp_15 != 0;
          _item.outrasDespesas = _stmt.getDouble(_cursorIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_cursorIndexOfTotalFrete);
          if (_stmt.isNull(_cursorIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_cursorIndexOfConsumidorReferencia);
          }
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_cursorIndexOfEmitirNfe));
          // A NULL emitirNfe reads as false.
          _item.emitirNfe = _tmp_16 != 0;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_cursorIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_cursorIndexOfIdServidor);
          }
          // The movement's server id is nullable and set through the setter, like the consumer's
          // and the vehicle's.
          _item.setIdServidor(_tmpIdServidor_2);
          final int _tmp_17;
          _tmp_17 = (int) (_stmt.getLong(_cursorIndexOfAtivo));
          // The movement's own ativo and id come from the unprefixed columns, not from the
          // embedded consumer, vehicle or shift columns that share the same field names.
          _item.setAtivo(_tmp_17 != 0);
          _item.setId((int) (_stmt.getLong(_cursorIndexOfId)));
          // Each embedded reference may be null when all of its columns were NULL in this row.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        // The result is never null. It is an empty list when nothing matches.
        return _result;
      } finally {
        // The statement is closed even when a column lookup or a conversion throws partway through
        // the rows.
        _stmt.close();
      }
    });
  }
}
