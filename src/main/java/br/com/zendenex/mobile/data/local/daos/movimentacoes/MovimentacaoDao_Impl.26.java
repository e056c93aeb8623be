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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MovimentacaoDao_Impl extends MovimentacaoDao {
  private final RoomDatabase __db;

  /**
   * Reads the newest movimentacao row matching origem, numero and usuarioReferencia,
   * with its embedded consumidor, veiculo, objeto, animal and turno parts, or null if none.
   */
  @Override
  public Movimentacao findOneByOrigemAndNumeroUsuarioReferencia(final OrigemMovimentacao origem,
      final String numero, final String usuarioReferencia) {
    // Several rows may match the three keys, so ORDER BY id DESC LIMIT 1 keeps the one with the
    // highest id. Any null argument is bound as SQL NULL, and "= NULL" never matches, so a null
    // origem, numero or usuarioReferencia always yields a null result.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND numero = ? AND usuarioReferencia = ? ORDER BY id DESC LIMIT 1";
    // Runs the query on the calling thread and blocks until it returns. The two flags ask for a
    // read-only connection and no transaction, because this is a single SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind positions start at 1, not 0, and follow the order of the ? marks in _sql.
        // Reordering the WHERE clause means renumbering these.
        int _argIndex = 1;
        if (origem == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The enum is stored as text, so the string written here must be the same form that
          // __OrigemMovimentacao_stringToEnum reads back when origem is loaded below.
          _stmt.bindText(_argIndex, __OrigemMovimentacao_enumToString(origem));
        }
        _argIndex = 2;
        if (numero == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, numero);
        }
        _argIndex = 3;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        // These lookups use the column names of SELECT *. A renamed or dropped column throws here
        // before any row is read. Embedded parts appear under prefixed names such as consumidor_
        // and turno_, so a prefix change must be made in both the schema and these lookups.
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
        final int _columnIndexOfConsumidor_fisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _columnIndexOfConsumidor_consumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _columnIndexOfConsumidor_documento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _columnIndexOfConsumidor_nome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _columnIndexOfConsumidor_email = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _columnIndexOfConsumidor_celular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _columnIndexOfConsumidor_diaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _columnIndexOfConsumidor_idServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _columnIndexOfConsumidor_ativo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _columnIndexOfConsumidor_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
        final int _columnIndexOfVeiculo_nomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
        final int _columnIndexOfVeiculo_cpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
        final int _columnIndexOfVeiculo_ieProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
        final int _columnIndexOfVeiculo_placa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
        final int _columnIndexOfVeiculo_quilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
        final int _columnIndexOfVeiculo_unidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
        final int _columnIndexOfVeiculo_horimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
        final int _columnIndexOfVeiculo_observacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
        final int _columnIndexOfVeiculo_idServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
        final int _columnIndexOfVeiculo_ativo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
        final int _columnIndexOfVeiculo_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
        final int _columnIndexOfObjeto_objetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _columnIndexOfObjeto_objetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _columnIndexOfObjeto_defeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _columnIndexOfObjeto_diagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _columnIndexOfObjeto_comGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _columnIndexOfObjeto_dataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _columnIndexOfAnimal_animalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _columnIndexOfAnimal_animalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _columnIndexOfAnimal_atendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
        final int _columnIndexOfTurno_saldoInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_saldoInicial");
        final int _columnIndexOfTurno_totalEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalEspecie");
        final int _columnIndexOfTurno_totalCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCartao");
        final int _columnIndexOfTurno_totalPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalPrazo");
        final int _columnIndexOfTurno_totalCarteirasDigitais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCarteirasDigitais");
        final int _columnIndexOfTurno_totalCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCheque");
        final int _columnIndexOfTurno_totalVale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalVale");
        final int _columnIndexOfTurno_totalValePresente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalValePresente");
        final int _columnIndexOfTurno_totalDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDepositoBancario");
        final int _columnIndexOfTurno_totalTed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
        final int _columnIndexOfTurno_totalDoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
        final int _columnIndexOfTurno_totalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
        final int _columnIndexOfTurno_observacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _columnIndexOfTurno_especie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _columnIndexOfTurno_valor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _columnIndexOfTurno_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        // Stays unassigned until the branch below, so each path must set it exactly once, either
        // to a built row or to null.
        final Movimentacao _result;
        // step() is false when no row matched, which leads to the null result further down. Only
        // the first row is read, in line with LIMIT 1.
        if (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          final boolean _tmp;
          // The embedded consumidor is left null only when every one of its ten columns is NULL.
          // One non-null column is enough to build the object. The columns without their own null
          // check then read NULL as 0, giving false or 0.
          if (_stmt.isNull(_columnIndexOfConsumidor_fisica) && _stmt.isNull(_columnIndexOfConsumidor_consumidorFinal) && _stmt.isNull(_columnIndexOfConsumidor_documento) && _stmt.isNull(_columnIndexOfConsumidor_nome) && _stmt.isNull(_columnIndexOfConsumidor_email) && _stmt.isNull(_columnIndexOfConsumidor_celular) && _stmt.isNull(_columnIndexOfConsumidor_diaAcerto) && _stmt.isNull(_columnIndexOfConsumidor_idServidor) && _stmt.isNull(_columnIndexOfConsumidor_ativo) && _stmt.isNull(_columnIndexOfConsumidor_id)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            // The long is narrowed to int before the zero test, so only its low 32 bits decide the
            // flag. Any nonzero value reads as true, and NULL reads as false.
            _tmp = (int) (_stmt.getLong(_columnIndexOfConsumidor_fisica)) != 0;
            _tmpConsumidor.setFisica(_tmp);
            final boolean _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfConsumidor_consumidorFinal)) != 0;
            _tmpConsumidor.setConsumidorFinal(_tmp_1);
            if (_stmt.isNull(_columnIndexOfConsumidor_documento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfConsumidor_documento);
            }
            if (_stmt.isNull(_columnIndexOfConsumidor_nome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfConsumidor_nome);
            }
            if (_stmt.isNull(_columnIndexOfConsumidor_email)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfConsumidor_email);
            }
            if (_stmt.isNull(_columnIndexOfConsumidor_celular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfConsumidor_celular);
            }
            if (_stmt.isNull(_columnIndexOfConsumidor_diaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto keeps NULL as null rather than 0, unlike the boolean and id fields of
              // this part.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidor_diaAcerto));
            }
            final String _tmp_2;
            if (_stmt.isNull(_columnIndexOfConsumidor_idServidor)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfConsumidor_idServidor);
            }
            _tmpConsumidor.setIdServidor(_tmp_2);
            final boolean _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfConsumidor_ativo)) != 0;
            _tmpConsumidor.setAtivo(_tmp_3);
            final int _tmp_4;
            // A NULL consumidor_id becomes 0 here whenever another consumidor column holds a
            // value.
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfConsumidor_id));
            _tmpConsumidor.setId(_tmp_4);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // Same rule as for consumidor: the vehicle part is built as soon as any one of its
          // eleven columns is non-null.
          if (_stmt.isNull(_columnIndexOfVeiculo_nomeProprietario) && _stmt.isNull(_columnIndexOfVeiculo_cpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculo_ieProprietario) && _stmt.isNull(_columnIndexOfVeiculo_placa) && _stmt.isNull(_columnIndexOfVeiculo_quilometragem) && _stmt.isNull(_columnIndexOfVeiculo_unidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculo_horimetro) && _stmt.isNull(_columnIndexOfVeiculo_observacao) && _stmt.isNull(_columnIndexOfVeiculo_idServidor) && _stmt.isNull(_columnIndexOfVeiculo_ativo) && _stmt.isNull(_columnIndexOfVeiculo_id)) {
            _tmpDadosVeiculo = null;
          } else {
            final String _tmpNomeProprietario;
            if (_stmt.isNull(_columnIndexOfVeiculo_nomeProprietario)) {
              _tmpNomeProprietario = null;
            } else {
              _tmpNomeProprietario = _stmt.getText(_columnIndexOfVeiculo_nomeProprietario);
            }
            final String _tmpCpfCnpjProprietario;
            if (_stmt.isNull(_columnIndexOfVeiculo_cpfCnpjProprietario)) {
              _tmpCpfCnpjProprietario = null;
            } else {
              _tmpCpfCnpjProprietario = _stmt.getText(_columnIndexOfVeiculo_cpfCnpjProprietario);
            }
            final String _tmpIeProprietario;
            if (_stmt.isNull(_columnIndexOfVeiculo_ieProprietario)) {
              _tmpIeProprietario = null;
            } else {
              _tmpIeProprietario = _stmt.getText(_columnIndexOfVeiculo_ieProprietario);
            }
            final String _tmpPlaca;
            if (_stmt.isNull(_columnIndexOfVeiculo_placa)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _stmt.getText(_columnIndexOfVeiculo_placa);
            }
            final int _tmpQuilometragem;
            // quilometragem and horimetro are read without a null check, so a NULL stores 0.
            // Values are narrowed from long to int.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfVeiculo_quilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfVeiculo_unidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfVeiculo_unidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfVeiculo_horimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfVeiculo_observacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfVeiculo_observacao);
            }
            // Arguments are passed by position and must stay in the constructor's parameter order.
            // idServidor, ativo and id are not constructor arguments and are set through setters
            // afterwards.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmp_5;
            if (_stmt.isNull(_columnIndexOfVeiculo_idServidor)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfVeiculo_idServidor);
            }
            _tmpDadosVeiculo.setIdServidor(_tmp_5);
            final boolean _tmp_6;
            // Nonzero means true, and NULL reads as false.
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfVeiculo_ativo)) != 0;
            _tmpDadosVeiculo.setAtivo(_tmp_6);
            final int _tmp_7;
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfVeiculo_id));
            _tmpDadosVeiculo.setId(_tmp_7);
          }
          final ObjetoMovimentacao _tmpObjetoMovimentacao;
          // The objeto part is null only if all six of its columns are NULL.
          if (_stmt.isNull(_columnIndexOfObjeto_objetoReferencia) && _stmt.isNull(_columnIndexOfObjeto_objetoDescricao) && _stmt.isNull(_columnIndexOfObjeto_defeito) && _stmt.isNull(_columnIndexOfObjeto_diagnostico) && _stmt.isNull(_columnIndexOfObjeto_comGarantia) && _stmt.isNull(_columnIndexOfObjeto_dataGarantia)) {
            _tmpObjetoMovimentacao = null;
          } else {
            _tmpObjetoMovimentacao = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjeto_objetoReferencia)) {
              _tmpObjetoMovimentacao.objetoReferencia = null;
            } else {
              _tmpObjetoMovimentacao.objetoReferencia = _stmt.getText(_columnIndexOfObjeto_objetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjeto_objetoDescricao)) {
              _tmpObjetoMovimentacao.objetoDescricao = null;
            } else {
              _tmpObjetoMovimentacao.objetoDescricao = _stmt.getText(_columnIndexOfObjeto_objetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjeto_defeito)) {
              _tmpObjetoMovimentacao.defeito = null;
            } else {
              _tmpObjetoMovimentacao.defeito = _stmt.getText(_columnIndexOfObjeto_defeito);
            }
            if (_stmt.isNull(_columnIndexOfObjeto_diagnostico)) {
              _tmpObjetoMovimentacao.diagnostico = null;
            } else {
              _tmpObjetoMovimentacao.diagnostico = _stmt.getText(_columnIndexOfObjeto_diagnostico);
            }
            // comGarantia keeps three states. NULL stays null, 0 becomes false, and any other
            // value becomes true. For example, 1 and -1 both give true.
            final Integer _tmp_8;
            if (_stmt.isNull(_columnIndexOfObjeto_comGarantia)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfObjeto_comGarantia));
            }
            _tmpObjetoMovimentacao.setComGarantia(_tmp_8 == null ? null : _tmp_8 != 0);
            final Long _tmp_9;
            if (_stmt.isNull(_columnIndexOfObjeto_dataGarantia)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfObjeto_dataGarantia);
            }
            // The raw Long, which may be null, is handed to Converters.fromTimestamp. The same
            // converter is used for dataEmissao, previsaoEntrega and validade, so all four date
            // columns must be stored in one format.
            _tmpObjetoMovimentacao.dataGarantia = Converters.fromTimestamp(_tmp_9);
          }
          final AnimalMovimentacao _tmpAnimalMovimentacao;
          // The animal part is null only if its three text columns are all NULL. Every field of
          // this part is nullable text, so no defaults are filled in.
          if (_stmt.isNull(_columnIndexOfAnimal_animalReferencia) && _stmt.isNull(_columnIndexOfAnimal_animalDescricao) && _stmt.isNull(_columnIndexOfAnimal_atendimento)) {
            _tmpAnimalMovimentacao = null;
          } else {
            _tmpAnimalMovimentacao = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimal_animalReferencia)) {
              _tmpAnimalMovimentacao.animalReferencia = null;
            } else {
              _tmpAnimalMovimentacao.animalReferencia = _stmt.getText(_columnIndexOfAnimal_animalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimal_animalDescricao)) {
              _tmpAnimalMovimentacao.animalDescricao = null;
            } else {
              _tmpAnimalMovimentacao.animalDescricao = _stmt.getText(_columnIndexOfAnimal_animalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimal_atendimento)) {
              _tmpAnimalMovimentacao.atendimento = null;
            } else {
              _tmpAnimalMovimentacao.atendimento = _stmt.getText(_columnIndexOfAnimal_atendimento);
            }
          }
          final Turno _tmpTurno;
          // Turno is null only when all sixteen turno_ columns are NULL.
          if (_stmt.isNull(_columnIndexOfTurno_saldoInicial) && _stmt.isNull(_columnIndexOfTurno_totalEspecie) && _stmt.isNull(_columnIndexOfTurno_totalCartao) && _stmt.isNull(_columnIndexOfTurno_totalPrazo) && _stmt.isNull(_columnIndexOfTurno_totalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurno_totalCheque) && _stmt.isNull(_columnIndexOfTurno_totalVale) && _stmt.isNull(_columnIndexOfTurno_totalValePresente) && _stmt.isNull(_columnIndexOfTurno_totalDepositoBancario) && _stmt.isNull(_columnIndexOfTurno_totalTed) && _stmt.isNull(_columnIndexOfTurno_totalDoc) && _stmt.isNull(_columnIndexOfTurno_totalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurno_observacao) && _stmt.isNull(_columnIndexOfTurno_especie) && _stmt.isNull(_columnIndexOfTurno_valor) && _stmt.isNull(_columnIndexOfTurno_id)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            // The money totals are read with getDouble and no null check. A NULL total reads as
            // 0.0 whenever any other turno column is set.
            _tmpTurno.saldoInicial = _stmt.getDouble(_columnIndexOfTurno_saldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_columnIndexOfTurno_totalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_columnIndexOfTurno_totalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_columnIndexOfTurno_totalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTurno_totalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_columnIndexOfTurno_totalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_columnIndexOfTurno_totalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_columnIndexOfTurno_totalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTurno_totalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_columnIndexOfTurno_totalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_columnIndexOfTurno_totalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTurno_totalOutrasEspecies);
            if (_stmt.isNull(_columnIndexOfTurno_observacao)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfTurno_observacao);
            }
            if (_stmt.isNull(_columnIndexOfTurno_especie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfTurno_especie);
            }
            // valor follows the same rule as the totals above: NULL becomes 0.0.
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfTurno_valor);
            final int _tmp_10;
            // turno_id is narrowed from long to int before setId.
            _tmp_10 = (int) (_stmt.getLong(_columnIndexOfTurno_id));
            _tmpTurno.setId(_tmp_10);
          }
          // The parent row is filled only after all embedded parts are read. The parts are
          // attached at the end of this branch.
          _result = new Movimentacao();
          final String _tmpMovimentacoesReferenciadas;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmpMovimentacoesReferenciadas = null;
          } else {
            _tmpMovimentacoesReferenciadas = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movements are stored as one text column and turned into a list by
          // Converters.toMovimentacoesReferenciadasList. Writing this column must use the matching
          // converter.
          _result.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmpMovimentacoesReferenciadas);
          final Long _tmpDataEmissao;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // A NULL dataEmissao is passed on as a null Long rather than 0.
          _result.dataEmissao = Converters.fromTimestamp(_tmpDataEmissao);
          final Long _tmpPrevisaoEntrega;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmpPrevisaoEntrega = null;
          } else {
            _tmpPrevisaoEntrega = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _result.previsaoEntrega = Converters.fromTimestamp(_tmpPrevisaoEntrega);
          final Long _tmpValidade;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmpValidade = null;
          } else {
            _tmpValidade = _stmt.getLong(_columnIndexOfValidade);
          }
          _result.validade = Converters.fromTimestamp(_tmpValidade);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _result.referencia = null;
          } else {
            _result.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmpPedidosReferencia;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmpPedidosReferencia = null;
          } else {
            _tmpPedidosReferencia = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also stored as text and decoded by Converters.fromString. Its
          // stored format belongs to that converter, not to this DAO.
          _result.pedidosReferencia = Converters.fromString(_tmpPedidosReferencia);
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
            // Enum columns hold names as text. Each one is decoded by its own helper: origem,
            // origemApp and situacao. A NULL column leaves the field null and never calls a
            // helper.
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
          // especieCodigo and modalidadeFreteCodigo are ints with no null check, so NULL becomes
          // 0. Narrowing from long keeps only the low 32 bits.
          _result.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _result.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          // valorTotal, outrasDespesas and totalFrete read NULL as 0.0.
          _result.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          // Nonzero means true. The same narrowing to int applies before the test.
          _result.comissaoSubsidiada = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada)) != 0;
          _result.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _result.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _result.consumidorReferencia = null;
          } else {
            _result.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          // emitirNfe follows the same rule: nonzero is true, and NULL is false.
          _result.emitirNfe = (int) (_stmt.getLong(_columnIndexOfEmitirNfe)) != 0;
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor, ativo and id go through setters rather than direct field writes, unlike
          // the other fields of the row.
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          _tmpAtivo = (int) (_stmt.getLong(_columnIndexOfAtivo)) != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The row id is narrowed from long to int. An id above Integer.MAX_VALUE would wrap
          // around, for example 2147483648 becomes -2147483648.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
          // The embedded parts attached here may each be null, following the all-columns-NULL rule
          // above. Callers must check each part before use.
          _result.consumidor = _tmpConsumidor;
          _result.dadosVeiculo = _tmpDadosVeiculo;
          _result.objeto = _tmpObjetoMovimentacao;
          _result.animal = _tmpAnimalMovimentacao;
          _result.turno = _tmpTurno;
        } else {
          // No matching row gives null, never an empty Movimentacao.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed on every path. That includes a missing column thrown from
        // getColumnIndexOrThrow and an exception from a converter.
        _stmt.close();
      }
    });
  }
}
