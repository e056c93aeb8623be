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

/**
 * Room implementation of MovimentacaoDao. It maps a row of the movimentacao table, including the
 * prefixed columns of its embedded objects, into a Movimentacao.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class MovimentacaoDao_Impl extends MovimentacaoDao {
  // Every query in this class runs against this database, and a connection is taken from it per
  // call.
  private final RoomDatabase __db;

  // Returns the movimentacao with the highest id for the given origem and numero, or null when
  // none matches. Embedded parts whose columns are all NULL come back as null.
  @Override
  public Movimentacao findOneByOrigemAndNumero(final OrigemMovimentacao origemMovimentacao,
      final String numero) {
    // When several rows share the same origem and numero, only the one with the highest id is
    // returned. A null argument is bound as SQL NULL, and "= NULL" never matches, so passing null
    // for either parameter always yields no row and a null result.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND numero = ? ORDER BY id DESC LIMIT 1";
    // Runs read-only and outside a transaction, blocking the calling thread until the row has been
    // mapped. The lambda's return value becomes the method's return value.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameter indexes are 1-based and follow the order of the ? placeholders: 1 is origem
        // and 2 is numero.
        int _argIndex = 1;
        if (origemMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The enum is stored as text. The same enum-to-text mapping is used when origem is read
          // back, so a stored row only matches if both sides agree.
          _stmt.bindText(_argIndex, __OrigemMovimentacao_enumToString(origemMovimentacao));
        }
        _argIndex = 2;
        if (numero == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, numero);
        }
        // Columns are looked up by name once, before stepping, so their order in the table does
        // not matter. A missing column throws instead of reading the wrong slot. Embedded objects
        // use prefixed names (consumidor_, veiculo_, objeto_, animal_, turno_). That is why fields
        // such as id, ativo and idServidor appear several times, with suffixes _1, _2 and _3.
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
        final Movimentacao _result;
        // Only the first row is read, and LIMIT 1 guarantees there is at most one. No matching row
        // gives a null result, not an exception.
        if (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          final boolean _tmp_1;
          // A Consumidor is built only when at least one of its ten consumidor_ columns is
          // non-NULL. When all are NULL, the movimentacao gets a null consumidor rather than an
          // empty object. A row with only consumidor_nome set still yields an object, with fisica
          // and consumidorFinal false and id 0, because those fields are read without a NULL
          // check.
          _tmp_1 = !_stmt.isNull(_columnIndexOfFisica) || !_stmt.isNull(_columnIndexOfConsumidorFinal) || !_stmt.isNull(_columnIndexOfDocumento) || !_stmt.isNull(_columnIndexOfNome) || !_stmt.isNull(_columnIndexOfEmail) || !_stmt.isNull(_columnIndexOfCelular) || !_stmt.isNull(_columnIndexOfDiaAcerto) || !_stmt.isNull(_columnIndexOfIdServidor_1) || !_stmt.isNull(_columnIndexOfAtivo_1) || !_stmt.isNull(_columnIndexOfId_1);
          if (_tmp_1) {
            _tmpConsumidor = new Consumidor();
            // Booleans are stored as integers: 0 is false and any other value is true. A NULL
            // column reads as 0 and so becomes false.
            _tmpConsumidor.setFisica((int) (_stmt.getLong(_columnIndexOfFisica)) != 0);
            _tmpConsumidor.setConsumidorFinal((int) (_stmt.getLong(_columnIndexOfConsumidorFinal)) != 0);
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
              // diaAcerto is a nullable Integer, so NULL stays null here. fisica, consumidorFinal
              // and ativo are different: they read NULL as false.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfDiaAcerto));
            }
            if (_stmt.isNull(_columnIndexOfIdServidor_1)) {
              _tmpConsumidor.setIdServidor(null);
            } else {
              _tmpConsumidor.setIdServidor(_stmt.getText(_columnIndexOfIdServidor_1));
            }
            _tmpConsumidor.setAtivo((int) (_stmt.getLong(_columnIndexOfAtivo_1)) != 0);
            _tmpConsumidor.setId((int) (_stmt.getLong(_columnIndexOfId_1)));
          } else {
            _tmpConsumidor = null;
          }
          final DadosVeiculo _tmpDadosVeiculo;
          final boolean _tmp_2;
          // The vehicle exists when any of its eleven veiculo_ columns is non-NULL. That includes
          // the case where only veiculo_idServidor, veiculo_ativo or veiculo_id is set.
          _tmp_2 = !_stmt.isNull(_columnIndexOfNomeProprietario) || !_stmt.isNull(_columnIndexOfCpfCnpjProprietario) || !_stmt.isNull(_columnIndexOfIeProprietario) || !_stmt.isNull(_columnIndexOfPlaca) || !_stmt.isNull(_columnIndexOfQuilometragem) || !_stmt.isNull(_columnIndexOfUnidadeConsumidora) || !_stmt.isNull(_columnIndexOfHorimetro) || !_stmt.isNull(_columnIndexOfObservacao_1) || !_stmt.isNull(_columnIndexOfIdServidor_2) || !_stmt.isNull(_columnIndexOfAtivo_2) || !_stmt.isNull(_columnIndexOfId_2);
          if (_tmp_2) {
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
            // quilometragem and horimetro are primitive ints, so a NULL column reads as 0, since
            // SQLite returns 0 for a NULL integer. The cast keeps only the low 32 bits, so a
            // stored 3000000000 becomes -1294967296.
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
            // The eight vehicle data fields go through the constructor. idServidor, ativo and id
            // are set afterwards through setters, and they count toward presence in the check
            // above.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfIdServidor_2)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfIdServidor_2);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            _tmpAtivo_1 = (int) (_stmt.getLong(_columnIndexOfAtivo_2)) != 0;
            _tmpDadosVeiculo.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfId_2));
            _tmpDadosVeiculo.setId(_tmpId_1);
          } else {
            _tmpDadosVeiculo = null;
          }
          final ObjetoMovimentacao _tmpObjeto;
          final boolean _tmp_3;
          // The objeto block appears if any of its six columns is non-NULL. All of its fields are
          // read with NULL checks, so absent values stay null rather than turning into 0 or false.
          _tmp_3 = !_stmt.isNull(_columnIndexOfObjetoReferencia) || !_stmt.isNull(_columnIndexOfObjetoDescricao) || !_stmt.isNull(_columnIndexOfDefeito) || !_stmt.isNull(_columnIndexOfDiagnostico) || !_stmt.isNull(_columnIndexOfComGarantia) || !_stmt.isNull(_columnIndexOfDataGarantia);
          if (_tmp_3) {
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
            // comGarantia keeps three states. NULL stays null, 0 becomes false, and any other
            // integer becomes true, so 2 reads as true.
            final Integer _tmp_4;
            if (_stmt.isNull(_columnIndexOfComGarantia)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfComGarantia));
            }
            _tmpObjeto.setComGarantia(_tmp_4 == null ? null : Boolean.valueOf(_tmp_4 != 0));
            final Long _tmp_5;
            if (_stmt.isNull(_columnIndexOfDataGarantia)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfDataGarantia);
            }
            // dataGarantia is stored as an integer and handed to Converters.fromTimestamp. A NULL
            // column passes null to it, not 0.
            _tmpObjeto.dataGarantia = Converters.fromTimestamp(_tmp_5);
          } else {
            _tmpObjeto = null;
          }
          final AnimalMovimentacao _tmpAnimal;
          final boolean _tmp_6;
          // Any non-NULL animal_ column creates the object. The three text fields keep NULL as
          // null.
          _tmp_6 = !_stmt.isNull(_columnIndexOfAnimalReferencia) || !_stmt.isNull(_columnIndexOfAnimalDescricao) || !_stmt.isNull(_columnIndexOfAtendimento);
          if (_tmp_6) {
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
          } else {
            _tmpAnimal = null;
          }
          final Turno _tmpTurno;
          final boolean _tmp_7;
          // Turno presence depends on sixteen turno_ columns, including turno_id. If only turno_id
          // is set, a Turno is still created, with every total at 0.0 and observacao and especie
          // null.
          _tmp_7 = !_stmt.isNull(_columnIndexOfSaldoInicial) || !_stmt.isNull(_columnIndexOfTotalEspecie) || !_stmt.isNull(_columnIndexOfTotalCartao) || !_stmt.isNull(_columnIndexOfTotalPrazo) || !_stmt.isNull(_columnIndexOfTotalCarteirasDigitais) || !_stmt.isNull(_columnIndexOfTotalCheque) || !_stmt.isNull(_columnIndexOfTotalVale) || !_stmt.isNull(_columnIndexOfTotalValePresente) || !_stmt.isNull(_columnIndexOfTotalDepositoBancario) || !_stmt.isNull(_columnIndexOfTotalTed) || !_stmt.isNull(_columnIndexOfTotalDoc) || !_stmt.isNull(_columnIndexOfTotalOutrasEspecies) || !_stmt.isNull(_columnIndexOfObservacao_2) || !_stmt.isNull(_columnIndexOfEspecie) || !_stmt.isNull(_columnIndexOfValor) || !_stmt.isNull(_columnIndexOfId_3);
          if (_tmp_7) {
            _tmpTurno = new Turno();
            // Totals are primitive doubles, so a NULL column reads as 0.0. A missing total cannot
            // be told apart from a stored zero once loaded.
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
            _tmpTurno.setId((int) (_stmt.getLong(_columnIndexOfId_3)));
          } else {
            _tmpTurno = null;
          }
          _result = new Movimentacao();
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // movimentacoesReferenciadas is kept in a single text column and turned into a list by
          // Converters. A NULL column is passed on as null.
          _result.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmp_8);
          final Long _tmp_9;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // Dates are stored as integers. The NULL check runs before getLong so that the converter
          // receives null rather than the 0 that getLong would return for a NULL column.
          _result.dataEmissao = Converters.fromTimestamp(_tmp_9);
          final Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _result.previsaoEntrega = Converters.fromTimestamp(_tmp_10);
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfValidade);
          }
          _result.validade = Converters.fromTimestamp(_tmp_11);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _result.referencia = null;
          } else {
            _result.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is text decoded by Converters.fromString. A NULL column hands null
          // to it.
          _result.pedidosReferencia = Converters.fromString(_tmp_12);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _result.modelo = null;
          } else {
            _result.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _result.numero = null;
          } else {
            _result.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _result.serie = null;
          } else {
            _result.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _result.chaveAcesso = null;
          } else {
            _result.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _result.usuarioReferencia = null;
          } else {
            _result.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _result.vendedorReferencia = null;
          } else {
            _result.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _result.tabelaPrecoReferencia = null;
          } else {
            _result.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _result.observacao = null;
          } else {
            _result.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _result.motivoRejeicao = null;
          } else {
            _result.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _result.motivoCancelamento = null;
          } else {
            _result.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _result.formaPagamentoReferencia = null;
          } else {
            _result.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _result.contaReferencia = null;
          } else {
            _result.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _result.transportadoraReferencia = null;
          } else {
            _result.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _result.tecnicoReferencia = null;
          } else {
            _result.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _result.origem = null;
          } else {
            // origem, origemApp and situacao are stored as text and mapped back through the enum
            // helpers. NULL stays null and is never passed to them.
            _result.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _result.origemApp = null;
          } else {
            _result.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _result.situacao = null;
          } else {
            _result.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
          }
          // especieCodigo and modalidadeFreteCodigo are primitive ints, so NULL reads as 0.
          // valorTotal, outrasDespesas and totalFrete below likewise read NULL as 0.0.
          _result.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _result.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _result.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          final boolean _tmp_13;
          // comissaoSubsidiada, emitirNfe and ativo all follow the same rule: 0 or NULL is false,
          // and anything else is true.
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada)) != 0;
          _result.comissaoSubsidiada = _tmp_13;
          _result.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _result.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _result.consumidorReferencia = null;
          } else {
            _result.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final boolean _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe)) != 0;
          _result.emitirNfe = _tmp_14;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _result.setIdServidor(null);
          } else {
            _result.setIdServidor(_stmt.getText(_columnIndexOfIdServidor));
          }
          final boolean _tmpAtivo_2;
          _tmpAtivo_2 = (int) (_stmt.getLong(_columnIndexOfAtivo)) != 0;
          _result.setAtivo(_tmpAtivo_2);
          final int _tmpId_2;
          // The id column is read as a long and narrowed to int. It is the same id that the
          // query's ORDER BY uses to pick the newest row.
          _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId_2);
          // The embedded objects are attached last. Each one is either fully built from its
          // prefixed columns or null, never partly filled from another block.
          _result.consumidor = _tmpConsumidor;
          _result.dadosVeiculo = _tmpDadosVeiculo;
          _result.objeto = _tmpObjeto;
          _result.animal = _tmpAnimal;
          _result.turno = _tmpTurno;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally, including when a column lookup or a conversion
        // throws. Each call therefore releases the statement it prepared.
        _stmt.close();
      }
    });
  }

}
