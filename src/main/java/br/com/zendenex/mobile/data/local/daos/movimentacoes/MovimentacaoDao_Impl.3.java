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
import java.util.List;

/**
 * Room implementation of {@link MovimentacaoDao}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovimentacaoDao_Impl extends MovimentacaoDao {
  // Database whose connection runs the query in findOneTodasUsuario.
  private final RoomDatabase __db;

  /**
   * Reads the movimentacao rows of one user and maps each row, with its embedded consumidor,
   * veiculo, objeto, animal and turno data, into a Movimentacao.
   */
  @Override
  public List<Movimentacao> findOneTodasUsuario(final String usuarioReferencia) {
    // Runs on the calling thread and blocks until the rows are mapped. The connection is read-only
    // (true) and the query is not wrapped in a transaction (false), so the read is one statement
    // with no surrounding write lock.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // ORDER BY id makes the returned list follow ascending id. Without it SQLite guarantees no
      // row order.
      final String _sql = "SELECT * FROM movimentacao WHERE usuarioReferencia = ? ORDER BY id";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null user binds SQL NULL. "usuarioReferencia = NULL" is never true in SQL, so a null
        // argument always yields an empty list, never the rows whose usuarioReferencia is NULL.
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        // Column indexes are looked up by name once, before the loop, and getColumnIndexOrThrow
        // throws when a name is absent. SELECT * must therefore return every embedded column under
        // its prefix (consumidor_, veiculo_, objeto_, animal_, turno_). Renaming a field or a
        // prefix fails here at runtime, not at compile time.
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
        // With no matching rows the loop never runs, and an empty list is returned, never null.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // step() moves to the next row and returns false after the last one. All reads inside the
        // loop refer to the current row.
        while (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          // An embedded consumidor is null only when every one of its ten columns is NULL. A
          // single non-NULL column is enough to build the object, and its other primitive fields
          // then read NULL as 0 or false.
          if (_stmt.isNull(_cursorIndexOfFisica) && _stmt.isNull(_cursorIndexOfConsumidorFinal) && _stmt.isNull(_cursorIndexOfDocumento) && _stmt.isNull(_cursorIndexOfNome) && _stmt.isNull(_cursorIndexOfEmail) && _stmt.isNull(_cursorIndexOfCelular) && _stmt.isNull(_cursorIndexOfDiaAcerto) && _stmt.isNull(_cursorIndexOfIdServidor_1) && _stmt.isNull(_cursorIndexOfAtivo_1) && _stmt.isNull(_cursorIndexOfId_1)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmp;
            final int _tmp_1;
            // Booleans are stored as integers and read as "non-zero means true". The value is
            // narrowed to int first, so only its low 32 bits count. NULL reads as 0 and therefore
            // as false.
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfFisica));
            _tmp = _tmp_1 != 0;
            _tmpConsumidor.setFisica(_tmp);
            final boolean _tmp_2;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfConsumidorFinal));
            _tmp_2 = _tmp_3 != 0;
            _tmpConsumidor.setConsumidorFinal(_tmp_2);
            // Inside an existing consumidor, each text column is checked for NULL separately, so a
            // missing value stays null instead of becoming an empty string.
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
              // diaAcerto is boxed, so NULL stays distinct from 0, unlike the boolean and id
              // fields of the same consumidor.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_cursorIndexOfDiaAcerto));
            }
            if (_stmt.isNull(_cursorIndexOfIdServidor_1)) {
              _tmpConsumidor.setIdServidor(null);
            } else {
              _tmpConsumidor.setIdServidor(_stmt.getText(_cursorIndexOfIdServidor_1));
            }
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfAtivo_1));
            _tmp_4 = _tmp_5 != 0;
            _tmpConsumidor.setAtivo(_tmp_4);
            // The id is read without a NULL check. A consumidor built from a row whose
            // consumidor_id is NULL gets id 0.
            _tmpConsumidor.setId((int) (_stmt.getLong(_cursorIndexOfId_1)));
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // The same all-NULL rule as consumidor applies: eleven veiculo_ columns must all be NULL
          // for dadosVeiculo to stay null.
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
            // quilometragem is a primitive int with no NULL check, so a NULL column becomes 0 once
            // the veiculo exists. The same holds for horimetro below.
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
            // The eight values are passed by position and must follow the DadosVeiculo
            // constructor's parameter order. Swapping two String arguments still compiles but
            // stores, for example, the placa as the owner's name. idServidor, ativo and id are not
            // constructor parameters, so they are set after construction.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            // idServidor is nullable text and keeps NULL as null.
            if (_stmt.isNull(_cursorIndexOfIdServidor_2)) {
              _tmpDadosVeiculo.setIdServidor(null);
            } else {
              _tmpDadosVeiculo.setIdServidor(_stmt.getText(_cursorIndexOfIdServidor_2));
            }
            final boolean _tmp_6;
            final int _tmp_7;
            _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfAtivo_2));
            _tmp_6 = _tmp_7 != 0;
            // ativo follows the same non-zero rule as the other booleans, so a NULL veiculo_ativo
            // reads as false.
            _tmpDadosVeiculo.setAtivo(_tmp_6);
            _tmpDadosVeiculo.setId((int) (_stmt.getLong(_cursorIndexOfId_2)));
          }
          final ObjetoMovimentacao _tmpObjeto;
          // objeto is null only when all six objeto_ columns are NULL. It has no primitive fields,
          // so a partial row keeps its NULLs as nulls.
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
            final Integer _tmpComGarantia;
            if (_stmt.isNull(_cursorIndexOfComGarantia)) {
              _tmpComGarantia = null;
            } else {
              _tmpComGarantia = (int) (_stmt.getLong(_cursorIndexOfComGarantia));
            }
            // comGarantia keeps three states. NULL stays null, 0 becomes false, and any other
            // integer becomes true; for example 1 or 5 reads as true.
            _tmpObjeto.setComGarantia(_tmpComGarantia == null ? null : _tmpComGarantia != 0);
            final Long _tmp_8;
            if (_stmt.isNull(_cursorIndexOfDataGarantia)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _stmt.getLong(_cursorIndexOfDataGarantia);
            }
            // A NULL dataGarantia is passed to the converter as a null Long rather than as 0. The
            // same pattern is used for dataEmissao, previsaoEntrega and validade.
            _tmpObjeto.dataGarantia = Converters.fromTimestamp(_tmp_8);
          }
          final AnimalMovimentacao _tmpAnimal;
          // animal is null only when its three text columns are all NULL.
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
          // turno stays null only when all sixteen turno_ columns are NULL. Otherwise every money
          // total below is read with getDouble, so a NULL total becomes 0.0 and cannot be told
          // apart from a real zero.
          if (_stmt.isNull(_cursorIndexOfSaldoInicial) && _stmt.isNull(_cursorIndexOfTotalEspecie) && _stmt.isNull(_cursorIndexOfTotalCartao) && _stmt.isNull(_cursorIndexOfTotalPrazo) && _stmt.isNull(_cursorIndexOfTotalCarteirasDigitais) && _stmt.isNull(_cursorIndexOfTotalCheque) && _stmt.isNull(_cursorIndexOfTotalVale) && _stmt.isNull(_cursorIndexOfTotalValePresente) && _stmt.isNull(_cursorIndexOfTotalDepositoBancario) && _stmt.isNull(_cursorIndexOfTotalTed) && _stmt.isNull(_cursorIndexOfTotalDoc) && _stmt.isNull(_cursorIndexOfTotalOutrasEspecies) && _stmt.isNull(_cursorIndexOfObservacao_2) && _stmt.isNull(_cursorIndexOfEspecie) && _stmt.isNull(_cursorIndexOfValor) && _stmt.isNull(_cursorIndexOfId_3)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            final double _tmpSaldoInicial;
            // getDouble on a NULL column returns 0.0.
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
            // observacao and especie are the only turno fields that keep NULL as null.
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
            // turno id is narrowed from long to int. A NULL id in a partly filled turno reads as
            // 0.
            _tmpTurno.setId((int) (_stmt.getLong(_cursorIndexOfId_3)));
          }
          final Movimentacao _item;
          _item = new Movimentacao();
          final String _tmpMovimentacoesReferenciadas;
          if (_stmt.isNull(_cursorIndexOfMovimentacoesReferenciadas)) {
            _tmpMovimentacoesReferenciadas = null;
          } else {
            _tmpMovimentacoesReferenciadas = _stmt.getText(_cursorIndexOfMovimentacoesReferenciadas);
          }
          // The list of referenced movimentacoes is stored as a single text column. Both NULL and
          // non-NULL text go through the converter, which decides what a NULL column becomes.
          _item.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmpMovimentacoesReferenciadas);
          final Long _tmp_9;
          if (_stmt.isNull(_cursorIndexOfDataEmissao)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_cursorIndexOfDataEmissao);
          }
          _item.dataEmissao = Converters.fromTimestamp(_tmp_9);
          final Long _tmp_10;
          if (_stmt.isNull(_cursorIndexOfPrevisaoEntrega)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_cursorIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.fromTimestamp(_tmp_10);
          final Long _tmp_11;
          if (_stmt.isNull(_cursorIndexOfValidade)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_cursorIndexOfValidade);
          }
          _item.validade = Converters.fromTimestamp(_tmp_11);
          if (_stmt.isNull(_cursorIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_cursorIndexOfReferencia);
          }
          final String _tmpPedidosReferencia;
          if (_stmt.isNull(_cursorIndexOfPedidosReferencia)) {
            _tmpPedidosReferencia = null;
          } else {
            _tmpPedidosReferencia = _stmt.getText(_cursorIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also stored as text and rebuilt by the converter. A NULL column
          // is passed on as null.
          _item.pedidosReferencia = Converters.fromString(_tmpPedidosReferencia);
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
            // Enum columns are stored as text. A NULL column leaves the field null without calling
            // the mapping method, so the method only ever receives non-NULL text. origemApp and
            // situacao follow the same rule.
            _item.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_cursorIndexOfOrigem));
          }
          if (_stmt.isNull(_cursorIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_cursorIndexOfOrigemApp));
          }
          if (_stmt.isNull(_cursorIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_cursorIndexOfSituacao));
          }
          // These scalar columns are read with no NULL check. NULL becomes 0 for the codes and 0.0
          // for the amounts.
          _item.especieCodigo = (int) (_stmt.getLong(_cursorIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_cursorIndexOfModalidadeFreteCodigo));
          _item.valorTotal = _stmt.getDouble(_cursorIndexOfValorTotal);
          final boolean _tmp_12;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_cursorIndexOfComissaoSubsidiada));
          _tmp_12 = _tmp_13 != 0;
          // comissaoSubsidiada and emitirNfe are non-null booleans. NULL or 0 reads as false.
          _item.comissaoSubsidiada = _tmp_12;
          _item.outrasDespesas = _stmt.getDouble(_cursorIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_cursorIndexOfTotalFrete);
          if (_stmt.isNull(_cursorIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_cursorIndexOfConsumidorReferencia);
          }
          final boolean _tmp_14;
          final int _tmp_15;
          _tmp_15 = (int) (_stmt.getLong(_cursorIndexOfEmitirNfe));
          _tmp_14 = _tmp_15 != 0;
          _item.emitirNfe = _tmp_14;
          // The server id of the movimentacao stays null when the column is NULL.
          if (_stmt.isNull(_cursorIndexOfIdServidor)) {
            _item.setIdServidor(null);
          } else {
            _item.setIdServidor(_stmt.getText(_cursorIndexOfIdServidor));
          }
          final boolean _tmp_16;
          final int _tmp_17;
          _tmp_17 = (int) (_stmt.getLong(_cursorIndexOfAtivo));
          _tmp_16 = _tmp_17 != 0;
          _item.setAtivo(_tmp_16);
          // The row id is narrowed to int. Values past 2147483647 wrap; for example 2147483648
          // reads as -2147483648.
          _item.setId((int) (_stmt.getLong(_cursorIndexOfId)));
          // The embedded objects are attached last. Each one is null when all of its own columns
          // were NULL in this row.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup throws
        // or a converter fails partway through the rows.
        _stmt.close();
      }
    });
  }
}
