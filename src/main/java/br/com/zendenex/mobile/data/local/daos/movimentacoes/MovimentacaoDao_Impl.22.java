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
 * Room-backed implementation of MovimentacaoDao. Each embedded record (consumidor, veiculo,
 * objeto, animal, turno) is stored flattened into the movimentacao row under its own column
 * prefix, and rebuilt here from those columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovimentacaoDao_Impl extends MovimentacaoDao {
  private final RoomDatabase __db;

  // Reads every movimentacao row and maps it, with its embedded records, to objects.
  @Override
  public List<Movimentacao> obterTodas() {
    final String _sql = "SELECT * FROM movimentacao ORDER BY id";
    // Blocks the calling thread until every row has been read. The two flags mark the call as
    // read-only and not wrapped in a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved once, before the first row, and reused for every row.
        // getColumnIndexOrThrow fails the whole query if a named column is absent from the result,
        // so renaming a field without renaming its column here breaks this read entirely.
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
        final int _columnIndexOfidServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // The embedded records reuse names such as id, ativo, idServidor and observacao that the
        // movimentacao itself also has. The consumidor_, veiculo_, objeto_, animal_ and turno_
        // prefixes keep these columns apart, and the _1 and _2 suffixes on the index variables
        // follow the same split.
        final int _columnIndexOffisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _columnIndexOfconsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _columnIndexOfdocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _columnIndexOfnome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _columnIndexOfemail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _columnIndexOfcelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _columnIndexOfdiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _columnIndexOfidServidor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _columnIndexOfAtivo_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _columnIndexOfid_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
        final int _columnIndexOfnomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
        final int _columnIndexOfcpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
        final int _columnIndexOfieProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
        final int _columnIndexOfplaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
        final int _columnIndexOfquilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
        final int _columnIndexOfunidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
        final int _columnIndexOfhorimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
        final int _columnIndexOfobservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
        final int _columnIndexOfidServidor_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
        final int _columnIndexOfAtivo_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
        final int _columnIndexOfid_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
        final int _columnIndexOfobjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _columnIndexOfobjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _columnIndexOfdefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _columnIndexOfdiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _columnIndexOfComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _columnIndexOfdataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _columnIndexOfanimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _columnIndexOfanimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _columnIndexOfatendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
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
        final int _columnIndexOfObservacao_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _columnIndexOfEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _columnIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        // An empty table yields an empty list, never null.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // One Movimentacao is added per row, in the ascending id order set by the query.
        while (_stmt.step()) {
          final Movimentacao _item;
          final String _tmp;
          // The raw text, or null, is handed to the converter. The shape of the resulting list is
          // decided by Converters, not by the column.
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          _item = new Movimentacao();
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmp);
          final Long _tmp_1;
          // Dates are stored as long timestamps. A NULL column passes null to fromTimestamp rather
          // than the 0 that getLong would return, which would look like a real stored timestamp of
          // 0.
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_1);
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfValidade);
          }
          _item.validade = Converters.INSTANCE.fromTimestamp(_tmp_3);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmp_4);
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
          // Enum columns are stored as text and converted only when present. A NULL leaves the
          // enum field null without calling the mapping helper.
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _item.origem = null;
          } else {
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
          // Non-nullable numeric columns are read without an isNull check, so a NULL here becomes
          // 0 (or 0.0 for the double columns) and never reaches the item as null.
          _item.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          final int _tmp_5;
          // Booleans are stored as integers. 0 reads as false; any other value, such as 1, -1 or
          // 2, reads as true.
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          _item.comissaoSubsidiada = _tmp_5 != 0;
          _item.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _item.emitirNfe = _tmp_6 != 0;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfidServidor)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfidServidor);
          }
          // idServidor, ativo and id of the movimentacao are set through setters, while the other
          // fields are assigned directly.
          _item.setIdServidor(_tmp_7);
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _item.setAtivo(_tmp_8 != 0);
          final int _tmp_9;
          // The long is narrowed to int, so an id above Integer.MAX_VALUE wraps around. For
          // example, 4294967301 (2^32 + 5) becomes 5.
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfid));
          _item.setId(_tmp_9);
          final Consumidor _tmpConsumidor;
          // The consumidor stays null only when all ten consumidor_ columns are NULL. If even one
          // is set, a Consumidor is built, and its non-nullable fields read from NULL columns come
          // back as 0, so fisica, consumidorFinal and ativo become false and id becomes 0.
          if (_stmt.isNull(_columnIndexOffisica) && _stmt.isNull(_columnIndexOfconsumidorFinal) && _stmt.isNull(_columnIndexOfdocumento) && _stmt.isNull(_columnIndexOfnome) && _stmt.isNull(_columnIndexOfemail) && _stmt.isNull(_columnIndexOfcelular) && _stmt.isNull(_columnIndexOfdiaAcerto) && _stmt.isNull(_columnIndexOfidServidor_1) && _stmt.isNull(_columnIndexOfAtivo_1) && _stmt.isNull(_columnIndexOfid_1)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final int _tmp_10;
            _tmp_10 = (int) (_stmt.getLong(_columnIndexOffisica));
            _tmpConsumidor.setFisica(_tmp_10 != 0);
            final int _tmp_11;
            _tmp_11 = (int) (_stmt.getLong(_columnIndexOfconsumidorFinal));
            _tmpConsumidor.setConsumidorFinal(_tmp_11 != 0);
            if (_stmt.isNull(_columnIndexOfdocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfdocumento);
            }
            if (_stmt.isNull(_columnIndexOfnome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfnome);
            }
            if (_stmt.isNull(_columnIndexOfemail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfemail);
            }
            if (_stmt.isNull(_columnIndexOfcelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfcelular);
            }
            if (_stmt.isNull(_columnIndexOfdiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto is nullable, so a NULL stays null here, while the neighbouring ativo and
              // id fall back to false and 0.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfdiaAcerto));
            }
            final String _tmp_12;
            if (_stmt.isNull(_columnIndexOfidServidor_1)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _stmt.getText(_columnIndexOfidServidor_1);
            }
            _tmpConsumidor.setIdServidor(_tmp_12);
            final int _tmp_13;
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfAtivo_1));
            _tmpConsumidor.setAtivo(_tmp_13 != 0);
            final int _tmp_14;
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfid_1));
            _tmpConsumidor.setId(_tmp_14);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // Same all-NULL rule for the eleven veiculo_ columns. A row with only veiculo_placa
          // filled still yields a DadosVeiculo, with quilometragem and horimetro 0, ativo false
          // and id 0.
          if (_stmt.isNull(_columnIndexOfnomeProprietario) && _stmt.isNull(_columnIndexOfcpfCnpjProprietario) && _stmt.isNull(_columnIndexOfieProprietario) && _stmt.isNull(_columnIndexOfplaca) && _stmt.isNull(_columnIndexOfquilometragem) && _stmt.isNull(_columnIndexOfunidadeConsumidora) && _stmt.isNull(_columnIndexOfhorimetro) && _stmt.isNull(_columnIndexOfobservacao) && _stmt.isNull(_columnIndexOfidServidor_2) && _stmt.isNull(_columnIndexOfAtivo_2) && _stmt.isNull(_columnIndexOfid_2)) {
            _tmpDadosVeiculo = null;
          } else {
            final String _tmpNomeProprietario;
            if (_stmt.isNull(_columnIndexOfnomeProprietario)) {
              _tmpNomeProprietario = null;
            } else {
              _tmpNomeProprietario = _stmt.getText(_columnIndexOfnomeProprietario);
            }
            final String _tmpCpfCnpjProprietario;
            if (_stmt.isNull(_columnIndexOfcpfCnpjProprietario)) {
              _tmpCpfCnpjProprietario = null;
            } else {
              _tmpCpfCnpjProprietario = _stmt.getText(_columnIndexOfcpfCnpjProprietario);
            }
            final String _tmpIeProprietario;
            if (_stmt.isNull(_columnIndexOfieProprietario)) {
              _tmpIeProprietario = null;
            } else {
              _tmpIeProprietario = _stmt.getText(_columnIndexOfieProprietario);
            }
            final String _tmpPlaca;
            if (_stmt.isNull(_columnIndexOfplaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _stmt.getText(_columnIndexOfplaca);
            }
            final int _tmpQuilometragem;
            // Quilometragem and horimetro are primitive ints, so a NULL in these columns arrives
            // as 0 and the same narrowing to int applies.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfquilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfunidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfunidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfhorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfobservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfobservacao);
            }
            // DadosVeiculo receives its own fields through the constructor, and idServidor, ativo
            // and id are set on the built object afterwards. New veiculo columns must go either
            // into the constructor call or after it, never before it.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmp_15;
            if (_stmt.isNull(_columnIndexOfidServidor_2)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _stmt.getText(_columnIndexOfidServidor_2);
            }
            _tmpDadosVeiculo.setIdServidor(_tmp_15);
            final int _tmp_16;
            _tmp_16 = (int) (_stmt.getLong(_columnIndexOfAtivo_2));
            _tmpDadosVeiculo.setAtivo(_tmp_16 != 0);
            final int _tmp_17;
            _tmp_17 = (int) (_stmt.getLong(_columnIndexOfid_2));
            _tmpDadosVeiculo.setId(_tmp_17);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // Every field of ObjetoMovimentacao is read with an isNull check, so in a partly filled
          // objeto the missing columns stay null instead of defaulting to 0 or false.
          if (_stmt.isNull(_columnIndexOfobjetoReferencia) && _stmt.isNull(_columnIndexOfobjetoDescricao) && _stmt.isNull(_columnIndexOfdefeito) && _stmt.isNull(_columnIndexOfdiagnostico) && _stmt.isNull(_columnIndexOfComGarantia) && _stmt.isNull(_columnIndexOfdataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfobjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfobjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfobjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfobjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfdefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfdefeito);
            }
            if (_stmt.isNull(_columnIndexOfdiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfdiagnostico);
            }
            // comGarantia keeps three states: NULL stays null, 0 becomes false, and any other
            // integer becomes true. Reading it with getLong alone, like the other flags, would
            // turn NULL into false.
            final Integer _tmp_18;
            if (_stmt.isNull(_columnIndexOfComGarantia)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = (int) (_stmt.getLong(_columnIndexOfComGarantia));
            }
            _tmpObjeto.setComGarantia(_tmp_18 == null ? null : _tmp_18 != 0);
            final Long _tmp_19;
            if (_stmt.isNull(_columnIndexOfdataGarantia)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _stmt.getLong(_columnIndexOfdataGarantia);
            }
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmp_19);
          }
          final AnimalMovimentacao _tmpAnimal;
          // The animal is built as soon as any of its three columns is set; the columns that are
          // NULL stay null on the object.
          if (_stmt.isNull(_columnIndexOfanimalReferencia) && _stmt.isNull(_columnIndexOfanimalDescricao) && _stmt.isNull(_columnIndexOfatendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfanimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfanimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfanimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfanimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfatendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfatendimento);
            }
          }
          final Turno _tmpTurno;
          // Turno is null only when all sixteen turno_ columns are NULL. Otherwise every double
          // read from a NULL column becomes 0.0, so a partly filled turno cannot be told apart
          // from one whose totals really are zero.
          if (_stmt.isNull(_columnIndexOfSaldoInicial) && _stmt.isNull(_columnIndexOfTotalEspecie) && _stmt.isNull(_columnIndexOfTotalCartao) && _stmt.isNull(_columnIndexOfTotalPrazo) && _stmt.isNull(_columnIndexOfTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTotalCheque) && _stmt.isNull(_columnIndexOfTotalVale) && _stmt.isNull(_columnIndexOfTotalValePresente) && _stmt.isNull(_columnIndexOfTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTotalTed) && _stmt.isNull(_columnIndexOfTotalDoc) && _stmt.isNull(_columnIndexOfTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfObservacao_1) && _stmt.isNull(_columnIndexOfEspecie) && _stmt.isNull(_columnIndexOfValor) && _stmt.isNull(_columnIndexOfId)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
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
            if (_stmt.isNull(_columnIndexOfObservacao_1)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfObservacao_1);
            }
            if (_stmt.isNull(_columnIndexOfEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfEspecie);
            }
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfValor);
            final int _tmp_20;
            _tmp_20 = (int) (_stmt.getLong(_columnIndexOfId));
            _tmpTurno.setId(_tmp_20);
          }
          // The embedded records are attached only after every column of the row has been read.
          // Each one is null under the all-NULL rule above and otherwise non-null, even when only
          // partly filled.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

}
