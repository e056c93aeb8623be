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

/**
 * Room DAO implementation that reads a single Movimentacao row, including its embedded consumidor,
 * veiculo, objeto, animal and turno columns, from one flat result row.
 */
public final class MovimentacaoDao_Impl extends MovimentacaoDao {
  private final RoomDatabase __db;

  /**
   * Returns the matching row with the highest id, or null when nothing matches. Rows whose
   * usuarioReferencia is NULL match any user argument.
   */
  @Override
  public Movimentacao findOne(final String usuarioReferencia,
      final SituacaoMovimentacao situacaoMovimentacao) {
    // With a null usuarioReferencia argument, "usuarioReferencia = NULL" is never true in SQL, so
    // only rows whose column IS NULL match. A null situacao argument matches no row at all, so the
    // method returns null. SELECT * keeps this query tied to the current table layout, which every
    // column lookup below depends on.
    final String _sql = "SELECT * FROM movimentacao WHERE (usuarioReferencia = ? OR usuarioReferencia IS NULL) AND situacao = ? ORDER BY id DESC LIMIT 1";
    // The two flags ask for a read-only connection and no transaction. The call blocks the calling
    // thread until the lambda returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite bind indexes start at 1. Index 1 is the first "?" (usuarioReferencia) and index 2
        // is the second (situacao).
        int _argIndex = 1;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        _argIndex = 2;
        if (situacaoMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The enum is matched by its stored text form, so this conversion has to produce the
          // same string that was written for the row. Otherwise no row will match.
          _stmt.bindText(_argIndex, __SituacaoMovimentacao_enumToString(situacaoMovimentacao));
        }
        // Column indexes are looked up by name once, before stepping. Each lookup throws if the
        // result has no such column, so renaming an entity field without a schema change fails
        // here. Embedded fields use their prefix (consumidor_, veiculo_, objeto_, animal_,
        // turno_). The _1, _2 and _3 suffixes on the locals only keep apart same-named columns
        // such as id and ativo.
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
        final Movimentacao _result;
        // step() returns false when the query matched no row, which leads to the null result
        // below.
        if (_stmt.step()) {
          // An embedded object is left null when all of its columns are null.
          final Consumidor _tmpConsumidor;
          // If even one of these columns is non-null, the object is created. Its primitive fields
          // are then read from NULL columns as 0. For example, a consumidor with only nome set
          // loads with fisica=false, ativo=false and id=0.
          if (_stmt.isNull(_cursorIndexOfFisica) && _stmt.isNull(_cursorIndexOfConsumidorFinal) && _stmt.isNull(_cursorIndexOfDocumento) && _stmt.isNull(_cursorIndexOfNome) && _stmt.isNull(_cursorIndexOfEmail) && _stmt.isNull(_cursorIndexOfCelular) && _stmt.isNull(_cursorIndexOfDiaAcerto) && _stmt.isNull(_cursorIndexOfIdServidor_1) && _stmt.isNull(_cursorIndexOfAtivo_1) && _stmt.isNull(_cursorIndexOfId_1)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            // Booleans are stored as integers, and any non-zero value reads as true. The long is
            // first narrowed to int, so only its low 32 bits count.
            _tmpConsumidor.setFisica((int) (_stmt.getLong(_cursorIndexOfFisica)) != 0);
            _tmpConsumidor.setConsumidorFinal((int) (_stmt.getLong(_cursorIndexOfConsumidorFinal)) != 0);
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
              // diaAcerto keeps NULL as null instead of turning it into 0, unlike the boolean and
              // id fields around it.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_cursorIndexOfDiaAcerto));
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_cursorIndexOfIdServidor_1)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_cursorIndexOfIdServidor_1);
            }
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            _tmpConsumidor.setAtivo((int) (_stmt.getLong(_cursorIndexOfAtivo_1)) != 0);
            // A NULL id column reads as 0.
            _tmpConsumidor.setId((int) (_stmt.getLong(_cursorIndexOfId_1)));
          }
          final DadosVeiculo _tmpVeiculo;
          // The vehicle counts as absent only if all eleven columns are NULL, including its own
          // idServidor, ativo and id.
          if (_stmt.isNull(_cursorIndexOfNomeProprietario) && _stmt.isNull(_cursorIndexOfCpfCnpjProprietario) && _stmt.isNull(_cursorIndexOfIeProprietario) && _stmt.isNull(_cursorIndexOfPlaca) && _stmt.isNull(_cursorIndexOfQuilometragem) && _stmt.isNull(_cursorIndexOfUnidadeConsumidora) && _stmt.isNull(_cursorIndexOfHorimetro) && _stmt.isNull(_cursorIndexOfObservacao_1) && _stmt.isNull(_cursorIndexOfIdServidor_2) && _stmt.isNull(_cursorIndexOfAtivo_2) && _stmt.isNull(_cursorIndexOfId_2)) {
            _tmpVeiculo = null;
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
            // quilometragem is a primitive int, so a NULL column loads as 0 and cannot be told
            // apart from a real zero reading.
            _tmpQuilometragem = (int) (_stmt.getLong(_cursorIndexOfQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_cursorIndexOfUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_cursorIndexOfUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            // horimetro behaves the same way: NULL loads as 0.
            _tmpHorimetro = (int) (_stmt.getLong(_cursorIndexOfHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_cursorIndexOfObservacao_1)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_cursorIndexOfObservacao_1);
            }
            // Arguments are passed by position. Several of them are Strings, so swapping two of
            // them would still compile but fill the wrong fields. idServidor, ativo and id are not
            // constructor arguments and are set after construction.
            _tmpVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_cursorIndexOfIdServidor_2)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_cursorIndexOfIdServidor_2);
            }
            _tmpVeiculo.setIdServidor(_tmpIdServidor_1);
            _tmpVeiculo.setAtivo((int) (_stmt.getLong(_cursorIndexOfAtivo_2)) != 0);
            _tmpVeiculo.setId((int) (_stmt.getLong(_cursorIndexOfId_2)));
          }
          final ObjetoMovimentacao _tmpObjeto;
          // The objeto counts as absent only if all six of its columns are NULL.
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
            final Integer _tmp;
            if (_stmt.isNull(_cursorIndexOfComGarantia)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmt.getLong(_cursorIndexOfComGarantia));
            }
            // comGarantia has three states: NULL stays null, 0 becomes false, and any other value
            // becomes true.
            _tmpObjeto.setComGarantia(_tmp == null ? null : _tmp != 0);
            final Long _tmp_1;
            if (_stmt.isNull(_cursorIndexOfDataGarantia)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getLong(_cursorIndexOfDataGarantia);
            }
            // The date is stored as a Long and converted by Converters.fromTimestamp. A NULL
            // column passes null to the converter.
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmp_1);
          }
          final AnimalMovimentacao _tmpAnimal;
          // The animal is built only if at least one of its three text columns is set. All three
          // fields are nullable Strings, so no NULL is turned into a default value.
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
          // The turno counts as absent only if all sixteen of its columns are NULL, including
          // turno_id.
          if (_stmt.isNull(_cursorIndexOfSaldoInicial) && _stmt.isNull(_cursorIndexOfTotalEspecie) && _stmt.isNull(_cursorIndexOfTotalCartao) && _stmt.isNull(_cursorIndexOfTotalPrazo) && _stmt.isNull(_cursorIndexOfTotalCarteirasDigitais) && _stmt.isNull(_cursorIndexOfTotalCheque) && _stmt.isNull(_cursorIndexOfTotalVale) && _stmt.isNull(_cursorIndexOfTotalValePresente) && _stmt.isNull(_cursorIndexOfTotalDepositoBancario) && _stmt.isNull(_cursorIndexOfTotalTed) && _stmt.isNull(_cursorIndexOfTotalDoc) && _stmt.isNull(_cursorIndexOfTotalOutrasEspecies) && _stmt.isNull(_cursorIndexOfObservacao_2) && _stmt.isNull(_cursorIndexOfEspecie) && _stmt.isNull(_cursorIndexOfValor) && _stmt.isNull(_cursorIndexOfId_3)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            // Every total is a primitive double, so a NULL column inside a present turno loads as
            // 0.0.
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
            // valor is read the same way, so NULL becomes 0.0.
            _tmpTurno.valor = _stmt.getDouble(_cursorIndexOfValor);
            _tmpTurno.setId((int) (_stmt.getLong(_cursorIndexOfId_3)));
          }
          // The embedded objects are built first and attached at the end, so the Movimentacao
          // fields are filled independently of them.
          _result = new Movimentacao();
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfMovimentacoesReferenciadas)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movimentacoes are kept in one text column and expanded into a list by
          // Converters. NULL is passed through to the converter unchanged.
          _result.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfDataEmissao)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfDataEmissao);
          }
          // dataEmissao, previsaoEntrega and validade are stored as Long timestamps and converted
          // the same way as dataGarantia.
          _result.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfPrevisaoEntrega)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfPrevisaoEntrega);
          }
          _result.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmp_4);
          final Long _tmp_5;
          if (_stmt.isNull(_cursorIndexOfValidade)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfValidade);
          }
          _result.validade = Converters.INSTANCE.fromTimestamp(_tmp_5);
          if (_stmt.isNull(_cursorIndexOfReferencia)) {
            _result.referencia = null;
          } else {
            _result.referencia = _stmt.getText(_cursorIndexOfReferencia);
          }
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfPedidosReferencia)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also one text column, decoded by Converters.fromString.
          _result.pedidosReferencia = Converters.INSTANCE.fromString(_tmp_6);
          if (_stmt.isNull(_cursorIndexOfModelo)) {
            _result.modelo = null;
          } else {
            _result.modelo = _stmt.getText(_cursorIndexOfModelo);
          }
          if (_stmt.isNull(_cursorIndexOfNumero)) {
            _result.numero = null;
          } else {
            _result.numero = _stmt.getText(_cursorIndexOfNumero);
          }
          if (_stmt.isNull(_cursorIndexOfSerie)) {
            _result.serie = null;
          } else {
            _result.serie = _stmt.getText(_cursorIndexOfSerie);
          }
          if (_stmt.isNull(_cursorIndexOfChaveAcesso)) {
            _result.chaveAcesso = null;
          } else {
            _result.chaveAcesso = _stmt.getText(_cursorIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_cursorIndexOfUsuarioReferencia)) {
            _result.usuarioReferencia = null;
          } else {
            _result.usuarioReferencia = _stmt.getText(_cursorIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_cursorIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfVendedorReferencia)) {
            _result.vendedorReferencia = null;
          } else {
            _result.vendedorReferencia = _stmt.getText(_cursorIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTabelaPrecoReferencia)) {
            _result.tabelaPrecoReferencia = null;
          } else {
            _result.tabelaPrecoReferencia = _stmt.getText(_cursorIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfObservacao)) {
            _result.observacao = null;
          } else {
            _result.observacao = _stmt.getText(_cursorIndexOfObservacao);
          }
          if (_stmt.isNull(_cursorIndexOfMotivoRejeicao)) {
            _result.motivoRejeicao = null;
          } else {
            _result.motivoRejeicao = _stmt.getText(_cursorIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_cursorIndexOfMotivoCancelamento)) {
            _result.motivoCancelamento = null;
          } else {
            _result.motivoCancelamento = _stmt.getText(_cursorIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_cursorIndexOfFormaPagamentoReferencia)) {
            _result.formaPagamentoReferencia = null;
          } else {
            _result.formaPagamentoReferencia = _stmt.getText(_cursorIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfContaReferencia)) {
            _result.contaReferencia = null;
          } else {
            _result.contaReferencia = _stmt.getText(_cursorIndexOfContaReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTransportadoraReferencia)) {
            _result.transportadoraReferencia = null;
          } else {
            _result.transportadoraReferencia = _stmt.getText(_cursorIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTecnicoReferencia)) {
            _result.tecnicoReferencia = null;
          } else {
            _result.tecnicoReferencia = _stmt.getText(_cursorIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfOrigem)) {
            _result.origem = null;
          } else {
            final String _tmp_7;
            _tmp_7 = _stmt.getText(_cursorIndexOfOrigem);
            // origem is stored as text and mapped back to the enum. NULL never reaches the mapping
            // helper.
            _result.origem = __OrigemMovimentacao_stringToEnum(_tmp_7);
          }
          if (_stmt.isNull(_cursorIndexOfOrigemApp)) {
            _result.origemApp = null;
          } else {
            final String _tmp_8;
            _tmp_8 = _stmt.getText(_cursorIndexOfOrigemApp);
            _result.origemApp = __OrigemAppMovimentacao_stringToEnum(_tmp_8);
          }
          if (_stmt.isNull(_cursorIndexOfSituacao)) {
            _result.situacao = null;
          } else {
            final String _tmp_9;
            _tmp_9 = _stmt.getText(_cursorIndexOfSituacao);
            // situacao has to map back through the same text form used for binding the query
            // argument.
            _result.situacao = __SituacaoMovimentacao_stringToEnum(_tmp_9);
          }
          // These codes are primitive ints. NULL reads as 0, and stored values outside the int
          // range wrap around, so for example 4294967297 reads as 1.
          _result.especieCodigo = (int) (_stmt.getLong(_cursorIndexOfEspecieCodigo));
          _result.modalidadeFreteCodigo = (int) (_stmt.getLong(_cursorIndexOfModalidadeFreteCodigo));
          // The monetary totals are primitive doubles, so NULL reads as 0.0.
          _result.valorTotal = _stmt.getDouble(_cursorIndexOfValorTotal);
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_cursorIndexOfComissaoSubsidiada));
          // comissaoSubsidiada and emitirNfe are non-null booleans: NULL and 0 both read as false.
          _result.comissaoSubsidiada = _tmp_10 != 0;
          _result.outrasDespesas = _stmt.getDouble(_cursorIndexOfOutrasDespesas);
          _result.totalFrete = _stmt.getDouble(_cursorIndexOfTotalFrete);
          if (_stmt.isNull(_cursorIndexOfConsumidorReferencia)) {
            _result.consumidorReferencia = null;
          } else {
            _result.consumidorReferencia = _stmt.getText(_cursorIndexOfConsumidorReferencia);
          }
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_cursorIndexOfEmitirNfe));
          _result.emitirNfe = _tmp_11 != 0;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_cursorIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_cursorIndexOfIdServidor);
          }
          // idServidor, ativo and id are set through setters rather than direct field writes.
          _result.setIdServidor(_tmpIdServidor_2);
          _result.setAtivo((int) (_stmt.getLong(_cursorIndexOfAtivo)) != 0);
          _result.setId((int) (_stmt.getLong(_cursorIndexOfId)));
          _result.consumidor = _tmpConsumidor;
          _result.dadosVeiculo = _tmpVeiculo;
          _result.objeto = _tmpObjeto;
          _result.animal = _tmpAnimal;
          _result.turno = _tmpTurno;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup, a converter or an
        // enum mapping throws.
        _stmt.close();
      }
    });
  }
}
