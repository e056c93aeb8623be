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
  // Database that every query in this class runs against. Connections and threads are taken from
  // it on each call.
  private final RoomDatabase __db;

  /**
   * Loads one page of movements issued in the given period for the user (or with no user),
   * newest first, each with its embedded consumer, vehicle, object, animal and shift.
   */
  @Override
  public List<Movimentacao> findPaged(final Date dataInicial, final Date dataFinal,
      final String usuarioReferencia, final int limit, final int offset) {
    // BETWEEN includes both ends, so a movement issued exactly at dataFinal is returned. If
    // usuarioReferencia is null, "usuarioReferencia = NULL" is never true in SQL, so only rows
    // with no user match. If either date converts to null, BETWEEN yields NULL and no row matches.
    // Paging is by id, not by date: with limit 20 and offset 40 the call returns rows 41 to 60 of
    // the filtered set in descending id order. A negative LIMIT removes the bound in SQLite.
    final String _sql = "SELECT * FROM movimentacao WHERE dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT ? OFFSET ?";
    // Runs read-only and outside a transaction, and blocks the calling thread until the whole page
    // has been read into memory. The lambda's return value is the method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholder indexes are 1-based and follow the order of the ? marks in _sql. Reordering
        // the WHERE clause or the LIMIT/OFFSET pair means renumbering every bind below.
        int _argIndex = 1;
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(dataInicial);
        // A null timestamp must be bound with bindNull, because bindLong takes a primitive and
        // unboxing null would throw.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(dataFinal);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // Binding NULL here does not mean "any user". See the note on the query.
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        _argIndex = 4;
        // limit and offset are widened from int to long, so any int value binds without loss.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, offset);
        // Column positions are resolved once, by name, before stepping. SELECT * has no fixed
        // order in this code, so a renamed or dropped column fails here with an exception before
        // any row is mapped.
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
        // Embedded objects are stored flat in the movimentacao row under a prefix: consumidor_,
        // veiculo_, objeto_, animal_ and turno_. These names must match the prefixes declared on
        // the entity.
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
        final int _columnIndexOfObjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _columnIndexOfObjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _columnIndexOfObjetoDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _columnIndexOfObjetoDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _columnIndexOfObjetoComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _columnIndexOfObjetoDataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _columnIndexOfAnimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _columnIndexOfAnimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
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
        // An empty page, such as an offset past the end, returns an empty list and never null.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // Each step() moves to the next row. Rows are mapped eagerly, so the whole page is held in
        // memory at once.
        while (_stmt.step()) {
          final Movimentacao _item;
          final Consumidor _tmpConsumidor;
          // The consumer is null only when every one of its columns is NULL. A single non-null
          // column is enough to create it. Its primitive fields then read NULL as 0: a row with
          // only consumidor_nome set gives fisica=false, consumidorFinal=false, ativo=false and
          // id=0.
          if (_stmt.isNull(_columnIndexOfConsumidorFisica) && _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorAtivo) && _stmt.isNull(_columnIndexOfConsumidorId)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpFisica;
            final int _tmp_2;
            // Booleans are stored as integers, and any non-zero value reads as true, so 1 and 2
            // both give true. The value is cast to int first, so 4294967296 truncates to 0 and
            // reads as false.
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
            // diaAcerto is the one nullable number in the consumer: NULL stays null and is kept
            // apart from 0.
            if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_columnIndexOfConsumidorIdServidor)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_columnIndexOfConsumidorIdServidor);
            }
            // idServidor, ativo and id are set through setters rather than fields. Their NULL
            // handling mirrors the other columns: text stays null, numbers read 0.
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
          final DadosVeiculo _tmpDadosVeiculo;
          // The vehicle block also counts veiculo_idServidor, veiculo_ativo and veiculo_id. Any of
          // them being non-null is enough to build a DadosVeiculo even if all owner and plate data
          // is NULL.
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
            // quilometragem and horimetro are primitive ints, so a NULL column reads as 0. "Not
            // recorded" and zero cannot be told apart here.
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
            // Constructor arguments are positional: owner name, CPF/CNPJ, IE, plate, mileage,
            // consumer unit, hour meter, notes. Changing the parameter order of DadosVeiculo
            // without changing this call would silently swap same-typed values.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            // Fields outside the constructor are set after the object exists, in the same order as
            // for the consumer.
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfVeiculoIdServidor);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo));
            _tmpAtivo_1 = _tmp_5 != 0;
            _tmpDadosVeiculo.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfVeiculoId));
            _tmpDadosVeiculo.setId(_tmpId_1);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // The object is null only when all six objeto_ columns are NULL.
          if (_stmt.isNull(_columnIndexOfObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
            _tmpObjeto = null;
          } else {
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
            final Integer _tmp_6;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            // comGarantia keeps three states: NULL stays null, 0 gives false, any other value
            // gives true.
            _tmpObjeto.setComGarantia(_tmp_6 == null ? null : _tmp_6 != 0);
            final Long _tmp_7;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            // dataGarantia is stored as a Long timestamp. A NULL column is passed to the converter
            // as a null Long.
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmp_7);
          }
          final AnimalMovimentacao _tmpAnimal;
          // The animal has only nullable text fields, so each column maps straight to null or its
          // text.
          if (_stmt.isNull(_columnIndexOfAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento)) {
            _tmpAnimal = null;
          } else {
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
            if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
            }
          }
          final Turno _tmpTurno;
          // The shift is null only when all sixteen turno_ columns are NULL, including turno_id.
          // Once it exists, every total and valor is a primitive double and reads NULL as 0.0.
          if (_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTed) && _stmt.isNull(_columnIndexOfTurnoTotalDoc) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            // Money values are read as double, so they carry binary floating-point rounding from
            // storage onward.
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
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfTurnoValor);
            final int _tmpId_2;
            _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfTurnoId));
            _tmpTurno.setId(_tmpId_2);
          }
          // The movement itself is built only after its embedded parts, which are attached at the
          // end. A failure while reading a part therefore discards the whole row and aborts the
          // page.
          _item = new Movimentacao();
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movements are stored as one text column and turned into a list by the
          // shared converter. Writes must use the matching converter, or reads will not parse.
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmp_8);
          final Long _tmp_9;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // dataEmissao, previsaoEntrega and validade are stored as Long timestamps. This is the
          // same encoding the query binds for its date range, so filters and stored values compare
          // as numbers.
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_9);
          final Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmp_10);
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfValidade);
          }
          _item.validade = Converters.INSTANCE.fromTimestamp(_tmp_11);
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
          // pedidosReferencia also comes from a single text column, through Converters.fromString.
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmp_12);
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
            // Enum columns hold the stored text of the value. NULL stays null, and any text is
            // handed to the class's own mapping helper.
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
          // especieCodigo and modalidadeFreteCodigo are primitive ints, so NULL reads as 0 and
          // values are truncated from long to int.
          _item.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          final boolean _tmp_13;
          final int _tmp_14;
          // comissaoSubsidiada and emitirNfe use the same rule as the other flags: non-zero after
          // the int cast is true, and NULL is false.
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          _tmp_13 = _tmp_14 != 0;
          _item.comissaoSubsidiada = _tmp_13;
          _item.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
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
          // The row id is cast to int. An id above Integer.MAX_VALUE wraps to a negative number.
          _tmpId_3 = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId_3);
          // Embedded parts may each be null independently. Callers must check every one before
          // use.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding, a column lookup or
        // row mapping throws.
        _stmt.close();
      }
    });
  }

}
