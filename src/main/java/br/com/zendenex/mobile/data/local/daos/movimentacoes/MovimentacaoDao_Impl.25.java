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
import java.util.List;

/**
 * This is the Room implementation of MovimentacaoDao. It maps rows of the movimentacao table,
 * including five embedded groups flattened into prefixed columns, onto Movimentacao objects.
 */
@SuppressWarnings("unchecked")
public final class MovimentacaoDao_Impl extends MovimentacaoDao {
  /**
   * This is the database whose connection runs every query in this class.
   */
  private final RoomDatabase __db;

  @Override
  public List<Movimentacao> findOneByOrigem(final OrigemMovimentacao origem) {
    // The query returns a list holding at most one row: the matching row with the highest id. If
    // nothing matches, the list is empty. A null origem is bound as SQL NULL, and "origem = NULL"
    // is never true in SQL, so a null argument always gives an empty list rather than the rows
    // whose origem is NULL.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? ORDER BY id DESC LIMIT 1";
    // This runs the block on the calling thread and blocks until it returns. The two flags ask for
    // a read-only connection and no enclosing transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameter positions start at 1, not 0.
        int _argIndex = 1;
        if (origem == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // An enum argument is bound by the text produced by its enumToString helper, which must
          // match what is stored in the origem column.
          _stmt.bindText(_argIndex, __OrigemMovimentacao_enumToString(origem));
        }
        // Column positions are looked up by name once, before the loop, and reused for every row.
        // If the table lacks a named column, getColumnIndexOrThrow throws here, before any row is
        // read. Embedded objects appear as prefixed columns (consumidor_, veiculo_, objeto_,
        // animal_, turno_). That prefix is what keeps idServidor, ativo and id apart from the
        // parent's own columns of the same name.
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
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // step() returns false once the rows are exhausted. Because of LIMIT 1, this loop runs at
        // most once.
        while (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          // An embedded Consumidor is left null only when every one of its prefixed columns is
          // NULL. If even one column holds a value, the object is built, and its non-nullable
          // fields read a NULL column as 0. So fisica, consumidorFinal and ativo become false, and
          // id becomes 0.
          if (_stmt.isNull(_cursorIndexOfFisica)
              && _stmt.isNull(_cursorIndexOfConsumidorFinal)
              && _stmt.isNull(_cursorIndexOfDocumento)
              && _stmt.isNull(_cursorIndexOfNome)
              && _stmt.isNull(_cursorIndexOfEmail)
              && _stmt.isNull(_cursorIndexOfCelular)
              && _stmt.isNull(_cursorIndexOfDiaAcerto)
              && _stmt.isNull(_cursorIndexOfIdServidor_1)
              && _stmt.isNull(_cursorIndexOfAtivo_1)
              && _stmt.isNull(_cursorIndexOfId_1)) {
            _tmpConsumidor = null;
          } else {
            final Consumidor _newConsumidor = new Consumidor();
            final int _tmpFisica;
            // Booleans are stored as integers. Any nonzero value reads as true, for example 2
            // becomes true.
            _tmpFisica = (int) (_stmt.getLong(_cursorIndexOfFisica));
            _newConsumidor.setFisica(_tmpFisica != 0);
            final int _tmpConsumidorFinal;
            _tmpConsumidorFinal = (int) (_stmt.getLong(_cursorIndexOfConsumidorFinal));
            _newConsumidor.setConsumidorFinal(_tmpConsumidorFinal != 0);
            // Text columns map NULL to null and otherwise copy the text.
            _newConsumidor.documento = _stmt.isNull(_cursorIndexOfDocumento) ? null : _stmt.getText(_cursorIndexOfDocumento);
            _newConsumidor.nome = _stmt.isNull(_cursorIndexOfNome) ? null : _stmt.getText(_cursorIndexOfNome);
            _newConsumidor.email = _stmt.isNull(_cursorIndexOfEmail) ? null : _stmt.getText(_cursorIndexOfEmail);
            _newConsumidor.celular = _stmt.isNull(_cursorIndexOfCelular) ? null : _stmt.getText(_cursorIndexOfCelular);
            // diaAcerto stays an Integer so that a NULL column is kept as null instead of turning
            // into 0.
            final Integer _tmpDiaAcerto;
            if (_stmt.isNull(_cursorIndexOfDiaAcerto)) {
              _tmpDiaAcerto = null;
            } else {
              _tmpDiaAcerto = (int) (_stmt.getLong(_cursorIndexOfDiaAcerto));
            }
            _newConsumidor.diaAcerto = _tmpDiaAcerto;
            _newConsumidor.setIdServidor(_stmt.isNull(_cursorIndexOfIdServidor_1) ? null : _stmt.getText(_cursorIndexOfIdServidor_1));
            final int _tmpConsumidorAtivo;
            _tmpConsumidorAtivo = (int) (_stmt.getLong(_cursorIndexOfAtivo_1));
            _newConsumidor.setAtivo(_tmpConsumidorAtivo != 0);
            // The stored id is narrowed from long to int. A value beyond the int range keeps only
            // its low 32 bits, so 4294967297 would become 1.
            _newConsumidor.setId((int) (_stmt.getLong(_cursorIndexOfId_1)));
            _tmpConsumidor = _newConsumidor;
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // DadosVeiculo follows the same all-NULL rule. quilometragem and horimetro are read as
          // plain ints, so a NULL in either becomes 0 once any other veiculo column is set.
          if (_stmt.isNull(_cursorIndexOfNomeProprietario)
              && _stmt.isNull(_cursorIndexOfCpfCnpjProprietario)
              && _stmt.isNull(_cursorIndexOfIeProprietario)
              && _stmt.isNull(_cursorIndexOfPlaca)
              && _stmt.isNull(_cursorIndexOfQuilometragem)
              && _stmt.isNull(_cursorIndexOfUnidadeConsumidora)
              && _stmt.isNull(_cursorIndexOfHorimetro)
              && _stmt.isNull(_cursorIndexOfObservacao_1)
              && _stmt.isNull(_cursorIndexOfIdServidor_2)
              && _stmt.isNull(_cursorIndexOfAtivo_2)
              && _stmt.isNull(_cursorIndexOfId_2)) {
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
            // The constructor arguments are positional, and their order must match the
            // DadosVeiculo constructor. Swapping two String arguments would still compile but
            // would put values into the wrong fields. idServidor, ativo and id are not constructor
            // arguments and are set afterwards.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            _tmpDadosVeiculo.setIdServidor(_stmt.isNull(_cursorIndexOfIdServidor_2) ? null : _stmt.getText(_cursorIndexOfIdServidor_2));
            final int _tmpVeiculoAtivo;
            _tmpVeiculoAtivo = (int) (_stmt.getLong(_cursorIndexOfAtivo_2));
            _tmpDadosVeiculo.setAtivo(_tmpVeiculoAtivo != 0);
            _tmpDadosVeiculo.setId((int) (_stmt.getLong(_cursorIndexOfId_2)));
          }
          final ObjetoMovimentacao _tmpObjeto;
          // ObjetoMovimentacao is null only when all six objeto_ columns are NULL.
          if (_stmt.isNull(_cursorIndexOfObjetoReferencia)
              && _stmt.isNull(_cursorIndexOfObjetoDescricao)
              && _stmt.isNull(_cursorIndexOfDefeito)
              && _stmt.isNull(_cursorIndexOfDiagnostico)
              && _stmt.isNull(_cursorIndexOfComGarantia)
              && _stmt.isNull(_cursorIndexOfDataGarantia)) {
            _tmpObjeto = null;
          } else {
            final ObjetoMovimentacao _newObjeto = new ObjetoMovimentacao();
            _newObjeto.objetoReferencia = _stmt.isNull(_cursorIndexOfObjetoReferencia) ? null : _stmt.getText(_cursorIndexOfObjetoReferencia);
            _newObjeto.objetoDescricao = _stmt.isNull(_cursorIndexOfObjetoDescricao) ? null : _stmt.getText(_cursorIndexOfObjetoDescricao);
            _newObjeto.defeito = _stmt.isNull(_cursorIndexOfDefeito) ? null : _stmt.getText(_cursorIndexOfDefeito);
            _newObjeto.diagnostico = _stmt.isNull(_cursorIndexOfDiagnostico) ? null : _stmt.getText(_cursorIndexOfDiagnostico);
            // comGarantia is kept three-valued: NULL gives null, 0 gives false, and any other
            // number gives true. Reading it with getLong alone would turn NULL into false.
            final Integer _tmpComGarantiaValue;
            if (_stmt.isNull(_cursorIndexOfComGarantia)) {
              _tmpComGarantiaValue = null;
            } else {
              _tmpComGarantiaValue = (int) (_stmt.getLong(_cursorIndexOfComGarantia));
            }
            final Boolean _tmpComGarantia;
            if (_tmpComGarantiaValue == null) {
              _tmpComGarantia = null;
            } else {
              _tmpComGarantia = _tmpComGarantiaValue != 0;
            }
            _newObjeto.setComGarantia(_tmpComGarantia);
            // A timestamp is read as a nullable Long, and the possibly null value is passed as is
            // to Converters.fromTimestamp.
            final Long _tmpDataGarantia;
            if (_stmt.isNull(_cursorIndexOfDataGarantia)) {
              _tmpDataGarantia = null;
            } else {
              _tmpDataGarantia = _stmt.getLong(_cursorIndexOfDataGarantia);
            }
            _newObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmpDataGarantia);
            _tmpObjeto = _newObjeto;
          }
          final AnimalMovimentacao _tmpAnimal;
          // An Animal is built as soon as any one of its three text columns is non-NULL. Its
          // fields are all nullable, so the other columns simply stay null.
          if (_stmt.isNull(_cursorIndexOfAnimalReferencia)
              && _stmt.isNull(_cursorIndexOfAnimalDescricao)
              && _stmt.isNull(_cursorIndexOfAtendimento)) {
            _tmpAnimal = null;
          } else {
            final AnimalMovimentacao _newAnimal = new AnimalMovimentacao();
            _newAnimal.animalReferencia = _stmt.isNull(_cursorIndexOfAnimalReferencia) ? null : _stmt.getText(_cursorIndexOfAnimalReferencia);
            _newAnimal.animalDescricao = _stmt.isNull(_cursorIndexOfAnimalDescricao) ? null : _stmt.getText(_cursorIndexOfAnimalDescricao);
            _newAnimal.atendimento = _stmt.isNull(_cursorIndexOfAtendimento) ? null : _stmt.getText(_cursorIndexOfAtendimento);
            _tmpAnimal = _newAnimal;
          }
          final Turno _tmpTurno;
          // The same all-NULL rule applies to Turno, and turno_id is part of the test. A row with
          // only turno_id set still produces a Turno, with every total read as 0.0.
          if (_stmt.isNull(_cursorIndexOfSaldoInicial)
              && _stmt.isNull(_cursorIndexOfTotalEspecie)
              && _stmt.isNull(_cursorIndexOfTotalCartao)
              && _stmt.isNull(_cursorIndexOfTotalPrazo)
              && _stmt.isNull(_cursorIndexOfTotalCarteirasDigitais)
              && _stmt.isNull(_cursorIndexOfTotalCheque)
              && _stmt.isNull(_cursorIndexOfTotalVale)
              && _stmt.isNull(_cursorIndexOfTotalValePresente)
              && _stmt.isNull(_cursorIndexOfTotalDepositoBancario)
              && _stmt.isNull(_cursorIndexOfTotalTed)
              && _stmt.isNull(_cursorIndexOfTotalDoc)
              && _stmt.isNull(_cursorIndexOfTotalOutrasEspecies)
              && _stmt.isNull(_cursorIndexOfObservacao_2)
              && _stmt.isNull(_cursorIndexOfEspecie)
              && _stmt.isNull(_cursorIndexOfValor)
              && _stmt.isNull(_cursorIndexOfId_3)) {
            _tmpTurno = null;
          } else {
            final Turno _newTurno = new Turno();
            // getDouble on a NULL column yields 0.0, so a present Turno cannot tell a missing
            // total from a real zero. Only observacao and especie keep null.
            _newTurno.saldoInicial = _stmt.getDouble(_cursorIndexOfSaldoInicial);
            _newTurno.totalEspecie = _stmt.getDouble(_cursorIndexOfTotalEspecie);
            _newTurno.totalCartao = _stmt.getDouble(_cursorIndexOfTotalCartao);
            _newTurno.totalPrazo = _stmt.getDouble(_cursorIndexOfTotalPrazo);
            _newTurno.totalCarteirasDigitais = _stmt.getDouble(_cursorIndexOfTotalCarteirasDigitais);
            _newTurno.totalCheque = _stmt.getDouble(_cursorIndexOfTotalCheque);
            _newTurno.totalVale = _stmt.getDouble(_cursorIndexOfTotalVale);
            _newTurno.totalValePresente = _stmt.getDouble(_cursorIndexOfTotalValePresente);
            _newTurno.totalDepositoBancario = _stmt.getDouble(_cursorIndexOfTotalDepositoBancario);
            _newTurno.totalTed = _stmt.getDouble(_cursorIndexOfTotalTed);
            _newTurno.totalDoc = _stmt.getDouble(_cursorIndexOfTotalDoc);
            _newTurno.totalOutrasEspecies = _stmt.getDouble(_cursorIndexOfTotalOutrasEspecies);
            // observacao and especie are the only Turno fields that can come back null.
            _newTurno.observacao = _stmt.isNull(_cursorIndexOfObservacao_2) ? null : _stmt.getText(_cursorIndexOfObservacao_2);
            _newTurno.especie = _stmt.isNull(_cursorIndexOfEspecie) ? null : _stmt.getText(_cursorIndexOfEspecie);
            _newTurno.valor = _stmt.getDouble(_cursorIndexOfValor);
            _newTurno.setId((int) (_stmt.getLong(_cursorIndexOfId_3)));
            _tmpTurno = _newTurno;
          }
          // The embedded objects are decoded first and attached only after all scalar fields are
          // set.
          final Movimentacao _item = new Movimentacao();
          final String _tmpMovimentacoesReferenciadasText;
          if (_stmt.isNull(_cursorIndexOfMovimentacoesReferenciadas)) {
            _tmpMovimentacoesReferenciadasText = null;
          } else {
            _tmpMovimentacoesReferenciadasText = _stmt.getText(_cursorIndexOfMovimentacoesReferenciadas);
          }
          // movimentacoesReferenciadas is stored as a single text column. Converters decodes it
          // back into a list, and a NULL column reaches the converter as null.
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmpMovimentacoesReferenciadasText);
          final Long _tmpDataEmissao;
          if (_stmt.isNull(_cursorIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getLong(_cursorIndexOfDataEmissao);
          }
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmpDataEmissao);
          final Long _tmpPrevisaoEntrega;
          if (_stmt.isNull(_cursorIndexOfPrevisaoEntrega)) {
            _tmpPrevisaoEntrega = null;
          } else {
            _tmpPrevisaoEntrega = _stmt.getLong(_cursorIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmpPrevisaoEntrega);
          final Long _tmpValidade;
          if (_stmt.isNull(_cursorIndexOfValidade)) {
            _tmpValidade = null;
          } else {
            _tmpValidade = _stmt.getLong(_cursorIndexOfValidade);
          }
          _item.validade = Converters.INSTANCE.fromTimestamp(_tmpValidade);
          _item.referencia = _stmt.isNull(_cursorIndexOfReferencia) ? null : _stmt.getText(_cursorIndexOfReferencia);
          final String _tmpPedidosReferenciaText;
          if (_stmt.isNull(_cursorIndexOfPedidosReferencia)) {
            _tmpPedidosReferenciaText = null;
          } else {
            _tmpPedidosReferenciaText = _stmt.getText(_cursorIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also stored as text and goes through Converters.fromString, which
          // is a different converter from the one used for movimentacoesReferenciadas.
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmpPedidosReferenciaText);
          _item.modelo = _stmt.isNull(_cursorIndexOfModelo) ? null : _stmt.getText(_cursorIndexOfModelo);
          _item.numero = _stmt.isNull(_cursorIndexOfNumero) ? null : _stmt.getText(_cursorIndexOfNumero);
          _item.serie = _stmt.isNull(_cursorIndexOfSerie) ? null : _stmt.getText(_cursorIndexOfSerie);
          _item.chaveAcesso = _stmt.isNull(_cursorIndexOfChaveAcesso) ? null : _stmt.getText(_cursorIndexOfChaveAcesso);
          _item.usuarioReferencia = _stmt.isNull(_cursorIndexOfUsuarioReferencia) ? null : _stmt.getText(_cursorIndexOfUsuarioReferencia);
          _item.empresaReferencia = _stmt.isNull(_cursorIndexOfEmpresaReferencia) ? null : _stmt.getText(_cursorIndexOfEmpresaReferencia);
          _item.vendedorReferencia = _stmt.isNull(_cursorIndexOfVendedorReferencia) ? null : _stmt.getText(_cursorIndexOfVendedorReferencia);
          _item.tabelaPrecoReferencia = _stmt.isNull(_cursorIndexOfTabelaPrecoReferencia) ? null : _stmt.getText(_cursorIndexOfTabelaPrecoReferencia);
          _item.observacao = _stmt.isNull(_cursorIndexOfObservacao) ? null : _stmt.getText(_cursorIndexOfObservacao);
          _item.motivoRejeicao = _stmt.isNull(_cursorIndexOfMotivoRejeicao) ? null : _stmt.getText(_cursorIndexOfMotivoRejeicao);
          _item.motivoCancelamento = _stmt.isNull(_cursorIndexOfMotivoCancelamento) ? null : _stmt.getText(_cursorIndexOfMotivoCancelamento);
          _item.formaPagamentoReferencia = _stmt.isNull(_cursorIndexOfFormaPagamentoReferencia) ? null : _stmt.getText(_cursorIndexOfFormaPagamentoReferencia);
          _item.contaReferencia = _stmt.isNull(_cursorIndexOfContaReferencia) ? null : _stmt.getText(_cursorIndexOfContaReferencia);
          _item.transportadoraReferencia = _stmt.isNull(_cursorIndexOfTransportadoraReferencia) ? null : _stmt.getText(_cursorIndexOfTransportadoraReferencia);
          _item.tecnicoReferencia = _stmt.isNull(_cursorIndexOfTecnicoReferencia) ? null : _stmt.getText(_cursorIndexOfTecnicoReferencia);
          final OrigemMovimentacao _tmpOrigem;
          if (_stmt.isNull(_cursorIndexOfOrigem)) {
            _tmpOrigem = null;
          } else {
            // Enums are stored by their text name and turned back into constants by the matching
            // stringToEnum helper. A NULL column skips the helper and gives null.
            _tmpOrigem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_cursorIndexOfOrigem));
          }
          _item.origem = _tmpOrigem;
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
          // especieCodigo and modalidadeFreteCodigo are read without a NULL check, so a NULL
          // column becomes 0.
          _item.especieCodigo = (int) (_stmt.getLong(_cursorIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_cursorIndexOfModalidadeFreteCodigo));
          // valorTotal, outrasDespesas and totalFrete likewise read NULL as 0.0.
          _item.valorTotal = _stmt.getDouble(_cursorIndexOfValorTotal);
          final int _tmpComissaoSubsidiada;
          _tmpComissaoSubsidiada = (int) (_stmt.getLong(_cursorIndexOfComissaoSubsidiada));
          _item.comissaoSubsidiada = _tmpComissaoSubsidiada != 0;
          _item.outrasDespesas = _stmt.getDouble(_cursorIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_cursorIndexOfTotalFrete);
          _item.consumidorReferencia = _stmt.isNull(_cursorIndexOfConsumidorReferencia) ? null : _stmt.getText(_cursorIndexOfConsumidorReferencia);
          final int _tmpEmitirNfe;
          _tmpEmitirNfe = (int) (_stmt.getLong(_cursorIndexOfEmitirNfe));
          _item.emitirNfe = _tmpEmitirNfe != 0;
          // idServidor is the only nullable field set through a setter on the parent. NULL stays
          // null.
          _item.setIdServidor(_stmt.isNull(_cursorIndexOfIdServidor) ? null : _stmt.getText(_cursorIndexOfIdServidor));
          final int _tmpAtivo;
          _tmpAtivo = (int) (_stmt.getLong(_cursorIndexOfAtivo));
          _item.setAtivo(_tmpAtivo != 0);
          // This uses the same long-to-int narrowing as the embedded ids.
          _item.setId((int) (_stmt.getLong(_cursorIndexOfId)));
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        // The result is never null. No match gives an empty list.
        return _result;
      } finally {
        // The statement is closed even when a column lookup or a conversion throws partway through
        // a row.
        _stmt.close();
      }
    });
  }

}
